/*
 * Holds fixed string keys, grouped by a shared field-name prefix such as SUBSCRIBER_, CCD_AGENT_
 * or IP_DOMAIN_, for class names, attribute names and value codes. The class has no state and no
 * behaviour. Every member except FACILITY_PHONE_COS_NAME is a String constant variable, so the
 * Java compiler copies its text into each class that reads it, and changing a value takes effect
 * there only after those classes are recompiled. Several constants under different field names
 * hold the same text, so a value alone cannot tell which constant a caller meant.
 */
package com.lorrero.proserv.mcdo.impl;

/**
 * Not declared final; the private constructor still keeps top-level subclasses out, because any
 * subclass constructor would have to call it and cannot reach it.
 */
public class McdoConstants
{
    public static final String ONE_INSTANCE = "One_Instance";
    /**
     * Holds the same text as NETWORK_NODE_NUMBER further down; identical string literals are
     * interned, so the two fields even refer to one String instance and compare equal either way.
     */
    public static final String NODE_NUMBER = "Network_Node_Number";

    /**
     * SUBSCRIBER_DIRECTORY_NUMBER refers to this field, but SUBSCRIBER_KEY_DIRECTORY_NUMBER and
     * ATTENDANT_TSC_IP_ATTENDANT repeat the same literal, so editing this text changes only the
     * first of those three.
     */
    public static final String DIRECTORY_NUMBER = "Directory_Number";

    /**
     * YES and NO start with a capital letter; a comparison with equals is case-sensitive, so a
     * value such as "yes" or "NO" would not match either one.
     */
    public static final String YES = "Yes";
    public static final String NO = "No";

    public static final String NODE_CLASSNAME = "Node";
    /**
     * The leading @ belongs to the value, as with every @-prefixed text in this class; removing it
     * produces a different key that will not match.
     */
    public static final String NODE_VERSION_NAME = "@Nom_version";
    public static final String NODE_PATCH_NUMBER = "@Num_patch";
    public static final String NODE_SOFTWARE_VERSION = "Software_Version";
    public static final String UTF8_PHONE_BOOK_NAME = "UTF8_Phone_Book_Name";
    public static final String UTF8_PHONE_BOOK_FIRST_NAME = "UTF8_Phone_Book_First_Name";
    /**
     * The text of SYSTEM_PARAMETERS is a prefix of SYSTEM_PARAMETERS_2, so a startsWith test on
     * the first would also accept the second; only equals tells them apart.
     */
    public static final String SYSTEM_PARAMETERS = "System_Parameters";
    public static final String SYSTEM_PARAMETERS_2 = "System_Parameters_2";
    public static final String SPECIFIC_CUSTOMER_FEATURES_PARAMETERS = "Specific_Customer_Features_Parameters";
    public static final String CENTREX_ON = "Centrex_On";
    public static final String SUBSCRIBER_LANGUAGES = "Subscriber_Languages";
    /**
     * Named as a key prefix; its text "Language" is also the start of SUBSCRIBER_LANGUAGE_ID's
     * "Language_Id", so any prefix match on it also catches that attribute.
     */
    public static final String SUBSCRIBER_LANGUAGE_KEY_PREFIX = "Language";
    public static final String NUMBERING_PLAN = "Numbering_Plan";
    public static final String LOCAL_NUMBER = "Local_Number";
    public static final String LOCAL_NUMBER_MEANING = "Local_Number_Meaning";
    /**
     * ROUTING_NUMBER holds "Routing", while SUBSCRIBER_ROUTING_TABLE and ROUTING_TABLE_CLASSNAME
     * both hold "Routing_Number"; field names and texts do not line up here, so choose by value.
     */
    public static final String ROUTING_NUMBER = "Routing";
    public static final String BROADCAST_CLASSNAME = "Broadcast";
    /**
     * The only value in lower camel case among these keys; matching is exact, so the casing must
     * stay as written.
     */
    public static final String EVENT_FORWARDING_DISCRIMINATOR = "eventForwardingDiscriminator";
    /**
     * The name of the environment variable designing the Host address file must connect to.
     */
    public static final String MCDO_HOST_ADDRESS_ENV_VAR_NAME = "MCDO_HOST_ADDRESS";
    /**
     * The name of the environment variable designing the Port number at local side
     * client connects from.
     */
    public static final String MCDO_LOCAL_PORTS_RANGE_ENV_VAR_NAME = "MCDO_LOCAL_PORTS_RANGE";
    /**
     * This text ends in "COS" while SUBSCRIBER_PHONE_APPLICATIONS_COS ends in "Cos"; they differ
     * only by case and are not interchangeable under equals.
     */
    public static final String PHONE_APPLICATIONS_COS_CLASSNAME = "Phone_Applications_COS";
    public static final String PHONE_APPLICATIONS_COS_APP_ITEM_1 = "App_Item_No1";
    public static final String PHONE_APPLICATIONS_COS_APP_ITEM_2 = "App_Item_No2";
    public static final String PHONE_APPLICATIONS_COS_APP_ITEM_3 = "App_Item_No3";
    public static final String PHONE_APPLICATIONS_COS_APP_ITEM_4 = "App_Item_No4";
    public static final String PHONE_APPLICATIONS_COS_APP_ITEM_5 = "@App_Item_No5";
    public static final String PHONE_APPLICATIONS_COS_APP_ITEM_6 = "@App_Item_No6";
    public static final String PHONE_APPLICATIONS_COS_APP_ITEM_7 = "@App_Item_No7";
    public static final String PHONE_APPLICATIONS_COS_APP_ITEM_8 = "@App_Item_No8";
    public static final String PHONE_APPLICATIONS_COS_APP_ITEM_9 = "@App_Item_No9";
    public static final String PHONE_APPLICATIONS_COS_APP_ITEM_10 = "@App_Item_No10";
    public static final String APPLICATIONS_LIST_CLASSNAME = "Applications_List";
    public static final String APPLICATIONS_LIST_INDEX = "Application_Index";

