/*
 * Describes one managed object as a class name, an instance list of attributes and a list of
 * attribute values, with fluent setters and add methods. SmaseListener.result receives these
 * objects in a list.
 */
package com.lorrero.proserv.mcdo.smase;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class SmaseObject {

	private String objectClass;
	private List<SmaseAttribute> objectInstance = null;
	private List<SmaseAttribute> attributes = null;
	
	public String getObjectClass() {
		return objectClass;
	}
	public SmaseObject setObjectClass(String objectClass) {
		this.objectClass = objectClass;
		return this;
	}
	public List<SmaseAttribute> getObjectInstance() {
		return objectInstance;
	}
	public SmaseObject setObjectInstance(List<SmaseAttribute> objectInstance) {
		this.objectInstance = objectInstance;
		return this;
	}
	/**
	 * Creates an ArrayList on the first add. After setObjectInstance, additions go into the list
	 * the caller supplied, because the setter stores the reference as given.
	 */
	public SmaseObject addObjectInstance(SmaseAttribute smaseAttribute) {
		if( objectInstance == null ) {
			objectInstance = new ArrayList<SmaseAttribute>();
		}
		objectInstance.add(smaseAttribute);
		return this;
	}
	public List<SmaseAttribute> getAttributes() {
		return attributes;
	}
	public SmaseObject setAttributes(List<SmaseAttribute> attributes) {
		this.attributes = attributes;
		return this;
	}
	public SmaseObject addAttribute(SmaseAttribute smaseAttribute) {
		if( attributes == null ) {
			attributes = new ArrayList<SmaseAttribute>();
		}
		attributes.add(smaseAttribute);
		return this;
	}
	/**
	 * Equality and hash follow every field by reflection, so two objects with the same class name
	 * and equal lists compare equal.
	 */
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
