package com.lorrero.proserv.mcdo.core;

import com.lorrero.proserv.mcdo.smase.SmaseAttribute;
import com.lorrero.proserv.mcdo.smase.SmaseError;
import com.lorrero.proserv.mcdo.smase.SmaseFilter;
import com.lorrero.proserv.mcdo.smase.SmaseObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Responsible to parse Smase entities to Mcdo entities and to build Smase entities from Mcdo entities.
 *
 */
public class CoreParser {

    private Logger log = LogManager.getLogger(getClass());

    private McdoObjectFactory objectFactory = new McdoObjectFactory();

    private CoreProblemConverter problemConverter = new CoreProblemConverter();


    /**
     * Parse a Smase attribute to Mcdo attribute.
     *
     * Depending on the value type, sets the McdoAttribute value as follows:<br>
     * <ul>
     *  <li>String value: <code>McdoAttribute.setValue(String)</code></li>
     *  <li>Integer value: <code>McdoAttribute.setValue(Integer)</code></li>
     *  <li>Boolean value: <code>McdoAttribute.setValue(Boolean)</code></li>
     *  <li>List&lt;SmaseAttribute&gt;: "recursively" calls <code>parseSmaseAttributeList</code>.
     *  List&lt;McdoAttribute&gt; value set to the McdoAttribute</li>
     *  <li>Map value: <code>McdoAttribute.setValue(Map)</code></li>
     * </ul>
     * Any other value is logged and left unset.
     *
     * @param smaseAttribute Smase attribute of any type.
     * @return Mcdo representation of smaseAttribute.
     */
    @SuppressWarnings("unchecked")
    public McdoAttribute parseSmaseAttribute(SmaseAttribute smaseAttribute) {
        if (smaseAttribute == null) {
            log.warn("parseSmaseAttribute(smaseAttribute=null) returns null.");
            return null;
        }
        McdoAttribute mcdoAttribute = objectFactory.createMcdoAttribute();
        mcdoAttribute.setId(smaseAttribute.getId());

        // A null value fails every instanceof test and ends in the warning branch, so the
        // attribute is returned with its id but no value.
        Object smaseValue = smaseAttribute.getValue();
        if (smaseValue instanceof String) {
            mcdoAttribute.setValue((String) smaseValue);
        } else if (smaseValue instanceof Integer) {
            mcdoAttribute.setValue((Integer) smaseValue);
        } else if (smaseValue instanceof Boolean) {
            mcdoAttribute.setValue((Boolean) smaseValue);
        } else if (smaseValue instanceof List) {
            // Elements are taken as SmaseAttribute without a check. Any other element type throws
            // ClassCastException when parseSmaseAttributeList iterates.
            @SuppressWarnings("rawtypes")
            List list = (List) smaseValue;
            mcdoAttribute.setValue(parseSmaseAttributeList(list));

        } else if (smaseValue instanceof Map) {
            // The map is passed on as is; its entries are not converted.
            @SuppressWarnings("rawtypes")
            Map value = (Map) smaseValue;
            mcdoAttribute.setValue(value);
        } else {
            log.warn("parseSmaseAttribute, smaseAttribute.getValue()=" + smaseValue + ". Cannot identify this value.");
        }

        return mcdoAttribute;
    }


    /**
     * Parse Smase attribute list to Mcdo attribute list.
     *
     * For each SmaseAttribute, creates a Mcdo object using <code>parseSmaseAttribute</code> method.
     *
     * @param smaseAttributeList Smase attribute list.
     * @return List of McdoAttribute
     */
    public List<McdoAttribute> parseSmaseAttributeList(List<SmaseAttribute> smaseAttributeList) {
        // Null input gives null, not an empty list, and without the warning the other parse
        // methods log. Null elements are dropped with a warning, so the result can be shorter than
        // the input: three elements with one null give two.
        if (smaseAttributeList == null) {
            return null;
        }
        List<McdoAttribute> mcdoAttributeList = new ArrayList<McdoAttribute>();
        for (SmaseAttribute smaseAttribute:smaseAttributeList) {
            McdoAttribute mcdoAttribute = parseSmaseAttribute(smaseAttribute);
            if (mcdoAttribute != null) {
                mcdoAttributeList.add(mcdoAttribute);
            } else {
                log.warn("parseSmaseAttributeList, mcdoAttribute=null.");
            }
        }
        return mcdoAttributeList;
    }


    /**
     * Parse a Smase object to Mcdo object.
     *<br>
     * - objectClass: copy value using getter/setter of SmaseObject and McdoObject
     * - objectInstance: Converts List&lt;SmaseAttribute&gt;  to List&lt;McdoAttribute&gt; using
     *   <code>parseSmaseAttributeList(List&lt;SmaseAttribute&gt; smaseAttributeList)</code>
     * - attributes: Converts List&lt;SmaseAttribute&gt;  to List&lt;McdoAttribute&gt; using
     *   <code>parseSmaseAttributeList(List&lt;SmaseAttribute&gt; smaseAttributeList)</code>
     *
     * @param smaseObject smase object.
     * @return Mcdo object.
     */
    public McdoObject parseSmaseObject(SmaseObject smaseObject) {
        if (smaseObject == null) {
            log.warn("parseSmaseObject(smaseObject=null) returns null.");
            return null;
        }
        // Null instance or attribute lists stay null in the result rather than becoming empty.
        List<McdoAttribute> mcdoObjectInstance = parseSmaseAttributeList(smaseObject.getObjectInstance());
        List<McdoAttribute> mcdoAttributes = parseSmaseAttributeList(smaseObject.getAttributes());
        McdoObject mcdoObject = objectFactory.createMcdoObject();
        mcdoObject.setObjectClass(smaseObject.getObjectClass());
        mcdoObject.setObjectInstance(mcdoObjectInstance);
        mcdoObject.setAttributes(mcdoAttributes);
        return mcdoObject;
    }


