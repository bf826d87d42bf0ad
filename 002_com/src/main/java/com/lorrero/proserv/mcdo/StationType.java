/*
 * Enumerates the station types a subscriber set can have and maps each one to a display text
 * through getCommercialName. Constant names carry meaning outside this file. StationTypeUtils
 * classifies types by substrings of name() such as NOE, 4008, UA_, _IP, IP_ and IPT_, by exact
 * name for two constants, and by an explicit case list in isTDM. Renaming or adding a constant
 * therefore changes what those checks report, and a new constant also needs its own case in
 * getCommercialName.
 */
package com.lorrero.proserv.mcdo;

/**
 * !warning: in the OXE software, the type value shown in O&M corresponds to the
 * enum name (not the attribute value)
 *
 * Refer to the Oxe software users manual for details
 */
public enum StationType {

    /**
     * Only ANALOG makes StationTypeUtils.isANALOG true; it is also in the isTDM list.
     */
    ANALOG, // 0
    /**
     * VPS_4620 and VPS_4610 contain none of the classifying substrings and are not in the isTDM
     * list, so every StationTypeUtils check returns false for them.
     */
    VPS_4620, // (VPS + CLIP)
    BG_OPUS, // 4302
    MG_OPUS, // 4304
    HG_OPUS, // 4321
    // Wired UA types
    UA_VVLE,// 4001
    /**
     * Wired UA types match isUA through their UA_ prefix and are listed in isTDM.
     */
    UA_VLE, // 4011
    UA_LE,// 4012
    UA_MR1, //4023
    UA_MR2, //4034
    UA_HE, //4040
    S0_Terminal,
    VPS_4610, // (VPS No CLIP)
    /**
     * UA_VLE_CORDLESS and UA_DECT_2G still match isUA through their prefix, yet isTDM does not
     * list them.
     */
    UA_VLE_CORDLESS, // 4075
    UA_DECT_2G, // 4074 + SHELL
    GAP_HANDSET,
    UA_VVLE_8, // 4003
    UA_VVLE_3G, //4004
    UA_VLE_3G, //4010
    UA_LE_3G, //4020
    UA_MR2_3G, //4035T
    UA_VVLE_3G_TSC, //4004 & TSC DECT
    UA_VLE_3G_TSC, //4010 & TSC DECT
    UA_LE_3G_TSC, // 4021 (4020 & TSC DECT)
    UA_MR2_3G_TSC, //4036 (4035 & TSC DECT)
    Z_CLICK_PHONE, //ANALOG with 4980
    /**
     * The _IP in these names makes isIPDevice true while the UA_ prefix keeps isUA true; with no
     * NOE in the name, isIPNOE stays false.
     */
    UA_VVLE_3G_IP, //4004 & TSC IP
    UA_VLE_3G_IP, //4010 & TSC IP
    UA_LE_3G_IP, //4022 (4020 & TSC IP)
    UA_MR2_3G_IP, //4037 (4035 & TSC IP)
    GAP_ENHANCED, //GAP +
    /**
     * PC_MultiMedia2 and Extern_Station have no IP substring; isIPDevice matches them by exact
     * name, so renaming either one turns that check false.
     */
    PC_MultiMedia2,
    UA_VIRTUAL, //UA VIRTUAL (4035 VIRTUAL)
    Extern_Station, //SIP Device
    Remote_Extension,
    // Photo
    NOE_A, //4019
    NOE_A_IP, //4018
    NOE_B, //4029
    NOE_B_IP, //4028
    NOE_C, //4039
    NOE_C_IP, //4038
    NOE_C_Color_IP, //4068
    /**
     * MIPT_300 counts as an IP device through the IPT_ substring but not as NOE. IPT_4008 also
     * contains 4008, which isNOE checks for, so isIPNOE returns true for it.
     */
    MIPT_300, //Mobile IPTouch
    IPT_4008, //IPTouch 4008
    /**
     * UA_LOOP matches isUA through its prefix but is not in the isTDM list.
     */
    UA_LOOP, //Loop Station
    /**
     * SIP_Extension is reported by isIPDevice only because its name contains IP_, while
     * Remote_Extension matches no check.
     */
    SIP_Extension, //SIP Extension
    NOE_B_IP_8018, //IPTouch 8018
    NOE_B_8029, //8029
    NOE_B_IP_8028, //IPTouch 8028
    NOE_C_8039, //8039
    NOE_C_IP_8038, //IPTouch 8038
    NOE_C_COLOR_IP_8082, //IPTouch 8082
    NOE_C_COLOR_IP_8068, // IPTouch 8068
    NOE_C_COLOR_IP_8088, // IPTouch 8088
    NOE_B_IP_8028s, // IPTouch 8028s
    NOE_B_IP_8058s, // IPTouch 8058s
    NOE_C_COLOR_IP_8068s, // IPTouch 8068s
    NOE_C_COLOR_IP_8078s, // IPTouch 8078s
    NOE_B_IP_8008, //IPTouch 8008
    NOE_B_8019s, //8019s
    NOE_B_IP_ALE20H, // ALE-20h IP version
    /**
     * The TDM variant is in the isTDM list, while the IP variant above is an IP NOE device through
     * _IP.
     */
    NOE_B_ALE20H, // ALE-20h TDM version
    NOE_C_IP_ALE30H, // ALE-30h IP
    NOE_C_ALE30H, // ALE-30h TDM
    NOE_C_COLOR_IP_ALE300, // ALE-300
    NOE_C_COLOR_IP_ALE400, // ALE-400
    NOE_C_COLOR_IP_ALE500, // ALE-500
    NOE_B_IP_ALE20, // ALE-20


