/*
 * State hours of one entity on one weekday, read and written as a StateHour array.
 */
package com.lorrero.proserv.mcdo;

public interface EntityStateHours{

	public int getNodeNumber() throws McdoProblemException; 

	public int getEntityNumber();
	
	public WeekDay getDay();

	public StateHour[] getStateHours() throws McdoProblemException;
	
	public void setStateHours(StateHour[] stateHours) throws McdoProblemException;

}