    public static final String SUBSCRIBER_CLASSNAME = "Subscriber";
    /**
     * Defined by reference, so it follows DIRECTORY_NUMBER if that literal changes; it is still a
     * constant expression and is copied into callers at compile time.
     */
    public static final String SUBSCRIBER_DIRECTORY_NUMBER = DIRECTORY_NUMBER;
    /**
     * ABBREVIATED_FIRSTNAME holds the same text as a separate literal rather than referring to
     * this field, so an edit here does not carry over to it.
     */
    public static final String SUBSCRIBER_FIRST_NAME = "Annu_First_Name";
    /**
     * ABBREVIATED_NAME holds the same text as a separate literal; SUBSCRIBER_LASTNAME, by
     * contrast, refers to this field.
     */
    public static final String SUBSCRIBER_LAST_NAME = "Annu_Name";
    public static final String SUBSCRIBER_SECRET_CODE = "Secret_Code";
    /**
     * In Java "final static" and "static final" mean the same thing; the two modifier orders used
     * in this class make no difference.
     */
    public final static String SUBSCRIBER_STATION_TYPE = "Station_Type";

    /**
     * Same text as STATION_GROUP_PUBLIC_NETWORK_CATEGORY; the two fields are written as
     * independent literals.
     */
    public static final String SUBSCRIBER_NETWORK_CATEGORY_ACCESS = "Public_Network_Category_Id";

    public static final String SUBSCRIBER_PHONE_FACILITY_CATEGORY = "Facility_Category_Id";

    public static final String SUBSCRIBER_COST_CENTER = "Cost_Center_Id";

    public static final String SUBSCRIBER_MULTILINE = "Multi_Line_Station";

    /**
     * Same text as VOICEMAIL_NUMBER, declared further down as its own literal.
     */
    public static final String SUBSCRIBER_VOICEMAIL_NUMBER = "Voice_Mail_Directory_Number";

    public static final String SUBSCRIBER_PICKUP_GROUP_NAME = "Pickup_Group_Name";

    public static final String SUBSCRIBER_CONFERENCE_GROUP = "Call_Conference_Group";

    public static final String SUBSCRIBER_STATION_GROUP = "Station_Group_Directory_Number";

    public final static String SUBSCRIBER_ACD_TYPE = "ACD_Type";

