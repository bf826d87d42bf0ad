package com.lorrero.proserv.mcdo.mib.attribute;

/**
 * attribute type of SET OF type: the type shared by all its elements.
 */
public class SetType extends AttributeType {

	private AttributeType type;

	public AttributeType getType() {
		return type;
	}

	public SetType setType(AttributeType type) {
		this.type = type;
		return this;
	}
}
