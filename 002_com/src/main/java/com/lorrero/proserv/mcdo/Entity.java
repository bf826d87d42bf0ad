/*
 * Describes a numbered entity with its node, names, installation numbers and callback id. It also
 * reads and writes incoming and outgoing state hours, either per weekday as StateHour arrays or
 * for the whole week as a WeekState. The entity number, entity name, callback id and installation
 * number getters declare no exception.
 */
package com.lorrero.proserv.mcdo;

public interface Entity {

	int getEntityNumber();

	int getNodeNumber() throws McdoProblemException;

	String getName() throws McdoProblemException;

	String getEntityName();

	StateHour[] getIncomingStateHours(WeekDay dayOfWeek)
			throws McdoProblemException;

	void setIncomingStateHours(StateHour[] stateHours, WeekDay dayOfWeek)
			throws McdoProblemException;

	StateHour[] getOutgoingStateHours(WeekDay dayOfWeek)
			throws McdoProblemException;

	void setOutgoingStateHours(StateHour[] stateHours, WeekDay dayOfWeek)
			throws McdoProblemException;

	WeekState getIncomingWeekStateHours() throws McdoProblemException;

	void setIncomingWeekStateHours(WeekState weekState)
			throws McdoProblemException;

	WeekState getOutgoingWeekStateHours() throws McdoProblemException;

	void setOutgoingWeekStateHours(WeekState weekState)
			throws McdoProblemException;

	int getExternalCallbackId();
	
	String getInstallationNumber();
	
	String getSupplementInstalllationNumber();
}
