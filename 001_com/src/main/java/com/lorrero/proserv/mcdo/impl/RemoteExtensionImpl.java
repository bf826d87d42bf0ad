/*
 * Reads and writes the remote extension number of a user as a live query on the connection rather
 * than as a stored field.
 */
package com.lorrero.proserv.mcdo.impl;

import com.lorrero.proserv.mcdo.McdoProblemException;
import com.lorrero.proserv.mcdo.RemoteExtension;
import com.lorrero.proserv.mcdo.core.McdoObject;

import java.util.List;

public class RemoteExtensionImpl extends UserImpl implements RemoteExtension  {

	/**
	 * Addresses the Remote_Extension record by node 1, this user's directory number and
	 * One_Instance 1, asks only for Remote_Extension_Number, and returns it as a string picked
	 * from the result list by the object tool.
	 */
	public String getRemoteExtensionNumber() throws McdoProblemException {
		McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
		mcdoObject.setObjectClass("Remote_Extension")
		.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute()
				.setId("Network_Node_Number").setValue(1))
		.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute()
				.setId("Directory_Number").setValue(this.getDirectoryNumber()))
		.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId(
				"One_Instance").setValue(1))
		.addAttribute(getMcdoObjectFactory().createMcdoAttribute()
				.setId("Remote_Extension_Number"));
		List<McdoObject> result = getConnection().get(mcdoObject);
		return getMcdoObjectTool().getStringAttributeValue(result, "Remote_Extension_Number");
	}

	/**
	 * Uses the same three instance keys as the getter, so both address one record; the new value
	 * rides on the attribute, and any McdoProblemException from the connection reaches the caller.
	 */
	public void setRemoteExtensionNumber(String remoteExtensionNumber) throws McdoProblemException {
		McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
		mcdoObject.setObjectClass("Remote_Extension")
		.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute()
				.setId("Network_Node_Number").setValue(1))
		.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute()
				.setId("Directory_Number").setValue(this.getDirectoryNumber()))
		.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId(
				"One_Instance").setValue(1))
		.addAttribute(getMcdoObjectFactory().createMcdoAttribute()
				.setId("Remote_Extension_Number").setValue(remoteExtensionNumber));
		getConnection().set(mcdoObject);
	}

}