    public final static String SUBSCRIBER_TANDEM = "Tandem";

    public final static String SUBSCRIBER_TANDEM_DIRECTORY_NUMBER = "Tandem_Directory_Number";

    public final static String SUBSCRIBER_TANDEM_PRINCIPAL = "Tandem_Principal";

    public final static String SUBSCRIBER_TANDEM_PARTIAL_OCC = "Partial_Occ";

    public final static String SUBSCRIBER_TANDEM_RINGING_IN_PARTIAL_OCC = "Ringing_In_Partial_Occ";

    public final static String SUBSCRIBER_TANDEM_SPECIFIC_SUPERVISION = "Specific_Supervision";

    public static final String SUBSCRIBER_ROUTING_TABLE = "Routing_Number";
    public static final String SUBSCRIBER_HOTEL_FUNCTION = "Function";
    public static final String SUBSCRIBER_HOTEL_OCCUPATION_TYPE = "Occupation_Type";

    public static final String SUBSCRIBER_DESTINATION_NODE = "Destination_Node";

    /**
     * "Entity_Number" is also the text of ENTITY_ENTITY_NUMBER, ATTENDANT_ENTITY_NUMBER and
     * STATION_GROUP_ENTITY_NUMBER, so four constants share one value.
     */
    public static final String SUBSCRIBER_ENTITY_NUMBER = "Entity_Number";
    public static final String SUBSCRIBER_ADDRESS_RACK = "Equipment_Address_Rack";
    public static final String SUBSCRIBER_ADDRESS_BOARD = "Equipment_Address_Board";
    public static final String SUBSCRIBER_ADDRESS_TERMINAL = "Equipment_Address_Terminal";
    /**
     * SUBSCRIBER_LASTNAME and SUBSCRIBER_FIRSTNAME refer to the underscored fields above, so
     * either spelling of the field name yields the same key.
     */
    public static final String SUBSCRIBER_LASTNAME = SUBSCRIBER_LAST_NAME;
    public static final String SUBSCRIBER_FIRSTNAME = SUBSCRIBER_FIRST_NAME;
    public final static String SUBSCRIBER_USE_PRIVATE_CALLING_NUMBER = "Use_Private_Calling_Number";
    public final static String SUBSCRIBER_PRIVATE_CALLING_NUMBER = "Private_Calling_Number";
    public static final String SUBSCRIBER_SIP_PASSWORD = "SIP_Passwd";

    public static final String SUBSCRIBER_ALIAS = "Subscriber_Alias";

    public static final String SUBSCRIBER_ROLE = "Set_Role";

    public static final String SUBSCRIBER_LANGUAGE_ID = "Language_Id";

    public static final String SUBSCRIBER_PHONE_APPLICATIONS_COS = "Phone_Applications_Cos";
    /**
     * Same text as CONNECTION_CATEGORY_ID in the Connection_Category group.
     */
    public static final String SUBSCRIBER_CONNECTION_CATEGORY_ID = "Connection_Category_Id";
    public static final String SUBSCRIBER_STAP_TYPE = "Stap";

    public static final String ALIAS_NUMBER = "Alias_Number";
    /**
     * Same text as CALL_BY_NAME, which is declared separately further down.
     */
    public static final String ALIAS_VALID_FOR_CALL_BY_NAME = "Valid_For_Call_By_Name";
    public static final String ENTITY_CLASSNAME = "Entity_Parameters";
    public static final String ENTITY_ENTITY_NUMBER = "Entity_Number";
    public static final String ENTITY_NAME = "Name";
    public static final String UTF8_ENTITY_NAME = "UTF8_Name";
    public static final String EXTERNAL_CALLBACK_ID = "External_Callback_Id";
    public static final String INSTALLATION_NUMBER = "Isdn_Installation_Number";
    public static final String SUP_INSTALLATION_NUMBER = "Isdn_Sup_Installation_Number";
    public static final String EXTERNAL_CALLBACK_TRANSLATION_TAB = "External_CallbackTranslation_Tab";
    public static final String COUNTRY_CODES = "Country_Codes";
    public static final String COUNTRY_NAME = "Country_Name";

