/*
 * Key names for an entity's number, name, call distribution, overflow LDAP directory and ISDN
 * installation number attributes.
 */
package com.cyrero.proserv.mcdopbx.common.constants;

public interface PbxEntityConstants {
	
	public static final String ENTITY_NUMBER = "Entity_Number";
	public static final String ENTITY_NAME = "Name";
	public static final String ENTITY_CALL_DISTRIBUTION = "Call_Distribution";
	public static final String ENTITY_LDAP = "Overflow_LDAP_Directory";
	public static final String ENTITY_ISDN_INSTALLATION_NUMBER = "Isdn_Installation_Number";

}
