/*
 * Converts CMISE data (objects, attributes and errors carrying numeric ids and ASN.1 values) into
 * SMASE objects whose class and attribute names are resolved as labels from a MibBase.
 * parseCmiseObjects and parseCmiseObject look up the MibObject for each object class, then build
 * the instance list and the attribute list. Both lists end in parseCmiseAttribute(MibAttribute,
 * Asn1Object), which picks a conversion from the MIB attribute type and recurses for sequences and
 * sets. Errors go through parseCmiseError, which reuses the same attribute and instance parsing
 * and hands problem codes to the Converter. The only state is the logger and the replaceable
 * converter, so calls need no ordering.
 */
package com.lorrero.proserv.mcdo.smase;

import com.lorrero.proserv.mcdo.asn1.Asn1Object;
import com.lorrero.proserv.mcdo.cmise.CmiseAttribute;
import com.lorrero.proserv.mcdo.cmise.CmiseError;
import com.lorrero.proserv.mcdo.cmise.CmiseObject;
import com.lorrero.proserv.mcdo.cmise.CmiseProblem;
import com.lorrero.proserv.mcdo.mib.MibAttribute;
import com.lorrero.proserv.mcdo.mib.MibBase;
import com.lorrero.proserv.mcdo.mib.MibObject;
import com.lorrero.proserv.mcdo.mib.attribute.AttributeType;
import com.lorrero.proserv.mcdo.mib.attribute.BooleanType;
import com.lorrero.proserv.mcdo.mib.attribute.ByteStringType;
import com.lorrero.proserv.mcdo.mib.attribute.EnumeratedType;
import com.lorrero.proserv.mcdo.mib.attribute.IntegerType;
import com.lorrero.proserv.mcdo.mib.attribute.OctetStringType;
import com.lorrero.proserv.mcdo.mib.attribute.SequenceType;
import com.lorrero.proserv.mcdo.mib.attribute.SetType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class SmaseParser {

	private Logger log = LogManager.getLogger(this.getClass());

	/**
	 * Default converter, replaceable through setConverter; it is used only by parseCmiseError and
	 * parseCmiseProblem to map problem codes.
	 */
	private Converter converter = new Converter();

	public void setConverter(Converter converter) {
		this.converter = converter;
	}
	
	/**
	 * Returns null, after logging an error, when either argument is null; an empty input list
	 * gives an empty result list.
	 */
	public List<SmaseObject> parseCmiseObjects(MibBase mibObjects, List<CmiseObject> cmiseObjects) {
		List<SmaseObject> smaseObjects = null;
		if (mibObjects != null && cmiseObjects != null) {
			smaseObjects = new ArrayList<SmaseObject>();
			SmaseObject so;
			for (CmiseObject co: cmiseObjects) {
				so = new SmaseObject();
				MibObject managedObjectClass = mibObjects.getObject(co.getObjectClass());
				// Objects whose class is unknown to the MIB are dropped without logging, so the
				// result can be shorter than the input list.
				if (managedObjectClass != null) {
					so.setObjectClass(managedObjectClass.getClassLabel());
					List<SmaseAttribute> objectInstance = parseCmiseObjectInstanceList(managedObjectClass, co.getObjectInstance());
					so.setObjectInstance(objectInstance);
					List<SmaseAttribute> objectAttributes = parseCmiseAttributeList(managedObjectClass, co.getObjectAttributes());
					so.setAttributes(objectAttributes);
					
					smaseObjects.add(so);
				}
			}
		} else {
			log.error("parseCmiseObjects cmiseObjects" + cmiseObjects);
		}
		return smaseObjects;
	}
	
	/**
	 * Unlike the list variant, this never returns null: on null input or an unknown class the
	 * returned SmaseObject simply has none of its fields set.
	 */
	public SmaseObject parseCmiseObject(MibBase mibObjects, CmiseObject cmiseObject) {
		SmaseObject so = new SmaseObject();
		if (mibObjects != null && cmiseObject != null) {
			MibObject managedObjectClass = mibObjects.getObject(cmiseObject.getObjectClass());
			if (managedObjectClass != null) {
				so.setObjectClass(managedObjectClass.getClassLabel());
				List<SmaseAttribute> objectInstance = parseCmiseObjectInstanceList(managedObjectClass, cmiseObject.getObjectInstance());
				so.setObjectInstance(objectInstance);
				List<SmaseAttribute> objectAttributes = parseCmiseAttributeList(managedObjectClass, cmiseObject.getObjectAttributes());
				so.setAttributes(objectAttributes);
			}
		} else {
			log.error("parseCmiseObject cmiseObject" + cmiseObject);
		}
		return so;
	}
	
	/**
	 * Convert the CmiseAttribute list to SmaseAttribute list.
	 * Each instance attribute is resolved against the next class of the hierarchy, starting below Root.
	 * @param managedObjectClass
	 * @param cmiseObjectInstanceList
	 * @return SmaseAttribute list
	 */
	public List<SmaseAttribute> parseCmiseObjectInstanceList(MibObject managedObjectClass, List<CmiseAttribute> cmiseObjectInstanceList) {
		List<SmaseAttribute> objectInstance = null;
		List<MibObject> managedObjectClassHierarchy = new ArrayList<MibObject>();
		
		MibObject moc = managedObjectClass;
		managedObjectClassHierarchy.add(moc);
		// Walks up the superior classes until there is none or the superior is labelled "Root",
		// inserting each at the front. If C's superior is B, B's is A and A's is Root, the list
		// becomes [A, B, C], ordered from the top of the naming tree down to the given class. The
		// list is built even when the instance list is null.
		while (moc.getSuperiorObjectClass() != null && !moc.getSuperiorObjectClassLabel().equals("Root")) {
			managedObjectClassHierarchy.add(0, moc.getSuperiorObjectClass());
			moc = moc.getSuperiorObjectClass();
		}
		
		if (cmiseObjectInstanceList != null) {
			objectInstance = new ArrayList<SmaseAttribute>();
			for (CmiseAttribute cmiseAttribute : cmiseObjectInstanceList) {
				// Instance attributes are matched by position: the i-th attribute is resolved
				// against the i-th class of the hierarchy. With [A, B, C], the first id is looked
				// up in A, the second in B and the third in C; a fourth finds the list empty and
				// is only logged.
				moc = managedObjectClassHierarchy.isEmpty() ? null : managedObjectClassHierarchy.get(0);
				if(moc!=null){
					MibAttribute attribute = moc.getMibAttribute(cmiseAttribute.getId());	
					SmaseAttribute smaseAttribute = parseCmiseAttribute(attribute, cmiseAttribute);
					if (smaseAttribute != null) {
						objectInstance.add(smaseAttribute);
					} else {
						log.debug("parseCmiseObjectInstanceList, managedObjectClass=" + managedObjectClass.getClassLabel() + ", smaseAttribute=null, cmiseAttribute="+cmiseAttribute+", attribute="+attribute+".");
					}
				}
				else {
					log.debug("parseCmiseObjectInstanceList, managedObjectClass=" + managedObjectClass.getClassLabel() + ", managedObjectClassHierarchy is empty.");
				}
				// The head is removed whether or not the attribute converted, which keeps later
				// attributes aligned with their hierarchy level.
				if (!managedObjectClassHierarchy.isEmpty())
					managedObjectClassHierarchy.remove(0);
			}		
		} else {
			log.debug("parseCmiseObjectInstanceList, managedObjectClass="+managedObjectClass.getClassLabel()+", cmiseObjectInstanceList=null.");
		}
		
		return objectInstance;		
	}
	
	/**
	 * Convert the CmiseAttribute list to SmaseAttribute list.
	 * @param managedObjectClass
	 * @param cmiseAttributeList
	 * @return SmaseAttribute list
	 */
	public List<SmaseAttribute> parseCmiseAttributeList(MibObject managedObjectClass, List<CmiseAttribute> cmiseAttributeList) {
		// A null input list gives null, not an empty list. Attributes whose MIB attribute lookup
		// yields null make parseCmiseAttribute return null, so they are logged and left out.
		List<SmaseAttribute> smaseAttributeList = null;
		
		if (cmiseAttributeList != null) {
			smaseAttributeList = new ArrayList<SmaseAttribute>();
			for (CmiseAttribute cmiseAttribute : cmiseAttributeList) {
				MibAttribute attribute = managedObjectClass.getMibAttribute(cmiseAttribute.getId());
				SmaseAttribute smaseAttribute = parseCmiseAttribute(attribute, cmiseAttribute);
				if (smaseAttribute != null) {
					smaseAttributeList.add(smaseAttribute);
				} else {
					log.debug("parseCmiseAttributeList, managedObjectClass=" + managedObjectClass.getClassLabel() + ", smaseAttribute=null, cmiseAttribute=" + cmiseAttribute + ", attribute=" + attribute + ".");
				}
			}		
		} else {
			log.debug("parseCmiseAttributeList, managedObjectClass="+managedObjectClass.getClassLabel()+", cmiseAttributeList=null.");
		}
		
		return smaseAttributeList;		
	}
	
	/**
	 * Convert cmiseAttribute to SmaseAttribute using the attributeType of the MIB attribute.
	 * @param attribute
	 * @param cmiseAttribute
	 * @return SmaseAttribute
	 */
	public SmaseAttribute parseCmiseAttribute(MibAttribute attribute, CmiseAttribute cmiseAttribute) {
		// Forwards the ASN.1 value of the CMISE attribute to the type-driven overload below.
		return parseCmiseAttribute(attribute, cmiseAttribute.getValue());		
	}
	
	@SuppressWarnings("unchecked")
	public SmaseAttribute parseCmiseAttribute(MibAttribute attribute, Asn1Object asn1ObjectValue) {
		// Returns null only when the MIB attribute is null. With a null value it returns an
		// attribute carrying the label as id but with no value set.
		SmaseAttribute smaseAttribute = null;
		if (attribute != null) {
			smaseAttribute = new SmaseAttribute();
			smaseAttribute.setId(attribute.getLabel());
			if (asn1ObjectValue != null ) {
				AttributeType attributeType = attribute.getAttributeType();
				/*
				 * Known attribute types are converted specifically; any other type falls back to the string value.
				 */
				if (attributeType instanceof BooleanType) {
					smaseAttribute.setValue(asn1ObjectValue.getBoolean());
				} else if (attributeType instanceof IntegerType) {
					smaseAttribute.setValue(asn1ObjectValue.getInteger());
				} else if (attributeType instanceof OctetStringType) {
					// The label decides the decoding: ids starting with "UTF8" use getString, all
					// others getAsciiString.
					if (!smaseAttribute.getId().startsWith("UTF8")) 
						smaseAttribute.setValue(asn1ObjectValue.getAsciiString());
					else 
						smaseAttribute.setValue(asn1ObjectValue.getString());
				} else if (attributeType instanceof ByteStringType) {
					// The enum map gives, for each flag label, a character position in the string
					// value. An empty value is passed through unchanged; otherwise each label
					// whose position lies inside the string maps to the one-character string found
					// there. For "101" with {a:0, b:2, c:5}, the result is {a:"1", b:"1"}, and c
					// is omitted because 5 is past the end.
					Set<Map.Entry<String, Integer>> sets = ((ByteStringType)attributeType).getEnums().entrySet();
					if (StringUtils.isEmpty(asn1ObjectValue.getString())) {
						smaseAttribute.setValue(asn1ObjectValue.getString());
					}
					else {
						Map<String, String> result = new HashMap<String, String>();
						for (Map.Entry<String, Integer> entry : sets) {
							String key = entry.getKey();
							if (!StringUtils.isEmpty(asn1ObjectValue.getString()) && asn1ObjectValue.getString().length() > entry.getValue())
								result.put(key, String.valueOf(asn1ObjectValue.getString().charAt(entry.getValue())));
						}
						smaseAttribute.setValue(result);
					}
				} else if (attributeType instanceof EnumeratedType) {
					try {
						// The integer is replaced by its enum label when one exists, otherwise
						// kept as the raw integer. A NumberFormatException is logged and leaves
						// the value unset.
						Integer i = asn1ObjectValue.getInteger();
						EnumeratedType et = (EnumeratedType) attributeType;
						String s = et.getEnumLabel(i);
						if (s != null) 
							smaseAttribute.setValue(s);
						else 
							smaseAttribute.setValue(i);
					} catch (NumberFormatException e) {
						log.error(" parseCmiseAttribute, attribute: " + attribute.getLabel() + " asn1ObjectValue.getInteger() failed for type EnumeratedType  !!  " + e.getMessage());
					}
				} else if(attributeType instanceof SequenceType) {
					List<SmaseAttribute> value = new ArrayList<SmaseAttribute>();
					SequenceType st = (SequenceType)attributeType;
					List<MibAttribute> attrList = st.getAttributes();
					List<Asn1Object> asn1ObjectList = asn1ObjectValue.getList();
					// Sequence members are typed by position, so the two lists must have the same
					// size. On a mismatch both lists are logged and the value becomes an empty
					// list; otherwise element i is parsed with member type i.
					if (attrList.size() != asn1ObjectList.size()) {
						log.error("parseCmiseAttribute, attrList.size()="+attrList.size()+" != Asn1ObjectList.size()"+asn1ObjectList.size()+" !!! ");
						log.error("parseCmiseAttribute, attrList="+attrList+", Asn1ObjectList"+asn1ObjectList);						
					} else {
						int index = 0;
						for (Asn1Object asn1Object : asn1ObjectList) {
							value.add(parseCmiseAttribute(attrList.get(index++), asn1Object));
						}	
					}
					smaseAttribute.setValue(value);
				} else if(attributeType instanceof SetType) {
					List<SmaseAttribute> value = new ArrayList<SmaseAttribute>();
					SetType st = (SetType)attributeType;
					// Every set element shares one element type, so a temporary MibAttribute built
					// from the outer label and the element type is used for each element, and
					// every element gets the outer label as its id. A null element list yields an
					// empty list.
					MibAttribute attr = new MibAttribute();
					attr.setLabel(attribute.getLabel());
					attr.setAttributeType(st.getType());
					List<Asn1Object> asn1ObjectList = asn1ObjectValue.getList();
					if (asn1ObjectList != null) {
						for (Asn1Object asn1Object: asn1ObjectList) {
							value.add(parseCmiseAttribute(attr, asn1Object));
						}
					}
					smaseAttribute.setValue(value);
				} else {
					// Types not handled above keep the value's string form.
					smaseAttribute.setValue(asn1ObjectValue.getString());
				}				
			} else {
				log.debug("parseCmiseAttribute, attribute="+attribute+", asn1ObjectValue=null.");
			}
		} else {
			log.debug("parseCmiseAttribute, attribute=null.");
		}
		
		return smaseAttribute;		
	}
	
	
	/**
	 * Parse the cmiseAttributeError into a SmaseAttribute
	 * @param cmiseAttributeError
	 * @return SmaseAttribute error
	 */
	public SmaseAttribute parseCmiseAttributeError(MibObject managedObjectClass, CmiseAttribute cmiseAttributeError) {
		
		SmaseAttribute smaseAttribute = null;
		if (cmiseAttributeError != null) {
			smaseAttribute = new SmaseAttribute();
			String id=null;
			// The id becomes a label only when it is non-null, non-zero and known to the class;
			// otherwise it stays null. The value is always read as an integer, not by the
			// attribute type.
			if(cmiseAttributeError.getId()!=null &&  cmiseAttributeError.getId()!=0 && managedObjectClass.getMibAttribute(cmiseAttributeError.getId())!=null){
				id= managedObjectClass.getMibAttribute(cmiseAttributeError.getId()).getLabel();
			}
			smaseAttribute.setId(id);
			Integer value = null;
			if (cmiseAttributeError.getValue() != null)
				value = cmiseAttributeError.getValue().getInteger();
			
			smaseAttribute.setValue(value);
		} else {
			log.debug("parseCmiseAttributeError, managedObjectClass="+managedObjectClass.getClassLabel()+", cmiseAttributeError=null.");
		}
		
		return smaseAttribute;		
	}
	
	/**
	 * Parse the list cmiseAttributeListError from List<CmiseAttribute> to List<SmaseAttribute>
	 * @param cmiseAttributeListError
	 * @return Smase attribute errors list
	 */
	public List<SmaseAttribute> parseCmiseAttributeListError(MibObject managedObjectClass, List<CmiseAttribute> cmiseAttributeListError) {
		// A null list gives null. Entries for which parseCmiseAttributeError returns null, meaning
		// null entries, are skipped.
		List<SmaseAttribute> smaseAttributeList = null;			
		if (cmiseAttributeListError != null) {
			smaseAttributeList = new ArrayList<SmaseAttribute>();
			for (CmiseAttribute cmiseAttributeError : cmiseAttributeListError) {
				SmaseAttribute smaseAttribute = parseCmiseAttributeError(managedObjectClass,cmiseAttributeError);
				if (smaseAttribute != null)
					smaseAttributeList.add(smaseAttribute);
			}		
		} else {
			log.debug("parseCmiseAttributeListError, managedObjectClass="+managedObjectClass.getClassLabel()+", cmiseAttributeListError=null.");
		}
		return smaseAttributeList;
 	}
	
	/**
	 * Parse cmiseError from CmiseError to SmaseError
	 * @param cmiseError
	 * @return SmaseError
	 */
	public SmaseError parseCmiseError(MibBase mibObjects, String objectClass, CmiseError cmiseError) {

		SmaseError smaseError = null;
		if (cmiseError != null) {
			// The class used to resolve attributes and instances comes from the objectClass
			// argument, not from the error. The error's own class only sets the reported label.
			// mibObjects must be non-null here.
			MibObject managedObjectClass = mibObjects.getObject(objectClass);
			smaseError = new SmaseError();
			smaseError.setInvokeId(cmiseError.getInvokeId());
			smaseError.setProblem(converter.convertProblem(cmiseError.getProblem()));
			smaseError.setMessage(cmiseError.getMessage());
			
			if (cmiseError.getObjectClass()!=null && mibObjects.getObject(cmiseError.getObjectClass())!=null)
				smaseError.setObjectClass(mibObjects.getObject(cmiseError.getObjectClass()).getClassLabel());
			else
				smaseError.setObjectClass(null);
			// When objectClass is unknown to the MIB, the attribute, attribute list and instance
			// list of the error are left unset.
			if (managedObjectClass != null) {
				if (cmiseError.getAttribute() != null)
				 {
					// The single error attribute is converted by its MIB type like a normal
					// attribute, whereas the attribute list below goes through the error parsing
					// with integer values.
					MibAttribute attribute = managedObjectClass.getMibAttribute(cmiseError.getAttribute().getId());
					SmaseAttribute smaseAttribute = parseCmiseAttribute(attribute, cmiseError.getAttribute());
					smaseError.setAttribute(smaseAttribute);
				}
				else {
					smaseError.setAttribute(null);
				}
				
				if (cmiseError.getAttributeList() != null)
					smaseError.setAttributeList(parseCmiseAttributeListError(managedObjectClass,cmiseError.getAttributeList()));
				else {
					smaseError.setAttributeList(null);
				}
				
				if (cmiseError.getObjectInstance()!= null)
					smaseError.setObjectInstance(parseCmiseObjectInstanceList(managedObjectClass,cmiseError.getObjectInstance()));
				else {
					smaseError.setObjectInstance(null);
				}
			}
		} else {
			log.debug("parseCmiseError, objectClass="+objectClass+", cmiseError=null.");
		}
		
		return smaseError;
	}
	
	/**
	 * Convert cmiseProblem to SmaseProblem
	 * @param cmiseProblem
	 * @return SmaseProblem
	 */
	public SmaseProblem parseCmiseProblem(CmiseProblem cmiseProblem) {
		
		// Delegates directly to the converter, so the mapping depends on whichever Converter is
		// set.
		return converter.convertProblem(cmiseProblem);
	}
}
