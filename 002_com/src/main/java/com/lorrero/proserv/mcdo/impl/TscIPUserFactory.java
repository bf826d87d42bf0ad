/*
 * Converts one McdoObject read from the connection into a TscIPUser. It scans the object's
 * instance keys and attributes as one list and copies each recognised id into the matching field.
 */
package com.lorrero.proserv.mcdo.impl;

import com.lorrero.proserv.mcdo.McdoProblemException;
import com.lorrero.proserv.mcdo.core.McdoAttribute;
import com.lorrero.proserv.mcdo.core.McdoObject;

import java.util.List;

import org.apache.commons.lang.BooleanUtils;
import org.apache.commons.lang.StringUtils;

public class TscIPUserFactory {

    public TscIPUser buildTscIpUser(McdoObject mcdoObject) throws McdoProblemException{

        TscIPUser tscIPUser = new TscIPUser();
        List<McdoAttribute> allAttributes = mcdoObject.getObjectInstance();
        allAttributes.addAll(mcdoObject.getAttributes());

        // Keys and attributes are scanned together, so an id such as Directory_Number is picked up
        // from either. If an id appears more than once, the later entry wins.
        for (McdoAttribute attribute : allAttributes) {

            if (attribute.getId().equals("Directory_Number")) {
                tscIPUser.setDirectoryNumber(String.valueOf(attribute.getValue()));              
            } else if (attribute.getId().equals("IP_Softphone_Emul")) {
                // BooleanUtils maps texts such as "true", "yes" or "on" to TRUE and "false", "no"
                // or "off" to FALSE; any other text gives null.
                tscIPUser.setEmulationSoftPhone(BooleanUtils.toBooleanObject(String.valueOf(attribute.getValue())));
                } else if (attribute.getId().equals("Ethernet_Address")) {
                    String value = String.valueOf(attribute.getValue());
                    // A blank value leaves the MAC address null instead of passing it to
                    // MacAddressImpl.parse.
                    if(StringUtils.isNotBlank(value))
                        tscIPUser.setMacAddress(new MacAddressImpl().parse(value));
                } else if (attribute.getId().equals("IP_Address")) {
                    String value = String.valueOf(attribute.getValue());
                    if(StringUtils.isNotBlank(value))
                    tscIPUser.setIpAddress(value);
                } else if (attribute.getId().equals("Network_Node_Number")) {
                    // Integer.valueOf throws NumberFormatException on non-numeric text, and this
                    // ends the whole build.
                    tscIPUser.setNodeNumber(Integer.valueOf(attribute.getValue().toString()));
                } else if (attribute.getId().equals("IP_Domain_Number")) {
                    tscIPUser.setIpDomain(Integer.valueOf(attribute.getValue().toString()));
                }
        }

        return tscIPUser;
    }
    
}
