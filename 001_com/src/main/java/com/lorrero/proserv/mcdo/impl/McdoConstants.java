package com.lorrero.proserv.mcdo.impl;

/**
 * Set of *CONSTANTS* used by the MCDO package.
 */
public class McdoConstants {
	
	/**
	 * These are compile-time constants, so javac copies their values into every class that uses
	 * them; changing a value means recompiling all those users too.
	 */
	public static final String ONE_INSTANCE ="One_Instance";
	
//============ NODE 
	public static final String NODE_NUMBER = "Network_Node_Number";
	
	/**
	 * Same value as SUBSCRIBER_DIRECTORY_NUMBER, SUBSCRIBER_KEY_DIRECTORY_NUMBER and
	 * ATTENDANT_TSC_IP_ATTENDANT; they are kept equal only by hand.
	 */
	public static final String DIRECTORY_NUMBER = "Directory_Number"; 
	
	/** YES string */
	public static final String YES = "Yes";
	
	/** NO string */
	public static final String NO = "No";
	
	
	/** Node class name */
	public static final String NODE_CLASSNAME = "Node";
	
	/** Node attribute : version name e.g. 3.5_414 */
	public static final String NODE_VERSION_NAME = "Nom_version";
	
	/** Node attribute : patch number */
	public static final String NODE_PATCH_NUMBER = "Num_patch";
	
	/** Node software version attribute */
	public static final String NODE_SOFTWARE_VERSION = "@Software_Version";
	
	
	/** System parameter class name */
	public static final String SYSTEM_PARAMETERS = "System_Parameters";
	
	/** Subscriber languages attribute */
	public static final String SUBSCRIBER_LANGUAGES = "Subscriber_Languages";
	
	/** Subscriber language key prefix e.g. Language1 -> 10 */
	public static final String SUBSCRIBER_LANGUAGE_KEY_PREFIX = "Language";

	/**
	 * The value differs from the constant name only in case; it is also used as the class name
	 * when matching.
	 */
	public static final String NUMBERING_PLAN = "Numbering_Plan";
	
	public static final String LOCAL_NUMBER = "Local_Number";
	
	public static final String LOCAL_NUMBER_MEANING = "Local_Number_Meaning";
	
	/**
	 * Value is "Routing", not "Routing_Number" as in SUBSCRIBER_ROUTING_TABLE and
	 * ROUTING_TABLE_CLASSNAME, so the two cannot be swapped.
	 */
	public static final String ROUTING_NUMBER = "Routing";
	
//============ Broadcast	
	
	/** Broadcast class name */
	public static final String BROADCAST_CLASSNAME = "Broadcast";
	
	/** Broadcast attribute : event forwarding discriminator */
	public static final String EVENT_FORWARDING_DISCRIMINATOR = "eventForwardingDiscriminator";
	
//============ Subscriber
	
	/** Subscriber class */
	public static final String SUBSCRIBER_CLASSNAME = "Subscriber";
	
	/** Subscriber attribute - directory number */
	public static final String SUBSCRIBER_DIRECTORY_NUMBER = "Directory_Number";
	
	/** Subscriber attribute - first name */
	public static final String SUBSCRIBER_FIRST_NAME = "Annu_First_Name";
	
	/** Subscriber attribute - last name */
	public static final String SUBSCRIBER_LAST_NAME = "Annu_Name";
	
	/** Subscriber attribute - secret dialing code */
	public static final String SUBSCRIBER_SECRET_CODE = "Secret_Code";
	
	/** Subscriber attribute - e.g. IP-TSC-CTI */
	public static final String SUBSCRIBER_STATION_TYPE = "Station_Type";
	
	/** Subscriber attribute - network category access */
	public static final String SUBSCRIBER_NETWORK_CATEGORY_ACCESS = "Public_Network_Category_Id";
	
	/** Subscriber attribute - Phone facility category e.g. 00:TELEPHONE */
	public static final String SUBSCRIBER_PHONE_FACILITY_CATEGORY = "Facility_Category_Id";
	
