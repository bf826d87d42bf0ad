/*
 * Reads values out of McdoObject attribute lists by case-insensitive id, taken either from an
 * object's attributes or from its object-instance list, and coerces them to String, int or
 * Integer, boolean or List<Attribute>. If the value is missing or has the wrong type, the getter
 * returns null, false or a default instead. The list overloads search the objects in order and
 * return the first non-null match. Every value found passes through transformObject, so
 * list-valued attributes come back wrapped as AttributeImpl. Helpers also convert between
 * McdoAttribute and Attribute wrappers, wrap McdoObjects as SingleAnswerImpl, and feed attributes
 * to a McdoAttributeSetter.
 */
package com.lorrero.proserv.mcdo.impl;

import com.lorrero.proserv.mcdo.Attribute;
import com.lorrero.proserv.mcdo.SingleAnswer;
import com.lorrero.proserv.mcdo.core.McdoAttribute;
import com.lorrero.proserv.mcdo.core.McdoObject;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class McdoObjectToolImpl {

    
    ///////////////////////// General - Value Extraction ////////////////////////////////////////////////
    
    public String getStringValue(Object object) {		
		// Only actual String instances pass. A null, an Integer or any other type yields null
		// rather than a toString conversion.
		if (object instanceof String) {
			return (String) object;
		}
		return null;
	}
    
    ///////////////////////// By Attribute ////////////////////////////////////////////////
    
    public String getStringAttributeValue(List<McdoObject> list, String id) {
        return getStringValue(getObjectAttributeValue(list, id));
    }

    public String getStringAttributeValue(McdoObject obj, String id) {
        return getStringValue(getObjectAttributeValue(obj, id));
    }
    
    /**
     * Any List value is treated as a list of McdoAttribute and rewrapped as a new list of
     * AttributeImpl. Because the cast is unchecked, an element of another type throws
     * ClassCastException inside the conversion loop. Non-list values, including null, pass through
     * unchanged.
     */
    Object transformObject(Object object) {
        if (object instanceof List<?>) {
            return convertMcdoAttributeListToAttributeList((List<McdoAttribute>)object);
        }
        return object;
    }
    
    public Object getObjectAttributeValue(List<McdoObject> list, String id) {
        // A null list or null id returns null without searching. Objects are checked in order and
        // the first non-null value wins, so a later object with the same id is never read. An
        // attribute that exists but holds null counts as not found, and the search moves on.
        if (list != null && id != null){
            for (McdoObject obj : list) {
                Object retVal = getObjectAttributeValue(obj, id);
                if (retVal != null){
                    return retVal;
                }
            }
        }
        return null;
    }

    public Object getObjectAttributeValue(McdoObject obj, String id) {
        // A null object yields null. With a null id nothing can match either, because getValue
        // compares with equalsIgnoreCase.
        if (obj != null) {
            return getValue(obj.getAttributes(), id);
        }
        return null;
    }

    ///////////////////////// By Instance ////////////////////////////////////////////////
    
    public String getStringInstanceValue(List<McdoObject> list, String id) {
        return getStringValue(getObjectInstanceValue(list, id));
    }

    public String getStringInstanceValue(McdoObject obj, String id) {
        return getStringValue(getObjectInstanceValue(obj, id));
    }
    
    /**
     * Same first-non-null search as getObjectAttributeValue, but it reads each object's instance
     * list instead of its attributes.
     */
    public Object getObjectInstanceValue(List<McdoObject> list, String id) {
        if (list != null && id != null){
            for (McdoObject obj : list) {
                Object retVal =  getObjectInstanceValue(obj, id);
                if (retVal != null) {
                    return retVal;
                }
            }
        }
        return null;
    }
    
    public Object getObjectInstanceValue(McdoObject obj, String id) {
        if(obj != null){
            return getValue(obj.getObjectInstance(), id);
        }
        return null;
    }

    ///////////////////////// General - McdoAttribute List ////////////////////////////////////////////////
    
    public Object getValue(List<McdoAttribute> attrList, String id) {
        if (attrList != null) {
            for (McdoAttribute attr : attrList) {
                // Null entries and entries with a null id are skipped. The first id equal ignoring
                // case wins: a lookup of "name" matches an entry "NAME". A null id always ends
                // with null, since equalsIgnoreCase(null) is false.
                if (attr != null && attr.getId() != null && attr.getId().equalsIgnoreCase(id)) {
                    return transformObject(attr.getValue());
                }
            }
        }
        return null;
    }
    
    ///////////////////////// General - Int Value Extraction ////////////////////////////////////////////////

    public int getIntValue(Object object) {
        // The default is -1, so a stored -1 cannot be told apart from a missing or non-Integer
        // value.
        return getIntValue(object, -1);
    }
    
    public int getIntValue(Object object, int defaultValue) {
        // Only Integer instances are unboxed. A Long, a Short or a numeric String returns
        // defaultValue.
        if (object != null && object instanceof Integer) {
            return (int) object;
        }
        return defaultValue;
    }
    
    /**
     * This is the boxed form of getIntValue, so the caller can pass null as the default to tell
     * absence apart from any stored number.
     */
    public Integer getIntegerValue(Object object, Integer defaultValue) {
        if (object != null && object instanceof Integer) {
            return (Integer) object;
        }
        return defaultValue;
    }
    
    ///////////////////////// By Attribute - Int Value Extraction ////////////////////////////////////////////////
    
    public Integer getIntegerAttributeValue(List<McdoObject> list, String id) {
        // With a null default, a missing, null or non-Integer value returns null instead of -1.
        return getIntegerAttributeValue(list, id, null);
    }
    
    public Integer getIntegerAttributeValue(List<McdoObject> list, String id, Integer defaultValue) {
        return getIntegerValue( getObjectAttributeValue(list, id), defaultValue);
    }
    
    public int getIntAttributeValue(List<McdoObject> list, String id) {
        return getIntAttributeValue(list, id, -1);
    }
    
    public int getIntAttributeValue(List<McdoObject> list, String id, int defaultValue) {
        return getIntValue( getObjectAttributeValue(list, id), defaultValue);
    }

    public int getIntAttributeValue(McdoObject obj, String id) {
        return getIntAttributeValue(obj, id, -1);
    }
    
    public int getIntAttributeValue(McdoObject obj, String id, int defaultValue) {
        return getIntValue( getObjectAttributeValue(obj, id), defaultValue);
    }
    
    ///////////////////////// By Instance - Int Value Extraction ////////////////////////////////////////////////
    
    public int getIntInstanceValue(List<McdoObject> list, String id) {
        return getIntInstanceValue(list, id, -1);
    }

    public int getIntInstanceValue(List<McdoObject> list, String id, int defaultValue) {
        return getIntValue( getObjectInstanceValue(list, id), defaultValue);
    }
    
    public int getIntInstanceValue(McdoObject obj, String id) {
        return getIntInstanceValue(obj, id, -1);
    }
    
    public int getIntInstanceValue(McdoObject obj, String id, int defaultValue) {
        return getIntValue( getObjectInstanceValue(obj, id), defaultValue);
    }
    
    ///////////////////////// General - Boolean Value Extraction ////////////////////////////////////////////////
    
    public boolean getBooleanValue(Object object) {
        // Anything but a Boolean returns false, including the String "true". So false also stands
        // for absent.
        if (object != null && object instanceof Boolean) {
            return (boolean) object;
        }
        return false;       
    }
    
    ///////////////////////// By Attribute - Boolean Value Extraction ////////////////////////////////////////////////

    public boolean getBoolAttributeValue(List<McdoObject> list, String id) {
        return getBooleanValue(getObjectAttributeValue(list, id));       
    }

    public boolean getBoolAttributeValue(McdoObject obj, String id) {
        return getBooleanValue(getObjectAttributeValue(obj, id));       
    }
    
    ///////////////////////// By Instance - Boolean Value Extraction ////////////////////////////////////////////////
    
    public boolean getBoolInstanceValue(List<McdoObject> list, String id) {
        return getBooleanValue(getObjectInstanceValue(list, id));       
    }
    
    public boolean getBoolInstanceValue(McdoObject obj, String id) {
        return getBooleanValue(getObjectInstanceValue(obj, id));       
    }
    

    ///////////////////////// General - List Value Extraction ////////////////////////////////////////////////
    
    public List<Attribute> getListValue(Object object) {
        // Lists reaching here through getValue were already rewrapped as AttributeImpl by
        // transformObject. The cast is unchecked and element types are not verified.
        if (object != null && object instanceof List<?>) {
            return (List<Attribute>) object;
        }
        return null;       
    }
    
    ///////////////////////// By Attribute - List Value Extraction ////////////////////////////////////////////////
    
    public List<Attribute> getListAttributeValue(List<McdoObject> list, String id) {
        return getListValue(getObjectAttributeValue(list, id));
    }

    public List<Attribute> getListAttributeValue(McdoObject obj, String id) {
        return getListValue(getObjectAttributeValue(obj, id));
    }
    
    ///////////////////////// By Instance - List Value Extraction ////////////////////////////////////////////////
    
    public List<Attribute> getListInstanceValue(List<McdoObject> list, String id) {
        return getListValue(getObjectInstanceValue(list, id));
    }
    
    public List<Attribute> getListInstanceValue(McdoObject obj, String id) {
        return getListValue(getObjectInstanceValue(obj, id));
    }
    

	public void setResultAttributes(List<McdoObject> result, McdoAttributeSetter setter) {
	    if (setter == null) {
	        return;
	    }
	    if (result == null) {
	        return;
	    }
		// Every attribute of every object goes to the setter in list order. A null setter or list
		// returns early, and objects whose attribute list is null are skipped. A null element in
		// result throws NullPointerException.
		for (McdoObject obj : result) {
		    if (obj.getAttributes () != null) {
		        for (McdoAttribute attr : obj.getAttributes()) {
		            setter.setAttr(attr);
		        }
		    }
		}
    }

    public void setResultAttributes(McdoObject mcdoObject, McdoAttributeSetter setter) {
        if (setter == null) {
            return;
        }
        if (mcdoObject == null) {
            return;
        }
        // Same as the list overload, but for one object. A null object or a null attribute list
        // makes it a no-op.
        if (mcdoObject.getAttributes() != null) {
            for (McdoAttribute attr : mcdoObject.getAttributes()) {
                setter.setAttr(attr);
            }
        }    
    }
    
    public List<McdoAttribute> convertAttributeListToMcdoAttributeList(List<Attribute> attributes){
        List<McdoAttribute> list = new ArrayList<McdoAttribute> ();
        if (attributes != null){
            for (Attribute attribute: attributes){
                // Each element must be an AttributeImpl or a ClassCastException is thrown. It is
                // unwrapped back to the McdoAttribute it holds. Null input gives an empty list,
                // not null.
                list.add(((AttributeImpl)attribute).getMcdoAttribute());
            }
        }
        return list;
    }
    
    public List<SingleAnswer> convertMcdoObjectListToSingleAnswerList(List<McdoObject> objects){
        List<SingleAnswer> list = new ArrayList<SingleAnswer> ();
        if (objects != null){
            for (McdoObject object: objects){
                // A new SingleAnswerImpl is created per object and holds that object. Null input
                // gives an empty list.
                SingleAnswerImpl singleAnswer = new SingleAnswerImpl();
                singleAnswer.setMcdoObject(object);
                list.add(singleAnswer);
            }
        }
        return list;        
    }
    
    public List<Attribute> convertMcdoAttributeListToAttributeList(List<McdoAttribute> attributes){
        List<Attribute> list = new ArrayList<Attribute> ();
        if (attributes != null){
            for (McdoAttribute attribute: attributes){
                // Inverse of convertAttributeListToMcdoAttributeList. A null element becomes a
                // wrapper around null rather than being skipped.
                AttributeImpl attributeImpl = new AttributeImpl();
                attributeImpl.setMcdoAttribute(attribute);
                list.add(attributeImpl);
            }
        }
        return list;        
    }

    @Override
    public int hashCode() {
        // hashCode, equals and toString are all built by reflection over the instance fields.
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
