/*
 * Collects the assertions of one level of a name in the order they are added; the list is created
 * empty with each instance and never replaced.
 */
package com.lorrero.proserv.mcdo.cmise.protocol;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * RelativeDistinguishedName ::= SET OF AttributeValueAssertion: one level of a distinguished name.
 */
public class RelativeDistinguishedName {

	private List<AttributeValueAssertion> assertions = new ArrayList<AttributeValueAssertion>();

	/**
	 * Returns the backing list itself, so adding or removing through it changes this object.
	 */
	public List<AttributeValueAssertion> getAssertions() {
		return assertions;
	}

	public RelativeDistinguishedName addAssertion(final AttributeValueAssertion assertion) {
		this.assertions.add(assertion);
		return this;
	}

	@Override
	public int hashCode() {
		return HashCodeBuilder.reflectionHashCode(this);
	}

	/**
	 * The lists are compared element by element in order, so the same assertions added in another
	 * order give unequal objects.
	 */
	@Override
	public boolean equals(final Object object) {
		return EqualsBuilder.reflectionEquals(this, object);
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SIMPLE_STYLE);
	}
}
