/*
 * Holds an integer object class, a distinguished-name instance and an attribute list, the same
 * three fields as OperationResult. Attributes can be set as a whole list or appended singly with
 * addAttribute, and every mutator returns this for chaining. equals, hashCode and toString all
 * work by reflection over the fields.
 */
package com.lorrero.proserv.mcdo.cmise.protocol;

import java.util.LinkedList;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class ProcessingFailure {

	private Integer objectClass;

	private DistinguishedName objectInstance;

	private List<Attribute> attributeList;

	public Integer getObjectClass() {
		return objectClass;
	}

	public ProcessingFailure setObjectClass(final Integer objectClass) {
		this.objectClass = objectClass;
		return this;
	}

	public DistinguishedName getObjectInstance() {
		return objectInstance;
	}

	public ProcessingFailure setObjectInstance(final DistinguishedName objectInstance) {
		this.objectInstance = objectInstance;
		return this;
	}

	public List<Attribute> getAttributeList() {
		return attributeList;
	}

	public ProcessingFailure setAttributeList(final List<Attribute> attributeList) {
		this.attributeList = attributeList;
		return this;
	}

	/**
	 * Lazily makes a LinkedList when the list is null. Appending after setAttributeList writes
	 * into the caller's list, so if that list is unmodifiable this call throws.
	 */
	public ProcessingFailure addAttribute(final Attribute attribute) {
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
