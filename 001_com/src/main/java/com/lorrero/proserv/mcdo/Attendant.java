/*
 * Attendant handle keyed by directory number, exposing node and entity numbers, a writable
 * attendant group id, an associated set MCDU and an Ethernet address; every accessor except
 * getDirectoryNumber may throw McdoProblemException.
 */
package com.lorrero.proserv.mcdo;

public interface Attendant{

	String getDirectoryNumber();
	
	int getNodeNumber() throws McdoProblemException; 
	
	void setAttendantGroupId(int attGroupId) throws McdoProblemException;

	int getAttendantGroupId() throws McdoProblemException;
	
	int getEntityNumber() throws McdoProblemException;
	
	String getAssociatedSetMCDU() throws McdoProblemException;
	
	void setAssociatedSetMCDU(String directoryNumber) throws McdoProblemException;

	String getEthernetAddress() throws McdoProblemException;

	void setEthernetAddress(String macAddress) throws McdoProblemException;
}
