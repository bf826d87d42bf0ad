/*
 * Key names for a DDI translator and its rules: the translator identifier, then a rule's unique
 * internal number, first external and first internal numbers, and a range size stored under the
 * key Sector_Size.
 */
package com.cyrero.proserv.mcdopbx.common.constants;

public interface PbxDDIConstants {

	public static final String DDI_TRANSLATOR_ID = "identifier";
	public static final String DDI_TRANSLATOR_RULE_UNIQUE_INTERNAL_NUMBER = "Unique_Internal_Number";
	public static final String DDI_TRANSLATOR_RULE_FIRST_EXTERNAL_NUMBER = "First_External_Number";
	public static final String DDI_TRANSLATOR_RULE_FIRST_INTERNAL_NUMBER = "First_Internal_Number";
	public static final String DDI_TRANSLATOR_RULE_RANGE_SIZE = "Sector_Size";
}
