package com.lorrero.proserv.mcdo.mib.attribute;

/**
 * abstract class that represents an attribute type.
 */
public abstract class AttributeType {
	// nothing to implement
}
