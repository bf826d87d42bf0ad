/*
 * Reads and writes the Domain_Max_Voice_Connection attribute of one IP_Domain object, exposed here
 * as the CAC value. Both calls build the same key of node 1, One_Instance 1 and the IP domain
 * number, so setIPDomainNumber must be called first.
 */
package com.lorrero.proserv.mcdo.impl;

import com.lorrero.proserv.mcdo.IPDomain;
import com.lorrero.proserv.mcdo.McdoProblemException;
import com.lorrero.proserv.mcdo.core.McdoObject;

import java.util.List;

public class IPDomainImpl extends SimpleObjectImpl implements IPDomain {

	/**
	 * Key for both requests; it stays 0 if never set.
	 */
	private int IPDomainNumber;

	public int getIPDomainNumber() {
		return IPDomainNumber;
	}

	protected void setIPDomainNumber(int IPDomainNumber) {
		this.IPDomainNumber = IPDomainNumber;
	}

	@Override
	public void setCAC(int cacValue) throws McdoProblemException {
		McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
		mcdoObject.setObjectClass("IP_Domain").addObjectInstance(
		        getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1)).addObjectInstance(
		        getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(1)).addObjectInstance(
		        getMcdoObjectFactory().createMcdoAttribute().setId("IP_Domain_Number").setValue(IPDomainNumber)).addAttribute(
		        getMcdoObjectFactory().createMcdoAttribute().setId("Domain_Max_Voice_Connection").setValue(cacValue));
		// Only Domain_Max_Voice_Connection is sent, so the set changes that one attribute of the
		// keyed object.
		getConnection().set(mcdoObject);
	}

	@Override
	public int getCAC() throws McdoProblemException {
		McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
		mcdoObject.setObjectClass("IP_Domain").addObjectInstance(
		        getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1)).addObjectInstance(
		        getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(1)).addObjectInstance(
		        getMcdoObjectFactory().createMcdoAttribute().setId("IP_Domain_Number").setValue(IPDomainNumber)).addAttribute(
		        getMcdoObjectFactory().createMcdoAttribute().setId("Domain_Max_Voice_Connection"));
		List<McdoObject> result = getConnection().get(mcdoObject);
		// The int is taken from the returned object list by attribute id.
		return getMcdoObjectTool().getIntAttributeValue(result, "Domain_Max_Voice_Connection");
	}

}
