/*
 * Represents an ASN.1 object identifier node as a tag plus an int array of arcs.
 * getObjectIdentifier returns that array, and the other typed getters return null.
 */
package com.lorrero.proserv.mcdo.asn1;

import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class Asn1ObjectIdentifier implements Asn1Object {
	private int tag;
	/**
	 * Held by reference as passed in. Changing the caller's array afterwards also changes this
	 * identifier, its hash code and its equality.
	 */
	private int[] value;


	public Asn1ObjectIdentifier() {
		// universal OBJECT IDENTIFIER tag
		this.tag = 6;
	}

	
	public Asn1ObjectIdentifier(int tag, int[] value) {
		this.tag = tag;
		this.value = value;
	}


	/**
	 * Returns Asn1Object, so chaining after it reaches only interface methods.
	 */
	public Asn1Object setValue(int[] value) {
		this.value = value;
		return this;
	}


	@Override
	public Asn1Object setObjectTag(int tag) {
		this.tag = tag;
		return this;
	}


	@Override
	public int getTag() {
		return tag;
	}
	
	@Override
	public boolean[] getBitString() {
		return null;
	}
	
	@Override
	public Boolean getBoolean() {
		return null;
	}
	
	@Override
	public Integer getInteger() {
		return null;
	}
	
	@Override
	public List<Asn1Object> getList() {
		return null;
	}
	
	@Override
	public int[] getObjectIdentifier() {
		return value;
	}
	
	@Override
	public String getString() {
		return null;
	}
	
	
	
	@Override
	public String getAsciiString() {
		return null;
	}


	@Override
	public int hashCode() {
		return HashCodeBuilder.reflectionHashCode(this);
	}


	/**
	 * Arrays are compared element by element. For example, two identifiers built from separate
	 * arrays {1, 2, 3} are equal when their tags also match.
	 */
	@Override
	public boolean equals(Object object) {
		return EqualsBuilder.reflectionEquals(this, object);
	}


	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SIMPLE_STYLE);
	}
}