	/** Subscriber attribute - cost center e.g. Free_Parameter_1_Associated_To_Call_Cost */
	public static final String SUBSCRIBER_COST_CENTER = "Cost_Center_Id";
	
	/** Subscriber attribute - multi line station e.g. Yes */
	public static final String SUBSCRIBER_MULTILINE = "Multi_Line_Station";
	
	/** Subscriber attribute - voice mail directory number */
	public static final String SUBSCRIBER_VOICEMAIL_NUMBER = "Voice_Mail_Directory_Number";
	
	/** Subscriber attribute - pick up group name e.g. MCDu_pg */
	public static final String SUBSCRIBER_PICKUP_GROUP_NAME = "Pickup_Group_Name";
	
	/** Subscriber attribute - call conference group e.g. TLC_conf1 */
	public static final String SUBSCRIBER_CONFERENCE_GROUP = "Call_Conference_Group";
	
	/** Subscriber attribute - Station group directory number */
	public static final String SUBSCRIBER_STATION_GROUP = "Station_Group_Directory_Number";
	
	/** Subscriber attribute - ACD type e.g. Hotesse */
	public static final String SUBSCRIBER_ACD_TYPE = "ACD_Type";
	
	/** Subscriber tandem attribute */
	public static final String SUBSCRIBER_TANDEM = "Tandem";
	
	/** Subscriber tandem attribute directory number e.g. 10000 */
	public static final String SUBSCRIBER_TANDEM_DIRECTORY_NUMBER = "Tandem_Directory_Number";
	
	/** Subscriber tandem principal attribute */
	public static final String SUBSCRIBER_TANDEM_PRINCIPAL = "Tandem_Principal";
	
	/** Subscriber tandem partial occ */
	public static final String SUBSCRIBER_TANDEM_PARTIAL_OCC = "Partial_Occ";
	
	/** Subscriber tandem ringing in partial occ */
	public static final String SUBSCRIBER_TANDEM_RINGING_IN_PARTIAL_OCC = "Ringing_In_Partial_Occ";
	
	/** Subscriber tandem specific supervision attribute */
	public static final String SUBSCRIBER_TANDEM_SPECIFIC_SUPERVISION = "Specific_Supervision";
	
	/** Subscriber routing table attribute */
	public static final String SUBSCRIBER_ROUTING_TABLE = "Routing_Number";
	
	/** Subscriber hotel function - values ( CHANGE: POS, MAKE: N.R., MAKE: BED, MAKE: POS ) */
	public static final String SUBSCRIBER_HOTEL_FUNCTION = "Function";
	
	/** Subscriber hotel occupation type attribute - values (Work group, Room type, Free type ) */
	public static final String SUBSCRIBER_HOTEL_OCCUPATION_TYPE = "Occupation_Type";
	
	/** Subscriber destination node attribute e.g. 56 */
	public static final String SUBSCRIBER_DESTINATION_NODE = "Destination_Node";
	
	/** Subscriber entity number e.g. 12 - equipment address entity : 1 = HOTEL, 2 = ATT_CONSOLE, 4 = REMOTE_SUBSCRIBER, 5 = EXTERNAL_CODE */
	public static final String SUBSCRIBER_ENTITY_NUMBER = "Entity_Number";

	/** Subscriber equipment address parameter base e.g. rack, board, terminal are sharing the same beginning */
	public static final String SUBSCRIBER_ADDRESS_RACK = "Equipment_Address_Rack";
	
	/** Subscriber equipment address parameter base e.g. rack, board, terminal are sharing the same beginning */
	public static final String SUBSCRIBER_ADDRESS_BOARD = "Equipment_Address_Board";

	/** Subscriber equipment address parameter base e.g. rack, board, terminal are sharing the same beginning */
	public static final String SUBSCRIBER_ADDRESS_TERMINAL = "Equipment_Address_Terminal";
	