    public static final String DYNAMIC_STATE_CLASSNAME = "Dynamic_State_Subscriber";

    public final static String DYNAMIC_STATE_FORWARD = "Forward";
    public final static String DYNAMIC_STATE_NUMBER_FORWARD = "Number_Forward";
    public final static String DYNAMIC_STATE_DO_NOT_DISTURB = "Do_Not_Disturb";
    public final static String DYNAMIC_STATE_PADLOCK = "Padlock";
    public final static String DYNAMIC_STATE_ASSOCIATE = "Associated_Station_Directory_Number";
    public final static String DYNAMIC_STATE_OVERFLBUSY_ASSOCIATE = "Busy_Overflow_On_Associated";
    public final static String DYNAMIC_STATE_OVERFLOW_ASSOCIATE = "Overflow_On_Associated";
    public final static String DYNAMIC_STATE_STATE_OF_SET = "State_Of_Set";

    /**
     * The five DYNAMIC_STATE_ forwarding values from here on are upper-case codes, written in a
     * different style from the attribute names around them; they are matched by their exact text.
     */
    public static final String DYNAMIC_STATE_FORWARD_ON_BUSY_AND_NO_REPLY = "RV_OC_OR_NON_REP";

    public static final String DYNAMIC_STATE_FORWARD_ON_NO_REPLY = "RV_SU_NON_REP";

    public static final String DYNAMIC_STATE_IMMEDIATE_FORWARD = "RV_IMD";

    public static final String DYNAMIC_STATE_IMMEDIATE_FORWARD_ON_BUSY = "RV_SU_OCC";

    public static final String DYNAMIC_STATE_NO_FORWARD = "NO_RV";

    public static final String DYNAMIC_STATE_ASSOCIATED_ROOM_GUEST = "Associated_room_guest";

    public static final String TSC_IP_CLASSNAME = "Tsc_IP_subscriber";

    /**
     * Same text as ATTENDANT_MAC_ADDRESS.
     */
    public static final String TSC_IP_ETHERNET_ADDRESS = "Ethernet_Address";

    public static final String TSC_IP_ADDRESS = "IP_Address";

    public static final String TSC_IP_RESET_FOR_UPDATE = "Reset_For_Update";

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
     * Same text as ATTENDANT_ASSOCIATED_MCDU.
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
    public static final String CCD_AGENT_ACTION = "ACD2_Action";
    /**
     * The six CCD_AGENT_ACTION_ values run from NONE to LOGOFF; only LOGON carries the ACD2_
     * prefix in its text, so the values cannot be derived from the field names.
     */
    public static final String CCD_AGENT_ACTION_NONE = "None";
    public static final String CCD_AGENT_ACTION_LOGON = "ACD2_Logon";
    public static final String CCD_AGENT_ACTION_ENTER_PG = "Entrance";
    public static final String CCD_AGENT_ACTION_EXIT_PG = "Exit";
    public static final String CCD_AGENT_ACTION_CANCEL_WITHDRAW = "Cancel_Withdrawal";
    public static final String CCD_AGENT_ACTION_LOGOFF = "Logoff";
    /**
     * Unlike most groups here, this group's class-name field has no CLASSNAME suffix.
     */
    public static final String CCD_PROCESSING_GROUP = "ACD2_Processing_Group";
    public static final String CCD_PROCESSING_GROUP_DIRECTORY_NUMBER = "PG_Directory_Number";
    public static final String CCD_PROCESSING_GROUP_NAME = "PG_Name";
    public static final String CCD_PROCESSING_GROUP_WITHDRAWAL_TYPE_LIST = "PG_ParamWithd";
    public static final String CCD_PROCESSING_GROUP_WITHDRAWAL_TYPE_NUMBER = "PG_NbWithd";
    public static final String CCD_PROCESSING_GROUP_LOGON_IN_WITHDRAW = "PG_TWithdrawal";

    public static final String IP_DOMAIN_CLASSNAME = "IP_Domain";
    public static final String IP_DOMAIN_NUMBER = "IP_Domain_Number";
    public static final String IP_DOMAIN_MAX_VOICE_CONNECTION = "Domain_Max_Voice_Connection";
    public static final String IP_DOMAIN_ADDRESS_CLASSNAME = "IP_Domain_Address";

