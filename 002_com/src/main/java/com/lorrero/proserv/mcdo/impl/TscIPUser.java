/*
 * Plain holder for one IP phone user's settings, filled by TscIPUserFactory. The boxed fields stay
 * null when the source has no matching attribute, while nodeNumber defaults to 0.
 */
package com.lorrero.proserv.mcdo.impl;

import com.lorrero.proserv.mcdo.MacAddress;

import lombok.Data;

/**
 * Lombok adds equals, hashCode and toString over all six fields. The hand-written accessors take
 * the place of the generated ones.
 */
@Data
public class TscIPUser {

    private String directoryNumber;
    private MacAddress macAddress;
    private Boolean emulationSoftPhone;
    private String ipAddress;
    private Integer ipDomain;
    private int nodeNumber;

    public String getDirectoryNumber() {
        return directoryNumber;
    }

    public MacAddress getMacAddress() {
        return macAddress;
    }

    public Boolean getEmulationSoftPhone() {
        return emulationSoftPhone;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public Integer getIpDomain() {
        return ipDomain;
    }

    public int getNodeNumber() {
        return nodeNumber;
    }

    public void setDirectoryNumber(String directoryNumber) {
        this.directoryNumber = directoryNumber;
    }

    public void setMacAddress(MacAddress macAddress) {
        this.macAddress = macAddress;
    }

    public void setEmulationSoftPhone(Boolean emulationSoftPhone) {
        this.emulationSoftPhone = emulationSoftPhone;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public void setIpDomain(Integer ipDomain) {
        this.ipDomain = ipDomain;
    }

    public void setNodeNumber(int nodeNumber) {
        this.nodeNumber = nodeNumber;
    }

    
    
    

}
