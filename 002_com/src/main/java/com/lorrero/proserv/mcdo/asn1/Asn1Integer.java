/*
 * Represents an ASN.1 integer node as a tag and a boxed Integer. The value is exposed only through
 * getInteger, and the other typed getters return null. Values are limited to the int range.
 */
package com.lorrero.proserv.mcdo.asn1;

import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class Asn1Integer implements Asn1Object {
	private int tag;
	/**
	 * Null when the no-argument constructor is used and no value is ever set. getInteger then
	 * returns null, the same as for a non-integer node.
	 */
	private Integer value;


	public Asn1Integer() {
		// universal INTEGER tag
		this.tag = 2;
	}

	public Asn1Integer setValue(Integer value) {
		this.value = value;
		return this;
	}
	
	
	/**
	 * Sets tag and value together. For example, new Asn1Integer(2, 5) equals a default instance
	 * after setValue(5), because both then hold tag 2 and value 5 and equals compares fields by
	 * reflection.
	 */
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
