package com.lorrero.proserv.mcdo.mib.attribute;

/**
 * attribute type of INTEGER (also used for a range of integers).
 */
public class IntegerType extends AttributeType {
	// nothing to implement
}
