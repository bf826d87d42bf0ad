package com.lorrero.proserv.mcdo.smase;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * An attribute named by its MIB label. The value is a Boolean, Integer or String, a Map for a
 * byte string with enums, a List of SmaseAttribute for a sequence or a set, or a SmaseFilter.
 */
public class SmaseAttribute {

	private String id;
	private Object value;

	public String getId() {
		return id;
	}

	public SmaseAttribute setId(String id) {
		this.id = id;
		return this;
	}

	public Object getValue() {
		return value;
	}

	public SmaseAttribute setValue(Object value) {
		this.value = value;
		return this;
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