	/**
	 * Same value as SUBSCRIBER_LAST_NAME and ABBREVIATED_NAME; either name matches the same
	 * attribute.
	 */
	public static final String SUBSCRIBER_LASTNAME = "Annu_Name";

	/**
	 * Same value as SUBSCRIBER_FIRST_NAME and ABBREVIATED_FIRSTNAME.
	 */
	public static final String SUBSCRIBER_FIRSTNAME = "Annu_First_Name";
	
	public static final String SUBSCRIBER_USE_PRIVATE_CALLING_NUMBER = "Use_Private_Calling_Number";
	
	public static final String SUBSCRIBER_PRIVATE_CALLING_NUMBER = "Private_Calling_Number";

	public static final String SUBSCRIBER_SIP_PASSWORD = "SIP_Passwd";
	
	public static final String SUBSCRIBER_ALIAS = "Subscriber_Alias";
	
	public static final String SUBSCRIBER_ROLE = "Set_Role";
	
	public static final String SUBSCRIBER_LANGUAGE_ID = "Language_Id";
	
	public static final String ALIAS_NUMBER = "Alias_Number";

	public static final String UTF8_PHONE_BOOK_NAME = "UTF8_Phone_Book_Name";

	public static final String UTF8_PHONE_BOOK_FIRST_NAME = "UTF8_Phone_Book_First_Name";

	/**
	 * Same value as CALL_BY_NAME; both match one attribute.
	 */
	public static final String ALIAS_VALID_FOR_CALL_BY_NAME = "Valid_For_Call_By_Name";

	public static final String ENTITY_CLASSNAME = "Entity_Parameters";
	
	/**
	 * Same value as SUBSCRIBER_ENTITY_NUMBER and ATTENDANT_ENTITY_NUMBER.
	 */
	public static final String ENTITY_ENTITY_NUMBER = "Entity_Number";
	
	/**
	 * Same value as ATTENDANT_GROUP_NAME.
	 */
	public static final String ENTITY_NAME = "Name";
	
	public static final String DYNAMIC_STATE_CLASSNAME = "Dynamic_State_Subscriber";
	
	public static final String DYNAMIC_STATE_FORWARD = "Forward";
	public static final String DYNAMIC_STATE_NUMBER_FORWARD = "Number_Forward";
	public static final String DYNAMIC_STATE_DO_NOT_DISTURB = "Do_Not_Disturb";
	public static final String DYNAMIC_STATE_PADLOCK = "Padlock";
	public static final String DYNAMIC_STATE_ASSOCIATE= "Associated_Station_Directory_Number";
	public static final String DYNAMIC_STATE_OVERFLBUSY_ASSOCIATE= "Busy_Overflow_On_Associated";
	public static final String DYNAMIC_STATE_OVERFLOW_ASSOCIATE = "Overflow_On_Associated";
	
	/**
	 * Value => ENVOYE VERS MESSAGERIE, ENVOYE AUTRE POSTE, ENVOYE NUM EXTERNE, ENVOYE EN DIRECT, TELEPHONE POSE, PADLOCK NON VERR
	 * */
	public static final String DYNAMIC_STATE_STATE_OF_SET= "State_Of_Set";
	public static final String DYNAMIC_STATE_ASSOCIATED_ROOM_GUEST="Associated_room_guest";
	
	/**
	 * Values => RV IMD, RV SU NON REP, RV SU OCC, NO RV, RV OC OR NON REP
	 * */
	public static final String DYNAMIC_STATE_FORWARD_ON_BUSY_AND_NO_REPLY = "RV_OC_OR_NON_REP";
	/**
	 * Belongs to the value set listed above DYNAMIC_STATE_FORWARD_ON_BUSY_AND_NO_REPLY; these
	 * constants spell each value with underscores.
	 */
	public static final String DYNAMIC_STATE_FORWARD_ON_NO_REPLY = "RV_SU_NON_REP";
	public static final String DYNAMIC_STATE_IMMEDIATE_FORWARD = "RV_IMD";
	public static final String DYNAMIC_STATE_IMMEDIATE_FORWARD_ON_BUSY = "RV_SU_OCC";
	public static final String DYNAMIC_STATE_NO_FORWARD = "NO_RV";

