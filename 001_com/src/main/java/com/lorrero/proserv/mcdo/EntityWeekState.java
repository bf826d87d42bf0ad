/*
 * Whole-week state of one entity number, with separate incoming and outgoing WeekState getters and
 * setters.
 */
package com.lorrero.proserv.mcdo;

public interface EntityWeekState{

	public int getEntityNumber();
	
	public WeekState getIncomingWeekState() throws McdoProblemException; 

	public void setIncomingWeekState(WeekState weekState) throws McdoProblemException;

	public WeekState getOutgoingWeekState() throws McdoProblemException; 

	public void setOutgoingWeekState(WeekState weekState) throws McdoProblemException;

}
