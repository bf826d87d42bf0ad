/*
 * Adds remote-extension operations to the user. Each operation builds a Remote_Extension request
 * whose instance attributes are node number 1, the user's directory number and One_Instance 1,
 * then sends it through the inherited connection. Setters put the new value on the data attribute
 * and call set. Readers add the data attribute without a value, call get, and let the object tool
 * extract that attribute from the returned objects. Nothing is cached, so each call is one round
 * trip, and getDirectoryNumber is read on every call, so a request targets whatever number the
 * user holds at that moment.
 */
package com.lorrero.proserv.mcdo.impl;

import com.lorrero.proserv.mcdo.McdoProblemException;
import com.lorrero.proserv.mcdo.RemoteExtension;
import com.lorrero.proserv.mcdo.core.McdoObject;

import java.util.List;

public class RemoteExtensionImpl extends UserImpl implements RemoteExtension {

	public RemoteExtensionImpl() {
		super();
	}

	@Override
	public void setRemoteExtensionNumber(String remoteExtensionNumber) throws McdoProblemException {
		McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
		// The three instance attributes select the record and Remote_Extension_Number is the only
		// data attribute; Network_Node_Number and One_Instance are always sent as 1.
		mcdoObject.setObjectClass("Remote_Extension")
							.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(Integer.valueOf(1)))
							.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Directory_Number").setValue(getDirectoryNumber()))
							.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(Integer.valueOf(1)))
							.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Remote_Extension_Number").setValue(remoteExtensionNumber));

		getConnection().set(mcdoObject);
	}

	@Override
	public String getRemoteExtensionNumber() throws McdoProblemException {
		McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
		// The data attribute is added with no value so that it only names what get should return.
		mcdoObject.setObjectClass("Remote_Extension")
				.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(Integer.valueOf(1)))
				.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Directory_Number").setValue(getDirectoryNumber()))
				.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(Integer.valueOf(1)))
				.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Remote_Extension_Number"));

		List<McdoObject> result = getConnection().get(mcdoObject);
		return getMcdoObjectTool().getStringAttributeValue(result, "Remote_Extension_Number");
	}

	@Override
	public boolean isRemoteExtensionDeactivated() throws McdoProblemException {
		McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
		mcdoObject.setObjectClass("Remote_Extension")
				.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(Integer.valueOf(1)))
				.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Directory_Number").setValue(getDirectoryNumber()))
				.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(Integer.valueOf(1)))
				.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Remote_Extension_Deactivation"));
		List<McdoObject> result = getConnection().get(mcdoObject);
		// Reads the deactivation flag from the reply as a boolean through the object tool, from
		// the same record that setRemoteExtensionDeactivation writes.
		return getMcdoObjectTool().getBoolAttributeValue(result, "Remote_Extension_Deactivation");
	}

	@Override
	public void setRemoteExtensionDeactivation(boolean deactivationMode) throws McdoProblemException {
		McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
		// The flag is sent boxed as a Boolean, whereas setRemoteExtensionNumber sends a String.
		mcdoObject.setObjectClass("Remote_Extension")
				.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(Integer.valueOf(1)))
				.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Directory_Number").setValue(getDirectoryNumber()))
				.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(Integer.valueOf(1)))
				.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Remote_Extension_Deactivation").setValue(Boolean.valueOf(deactivationMode)));
		getConnection().set(mcdoObject);
	}
}
