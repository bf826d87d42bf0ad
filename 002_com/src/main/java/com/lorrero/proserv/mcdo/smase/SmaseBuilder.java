/*
 * Converts SMASE objects, each holding an object class name, an instance naming list and an
 * attribute list, into CMISE objects whose values are ASN.1 objects typed by a MIB model.
 * buildCmiseObject finds the managed object class in the MIB. It then converts the naming list
 * against that class's superior-class chain and the attribute list against the class itself, both
 * through buildCmiseAttribute(MibAttribute, Object). That method picks a conversion by the MIB
 * attribute type and recurses for sequences and sets. The base field is shared state:
 * buildCmiseObject overwrites it, and class-typed values are resolved through it, so setBase or
 * buildCmiseObject must run before such values are converted directly. addDefaultValue and
 * buildActionId reuse the same class lookup, and filter values are handed to FilterBuilder
 * together with this builder.
 */
package com.lorrero.proserv.mcdo.smase;

import com.lorrero.proserv.mcdo.asn1.Asn1Boolean;
import com.lorrero.proserv.mcdo.asn1.Asn1Integer;
import com.lorrero.proserv.mcdo.asn1.Asn1List;
import com.lorrero.proserv.mcdo.asn1.Asn1Object;
import com.lorrero.proserv.mcdo.asn1.Asn1OctetString;
import com.lorrero.proserv.mcdo.cmise.CmiseAttribute;
import com.lorrero.proserv.mcdo.cmise.CmiseObject;
import com.lorrero.proserv.mcdo.mib.MibAttribute;
import com.lorrero.proserv.mcdo.mib.MibBase;
import com.lorrero.proserv.mcdo.mib.MibObject;
import com.lorrero.proserv.mcdo.mib.attribute.AttributeType;
import com.lorrero.proserv.mcdo.mib.attribute.BooleanType;
import com.lorrero.proserv.mcdo.mib.attribute.ByteStringType;
import com.lorrero.proserv.mcdo.mib.attribute.ClassType;
import com.lorrero.proserv.mcdo.mib.attribute.EnumeratedType;
import com.lorrero.proserv.mcdo.mib.attribute.IntegerType;
import com.lorrero.proserv.mcdo.mib.attribute.OctetStringType;
import com.lorrero.proserv.mcdo.mib.attribute.SequenceType;
import com.lorrero.proserv.mcdo.mib.attribute.SetType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * This class is used to build CMISE object with SMASE objects
 */
public class SmaseBuilder {

	private Logger log = LogManager.getLogger(getClass());
	/**
	 * MIB model used only to turn class names into object identifiers for ClassType values. While
	 * it is null, any such conversion fails: the resulting runtime exception is caught and turned
	 * into a SmaseException.
	 */
	private MibBase base;

	public void setBase(MibBase base) {
		this.base = base;
	}

	/**
	 * Replaces the base field with the given MIB as a side effect, so later ClassType conversions
	 * on this builder use it. The naming list is converted before the attributes, so a null or
	 * empty naming list throws even when the attributes are valid. A null or empty attribute list
	 * leaves the object attributes null rather than empty.
	 */
	public CmiseObject buildCmiseObject(MibBase mibObject, SmaseObject smaseObject) throws SmaseException {
		base = mibObject;
		CmiseObject cmiseObject = null;
		MibObject managedObjectClass = getManagedObjectClass(mibObject, smaseObject);

		if (managedObjectClass != null) {
			cmiseObject = new CmiseObject();
			// The CMISE class is carried as the MIB class's numeric object identifier, not its
			// name.
			cmiseObject.setObjectClass(managedObjectClass.getObjectIdentifier());
			List<CmiseAttribute> cmiseObjectInstance = buildCmiseObjectInstanceList(managedObjectClass,
					smaseObject.getObjectInstance());
			cmiseObject.setObjectInstance(cmiseObjectInstance);
			List<CmiseAttribute> cmiseObjectAttributes = buildCmiseAttributeList(managedObjectClass,
					smaseObject.getAttributes());
			cmiseObject.setObjectAttributes(cmiseObjectAttributes);
		} else {
			log.warn("buildCmiseObject throws an exception SmaseException.BUILD_CMISE_OBJECT_ERROR. "
					+ "Cannot find managedObjectClass from smaseObject.");
			throw new SmaseException("buildCmiseObject");
		}
		return cmiseObject;
	}

