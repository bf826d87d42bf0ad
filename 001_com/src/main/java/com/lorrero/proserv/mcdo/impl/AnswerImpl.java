/*
 * Holds the McdoObjects that make up one answer and exposes them through the Answer interface.
 * Each query method looks up one object by its position in the list. It then hands that object to
 * McdoObjectToolImpl, which turns the object's class, instance attributes or plain attributes into
 * public Attribute values.
 */
package com.lorrero.proserv.mcdo.impl;

import com.lorrero.proserv.mcdo.Answer;
import com.lorrero.proserv.mcdo.Attribute;
import com.lorrero.proserv.mcdo.SingleAnswer;
import com.lorrero.proserv.mcdo.core.McdoObject;

import java.util.ArrayList;
import java.util.List;

public class AnswerImpl
		implements Answer {
	
	private McdoObjectToolImpl mcdoObjectTool = new McdoObjectToolImpl();
	
	private ArrayList<McdoObject> mcdoObjectList = new ArrayList<McdoObject>();

	public void addMcdoObjects(List<McdoObject> mcdoObjects) {
		// A null list is ignored. Null elements are also skipped by addMcdoObject, so the stored
		// list never holds null.
		if(mcdoObjects==null)return;
		for (McdoObject mcdoObject : mcdoObjects) {
			addMcdoObject(mcdoObject);
		}
	}

	void addMcdoObject(McdoObject mcdoObject) {
		if(mcdoObject!=null)
			mcdoObjectList.add(mcdoObject);
	}
	
	/**
	 * Returns the live list, not a copy, so changes made by the caller show up in this answer.
	 */
	ArrayList<McdoObject> getMcdoObjectList() {
		return mcdoObjectList;
	}
	
	public List<SingleAnswer> getAnswerList() {
		return mcdoObjectTool.	convertMcdoObjectListToSingleAnswerList(mcdoObjectList);
	}

	@Override
	public String getObjectClass(int singleAnswerIndex) {
		// Every index-based getter returns null when the index is negative or not below the list
		// size. For example, index 2 on a two-element list gives null.
		if(mcdoObjectList.size()<=singleAnswerIndex || singleAnswerIndex < 0)
			return null;
		return mcdoObjectList.get(singleAnswerIndex).getObjectClass();
	}
	@Override
	public Object getObjectInstanceValue(int singleAnswerIndex, String attributeId) {
		if(mcdoObjectList.size()<=singleAnswerIndex || singleAnswerIndex < 0)
			return null;
		return mcdoObjectTool.getObjectInstanceValue(mcdoObjectList.get(singleAnswerIndex), attributeId);
	}

	@Override
	public Object getAttributeValue(int singleAnswerIndex, String attributeId) {
		if(mcdoObjectList.size()<=singleAnswerIndex || singleAnswerIndex < 0)
			return null;
		return mcdoObjectTool.getObjectAttributeValue(mcdoObjectList.get(singleAnswerIndex), attributeId);
	}

	@Override
	public List<Attribute> getObjectInstance(int singleAnswerIndex) {
		if(mcdoObjectList.size()<=singleAnswerIndex || singleAnswerIndex < 0)
			return null;
		return mcdoObjectTool.convertMcdoAttributeListToAttributeList(mcdoObjectList.get(singleAnswerIndex).getObjectInstance());
	}

	@Override
	public List<Attribute> getAttributes(int singleAnswerIndex) {
		if(mcdoObjectList.size()<=singleAnswerIndex || singleAnswerIndex < 0)
			return null;
		return mcdoObjectTool.convertMcdoAttributeListToAttributeList(mcdoObjectList.get(singleAnswerIndex).getAttributes());
	}

	@Override
	public List<Attribute> getAttributes() {
		// The no-argument form reads only the first object's attributes. It returns null when no
		// objects have been added.
		if(mcdoObjectList.size()>0)
			return mcdoObjectTool.convertMcdoAttributeListToAttributeList(mcdoObjectList.get(0).getAttributes());
		return null;
	}
	
}
