/*
 * Read-only pair of a facility category's number and name.
 */
package com.lorrero.proserv.mcdo;

public interface FaciltyCategory {

	int getFacilityCategoryNumber();

	String getFacilityCategoryName();

}