	/**
	 * Return ManagedObjectClass from mibObject according to smaseObject
	 * 
	 * @param mibObject
	 *            : mibObject
	 * @param smaseObject
	 *            : smaseObject
	 * @return the managedObjectClass
	 */
	public MibObject getManagedObjectClass(MibBase mibObject, SmaseObject smaseObject) {
		MibObject managedObjectClass = null;

		// Each failure (null MIB, null SMASE object, null class name, unknown class) is only
		// logged and gives null. Callers decide whether to throw, as buildCmiseObject,
		// addDefaultValue and buildActionId do.
		if ((mibObject != null)) {
			if (smaseObject != null) {
				if (smaseObject.getObjectClass() != null) {
					managedObjectClass = mibObject.getObject(smaseObject.getObjectClass());

					if (managedObjectClass == null) {
						log.error("getManagedObjectClass :: ManagedObjectClass "
								+ smaseObject.getObjectClass() + " does not exist in mibManagedObjects");
					}
				} else {
					log.error("getManagedObjectClass :: smaseObject.getObjectClass()=null");
				}
			} else {
				log.error("getManagedObjectClass :: smaseObject=null");
			}
		} else {
			log.error("getManagedObjectClass :: mibObject=null");
		}

		return managedObjectClass;
	}

	/**
	 * Create a list with CmiseAttribute objects from SmaseAttribute list,
	 * according to managedObjectClass.
	 * <p>
	 * This method uses the attribute building method for each element.
	 * <p>
	 * 
	 * @param managedObjectClass
	 *            : the ManagedObjectClass corresponding to the CmiseObject
	 * @param smaseObjectAttributes
	 *            : the listof SmaseAttributes, which are converted into
	 *            CmiseAttribute
	 * @return CmipAttribute list, null if smaseObjectAttributes is null or empty.
	 */
	public List<CmiseAttribute> buildCmiseAttributeList(MibObject managedObjectClass,
			List<SmaseAttribute> smaseObjectAttributes) throws SmaseException {
		// Stays null for null or empty input, so callers get null rather than an empty list in
		// both cases.
		List<CmiseAttribute> cmiseAttributeList = null;

		if (smaseObjectAttributes != null) {
			if (!smaseObjectAttributes.isEmpty()) {
				cmiseAttributeList = new ArrayList<CmiseAttribute>();

				for (SmaseAttribute smaseAttribute : smaseObjectAttributes) {
					String attrId = smaseAttribute.getId();
					// Ids are looked up first in the class's attribute map. The fallback below is
					// tried only when that lookup finds nothing, so a map entry with the same name
					// takes precedence.
					MibAttribute attribute = managedObjectClass.getMibAttribute(attrId);

					//
					// managedObjectClass.getAttribute() can be attribute
					// of managedObjectClass
					//
					if (attribute == null && managedObjectClass.getAttribute() != null && (
							attrId.equals(managedObjectClass.getAttribute().getLabel()) || attrId.equals(""))) {
						attribute = managedObjectClass.getAttribute();
					}

					if (attribute != null) {
						// Any SmaseException from the conversion propagates, so one bad value
						// aborts the whole list and nothing partial is returned.
						CmiseAttribute cmiseAttribute = buildCmiseAttribute(attribute, smaseAttribute.getValue());
						cmiseAttributeList.add(cmiseAttribute);
					} else {
						log.error("buildCmiseAttributeList :: cannot find attribute from " + attrId);
						// An id that is neither in the map nor matched by the fallback also aborts
						// the whole list.
						throw new SmaseException("buildCmiseAttributeList");
					}
				}
			} else {
				log.debug("buildCmiseAttributeList :: smaseObjectAttributes is empty.");
			}
		} else {
			log.debug("buildCmiseAttributeList :: smaseObjectAttributes=null");
		}
		return cmiseAttributeList;
	}

