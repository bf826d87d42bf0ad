/*
 * Strings for programming station keys: parameter names that pick the subscriber, key id, type,
 * content, directory number, screening table, lock flag and NOE mnemonic, then the values a key
 * type can take, then soft-key repertory fields. PbxObject declares two further key values,
 * PKEY_ACD_LISTENING and SKEY_LOGON, which are reachable only through PbxObject. Since these are
 * constant strings, classes compiled against them hold copies of the values, so a changed value
 * takes effect only after those classes are recompiled.
 */
package com.cyrero.proserv.mcdopbx.common.constants;

public interface PbxKeyConstants {

	/**
	 * Parameter names, used as keys; the type parameter is the plain string Type.
	 */
	public static final String PKEY_PARAM_SUBSCRIBER_KEY = "Subscriber_Key";
	public static final String PKEY_PARAM_TYPE = "Type";
	public static final String PKEY_PARAM_CONTENT = "Content";
	public static final String PKEY_PARAM_DIRECTORY_NUMBER = "Directory_Number";
	public static final String PKEY_PARAM_DIRECTORY_KEY_ID = "Key_Id";
	public static final String PKEY_PARAM_SCREENING_TABLE = "Screening_Table";
	public static final String PKEY_PARAM_IS_LOCKED = "Locked";
	public static final String PKEY_PARAM_NOE_MNEMONIC1 = "Key_NOE_Mnemonic1";

	// For Key_Type
	public static final String PKEY_HEADSET = "Headset";
	/**
	 * The two headset variants are separate values from PKEY_HEADSET, so a comparison against
	 * Headset does not match either of them.
	 */
	public static final String PKEY_HEADSET_WITH_INTERPHONY = "Headset_with_interphony";
	public static final String PKEY_HEADSET_WITHOUT_INTERPHONY = "Headset_without_interphony";
	public static final String PKEY_NOT_ASSIGNED = "Not_Assigned";
	public static final String PKEY_PROGRAMMABLE = "Programmed";
	public static final String PKEY_ENQUIRY = "SPK_Enquiry";
	public static final String PKEY_THREE_PARTY_CONFERENCE = "SPK_Three_party_Conference";
	public static final String PKEY_BIS = "SPK_Redial_Bis";
	public static final String PKEY_MESSAGE = "Message";
	public static final String PKEY_BROKER = "SPK_Broker";
	public static final String PKEY_MULTI_LINE = "Multi_Directory_Number";
	public static final String PKEY_SECRETARY_CALL = "Secretary_Call";
	public static final String PKEY_EXECUTIVE_CALL = "Executive_Call";
	public static final String PKEY_SCREENING = "Screening_Key";
	public static final String PKEY_UNSCREENING = "Unscreening_Key";
	public static final String PKEY_ABSENT_SECRETARY = "Absent_Secretary";
	public static final String PKEY_ROUTING_SECRETARY = "Routing_Secretary";
	public static final String PKEY_INTERPHONY = "Interphony";

	// Soft key definition
	public static final String SKEY_REPERTORY_KEY_NUMBER = "Repertory_Key_Number";
	public static final String SKEY_REPERTORY_NUMBER = "Repertory_Number";
	public static final String SKEY_REPERTORY_MNEMO = "Repertory_Mnemo";
}
