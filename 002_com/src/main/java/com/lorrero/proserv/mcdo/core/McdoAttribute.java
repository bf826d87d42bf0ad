package com.lorrero.proserv.mcdo.core;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * An attribute label with its value. The value is a String, Integer, Boolean, a List of
 * McdoAttribute (sequence or set), a Map, or a SmaseFilter; null asks for the attribute on a get.
 * The setters chain.
 */
public class McdoAttribute {

    private String id;
    private Object value;

    public String getId() {
        return id;
    }

    public McdoAttribute setId(String id) {
        this.id = id;
        return this;
    }

    public Object getValue() {
        return value;
    }

    public McdoAttribute setValue(Object value) {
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
