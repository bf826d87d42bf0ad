/*
 * Holds an ASN.1 bit string as a boolean array plus its tag. getBitString returns the array and
 * every other typed getter returns null. Equality, hashing and toString work by reflection over
 * both fields.
 */
package com.lorrero.proserv.mcdo.asn1;

import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class Asn1BitString implements Asn1Object {
	
	private int tag;
	private boolean[] value;
	
	/**
	 * Tag 3 is the universal BIT STRING number; the value stays null until setValue is called.
	 */
	public Asn1BitString() {
		this.tag = 3;
	}
	
	public Asn1BitString(int tag, boolean[] value) {
		this.tag = tag;
		this.value = value;
	}

	/**
	 * Keeps the caller's array, not a copy. Returns Asn1Object, so a chain continuing after it
	 * loses this class's own methods.
	 */
	public Asn1Object setValue(boolean[] value) {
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
		return value;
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
		return null;
	}

	@Override
	public String getString() {
		return null;
	}
	
	@Override
	public int hashCode() {
		return HashCodeBuilder.reflectionHashCode( this );
	}
	
	@Override
	public boolean equals( Object that ) {
		return EqualsBuilder.reflectionEquals( this, that );
	}
	
	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString( this, ToStringStyle.SIMPLE_STYLE );
	}
}
