/*
 * Represents one attendant console, identified by its directory number, and reads or writes its
 * settings on the switch. Every method builds a McdoObject whose instance key holds a node number
 * and One_Instance, both set to 1, plus the directory number. Getters add the wanted attribute
 * without a value and call get, then pull the value out of the result with McdoObjectToolImpl.
 * Setters add the attribute with a value and call set. The Ethernet address methods use the IP
 * attendant class and add Directory_Number to the key.
 */
package com.lorrero.proserv.mcdo.impl;

import com.lorrero.proserv.mcdo.Attendant;
import com.lorrero.proserv.mcdo.McdoProblemException;
import com.lorrero.proserv.mcdo.core.McdoObject;

import java.util.List;

public class AttendantImpl extends SimpleObjectImpl implements Attendant {
	/**
	 * This number must be set before any query, because it is the only part of the instance key
	 * that is not fixed.
	 */
	protected String directoryNumber;


	public String getDirectoryNumber() {	
		return directoryNumber;
	}

	@Override
	public int getNodeNumber() throws McdoProblemException {
		McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
		// The requested value is Network_Node_Number, which is read back from the instance part of
		// the result. No extra attribute is requested.
		mcdoObject.setObjectClass("Attendant_Console")
		.addObjectInstance(
				getMcdoObjectFactory().createMcdoAttribute().setId(
						"Network_Node_Number").setValue(1))
						.addObjectInstance(
								getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance")
								.setValue(1))
								.addObjectInstance(
										getMcdoObjectFactory().createMcdoAttribute().setId(
												"Physical_Directory_Number").setValue(getDirectoryNumber()));
		// Any problem reported by get reaches the caller as a McdoProblemException.
		List<McdoObject> result = getConnection().get(mcdoObject);
		return getMcdoObjectTool().getIntInstanceValue(result, "Network_Node_Number");
	}

	@Override
	public void setAttendantGroupId(int attendantGroupId) throws McdoProblemException {
		McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
		// A set request carries the new group id as an attribute value on the same
		// Attendant_Console instance key used by the getters.
		mcdoObject.setObjectClass("Attendant_Console")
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
														setId("Attendant_Group_Network_Id").setValue(attendantGroupId));
		// The call completes once the connection returns. Nothing is read back to confirm the
		// change.
		getConnection().set(mcdoObject);
	}

	@Override
	public int getAttendantGroupId() throws McdoProblemException {
		McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
		// Attendant_Group_Network_Id is added without a value, which asks get to return it.
		mcdoObject.setObjectClass("Attendant_Console")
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
														setId("Attendant_Group_Network_Id"));
		List<McdoObject> result = getConnection().get(mcdoObject);
		// The id comes from the attribute part of the result, unlike the node number, which comes
		// from the instance part.
		return getMcdoObjectTool().getIntAttributeValue(result, "Attendant_Group_Network_Id");
	}

	@Override
	public int getEntityNumber() throws McdoProblemException {
		McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
		// Requests Entity_Number in the same way, and reads it as an int from the result's
		// attributes.
		mcdoObject.setObjectClass("Attendant_Console")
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
														setId("Entity_Number"));
		List<McdoObject> result = getConnection().get(mcdoObject);
		return getMcdoObjectTool().getIntAttributeValue(result, "Entity_Number");
	}


	/**
	 * Changing the directory number makes every later call address a different console.
	 */
	public void setDirectoryNumber(String directoryNumber) {
		this.directoryNumber = directoryNumber;
	}
	
	@Override
	public String getAssociatedSetMCDU() throws McdoProblemException {
		McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
		// Requests Associated_Set_MCDU in the same way, and reads it as a string rather than an
		// int.
		mcdoObject.setObjectClass("Attendant_Console")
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
														setId("Associated_Set_MCDU"));
		List<McdoObject> result = getConnection().get(mcdoObject);
		return getMcdoObjectTool().getStringAttributeValue(result, "Associated_Set_MCDU");
	}

	@Override
	public void setAssociatedSetMCDU(String mcdu)
			throws McdoProblemException {
		McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
		// This pairs with the getter above. The same attribute id is sent with the new value
		// through set.
		mcdoObject.setObjectClass("Attendant_Console")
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
														setId("Associated_Set_MCDU").setValue(mcdu));
		getConnection().set(mcdoObject);
	}

	@Override
	public String getEthernetAddress() throws McdoProblemException {
		McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
		// Tsc_IP_Attendant needs Directory_Number in the key as well as Physical_Directory_Number.
		// Both are given the same console number.
		mcdoObject.setObjectClass("Tsc_IP_Attendant")
		.addObjectInstance(
				getMcdoObjectFactory().createMcdoAttribute().setId(
						"Network_Node_Number").setValue(1))
						.addObjectInstance(
								getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance")
								.setValue(1))
								.addObjectInstance(
										getMcdoObjectFactory().createMcdoAttribute().setId(
												"Physical_Directory_Number").setValue(getDirectoryNumber())).addObjectInstance(
														getMcdoObjectFactory().createMcdoAttribute().setId(
																"Directory_Number").setValue(getDirectoryNumber())).addAttribute(
																		getMcdoObjectFactory().createMcdoAttribute().
																		setId("Ethernet_Address"));
		// Returns the Ethernet_Address attribute of the result as a string.
		List<McdoObject> result = getConnection().get(mcdoObject);
		return getMcdoObjectTool().getStringAttributeValue(result, "Ethernet_Address");
	}

	@Override
	public void setEthernetAddress(String macAddress)
			throws McdoProblemException {
		McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
		// The key matches the getter. The given MAC address is sent as the Ethernet_Address value.
		mcdoObject.setObjectClass("Tsc_IP_Attendant")
		.addObjectInstance(
				getMcdoObjectFactory().createMcdoAttribute().setId(
						"Network_Node_Number").setValue(1))
						.addObjectInstance(
								getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance")
								.setValue(1))
								.addObjectInstance(
										getMcdoObjectFactory().createMcdoAttribute().setId(
												"Physical_Directory_Number").setValue(getDirectoryNumber())).addObjectInstance(
														getMcdoObjectFactory().createMcdoAttribute().setId(
																"Directory_Number").setValue(getDirectoryNumber())).addAttribute(
																		getMcdoObjectFactory().createMcdoAttribute().
																		setId("Ethernet_Address").setValue(macAddress));
		getConnection().set(mcdoObject);

	}
}
