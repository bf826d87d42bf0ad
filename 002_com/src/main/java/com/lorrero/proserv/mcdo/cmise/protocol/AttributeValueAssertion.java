package com.lorrero.proserv.mcdo.cmise.protocol;

import com.lorrero.proserv.mcdo.asn1.Asn1Object;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * AttributeValueAssertion ::= SEQUENCE { attributeId, attributeValue }: the naming attribute of
 * one level of a distinguished name. Setters return this and every field may be null.
 */
public class AttributeValueAssertion {

	private Integer type;

	private Asn1Object assertion;

	public Integer getType() {
		return type;
	}

	public AttributeValueAssertion setType(final Integer type) {
		this.type = type;
		return this;
	}

	public Asn1Object getAssertion() {
		return assertion;
	}

	public AttributeValueAssertion setAssertion(final Asn1Object assertion) {
		this.assertion = assertion;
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
