/*
 * Builds a Rainbow from one McdoObject by scanning its instance attributes and then its other
 * attributes, copying each recognised identifier into the matching field. Identifiers must match
 * exactly, including case, and unknown ones are skipped. If an identifier repeats, the last one
 * read wins. A field whose identifier never appears keeps its default, false or null.
 */
package com.lorrero.proserv.mcdo.impl;

import com.lorrero.proserv.mcdo.EnumRainbowState;
import com.lorrero.proserv.mcdo.McdoProblemException;
import com.lorrero.proserv.mcdo.core.McdoAttribute;
import com.lorrero.proserv.mcdo.core.McdoObject;

import java.util.List;

import org.apache.commons.lang.BooleanUtils;

public class RainbowFactory {

    public Rainbow buildRainbow(McdoObject mcdoObject) throws McdoProblemException {
        Rainbow rainbow = new Rainbow();

        List<McdoAttribute> allAttributes = mcdoObject.getObjectInstance();
        allAttributes.addAll(mcdoObject.getAttributes());

        for (McdoAttribute attribute : allAttributes) {
            if (attribute.getId().equals("Rainbow_Agent_Enable")) {
                // "true"/"false", "on"/"off" or "yes"/"no" convert. Other text, including "null"
                // from a null value, gives false.
                rainbow.setAgentEnable(BooleanUtils.toBoolean(String.valueOf(attribute.getValue())));
            } else if (attribute.getId().equals("Rainbow_State")) {
                // Nothing is caught here: a non-String value throws ClassCastException, and a null
                // or unknown name makes valueOf throw, so the exception propagates to the caller.
                rainbow.setState(EnumRainbowState.valueOf((String) attribute.getValue()));
            } else if (attribute.getId().equals("Rainbow_Domain")) {
                // String.valueOf turns a null value into the text "null", so domain, hash password
                // and pbx id are never null once their identifier appears.
                rainbow.setDomain(String.valueOf(attribute.getValue()));
            } else if (attribute.getId().equals("Rainbow_Hash_Password")) {
                 rainbow.setHashPassword(String.valueOf(attribute.getValue()));
            } else if (attribute.getId().equals("Rainbow_Pbx_Id")) {
                rainbow.setPbxId(String.valueOf(attribute.getValue()));
            } else if (attribute.getId().equals("Rainbow_USe_PhoneBook")) {
                rainbow.setUsePhoneBook(BooleanUtils.toBoolean(String.valueOf(attribute.getValue())));
            }
        }

        return rainbow;
    }

}