	/**
	 * Create a CmiseAttribute from a SmaseAttribute, according to attribute
	 * type defined in managedObjectClass (refer to the attribute with the
	 * identifier, and check the attribute type)
	 * <p>
	 * 
	 * @param managedObjectClass
	 *            : the ManagedObjectClass corresponding to the CmiseAttribute
	 * @param smaseAttribute
	 *            : the SmaseAttribute to convert into CmiseAttribute
	 * @return the CmiseAttribute.
	 */
	public CmiseAttribute buildCmiseAttribute(MibObject managedObjectClass,
			SmaseAttribute smaseAttribute) {
		// Uses the same lookup and fallback as buildCmiseAttributeList, but it never throws. An
		// unknown id or any failed conversion gives null, so callers must check for null instead
		// of catching SmaseException.
		String attrId = smaseAttribute.getId();
		MibAttribute attribute = managedObjectClass.getMibAttribute(attrId);

		//
		// managedObjectClass.getAttribute() can be attribute
		// of managedObjectClass
		//
		if (attribute == null && managedObjectClass.getAttribute() != null && (
				attrId.equals(managedObjectClass.getAttribute().getLabel()) || attrId.equals(""))) {
			attribute = managedObjectClass.getAttribute();
		}

		if (attribute != null) {
			try {
				CmiseAttribute cmiseAttribute = buildCmiseAttribute(attribute, smaseAttribute.getValue());
				return cmiseAttribute;
			} catch (Exception e) {
				return null;
			}
		} else {
			return null;
		}
	}

