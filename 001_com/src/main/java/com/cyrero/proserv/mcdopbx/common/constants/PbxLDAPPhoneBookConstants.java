/*
 * Key names for an LDAP phone book's id, name, port number, user DN, password and root entry.
 */
package com.cyrero.proserv.mcdopbx.common.constants;

public interface PbxLDAPPhoneBookConstants {
	
	public static final String LDAP_PHONE_BOOK_ID = "LDAP_Directory_Id";
	public static final String LDAP_PHONE_BOOK_NAME = "LDAP_Name";
	public static final String LDAP_PHONE_BOOK_PORT = "LDAP_Port_Number";
	public static final String LDAP_PHONE_BOOK_DN = "LDAP_UserDN";
	public static final String LDAP_PHONE_BOOK_PWD = "LDAP_Passwd";
	public static final String LDAP_PHONE_BOOK_ROOT = "LDAP_Root_Entry";

}