	public static final String TSC_IP_CLASSNAME = "Tsc_IP_subscriber";
	
	/**
	 * Same value as ATTENDANT_MAC_ADDRESS.
	 */
	public static final String TSC_IP_ETHERNET_ADDRESS = "Ethernet_Address";
		
	public static final String TSC_IP_ADDRESS = "IP_Address";
	
	public static final String TSC_IP_SOFTPHONE_EMULATION = "IP_Softphone_Emul";
	
	public static final String SKILL_CLASSNAME = "ACD2_SkillPar";
	public static final String SKILL_NUMBER = "Skill_Number";
	public static final String SKILL_NAME = "SkillName";
	public static final String SKILL_DOMAIN = "SkillDomain";
	public static final String SKILL_ABV_NAME = "SkillAbvName";

	public static final String CCD_AGENT_CLASSNAME = "ACD2_Operator_data";
	public static final String CCD_AGENT_TYPE = "ACD2_Operator_type";
	public static final String CCD_AGENT_DIRECTORY_NUMBER = "Operator_Directory_Number";
	/**
	 * Same value as ATTENDANT_ASSOCIATED_MCDU.
	 */
	public static final String CCD_AGENT_ASSOCIATED_SET = "Associated_Set_MCDU";
	public static final String CCD_AGENT_SKILL_SET = "SkillSet";
	public static final String CCD_AGENT_PRIVATE_MCDU = "PrivateMCDU";
	public static final String CCD_AGENT_OUTGOING_CALL_ON_ACD_KEY = "Outgoing_call_on_ACD_key";
	public static final String CCD_AGENT_FACILITIES = "Agent_Facility";
	public static final String CCD_AGENT_SELF_ASSIGNABLE = "Choice_Processing_Group";
	public static final String CCD_AGENT_DIALING_SECRET_CODE = "Dialling_Secret_Code";

	public static final String CCD_ATTACHING_LIST_CLASSNAME = "ACD2_Attaching_List";
	public static final String CCD_ATTACHING_PROCESSING_GROUP = "Processing_Group_MCDU";
	public static final String CCD_PREFERENTIAL_PROCESSING_GROUP = "Preferential_PG";

	public static final String CCD_AGENT_EDITION = "ACD2_Edit";
	public static final String CCD_AGENT_STATE = "Operator_state";
	
	public static final String CCD_PROCESSING_GROUP = "ACD2_Processing_Group";
	public static final String CCD_PROCESSING_GROUP_DIRECTORY_NUMBER = "PG_Directory_Number";
	public static final String CCD_PROCESSING_GROUP_NAME = "PG_Name";
	public static final String CCD_PROCESSING_GROUP_WITHDRAWAL_TYPE_LIST = "PG_ParamWithd";
	public static final String CCD_PROCESSING_GROUP_WITHDRAWAL_TYPE_NUMBER = "PG_NbWithd";
	public static final String CCD_PROCESSING_GROUP_LOGON_IN_WITHDRAW = "PG_TWithdrawal";
	
	/** IP DOMAIN */
	
	public static final String IP_DOMAIN_CLASSNAME = "IP_Domain";
	public static final String IP_DOMAIN_NUMBER = "IP_Domain_Number";
	public static final String IP_DOMAIN_MAX_VOICE_CONNECTION = "Domain_Max_Voice_Connection";

	/** CONFERENCE LIST */
	public static final String CONFERENCE_LIST_CLASSNAME = "Conference_List";
	public static final String CONFERENCE_LIST_LIST_ID = "List_Id";
	/**
	 * The trailing underscore is part of the value, so this never equals DIRECTORY_NUMBER.
	 */
	public static final String CONFERENCE_LIST_DIRECTORY_NUMBER_ = "Directory_Number_";
	
