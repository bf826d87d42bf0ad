package com.lorrero.proserv.mcdo.mib.attribute;

/**
 * attribute type of OCTET STRING (also used for a sized string).
 */
public class OctetStringType extends AttributeType {
	// nothing to implement
}
