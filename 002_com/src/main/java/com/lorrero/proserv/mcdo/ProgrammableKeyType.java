package com.lorrero.proserv.mcdo;

/**
 * Type of a programmable key. The name is the PBX's Type value of Subscriber_Keyboard: it is
 * written with name() and read back with valueOf, so the spellings must stay as they are.
 */
public enum ProgrammableKeyType {
	Not_Assigned,
	Programmed,
	Multi_Directory_Number,
	Station_Supervision,
	Secretary_Call,
	Executive_Call,
	Headset,
	Headset_with_interphony,
	Headset_without_interphony,
	SPK_Enquiry,
	SPK_Three_party_Conference,
	SPK_Redial_Bis,
	SPK_Broker,
	Message,
	Screening_Key,
	Unscreening_Key,
	Absent_Secretary,
	Routing_Secretary,
	Interphony,
	ACD_Listening;
}
