/*
 * Entity handle addressed by entity number, reading its name and node and getting or setting
 * incoming and outgoing state hours. Hours are handled either per weekday as StateHour arrays or
 * for the whole week as one WeekState. Every accessor except getEntityNumber declares
 * McdoProblemException.
 */
package com.lorrero.proserv.mcdo;

public interface Entity{

	public int getEntityNumber();
	
	public int getNodeNumber() throws McdoProblemException;

	public String getName() throws McdoProblemException;
	
	public StateHour[] getIncomingStateHours(WeekDay dayName) throws McdoProblemException;
	
	public void setIncomingStateHours(StateHour[] stateHour, WeekDay dayName) throws McdoProblemException;

	public StateHour[] getOutgoingStateHours(WeekDay dayName) throws McdoProblemException;
	
	public void setOutgoingStateHours(StateHour[] stateHour, WeekDay dayName) throws McdoProblemException;

	public WeekState getIncomingWeekStateHours() throws McdoProblemException;
	
	public void setIncomingWeekStateHours(WeekState stateHour) throws McdoProblemException;
	
	public WeekState getOutgoingWeekStateHours() throws McdoProblemException;
	
	public void setOutgoingWeekStateHours(WeekState stateHour) throws McdoProblemException;
}