    public static final String IP_DOMAIN_ADDRESS_IP_ADDRESS_LOW = "IP_Address_Low";

    public static final String IP_DOMAIN_ADDRESS_IP_ADDRESS_HIGH = "IP_Address_High";

    public static final String IP_DOMAIN_ADDRESS_IP_ADDRESS_MODE = "IP_Address_Mode";

    public static final String IP_DOMAIN_ADDRESS_IP_ADDRESS_TYPE = "IP_Address_Type";

    public static final String IP_DOMAIN_ADDRESS_IP_NETMASK = "NetMask_In_IP";

    public static final String CONFERENCE_LIST_CLASSNAME = "Conference_List";
    public static final String CONFERENCE_LIST_LIST_ID = "List_Id";
    /**
     * The value itself ends with an underscore, like CONFERENCE_GROUP_LIST_ and
     * CONNECTION_CATEGORY_CONNECTION_INDEX; a suffix concatenated to it follows the underscore
     * directly, e.g. "Directory_Number_" + 3 gives "Directory_Number_3".
     */
    public static final String CONFERENCE_LIST_DIRECTORY_NUMBER_ = "Directory_Number_";

    public static final String CONFERENCE_GROUP_CLASSNAME = "Conference_Group";
    public static final String CONFERENCE_GROUP_GROUP_ID = "Group_Id";
    public static final String CONFERENCE_GROUP_LIST_ = "List_Id_";

    public static final String SUBSCRIBER_KEYBOARD = "Subscriber_Keyboard";
    public static final String SUBSCRIBER_KEY = "Subscriber_Key";
    public static final String SUBSCRIBER_KEY_MNEMONIC = "Key_NOE_Mnemonic1";
    public static final String SUBSCRIBER_KEY_UTF8_MNEMONIC = "UTF8_Mnemonic1";
    public static final String SUBSCRIBER_KEY_TYPE = "Type";
    public static final String SUBSCRIBER_KEY_CONTENT = "Content";
    public final static String SUBSCRIBER_KEY_DIRECTORY_NUMBER = "Directory_Number";
    public final static String SUBSCRIBER_KEY_LOCKED = "Locked";
    public final static String SUBSCRIBER_KEY_RINGING_MODE = "Ringing_Mode";
    public final static String SUBSCRIBER_KEY_NO_CALL = "No_call";
    public final static String SUBSCRIBER_KEY_TRUNK_GROUP_NUMBER = "Trunk_Group_Number";
    public final static String SUBSCRIBER_KEY_TRUNK_NUMBER = "Trunk_Number";
    /**
     * SUBSCRIBER_KEY_KEY_NUMBER and SUBSCRIBER_KEY_KEY_ID both hold "Key_Id", while
     * SUBSCRIBER_KEY_NOE_KEY_ID is a different text.
     */
    public final static String SUBSCRIBER_KEY_KEY_NUMBER = "Key_Id";
    public final static String SUBSCRIBER_KEY_SECRETARY_SECOND_DIRECTORY_NUMBER = "Secretary_Second_Directory_Nb";

    public final static String SUBSCRIBER_KEY_INTERPHONY = "Interphony";

    public final static String SUBSCRIBER_KEY_NOE_KEY_ID = "NOE_Key_Id";

    public final static String SUBSCRIBER_KEY_KEY_ID = "Key_Id";

    public final static String SUBSCRIBER_KEY_ORDER_MLA = "Order_mla";

    public final static String SUBSCRIBER_KEY_TIMER_REMOTE_WATCH = "Timer_Remote_Watch";

    /**
     * The text is spelled "Ressource" exactly as the field name is; matching is exact, so that
     * spelling must be kept.
     */
    public final static String SUBSCRIBER_KEY_RESSOURCE_REMOTE_WATCH = "Ressource_Remote_Watch";

    public final static String SUBSCRIBER_KEY_NOE_HE_MNEMONIC2 = "NOE_HE_Mnemonic2";

    public final static String SUBSCRIBER_KEY_ATTENDANT_GROUP = "Attendant_Group";

