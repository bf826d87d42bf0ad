/*
 * Pairs an integer attribute type with a string value. Both start null, and each setter returns
 * this so calls can be chained.
 */
package com.lorrero.proserv.mcdo.acse.protocol;

/**
 * An integer attribute type and a string assertion.
 */
public class AttributeValueAssertion {
	private Integer type;
	private String assertion;

	public Integer getType() {
		return type;
	}
	public AttributeValueAssertion setType(Integer type) {
		this.type = type;
		return this;
	}
	public String getAssertion() {
		return assertion;
	}
	public AttributeValueAssertion setAssertion(String assertion) {
		this.assertion = assertion;
		return this;
	}
}
