/*
 * Holds an ordered collection of Asn1Object children under one tag. getList and get return the
 * same stored list, and the other typed getters return null. The list is created on the first add.
 * Equality, hashing and toString work by reflection over the tag and the list.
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
	private List<Asn1Object> objects;

	@Override
	public int getTag() {
		return tag;
	}

	/**
	 * Does the same as setObjectTag but returns Asn1List, so calls can chain.
	 */
	public Asn1List setTag( int tag ) {
		this.tag = tag;
		return this;
	}

	public List<Asn1Object> get() {
		return objects;
	}

	/**
	 * Stores the caller's list itself, so later add calls append into that same list.
	 */
	public Asn1List set( List<Asn1Object> objects ) {
		this.objects = objects; 
		return this;
	}

	public Asn1List add( Asn1Object asn1Object ) {
		if ( this.objects == null ) {
			this.objects = new LinkedList<Asn1Object>();
		}
		objects.add( asn1Object );
		return this;
	}

	public Asn1List() {
		// 48 is 0x30: the universal SEQUENCE number 16 with the 0x20 bit of Asn1Form.CONSTRUCTED
		// set.
		this.tag = 48;
	}

	public Asn1List( int tag ) {
		this.tag = tag;
	}

	@Override
	public Asn1Object setObjectTag( int tag ) {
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
