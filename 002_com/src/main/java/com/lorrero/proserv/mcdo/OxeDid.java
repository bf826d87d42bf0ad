package com.lorrero.proserv.mcdo;

import lombok.Data;

@Data
public class OxeDid {

    /**
     * internal number
     */
    public String InternalNumber;

    /**
     * external number
     */
    public String did;

    public int size;

    public OxeDid() {
    }

    /**
     * Constructor of an OXE did object
     *
     * @param destnumber the internal number
     * @param did the external number
     * @param length the size
     */
    public OxeDid(String destnumber, String did, int length) {
        this.InternalNumber = destnumber;
        this.did = did;
        this.size = length;
    }

    public String getInternalNumber() {
        return InternalNumber;
    }

    public String getDid() {
        return did;
    }

    public int getSize() {
        return size;
    }

}
