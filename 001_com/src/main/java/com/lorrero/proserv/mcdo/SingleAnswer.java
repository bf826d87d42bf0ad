package com.lorrero.proserv.mcdo;

import java.util.List;

/**
 * One object of an Answer: its class, its instance keys and its attributes.
 */
public interface SingleAnswer {

	String getObjectClass();

	Object getObjectInstanceValue(String id);

	Object getAttributeValue(String id);

	List<Attribute> getObjectInstance();

	List<Attribute> getAttributes();
}
