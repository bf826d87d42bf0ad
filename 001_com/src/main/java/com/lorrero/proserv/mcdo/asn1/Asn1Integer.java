/*
 * Holds an ASN.1 integer as a boxed Integer plus its tag. getInteger returns the value and every
 * other typed getter returns null. Equality, hashing and toString work by reflection over the two
 * fields.
 */
package com.lorrero.proserv.mcdo.asn1;

import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class Asn1Integer implements Asn1Object {
	
	private int tag;
	private Integer value;
	
	/**
	 * Tag 2 is the universal INTEGER number. The value stays null until set, and as an Integer it
	 * covers only the 32-bit range.
	 */
	public Asn1Integer() {
		this.tag = 2;
	}
	
	public Asn1Integer setValue(Integer value) {
		this.value = value;
		return this;
	}
	
	public Asn1Integer(int tag, Integer value) {
		this.tag = tag;
		this.value = value;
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
		return value;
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
		// Both fields feed the hash, so changing either one changes the hash too.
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
