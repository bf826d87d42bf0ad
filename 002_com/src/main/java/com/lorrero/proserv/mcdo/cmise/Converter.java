/*
 * Translates between the listener-facing CmiseAttribute lists and the protocol types, in both
 * directions, and maps ROSE connection problems to CmiseProblem values. Every list conversion
 * returns null for null input and keeps element order. Each produces one output element per input
 * element, except the distinguished-name reader, which flattens all assertions of all path levels
 * into one list.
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

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class Converter {

	private Logger log = LogManager.getLogger(this.getClass());

	public DistinguishedName convertDistinguishedName(List<CmiseAttribute> objectInstance) {
		if (objectInstance == null) {
			log.warn("convertDistinguishedName, List<CmiseAttribute>=null.");
			return null;
		}
		
		DistinguishedName path = new DistinguishedName();
		// Each attribute becomes its own path level holding a single assertion, so a list
		// [{1,a},{2,b}] yields a two-level name.
		for (CmiseAttribute cmiseAttribute : objectInstance) {
			path.addPath(new RelativeDistinguishedName()
					.addAssertion(new AttributeValueAssertion().setType(cmiseAttribute.getId()).setAssertion(cmiseAttribute.getValue())));
		}
		return path;
	}

	public List<CmiseAttribute> convertDistinguishedName(DistinguishedName objectInstance) {
			if (objectInstance == null) {
			log.warn("convertDistinguishedName, DistinguishedName=null.");
			return null;
		}


		List<CmiseAttribute> result = new ArrayList<>();
		// A null path gives an empty list and a level with null assertions is skipped; only a null
		// name gives null. Levels with several assertions lose their grouping, so converting back
		// yields one level per assertion.
		if (objectInstance.getPath() != null) {
			for (RelativeDistinguishedName rsd : objectInstance.getPath()) {
				if (rsd.getAssertions()!=null)
					for (AttributeValueAssertion ava : rsd.getAssertions()) {
						result.add(new CmiseAttribute().setId(ava.getType()).setValue(ava.getAssertion()));
					} 
			}
		}
		return result;
	}

	public CmiseAttribute convertAttribute(Attribute attribute) {
		return  (attribute != null) ? new CmiseAttribute().setId(attribute.getAttributeId()).setValue(attribute.getAttributeValue()) : null;
	}

	public CmiseAttribute convertAttributeId(Integer id) {
		// Only the id is set and the value stays unset, as for the NoSuchAttribute error
		// parameter.
		return  (id != null) ? new CmiseAttribute().setId(id): null;
	}

	public List<CmiseAttribute> convertAttributeList(List<Attribute> attributeList) {
		if (attributeList == null) {
			return null;
		}

		List<CmiseAttribute> result = new ArrayList<>();
		for (Attribute a : attributeList) {
			result.add(new CmiseAttribute().setId(a.getAttributeId()).setValue(a.getAttributeValue()));
		}
		return result;
	}

	public List<Attribute> convertCmiseAttributeList(List<CmiseAttribute> attributeList) {
		if (attributeList == null) {
			return null;
		}

		List<Attribute> result = new ArrayList<>();
		for (CmiseAttribute attr : attributeList) {
			result.add(new Attribute().setAttributeId(attr.getId()).setAttributeValue(attr.getValue()));
		}
		return result;
	}

	public List<Modification> convertModificationList(List<CmiseAttribute> attributeList) {
		if (attributeList == null) {
			return null;
		}

		List<Modification> result = new ArrayList<>();
		for (CmiseAttribute attr : attributeList) {
			// Only id and value are set on each Modification.
			result.add(new Modification().setAttributeId(attr.getId()).setAttributeValue(attr.getValue()));
		}
		return result;
	}

	public List<CmiseAttribute> convertAttributeIdList(List<Integer> attributeList) {
		if (attributeList == null) {
			return null;
		}

		List<CmiseAttribute> result = new ArrayList<>();
		for (Integer i : attributeList) {
			result.add(new CmiseAttribute().setId(i));
		}
		return result;
	}

	public List<Integer> convertCmiseAttributeIdList(List<CmiseAttribute> attributeList) {
		if (attributeList == null) {
			return null;
		}

		List<Integer> result = new ArrayList<>();
		for (CmiseAttribute attr : attributeList) {
			// Only ids are kept and values are discarded; mGet uses this to request attributes by
			// id.
			result.add(attr.getId());
		}
		return result;
	}

	/**
	 * Connection-level ROSE problems map one-to-one by name and any other ROSE problem becomes
	 * None. A null problem gives null, which disconnected passes on to the listener unchanged.
	 */
	public CmiseProblem convertProblem(RoseProblem problem) {
		if (problem != null) {
			switch (problem) {
			case ConnectionClosed:
				return CmiseProblem.ConnectionClosed;
			case ConnectionFailed:
				return CmiseProblem.ConnectionFailed;
			case UnknownHost:
				return CmiseProblem.UnknownHost;
			case UnknownConnection:
				return CmiseProblem.UnknownConnection;
			case SlaveConnection:
				return CmiseProblem.SlaveConnection;

			default:
				return CmiseProblem.None;
			}
		}
		return null;
	}
}
