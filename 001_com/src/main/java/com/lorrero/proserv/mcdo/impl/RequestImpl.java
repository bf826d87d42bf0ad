/*
 * Fluent builder around one McdoObject: each call adds a class name, instance key, attribute or
 * filter to that object and returns this, so a request reads as one chained expression. Instance
 * keys and attributes accept string, integer, boolean or attribute-list values, and lists are
 * converted by the object tool before they are stored.
 */
package com.lorrero.proserv.mcdo.impl;

import com.lorrero.proserv.mcdo.Attribute;
import com.lorrero.proserv.mcdo.Request;
import com.lorrero.proserv.mcdo.core.McdoObject;
import com.lorrero.proserv.mcdo.core.McdoObjectFactory;

import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class RequestImpl implements Request {

	private McdoObjectToolImpl mcdoObjectTool = new McdoObjectToolImpl();
	private McdoObjectFactory mcdoObjectFactory = new McdoObjectFactory();
	/**
	 * Initialised from the factory above; field initialisers run in declaration order, so moving
	 * this line above the factory field would call createMcdoObject on null.
	 */
	private McdoObject mcdoObject = mcdoObjectFactory.createMcdoObject();

	public McdoObject getMcdoObject() {
		return mcdoObject;
	}

	/**
	 * Replaces the target object; later builder calls modify the new one, not the one created at
	 * construction.
	 */
	public void setMcdoObject(McdoObject mcdoObject) {
		this.mcdoObject = mcdoObject;
	}

	public Request setObjectClass(String objectClass) {
		mcdoObject.setObjectClass(objectClass);
		return this;
	}

	public Request addObjectInstance(String id, String value) {
		mcdoObject.addObjectInstance(mcdoObjectFactory.createMcdoAttribute().setId(id).setValue(value));
		return this;
	}

	public Request addObjectInstance(String id, Integer value) {
		mcdoObject.addObjectInstance(mcdoObjectFactory.createMcdoAttribute().setId(id).setValue(value));
		return this;
	}

	public Request addObjectInstance(String id, Boolean value) {
		mcdoObject.addObjectInstance(mcdoObjectFactory.createMcdoAttribute().setId(id).setValue(value));
		return this;
	}

	public Request addObjectInstance(String id, List<Attribute> value) {
		mcdoObject.addObjectInstance(mcdoObjectFactory.createMcdoAttribute().setId(id).setValue(mcdoObjectTool.convertAttributeListToMcdoAttributeList(value)));
		return this;
	}

	/**
	 * The one-argument form adds an attribute with an id and no value, the shape the get calls
	 * elsewhere use to name an attribute to read back.
	 */
	public Request addAttribute(String id) {
		mcdoObject.addAttribute(mcdoObjectFactory.createMcdoAttribute().setId(id));
		return this;
	}

	public Request addAttribute(String id, String value) {
		mcdoObject.addAttribute(mcdoObjectFactory.createMcdoAttribute().setId(id).setValue(value));
		return this;
	}

	public Request addAttribute(String id, Integer value) {
		mcdoObject.addAttribute(mcdoObjectFactory.createMcdoAttribute().setId(id).setValue(value));
		return this;
	}

	public Request addAttribute(String id, Boolean value) {
		mcdoObject.addAttribute(mcdoObjectFactory.createMcdoAttribute().setId(id).setValue(value));
		return this;
	}

	public Request addAttribute(String id, List<Attribute> value) {
		mcdoObject.addAttribute(mcdoObjectFactory.createMcdoAttribute().setId(id).setValue(mcdoObjectTool.convertAttributeListToMcdoAttributeList(value)));
		return this;
	}

	public int hashCode() {
		return HashCodeBuilder.reflectionHashCode(this);
	}

	/**
	 * Reflection compares every field, including the tool and the factory, so two requests are
	 * equal only if those compare equal too, not just their McdoObjects.
	 */
	public boolean equals(Object object) {
		return EqualsBuilder.reflectionEquals(this, object);
	}

	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SIMPLE_STYLE);
	}

    public Request setFilter(String filter) {
        mcdoObject.setFilter(filter);
        return this;
    }

}
