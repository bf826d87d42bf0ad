/*
 * Gathers every constants interface of the package under one type by extending them, and adds its
 * own values for booleans, forwarding modes, station types, ACD types, categories, facilities,
 * prefixes, facility tables and their operations, set functions, phone book types, ARS codes, ring
 * kinds and coding algorithms. Code that implements or names PbxObject reaches all of these
 * constants through a single type. Most entries are strings, but the ARS groups are int codes.
 * Because each constant is a compile-time constant, changing a value needs recompiling every class
 * that uses it.
 */
package com.cyrero.proserv.mcdopbx.common.constants;

/**
 * When two extended interfaces declare a field of the same name, any unqualified use of that name
 * through PbxObject fails to compile, so new constant names must stay unique across all of them.
 */
public interface PbxObject extends PbxReturnCodeConstants, PbxPincodeConstants, PbxAttendantConstants, PbxDDIConstants, PbxDiscriminatorConstants, 
PbxHardConstants, PbxEntityConstants, PbxLDAPPhoneBookConstants, PbxTimerConstants, PbxKeyConstants, PbxIpDomainConstants, PbxCostCenterConstants{

	/**
	 * Two separate true/false spellings that differ in both word and case, so a value from one
	 * pair never equals either string of the other pair.
	 */
	public static final String PBX_TRUE = "TRUE";
	public static final String PBX_FALSE = "FALSE";
	public static final String PBX_YES = "Yes";
	public static final String PBX_NO = "No";

	/**
	 * Forwarding mode codes; the STATION_FACILITIES forwarding names below cover the same modes
	 * with different strings, so RV_IMD and Immediate_forwarding are not interchangeable.
	 */
	public static final String FW_NO_FORWARD = "NO_RV";
	public static final String FW_IMMEDIATE_FORWARD = "RV_IMD";
	public static final String FW_IMMEDIATE_FORWARD_ON_BUSY = "RV_SU_OCC";
	public static final String FW_FORWARD_ON_NO_REPLY = "RV_SU_NON_REP";
	public static final String FW_FORWARD_ON_BUSY_AND_NO_REPLY = "RV_OC_OR_NON_REP";

	/**
	 * Station type values; each constant name differs from its string, so matching must use the
	 * value, for example UA_VLE_3G for ST_4010.
	 */
	public static final String ST_ALL = "ALL";
	public static final String ST_ANALOG = "ANALOG";
	public static final String ST_4010 = "UA_VLE_3G";
	public static final String ST_4020 = "UA_LE_3G";
	public static final String ST_4026 = "UA_LE_3G_TSC";
	public static final String ST_4036 = "UA_MR2_3G_TSC";
	public static final String ST_4034 = "UA_MR2";
	public static final String ST_4035 = "UA_MR2_3G";
	public static final String ST_4022 = "UA_LE_3G_IP";
	public static final String ST_4037 = "UA_MR2_3G_IP";
	public static final String ST_4035_VIRTUAL = "UA_VIRTUAL";
	public static final String ST_4019 = "NOE_A";
	public static final String ST_4018 = "NOE_A_IP";
	public static final String ST_4029 = "NOE_B";
	public static final String ST_4028 = "NOE_B_IP";
	public static final String ST_4039 = "NOE_C";
	public static final String ST_4038 = "NOE_C_IP";
	public static final String ST_4068 = "NOE_C_Color_IP";
	public static final String ST_PC_MULTIMEDIA_2 = "PC_MultiMedia2";
	public static final String ST_4049 = "PAC";
	public static final String ST_4059 = "PC_Based_Pac";
	public static final String ST_REMOTE_EXTENSION = "Remote_Extension";
	public static final String ST_DECT = "GAP_ENHANCED";
	
	/**
	 * ACD role values for a station, from none through supervisor.
	 */
	public static final String ST_ACD_TYPE_NO_ACD = "No_ACD";
	public static final String ST_ACD_TYPE_PRO_ACD = "PRO_ACD";
	public static final String ST_ACD_TYPE_AGENT = "AGENT";
	public static final String ST_ACD_TYPE_SUPERVISOR = "SUPERV";

	/**
	 * Declared here rather than in PbxKeyConstants, so code that uses only that interface cannot
	 * see these two values.
	 */
	public static final String PKEY_ACD_LISTENING = "ACD_Listening";
	public static final String SKEY_LOGON = "LogOn";
	
	/**
	 * Category attribute names; the public network string matches
	 * ATTENDANT_CATEGORY_PUBLIC_NETWORK_ID.
	 */
	public static final String CATEGORY_CONNECTION_ID = "Connection_Category_Id";
	public static final String CATEGORY_FACILITY_ID = "Facility_Category_Id";
	public static final String CATEGORY_PUBLIC_NETWORK_ID = "Public_Network_Category_Id";
	public static final String CATEGORY_EXTERNAL_FORWARDING_ID = "External_Forwarding_Category_Id";
	/**
	 * Station facility names; several repeat strings from the FACILITY_CATEGORY_SET_FEATURES
	 * operations, such as Lock, Do_not_disturb and Forwarding_cancellation, so both sets of
	 * constants name the same keys.
	 */
	public static final String STATION_FACILITIES_NO_FORWARD =	"Forwarding_cancellation";
	public static final String STATION_FACILITIES_IMMEDIATE_FORWARD = "Immediate_forwarding";
	public static final String STATION_FACILITIES_IMMEDIATE_FORWARD_ON_BUSY = "Immediate_forwarding_on_busy";
	public static final String STATION_FACILITIES_FORWARD_ON_NO_REPLY = "Forwarding_on_no_reply";
	public static final String STATION_FACILITIES_FORWARD_ON_BUSY_AND_NO_REPLY = "Forwarding_on_busy_or_no_reply";
	public static final String STATION_FACILITIES_DO_NOT_DISTURB = "Do_not_disturb";
	public static final String STATION_FACILITIES_LOCK = "Lock";
	public static final String STATION_FACILITIES_LANGUAGE = "Language";
	public static final String STATION_FACILITIES_SUBSTITUTION = "Substitution";
	
	/**
	 * Prefix kinds for attendant calls, entity calls and routing numbers.
	 */
	public static final String PREFIX_ATTENDANT_CALL = "Attendant_Call";
	public static final String PREFIX_ENTITY_CALL = "Entity_Call";
	public static final String PREFIX_ROUTING_NUMBER = "Routing";

	/**
	 * Names of the facility category tables; the commented groups below list the operations
	 * belonging to each table, with set features split into forwarding and activation groups.
	 */
	public static final String FACILITY_CATEGORY_RIGHTS = "Facility_Category_Rights";
	public static final String FACILITY_CATEGORY_SET_FEATURES = "Station_Class_Of_Service";
	public static final String FACILITY_CATEGORY_GENERAL_SERVICES = "General_Class_Of_Service";
	public static final String FACILITY_CATEGORY_LOCAL_SERVICES = "Local_Class_Of_Service";
	public static final String FACILITY_CATEGORY_EXTERNAL_SERVICES = "External_Class_Of_Service";
	public static final String FACILITY_CATEGORY_SUFFIXES = "Suffix_Class_Of_Service";

	//Operations on Facility rights table
	public static final String FACILITY_CATEGORY_RIGHTS_INTERPHONY = "Interphony_autorized";
	/**
	 * FACILITY_CATEGORY_TRANSFER_RIGHTS_CALL_OUTGOING_OUTGOING orders its name differently, yet it
	 * belongs to this rights group.
	 */
	public static final String FACILITY_CATEGORY_RIGHTS_TRANSFER_CALL_ON_NO_ANSWER = "Transfer_on_no_answer_authorization";
	public static final String FACILITY_CATEGORY_RIGHTS_TRANSFER_CALL_OUTGOING_INCOMING = "Transfer_Outgoing_Incoming_Authorized";
	public static final String FACILITY_CATEGORY_TRANSFER_RIGHTS_CALL_OUTGOING_OUTGOING = "Transfer_Outgoing_Outgoing_Authorized";

	// Operations on Call forwarding table
	public static final String FACILITY_CATEGORY_SET_FEATURES_IMMEDIATE_FORWARDING = "Immediate_forwarding";
	public static final String FACILITY_CATEGORY_SET_FEATURES_IMMEDIATE_FORWARDING_ON_BUSY = "Immediate_forwarding_on_busy";
	public static final String FACILITY_CATEGORY_SET_FEATURES_FORWARDING_ON_NO_REPLY = "Forwarding_on_no_reply";
	public static final String FACILITY_CATEGORY_SET_FEATURES_FORWARDING_ON_BUSY_OR_NO_REPLY = "Forwarding_on_busy_or_no_reply";
	public static final String FACILITY_CATEGORY_SET_FEATURES_FORWARDING_CANCELLATION = "Forwarding_cancellation";
	
	// Operations on Activation services table
	public static final String FACILITY_CATEGORY_SET_FEATURES_LOCK = "Lock";
	public static final String FACILITY_CATEGORY_SET_FEATURES_DO_NOT_DISTURB = "Do_not_disturb";
	public static final String FACILITY_CATEGORY_SET_FEATURES_CAMP_ON = "Camp_On_Control";

	// Operations on general services table
	public static final String FACILITY_CATEGORY_GENERAL_SERVICES_GROUP_CALL_PICK_UP = "Group_call_pick_up";
	public static final String FACILITY_CATEGORY_GENERAL_SERVICES_DIRECT_CALL_PICK_UP = "Direct_call_pick_up";

	// Operations on External services table
	public static final String FACILITY_CATEGORY_EXTERNAL_SERVICES_SECRET_IDENTITY = "Secret_Indent_Access";
	public static final String FACILITY_CATEGORY_EXTERNAL_SERVICES_MALICIOUS_CALL_TRACE = "Malicious_call_Trace";
	public static final String FACILITY_CATEGORY_EXTERNAL_SERVICES_WAITING_CALL_CONSULTATION = "Waiting_call_Consultation";
	public static final String FACILITY_CATEGORY_EXTERNAL_SERVICES_CALL_PARK = "Call_Parking";

	// Operations on Suffix services table
	public static final String FACILITY_CATEGORY_SUFFIXES_BROKER_CALL = "Broker_Call";
	public static final String FACILITY_CATEGORY_SUFFIXES_ENQUIRY_CALL = "Enquiry_Call";
	public static final String FACILITY_CATEGORY_SUFFIXES_BOOKING_ON_FREE_OR_BUSY_STATION = "Booking_on_free_or_busy_station";
	public static final String FACILITY_CATEGORY_SUFFIXES_WAITING_CAMP_ON = "Waiting_Camp_on";
	public static final String FACILITY_CATEGORY_SUFFIXES_INTRUDE = "Intrude";
	public static final String FACILITY_CATEGORY_SUFFIXES_THREE_PARTY_CONFERENCE = "Three_party_conference";

	/**
	 * Set function values; Default is also the value of DOMAIN_CODING_ALGORITHM_DEFAULT, so the
	 * string alone does not show which setting it came from.
	 */
	public static final String SET_FUNCTION_DEFAULT = "Default";
	public static final String SET_FUNCTION_ASSISTANT_UBIQUITY = "Ubik_assistant";
	public static final String SET_FUNCTION_MAIN_UBIQUITY = "Ubik_Main";
	public static final String SET_FUNCTION_PROFILE = "Profile_Role";
	public static final String SET_FUNCTION_AUTOMATED_ATTENDANT = "Automated_Attendant";

	/**
	 * Phone book entry type values, for subscribers, data, abbreviated numbers, remote network
	 * users and phone book service numbers.
	 */
	public static final String PBT_USERS = "Subscriber";
	public static final String PBT_DATA = "Data";
	public static final String PBT_ABBREVIATED_NUMBER =	"Abbreviated_Number";
	public static final String PBT_REMOTE_NETWORK_USER = "Remote";
	public static final String PBT_PHONE_BOOK_SERV_NO = "PB_Service_Number";

	/**
	 * Int codes, compared with == rather than equals. The values 0 to 2 overlap with the quality
	 * codes below, for example 0 is both ARS_TGS_ROUTE and ARS_QUALITY_SPEECH, so a code means
	 * something only within its own group.
	 */
	public static final int ARS_TGS_ROUTE = 0;
	public static final int ARS_TGS_ENTITY = 1;
	public static final int ARS_TGS_IP_DOMAIN = 2;

	/**
	 * Quality codes run from 0 to 5 with no gaps, with out-of-service as the highest.
	 */
	public static final int ARS_QUALITY_SPEECH = 0;
	public static final int ARS_QUALITY_FAX = 1;
	public static final int ARS_QUALITY_RESTRICTED_DIGITAL_INFORMATION = 2;
	public static final int ARS_QUALITY_UNRESTRICTED_DIGITAL_INFORMATION =3;
	public static final int ARS_QUALITY_LOW_LEVEL_SIGNALLING_ROUTE = 4;
	public static final int ARS_QUALITY_OUT_OF_SERVICE = 5;

	/**
	 * Ring kind values, short or long.
	 */
	public static final String PBR_SHORT_RING = "Short_Ring";
	public static final String PBR_LONG_RING = "Long_Ring";

	/**
	 * Coding algorithm values for an IP domain: default, compression or no compression.
	 */
	public static final String DOMAIN_CODING_ALGORITHM_DEFAULT = "Default";
	public static final String DOMAIN_CODING_ALGORITHM_COMPRESSION = "Compression";
	public static final String DOMAIN_CODING_ALGORITHM_NO_COMPRESSION = "No_Compression";
}
