/*
 * Represents an ASN.1 NULL node, which carries only a tag, so every typed getter returns null.
 * Equality and hash code come from reflection over the tag alone, so two instances with the same
 * tag are equal.
 */
package com.lorrero.proserv.mcdo.asn1;

import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class Asn1Null implements Asn1Object {
	private int tag;


	public Asn1Null() {
		// universal NULL tag
		this.tag = 5;
	}

	
	/**
	 * Takes any tag in place of the default one. The value is not checked.
	 */
	public Asn1Null(int tag) {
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

	
	/**
	 * With no value field, callers tell this node apart from others only by its class or its tag.
	 */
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
