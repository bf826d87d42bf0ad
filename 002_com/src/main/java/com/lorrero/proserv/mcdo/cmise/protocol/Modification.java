/*
 * Pairs an attribute id number with its new value as an encoded tree, one entry of the replacement
 * list of a SET request. Both parts start null; equality, hash and text come from reflection over
 * the two fields, so equality of the value rests on Asn1Object's own equals.
 */
package com.lorrero.proserv.mcdo.cmise.protocol;

import com.lorrero.proserv.mcdo.asn1.Asn1Object;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * One replacement of a SET request: the attribute id and its new value.
 * Setters return this and every field may be null.
 */
public class Modification {

	private Integer attributeId;

	private Asn1Object attributeValue;

	public Integer getAttributeId() {
		return attributeId;
	}

	public Modification setAttributeId(final Integer attributeId) {
		this.attributeId = attributeId;
		return this;
	}

	public Asn1Object getAttributeValue() {
		return attributeValue;
	}

	public Modification setAttributeValue(final Asn1Object attributeValue) {
		this.attributeValue = attributeValue;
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
	 * SIMPLE_STYLE prints the field values only, without class or field names.
	 */
	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SIMPLE_STYLE);
	}
}
