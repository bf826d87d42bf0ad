/*
 * Conference list keyed by id whose numbered positions map to directory numbers;
 * setDirectoryNumber writes one position, getDirectoryNumbers returns the whole map.
 */
package com.lorrero.proserv.mcdo;

import java.util.Map;

public interface ConferenceList {

	Integer getListId();
	
	Map<Integer,String> getDirectoryNumbers() throws McdoProblemException;
	void setDirectoryNumber(int pos, String directoryNumber) throws McdoProblemException;

	void createConferenceList() throws McdoProblemException;
	void deleteConferenceList() throws McdoProblemException;
}
