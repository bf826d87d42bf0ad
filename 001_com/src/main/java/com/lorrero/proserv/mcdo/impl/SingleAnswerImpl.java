/*
 * Wraps one McdoObject as a read-only SingleAnswer. The class name is read straight from the
 * object. Single values and attribute lists go through a McdoObjectToolImpl held by each instance.
 * The wrapped object starts as a fresh one from the factory, and setMcdoObject replaces it.
 */
package com.lorrero.proserv.mcdo.impl;

import com.lorrero.proserv.mcdo.Attribute;
import com.lorrero.proserv.mcdo.SingleAnswer;
import com.lorrero.proserv.mcdo.core.McdoObject;
import com.lorrero.proserv.mcdo.core.McdoObjectFactory;

import java.util.List;

public class SingleAnswerImpl implements SingleAnswer
{

	private McdoObjectToolImpl mcdoObjectTool = new McdoObjectToolImpl();
	
	private McdoObjectFactory mcdoObjectFactory = new McdoObjectFactory();

	/**
	 * Default until setMcdoObject runs; every getter reads whatever object this field holds at
	 * call time, so a null set here makes getObjectClass throw NullPointerException.
	 */
	private McdoObject mcdoObject = mcdoObjectFactory.createMcdoObject();

	
    McdoObject getMcdoObject() {
		return mcdoObject;
	}

	public void setMcdoObject(McdoObject mcdoObject) {
		this.mcdoObject = mcdoObject;
	}

	@Override
	public String getObjectClass() {
		return mcdoObject.getObjectClass();
	}

    @Override
    public Object getObjectInstanceValue(String id) {
        return mcdoObjectTool.getObjectInstanceValue(mcdoObject, id);
    }
    
	@Override
	public Object getAttributeValue(String id) {
		return mcdoObjectTool.getObjectAttributeValue(mcdoObject, id);
	}
	
	@Override
	public List<Attribute> getObjectInstance() {
		return mcdoObjectTool.convertMcdoAttributeListToAttributeList(mcdoObject.getObjectInstance());
	}

	@Override
	public List<Attribute> getAttributes() {
		return mcdoObjectTool.convertMcdoAttributeListToAttributeList(mcdoObject.getAttributes());
	}
	
}
