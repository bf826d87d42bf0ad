package com.cyrero.proserv.mcdopbx.common.constants;

/**
 * All fields of an interface are implicitly public, static and final. Each outcome is an _INT code
 * with an _STRING text beside it, so change both halves of a pair together. Every _INT value here
 * is distinct, so a code names exactly one outcome and can key a lookup back to its text.
 */
public interface PbxReturnCodeConstants {

	/*
	 * ACAPIApp return codes
	 * 	+ error codes (from alcatel_acapi.h, acapi_err.c)
	 * 
	 */
	// 0 Success
	static final int OK_INT = 0;
	/**
	 * Zero is the only non-negative code. Every failure is below zero, so a result below zero
	 * marks an error and zero marks success.
	 */
	static final String OK_STRING = "OK";
	// -1 ser	Unable to reach the Application Server
	static final int SERVER_UNREACHABLE_INT = -1;
	/**
	 * -1 and -6 tell apart which hop failed. -1 means the Application Server could not be reached,
	 * and -6 means the PBX behind it could not be reached.
	 */
	static final String SERVER_UNREACHABLE_STRING = "SERVER UNREACHABLE";
	// -2 ER_SR_REMOTE_FAILURE - Error reply received from the Application Server (cf. internal doc about Application Server error code)
	static final int REMOTE_FAILURE_INT = -2;
	/**
	 * Here a reply did arrive, carrying an error from the Application Server. Compare -31, where
	 * no reply came back at all.
	 */
	static final String REMOTE_FAILURE_STRING = "REMOTE FAILURE";
	// -3 ER_SR_ACAPI_FAILURE - An unexpected failure occured in ACAPIApp
	static final int ACAPI_FAILURE_INT = -3;
	static final String ACAPI_FAILURE_STRING = "ACAPI FAILURE";
	// -4 ER_SR_PBXADDR_NOT_FOUND - No PBX found with the pbxAddr request parameter
	static final int PBX_NOT_FOUND_INT = -4;
	/**
	 * -4 means no PBX matches the given address at all, while -5 means a matching PBX exists but
	 * is already in use.
	 */
	static final String PBX_NOT_FOUND_STRING = "PBX NOT FOUND";
	// -5 ER_SR_PBXADDR_BUSY - PBX with this pbxAddr is already in use
	static final int PBX_BUSY_INT = -5;
	static final String PBX_BUSY_STRING = "PBX BUSY";
	// -6 ER_SR_PBX_UNREACHABLE - Unable to reach the PBX
	static final int PBX_UNREACHABLE_INT = -6;
	static final String PBX_UNREACHABLE_STRING = "PBX UNREACHABLE";
	// -7 ER_SR_INVALID_USER_NBR - User number is invalid and no equipment is defined for it
	static final int INVALID_USER_NUMBER_INT = -7;
	static final String INVALID_USER_NUMBER_STRING = "INVALID USER NUMBER";
	// -8 ER_SR_INVALID_FWD_MODE - Unknown CFU mode
	static final int INVALID_FORWARD_MODE_INT = -8;
	static final String INVALID_FORWARD_MODE_STRING = "INVALID FORWARD MODE";
	// -9 ER_SR_INVALID_STATION_TYPE - Station terminal type is invalid for the operation
	static final int INVALID_STATION_TYPE_INT = -9;
	static final String INVALID_STATION_TYPE_STRING = "INVALID STATION TYPE";
	// -10 ER_SR_INVALID_PK_TYPE - pKey type is invalid for the operation
	static final int INVALID_PKEY_TYPE_INT = -10;
	static final String INVALID_PKEY_TYPE_STRING = "INVALID PKEY TYPE";
	// -11 ER_SR_INVALID_PASSWORD - Password is invalid in PIN based access rights management
	static final int INVALID_SECRET_CODE_INT = -11;
	/**
	 * Passwords rejected under PIN based access rights come back as -11, not as
	 * INVALID_PASSWORD_INT (-69).
	 */
	static final String INVALID_SECRET_CODE_STRING = "INVALID SECRET CODE";
	// -12 ER_SR_INCORRECT_PSW - Old password is incorrect in PIN based access rights management in secret code mode
	static final int INCORRECT_OLD_SECRET_CODE_INT = -12;
	/**
	 * -12 concerns the old secret code supplied for a change, whereas -11 concerns the secret code
	 * itself.
	 */
	static final String INCORRECT_OLD_SECRET_CODE_STRING = "INCORRECT OLD SECRET CODE";
	// -13 ER_SR_INVALID_CLASS_NUM - Access rights classes like internal class, busy out class, toll restriction class are invalid in access right management
	static final int INVALID_CATEGORY_TYPE_INT = -13;
	static final String INVALID_CATEGORY_TYPE_STRING = "INVALID CATEGORY TYPE";
	// -14 ER_SR_INVALID_SBR_K - the type of the facility attached to a station is invalid for the operation
	static final int INVALID_STATION_FACILITY_TYPE_INT = -14;
	static final String INVALID_STATION_FACILITY_TYPE_STRING = "INVALID STATION FACILITY TYPE";
	// -15 ER_SR_USER_EXISTS - The user number already exists
	static final int USER_ALREADY_EXISTS_INT = -15;
	/**
	 * Like -59, -64 and several codes from -70 on, this reports a duplicate on creation. The
	 * INVALID codes instead report an unknown or malformed value.
	 */
	static final String USER_ALREADY_EXISTS_STRING = "USER ALREADY EXISTS";
	// -16 ER_SyS_INVALID_OPERATOR_NBR - The operator number is invalid
	static final int INVALID_OPERATOR_NUMBER_INT = -16;
	static final String INVALID_OPERATOR_NUMBER_STRING = "INVALID OPERATOR NUMBER";
	// -17 ER_SyS_UNASSOCIATED_PROCESSING_GRP - The system processing group is not associated with any resource
	static final int UNASSOCIATED_PROCESSING_GROUP_INT = -17;
	static final String UNASSOCIATED_PROCESSING_GROUP_STRING = "UNASSOCIATED PROCESSING GROUP";
	// -18 ER_SyS_INVALID_ENTITY_NBR - The entity number cannot be found in PBX
	static final int INVALID_ENTITY_NUMBER_INT = -18;
	static final String INVALID_ENTITY_NUMBER_STRING = "INVALID ENTITY NUMBER";
	// -19 ER_SyS_INVALID_CONFIGURATION - The equipment corresponding to the request parameter is invalid
	static final int INVALID_CONFIGURATION_INT = -19;
	static final String INVALID_CONFIGURATION_STRING = "INVALID CONFIGURATION";
	// -20 ER_SyS_NOT_ENOUGH_LIC - Not enough number of licenses to get the wanted operation
	static final int NOT_ENOUGH_LICENCE_INT = -20;
	/**
	 * -20 means there are too few licences for the operation, while -21 means the feature has no
	 * licence at all.
	 */
	static final String NOT_ENOUGH_LICENCE_STRING = "NOT ENOUGH LICENCE";
	// -21 ER_SyS_NO_LIC_FOR_FEATURE - The system operation requested by the address string feature is not licenced
	// SoftVNM Error Code, it could be returned by ACAPIApp for any feature which is not licenced
	static final int NO_LICENCE_FOR_THIS_FEATURE_INT = -21;
	static final String NO_LICENCE_FOR_THIS_FEATURE_STRING = "NO LICENCE FOR THIS FEATURE";
	// -22 ER_SyS_INVALID_PREFIX_TYPE - The prefix type is invalid
	static final int INVALID_PREFIX_TYPE_INT = -22;
	static final String INVALID_PREFIX_TYPE_STRING = "INVALID PREFIX TYPE";
	// -23 ER_SyS_INVALID_PREFIX_NBR - The prefix identifier is invalid or unknown by the PBX
	static final int INVALID_PREFIX_NUMBER_INT = -23;
	static final String INVALID_PREFIX_NUMBER_STRING = "INVALID PREFIX NUMBER";
	// -24 ER_SyS_INVALID_MAC_ADDRESS - The MAC Address string is invalid
	static final int INVALID_MACADDRESS_INT = -24;
	/**
	 * The texts use spaces where the names use underscores or run words together. Here MACADDRESS
	 * in the name becomes MAC ADDRESS in the text.
	 */
	static final String INVALID_MACADDRESS_STRING = "INVALID MAC ADDRESS";
	// -25 ER_SyS_INVALID_ADDRESS - The address is invalid (e.g. single IP addresses)
	static final int INVALID_ADDRESS_INT = -25;
	static final String INVALID_ADDRESS_STRING = "INVALID ADDRESS";
	// -26 ER_SyS_PBX_LIST_MANAGEMENT_FORBIDDEN - The Application Server performs manage the PbxAcapiList by itself
	static final int PBXLIST_MANAGEMENT_FORBIDDEN_INT = -26;
	static final String PBXLIST_MANAGEMENT_FORBIDDEN_STRING = "PBXLIST MANAGEMENT FORBIDDEN";
	// -27 ER_SyS_INVALID_PATTERN_NBR - The tones pattern number is invalid
	static final int INVALID_PATTERN_NUMBER_INT = -27;
	/**
	 * This text is shorter than the constant name, so texts cannot be derived from names. The same
	 * holds for -30, -44 and -55.
	 */
	static final String INVALID_PATTERN_NUMBER_STRING = "INVALID PATTERN";
	// -28 ER_SyS_INVALID_TIMER_NBR - The PBX timer number is invalid (for example it is not defined in autodial.scx)
	static final int INVALID_TIMER_NUMBER_INT = -28;
	static final String INVALID_TIMER_NUMBER_STRING = "INVALID TIMER NUMBER";
	// -29 ER_SyS_INVALID_TIMER_VALUE - The PBX timer value is invalid (for example it is out of min/max range defined by PBX)
	static final int INVALID_TIMER_VALUE_INT = -29;
	static final String INVALID_TIMER_VALUE_STRING = "INVALID TIMER VALUE";
	// -30 ER_SyS_INVALID_ACD_PHONE_TYPE - The type of phone is invalid
	static final int INVALID_ACD_TYPE_INT = -30;
	static final String INVALID_ACD_TYPE_STRING = "INVALID ACD PHONE TYPE";
	// -31 ER_SR_TIMEOUT - The ACAPIApp Request has received no reply before a predefined amount of time
	static final int TIMEOUT_INT = -31;
	/**
	 * No reply arrived in time, so this code says nothing about whether the request took effect on
	 * the server.
	 */
	static final String TIMEOUT_STRING = "TIME OUT";
	// -32 ER_SyS_INVALID_RANGE_NAME - The requested range name is invalid
	static final int INVALID_RANGE_NAME_INT = -32;
	static final String INVALID_RANGE_NAME_STRING = "INVALID RANGE NAME";
	// -33 ER_SyS_INVALID_CONTROL_TYPE -The control type of a group is invalid (e.g. queueing is ACD, overflow is ACD )
	static final int INVALID_TYPE_OF_CONTROL_INT = -33;
	static final String INVALID_TYPE_OF_CONTROL_STRING = "INVALID TYPE OF CONTROL";
	// -34 ER_SyS_INVALID_GROUP_NBR - The group or trunk group number cannot be found in PBX
	static final int INVALID_GROUP_NUMBER_INT = -34;
	static final String INVALID_GROUP_NUMBER_STRING = "INVALID GROUP NUMBER";
	// -35 ER_SyS_INVALID_PIN_LENGHT - The PIN length is wrong or exceeds the maximum allowed length
	static final int INVALID_PINCODE_LENGTH_INT = -35;
	static final String INVALID_PINCODE_LENGTH_STRING = "INVALID PINCODE LENGTH";
	// -36 ER_SyS_INVALID_ID - The PBX User identifier is invalid (currently it is only used in ITCM for ACD pin reset operation)
	static final int INVALID_PINCODE_INT = -36;
	static final String INVALID_PINCODE_STRING = "INVALID PINCODE";
	// -37 ER_SyS_NO_PIN_DEFINED - The PIN code is not set for the ACD based phone
	static final int NO_PINCODE_DEFINED_INT = -37;
	/**
	 * -37 is for an ACD phone whose PIN was never set, which is distinct from a PIN of the wrong
	 * length (-35).
	 */
	static final String NO_PINCODE_DEFINED_STRING = "NO PINCODE DEFINED";
	// -38 ER_SyS_INVALID_ACCOUNT_NAME - The Account Code name is invalid
	static final int INVALID_COST_CENTER_NAME_INT = -38;
	static final String INVALID_COST_CENTER_NAME_STRING = "INVALID COST CENTER NAME";
	// -39 ER_SyS_INVALID_ACCOUNT_ID - The Account Code identifier is invalid
	static final int INVALID_COST_CENTER_ID_INT = -39;
	static final String INVALID_COST_CENTER_ID_STRING = "INVALID COST CENTER ID";
	// -40 ER_SyS_INVALID_IP_DOMAIN_NBR - The IP domain number is invalid
	static final int INVALID_IP_DOMAIN_NUMBER_INT = -40;
	/**
	 * -40 rejects the IP domain number itself, whereas -41 rejects the CAC value given for that
	 * domain.
	 */
	static final String INVALID_IP_DOMAIN_NUMBER_STRING = "INVALID IP DOMAIN NUMBER";
	// -41 ER_SyS_INVALID_CAC_VALUE - The CAC value is invalid
	static final int INVALID_IP_DOMAIN_CAC_VALUE_INT = -41;
	static final String INVALID_IP_DOMAIN_CAC_VALUE_STRING_STRING = "INVALID CAC VALUE";
	// -42 ER_SyS_INVALID_LDAP_PBH_ID - The LDAP PhoneBook Hanlder identifier is invalid
	static final int INVALID_LDAP_PHONE_BOOK_ID_INT = -42;
	static final String INVALID_LDAP_PHONE_BOOK_ID_STRING = "INVALID LDAP PHONE BOOK ID";
	// -43 ER_SyS_INVALID_CATEGORY_NBR - The category number is invalid
	static final int INVALID_CATEGORY_NUMBER_INT = -43;
	static final String INVALID_CATEGORY_NUMBER_STRING = "INVALID CATEGORY NUMBER";
	// -44 ER_SyS_INVALID_CATEGORY_ATTRIBUTE - The category attribute is invalid
	static final int INVALID_CATEGORY_ATTRIBUTE_INT = -44;
	static final String INVALID_CATEGORY_ATTRIBUTE_STRING = "INVALID ATTRIBUTE";
	// -45 ER_SYS_INVALID_PKEY_NBR - The requested pKey number doesn't exist or is out of range 
	static final int INVALID_PKEY_NUMBER_INT = -45;
	static final String INVALID_PKEY_NUMBER_STRING = "INVALID PKEY NUMBER";
	// -46 ER_SYS_INVALID_SEC_PARAMETERS - The secretary parameter is invalid
	static final int INVALID_SECRETARY_PARAMETER_INT = -46;
	static final String INVALID_SECRETARY_PARAMETER_STRING = "INVALID SECRETARY PARAMATER";
	// -47 ER_SYS_INVALID_FTABLE_NBR - The filtering table number is invalid
	static final int INVALID_FILTERING_TABLE_INT = -47;
	static final String INVALID_FILTERING_TABLE_STRING = "INVALID FILTERING TABLE";
	// -48 ER_SYS_INVALID_BOSS_PARAMETERS - The boss parameter is invalid
	static final int INVALID_BOSS_PARAMETER_INT = -48;
	static final String INVALID_BOSS_PARAMETER_STRING = "INVALID BOSS PARAMATER";
	// -49 ER_SYS_INVALID_ATTENDANT_NBR - The attendant number is invalid or requested attendant does not exist
	static final int INVALID_ATTENDANT_NUMBER_INT = -49;
	static final String INVALID_ATTENDANT_NUMBER_STRING = "INVALID ATTENDANT NUMBER";
	// -50 ER_SYS_INVALID_BASIC_SERVICE_NBR - The Basic Service number is incorrect or the corresponding service does not exist on the requested BRI port
	static final int INVALID_BASIC_NUMBER_INT = -50;
	static final String INVALID_BASIC_NUMBER_STRING = "INVALID BASIC NUMBER";
	// -51 ER_SYS_INVALID_CALL_PROFILE - The private call profile is incorrect
	static final int INVALID_PRIVATE_CALL_PROFILE_INT = -51;
	static final String INVALID_PRIVATE_CALL_PROFILE_STRING = "INVALID PRIVATE CALL PROFILE";
	// -52 ER_SYS_INVALID_ROLE - The role number is invalid
	static final int INVALID_ROLE_INT = -52;
	static final String INVALID_ROLE_STRING = "INVALID ROLE";
	// -53 ER_SYS_INVALID_SEL_CRITERION - The discriminator is invalid
	static final int INVALID_DISCRIMINATOR_INT = -53;
	static final String INVALID_DISCRIMINATOR_STRING = "INVALID DISCRIMINATOR";
	// -54 ER_SYS_ICVC_INVALID_CALL_NBR - The Incoming Caller Value Call number is invalid
	static final int INVALID_CALL_NUMBER_INT = -54;
	static final String INVALID_CALL_NUMBER_STRING = "INVALID CALL NUMBER";
	// -55 ER_SYS_ICN_INVALID_DDI_TRANSLATOR - The DDI translator identifier is invalid
	static final int INVALID_DDI_TRANSLATOR_INT = -55;
	static final String INVALID_DDI_TRANSLATOR_STRING = "INVALID DDI TRANSLATOR ID";
	// -56 ER_SYS_ICN_INVALID_FXO_NUMBER - The first external number in the iCN profile is invalid
	static final int INVALID_FIRST_EXTERNAL_NUMBER_INT = -56;
	static final String INVALID_FIRST_EXTERNAL_NUMBER_STRING = "INVALID FIRST EXTERNAL NUMBER";
	// -57 ER_SYS_ICN_INVALID_SHELF - The requested shelf doesn't exist
	static final int INVALID_SHELF_INT = -57;
	static final String INVALID_SHELF_STRING = "INVALID SHELF";
	// -58 ER_SYS_ALIAS_INVALID_NUMBER - The alias number is invalid
	static final int INVALID_ALIAS_NUMBER_INT = -58;
	static final String INVALID_ALIAS_NUMBER_STRING= "INVALID ALIAS NUMBER";
	// -59 ER_SYS_ALIAS_NUMBER_ALREADY_DEFINED - The alias number already exists in a PBX
	static final int ALIAS_ALREADY_EXISTS_INT = -59;
	static final String ALIAS_ALREADY_EXISTS_STRING = "ALIAS ALREADY EXISTS";
	// -60 ER_SYS_AMC_CANNOT_GET_ALR - Unable to get alarms (see operation error codes)
	static final int IMPOSSIBLE_TO_GET_ALARMS_INT = -60;
	static final String IMPOSSIBLE_TO_GET_ALARMS_STRING = "IMPOSSIBLE TO GET ALARMS";
	// -61 ER_SYS_AMC_INVALID_ALARM_REC - Invalid alarm receiver
	static final int INVALID_ALARM_RECEIVER_INT = -61;
	/**
	 * -60 means alarms could not be fetched, whereas -61 means the receiver named for them is
	 * invalid.
	 */
	static final String INVALID_ALARM_RECEIVER_STRING = "INVALID ALARM RECEIVER";
	// -62 ER_SYS_INVALID_APP_ID - The application id is invalid
	static final int INVALID_NOE_APPLICATION_ID_INT = -62;
	static final String INVALID_NOE_APPLICATION_ID_STRING= "INVALID NOE APPLICATION ID";
	// -63 ER_SYS_INVALID_APP_NAME - The application name is invalid
	static final int INVALID_NOE_APPLICATION_NAME_INT = -63;
	static final String INVALID_NOE_APPLICATION_NAME_STRING= "INVALID NOE APPLICATION NAME";
	// -64 ER_SYS_APPLI_ALREADY_EXISTS - The application already exists
	static final int NOE_APPLICATION_ALREADY_EXISTS_INT = -64;
	static final String NOE_APPLICATION_ALREADY_EXISTS_STRING= "NOE APPLICATION ALREADY EXISTS";
	// -65 ER_SYS_INVALID_APP_COS - The Class Of Service Number of the application is invalid
	static final int INVALID_APPLICATION_COS_INT = -65;
	static final String INVALID_APPLICATION_COS_STRING= "INVALID APPLICATION COS";
	// -66 ER_SYS_INVALID_APP_PRIORITY - The application priority is invalid
	static final int INVALID_NOE_PRIORITY_INT = -66;
	static final String INVALID_NOE_PRIORITY_STRING = "INVALID NOE PRIORITY";
	// -67 ER_SYS_INVALID_OPERATOR_STATE - The Operator state is invalid (see equipment by softVNM for more details)
	static final int INVALID_OPERATOR_STATE_INT = -67;
	static final String INVALID_OPERATOR_STATE_STRING = "INVALID OPERATOR STATE";
	/**
	 * No constant here takes the value -68, and the sequence resumes at -69.
	 */
	static final int INVALID_PASSWORD_INT = -69;
	static final String INVALID_PASSWORD_STRING = "DO YOU REALLY BELIEVE IT'S POSSIBLE TO REMOVE LICENCE ?";
	
