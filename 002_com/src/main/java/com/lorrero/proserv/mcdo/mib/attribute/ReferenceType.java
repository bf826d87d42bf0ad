package com.lorrero.proserv.mcdo.mib.attribute;

/**
 * placeholder for a type named by its label, replaced by the named type once the whole MIB is
 * parsed.
 */
public class ReferenceType extends AttributeType {

	private String name;

	public String getName() {
		return name;
	}

	public ReferenceType setName(String name) {
		this.name = name;
		return this;
	}
}
