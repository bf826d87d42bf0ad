/*
 * Maps each PBX mode to a fixed integer code and back: Pbx_Local is 0, Pbx_Network 1 and Pbx_RSVP
 * 2, and fromInt returns null for any other code.
 */
package com.lorrero.proserv.mcdo;

public enum PbxType {

    Pbx_Local(0),
    Pbx_Network(1),
    Pbx_RSVP(2),;

    private int value;

    PbxType(int value) {
        this.value = value;
    }

    public int toInt() {
        return value;
    }

    public static PbxType fromInt(int value) {
        for (PbxType v : values()) {
            if (v.toInt() == value) {
                return v;
            }
        }
        return null;
    }

}