	/**
	 * Create a CmiseAttribute from a SmaseAttribute, according to attribute
	 * type defined in attribute
	 * <p>
	 *
	 * @param attribute
	 *            : the attribute corresponding to the CmiseAttribute to create
	 * @param value
	 *            : the value to convert
	 * @return cmiseAttribute : the created CmiseAttribute
	 */
	@SuppressWarnings("unchecked")
	public CmiseAttribute buildCmiseAttribute(MibAttribute attribute, Object value)
			throws SmaseException {
		// The id is the attribute's registered number and is set before any conversion. A null
		// value matches none of the branches below, so the attribute comes back with only its id
		// and no value.
		CmiseAttribute cmiseAttribute = new CmiseAttribute();
		cmiseAttribute.setId(attribute.getRegisteredAs());
		String label = attribute.getLabel();

		// Only Boolean, Integer, String, List and Map values are converted by attribute type here.
		// SmaseFilter values are handled below, and any other non-null type throws.
		if ((value != null)
				&& (value instanceof Boolean || value instanceof Integer || value instanceof String || value instanceof List
						|| value instanceof Map)) {
			// The branch is chosen by the MIB attribute type, not by the Java type of the value.
			// Each branch accepts only some value types and throws SmaseException for the rest.
			AttributeType attributeType = attribute.getAttributeType();
			Asn1Object asn1Object = null;

			if (attributeType instanceof BooleanType) {
				Boolean booleanValue = null;

				if (value instanceof Boolean) {
					booleanValue = (Boolean) value;
				} else if (value instanceof Integer) {
					// Any nonzero Integer means true: 2 becomes true, and 0 becomes false.
					booleanValue = (Integer) value != 0;
				} else if (value instanceof String) {
					// Boolean.valueOf gives true only for "true" in any letter case, and false for
					// any other string. It never gives null, so the check below only catches List
					// and Map values.
					booleanValue = Boolean.valueOf((String) value);
				}

				if (booleanValue == null) {
					log.warn("buildCmiseAttribute : cannot translate to boolean value - "
							+ value);
					log.warn("buildCmiseAttribute throws an exception SmaseException.BUILD_CMISE_ATTRIBUTE_ERROR.");
					throw new SmaseException("BuildCmiseAttributeError");
				}

				asn1Object = new Asn1Boolean(1, booleanValue);
			} else if (attributeType instanceof ByteStringType) {
				String stringValue = null;

				if (value instanceof Integer) {
					stringValue = String.valueOf(value);
				} else if (value instanceof String) {
					stringValue = (String) value;
				} else if (value instanceof Map<?, ?>) {
					StringBuilder sb = new StringBuilder();
					Map<String, String> val = (Map<String, String>) value;
					Map<String, Integer> enums = ((ByteStringType) attributeType).getEnums();
					String[] result = new String[enums.size()];
					Iterator<?> it = val.entrySet().iterator();

					while (it.hasNext()) {
						Map.Entry<String, String> entry = (Map.Entry<String, String>) it.next();
						// A key absent from enums fails when the null position is unboxed, and a
						// position at or beyond enums.size() is out of the array's bounds. Neither
						// case is turned into a SmaseException.
						result[enums.get(entry.getKey())] = entry.getValue();
					}

					for (int i = 0; i < val.size(); i++) {
						sb.append(result[i]);
					}
					stringValue = sb.toString();
				}

				// A Boolean or List value reaches this check with null and throws.
				if (stringValue == null) {
					log.warn("buildCmiseAttribute : cannot translate to ByteStringValue - "
							+ value);
					log.warn("buildCmiseAttribute throws an exception SmaseException.BUILD_CMISE_ATTRIBUTE_ERROR.");
					throw new SmaseException("BuildCmiseAttributeError");
				}

				asn1Object = new Asn1OctetString(4, stringValue, label);
			} else if (attributeType instanceof EnumeratedType) {
				Integer enumeratedValue = null;

				// An Integer is used as it is, with no check against the enum's values. A String
				// is mapped through the type's name table, and a null result throws below.
				if (value instanceof Integer) {
					enumeratedValue = (Integer) value;
				} else if (value instanceof String) {
					EnumeratedType enumType = (EnumeratedType) attributeType;
					enumeratedValue = enumType.getEnumValue((String) value);
				}

				if (enumeratedValue == null) {
					log.warn("buildCmiseAttribute : cannot translate to enumerated value - "
							+ value);
					log.warn("buildCmiseAttribute throws an exception SmaseException.BUILD_CMISE_ATTRIBUTE_ERROR.");
					throw new SmaseException("BuildCmiseAttributeError");
				}

				asn1Object = new Asn1Integer(10, enumeratedValue);
			} else if (attributeType instanceof IntegerType) {
				Integer integerValue = null;

				if (value instanceof Integer) {
					integerValue = (Integer) value;
				} else if (value instanceof String) {
					try {
						// For example, "12" gives 12, while "1.5" or "abc" raise
						// NumberFormatException, which is rethrown as SmaseException.
						integerValue = Integer.parseInt((String) value);
					} catch (NumberFormatException e) {
						log.error("buildCmiseAttribute :: " + e.toString());
						log.warn("buildCmiseAttribute throws an exception SmaseException.BUILD_CMISE_ATTRIBUTE_ERROR.");
						throw new SmaseException("BuildCmiseAttributeError");
					}
				}

				if (integerValue == null) {
					log.warn("buildCmiseAttribute : cannot translate to integerValue - "
							+ value);
					log.warn("buildCmiseAttribute throws an exception SmaseException.BUILD_CMISE_ATTRIBUTE_ERROR.");
					throw new SmaseException("BuildCmiseAttributeError");
				}

				asn1Object = new Asn1Integer(2, integerValue);
			} else if (attributeType instanceof OctetStringType) {
				String stringValue = null;

				// Booleans and Integers are accepted as their text, so true becomes "true" and 42
				// becomes "42". Lists and Maps give null and throw.
				if (value instanceof Boolean) {
					stringValue = String.valueOf(value);
				} else if (value instanceof Integer) {
					stringValue = String.valueOf(value);
				} else if (value instanceof String) {
					stringValue = (String) value;
				}

				if (stringValue == null) {
					log.warn("buildCmiseAttribute : cannot translate to StringValue - "
							+ value);
					log.warn("buildCmiseAttribute throws an exception SmaseException.BUILD_CMISE_ATTRIBUTE_ERROR.");
					throw new SmaseException("BuildCmiseAttributeError");
				}

				asn1Object = new Asn1OctetString(4, stringValue, label);
			} else if (attributeType instanceof SequenceType) {
				if (!(value instanceof List<?>)) {
					log.error("buildCmiseAttribute :: attributeType instanceof SequenceType, value="
							+ value);
					log.warn("buildCmiseAttribute throws an exception SmaseException.BUILD_CMISE_ATTRIBUTE_ERROR.");
					throw new SmaseException("BuildCmiseAttributeError");
				}

				// The list elements are assumed to be SmaseAttribute. The cast is unchecked, so a
				// wrong element type fails only when it is used below.
				List<SmaseAttribute> smaseAttributes = (List<SmaseAttribute>) value;
				SequenceType st = (SequenceType) attributeType;
				List<MibAttribute> attrList = st.getAttributes();

				// Members are matched by position, and the element ids are ignored, so the counts
				// must be equal. For example, a sequence of three members with two values throws.
				if (attrList.size() != smaseAttributes.size()) {
					log.error("buildCmiseAttribute, attrList.size()=" + attrList.size()
							+ " != smaseAttributes.size()" + smaseAttributes.size() + " !!! ");
					log.error("buildCmiseAttribute, attrList=" + attrList + ", smaseAttributes"
							+ smaseAttributes);
					log.warn("buildCmiseAttribute throws an exception SmaseException.BUILD_CMISE_ATTRIBUTE_ERROR.");
					throw new SmaseException("BuildCmiseAttributeError");
				}

				Asn1List list = new Asn1List(48);
				int index = 0;

				for (SmaseAttribute smaseAttribute : smaseAttributes) {
					// Element i is converted with member i's definition, and only the ASN.1 value
					// of the result is kept. Its id is dropped, and any SmaseException from a
					// member propagates.
					list.add(buildCmiseAttribute(attrList.get(index++), smaseAttribute.getValue()).getValue());
				}

				asn1Object = list;
			} else if (attributeType instanceof SetType) {
				// A set takes any number of elements, including none. Unlike a sequence, every
				// element shares the single element type.
				if (!(value instanceof List<?>)) {
					log.error("buildCmiseAttribute :: attributeType instanceof SequenceType, value="
							+ value);
					log.warn("buildCmiseAttribute throws an exception SmaseException.BUILD_CMISE_ATTRIBUTE_ERROR.");
					throw new SmaseException("BuildCmiseAttributeError");
				}

				List<SmaseAttribute> smaseAttributes = (List<SmaseAttribute>) value;
				SetType st = (SetType) attributeType;
				AttributeType attrType = st.getType();

				// A bare MibAttribute carrying only the element type. The nested conversions
				// therefore get whatever id and label a new MibAttribute has, and only their
				// values are kept.
				MibAttribute attr = new MibAttribute();
				attr.setAttributeType(attrType);

				Asn1List list = new Asn1List(49);

				if (smaseAttributes != null) {
					for (SmaseAttribute smaseAttribute : smaseAttributes) {
						list.add(buildCmiseAttribute(attr, smaseAttribute.getValue()).getValue());
					}
				}
				asn1Object = list;
			} else if (attributeType instanceof ClassType) {
				Integer integerValue = null;

				// Only a String class name is accepted, and it is resolved through the base field
				// rather than through any MIB passed to the current call. An unknown name or a
				// null base raises a runtime exception here, which becomes a SmaseException.
				if (value instanceof String) {
					try {
						integerValue = this.base.getObject((String) value).getObjectIdentifier();
					} catch (Exception e) {
						log.error("buildCmiseAttribute :: " + e.toString());
						log.warn("buildCmiseAttribute throws an exception SmaseException.BUILD_CMISE_ATTRIBUTE_ERROR.");
						throw new SmaseException("BuildCmiseAttributeError");
					}
				}

				if (integerValue == null) {
					log.warn("buildCmiseAttribute : cannot translate to object class - "
							+ value);
					log.warn("buildCmiseAttribute throws an exception SmaseException.BUILD_CMISE_ATTRIBUTE_ERROR.");
					throw new SmaseException("BuildCmiseAttributeError");
				}

				asn1Object = new Asn1Integer(129, integerValue);
			} else {
				// Any attribute type not listed above is rejected.
				log.error("buildCmiseAttribute :: undefined object, attributeType=" + attributeType);
				log.warn("buildCmiseAttribute throws an exception SmaseException.BUILD_CMISE_ATTRIBUTE_ERROR.");
				throw new SmaseException("BuildCmiseAttributeError");
			}

			cmiseAttribute.setValue(asn1Object);
		} else if ((value != null) && (value instanceof SmaseFilter)) {
			// A filter value is not checked against the managed object class. It is checked
			// against a fixed two-attribute model built on each call: objectClass, registered as
			// 60 with class values, and eventType, registered as 14 with fifteen named values
			// numbered 1 to 15.
			MibObject mibObject = new MibObject()
					.addMibAttribute(new MibAttribute().setLabel("objectClass").setRegisteredAs(60).setAttributeType(
							new ClassType()))
					.addMibAttribute(new MibAttribute().setLabel("eventType").setRegisteredAs(14).setAttributeType(
							new EnumeratedType()
									.addEnum("AttributeValueChange", 1)
									.addEnum("TransmissionAlarm", 2)
									.addEnum("EnvironmentalAlarm", 3)
									.addEnum("EquipmentAlarm", 4)
									.addEnum("IntegrityViolation", 5)
									.addEnum("ObjectCreation", 6)
									.addEnum("ObjectDeletion", 7)
									.addEnum("OperationalViolation", 8)
									.addEnum("PhysicalViolation", 9)
									.addEnum("ProcessingAlarm", 10)
									.addEnum("ServiceAlarm", 11)
									.addEnum("RelationshipChange", 12)
									.addEnum("SecurityViolation", 13)
									.addEnum("StateChange", 14)
									.addEnum("TimeViolation", 15)));
			Asn1Object asn1Object = buildFilter(mibObject, (SmaseFilter) value);
			// The MibObject overload of buildFilter gives null only for a null filter, which
			// cannot happen here. A null result therefore depends on what FilterBuilder.build
			// returns.
			if (asn1Object == null) {
				log.warn("buildCmiseAttribute : cannot translate to StringValue - "
						+ value);
				log.warn("buildCmiseAttribute throws an exception SmaseException.BUILD_CMISE_ATTRIBUTE_ERROR.");
				throw new SmaseException("BuildCmiseAttributeError");
			}
			cmiseAttribute.setValue(asn1Object);
		} else if (value != null) {
			log.error("buildCmiseAttribute :: value=null");
			throw new SmaseException("BuildCmiseAttributeError");
		}

		return cmiseAttribute;
	}

