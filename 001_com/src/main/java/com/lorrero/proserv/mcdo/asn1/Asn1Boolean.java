/*
 * Holds an ASN.1 boolean and its tag as an Asn1Object variant. getBoolean returns the value and
 * every other typed getter returns null. Equality, hashing and toString work by reflection over
 * the tag and value fields, so two instances with equal tag and value compare equal.
 */
package com.lorrero.proserv.mcdo.asn1;

import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class Asn1Boolean implements Asn1Object {
	
	private int tag;
	private Boolean value;
	
	/**
	 * Tag 1 is the universal BOOLEAN number. The boxed value stays null, which is distinct from
	 * false, until it is set.
	 */
	public Asn1Boolean() {
		this.tag = 1;
	}
	
	public Asn1Boolean(int tag, Boolean value) {
		this.tag = tag;
		this.value = value;
	}

	/**
	 * Returns Asn1Boolean, so calls can chain.
	 */
	public Asn1Boolean setValue(Boolean value) {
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
		return value;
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
