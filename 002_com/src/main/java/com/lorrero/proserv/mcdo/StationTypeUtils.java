package com.lorrero.proserv.mcdo;

import org.apache.commons.lang.StringUtils;

/**
 * Static checks on a StationType. Most of them test substrings of the constant name, so they
 * depend on the naming in StationType.
 */
public class StationTypeUtils {

    /**
     * Tell if the telenco type is a NOE terminal.
     *
     * @param telencoType: the telenco type to qualify
     * @return boolean value: lets you know if the terminal is a NOE terminal
     */
    public static boolean isNOE(StationType telencoType) {
        if (telencoType == null) {
            return false;
        }

        // The 4008 test catches IPT_4008, whose name has no NOE.
        return StringUtils.contains(telencoType.name(), "NOE") || StringUtils.contains(telencoType.name(), "4008");
    }

    /**
     * Tell if the set is an IP-NOE device.
     *
     * @param telencoType : the telenco type to qualify
     * @return boolean value: lets you know if the terminal is an IP-NOE terminal
     */
    public static boolean isIPNOE(StationType telencoType) {
        if (telencoType == null) {
            return false;
        }

        if (isNOE(telencoType) && isIPDevice(telencoType)) {
            return true;
        }

        return false;
    }

    /**
     * Tell if a telenco type is an IP device
     *
     * @param telencoType : the telenco type to qualify
     * @return boolean value: lets you know if the terminal is an IP device
     */
    public static boolean isIPDevice(StationType telencoType) {
        if (telencoType == null) {
            return false;
        }

        // _IP already covers every NOE IP name. IPT_ adds MIPT_300 and IPT_4008, and the two
        // exact-name tests add types whose names carry no IP marker.
        return StringUtils.contains(telencoType.name(), "_IP")
                || StringUtils.contains(telencoType.name(), "IP_")
                || StringUtils.equals(telencoType.name(), StationType.Extern_Station.name())
                || StringUtils.contains(telencoType.name(), "IPT_")
                || StringUtils.equals(telencoType.name(), StationType.PC_MultiMedia2.name());
    }

    /**
     * Tell if a terminal is a UA WIRED device
     *
     * @param telencoType : the telenco type to qualify
     * @return boolean value: lets you know if the terminal is a UA device
     */
    public static boolean isUA(StationType telencoType) {
        if (telencoType == null) {
            return false;
        }
        // Any name containing UA_ counts, including UA_DECT_2G, UA_VIRTUAL and UA_LOOP.
        return StringUtils.contains(telencoType.name(), "UA_");
    }

    /**
     * Tell if the subscriber is a analog station
     *
     * @param telencoType the telenco type to qualify
     * @return true if the device is analog
     */
    public static boolean isANALOG(StationType telencoType) {
        // A null argument gives false without an explicit check.
        return StationType.ANALOG == telencoType;
    }
    
        /**
     * Tell whether the subscriber is a TDM station or not
     *
     * @param telencoType the telenco type to qualify
     * @return true if the device is TDM
     */
    public static boolean isTDM(StationType telencoType) {

        boolean isTDM = false;

        // The argument must not be null, because a switch on a null enum throws
        // NullPointerException.
        switch (telencoType) {
            case ANALOG:
            case BG_OPUS:
            case MG_OPUS:
            case HG_OPUS:
            case UA_VVLE:
            case UA_VLE:
            case UA_LE:
            case UA_MR1:
            case UA_MR2:
            case UA_HE:
            case UA_VVLE_8:
            case UA_VVLE_3G:
            case UA_VLE_3G:
            case UA_LE_3G:
            case UA_MR2_3G:
            case UA_MR2_3G_TSC:
            case Z_CLICK_PHONE:
            // photoTDM
            case NOE_A:
            case NOE_B:
            case NOE_C:
            case NOE_B_8029:
            case NOE_C_8039:
            case NOE_B_8019s:
            case NOE_B_ALE20H:
            case NOE_C_ALE30H:
                // Every case above falls through to this line. Any type not listed, including
                // UNKNOWN, stays false.
                isTDM = true;
        }
        return isTDM;
    }


}