	/** CONFERENCE GROUP */
	public static final String CONFERENCE_GROUP_CLASSNAME = "Conference_Group";
	public static final String CONFERENCE_GROUP_GROUP_ID = "Group_Id";
	/**
	 * The trailing underscore is part of the value, so this never equals CONFERENCE_LIST_LIST_ID.
	 */
	public static final String CONFERENCE_GROUP_LIST_="List_Id_";
	
	public static final String SUBSCRIBER_KEYBOARD = "Subscriber_Keyboard";
	
	public static final String SUBSCRIBER_KEY = "Subscriber_Key";

	/**
	 * Key mnemonic attribute, see also SUBSCRIBER_KEY_UTF8_MNEMONIC
	 * */
	public static final String SUBSCRIBER_KEY_MNEMONIC = "Key_NOE_Mnemonic1";

	/**
	 * Ends in "1" like SUBSCRIBER_KEY_MNEMONIC; the second mnemonic has its own constant,
	 * SUBSCRIBER_KEY_NOE_HE_MNEMONIC2.
	 */
	public static final String SUBSCRIBER_KEY_UTF8_MNEMONIC = "UTF8_Mnemonic1";
	
	/** HOT_RESTART_MCDU, DYNAMIC_POSITION_MCDU, NO_DYNAMIC_POSITION */
	public static final String SUBSCRIBER_KEY_TYPE = "Type";
	
	/** e.g. FT_HOT_RESTART_MCDU */
	public static final String SUBSCRIBER_KEY_CONTENT = "Content";
	
	public static final String SUBSCRIBER_KEY_DIRECTORY_NUMBER = "Directory_Number";
	
	public static final String SUBSCRIBER_KEY_LOCKED = "Locked";
	
	public static final String SUBSCRIBER_KEY_RINGING_MODE = "Ringing_Mode";
	
	public static final String SUBSCRIBER_KEY_TRUNK_GROUP_NUMBER = "Trunk_Group_Number";
	
	public static final String SUBSCRIBER_KEY_TRUNK_NUMBER = "Trunk_Number";
	
	/**
	 * Same value as SUBSCRIBER_KEY_KEY_ID; both name the same attribute.
	 */
	public static final String SUBSCRIBER_KEY_KEY_NUMBER = "Key_Id";
	
	public static final String SUBSCRIBER_KEY_SECRETARY_SECOND_DIRECTORY_NUMBER = "Secretary_Second_Directory_Nb";
	
	public static final String SUBSCRIBER_KEY_INTERPHONY = "Interphony";
	
	public static final String SUBSCRIBER_KEY_NOE_KEY_ID = "NOE_Key_Id";
	
	/**
	 * Same value as SUBSCRIBER_KEY_KEY_NUMBER.
	 */
	public static final String SUBSCRIBER_KEY_KEY_ID = "Key_Id";
	
	public static final String SUBSCRIBER_KEY_ORDER_MLA = "Order_mla";
	
	public static final String SUBSCRIBER_KEY_TIMER_REMOTE_WATCH = "Timer_Remote_Watch";
	
	public static final String SUBSCRIBER_KEY_RESSOURCE_REMOTE_WATCH = "Ressource_Remote_Watch";

	public static final String SUBSCRIBER_KEY_NOE_HE_MNEMONIC2 = "NOE_HE_Mnemonic2";
	
	public static final String SUBSCRIBER_KEY_ATTENDANT_GROUP = "Attendant_Group";
	
	/** values ( MNEMONIQUE, NUMERIQUE, SAISIE, IDENTITE_LIGNE, REPERTOIRE) */
	public static final String SUBSCRIBER_KEY_DIFFERED_RING = "Differed_ring";
	
	/**
	 * Same value as REPERTORY_NUMBER.
	 */
	public static final String SUBSCRIBER_KEY_REPERTORY_NUMBER = "Repertory_Number";
	
