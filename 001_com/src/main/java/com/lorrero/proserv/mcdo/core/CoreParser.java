/*
 * Converts between the Smase attribute, object and error types and their Mcdo counterparts, in
 * both directions. Attribute conversion recurses: a List value is treated as a nested attribute
 * list and converted element by element, while String, Integer, Boolean and one extra type per
 * direction are carried across as they are. The list and object methods build on the attribute
 * methods. parseSmaseError assembles a CoreError, using CoreProblemConverter for its problem code
 * and message. A null input gives a null result, and null elements are dropped from lists.
 */
package com.lorrero.proserv.mcdo.core;

import com.lorrero.proserv.mcdo.smase.SmaseAttribute;
import com.lorrero.proserv.mcdo.smase.SmaseError;
import com.lorrero.proserv.mcdo.smase.SmaseFilter;
import com.lorrero.proserv.mcdo.smase.SmaseObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class CoreParser {

    private Log log = LogFactory.getLog(this.getClass());

    /**
     * Creates the Mcdo attribute and object instances that the parse methods fill.
     */
    private McdoObjectFactory objectFactory;

    private CoreProblemConverter problemConverter;

    public CoreParser() {
        this.objectFactory = new McdoObjectFactory();
        this.problemConverter = new CoreProblemConverter();
    }

    public McdoAttribute parseSmaseAttribute(SmaseAttribute smaseAttribute) {
        // check null pointers
        if (smaseAttribute == null) {
            log.warn("parseSmaseAttribute(smaseAttribute=null) returns null.");
            return null;
        }
        McdoAttribute mcdoAttribute = objectFactory.createMcdoAttribute();

        mcdoAttribute.setId(smaseAttribute.getId());

        // The runtime type of the value picks the branch. For an unrecognised type a warning is
        // logged and the attribute is still returned, with its id set but no value assigned here.
        Object smaseValue = smaseAttribute.getValue();
        if (smaseValue instanceof String) {
            // (toString works too...)
            mcdoAttribute.setValue((String) smaseValue);
        }
        else if (smaseValue instanceof Integer) {
            mcdoAttribute.setValue((Integer) smaseValue);
        }
        else if (smaseValue instanceof Boolean) {
            mcdoAttribute.setValue((Boolean) smaseValue);
        }
        else if (smaseValue instanceof List) {
            // A List value must hold SmaseAttribute elements. Each element is converted
            // recursively, so nested lists become nested McdoAttribute lists at any depth.
            mcdoAttribute.setValue(parseSmaseAttributeList((List<SmaseAttribute>) smaseValue));
        }
        else if (smaseValue instanceof Map) {
            // A Map is passed on without its entries being converted.
            mcdoAttribute.setValue((Map) smaseValue);
        }
        else {
            log.warn("parseSmaseAttribute, smaseAttribute.getValue()=" + smaseValue + ". Cannot identify this value.");
        }
        return mcdoAttribute;
    }

    public List<McdoAttribute> parseSmaseAttributeList(List<SmaseAttribute> smaseAttributeList) {
        // check null pointers
        if (smaseAttributeList == null) {
            return null;
        }
        // Input order is kept, and the result is a new list even when the input is empty.
        List<McdoAttribute> mcdoAttributeList = new ArrayList<McdoAttribute>();
        McdoAttribute mcdoAttribute;
        for (SmaseAttribute smaseAttribute : smaseAttributeList) {
            mcdoAttribute = parseSmaseAttribute(smaseAttribute);
            if (mcdoAttribute != null) {
                mcdoAttributeList.add(mcdoAttribute);
            }
            else {
                log.warn("parseSmaseAttributeList, mcdoAttribute=null.");
            }
        }
        return mcdoAttributeList;
    }

    public McdoObject parseSmaseObject(SmaseObject smaseObject) {
        // check null pointers
        if (smaseObject == null) {
            log.warn("parseSmaseObject(smaseObject=null) returns null.");
            return null;
        }
        // A null instance list or attribute list stays null in the result rather than becoming
        // empty.
        List<McdoAttribute> mcdoObjectInstance = parseSmaseAttributeList(smaseObject.getObjectInstance());
        List<McdoAttribute> mcdoAttributes = parseSmaseAttributeList(smaseObject.getAttributes());
        McdoObject mcdoObject = objectFactory.createMcdoObject();
        mcdoObject.setObjectClass(smaseObject.getObjectClass());
        mcdoObject.setObjectInstance(mcdoObjectInstance);
        mcdoObject.setAttributes(mcdoAttributes);
        return mcdoObject;
    }

    public List<McdoObject> parseSmaseObjectList(List<SmaseObject> smaseObjectList) {
        // check null pointers
        if (smaseObjectList == null) {
            log.warn("parseSmaseObjectList(smaseObjectList=null) returns null.");
            return null;
        }
        List<McdoObject> mcdoObjectList = new ArrayList<McdoObject>();
        McdoObject mcdoObject;
        for (SmaseObject smaseObject : smaseObjectList) {
            mcdoObject = parseSmaseObject(smaseObject);
            if (mcdoObject != null) {
                mcdoObjectList.add(mcdoObject);
            }
            else {
                log.warn("parseSmaseObjectList, mcdoObject=null.");
            }
        }
        return mcdoObjectList;
    }

    public CoreError parseSmaseError(SmaseError smaseError) {
        if (smaseError == null) {
            log.warn("parseSmaseError(smaseError=null) returns null.");
            return null;
        }
        CoreError coreError = new CoreError();
        // Both the problem and the message are derived from the whole SmaseError by
        // CoreProblemConverter.
        coreError.setProblem(problemConverter.convertProblem(smaseError));
        coreError.setObjectClass(smaseError.getObjectClass());
        coreError.setMessage(problemConverter.getMessage(smaseError));
        coreError.setInvokeId(smaseError.getInvokeId());
        // A null attribute logs a warning in parseSmaseAttribute and leaves this field null.
        coreError.setAttribute(parseSmaseAttribute(smaseError.getAttribute()));
        coreError.setAttributeList(parseSmaseAttributeList(smaseError.getAttributeList()));
        coreError.setObjectInstance(parseSmaseAttributeList(smaseError.getObjectInstance()));
        return coreError;
    }

    public SmaseAttribute buildSmaseAttribute(McdoAttribute mcdoAttribute) {
        if (mcdoAttribute == null) {
            return null;
        }
        // Mirrors parseSmaseAttribute in reverse, except that a SmaseFilter value is carried
        // instead of a Map.
        SmaseAttribute smaseAttribute = new SmaseAttribute();

        smaseAttribute.setId(mcdoAttribute.getId());

        Object mcdoValue = mcdoAttribute.getValue();
        // Any other value type, Map included, assigns no value and logs nothing, so the result
        // carries the id alone.
        if (mcdoValue instanceof String) {
            // (toString works too...)
            smaseAttribute.setValue((String) mcdoValue);
        }
        else if (mcdoValue instanceof Integer) {
            smaseAttribute.setValue((Integer) mcdoValue);
        }
        else if (mcdoValue instanceof Boolean) {
            smaseAttribute.setValue((Boolean) mcdoValue);
        }
        else if (mcdoValue instanceof List) {
            // Recursion builds nested attribute lists, and each element must be a McdoAttribute.
            smaseAttribute.setValue(buildSmaseAttributeList((List<McdoAttribute>) mcdoValue));
        }
        else if (mcdoValue instanceof SmaseFilter) {
            smaseAttribute.setValue((SmaseFilter) mcdoValue);
        }
        return smaseAttribute;
    }

    public List<SmaseAttribute> buildSmaseAttributeList(List<McdoAttribute> mcdoAttributeList) {
        // check null pointers
        if (mcdoAttributeList == null) {
            return null;
        }
        List<SmaseAttribute> smaseAttributeList = new ArrayList<SmaseAttribute>();
        SmaseAttribute smaseAttribute;

        for (McdoAttribute mcdoAttribute : mcdoAttributeList) {
            smaseAttribute = buildSmaseAttribute(mcdoAttribute);
            if (smaseAttribute != null) {
                smaseAttributeList.add(smaseAttribute);
            }
            else {
                log.warn("buildSmaseAttributeList, smaseAttribute=null.");
            }
        }
        return smaseAttributeList;
    }

    public SmaseObject buildSmaseObject(McdoObject mcdoObject) {
        if (mcdoObject == null) {
            log.warn("buildSmaseObject(mcdoObject=null) returns null.");
            return null;
        }
        // A null instance list or attribute list stays null in the built object.
        List<SmaseAttribute> smaseObjectInstance = buildSmaseAttributeList(mcdoObject.getObjectInstance());
        List<SmaseAttribute> smaseAttributes = buildSmaseAttributeList(mcdoObject.getAttributes());
        SmaseObject smaseObject = new SmaseObject();
        smaseObject.setObjectClass(mcdoObject.getObjectClass());
        smaseObject.setObjectInstance(smaseObjectInstance);
        smaseObject.setAttributes(smaseAttributes);
        return smaseObject;
    }
}
