/*
 * Key names for an IP domain's number and its maximum voice connection count.
 */
package com.cyrero.proserv.mcdopbx.common.constants;

public interface PbxIpDomainConstants {

	public static final String IP_DOMAIN_NUMBER = "IP_Domain_Number";
	public static final String IP_DOMAIN_MAX_VOICE_CONNECTION = "Domain_Max_Voice_Connection";

}
