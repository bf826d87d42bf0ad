/*
 * Represents an ASN.1 octet string node whose content is kept as a Java String, with an optional
 * label carried alongside it. getString returns the text as stored. getAsciiString passes the text
 * through ISO-8859-1, so only characters that fit in one byte survive.
 */
package com.lorrero.proserv.mcdo.asn1;

import java.nio.charset.Charset;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class Asn1OctetString implements Asn1Object {
	private int tag;
	private String value;
	/**
	 * Set only by the three-argument constructor and not part of the Asn1Object interface. Because
	 * equals uses reflection, two nodes that differ only by label are unequal.
	 */
	private String label = null;
	
	
	public Asn1OctetString() {
		// universal OCTET STRING tag
		this.tag = 4;
	}


	public Asn1Object setValue(String value) {
		this.value = value;
		return this;
	}
	
	
	@Override
	public Asn1Object setObjectTag(int tag) {
		this.tag = tag;
		return this;
	}
	
	
	public Asn1OctetString(int tag, String value) {
		this.tag = tag;
		this.value = value;
	}
	
	
	public Asn1OctetString(int tag, String value, String label) {
		this.tag = tag;
		this.value = value;
		this.label = label;
	}
	

	@Override
	public int getTag() {
		return tag;
	}
	
	
	public String getLabel() {
		return label;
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
		return value;
	}

	
	
	/**
	 * Encodes to ISO-8859-1 and decodes back, so each character outside that set becomes '?'. For
	 * example, "a€" yields "a?". A null value throws NullPointerException at getBytes.
	 */
	@Override
	public String getAsciiString() {
		Charset iso88591Charset = Charset.forName("ISO-8859-1");

		byte[] bits = value.getBytes(iso88591Charset);

		return new String(bits, iso88591Charset);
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
