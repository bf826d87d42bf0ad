/*
 * Id-value pair whose setters return the attribute itself for chaining; a value may be a string,
 * integer, boolean or nested attribute list.
 */
package com.lorrero.proserv.mcdo;

import java.util.List;

public interface Attribute {
	
	String getId();

	Attribute setId(String id);
	
	Attribute setValue(String value);
	Attribute setValue(Integer value);
	Attribute setValue(Boolean value);
	Attribute setValue(List<Attribute> value);
	/**
	 * Returns the value of an attribute.
	 */
	Object getValue();
}
