package com.lorrero.proserv.mcdo.mib.attribute;

/**
 * attribute type of BOOLEAN.
 */
public class BooleanType extends AttributeType {
	// nothing to implement
}
