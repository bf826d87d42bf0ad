/*
 * Conference group keyed by id whose numbered positions map to conference list ids; setList writes
 * one position, getLists returns the whole map.
 */
package com.lorrero.proserv.mcdo;

import java.util.Map;

public interface ConferenceGroup {

	Integer getGroupId();
	
	Map<Integer,Integer> getLists() throws McdoProblemException;
	void setList(int pos, int listId) throws McdoProblemException;

	void createConferenceGroup() throws McdoProblemException;
	void deleteConferenceGroup() throws McdoProblemException;	
}
