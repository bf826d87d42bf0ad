/*
 * Represents an ASN.1 NULL: only a tag and no value, so every typed getter returns null. Equality,
 * hashing and toString use reflection over the tag alone, so two instances with the same tag are
 * equal and share a hash.
 */
package com.lorrero.proserv.mcdo.asn1;

import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class Asn1Null implements Asn1Object {
	
	private int tag;
	
	/**
	 * Tag 5 is the universal NULL number.
	 */
	public Asn1Null() {
		this.tag = 5;
	}
	
	/**
	 * Takes any tag, so a null element can carry a non-universal tag.
	 */
	public Asn1Null( int tag ) {
		this.tag = tag;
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
