package com.lorrero.proserv.mcdo.core;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * A managed object as the core and the API see it: its class label, the attributes naming the
 * instance, the attributes read or written, and an optional filter expression. The lists stay null
 * until the first add or set, as in SmaseObject, and the setters chain.
 */
public class McdoObject {

    private String objectClass;
    private List<McdoAttribute> objectInstance = null;
    private List<McdoAttribute> attributes = null;
    private String filter;

    public String getObjectClass() {
        return objectClass;
    }

    public McdoObject setObjectClass(String objectClass) {
        this.objectClass = objectClass;
        return this;
    }

    public List<McdoAttribute> getObjectInstance() {
        return objectInstance;
    }

    public McdoObject setObjectInstance(List<McdoAttribute> objectInstance) {
        this.objectInstance = objectInstance;
        return this;
    }

    public McdoObject addObjectInstance(McdoAttribute mcdoAttribute) {
        if (objectInstance == null) {
            objectInstance = new ArrayList<McdoAttribute>();
        }
        objectInstance.add(mcdoAttribute);
        return this;
    }

    public List<McdoAttribute> getAttributes() {
        return attributes;
    }

    public McdoObject setAttributes(List<McdoAttribute> attributes) {
        this.attributes = attributes;
        return this;
    }

    public McdoObject addAttribute(McdoAttribute mcdoAttribute) {
        if (attributes == null) {
            attributes = new ArrayList<McdoAttribute>();
        }
        attributes.add(mcdoAttribute);
        return this;
    }

    /**
     * The filter expression that McdoServiceImpl turns into a SmaseFilter; null means no filter.
     */
    public String getFilter() {
        return filter;
    }

    public McdoObject setFilter(String filter) {
        this.filter = filter;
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
