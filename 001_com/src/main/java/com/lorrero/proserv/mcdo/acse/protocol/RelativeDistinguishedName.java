/*
 * Collects value assertions in the order they are added. The list starts empty and keeps
 * duplicates, and the getter returns that same list, so elements added through it count too.
 */
package com.lorrero.proserv.mcdo.acse.protocol;

import java.util.ArrayList;
import java.util.List;

/**
 * RelativeDistinguishedName ::= SET OF AttributeValueAssertion
 */
public class RelativeDistinguishedName {
	private List<AttributeValueAssertion> attributesValueAssertions = new ArrayList<AttributeValueAssertion>();

	public List<AttributeValueAssertion> getAttributesValueAssertions() {
		return attributesValueAssertions;
	}
	public RelativeDistinguishedName addAttributeValueAssertion(AttributeValueAssertion attributeValueAssertion) {
		attributesValueAssertions.add(attributeValueAssertion);
		return this;
	}
}
