/*
 * Describes an IP domain by its number, name and backup address. It also reads and writes the
 * domain's Domain_Max_Voice_Connection attribute through the connection inherited from
 * SimpleObjectImpl. Both CAC methods address the same IP_Domain instance, keyed by network node 1,
 * One_Instance 1 and this object's domain number. That number must therefore be set before either
 * method is called; while it is unset it is 0.
 */
package com.lorrero.proserv.mcdo.impl;

import com.lorrero.proserv.mcdo.IPDomain;
import com.lorrero.proserv.mcdo.McdoProblemException;
import com.lorrero.proserv.mcdo.core.McdoObject;

import java.util.List;

public class IPDomainImpl extends SimpleObjectImpl implements IPDomain {

	private int IPDomainNumber;	
	private String IPDomainName;
	private String backupIpAddress;
	
	@Override
	public int getIPDomainNumber() {
		return IPDomainNumber;
	}
	
	/**
	 * The setters are protected, so outside the package and subclasses the domain data is
	 * read-only.
	 */
	protected void setIPDomainNumber(int iPDomainNumber) {
		IPDomainNumber = iPDomainNumber;
	}

	@Override
	public String getIPDomainName() {
		return IPDomainName;
	}

	protected void setIPDomainName(String _value) {
		IPDomainName = _value;
	}
	
	@Override
	public String getBackupIpAddress() {
		return backupIpAddress;
	}

	protected void setBackupIpAddress(String backupIpAddress) {
		this.backupIpAddress = backupIpAddress;
	}

	@Override
	public void setCAC(int cacValue) throws McdoProblemException {
		McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
		mcdoObject.setObjectClass("IP_Domain")
			.addObjectInstance( getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1) )
			.addObjectInstance( getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(1) )
			.addObjectInstance( getMcdoObjectFactory().createMcdoAttribute().setId("IP_Domain_Number").setValue(IPDomainNumber) )
			.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Domain_Max_Voice_Connection").setValue(cacValue) )
			;
			// Sends the object carrying the new value; any McdoProblemException from the
			// connection reaches the caller.
			getConnection().set(mcdoObject);
	}
	
	@Override
	public int getCAC() throws McdoProblemException {
		McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
		mcdoObject.setObjectClass("IP_Domain")
			.addObjectInstance( getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1) )
			.addObjectInstance( getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(1) )
			.addObjectInstance( getMcdoObjectFactory().createMcdoAttribute().setId("IP_Domain_Number").setValue(IPDomainNumber) )
			.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Domain_Max_Voice_Connection") )
			;
			List<McdoObject> result = getConnection().get(mcdoObject);
			// Reads the integer attribute out of the objects that the get returned.
			return getMcdoObjectTool().getIntAttributeValue(result, "Domain_Max_Voice_Connection");
	}

}
