/*
 * Attendant group identified by directory number, with name, group id and member attendant
 * numbers.
 */
package com.lorrero.proserv.mcdo;

public interface AttendantGroup{

	String getDirectoryNumber();
	
	int getNodeNumber() throws McdoProblemException; 

	String getName();
	
	int getGroupId();
	
	String[] getAttendantNumbers() throws McdoProblemException;
}
