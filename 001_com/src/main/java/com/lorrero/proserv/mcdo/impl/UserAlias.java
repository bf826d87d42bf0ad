/*
 * Holds one alias entry of a user as plain properties and builds it from an McdoObject by reading
 * each named attribute through a new McdoObjectToolImpl.
 */
package com.lorrero.proserv.mcdo.impl;

import com.lorrero.proserv.mcdo.core.McdoObject;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over all eight fields.
 */
@Data
public class UserAlias {

    private int aliasNumber;
    private String firstName;
    private String lastName;
    private String phoneBookLastName;
    private String phoneBookFirstName;
    private String utf8phoneBookLastName;
    private String utf8phoneBookFirstName;
    private boolean validForCallByName;

    /**
     * Each attribute is looked up by its exact id string, so a renamed attribute id must be
     * changed here too.
     */
    public static UserAlias fromMcDoObject(McdoObject alias) {
        McdoObjectToolImpl tool = new McdoObjectToolImpl();

        UserAlias userAlias = new UserAlias();
        userAlias.setAliasNumber(tool.getIntAttributeValue(alias, "Alias_Number"));
        userAlias.setFirstName(tool.getStringAttributeValue(alias, "Annu_First_Name"));
        userAlias.setLastName(tool.getStringAttributeValue(alias, "Annu_Name"));
        userAlias.setUtf8phoneBookFirstName(tool.getStringAttributeValue(alias, "UTF8_Phone_Book_First_Name"));
        userAlias.setUtf8phoneBookLastName(tool.getStringAttributeValue(alias, "UTF8_Phone_Book_Name"));
        userAlias.setValidForCallByName(tool.getBoolAttributeValue(alias, "Valid_For_Call_By_Name"));

        return userAlias;
    }
}
