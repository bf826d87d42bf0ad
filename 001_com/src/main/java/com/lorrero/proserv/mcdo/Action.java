package com.lorrero.proserv.mcdo;

/**
 * Action identifiers, used in method {@link Connection#action(Action, Request)}.
 *
 */
public enum Action {

	/**
	 * <b>MP,SP</b> WO ML <b>INT</b> Automatic switching of the standby OIE
	 * in active mode when the active OIE crashes 
	 */
	Active_SIP_Survivability,

	/**
	 * <b>MP,SP</b> WO ML Reject all directories currently in course of
	 * completing 
	 */
	Clear_Import_Directory,

	/**
	 * <b>MP,SP</b> WO MP Immediate deletion of the current system
	 * definition as defined in CMISE
	 */
	Delete_CMISE_Default,

	/**
	 * <b>MP,SP</b> WO MP Immediate deletion of the current system
	 * definition as defined in RMA
	 */
	Delete_RMA_Default,

	/**
	 * <b>MP,SP</b> WO MP Immediate deletion of the current system
	 * definition as defined in SNMP
	 */
	Delete_SNMP_Default,

	/**
	 * <b>MP,SP</b> WO ML Creation to be requested for Fault file 
	 */
	Efd_Create_Request,

	/**
	 * <b>MP,SP</b> WO ML File compression request 
	 */
	File_Compression_Request,

	/**
	 * <b>MP,SP</b> W/O ML Used to force deletion
	 */
	FORCED_DELETE,

	/** 
	 * <b>MP,SP</b> WO ML Immediate activation 
	 */
	Immediate_activation,

	/**
	 * <b>MP,SP</b> WO ML Import new directories 
	 */
	Import_New_Files_In_Database,

	/**
	 * <b>MP,SP</b> WO MP Automatic installation 
	 */
	Init,

	/**
	 * <b>MP,SP</b> W/O ML Stops/open supervision on active/alarm
	 * unit.
	 */
	Ith_Server_Action,

	/**
	 * <b>MP,SP</b> W/O ML Move physical to logical <b>INT</b>
	 * ONLY 
	 */
	Move,
	
	ReinitMemory,

	/**
	 * <b>MP,SP</b> WO ML <b>INT</b> OIE Resynchro 
	 */
	Resynchro,

	/**
	 * <b>MP,SP</b> WO MP Immediate setting of the current system
	 * definition as defined in CMISE
	 */
	Set_CMISE_Default,

	/**
	 * <b>MP,SP</b> WO MP Immediate setting of the current system
	 * definition as defined in RMA
	 */
	Set_RMA_Default,

	/**
	 * <b>MP,SP</b> WO MP Immediate setting of the current system
	 * definition as defined in SNMP
	 */
	Set_SNMP_Default,

	/**
	 * <b>MP,SP</b> WO ML Request to update system attributes <b>INT</b>
	 * ONLY 
	 */
	update,

	/**
	 * <b>MP,SP</b> WO ML <b>INT</b> Urgent request to update
	 * system attributes 
	 */
	urgent_update,

	/**
	 * <b>MP,SP</b> WO ML V24 apply
	 */
	V24_apply
}
