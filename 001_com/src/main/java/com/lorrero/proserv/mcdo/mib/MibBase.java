package com.lorrero.proserv.mcdo.mib;

import com.lorrero.proserv.mcdo.mib.attribute.AttributeType;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Result of parsing.
 * 
 */
public class MibBase {

	/**
	 * All maps are created on the first add; until then every lookup returns null.
	 */
	private HashMap<String, AttributeType> types; // map of user types
													// (attribute file)

	private Map<String, String> defaultValues; // map of default values for user
												// types (attribute file)

	private Map<String, MibObject> objectsByName; // parsed objects (object
													// file) indexed by class
													// label

	private Map<Integer, MibObject> objectsById; // parsed objects (object file)
													// indexed by object
													// identifier

	/**
	 * 
	 * @param label
	 *            user type identifier
	 * @return the attribute type for the user type identified label or null if
	 *         absent
	 */
	public AttributeType getType(String label) {
		return types != null ? types.get(label) : null;
	}

	/**
	 * @param label
	 *            user type identifier
	 * @return the default value for the user type identified label or null if
	 *         absent
	 */
	public String getDefaultValue(String label) {
		return defaultValues != null ? defaultValues.get(label) : null;
	}

	/**
	 * Adds type and default value. Does not allow to add multiple types with
	 * same label.
	 * 
	 * @param label
	 *            user type identifier
	 * @param type
	 *            - tha attribute type
	 * @param defaultValue
	 *            - attribute default value (can be null)
	 */
	public MibBase addType(String label, AttributeType type, String defaultValue) {

		if (types == null)
			types = new HashMap<String, AttributeType>();

		if (defaultValues == null)
			defaultValues = new HashMap<String, String>();

		// A repeated label replaces the earlier type.
		types.put(label, type);

		// A null default leaves any earlier default for the same label in place.
		if (defaultValue != null) {
			defaultValues.put(label, defaultValue);
		}

		return this;
	}

	/**
	 * @param classLabel
	 *            object class label (e.g. "MainBaseBand") this is the same label
	 *            as the one in "NETWORK ELEMENT" or "EXTERNAL OBJECT"
	 *            declarations
	 * 
	 * @return the object associated to given objectClass or null if absent.
	 */
	public MibObject getObject(String classLabel) {
		return objectsByName != null ? objectsByName.get(classLabel) : null;
	}

	/**
	 * @param objectClass
	 *            object class (e.g. "BS_MUX_VC12_X1") this is the same label as
	 *            the one in "ACTION" or "NOTIFICATION" declarations
	 * 
	 * @return the object associated to given objectClass or null if absent.
	 */
	public MibObject getObject(Integer objectClass) {
		return objectsById != null ? objectsById.get(objectClass) : null;

	}

	/**
	 * Adds given object. Does not allow to add multiple objects with the same
	 * classLabel.
	 * 
	 * @param object
	 *            - the object to add
	 */
	public MibBase addObject(MibObject object) {

		if (objectsByName == null)
			objectsByName = new HashMap<String, MibObject>();

		if (objectsById == null)
			objectsById = new HashMap<Integer, MibObject>();

		// The label and identifier are read now; later changes to the object do not re-index it. A
		// second object with either key replaces the earlier entry in that map only.
		objectsByName.put(object.getClassLabel(), object);
		objectsById.put(object.getObjectIdentifier(), object);

		return this;
	}

	/**
	 * MibServiceImpl checks this after each parse to detect a failure.
	 */
	private boolean parsingFailed;

	public MibBase setParsingFailed(boolean parsingFailed) {
		this.parsingFailed = parsingFailed;
		return this;
	}

	public boolean hasParsingFailed() {
		return parsingFailed;
	}

	/**
	 * Generate a hash code from all fields
	 * 
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		return HashCodeBuilder.reflectionHashCode(this);
	}

	/**
	 * Return true if the given object is equal to this and false otherwise.
	 * 
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object object) {
		return EqualsBuilder.reflectionEquals(this, object);
	}

	/**
	 * Generates string representation
	 * 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this,
				ToStringStyle.SIMPLE_STYLE);
	}
}