	/**
	 * Create a list with CmiseAttribute objects from SmaseAttribute list
	 * (object instance), according to managedObjectClass.
	 * <p>
	 * This method uses the attribute building method for each element.
	 * <p>
	 * 
	 * @param managedObjectClass
	 *            : the ManagedObjectClass corresponding to the CmiseObject
	 * @param smaseObjectInstance
	 *            : the listof SmaseAttributes, which are converted into
	 *            CmiseAttribute
	 * @return CmipAttribute list; throws SmaseException if smaseObjectInstance
	 *         is null or empty.
	 */
	public List<CmiseAttribute> buildCmiseObjectInstanceList(MibObject managedObjectClass,
			List<SmaseAttribute> smaseObjectInstance) throws SmaseException {
		List<CmiseAttribute> cmiseObjectInstanceList = null;

		if (smaseObjectInstance != null) {
			if (!smaseObjectInstance.isEmpty()) {
				// find the entire hierarchy of classes so that smaseAttribute
				// can be found in this hierarchy
				MibObject moc = managedObjectClass;
				// The list is built top-down by inserting each superior at index 0. The walk stops
				// at a superior that is null, has a null label, or is labelled "Root", and that
				// one is left out. For example, C under B under A under Root gives [A, B, C].
				List<MibObject> mocHierarchy = new ArrayList<MibObject>();
				mocHierarchy.add(0, moc);
				while (moc.getSuperiorObjectClass() != null && moc.getSuperiorObjectClass().getClassLabel() != null
						&& !moc.getSuperiorObjectClass().getClassLabel().equals("Root")) {
					moc = moc.getSuperiorObjectClass();
					mocHierarchy.add(0, moc);
				}

				cmiseObjectInstanceList = new ArrayList<CmiseAttribute>();
				int index = 0;

				// Naming attributes are matched by position from the top of the tree. With [A, B,
				// C], two entries are looked up in A and then B, and four entries throw.
				if (smaseObjectInstance.size() <= mocHierarchy.size()) {
					for (SmaseAttribute smaseAttribute : smaseObjectInstance) {
						moc = mocHierarchy.get(index++);

						if (moc != null) {
							String attrId = smaseAttribute.getId();
							// Unlike buildCmiseAttributeList, there is no fallback to the class's
							// own attribute: the id must be in that level's attribute map.
							MibAttribute attribute = moc.getMibAttribute(attrId);

							if (attribute != null) {
								CmiseAttribute cmiseAttribute = buildCmiseAttribute(attribute,
										smaseAttribute.getValue());
								cmiseObjectInstanceList.add(cmiseAttribute);
							} else {
								log.error("buildCmiseAttributeList :: cannot find attribute from " + attrId
										+ " in object " + moc.getClassLabel());
								log.warn("buildCmiseAttribute throws an exception SmaseException.BUILD_CMISE_OBJECT_INSTANCE_LIST_ERROR.");
								throw new SmaseException("buildCmiseObjectInstanceList");
							}
						}
					}
				} else {
					log.error("buildCmiseAttributeList :: smaseObjectInstance.size()=" + smaseObjectInstance.size() +
							" while mocHierarchy.size()=" + mocHierarchy.size());
					log.warn("buildCmiseAttribute throws an exception SmaseException.BUILD_CMISE_OBJECT_INSTANCE_LIST_ERROR.");
					throw new SmaseException("buildCmiseObjectInstanceList");
				}
			} else {
				log.warn("buildCmiseObjectInstanceList :: smaseObjectInstance is empty.");
				log.warn("buildCmiseAttribute throws an exception SmaseException.BUILD_CMISE_OBJECT_INSTANCE_LIST_ERROR.");
				throw new SmaseException("buildCmiseObjectInstanceList");
			}
		} else {
			log.error("buildCmiseObjectInstanceList :: smaseObjectInstance=null");
			log.warn("buildCmiseAttribute throws an exception SmaseException.BUILD_CMISE_OBJECT_INSTANCE_LIST_ERROR.");
			throw new SmaseException("buildCmiseObjectInstanceList");
		}

		return cmiseObjectInstanceList;
	}