    public final static String SUBSCRIBER_KEY_DIFFERED_RING = "Differed_ring";

    /**
     * Same text as REPERTORY_NUMBER in the Subscriber_Repertory group.
     */
    public final static String SUBSCRIBER_KEY_REPERTORY_NUMBER = "Repertory_Number";

    /**
     * Same text as REPERTORY_MNEMONIC.
     */
    public final static String SUBSCRIBER_KEY_REPERTORY_MNEMO = "Repertory_Mnemo";

    public final static String SUBSCRIBER_KEY_GFU_PREFERENTIAL = "GFU_Preferential";

    public final static String SUBSCRIBER_KEY_ALERT_KEY = "Alert_Key";

    public final static String SUBSCRIBER_KEY_SCREENING_TABLE = "Screening_Table";

    /**
     * Both @-prefixed keys here keep the @ as part of the value, like the node version and patch
     * keys.
     */
    public final static String SUBSCRIBER_KEY_ADDR_FOR_MOVING = "@For_moving";

    public final static String SUBSCRIBER_KEY_ADDR_MOVING_SEQUENCE = "@Moving_sequence";

    public final static String SUBSCRIBER_KEY_IMPLICIT_PRIO = "Implicit_Prio";

    public final static String SUBSCRIBER_KEY_PRIORITY_MODE = "Priority_Mode";

    public final static String SUBSCRIBER_KEY_PRIORITY_LEVEL = "Priority_Level";

    public static final String ROUTING_TABLE_CLASSNAME = "Routing_Number";
    public static final String ROUTING_TABLE_ROUTING_NUMBER_ID = "Routing_Number_Id";
    public static final String ROUTING_TABLE_CALL_NUMBER = "Call_Number";

    public static final String REMOTE_EXTENSION_CLASSNAME = "Remote_Extension";
    public static final String REMOTE_EXTENSION_NUMBER = "Remote_Extension_Number";
    public static final String REMOTE_EXTENSION_DEACTIVATION = "Remote_Extension_Deactivation";
    public static final String HOTEL_SUITE_CLASSNAME = "Hotel_Suite";
    /**
     * The two hotel-suite attribute texts are entirely lower case, unlike most keys here.
     */
    public static final String HOTEL_SUITE_MAIN_ROOM = "main_room";
    public static final String HOTEL_SUITE_AFFECTED_ROOM = "affected_room";

    /**
     * Within the attendant groups, ATTENDANT_DIRECTORY_NUMBER and ATTENDANT_GROUP_DIRECTORY_NUMBER
     * share one text, and so do ATTENDANT_GROUP_ID and ATTENDANT_GROUP_NETWORK_ID.
     */
    public static final String ATTENDANT_CLASSNAME = "Attendant_Console";
    public static final String ATTENDANT_DIRECTORY_NUMBER = "Physical_Directory_Number";
    public static final String ATTENDANT_GROUP_ID = "Attendant_Group_Network_Id";
    public static final String ATTENDANT_ENTITY_NUMBER = "Entity_Number";
    public static final String ATTENDANT_ASSOCIATED_MCDU = "Associated_Set_MCDU";

    public static final String ATTENDANT_TSC_IP_CLASSNAME = "Tsc_IP_Attendant";
    /**
     * Despite its field name, this holds the plain "Directory_Number" text.
     */
    public static final String ATTENDANT_TSC_IP_ATTENDANT = "Directory_Number";
    public static final String ATTENDANT_MAC_ADDRESS = "Ethernet_Address";
    public static final String ATTENDANT_GROUP_LIST = "List_Attendants_Group";
    public static final String ATTENDANT_LIST = "List_Attendant";

    /**
     * Same text as SUBSCRIBER_KEY_ATTENDANT_GROUP; ATTENDANT_GROUP_NAME likewise shares "Name"
     * with ENTITY_NAME.
     */
    public static final String ATTENDANT_GROUP_CLASSNAME = "Attendant_Group";
    public static final String ATTENDANT_GROUP_DIRECTORY_NUMBER = "Physical_Directory_Number";
    public static final String ATTENDANT_GROUP_NETWORK_ID = "Attendant_Group_Network_Id";
    public static final String ATTENDANT_GROUP_NAME = "Name";

