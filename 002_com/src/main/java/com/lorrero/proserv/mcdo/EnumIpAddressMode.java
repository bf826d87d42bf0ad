package com.lorrero.proserv.mcdo;

import java.util.Objects;

/**
 * The IP address mode used by an IP domain address.
 */
public enum EnumIpAddressMode {

    IP_V4, IP_V6;

    /**
     * Only the exact string "IP_V6" gives IP_V6; null, "ip_v6" or any other text gives IP_V4.
     */
    public static final EnumIpAddressMode fromString(String ipAddressMode) {

        return Objects.equals(ipAddressMode, "IP_V6") ? IP_V6 : IP_V4;
    }
}
