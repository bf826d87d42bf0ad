package com.lorrero.proserv.mcdo;

/**
 * Define the format of the user alarms header.
 * Note : this enum is used only in
 * {@link Connection#subscribeToAlarms(java.lang.String, com.lorrero.proserv.mcdo.ConnectionListener, com.lorrero.proserv.mcdo.EfdDisplay, java.lang.String)}.
 */
public enum EfdDisplay {

    /**
     * Default header (no custom entry at all).
     */
    EFD_DEFAULT,
    /**
     * Header prefixed for IP title keys.
     */
    EFD_PREFIX_IP,
    /**
     * Header prefixed with the full key.
     */
    EFD_PREFIX_FQDN,
    /**
     * The prefix field is customized by
     * {@link Connection#subscribeToAlarms(java.lang.String, com.lorrero.proserv.mcdo.ConnectionListener, com.lorrero.proserv.mcdo.EfdDisplay, java.lang.String)}
     * method.
     */
    EFD_CUSTOM;
}
