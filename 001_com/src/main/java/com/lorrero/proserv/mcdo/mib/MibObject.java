/*
 * Holds one parsed MIB object class: its identifier, class label, superior class label, hidden
 * flag, permitted operations, named actions with ids, and attributes indexed both by label and by
 * registered id. Setters return this so the parser can chain them. Links to the superior object
 * and to inferior objects are set separately from the superior label. hashCode, equals and
 * toString leave those links out, and toString only reports whether they are set, so parent and
 * child never recurse into each other.
 */
package com.lorrero.proserv.mcdo.mib;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 
 * Store parsed "EXAMPLE_CLASS_LABEL": EXTERNAL OBJECT OBJECT IDENTIFIER = 10101
 * EXTERNAL OBJECT CLASS SUPERIOR OBJECT CLASS Facility; MainBaseBand VC12Path
 * Mux VC12Path Sts1Sts3c OBJECT CLASS INFERIOR OBJECT CLASS
 * LineTerminatingEquipment; MeasFac ATTRIBUTE DIRECTLY INHERITED
 * ModuleSoftwareLabel; FefiHostTolerance; ATTRIBUTE INHERITED
 * AutoProtRestoration; LossOfFrameLessPaths; ATTRIBUTE ICT_INHERITED
 * LowPortNumberLowTimeslot...
 * 
 */
public class MibObject {

	private MibAttribute attribute;

	private String superiorObjectClassLabel; // SUPERIOR OBJECT CLASS

	private boolean hidden; // attribute value hidden (read protected).
	/**
	 * Stays null until setOperationList is called, and each is*ActionAllowed check then answers
	 * false.
	 */
	private Set<MibOperation> actionsAllowed; // ACTION PERMITTED
												// CREATE,DELETE,SET,GET,ENABLE,ENABLE
												// / DISABLE,TEST

	private Map<String, Integer> actions; // actions INFORM, COMMAND SET, etc

	/**
	 * Both attribute maps are created together on the first addMibAttribute, so getMibAttributes
	 * returns null for an object with no attributes.
	 */
	private Map<String, MibAttribute> attributesByName; // Parsed attributes
														// indexed by label
	private Map<Integer, MibAttribute> attributesById; // Parsed attributes
														// indexed by id

	// --- links to other objects --

	private MibObject superiorObjectClass; // corresponds to superiorObjectClassLabel

	/**
	 * Membership uses MibObject.equals and hashCode, which ignore links, so two inferiors with
	 * equal fields are kept as one entry. Changing a child's fields after adding it changes its
	 * hash inside this set.
	 */
	private Set<MibObject> inferiorObjectClasses; // objects whose superior
													// object class is this one

	private String classLabel;

	/**
	 * Stays 0 unless set; the Root object built in MibServiceImpl never sets it, so MibBase
	 * indexes Root under id 0.
	 */
	private int objectIdentifier;

	public MibAttribute getAttribute() {
		return attribute;
	}

	public MibObject setAttribute(MibAttribute attribute) {
		this.attribute = attribute;
		return this;
	}

	public String getClassLabel() {
		return classLabel;
	}

	public MibObject setClassLabel(String classLabel) {
		this.classLabel = classLabel;
		return this;
	}

	public int getObjectIdentifier() {
		return objectIdentifier;
	}

	public MibObject setObjectIdentifier(int objectIdentifier) {
		this.objectIdentifier = objectIdentifier;
		return this;
	}

	public String getSuperiorObjectClassLabel() {
		return superiorObjectClassLabel;
	}

	public MibObject setSuperiorObjectClassLabel(
			String superiorObjectClassLabel) {
		this.superiorObjectClassLabel = superiorObjectClassLabel;
		return this;
	}

	public boolean isHidden() {
		return hidden;
	}

	public MibObject setHidden(boolean hidden) {
		this.hidden = hidden;
		return this;
	}

	/**
	 * Each permission check combines a null guard with set membership, so an empty or missing
	 * operation set gives false everywhere.
	 */
	public boolean isCreateActionAllowed() {

		return actionsAllowed != null
				&& actionsAllowed.contains(MibOperation.Create);
	}

	public boolean isDeleteActionAllowed() {

		return actionsAllowed != null
				&& actionsAllowed.contains(MibOperation.Delete);
	}

	public boolean isDisableActionAllowed() {

		return actionsAllowed != null
				&& actionsAllowed.contains(MibOperation.Disable);
	}

	public boolean isEnableActionAllowed() {

		return actionsAllowed != null
				&& actionsAllowed.contains(MibOperation.Enable);
	}

	public boolean isGetActionAllowed() {

		return actionsAllowed != null
				&& actionsAllowed.contains(MibOperation.Get);
	}

	public boolean isSetActionAllowed() {

		return actionsAllowed != null
				&& actionsAllowed.contains(MibOperation.Set);
	}

	public boolean isTestActionAllowed() {

		return actionsAllowed != null
				&& actionsAllowed.contains(MibOperation.Test);
	}

