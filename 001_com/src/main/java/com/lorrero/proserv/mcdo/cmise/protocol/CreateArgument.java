/*
 * Carries a create request with an integer object class, a distinguished-name instance and a list
 * of attributes. Fluent setters store references and return this, and equals, hashCode and
 * toString come from reflection over all three fields.
 */
package com.lorrero.proserv.mcdo.cmise.protocol;

import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class CreateArgument {

	private Integer objectClass;

	private DistinguishedName objectInstance;

	private List<Attribute> attributeList;

	public Integer getObjectClass() {
		return objectClass;
	}

	public CreateArgument setObjectClass(final Integer objectClass) {
		this.objectClass = objectClass;
		return this;
	}

	public DistinguishedName getObjectInstance() {
		return objectInstance;
	}

	public CreateArgument setObjectInstance(final DistinguishedName objectName) {
		this.objectInstance = objectName;
		return this;
	}

	public List<Attribute> getAttributeList() {
		return attributeList;
	}

	/**
	 * The list is kept by reference, not copied, so later changes by the caller show through
	 * getAttributeList, equals and hashCode.
	 */
	public CreateArgument setAttributeList(final List<Attribute> attributeList) {
		this.attributeList = attributeList;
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

	/**
	 * Prints the field values joined by commas, with no class or field names.
	 */
	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SIMPLE_STYLE);
	}

}
