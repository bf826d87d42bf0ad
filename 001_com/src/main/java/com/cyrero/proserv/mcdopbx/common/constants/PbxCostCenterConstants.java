/*
 * Key names for a cost center's identifier and name attributes.
 */
package com.cyrero.proserv.mcdopbx.common.constants;

public interface PbxCostCenterConstants {

	public static final String COST_CENTER_ID = "Cost_Center_Id";

	public static final String COST_CENTER_NAME = "Cost_Center_Name";

}
