/*
 * Holds an ASN.1 object identifier as an int array of its components plus a tag.
 * getObjectIdentifier returns that array and every other typed getter returns null. Equality,
 * hashing and toString are reflection-based over the tag and the array.
 */
package com.lorrero.proserv.mcdo.asn1;

import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class Asn1ObjectIdentifier implements Asn1Object {
	
	private int tag;
	private int[] value;
	
	/**
	 * Tag 6 is the universal OBJECT IDENTIFIER number; the value stays null until it is set.
	 */
	public Asn1ObjectIdentifier() {
		this.tag = 6;
	}
	
	public Asn1ObjectIdentifier(int tag, int[] value) {
		this.tag = tag;
		this.value = value;
	}

	/**
	 * Keeps the caller's array, not a copy. Returns Asn1Object, so a chain continuing after it
	 * loses this class's own methods.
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