    public static final String SUPERVISED_SUBSCRIBER = "Supervised_Subscriber";

    public static final String SUPERVISOR_LIST = "Supervisor_List";

    public static final String SUBSCRIBER_REPERTORY = "Subscriber_Repertory";
    public final static String REPERTORY_KEY_NUMBER = "Repertory_Key_Number";
    public final static String REPERTORY_NUMBER = "Repertory_Number";
    public final static String REPERTORY_MNEMONIC = "Repertory_Mnemo";

    public final static String ENTITY_INCOMING_STATE_HOURS = "Entity_Incoming_State_Hours";
    public final static String ENTITY_OUTGOING_STATE_HOURS = "Entity_Outgoing_State_Hours";

    public static final String STATE_HOURS_DAY = "Day";
    public static final String STATE_HOURS_HOUR = "Hour";
    public static final String STATE_HOURS_MINUTE = "Minute";
    public static final String STATE_HOURS_STATE = "State";

    /**
     * Four numbered keys, 1 to 4, with no @ prefix, so "State_Time" + n for n from 1 to 4
     * reproduces each of them.
     */
    public static final String STATE_TIME1 = "State_Time1";
    public static final String STATE_TIME2 = "State_Time2";
    public static final String STATE_TIME3 = "State_Time3";
    public static final String STATE_TIME4 = "State_Time4";

    public final static String MINI_MESSAGE = "Call_By_Name_Mini_Messaging_Right";

    public static final String CALL_BY_NAME = "Valid_For_Call_By_Name";

    /**
     * COMMENT_1 to COMMENT_4 follow the same numbered pattern, "UTF8_Comment" + n for n from 1 to
     * 4.
     */
    public static final String COMMENT_1 = "UTF8_Comment1";

    public static final String COMMENT_2 = "UTF8_Comment2";

    public static final String COMMENT_3 = "UTF8_Comment3";

    public static final String COMMENT_4 = "UTF8_Comment4";

    public static final String PICKUP_GROUP = "Pickup_Group";

    public static final String STATION_GROUP = "Station_Group";
    public static final String STATION_GROUP_NAME = "Directory_Name";
    public static final String STATION_GROUP_PBX_TYPE = "Pbx_Type";
    public static final String STATION_GROUP_PUBLIC_NETWORK_CATEGORY = "Public_Network_Category_Id";
    public static final String STATION_GROUP_ENTITY_NUMBER = "Entity_Number";
    public static final String STATION_GROUP_OVERFLOW_DIRECTORY_NUMBER = "Overflow_Directory_Number";
    public static final String STATION_GROUP_ATTACHED_STATIONS = "Attached_Stations";
    public static final String STATION_GROUP_CYCLIC_SEARCH_MODE = "Cyclic_Search_Mode";

    public static final String ABBREVIATED_NUMBER = "Abbreviated_Number";
    public static final String AREA_NUMBER = "Area_Number";
    public static final String ABBREVIATED_OFFSET = "Abbreviated_Number_Offset";
    /**
     * Same text as ROUTING_TABLE_CALL_NUMBER.
     */
    public static final String ABBREVIATED_CALLNUMBER = "Call_Number";
    public static final String ABBREVIATED_PHONE_BOOK_NAME = "Phone_Book_Name";
    public static final String ABBREVIATED_PHONE_BOOK_FIRSTNAME = "Phone_Book_First_Name";
    public static final String ABBREVIATED_NAME = "Annu_Name";
    public static final String ABBREVIATED_FIRSTNAME = "Annu_First_Name";
    public static final String ABBREVIATED_OVERFLOW_NUMBER_OFFSET = "Overflow_Number_Offset";
    /**
     * The word "forwarding" starts with a lower-case f inside the text; matching is
     * case-sensitive, so the casing must be kept.
     */
    public static final String ABBREVIATED_TIMED_FORWARD_NUMBER_OFFSET = "Timed_forwarding_Nr_Offset";

    public static final String VOICEMAIL_NUMBER = "Voice_Mail_Directory_Number";

