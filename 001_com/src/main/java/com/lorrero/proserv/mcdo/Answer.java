package com.lorrero.proserv.mcdo;

import java.util.List;

public interface Answer {

	/**
	 * Returns the list of single answers of current answer.
	 */
	List<SingleAnswer> getAnswerList();
	String getObjectClass(int index);
	/**
	 * Returns the value of a specified field for the user of the current answer.
	 */	
	Object getObjectInstanceValue(int index, String fieldKey);

	/**
	 * Returns the specific field value of a set.
	 * @param index Offset of the set.
	 */
	Object getAttributeValue(int index, String setfield);
	/**
	 * Returns the ObjectInstance of a user.
	 */
	List<Attribute> getObjectInstance(int index);

	/**
	 * Returns the list of Attribute of a set.
	 */
	List<Attribute> getAttributes(int index);

	List<Attribute> getAttributes();
}
