package com.lorrero.proserv.mcdo.impl;

import com.lorrero.proserv.mcdo.Attribute;
import com.lorrero.proserv.mcdo.CcdProcessingGroup;
import com.lorrero.proserv.mcdo.CcdWithdrawalType;
import com.lorrero.proserv.mcdo.McdoBeansFactory;
import com.lorrero.proserv.mcdo.McdoProblemException;
import com.lorrero.proserv.mcdo.core.McdoObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Contains all the specific functions for a processing group.
 * 
 * @see SimpleObjectImpl
 * @see CcdProcessingGroup
 * @see McdoProblemException
 */
public class CcdProcessingGroupImpl extends SimpleObjectImpl
		implements CcdProcessingGroup {
	
	/**
	 * This is the default factory and setBeansFactory can replace it. getWithdrawalTypes casts its
	 * products to CcdWithdrawalTypeImpl, so a replacement must still return that class.
	 */
	protected McdoBeansFactory beansFactory = new McdoBeansFactory();
	protected ConverterFactory converterFactory = new ConverterFactory();
	protected McdoExceptionFactory exceptionFactory = new McdoExceptionFactory();
	protected String directoryNumber;
	protected void setBeansFactory(McdoBeansFactory beansFactory) {
	    this.beansFactory = beansFactory;
	}

        /**
         * The request key is node number 1, One_Instance 1 given twice, and this group's directory
         * number. Every getter of this class builds the same key; only the requested attribute
         * differs.
         */
        public String getProcessingGroupName() throws McdoProblemException {
	    // EXECUTE MCDO REQUEST

	    McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
	    mcdoObject.setObjectClass("ACD2_Processing_Group")
		    .addObjectInstance(
			    getMcdoObjectFactory().createMcdoAttribute()
				    .setId("Network_Node_Number").setValue(
					    Integer.valueOf(1))).addObjectInstance(
			    getMcdoObjectFactory().createMcdoAttribute().setId(
				    "One_Instance").setValue(Integer.valueOf(1)))
		    .addObjectInstance(
			    getMcdoObjectFactory().createMcdoAttribute().setId(
				    "One_Instance").setValue(Integer.valueOf(1)))
		    .addObjectInstance(
			    getMcdoObjectFactory().createMcdoAttribute().setId(
				    "PG_Directory_Number").setValue(
				    getDirectoryNumber())).addAttribute(
			    getMcdoObjectFactory().createMcdoAttribute().setId(
				    "PG_Name"));

	    List<McdoObject> result = this.getConnection().get(mcdoObject);

	    // get the string from mcdo object list
	    return this.getMcdoObjectTool().getStringAttributeValue(result,
		    "PG_Name");
	}

	/**
	 * Gets all the withdrawal codes setup on the processing group. Only as many codes
	 * as the configured number of withdrawal codes are returned.
	 */
	public List<CcdWithdrawalType> getWithdrawalTypes()
			throws McdoProblemException {
		// prepare the structure for all withdrawal codes
		List<CcdWithdrawalType> withdrawalTypeSet = 
			new ArrayList<CcdWithdrawalType>();

		// define the get action
		McdoObject mcdoObject = this.getMcdoObjectFactory().createMcdoObject();
		mcdoObject.setObjectClass("ACD2_Processing_Group").addObjectInstance(
			getMcdoObjectFactory().createMcdoAttribute().setId(
				"Network_Node_Number").setValue(Integer.valueOf(1)))
			.addObjectInstance(
				getMcdoObjectFactory().createMcdoAttribute().setId(
					"One_Instance").setValue(Integer.valueOf(1)))
			.addObjectInstance(
				getMcdoObjectFactory().createMcdoAttribute().setId(
					"One_Instance").setValue(Integer.valueOf(1)))
			.addObjectInstance(
				getMcdoObjectFactory().createMcdoAttribute().setId(
					"PG_Directory_Number").setValue(getDirectoryNumber()))
			.addAttribute(
				getMcdoObjectFactory().createMcdoAttribute().setId(
					"PG_ParamWithd"));

		List<McdoObject> result = this.getConnection().get(mcdoObject);

		// gets all the withdrawal codes structure defined on the processing group
		List<Attribute> withdrawalTypeAttributes = 
			this.getMcdoObjectTool().getListAttributeValue(result, "PG_ParamWithd");

		// for each item in list
		int nbWithdrawTypes = 0;
		// Order matters here. Codes are only kept once PG_NbWithd has been read, so any code
		// listed before it is dropped because the limit is still 0.
		for (Attribute withdrawalAttribute:withdrawalTypeAttributes) {
			// get the number of withdrawal codes configured
			if (withdrawalAttribute.getId().equals("PG_NbWithd")) {
				// A non-numeric count throws NumberFormatException out of the method, not
				// McdoProblemException.
				nbWithdrawTypes = Integer.valueOf(withdrawalAttribute.getValue().toString());
				
			// this is a withdrawal code definition
			} else {
				// Every code entry is parsed, but only the first nbWithdrawTypes are kept. For
				// example, a count of 2 followed by three codes returns the first two.
				CcdWithdrawalTypeImpl ccdWithdrawalTypeImpl = 
					(CcdWithdrawalTypeImpl)this.beansFactory.createCcdWithdrawalType();
				// Assumes the list items are AttributeImpl. The wrapped raw attribute is what
				// setAttr parses into a number and a label.
				ccdWithdrawalTypeImpl.setAttr(((AttributeImpl)withdrawalAttribute).getMcdoAttribute());

				// add it to the set
				if (withdrawalTypeSet.size()<nbWithdrawTypes) withdrawalTypeSet.add(ccdWithdrawalTypeImpl);
			}
		}
		
		// Empty when the count is 0 or no code entry follows it.
		return withdrawalTypeSet;
	}

	public String getDirectoryNumber() {
		return directoryNumber;
	}

	public void setDirectoryNumber(String directoryNumber) {
		this.directoryNumber = directoryNumber;
	}

	/**
	 * Indicates if the agent needs to log on (again) when selecting a withdrawal code 
	 * for a call.
         * 
         * @return the value of the processing group's withdrawal logon setting.
         * @throws com.lorrero.proserv.mcdo.McdoProblemException
	 */
	public boolean getProcessingGroupLogonInWithdraw() throws McdoProblemException {
		// EXECUTE MCDO REQUEST

		McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
		// Same key as the other getters; only PG_TWithdrawal is requested, and it is read back as
		// a boolean.
		mcdoObject.setObjectClass("ACD2_Processing_Group")
			.addObjectInstance(
				getMcdoObjectFactory().createMcdoAttribute()
					.setId("Network_Node_Number").setValue(
						Integer.valueOf(1))).addObjectInstance(
				getMcdoObjectFactory().createMcdoAttribute().setId(
					"One_Instance").setValue(Integer.valueOf(1)))
			.addObjectInstance(
				getMcdoObjectFactory().createMcdoAttribute().setId(
					"One_Instance").setValue(Integer.valueOf(1)))
			.addObjectInstance(
				getMcdoObjectFactory().createMcdoAttribute().setId(
					"PG_Directory_Number").setValue(
					getDirectoryNumber())).addAttribute(
				getMcdoObjectFactory().createMcdoAttribute().setId(
					"PG_TWithdrawal"));

		List<McdoObject> result = this.getConnection().get(mcdoObject);

		// get the boolean from mcdo object list
		return this.getMcdoObjectTool().getBoolAttributeValue(result,
			"PG_TWithdrawal");
	}    
 }
