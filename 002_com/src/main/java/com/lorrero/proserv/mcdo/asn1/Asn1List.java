/*
 * Represents a constructed ASN.1 node, such as a sequence, holding an ordered list of child nodes.
 * The children may themselves be lists, so whole trees are built by nesting. Children are appended
 * with add or replaced wholesale with set. get and getList both return the same underlying list.
 */
package com.lorrero.proserv.mcdo.asn1;

import java.util.LinkedList;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class Asn1List implements Asn1Object {
	private int tag;
	/**
	 * Stays null until set or add is called, so getList on a fresh instance returns null rather
	 * than an empty list.
	 */
	private List<Asn1Object> objects;


	@Override
	public int getTag() {
		return tag;
	}

	/**
	 * Does the same as setObjectTag but returns Asn1List for chaining.
	 */
	public Asn1List setTag(int tag) {
		this.tag = tag;
		return this;
	}

	
	public List<Asn1Object> get() {
		return objects;
	}
	
	
	/**
	 * Keeps the caller's list itself rather than a copy, so later add calls append to that same
	 * list.
	 */
	public Asn1List set(List<Asn1Object> objects) {
		this.objects = objects;
		return this;
	}
	
	
	public Asn1List add(Asn1Object object) {
		// Created on the first add. A LinkedList keeps the children in insertion order.
		if (objects == null)
			objects = new LinkedList<Asn1Object>();
		
		objects.add(object);
		
		return this;
	}
	

	public Asn1List() {
		// constructed SEQUENCE tag (0x30)
		this.tag = 48;
	}
	
	
	public Asn1List(int tag) {
		this.tag = tag;
	}


	@Override
	public Asn1Object setObjectTag(int tag) {
		this.tag = tag;
		return this;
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
		return objects;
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