	/**
	 * Same value as REPERTORY_MNEMONIC.
	 */
	public static final String SUBSCRIBER_KEY_REPERTORY_MNEMO = "Repertory_Mnemo";
	
	/** values (Libre, Prise en compte, Attente prise en compte) */
	public static final String SUBSCRIBER_KEY_GFU_PREFERENTIAL = "GFU_Preferential";
	
	public static final String SUBSCRIBER_KEY_ALERT_KEY = "Alert_Key";
	
	public static final String SUBSCRIBER_KEY_SCREENING_TABLE = "Screening_Table";
	
	/**
	 * The leading '@' is part of the value and must be kept in any comparison, as with
	 * NODE_SOFTWARE_VERSION.
	 */
	public static final String SUBSCRIBER_KEY_ADDR_FOR_MOVING = "@For_moving";
	
	public static final String SUBSCRIBER_KEY_ADDR_MOVING_SEQUENCE = "@Moving_sequence";
	
	public static final String SUBSCRIBER_KEY_IMPLICIT_PRIO = "Implicit_Prio";
	
	public static final String SUBSCRIBER_KEY_PRIORITY_MODE = "Priority_Mode";
	
	public static final String SUBSCRIBER_KEY_PRIORITY_LEVEL = "Priority_Level";
	
	
	/**
	 * Same value as the subscriber attribute SUBSCRIBER_ROUTING_TABLE; here it is used as a class
	 * name.
	 */
	public static final String ROUTING_TABLE_CLASSNAME = "Routing_Number";
	
	public static final String ROUTING_TABLE_ROUTING_NUMBER_ID = "Routing_Number_Id";
	
	/**
	 * Same value as ABBREVIATED_CALLNUMBER.
	 */
	public static final String ROUTING_TABLE_CALL_NUMBER = "Call_Number";
	
//======= REMOTE EXTENSION
	
	public static final String REMOTE_EXTENSION_CLASSNAME = "Remote_Extension";
	
	public static final String REMOTE_EXTENSION_NUMBER = "Remote_Extension_Number";

//======= HOTEL SUITE
	
	public static final String HOTEL_SUITE_CLASSNAME = "Hotel_Suite";
		
	/** Hotel suite attribute - main room */
	public static final String HOTEL_SUITE_MAIN_ROOM = "main_room";
		
	/** Hotel suite attribute - affected room */
	public static final String HOTEL_SUITE_AFFECTED_ROOM = "affected_room";

	
//=============== ATTENDANT console parameters
	public static final String ATTENDANT_CLASSNAME = "Attendant_Console";	
	

	/**
	 * Same value as ATTENDANT_GROUP_DIRECTORY_NUMBER.
	 */
	public static final String ATTENDANT_DIRECTORY_NUMBER = "Physical_Directory_Number";
	
	/**
	 * Same value as ATTENDANT_GROUP_NETWORK_ID.
	 */
	public static final String ATTENDANT_GROUP_ID = "Attendant_Group_Network_Id";
	
	public static final String ATTENDANT_ENTITY_NUMBER = "Entity_Number";
	
	public static final String ATTENDANT_ASSOCIATED_MCDU = "Associated_Set_MCDU";
	
	/** Attendant TSC IP class name */
	public static final String ATTENDANT_TSC_IP_CLASSNAME = "Tsc_IP_Attendant";
	
	/**
	 * The name says attendant, but the value is the plain "Directory_Number" attribute.
	 */
	public static final String ATTENDANT_TSC_IP_ATTENDANT = "Directory_Number";
		
	public static final String ATTENDANT_MAC_ADDRESS = "Ethernet_Address";
	
	/** supervision parameters */
	public static final String ATTENDANT_GROUP_LIST = "List_Attendants_Group";
	
	public static final String ATTENDANT_LIST = "List_Attendant";

//=============== ATTENDANT GROUP console parameters
	public static final String ATTENDANT_GROUP_CLASSNAME = "Attendant_Group";
	
