package com.lorrero.proserv.mcdo;

import java.util.List;

/**
 * A generic request, made by McdoFactory.makeRequest and passed to the Connection operations.
 * Every call changes the request and returns it, so calls can be chained.
 */
public interface Request {

	Request setObjectClass(String objectClass);

	Request addObjectInstance(String id, String value);

	Request addObjectInstance(String id, Integer value);

	Request addObjectInstance(String id, Boolean value);

	Request addObjectInstance(String id, List<Attribute> value);

	/**
	 * An attribute with no value names a field to read.
	 */
	Request addAttribute(String id);

	Request addAttribute(String id, String value);

	Request addAttribute(String id, Integer value);

	Request addAttribute(String id, Boolean value);

	Request addAttribute(String id, List<Attribute> value);

	/**
	 * A filter expression such as "Ethernet_Address=00_11_22_33_44_55" for a get.
	 */
	Request setFilter(String filter);
}
