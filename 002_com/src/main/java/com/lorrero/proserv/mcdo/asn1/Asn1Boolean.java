/*
 * Wraps a tag and a boxed Boolean as an ASN.1 boolean node. getBoolean returns the stored value
 * and every other typed getter returns null. Equality, hash code and text form all come from
 * reflection over the tag and value fields, so two instances match only when both fields agree.
 */
package com.lorrero.proserv.mcdo.asn1;

import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class Asn1Boolean implements Asn1Object {
	private int tag;
	/**
	 * Boxed, so it can be null. getBoolean then returns null, just as a non-boolean node would.
	 */
	private Boolean value;


	public Asn1Boolean() {
		// universal BOOLEAN tag
		this.tag = 1;
	}

	
	public Asn1Boolean(int tag, Boolean value) {
		this.tag = tag;
		this.value = value;
	}


	/**
	 * Unlike setObjectTag, this returns the concrete type, so further Asn1Boolean calls can be
	 * chained.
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
