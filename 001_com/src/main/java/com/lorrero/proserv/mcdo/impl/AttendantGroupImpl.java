/*
 * Represents an attendant group, identified by its physical directory number, and queries the
 * switch about it through the shared connection. Each query builds a McdoObject with an object
 * class and instance key attributes, sends it with get, and reads the needed value from the
 * returned objects using the McdoObjectToolImpl. The group id and name are plain local fields set
 * by the caller.
 */
package com.lorrero.proserv.mcdo.impl;

import com.lorrero.proserv.mcdo.AttendantGroup;
import com.lorrero.proserv.mcdo.Attribute;
import com.lorrero.proserv.mcdo.McdoProblemException;
import com.lorrero.proserv.mcdo.core.McdoObject;

import java.util.ArrayList;
import java.util.List;

public class AttendantGroupImpl extends SimpleObjectImpl implements AttendantGroup {
	protected int groupId;
	protected String directoryNumber;
	protected String name;

	public String getDirectoryNumber() {
		return directoryNumber;
	}

	@Override
	public int getNodeNumber() throws McdoProblemException {
		McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
		// The instance key is made of Network_Node_Number and One_Instance, both set to 1, plus
		// this group's directory number. The directory number must be set before the call.
		mcdoObject.setObjectClass("Attendant_Group")
		.addObjectInstance(
				getMcdoObjectFactory().createMcdoAttribute().setId(
						"Network_Node_Number").setValue(1))
						.addObjectInstance(
								getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance")
								.setValue(1))
								.addObjectInstance(
										getMcdoObjectFactory().createMcdoAttribute().setId(
												"Physical_Directory_Number").setValue(getDirectoryNumber()));
		List<McdoObject> result = getConnection().get(mcdoObject);
		// The node number is read from the instance part of the returned objects.
		return getMcdoObjectTool().getIntInstanceValue(result, "Network_Node_Number");
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public int getGroupId() {
		return groupId;
	}

	public void setGroupId(int groupId) {
		this.groupId = groupId;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setDirectoryNumber(String directoryNumber) {
		this.directoryNumber = directoryNumber;
	}

	@Override
	public String[] getAttendantNumbers() throws McdoProblemException {
		McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
		// List_Attendant is added without a value, which asks the get request to return that
		// attribute.
		mcdoObject.setObjectClass("List_Attendants_Group")
		.addObjectInstance(
				getMcdoObjectFactory().createMcdoAttribute().setId(
						"Network_Node_Number").setValue(1))
						.addObjectInstance(
								getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance")
								.setValue(1))
								.addObjectInstance(
										getMcdoObjectFactory().createMcdoAttribute().setId(
												"Physical_Directory_Number").setValue(getDirectoryNumber())).addAttribute(
														getMcdoObjectFactory().createMcdoAttribute().
														setId("List_Attendant"));
		ArrayList<String> array = new ArrayList<String>();
		List<McdoObject> result = getConnection().get(mcdoObject);
		// Each returned object's List_Attendant value is a nested list of attributes. From it,
		// only the Physical_Directory_Number entries are collected.
		for(int i=0;i<result.size();i++){
			List<Attribute> attributes =  getMcdoObjectTool().getListAttributeValue(result.get(i), "List_Attendant");
			for(int j=0;j<attributes.size();j++){
				Attribute att = attributes.get(j);
				// For example, two results each holding one Physical_Directory_Number entry give
				// an array of two numbers. Entries with any other id are skipped.
				if("Physical_Directory_Number".equals(att.getId())){
					array.add((String) att.getValue());
				}
			}
		}
		// When nothing matches, an empty array is returned rather than null.
		return array.toArray(new String[0]);

	}


}