    public static final String EXTERNAL_VOICEMAIL = "ECP_Voice_Mail";

    public static final String SIP_EXTERNAL_GATEWAY = "SIP_Ext_Gateway";

    public static final String SIP_EXTERNAL_GATEWAY_ID = "SIP_External_Gateway_Id";

    public static final String SIP_REMOTE_DOMAIN = "SIP_Remote_Domain";

    public static final String CONNECTION_CATEGORY_CLASSNAME = "Connection_Category";
    public static final String CONNECTION_CATEGORY_ID = "Connection_Category_Id";
    public static final String CONNECTION_CATEGORY_NB_CATEGORIES = "Nb_Categories";
    public static final String CONNECTION_CATEGORY_CONNECTION_RIGHTS = "Connection_Rights";
    /**
     * Ends with an underscore like the conference prefixes; for example, "Connection_" + 1 yields
     * "Connection_1".
     */
    public static final String CONNECTION_CATEGORY_CONNECTION_INDEX = "Connection_";

    /**
     * The field names use PCS_, but the texts start with SCS_; search by value when tracing where
     * these keys are used.
     */
    public static final String PCS_ADDRESSES_CLASSNAME = "SCS_Addresses";
    public static final String PCS_ADDRESSES_IP_ADDRESS = "SCS_IP_Address";
    public static final String PCS_ADDRESSES_NAME = "SCS_Name";

    // Rainbow agent
    // ============================================
    public static final String RAINBOW_CLASSNAME = "RAINBOW";
    public static final String RAINBOW_AGENT_ENABLE = "Rainbow_Agent_Enable";
    public static final String RAINBOW_STATE = "Rainbow_State";
    public static final String RAINBOW_STATE_INIT = "State_Init";
    public static final String RAINBOW_STATE_CONNECTED = "State_Connected";
    public static final String RAINBOW_STATE_CHANGE = "State_Change";
    public static final String RAINBOW_HASH_PASSWORD = "Rainbow_Hash_Password";
    public static final String RAINBOW_DOMAIN = "Rainbow_Domain";
    public static final String RAINBOW_PBX_ID = "Rainbow_Pbx_Id";
    /**
     * The mixed casing "USe" is part of the value and must be kept for an exact match.
     */
    public static final String RAINBOW_USE_PHONEBOOK = "Rainbow_USe_PhoneBook";

    /**
     * Same text as NODE_NUMBER, declared near the top of the class.
     */
    public static final String NETWORK_NODE_NUMBER = "Network_Node_Number";

    public static final String SERVICES_ACCESS_CODE = "Services_Access_Code";

    public static final String EXTERNAL_NUMBERING_PLAN = "External_Numbering_Plan";

    public static final String DEFAULT_LOCAL_DID = "Default_Local_Did_Translator";

    public static final String FIRST_EXTERNAL_NUMBER = "First_External_Number";

    public static final String FIRST_INTERNAL_NUMBER = "First_Internal_Number";

    public static final String SECTOR_SIZE = "Sector_Size";

    public static final String NUMBERING_TRANSLATOR = "Numbering_Translator";

    /**
     * Entirely lower case, unlike the other translator keys.
     */
    public static final String TRANSLATOR_IDENTIFIER = "identifier";

    public static final String NUMBERING_TRANSLATOR_RULES = "Numbering_Translator_Rules";

    public static final String NOE_PARAMETERS = "Noe_Parameters";
    public static final String NOE_PARAMETERS_PHONE_COS_ID = "Phone_Cos_Id";

    /**
     * Typed Object, so it is not a constant variable and is not copied into callers at compile
     * time; code that needs a String must cast it or call toString.
     */
    public static final Object FACILITY_PHONE_COS_NAME = "Phone_COS_Name";

    public static final String PREFIX_PLAN = "Prefix_Plan";

    public static final String PREFIX_MEANING = "Prefix_Meaning";

    /**
     * A private constructor makes the class a namespace for its constants only; no code outside
     * the class can create an instance.
     */
    private McdoConstants()
    {
        // Throwing AssertionError also stops instantiation through reflection after setAccessible,
        // which the private modifier alone would allow.
        throw new AssertionError();
    }

}
