package com.lorrero.proserv.mcdo.mib;

import com.lorrero.proserv.mcdo.mib.attribute.AttributeType;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Store parsed "EXAMPLE_LABEL": OBJECT ATTRIBUTE NAME AS 101 type: STRING
 * (RANGE 1..20) ATTRIBUTE TYPE "Creation" "" FILTERING
 * 
 */
public class MibAttribute {

	private String defaultValue; // default
	private String label; // EXAMPLE_LABEL
	private AttributeType attributeType; // type:
	private boolean filtering; // FILTERING
	private boolean optional; // ATTRIBUTE OPTIONAL
	private int registeredAs; // AS 101

	public String getDefaultValue() {
		return defaultValue;
	}

	public MibAttribute setDefaultValue(String defaultValue) {
		this.defaultValue = defaultValue;
		return this;
	}

	public String getLabel() {
		return label;
	}

	public MibAttribute setLabel(String label) {
		this.label = label;
		return this;
	}

	public AttributeType getAttributeType() {
		return attributeType;
	}

	public MibAttribute setAttributeType(AttributeType attributeType) {
		this.attributeType = attributeType;
		return this;
	}

	public boolean isFiltering() {
		return filtering;
	}

	public MibAttribute setFiltering(boolean filtering) {
		this.filtering = filtering;
		return this;
	}

	public boolean isOptional() {
		return optional;
	}

	public MibAttribute setOptional(boolean optional) {
		this.optional = optional;
		return this;
	}

	public int getRegisteredAs() {
		return registeredAs;
	}

	/**
	 * MibObject indexes attributes by this value when they are added; changing it afterwards
	 * leaves the old key in place.
	 */
	public MibAttribute setRegisteredAs(int registeredAs) {
		this.registeredAs = registeredAs;
		return this;
	}

	/**
	 * echo starts as true and usedWhen as false; the other fields start at Java defaults.
	 */
	private boolean echo = true; // ECHO

	public boolean isEcho() {
		return echo;
	}

	public MibAttribute setEcho(boolean echo) {
		this.echo = echo;
		return this;
	}

	private boolean usedWhen = false; // USED WHEN

	public boolean isUsedWhen() {
		return usedWhen;
	}

	public MibAttribute setUsedWhen(boolean usedWhen) {
		this.usedWhen = usedWhen;
		return this;
	}

	/**
	 * Generate a hash code from all fields
	 * 
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// Covers every field, so calling a setter after the object is put in a hashed collection
		// breaks lookup there.
		return HashCodeBuilder.reflectionHashCode(this);
	}

	/**
	 * Return true if the given object is equal to this and false otherwise.
	 * 
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object object) {
		return EqualsBuilder.reflectionEquals(this, object);
	}

	/**
	 * Generates string representation
	 * 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this,
				ToStringStyle.SIMPLE_STYLE);
	}
}
