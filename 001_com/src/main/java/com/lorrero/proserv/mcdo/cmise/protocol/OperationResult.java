/*
 * Carries a result with an integer object class, a distinguished-name instance and an attribute
 * list. The list can be replaced whole through setAttributeList or grown one entry at a time
 * through addAttribute. Both return this for chaining, and equality, hashing and printing reflect
 * over all three fields.
 */
package com.lorrero.proserv.mcdo.cmise.protocol;

import java.util.LinkedList;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class OperationResult {

	private Integer objectClass;

	private DistinguishedName objectInstance;

	private List<Attribute> attributeList;

	public Integer getObjectClass() {
		return objectClass;
	}

	public OperationResult setObjectClass(final Integer objectClass) {
		this.objectClass = objectClass;
		return this;
	}

	public DistinguishedName getObjectInstance() {
		return objectInstance;
	}

	public OperationResult setObjectInstance(final DistinguishedName objectInstance) {
		this.objectInstance = objectInstance;
		return this;
	}

	public List<Attribute> getAttributeList() {
		return attributeList;
	}

	public OperationResult setAttributeList(final List<Attribute> attributeList) {
		this.attributeList = attributeList;
		return this;
	}

	/**
	 * Creates a LinkedList on first use when none is set. Otherwise it appends to the list already
	 * held, which may be one passed in by the caller and so gets changed in place.
	 */
	public OperationResult addAttribute(final Attribute attribute) {
		if (this.attributeList == null) {
			this.attributeList = new LinkedList<Attribute>();
		}
		this.attributeList.add(attribute);
		return this;
	}

	@Override
	public int hashCode() {
		return HashCodeBuilder.reflectionHashCode(this);
	}

	@Override
	public boolean equals(final Object object) {
		return EqualsBuilder.reflectionEquals(this, object);
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SIMPLE_STYLE);
	}

}
