/*
 * Plain holder for Rainbow settings; Lombok @Data generates accessors, equals, hashCode and
 * toString for its fields.
 */
package com.lorrero.proserv.mcdo.impl;

import com.lorrero.proserv.mcdo.EnumRainbowState;

import lombok.Data;

@Data
public class Rainbow {

    private boolean agentEnable;
    
    private EnumRainbowState state;
    
    private String hashPassword;
    
    private String domain;
    
    private String pbxId;
    
    private boolean usePhoneBook;
}
