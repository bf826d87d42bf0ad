/*
 * Suite keyed by directory number: create takes the initial room directory numbers, and rooms can
 * later be listed, added or removed.
 */
package com.lorrero.proserv.mcdo;

import java.util.List;

public interface HotelSuite{


	String getDirectoryNumber();
	
	void create(List<String> rooms) throws McdoProblemException;
	void delete() throws McdoProblemException;
	
	List<String> getAffectedRooms() throws McdoProblemException;
	void addAffectedRoom(String directoryNumber) throws McdoProblemException;
	void removeAffectedRoom(String directoryNumber) throws McdoProblemException;
}