    /**
     * UNKNOWN is the only constant with no case in getCommercialName, so it returns the fallback
     * text.
     */
    UNKNOWN;

    /**
     * Chooses the text with one switch case per constant and returns it. For example NOE_C_IP_8038
     * gives IPTouch 8038 and UNKNOWN gives the fallback.
     */
    public String getCommercialName() {
        // Starting from the fallback lets any constant without a case, and the default branch,
        // return it without its own assignment.
        String textValue = "UNKWOWN DEVICE";

        switch (this) {
            case ANALOG:
                textValue = "ANALOG";
                break;
            case VPS_4620:
                textValue = "4620 (VPS + CLIP)";
                break;
            case VPS_4610:
                textValue = "4610 (VPS No CLIP)";
                break;
            case BG_OPUS:
                textValue = "4302";
                break;
            case MG_OPUS:
                textValue = "4304";
                break;
            case HG_OPUS:
                textValue = "4321";
                break;
            case UA_VVLE:
                textValue = "4001";
                break;
            case UA_VLE:
                textValue = "4011";
                break;
            case UA_LE:
                textValue = "4012";
                break;
            case UA_MR1:
                textValue = "4023";
                break;
            case UA_MR2:
                textValue = "4034";
                break;
            case UA_HE:
                textValue = "4040";
                break;
            case S0_Terminal:
                textValue = "S0 Set";
                break;
            case UA_VLE_CORDLESS:
                textValue = "4075";
                break;
            case UA_DECT_2G:
                textValue = "4074/Shell";
                break;
            case GAP_HANDSET:
                textValue = "GAP Handset";
                break;
            case UA_VVLE_8:
                textValue = "4003";
                break;
            case UA_VVLE_3G:
                textValue = "4004";
                break;
            case UA_VLE_3G:
                textValue = "4010";
                break;
            case UA_LE_3G:
                textValue = "4020";
                break;
            case UA_MR2_3G:
                textValue = "4035T";
                break;
            case UA_VVLE_3G_TSC:
                textValue = "4004 & TSC DECT";
                break;
            case UA_VLE_3G_TSC:
                textValue = "4010 & TSC DECT";
                break;
            case UA_LE_3G_TSC:
                textValue = "4021 (4020 & TSC DECT)";
                break;
            case UA_MR2_3G_TSC:
                textValue = "4036 (4035 & TSC DECT)";
                break;
            case Z_CLICK_PHONE:
                textValue = "ANALOG with 4980";
                break;
            case UA_VVLE_3G_IP:
                textValue = "4004 & TSC IP";
                break;
            case UA_VLE_3G_IP:
                textValue = "4010 & TSC IP";
                break;
            case UA_LE_3G_IP:
                textValue = "4022 (4020 & TSC IP)";
                break;
            case UA_MR2_3G_IP:
                textValue = "4037 (4035 & TSC IP)";
                break;
            case GAP_ENHANCED:
                textValue = "GAP +";
                break;
            case PC_MultiMedia2:
                textValue = "MULTIMEDIA PC 2";
                break;
            case UA_VIRTUAL:
                textValue = "UA VIRTUAL (4035 VIRTUAL)";
                break;
            case Extern_Station:
                textValue = "SIP Device";
                break;
            case Remote_Extension:
                textValue = "Remote extension";
                break;
            // Non-IP NOE models return the bare model number, while their IP counterparts get an
            // IPTouch prefix; NOE_B gives 4029 and NOE_B_IP gives IPTouch 4028.
            case NOE_A:
                textValue = "4019";
                break;
            case NOE_A_IP:
                textValue = "IPTouch 4018";
                break;
            case NOE_B:
                textValue = "4029";
                break;
            case NOE_B_IP:
                textValue = "IPTouch 4028";
                break;
            case NOE_C:
                textValue = "4039";
                break;
            case NOE_C_IP:
                textValue = "IPTouch 4038";
                break;
            case NOE_C_Color_IP:
                textValue = "IPTouch 4068";
                break;
            case MIPT_300:
                textValue = "Mobile IPTouch";
                break;
            case IPT_4008:
                textValue = "IPTouch 4008";
                break;
            case UA_LOOP:
                textValue = "Loop Station";
                break;
            case SIP_Extension:
                textValue = "SIP Extension";
                break;
            case NOE_B_IP_8018:
                textValue = "IPTouch 8018";
                break;
            case NOE_B_8029:
                textValue = "8029";
                break;
            case NOE_B_IP_8028:
                textValue = "IPTouch 8028";
                break;
            case NOE_C_8039:
                textValue = "8039";
                break;
            case NOE_C_IP_8038:
                textValue = "IPTouch 8038";
                break;
            case NOE_C_COLOR_IP_8082:
                textValue = "IPTouch 8082";
                break;
            case NOE_C_COLOR_IP_8068:
                textValue = "IPTouch 8068";
                break;
            case NOE_C_COLOR_IP_8088:
                textValue = "IPTouch 8088";
                break;
            case NOE_B_IP_8028s:
                textValue = "IPTouch 8028s";
                break;
            case NOE_B_IP_8058s:
                textValue = "IPTouch 8058s";
                break;
            case NOE_C_COLOR_IP_8068s:
                textValue = "IPTouch 8068s";
                break;
            case NOE_C_COLOR_IP_8078s:
                textValue = "IPTouch 8078s";
                break;
            case NOE_B_IP_8008:
                textValue = "IPTouch 8008";
                break;
            case NOE_B_8019s:
                textValue = "8019s";
                break;
            // The h models get an IP or TDM suffix so their IP and TDM variants return distinct
            // texts.
            case NOE_B_IP_ALE20H:
                textValue = "ALE-20h IP";
                break;
            case NOE_B_ALE20H:
                textValue = "ALE-20h TDM";
                break;
            case NOE_C_IP_ALE30H:
                textValue = "ALE-30h IP";
                break;
            case NOE_C_ALE30H:
                textValue = "ALE-30h TDM";
                break;
            case NOE_C_COLOR_IP_ALE300:
                textValue = "ALE-300";
                break;
            case NOE_C_COLOR_IP_ALE400:
                textValue = "ALE-400";
                break;
            case NOE_C_COLOR_IP_ALE500:
                textValue = "ALE-500";
                break;
            case NOE_B_IP_ALE20:
                textValue = "ALE-20";
                break;
            // Among the current constants only UNKNOWN reaches this branch, and textValue keeps
            // its fallback.
            default:
                break;
        }
        return textValue;
    }

}
