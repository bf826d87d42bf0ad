package com.lorrero.proserv.mcdo.mib.attribute;

import com.lorrero.proserv.mcdo.mib.MibAttribute;

import java.util.ArrayList;
import java.util.List;

/**
 * attribute type of SEQUENCE type: its members, matched to the values by position.
 */
public class SequenceType extends AttributeType {

	private List<MibAttribute> attributes = new ArrayList<MibAttribute>();

	public List<MibAttribute> getAttributes() {
		return attributes;
	}

	public SequenceType addAttribute(MibAttribute attribute) {
		attributes.add(attribute);
		return this;
	}
}
