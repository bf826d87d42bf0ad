/*
 * Key names for PIN code records, covering the station number, PIN number, secret-code flag, type
 * of control and group, followed by four more PIN strings for category, owner-set restriction,
 * universal access and group control.
 */
package com.cyrero.proserv.mcdopbx.common.constants;

public interface PbxPincodeConstants {
	
	public static final String PINCODE_STATION_NUMBER = "Station_Number";
	public static final String PINCODE_PIN_NUMBER = "PIN_Number";
	public static final String PINCODE_WITH_SECRET_CODE = "With_Secret_Code";
	public static final String PINCODE_TYPE_OF_CONTROL = "Pin_Type_Of_Control";
	public static final String PINCODE_GROUP = "Pin_Group";

	public static final String PINCODE_CT_CATEGORY = "PIN_Category";
	public static final String PINCODE_CT_OWNER = "PIN_Restricted_To_Owner_Set";
	public static final String PINCODE_CT_UNIVERSAL = "PIN_Universal_Access";
	public static final String PINCODE_CT_GROUP = "PIN_Group_Control";

}
