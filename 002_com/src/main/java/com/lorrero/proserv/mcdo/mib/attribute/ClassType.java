package com.lorrero.proserv.mcdo.mib.attribute;

/**
 * attribute type of object class, sent as the class's registered number.
 */
public class ClassType extends AttributeType {
	// nothing to implement
}