	/**
	 * Keeps the caller's set itself, so later changes to that set show through the permission
	 * checks.
	 */
	public MibObject setOperationList(Set<MibOperation> operations) {

		this.actionsAllowed = operations;
		return this;
	}

	public Map<String, Integer> getActions() {
		return actions;
	}

	/**
	 * Replaces the action map outright; later addAction calls write into the map passed here, and
	 * a null argument makes addAction start a fresh one.
	 */
	public void setActions(Map<String, Integer> actions) {
		this.actions = actions;
	}

	/**
	 * A second action with the same name replaces the earlier id.
	 */
	public MibObject addAction(String actionName, Integer actionId) {

		if (this.actions == null)
			this.actions = new HashMap<String, Integer>();

		this.actions.put(actionName, actionId);

		return this;
	}

	/**
	 * Returns null both when no action was ever added and when the name is unknown.
	 */
	public Integer getActionId(String actionName) {
		return this.actions != null ? this.actions.get(actionName) : null;
	}

	public MibObject getSuperiorObjectClass() {
		return superiorObjectClass;
	}

	public MibObject setSuperiorObjectClass(MibObject superiorObjectClass) {
		this.superiorObjectClass = superiorObjectClass;
		return this;
	}

	public Set<MibObject> getInferiorObjectClasses() {
		return inferiorObjectClasses;
	}

	/**
	 * Links one direction only; the child's superiorObjectClass must be set by the caller as well.
	 */
	public MibObject addInferiorObjectClass(MibObject inferiorObjectClass) {

		if (this.inferiorObjectClasses == null)
			this.inferiorObjectClasses = new HashSet<MibObject>();

		this.inferiorObjectClasses.add(inferiorObjectClass);

		return this;
	}

	public Map<String, MibAttribute> getMibAttributes() {
		return attributesByName;
	}

	/**
	 * Attributes are keyed by label in one map and registeredAs in the other, and a clash replaces
	 * only that map's entry. For example, adding label X id 101 and then label Y id 101 leaves
	 * both X and Y by name but only Y under 101.
	 */
	public MibObject addMibAttribute(MibAttribute mibAttribute) {

		if (this.attributesByName == null)
			this.attributesByName = new HashMap<String, MibAttribute>();

		if (this.attributesById == null)
			this.attributesById = new HashMap<Integer, MibAttribute>();

		this.attributesByName.put(mibAttribute.getLabel(), mibAttribute);
		this.attributesById.put(mibAttribute.getRegisteredAs(), mibAttribute);

		return this;
	}

	public MibAttribute getMibAttribute(String label) {
		return attributesByName != null ? attributesByName.get(label) : null;
	}

	/**
	 * registeredAs is boxed to Integer when stored, so a lookup with the same int value finds it.
	 */
	public MibAttribute getMibAttribute(Integer id) {
		return attributesById != null ? attributesById.get(id) : null;
	}

	/**
	 * Generate a hash code from all fields but excluding the links to superior
	 * and inferior objects
	 * 
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// Superior and inferior links are left out because parent and child refer to each other
		// and hashing them would recurse without end.
		return new HashCodeBuilder().append(attribute).append(classLabel)
				.append(objectIdentifier)
				.append(superiorObjectClassLabel).append(hidden)
				.append(actionsAllowed).append(attributesByName)
				.append(attributesById).append(actions).toHashCode();
	}

	/**
	 * Return true if the given object is equal to this and false otherwise.
	 * 
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object object) {
		// Compares the same fields as hashCode, leaving out the superior/inferior links.
		if (object == this)
			return true;
		// The exact-class test means an instance of a subclass never equals a MibObject.
		if (object == null || object.getClass() != getClass())
			return false;
		MibObject other = (MibObject) object;
		return new EqualsBuilder().append(attribute, other.attribute)
				.append(classLabel, other.classLabel)
				.append(objectIdentifier, other.objectIdentifier)
				.append(superiorObjectClassLabel, other.superiorObjectClassLabel)
				.append(hidden, other.hidden)
				.append(actionsAllowed, other.actionsAllowed)
				.append(attributesByName, other.attributesByName)
				.append(attributesById, other.attributesById)
				.append(actions, other.actions).isEquals();
	}

	/**
	 * Generates string representation
	 * 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {

		// The links are printed as true or false for presence, so printing never walks into
		// related objects.
		return new ToStringBuilder(this, ToStringStyle.SIMPLE_STYLE).append(
				"attribute", attribute).append("classLabel", classLabel).append(
				"objectIdentifier", objectIdentifier).append(
				"superiorObjectClassLabel", superiorObjectClassLabel).append(
				"hidden", hidden).append("actionsAllowed", actionsAllowed)
				.append("superiorObjectClass",
						superiorObjectClass != null).append(
						"inferiorObjectClasses",
						inferiorObjectClasses != null).append(
						"attributesByName", attributesByName).append(
						"attributesById", attributesById).append(
						"actions", actions).toString();
	}
}
