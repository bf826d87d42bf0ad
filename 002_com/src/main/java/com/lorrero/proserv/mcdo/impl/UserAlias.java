/*
 * Holds one alias of a user: its number, its names, phone-book names in two forms and a
 * call-by-name flag. fromMcDoObject fills only the number, the first and last names and the flag.
 * The four phone-book fields stay null unless they are set afterwards.
 */
package com.lorrero.proserv.mcdo.impl;

import com.lorrero.proserv.mcdo.core.McdoObject;

import lombok.Data;

/**
 * Lombok generates equals, hashCode and toString over all eight fields, so two aliases with the
 * same values compare equal.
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
     * Creates a new McdoObjectToolImpl on each call. It reads Alias_Number, Annu_First_Name,
     * Annu_Name and Valid_For_Call_By_Name from the single given object.
     */
    public static UserAlias fromMcDoObject(McdoObject alias){
    	
    	McdoObjectToolImpl tool = new McdoObjectToolImpl();
    	
    	UserAlias userAlias = new UserAlias();
    	
    	userAlias.setAliasNumber(tool.getIntAttributeValue(alias, "Alias_Number"));

    	userAlias.setFirstName(tool.getStringAttributeValue(alias, "Annu_First_Name"));
    	userAlias.setLastName(tool.getStringAttributeValue(alias, "Annu_Name"));
    	userAlias.setValidForCallByName(tool.getBoolAttributeValue(alias, "Valid_For_Call_By_Name"));

    	return userAlias;
    }

	public int getAliasNumber() {
		return aliasNumber;
	}

	public String getFirstName() {
		return firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public String getPhoneBookLastName() {
		return phoneBookLastName;
	}

	public String getPhoneBookFirstName() {
		return phoneBookFirstName;
	}

	public String getUtf8phoneBookLastName() {
		return utf8phoneBookLastName;
	}

	public String getUtf8phoneBookFirstName() {
		return utf8phoneBookFirstName;
	}

	public boolean isValidForCallByName() {
		return validForCallByName;
	}

	public void setAliasNumber(int aliasNumber) {
		this.aliasNumber = aliasNumber;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public void setPhoneBookLastName(String phoneBookLastName) {
		this.phoneBookLastName = phoneBookLastName;
	}

	public void setPhoneBookFirstName(String phoneBookFirstName) {
		this.phoneBookFirstName = phoneBookFirstName;
	}

	public void setUtf8phoneBookLastName(String utf8phoneBookLastName) {
		this.utf8phoneBookLastName = utf8phoneBookLastName;
	}

	public void setUtf8phoneBookFirstName(String utf8phoneBookFirstName) {
		this.utf8phoneBookFirstName = utf8phoneBookFirstName;
	}

	public void setValidForCallByName(boolean validForCallByName) {
		this.validForCallByName = validForCallByName;
	}

}