    /**
     * Parse a Smase object list
     *
     * For each object, the Mcdo object is created by <code>parseSmaseObject</code>.
     *
     * @param smaseObjectList Smase object list to be parsed.
     * @return Mcdo object list.
     */
    public List<McdoObject> parseSmaseObjectList(List<SmaseObject> smaseObjectList) {
        if (smaseObjectList == null) {
            log.warn("parseSmaseObjectList(smaseObjectList=null) returns null.");
            return null;
        }
        // Null objects are dropped, so positions in the result need not match the input.
        List<McdoObject> mcdoObjectList = new ArrayList<McdoObject>();
        for (SmaseObject smaseObject:smaseObjectList) {
            McdoObject mcdoObject = parseSmaseObject(smaseObject);
            if (mcdoObject != null) {
                mcdoObjectList.add(mcdoObject);
            } else {
                log.warn("parseSmaseObjectList, mcdoObject=null.");
            }
        }
        return mcdoObjectList;
    }


    /**
     * Parse a Smase error to a core error.
     *
     * @param smaseError smase error object
     * @return Mcdo error object
     */
    public CoreError parseSmaseError(SmaseError smaseError) {
        if (smaseError == null) {
            log.warn("parseSmaseError(smaseError=null) returns null.");
            return null;
        }
        CoreError coreError = new CoreError();
        // The problem is null when the Smase error carries none. The message may be built from the
        // attributes for a ProcessingFailure that has no message of its own.
        coreError.setProblem(problemConverter.convertProblem(smaseError));
        coreError.setObjectClass(smaseError.getObjectClass());
        coreError.setMessage(problemConverter.getMessage(smaseError));
        coreError.setInvokeId(smaseError.getInvokeId());
        coreError.setAttribute(parseSmaseAttribute(smaseError.getAttribute()));
        coreError.setAttributeList(parseSmaseAttributeList(smaseError.getAttributeList()));
        coreError.setObjectInstance(parseSmaseAttributeList(smaseError.getObjectInstance()));
        return coreError;
    }


    /**
     * Creates a Smase attribute from a Mcdo attribute.
     *
     * @param mcdoAttribute Mcdo attribute to be converted.
     * @return the corresponding Smase attribute.
     */
    @SuppressWarnings("unchecked")
    public SmaseAttribute buildSmaseAttribute(McdoAttribute mcdoAttribute) {
        if (mcdoAttribute == null) {
            return null;
        }
        SmaseAttribute smaseAttribute = new SmaseAttribute();
        smaseAttribute.setId(mcdoAttribute.getId());

        // Only String, Integer, Boolean, List and SmaseFilter values are copied. Anything else,
        // Map and null included, leaves the value unset with no log, so a Map value read by
        // parseSmaseAttribute is not carried back.
        Object mcdoValue = mcdoAttribute.getValue();
        if (mcdoValue instanceof String) {
            smaseAttribute.setValue((String) mcdoValue);
        } else if (mcdoValue instanceof Integer) {
            smaseAttribute.setValue((Integer) mcdoValue);
        } else if (mcdoValue instanceof Boolean) {
            smaseAttribute.setValue((Boolean) mcdoValue);
        } else if (mcdoValue instanceof List) {
            // List elements must be McdoAttribute; any other type throws ClassCastException during
            // the conversion.
            smaseAttribute.setValue(buildSmaseAttributeList((List<McdoAttribute>)mcdoValue));
        } else if (mcdoValue instanceof SmaseFilter) {
            smaseAttribute.setValue((SmaseFilter) mcdoValue);
        }

        return smaseAttribute;
    }


    /**
     * Build the list of Smase attributes using a list of Mcdo attributes
     *
     * @param mcdoAttributeList the list of Mcdo attributes to be converted to the list of Smase attributes
     * @return The list of converted attributes
     */
    public List<SmaseAttribute> buildSmaseAttributeList(List<McdoAttribute> mcdoAttributeList) {
        // Null input gives null. Null elements are dropped with a warning.
        if (mcdoAttributeList == null) {
            return null;
        }
        List<SmaseAttribute> smaseAttributeList = new ArrayList<SmaseAttribute>();
        for (McdoAttribute mcdoAttribute:mcdoAttributeList) {
            SmaseAttribute smaseAttribute = buildSmaseAttribute(mcdoAttribute);
            if (smaseAttribute != null) {
                smaseAttributeList.add(smaseAttribute);
            } else {
                log.warn("buildSmaseAttributeList, smaseAttribute=null.");
            }
        }
        return smaseAttributeList;
    }


    /**
     * Builds a new Smase object from a Mcdo object, copying the object class and
     * converting the object instance and attributes with <code>buildSmaseAttributeList</code>.
     * @param mcdoObject Mcdo object to be converted to a Smase object.
     * @return A new Smase object built from the Mcdo object attributes.
     */
    public SmaseObject buildSmaseObject(McdoObject mcdoObject) {
        if (mcdoObject == null) {
            log.warn("buildSmaseObject(mcdoObject=null) returns null.");
            return null;
        }
        // Null lists stay null in the built object.
        List<SmaseAttribute> smaseObjectInstance = buildSmaseAttributeList(mcdoObject.getObjectInstance());
        List<SmaseAttribute> smaseAttributes = buildSmaseAttributeList(mcdoObject.getAttributes());
        SmaseObject smaseObject = new SmaseObject();
        smaseObject.setObjectClass(mcdoObject.getObjectClass());
        smaseObject.setObjectInstance(smaseObjectInstance);
        smaseObject.setAttributes(smaseAttributes);
        return smaseObject;
    }


}