	// Additional return codes
	static final int PHONE_BOOK_ENTRY_ALREADY_EXISTS_INT = -70;
	/**
	 * From -70 to -83 the codes run on without a gap and carry no ACAPIApp error name. A new code
	 * added here would take -84 to stay distinct.
	 */
	static final String PHONE_BOOK_ENTRY_ALREADY_EXISTS_STRING = "PHONE BOOK ENTRY ALREADY EXISTS";
	static final int INVALID_PHONE_BOOK_ENTRY_INT = -71;
	static final String INVALID_PHONE_BOOK_ENTRY_STRING = "INVALID PHONE BOOK ENTRY";
	static final int DIRECT_ABBREVIATED_NUMBER_ALREADY_EXISTS_INT = -72;
	static final String DIRECT_ABBREVIATED_NUMBER_ALREADY_EXISTS_STRING = "DIRECT ABBREVIATED NUMBER ALREADY EXISTS";
	static final int DIRECTORY_NUMBER_IS_NOT_FREE_INT = -73;
	static final String DIRECTORY_NUMBER_IS_NOT_FREE_STRING = "DIRECTORY NUMBER IS NOT FREE";
	static final int DISCRIMINATOR_ALREADY_EXISTS_INT = -74;
	static final String DISCRIMINATOR_ALREADY_EXISTS_STRING = "DISCRIMINATOR ALREADY EXISTS";
	static final int INVALID_ARS_ROUTE_LIST_INT = -75;
	static final String INVALID_ARS_ROUTE_LIST_STRING = "INVALID ARS ROUTE LIST";
	static final int ARS_ROUTE_LIST_ALREADY_EXISTS_INT = -76;
	static final String ARS_ROUTE_LIST_ALREADY_EXISTS_STRING = "ARS ROUTE LIST ALREADY EXISTS";
	static final int INVALID_ARS_ROUTE_INT = -77;
	static final String INVALID_ARS_ROUTE_STRING = "INVALID ARS ROUTE";
	static final int ARS_ROUTE_ALREADY_EXISTS_INT = -78;
	static final String ARS_ROUTE_ALREADY_EXISTS_STRING = "ARS ROUTE ALREADY EXISTS";
	static final int INVALID_TIME_BASED_ROUTE_LIST_INT = -79;
	static final String INVALID_TIME_BASED_ROUTE_LIST_STRING = "INVALID TIME BASED ROUTE LIST";
	static final int TIME_BASED_ROUTE_LIST_ALREADY_EXISTS_INT = -80;
	static final String TIME_BASED_ROUTE_LIST_ALREADY_EXISTS_STRING = "TIME BASED ROUTE LIST ALREADY EXISTS";
	static final int INVALID_RSI_NUMBER_INT = -81;
	static final String INVALID_RSI_NUMBER_STRING = "INVALID RSI NUMBER";
	static final int INVALID_NUMBER_INT = -82;
	static final String INVALID_NUMBER_STRING = "INVALID NUMBER";
	static final int INVALID_CODING_ALGORITHM_INT = -83;
	static final String INVALID_CODING_ALGORITHM_STRING = "INVALID CODING ALGORITHM";
	
	// Not implemented or master | client failures
	// -500 Not implemented
	static final int NOT_IMPLEMENTED_INT = -500;
	/**
	 * -500 and -800 sit well apart from the PBX codes, which end at -83. Both ranges can therefore
	 * grow without their values clashing.
	 */
	static final String NOT_IMPLEMENTED_STRING = "NOT IMPLEMENTED";
	// -800 Not enough money !
	static final int NOT_ENOUGH_MONEY_INT = -800;
	static final String NOT_ENOUGH_MONEY_STRING = "NOT ENOUGH MONEY";

}
