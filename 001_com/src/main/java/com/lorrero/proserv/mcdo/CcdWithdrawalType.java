/*
 * Mutable withdrawal type: a number paired with a text label.
 */
package com.lorrero.proserv.mcdo;

public interface CcdWithdrawalType {

	int getNumber();
	
	void setNumber(int number);
	
	String getLabel();
	
	void setLabel(String label);

}