	/**
	 * Searches for the attributes, setting a default value, that are not
	 * present in the smase object to be sent and adds them into it.
	 * <p>
	 * 
	 * @param mibObject
	 *            : a set of objects
	 * @param smaseObject
	 *            : a smaseobject
	 */
	@SuppressWarnings("unchecked")
	public void addDefaultValue(MibBase mibObject, SmaseObject smaseObject) throws SmaseException {
		// Changes smaseObject in place and returns nothing. A class lookup failure throws, and the
		// naming list must not be null, since it is iterated directly.
		MibObject managedObjectClass = getManagedObjectClass(mibObject, smaseObject);
		String defaultValue;

		if (managedObjectClass != null) {
			List<SmaseAttribute> smaseAttributeList = smaseObject.getAttributes();
			if (smaseAttributeList == null) {
				smaseAttributeList = new ArrayList<SmaseAttribute>();
			}
			List<String> attributes = new ArrayList<String>();
			for (SmaseAttribute sa : smaseObject.getObjectInstance()) {
				// A naming entry whose id equals the label of the class's own attribute is copied
				// into the attribute list. Only Boolean, String, Integer and List values are
				// carried over. Any other value type leaves the copy without a value.
				// getAttribute() must not be null when a naming id is non-null.
				if (sa.getId() != null && sa.getId().equals(managedObjectClass.getAttribute().getLabel())) {
					SmaseAttribute smaseAttribute = new SmaseAttribute();
					smaseAttribute.setId(sa.getId());
					if (sa.getValue() instanceof Boolean) {
						smaseAttribute.setValue((Boolean) sa.getValue());
					} else if (sa.getValue() instanceof String) {
						smaseAttribute.setValue((String) sa.getValue());
					} else if (sa.getValue() instanceof Integer) {
						smaseAttribute.setValue((Integer) sa.getValue());
					} else if (sa.getValue() instanceof List<?>) {
						smaseAttribute.setValue((List<SmaseAttribute>) sa.getValue());
					}
					smaseAttributeList.add(smaseAttribute);
				}
			}

			// Ids are collected after the copy, so the copied naming attribute counts as present
			// and gets no default.
			for (SmaseAttribute sa : smaseAttributeList) {
				attributes.add(sa.getId());
			}
			for (Map.Entry<String, MibAttribute> entry : managedObjectClass.getMibAttributes().entrySet()) {
				// if the attribute is not present and has no usedWhen condition,
				// an element for this attribute is added in the smaseAttributeList
				if (!attributes.contains(entry.getKey()) && !entry.getValue().isUsedWhen()) {
					defaultValue = entry.getValue().getDefaultValue();
					// Only attributes that have a default are added. The default is stored as a
					// String, and conversion later reads it by the attribute type: "5" for an
					// IntegerType becomes 5, and "true" for a BooleanType becomes true.
					if (defaultValue != null) {
						smaseAttributeList.add(new SmaseAttribute().setId(entry.getKey()).setValue(defaultValue));
					}
				}
			}
			// The list is set back because it may be a new list created when getAttributes
			// returned null.
			smaseObject.setAttributes(smaseAttributeList);
		} else {
			log.warn("addDefaultValue throws an exception SmaseException.BUILD_CMISE_OBJECT_ERROR. "
					+ "Cannot fing managedObjectClass from smaseObject.");
			throw new SmaseException("buildCmiseObject");
		}
	}

