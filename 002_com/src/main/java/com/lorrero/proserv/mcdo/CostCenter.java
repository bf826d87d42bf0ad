/*
 * Read-only view of a cost center's number and name.
 */
package com.lorrero.proserv.mcdo;

public interface CostCenter {
	
	int getCostNumber();
	
	String getCostName();

}
