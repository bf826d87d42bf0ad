/*
 * Implements the public Attribute interface over a core McdoAttribute, which holds the actual id
 * and value. Setters write through to the wrapped attribute and return this, so calls can be
 * chained. Values are converted by McdoObjectToolImpl: nested attribute lists are changed into the
 * core form when stored, and values are transformed again when read.
 */
package com.lorrero.proserv.mcdo.impl;

import com.lorrero.proserv.mcdo.Attribute;
import com.lorrero.proserv.mcdo.core.McdoAttribute;
import com.lorrero.proserv.mcdo.core.McdoObjectFactory;

import java.util.List;

/**
 * Attribute implementation backed by an McdoAttribute.
 *
 */
public class AttributeImpl implements Attribute {

	private McdoObjectToolImpl mcdoObjectTool = new McdoObjectToolImpl();

	private McdoObjectFactory mcdoObjectFactory = new McdoObjectFactory();

	/**
	 * A fresh core attribute is created for every instance. setMcdoAttribute can replace it to
	 * wrap one that already exists.
	 */
	private McdoAttribute mcdoAttribute = mcdoObjectFactory.createMcdoAttribute(); 

	McdoAttribute getMcdoAttribute() {
		return mcdoAttribute;
	}
	
	void setMcdoAttribute(McdoAttribute mcdoAttribute) {
		this.mcdoAttribute = mcdoAttribute;
	}

	void setMcdoObjectTool(McdoObjectToolImpl mcdoObjectTool) {
		this.mcdoObjectTool = mcdoObjectTool;
	}

	@Override
	public String getId() {
		return mcdoAttribute.getId();
	}

	@Override
	public Attribute setId(String id) {
		mcdoAttribute.setId(id);
		return this;
	}

	@Override
	public Object getValue() {
		// The stored value is passed through transformObject, so a caller may get back a different
		// type from the one that was stored.
		return mcdoObjectTool.transformObject(mcdoAttribute.getValue());
	}

	@Override
	public Attribute setValue(String value){
		mcdoAttribute.setValue(value);
		return this;
	}

	@Override
	public Attribute setValue(Integer value){
		mcdoAttribute.setValue(value);
		return this;
	}

	@Override
	public Attribute setValue(Boolean value){
		mcdoAttribute.setValue(value);
		return this;
	}

	@SuppressWarnings("unchecked")
	@Override
	public Attribute setValue(List<Attribute> value){
		// A list of public Attributes is turned into a list of core McdoAttributes before it is
		// stored.
		mcdoAttribute.setValue(mcdoObjectTool.convertAttributeListToMcdoAttributeList(value));
		return this;
	}
}