	public static final String ATTENDANT_GROUP_DIRECTORY_NUMBER = "Physical_Directory_Number";
	
	public static final String ATTENDANT_GROUP_NETWORK_ID = "Attendant_Group_Network_Id";
	
	public static final String ATTENDANT_GROUP_NAME = "Name";

//=============== SUPERVISION subscriber LIST
	public static final String SUPERVISED_SUBSCRIBER = "Supervised_Subscriber";
	
	public static final String SUPERVISOR_LIST = "Supervisor_List";
	
//=============== SUBSCRIBER Repertory keys
	public static final String SUBSCRIBER_REPERTORY = "Subscriber_Repertory";
	
	public static final String REPERTORY_KEY_NUMBER = "Repertory_Key_Number";
	
	public static final String REPERTORY_NUMBER = "Repertory_Number";
	
	public static final String REPERTORY_MNEMONIC = "Repertory_Mnemo";
	
//=============== ENTITY STATE HOURS
	public static final String ENTITY_INCOMING_STATE_HOURS = "Entity_Incoming_State_Hours";
	
	public static final String ENTITY_OUTGOING_STATE_HOURS = "Entity_Outgoing_State_Hours";
	
	public static final String STATE_HOURS_DAY = "Day";
	
	public static final String STATE_HOURS_HOUR = "Hour";
	
	public static final String STATE_HOURS_MINUTE = "Minute";
	
	public static final String STATE_HOURS_STATE = "State";
	
	/**
	 * STATE_TIME1 to STATE_TIME4 differ only in their final digit.
	 */
	public static final String STATE_TIME1 = "State_Time1";
	
	public static final String STATE_TIME2 = "State_Time2";
	
	public static final String STATE_TIME3 = "State_Time3";
	
	public static final String STATE_TIME4 = "State_Time4";
	
//=============== CALL BY NAME
	public static final String MINI_MESSAGE = "Call_By_Name_Mini_Messaging_Right";
	
	/**
	 * Same value as ALIAS_VALID_FOR_CALL_BY_NAME.
	 */
	public static final String CALL_BY_NAME = "Valid_For_Call_By_Name";
	
//=============== PICK UP GROUP
	public static final String PICKUP_GROUP = "Pickup_Group";

//=============== STATION GROUP
	public static final String STATION_GROUP = "Station_Group";
	
	public static final String STATION_GROUP_ATTACHED_STATIONS = "Attached_Stations";
	
	public static final String STATION_GROUP_CYCLIC_SEARCH_MODE = "Cyclic_Search_Mode";

//=============== ABBREVIATED_NUMBER
	public static final String ABBREVIATED_NUMBER = "Abbreviated_Number";
	
	public static final String AREA_NUMBER = "Area_Number";
	
	public static final String ABBREVIATED_OFFSET = "Abbreviated_Number_Offset";
	
	public static final String ABBREVIATED_CALLNUMBER = "Call_Number";
	
	public static final String ABBREVIATED_PHONE_BOOK_NAME = "Phone_Book_Name";
	
	public static final String ABBREVIATED_PHONE_BOOK_FIRSTNAME = "Phone_Book_First_Name";
	
	public static final String ABBREVIATED_NAME = "Annu_Name";
	
	public static final String ABBREVIATED_FIRSTNAME = "Annu_First_Name";
	
	public static final String ABBREVIATED_OVERFLOW_NUMBER_OFFSET = "Overflow_Number_Offset";
	
	public static final String ABBREVIATED_TIMED_FORWARD_NUMBER_OFFSET = "Timed_forwarding_Nr_Offset";
	

//=============== VOICEMAIL parameters
	public static final String VOICEMAIL_NUMBER = "Voice_Mail_Directory_Number";

	
	/**
	 * Holds constants only; the private constructor blocks instantiation, and the throw also stops
	 * creation through reflection.
	 */
	private McdoConstants() {
		throw new AssertionError();
	}	
	
}