	/**
	 * Return ActionId corresponding to actionType.
	 *
	 * @param mibObject
	 *            : mibObject
	 * @param actionType
	 *            : action name
	 * @param smaseObject
	 *            : smaseObject
	 * @return actionId
	 */
	Integer buildActionId(MibBase mibObject, String actionType, SmaseObject smaseObject)
			throws SmaseException {
		// An unknown class and an unknown action throw with different messages, "buildCmiseObject"
		// and "actionNotSupported", so callers can tell the two failures apart.
		Integer actionId = null;
		MibObject managedObjectClass = getManagedObjectClass(mibObject, smaseObject);

		if (managedObjectClass != null) {
			actionId = managedObjectClass.getActionId(actionType);

			if (actionId == null) {
				log.warn(
						"buildActionId throws an exception SmaseException.ACTION_NOT_SUPPORTED. "
								+ "Action " + actionType + " is not supported.");
				throw new SmaseException("actionNotSupported");
			}
		} else {
			log.warn("buildActionId throws an exception SmaseException.BUILD_CMISE_OBJECT_ERROR. "
					+ "Cannot fing managedObjectClass from smaseObject.");
			throw new SmaseException("buildCmiseObject");
		}
		return actionId;
	}

	/**
	 * Build an ASN.1 filter object from a SMASE filter
	 *
	 * @param mibObjects the MIB model
	 * @param smaseObject the SMASE object that has the filter
	 * @param smaseFilter the SMASE filter
	 * @return the ASN.1 filter, or null if smaseFilter is null
	 */
	public Asn1Object buildFilter(MibBase mibObjects, SmaseObject smaseObject, SmaseFilter smaseFilter){
		// The class lookup logs and gives null on failure, and that null is passed to
		// FilterBuilder unchanged instead of throwing here.
		if (smaseFilter != null){
			MibObject mibObject = getManagedObjectClass(mibObjects, smaseObject);
			FilterBuilder filterBuilder = new FilterBuilder()
					.setMibObject(mibObject)
					.setSmaseBuilder(this);
			return filterBuilder.build(smaseFilter);
		}
		return null;
	}
	/**
	 * The MibObject is used as given, with no lookup. buildCmiseAttribute uses this overload with
	 * its fixed objectClass/eventType model.
	 */
	public Asn1Object buildFilter(MibObject mibObject, SmaseFilter smaseFilter){
		if (smaseFilter != null){
			FilterBuilder filterBuilder = new FilterBuilder()
					.setMibObject(mibObject)
					.setSmaseBuilder(this);
			return filterBuilder.build(smaseFilter);
		}
		return null;
	}

}
