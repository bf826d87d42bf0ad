/*
 * Holds an ASN.1 bit string as a tag plus one boolean per bit. getBitString returns that array,
 * and every other typed getter returns null. Callers can therefore tell which kind of node this is
 * by which getter is non-null, and the tag and the array are its whole state.
 */
package com.lorrero.proserv.mcdo.asn1;

import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class Asn1BitString implements Asn1Object {
	private int tag;
	/**
	 * Stored by reference exactly as given. It is null until set, and getBitString then returns
	 * null as well.
	 */
	private boolean[] value;


	public Asn1BitString() {
		// universal BIT STRING tag
		this.tag = 3;
	}


	public Asn1BitString(int tag, boolean[] value) {
		this.tag = tag;
		this.value = value;
	}


	/**
	 * Returns the interface type, so a chained call after it sees only Asn1Object methods.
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
	public String getAsciiString() {
		return null;
	}


	@Override
	public int hashCode() {
		return HashCodeBuilder.reflectionHashCode(this);
	}


	@Override
	public boolean equals(Object object) {
		return EqualsBuilder.reflectionEquals(this, object);
	}


	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SIMPLE_STYLE);
	}
}
