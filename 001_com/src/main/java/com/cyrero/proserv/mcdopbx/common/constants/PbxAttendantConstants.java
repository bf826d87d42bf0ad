/*
 * Attribute names, used as string keys, for an attendant station's directory number, network and
 * group ids, station type, entity, cost center, rack/board/terminal equipment address and public
 * network category. Several share their string with keys in sibling interfaces, such as
 * Entity_Number and Cost_Center_Id.
 */
package com.cyrero.proserv.mcdopbx.common.constants;

public interface PbxAttendantConstants {
	
	public static final String ATTENDANT_DIRECTORY_NUMBER = "Physical_Directory_Number";
	public static final String ATTENDANT_ID        = "Attendant_Network_Id";
	public static final String ATTENDANT_GROUP_ID = "Attendant_Group_Network_Id";
	public static final String ATTENDANT_STATION_TYPE = "Attendant_Station_Type";
	public static final String ATTENDANT_ENTITY_NUMBER = "Entity_Number";
	public static final String ATTENDANT_COST_CENTER = "Cost_Center_Id";

	public static final String ATTENDANT_EQUIPMENT_ADDRESS_RACK = "Equipment_Address_Rack";
	public static final String ATTENDANT_EQUIPMENT_ADDRESS_BOARD = "Equipment_Address_Board";
	public static final String ATTENDANT_EQUIPMENT_ADDRESS_TERMINAL = "Equipment_Address_Terminal";
	
	public static final String ATTENDANT_CATEGORY_PUBLIC_NETWORK_ID = "Public_Network_Category_Id";

}
