/*
 * Key names for a discriminator's id and name, and for the fields of its rules: call number,
 * public numbering area, route list number, schedule number and number of digits.
 */
package com.cyrero.proserv.mcdopbx.common.constants;

public interface PbxDiscriminatorConstants {
	
	public static final String DISCRIMINATOR_ID = "Discriminator_Id";

	/**
	 * The same string as ENTITY_NAME, so both resolve to the key Name.
	 */
	public static final String DISCRIMINATOR_NAME = "Name";
	
	public static final String DISCRIMINATOR_RULE_CALL_NUMBER = "Call_Number";
	public static final String DISCRIMINATOR_RULE_AREA = "Public_Numbering_Area";
	public static final String DISCRIMINATOR_RULE_ROUTE_LIST_NUMBER = "Route_List_Number";
	public static final String DISCRIMINATOR_RULE_SCHEDULE_NUMBER = "Schedule_Number";
	public static final String DISCRIMINATOR_RULE_NUMBER_OF_DIGITS = "Number_Of_Digits";

}
