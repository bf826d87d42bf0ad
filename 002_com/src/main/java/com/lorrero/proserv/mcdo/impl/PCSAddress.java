package com.lorrero.proserv.mcdo.impl;

import lombok.Data;

/**
 * One PCS entry of the node (PBX class SCS_Addresses): its IP address and name.
 * Lombok generates the getters, setters, equals, hashCode and toString.
 */
@Data
public class PCSAddress {

    private String ipAddress;

    private String name;
}
