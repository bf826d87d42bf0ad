/*
 * Translates between the application's flat CmiseAttribute lists and the protocol types: naming
 * paths, attributes, modifications, attribute id lists and Rose problem codes. Each list method
 * maps input elements one to one and in order. Every method returns null for a null input rather
 * than an empty result.
 */
package com.lorrero.proserv.mcdo.cmise;

import com.lorrero.proserv.mcdo.cmise.protocol.Attribute;
import com.lorrero.proserv.mcdo.cmise.protocol.AttributeValueAssertion;
import com.lorrero.proserv.mcdo.cmise.protocol.DistinguishedName;
import com.lorrero.proserv.mcdo.cmise.protocol.Modification;
import com.lorrero.proserv.mcdo.cmise.protocol.RelativeDistinguishedName;
import com.lorrero.proserv.mcdo.rose.RoseProblem;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class Converter {

	/** Log. */
	private Log log = LogFactory.getLog(getClass());
	
	/**
	 * Each attribute becomes its own relative name holding a single assertion. A list of three
	 * attributes therefore yields a three-level path, in list order.
	 */
	public DistinguishedName convertDistinguishedName(List<CmiseAttribute> objectInstance) {
	    
	    if (objectInstance == null) {
	        log.warn("convertDistinguishedName, List<CmiseAttribute>=null.");
	        return null;
	    }
		
	    DistinguishedName path = new DistinguishedName();
		for (CmiseAttribute cmiseAttribute  : objectInstance) {
			path.addPath(
					new RelativeDistinguishedName().addAssertion(
							new AttributeValueAssertion().setType(cmiseAttribute.getId()).setAssertion(cmiseAttribute.getValue())));
		}
		return path;
	}
    
	/**
	 * Flattens every assertion of every relative name into one list, so a relative name with two
	 * assertions contributes two attributes and the level boundaries are lost. Null paths or
	 * assertion lists are skipped, which gives an empty list.
	 */
	public List<CmiseAttribute> convertDistinguishedName(DistinguishedName objectInstance) {
	    
        if (objectInstance == null) {
            log.warn("convertDistinguishedName, DistinguishedName=null.");
            return null;
        }
	    
        List<CmiseAttribute> result = new ArrayList<CmiseAttribute>();
		
		if (objectInstance.getPath() != null) {
			for (RelativeDistinguishedName rsd : objectInstance.getPath()) {
				if (rsd.getAssertions() != null)
					for (AttributeValueAssertion ava : rsd.getAssertions())
						result.add(new CmiseAttribute().setId(ava.getType()).setValue(ava.getAssertion()));
			}
		}
		return result;
	}
    
	public CmiseAttribute convertAttribute(Attribute attribute) {
	    return attribute != null ? new CmiseAttribute().setId(attribute.getAttributeId()).setValue(attribute.getAttributeValue()) : null;
    }

    /**
     * The resulting attribute carries only an id; its value is left unset.
     */
    public CmiseAttribute convertAttributeId(Integer id) {
        return id != null ? new CmiseAttribute().setId(id) : null;
    }

    public List<CmiseAttribute> convertAttributeList(List<Attribute> attributeList) {
        
        if (attributeList == null)
            return null;
        
        List<CmiseAttribute> result = new ArrayList<CmiseAttribute>();
        for (Attribute a : attributeList) {
            result.add(new CmiseAttribute().setId(a.getAttributeId()).setValue(a.getAttributeValue()));
        }
        return result;
    }

    public List<Attribute> convertCmiseAttributeList(List<CmiseAttribute> attributeList) {
        
        if (attributeList == null)
            return null;
        
        List<Attribute> result = new ArrayList<Attribute>();
        for (CmiseAttribute attr : attributeList) {
            result.add(new Attribute().setAttributeId(attr.getId()).setAttributeValue(attr.getValue()));
        }
        return result;
    }

    /**
     * Each attribute becomes a Modification with only an id and a value set.
     */
    public List<Modification> convertModificationList(List<CmiseAttribute> attributeList) {
        
        if (attributeList == null)
            return null;
        
        List<Modification> result = new ArrayList<Modification>();
        for (CmiseAttribute attr : attributeList) {
            result.add(new Modification().setAttributeId(attr.getId()).setAttributeValue(attr.getValue()));
        }
        return result;
    }

    public List<CmiseAttribute> convertAttributeIdList(List<Integer> attributeList) {
        
        if (attributeList == null)
            return null;
        
        List<CmiseAttribute> result = new ArrayList<CmiseAttribute>();
        for (Integer i : attributeList) {
            result.add(new CmiseAttribute().setId(i));
        }
        return result;
    }

    /**
     * Only the ids are kept and the values are dropped, matching a Get argument that names
     * attributes without values.
     */
    public List<Integer> convertCmiseAttributeIdList(List<CmiseAttribute> attributeList) {

        if (attributeList == null)
            return null;

        List<Integer> result = new ArrayList<Integer>();
        for (CmiseAttribute attr : attributeList) {
            result.add(attr.getId());
        }
        return result;
    }

    /**
     * Rose problems without a Cmise counterpart map to None, while a null problem maps to null.
     */
    public CmiseProblem convertProblem(RoseProblem problem) {
        
        if (problem != null) {
            switch(problem) {
            case ConnectionClosed  : return CmiseProblem.ConnectionClosed;
            case ConnectionFailed  : return CmiseProblem.ConnectionFailed;
            case UnknownHost       : return CmiseProblem.UnknownHost;
            case UnknownConnection : return CmiseProblem.UnknownConnection;
            case SlaveConnection   : return CmiseProblem.SlaveConnection;
            default : return CmiseProblem.None;
            }
        }
        return null;
    }
}
