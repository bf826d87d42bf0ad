/*
 * Adapts the User interface to a remote store of managed objects that are addressed by class name
 * and instance key. Each method builds a fresh McdoObject naming a class such as Subscriber,
 * Dynamic_State_Subscriber, Tsc_IP_subscriber or Subscriber_Keyboard. It adds instance keys that
 * always begin with Network_Node_Number 1 and include this user's directory number, then the
 * attributes to read or write, and passes it to getConnection() for get, set, create, delete or
 * action. Read results go through getMcdoObjectTool() helpers that pull out one named value or
 * fill a bean. The directory number is the only per-user state, so it must be set before any call.
 */
package com.lorrero.proserv.mcdo.impl;

import com.lorrero.proserv.mcdo.ACDType;
import com.lorrero.proserv.mcdo.Action;
import com.lorrero.proserv.mcdo.Answer;
import com.lorrero.proserv.mcdo.Attribute;
import com.lorrero.proserv.mcdo.DeviceStatus;
import com.lorrero.proserv.mcdo.EnumHotelFunction;
import com.lorrero.proserv.mcdo.EnumHotelOccupationType;
import com.lorrero.proserv.mcdo.HotelFeatures;
import com.lorrero.proserv.mcdo.MacAddress;
import com.lorrero.proserv.mcdo.McdoBeansFactory;
import com.lorrero.proserv.mcdo.McdoProblemException;
import com.lorrero.proserv.mcdo.Problem;
import com.lorrero.proserv.mcdo.ProgrammableKey;
import com.lorrero.proserv.mcdo.ProgrammableKeyType;
import com.lorrero.proserv.mcdo.RepertoryKey;
import com.lorrero.proserv.mcdo.Request;
import com.lorrero.proserv.mcdo.RingingMode;
import com.lorrero.proserv.mcdo.SetRoleType;
import com.lorrero.proserv.mcdo.StapType;
import com.lorrero.proserv.mcdo.StationType;
import com.lorrero.proserv.mcdo.Tandem;
import com.lorrero.proserv.mcdo.User;
import com.lorrero.proserv.mcdo.UserAssociate;
import com.lorrero.proserv.mcdo.UserForward;
import com.lorrero.proserv.mcdo.UserName;
import com.lorrero.proserv.mcdo.core.McdoAttribute;
import com.lorrero.proserv.mcdo.core.McdoObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Keeps no copy of any remote value: every getter sends its own get and every setter its own set,
 * so two calls in a row can see different remote states. The helpers getConnection,
 * getMcdoObjectFactory, getMcdoObjectTool and getMcdoFactory are not defined here and come from
 * the SimpleObjectImpl side of the hierarchy.
 */
public class UserImpl extends SimpleObjectImpl implements User{
	
	/**
	 * Creates the result beans that the getters return. getForward, getMacAddress and the
	 * programmable-key getters cast its products to UserForwardImpl, MacAddressImpl or
	 * ProgrammableKeyImpl, so a factory installed through setBeansFactory must still return those
	 * concrete types or the cast throws ClassCastException.
	 */
	protected McdoBeansFactory beansFactory = new McdoBeansFactory();
	/**
	 * Used only by setForward, which gets a new converter from it on every call to translate the
	 * forward type into the value written to the Forward attribute.
	 */
	protected ConverterFactory converterFactory= new ConverterFactory();
	/**
	 * Builds the McdoProblemException thrown by the null and bad-value checks in the setters;
	 * getIntegerAttribute builds its own separate McdoExceptionFactory instead of using this one.
	 */
	protected McdoExceptionFactory exceptionFactory = new McdoExceptionFactory();
	
	/**
	 * Directory number of the subscriber this object stands for; it fills the Directory_Number
	 * part of every instance key built below. It stays null until setDirectoryNumber is called,
	 * and no method checks it before sending.
	 */
	protected String directoryNumber;
	@Override
	public String getDirectoryNumber() { return directoryNumber; }
	/**
	 * Protected, so only this class, subclasses and the package can bind the object to a
	 * subscriber; rebinding sends every later call to the new number, because no request is built
	 * ahead of time.
	 */
	protected void setDirectoryNumber(String directoryNumber) { this.directoryNumber = directoryNumber; }
	
	
	/**
	 * Replaces the bean factory for all later getters; the new factory must meet the cast rule
	 * given on the beansFactory field.
	 */
	protected void setBeansFactory(McdoBeansFactory beansFactory) { this.beansFactory = beansFactory; }
	
	
	/**
	 * Returns the node number as an instance value, not an attribute: the request carries
	 * Network_Node_Number 1 in its key and names no attribute, and getIntInstanceValue picks
	 * Network_Node_Number out of the key of the returned object. The get still goes to the remote
	 * side, so any failure there reaches the caller as McdoProblemException.
	 */
	@Override
	public int getNodeNumber() throws McdoProblemException {
		McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
		mcdoObject.setObjectClass("Subscriber")
							 .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
							 .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Directory_Number").setValue(getDirectoryNumber()));

		// The connection answers with a list of objects, and the tool helper below searches that
		// list by name.
		List<McdoObject> result = getConnection().get(mcdoObject);
		
		return getMcdoObjectTool().getIntInstanceValue(result, "Network_Node_Number");	
	}

	/**
	 * Writes Destination_Node on the Subscriber instance keyed by node 1 and this directory
	 * number. getDestinationNodeNumber reads the same attribute, so the pair round-trips through
	 * one remote field. The int parameter is boxed by setValue, so this setter cannot send null.
	 */
	@Override
	public void setDestinationNodeNumber(int nodeNumber) throws McdoProblemException {
		McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
		mcdoObject.setObjectClass("Subscriber")
							 .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
							 .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Directory_Number").setValue(getDirectoryNumber()))
							 .addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Destination_Node").setValue(nodeNumber));

		getConnection().set(mcdoObject);
	}

	/**
	 * Names Destination_Node by adding the attribute with no value, the pattern every getter here
	 * uses to choose what to fetch. getIntAttributeValue then pulls the value out of the returned
	 * list by that same name, so the two strings must match exactly.
	 */
	@Override
	public Integer getDestinationNodeNumber() throws McdoProblemException {
		McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
		mcdoObject.setObjectClass("Subscriber")
							 .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
							 .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Directory_Number").setValue(getDirectoryNumber()))
							 .addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Destination_Node"));

		List<McdoObject> result = getConnection().get(mcdoObject);
		
		return getMcdoObjectTool().getIntAttributeValue(result, "Destination_Node");		
	}

	/**
	 * Reads Phone_Applications_Cos from the Subscriber instance. It has the same two-key request
	 * shape as the other Subscriber getters, which differ only in the attribute they name.
	 */
	@Override
	public Integer getPhoneApplicationsCos() throws McdoProblemException {
		McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
		mcdoObject.setObjectClass("Subscriber")
						.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
						.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Directory_Number").setValue(getDirectoryNumber()))
						.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Phone_Applications_Cos"));

		List<McdoObject> result = getConnection().get(mcdoObject);
		
		return getMcdoObjectTool().getIntAttributeValue(result, "Phone_Applications_Cos");		
	}
	
	/**
	 * Writes Phone_Applications_Cos on the Subscriber class. It is separate from the Phone_Cos_Id
	 * that setNOEPhoneCOS writes on the Noe_Parameters class, and one does not update the other
	 * here.
	 */
	@Override
	public void setPhoneApplicationsCos(int phoneApplicationsCos) throws McdoProblemException {
		McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
		mcdoObject.setObjectClass("Subscriber")
						.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
						.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Directory_Number").setValue(getDirectoryNumber()))
						.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Phone_Applications_Cos").setValue(phoneApplicationsCos));

		getConnection().set(mcdoObject);
	}
	
	
	/**
	 * Reads Connection_Category_Id. The method name says PhoneConnectionCategoryId, but the remote
	 * attribute is Connection_Category_Id, and the setter below writes the same one.
	 */
	@Override
	public Integer getPhoneConnectionCategoryId() throws McdoProblemException {
		McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
		mcdoObject.setObjectClass("Subscriber")
						.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
						.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Directory_Number").setValue(getDirectoryNumber()))
						.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Connection_Category_Id"));

		List<McdoObject> result = getConnection().get(mcdoObject);
		
		return getMcdoObjectTool().getIntAttributeValue(result, "Connection_Category_Id");		
	}
	
	/**
	 * Writes Connection_Category_Id in a single set, with the value boxed from int, so callers
	 * cannot clear it with null through this method.
	 */
	@Override
	public void setPhoneConnectionCategoryId(int connectionCategory) throws McdoProblemException {
		McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
		mcdoObject.setObjectClass("Subscriber")
						.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
						.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Directory_Number").setValue(getDirectoryNumber()))
						.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Connection_Category_Id").setValue(connectionCategory));

		getConnection().set(mcdoObject);
	}
	
	/**
	 * Reads Facility_Category_Id from the Subscriber instance; the string must match the one
	 * setPhoneFacilityCategoryId sends for the pair to address one field.
	 */
	@Override
	public Integer getPhoneFacilityCategoryId() throws McdoProblemException {
		McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
		mcdoObject.setObjectClass("Subscriber")
						.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
						.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Directory_Number").setValue(getDirectoryNumber()))
						.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Facility_Category_Id"));

		List<McdoObject> result = getConnection().get(mcdoObject);
		
		return getMcdoObjectTool().getIntAttributeValue(result, "Facility_Category_Id");		
	}
	
	/**
	 * Writes Facility_Category_Id; like the other category setters it sends one attribute and
	 * leaves every other Subscriber attribute out of the request.
	 */
	@Override
	public void setPhoneFacilityCategoryId(int facilityCategory) throws McdoProblemException {
		McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();		
		mcdoObject.setObjectClass("Subscriber")
						.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
						.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Directory_Number").setValue(getDirectoryNumber()))
						.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Facility_Category_Id").setValue(facilityCategory));

		getConnection().set(mcdoObject);
	}
	
	/**
	 * Reads Public_Network_Category_Id. The method name is spelled Netwotk, but the attribute id
	 * is spelled correctly, and the id is what the remote side sees.
	 */
	@Override
	public Integer getPhonePublicNetwotkCategory() throws McdoProblemException {
		McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
		mcdoObject.setObjectClass("Subscriber")
			.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
			.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Directory_Number").setValue(getDirectoryNumber()))
			.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Public_Network_Category_Id"));

		List<McdoObject> result = getConnection().get(mcdoObject);
		
		return getMcdoObjectTool().getIntAttributeValue(result, "Public_Network_Category_Id");		
	}
	
	/**
	 * Writes Public_Network_Category_Id, the counterpart of the getter above with the same
	 * attribute id.
	 */
	@Override
	public void setPhonePublicNetwotkCategory(int publicNetworkCategory) throws McdoProblemException {
		McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
		mcdoObject.setObjectClass("Subscriber")
						.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
						.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Directory_Number").setValue(getDirectoryNumber()))
						.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Public_Network_Category_Id").setValue(publicNetworkCategory));

		getConnection().set(mcdoObject);
	}
	
	/**
	 * Reads Forward and Number_Forward from the Dynamic_State_Subscriber instance, whose key adds
	 * One_Instance 1 after the directory number. Rather than extracting each value by name, it
	 * passes the whole result to setResultAttributes, which fills a fresh UserForwardImpl.
	 */
	@Override
	public UserForward getForward() throws McdoProblemException {
		McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
		mcdoObject.setObjectClass("Dynamic_State_Subscriber")
							 .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
							 .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Directory_Number").setValue(getDirectoryNumber()))
							 .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(1))
							 .addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Forward"))
							 .addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Number_Forward"));
		
		List<McdoObject> result = getConnection().get(mcdoObject);
		
		// The cast needs beansFactory.createUserForward() to return a UserForwardImpl, because
		// setResultAttributes is given the concrete bean.
		UserForwardImpl forward = (UserForwardImpl) beansFactory.createUserForward();
		getMcdoObjectTool().setResultAttributes(result, forward);
		return forward;		
	}
	
	/**
	 * Checks its input before any remote call. A null bean gives NullParameter and a null forward
	 * number gives BadParameterValue, so nothing is sent in either case. The forward type is not
	 * checked here; it goes to the converter, whose output becomes the Forward value, while
	 * Number_Forward receives the number unchanged in the same set.
	 */
	@Override
	public void setForward(UserForward userForward)	throws McdoProblemException {
		if (userForward == null)	
			throw exceptionFactory.createMcdoProblemException(Problem.NullParameter, "Parameter 'userForward' is null");
		
		if (userForward.getForwardNumber() == null)	
			throw exceptionFactory.createMcdoProblemException(Problem.BadParameterValue, "Parameter 'userForward' is configured with a null forward number");
		
		// A new converter is built from converterFactory on every call; nothing is kept between
		// calls.
		ForwardTypeConverter converter = converterFactory.createForwardTypeConverter();
		
		McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
		mcdoObject.setObjectClass("Dynamic_State_Subscriber")
							 .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
							 .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Directory_Number").setValue(getDirectoryNumber()))
							 .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(1))
							 .addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Forward").setValue(converter.forwardTypeToMibValue(userForward.getForwardType())))
							 .addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Number_Forward").setValue(userForward.getForwardNumber()));
		
		getConnection().set(mcdoObject);		
	}
	
	/**
	 * Fetches the three associate fields in one get and extracts each by name: the associated
	 * number as a String and the two overflow flags as Boolean objects. All three are passed
	 * unchanged to createUserAssociate.
	 */
	@Override
	public UserAssociate getAssociateSet() throws McdoProblemException {
		McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
		mcdoObject.setObjectClass("Dynamic_State_Subscriber")
							 .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
							 .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Directory_Number").setValue(getDirectoryNumber()))
							 .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(1))
							 .addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Associated_Station_Directory_Number"))
							 .addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Overflow_On_Associated"))
							 .addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Busy_Overflow_On_Associated"));
		
		List<McdoObject> result = getConnection().get(mcdoObject);
		
		// Each extraction searches the same result list, so one round trip serves all three
		// values.
		String associateNum = getMcdoObjectTool().getStringAttributeValue(result, "Associated_Station_Directory_Number");
		Boolean overflow = getMcdoObjectTool().getBoolAttributeValue(result, "Overflow_On_Associated");
		Boolean overflowBusy = getMcdoObjectTool().getBoolAttributeValue(result, "Busy_Overflow_On_Associated");
		
		return beansFactory.createUserAssociate(associateNum, overflow, overflowBusy);		
	}
	
	/**
	 * Treats the bean as a partial update. After the null-bean check, a bean whose three fields
	 * are all null is rejected with NullParameter; otherwise only the non-null fields become
	 * attributes. For example, number 2001 with overflow null and busy overflow true sends
	 * Associated_Station_Directory_Number and Busy_Overflow_On_Associated only.
	 */
	@Override
	public void setAssociateSet(UserAssociate userAssociate) throws McdoProblemException {
		if (userAssociate == null)	
			throw exceptionFactory.createMcdoProblemException(Problem.NullParameter, "Parameter 'userAssociate' is null");
		
		// This second check gives the same NullParameter code and message as the null-bean check,
		// so callers cannot tell the two cases apart by the exception alone.
		if (userAssociate.getOverflowAssociated() == null && 
			userAssociate.getOverflowBusyAssociated() == null &&
			userAssociate.getAssociatedSetNo() == null)	
			throw exceptionFactory.createMcdoProblemException(Problem.NullParameter, "Parameter 'userAssociate' is null");
								        
		McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
		mcdoObject.setObjectClass("Dynamic_State_Subscriber")
							 .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
							 .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Directory_Number").setValue(getDirectoryNumber()))
							 .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(1));
		// Each field is added only when present, so a null field is left out of the set rather
		// than sent as a null value.
		if ( userAssociate.getAssociatedSetNo() != null) 
			mcdoObject.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Associated_Station_Directory_Number").setValue(userAssociate.getAssociatedSetNo()));
		if ( userAssociate.getOverflowAssociated() != null ) 
			mcdoObject.addAttribute( getMcdoObjectFactory().createMcdoAttribute().setId("Overflow_On_Associated").setValue(userAssociate.getOverflowAssociated()));
		if ( userAssociate.getOverflowBusyAssociated() != null ) 
			mcdoObject.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Busy_Overflow_On_Associated").setValue(userAssociate.getOverflowBusyAssociated()));
		getConnection().set(mcdoObject);		
	}	

	/**
	 * The Tsc_IP_subscriber key used here lists Directory_Number twice, both from
	 * getDirectoryNumber(), and every Tsc_IP_subscriber method in this class builds the same key.
	 * The Ethernet_Address result is copied into a fresh MacAddressImpl by setResultAttributes.
	 */
	@Override
	public MacAddress getMacAddress() throws McdoProblemException {
		McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
		mcdoObject.setObjectClass("Tsc_IP_subscriber")
							 .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
							 .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Directory_Number").setValue(getDirectoryNumber()))
							 .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Directory_Number").setValue(getDirectoryNumber()))
							 .addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Ethernet_Address"));
		
		List<McdoObject> result = getConnection().get(mcdoObject);
		
		// The cast needs createMacAddress() to return a MacAddressImpl; resetMacAddress and
		// setMacAddressWithEmptyFirst make the same cast.
		MacAddressImpl address = (MacAddressImpl) beansFactory.createMacAddress();
		getMcdoObjectTool().setResultAttributes(result, address);
		
		return address;		
	}	

	/**
	 * Returns IP_Address as the string the tool extracts; unlike getMacAddress, no bean is built.
	 */
	@Override
	public String getIPAddress() throws McdoProblemException {
		McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
		mcdoObject.setObjectClass("Tsc_IP_subscriber")
							 .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
							 .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Directory_Number").setValue(getDirectoryNumber()))
							 .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Directory_Number").setValue(getDirectoryNumber()))
							 .addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("IP_Address"));
		
		List<McdoObject> result = getConnection().get(mcdoObject);
		
		return getMcdoObjectTool().getStringAttributeValue(result, "IP_Address");
	}
	
	/**
	 * Writes in two separate sets: first the string of a freshly created MacAddress from the bean
	 * factory, then the given address. The null check runs before the first write, so a null
	 * argument changes nothing remotely. If the second set fails, the first has already been
	 * applied.
	 */
	@Override
	public void setMacAddressWithEmptyFirst(MacAddress macAddress) throws McdoProblemException {
		if (macAddress == null) throw exceptionFactory.createMcdoProblemException(Problem.NullParameter, "Parameter 'macAddress' is null");
        MacAddressImpl emptyMacAddr = (MacAddressImpl) beansFactory.createMacAddress();
        // The order matters: the given address is written last, so it is the value left after both
        // calls succeed.
        setMacAddressWithoutEmptyFirst(emptyMacAddr);
        setMacAddressWithoutEmptyFirst(macAddress);
	}
	/**
	 * Performs only the first half of setMacAddressWithEmptyFirst: it writes the string form of a
	 * fresh MacAddress from the bean factory and nothing else.
	 */
	@Override
	public void resetMacAddress() throws McdoProblemException {
        MacAddressImpl emptyMacAddr = (MacAddressImpl) beansFactory.createMacAddress();
        setMacAddressWithoutEmptyFirst(emptyMacAddr);
	}

	/**
	 * Sends macAddress.toString() as Ethernet_Address, so the text the remote side receives is
	 * whatever the MacAddress implementation's toString produces. A null argument is rejected with
	 * NullParameter before the request is built.
	 */
	@Override
	public void setMacAddressWithoutEmptyFirst(MacAddress macAddress) throws McdoProblemException {
		if (macAddress == null) throw exceptionFactory.createMcdoProblemException(Problem.NullParameter, "Parameter 'macAddress' is null");
		McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
		mcdoObject.setObjectClass("Tsc_IP_subscriber")
							 .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
							 .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Directory_Number").setValue(getDirectoryNumber()))
							 .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Directory_Number").setValue(getDirectoryNumber()))
							 .addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Ethernet_Address").setValue(macAddress.toString()));
		getConnection().set(mcdoObject);		
	}

	/**
	 * Compares locally, not remotely: the stored Secret_Code is fetched and matched with
	 * String.equals, so the match is exact and case-sensitive. A null argument throws
	 * NullParameter before any get. A null stored value returns false, so no input matches an
	 * unset code.
	 */
	@Override
	public boolean checkSecretCode(String secretCode) throws McdoProblemException {
		if (secretCode == null)	
			throw exceptionFactory.createMcdoProblemException(Problem.NullParameter, "Parameter 'secretCode' is null");
		
		McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
		mcdoObject.setObjectClass("Subscriber")
							 .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
							 .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Directory_Number").setValue(getDirectoryNumber()))
							 .addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Secret_Code"));
		
		List<McdoObject> result = getConnection().get(mcdoObject);
		
		String secretCodeResult = getMcdoObjectTool().getStringAttributeValue(result, "Secret_Code");
		
		// secretCode is already known to be non-null, so equals here cannot throw; the else branch
		// gives the same false that equals(null) would.
		if (secretCodeResult != null)
			return secretCode.equals(secretCodeResult);
		else return false;
	}
		
	/**
	 * Writes the primitive flag as a Boolean value on Dynamic_State_Subscriber, keyed with
	 * One_Instance 1; isDoNotDisturb reads it back through getBoolAttributeValue.
	 */
	@Override
	public void setDoNotDisturb(boolean doNotDisturb) throws McdoProblemException {
		McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
		mcdoObject.setObjectClass("Dynamic_State_Subscriber")
							 .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
							 .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Directory_Number").setValue(getDirectoryNumber()))
							 .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(1))
							 .addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Do_Not_Disturb").setValue(doNotDisturb));
		getConnection().set(mcdoObject);			
	}
	
	/**
	 * Reads the Do_Not_Disturb attribute that setDoNotDisturb writes, using the same three-part
	 * dynamic-state key, so both address the same instance.
	 */
	@Override
	public boolean isDoNotDisturb() throws McdoProblemException {
		McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
		mcdoObject.setObjectClass("Dynamic_State_Subscriber")
							 .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
							 .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Directory_Number").setValue(getDirectoryNumber()))
							 .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(1))
							 .addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Do_Not_Disturb"));
		
		List<McdoObject> result = getConnection().get(mcdoObject);
		
		return getMcdoObjectTool().getBoolAttributeValue(result, "Do_Not_Disturb");				
	}
	
	/**
	 * Writes Padlock as a Boolean in the dynamic-state class. Like do-not-disturb, it lives in
	 * Dynamic_State_Subscriber rather than Subscriber, so the key needs One_Instance 1.
	 */
	@Override
	public void setPadLock(boolean padLock) throws McdoProblemException {
		McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
		mcdoObject.setObjectClass("Dynamic_State_Subscriber")
							 .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
							 .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Directory_Number").setValue(getDirectoryNumber()))
							 .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(1))
							 .addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Padlock").setValue(padLock));
		getConnection().set(mcdoObject);	
	}
	
	/**
	 * Reads Padlock back from the same instance and converts it through getBoolAttributeValue.
	 */
	@Override
	public boolean isPadLock() throws McdoProblemException {
		McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
		mcdoObject.setObjectClass("Dynamic_State_Subscriber")
							 .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
							 .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Directory_Number").setValue(getDirectoryNumber()))
							 .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(1))
							 .addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Padlock"));
		
		List<McdoObject> result = getConnection().get(mcdoObject);
		
		return getMcdoObjectTool().getBoolAttributeValue(result, "Padlock");				
	}


	/*
	 * General commands
	 * ================
	 */

	@Override
	public void create(StationType stationType) throws McdoProblemException {
		// Creates the Subscriber instance with Station_Type set from stationType.toString(). The
		// key reads the directoryNumber field directly, not through the getter. A null stationType
		// throws NullPointerException while the request is built, before anything is sent.
		McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
		mcdoObject.setObjectClass("Subscriber")
							.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
							.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Directory_Number").setValue(directoryNumber))
							.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Station_Type").setValue(stationType.toString()));
			
		getConnection().create(mcdoObject);
	}
	
	@Override
	public void createWithACDType(StationType stationType, ACDType acdType) throws McdoProblemException {
		// Does what create does, but also sets ACD_Type at creation in the same request. ACD_Type
		// is written with acdType.name() while Station_Type still uses toString(); getACDType
		// parses with valueOf, which accepts name().
		McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
		mcdoObject.setObjectClass("Subscriber")
							.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
							.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Directory_Number").setValue(directoryNumber))
							.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Station_Type").setValue(stationType.toString()))
							.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("ACD_Type").setValue(acdType.name()));
			
		getConnection().create(mcdoObject);
	}
	

	@Override
	public void delete() throws McdoProblemException {
		// Sends a delete for the Subscriber instance identified by its key alone; no attributes
		// are attached.
		McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
		mcdoObject.setObjectClass("Subscriber")
							.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
							.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Directory_Number").setValue(directoryNumber));
		getConnection().delete(mcdoObject);
	}
	

	@Override
	public void forcedDelete() throws McdoProblemException {
		// Uses the same key as delete, but sends it as the FORCED_DELETE action instead of a
		// delete request; what differs is decided by the remote side.
		McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
		mcdoObject.setObjectClass("Subscriber")
							.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
							.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Directory_Number").setValue(directoryNumber));
		
		getConnection().action(Action.FORCED_DELETE, mcdoObject);
	}

	
	/*
	 * Set または Getするコマンド群
	 * ==================================
	 */

	//タイプ
	@Override
	public StationType getStationType() throws McdoProblemException {
        // Fetches Station_Type as text and converts it back with StationType.valueOf.
        McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
        mcdoObject.setObjectClass("Subscriber").addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
                .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Directory_Number").setValue(getDirectoryNumber()))
                .addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Station_Type"));
        List<McdoObject> result = getConnection().get(mcdoObject);
        String stringAnswer = getMcdoObjectTool().getStringAttributeValue(result, "Station_Type");
        // setStationType and create write stationType.toString(), so a round trip depends on
        // valueOf accepting the text that toString produced.
        return StationType.valueOf(stringAnswer);
    }
	
	@Override
	public void setStationType(StationType stationType) throws McdoProblemException {
		// Writes Station_Type with toString(), the same form create uses, so a type set here and a
		// type set at creation are sent alike.
		McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
		mcdoObject.setObjectClass("Subscriber")
						.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
						.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Directory_Number").setValue(directoryNumber))
						.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Station_Type").setValue(stationType.toString()));
		getConnection().set(mcdoObject);
	}

	/**
	 * Shared writer for a Subscriber attribute named by the caller, used by setConferenceGroup and
	 * setRoutingTable. The value is passed to setValue as given, including null.
	 */
	private void setIntegerAttribute(String attributeName, Integer value) throws McdoProblemException {
		McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
		mcdoObject.setObjectClass("Subscriber")
							.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
							.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Directory_Number").setValue(directoryNumber))
							.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId(attributeName).setValue(value));
		getConnection().set(mcdoObject);
	}
	
	/**
	 * Shared reader for integer Subscriber attributes that uses the Request/Answer API from
	 * getMcdoFactory instead of building a McdoObject. Any value that is not an Integer, including
	 * a missing or null one, becomes an InvalidType McdoProblemException, so callers never receive
	 * null from it.
	 */
	private Integer getIntegerAttribute(String attributeName) throws McdoProblemException {
		
		// The fluent Request takes attribute ids and key values directly, without the separate
		// McdoAttribute objects the other methods create.
		Request request = getMcdoFactory().makeRequest();
		request.setObjectClass("Subscriber").addObjectInstance("Network_Node_Number", 1)
												 .addObjectInstance("Directory_Number", directoryNumber)
												 .addAttribute(attributeName);
		Answer answer = getConnection().get(request);
		
		// Takes the value at index 0 of the answer for the requested attribute name.
		Object object = answer.getAttributeValue(0, attributeName);
		
		// instanceof is false for null, so a null value also goes to the exception branch.
		if ((object instanceof Integer))
			return (Integer)object;
		else
			throw (new McdoExceptionFactory()).createMcdoProblemException(Problem.InvalidType, "Bad MIB : integer expected");
	}
	
	/**
	 * Reads Station_Group_Directory_Number as a string; the group is identified by a directory
	 * number, not by an integer id.
	 */
	@Override
	public String getStationGroup() throws McdoProblemException {
		McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
		mcdoObject.setObjectClass("Subscriber")
							.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
							.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Directory_Number").setValue(getDirectoryNumber()))
							.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Station_Group_Directory_Number"));

		List<McdoObject> result = getConnection().get(mcdoObject);
		
		return getMcdoObjectTool().getStringAttributeValue(result, "Station_Group_Directory_Number");
	}

	
	/**
	 * Writes the group directory number as given. The parameter is a String, so null passes
	 * straight into setValue.
	 */
	@Override
	public void setStationGroup(String groupNumber) throws McdoProblemException {
		McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
		mcdoObject.setObjectClass("Subscriber")
							.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
							.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Directory_Number").setValue(directoryNumber))
							.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Station_Group_Directory_Number").setValue(groupNumber));
		getConnection().set(mcdoObject);	
	}
	
	
	/**
	 * Goes through getIntegerAttribute, so a Call_Conference_Group that is not an Integer raises
	 * InvalidType instead of returning null.
	 */
	@Override
	public Integer getConferenceGroup() throws McdoProblemException {
		return getIntegerAttribute("Call_Conference_Group");
	}
		
	/**
	 * Goes through setIntegerAttribute with the int boxed, pairing with getConferenceGroup on the
	 * same attribute id.
	 */
	@Override
	public void setConferenceGroup(int groupNumber) throws McdoProblemException {
		setIntegerAttribute("Call_Conference_Group", groupNumber);
	}

	
	/*
	 * Programmable keys management
	 * ============================
	 */

	@Override
	public Map<Integer,ProgrammableKey> getProgrammableKeys()	throws McdoProblemException {
    	// Lists every Subscriber_Keyboard object for this subscriber by giving only the node and
    	// directory number in the key, so each returned object is one key. Each object fills its
    	// own ProgrammableKeyImpl, which is stored under getSubscriberKey(); two objects with the
    	// same key number leave only the later one. If the connection returns null, the method
    	// returns null, not an empty map.
    	Map<Integer,ProgrammableKey> programmableKeys = null; 
        McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
        mcdoObject.setObjectClass("Subscriber_Keyboard")
        .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
        .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Directory_Number").setValue(getDirectoryNumber()));

        List<McdoObject> result = getConnection().get(mcdoObject);
        // The map is created only inside this branch, which is why a null result yields null.
        if ( result != null) {
        	programmableKeys = new HashMap<Integer,ProgrammableKey>();
	        // setResultAttributes is called once per object here, whereas the single-key getters
	        // pass the whole result list.
	        for ( McdoObject  mo : result){
	        	ProgrammableKeyImpl programmableKey = (ProgrammableKeyImpl)beansFactory.createProgrammableKey();
	        	getMcdoObjectTool().setResultAttributes(mo, programmableKey);
	            programmableKeys.put(programmableKey.getSubscriberKey(),programmableKey);
        	}
        }
        return programmableKeys;	
	}
	
	/**
	 * Adds Subscriber_Key to the instance key to address one key, then copies the whole result
	 * list into a fresh ProgrammableKeyImpl.
	 */
	@Override
	public ProgrammableKey getProgrammableKey(Integer subscriberKey)	throws McdoProblemException {
        McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
        mcdoObject.setObjectClass("Subscriber_Keyboard")
        .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
        .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Directory_Number").setValue(getDirectoryNumber()))
        .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Subscriber_Key").setValue(subscriberKey));

        List<McdoObject> result = getConnection().get(mcdoObject);
        ProgrammableKeyImpl programmableKey = (ProgrammableKeyImpl)beansFactory.createProgrammableKey();
        getMcdoObjectTool().setResultAttributes(result, programmableKey);
        return programmableKey;	
	}
	
	/**
	 * Sends one set in which the instance key selects sourceKey while the Subscriber_Key attribute
	 * carries destKey. For source 3 and destination 7, the entry addressed as key 3 is written
	 * with Subscriber_Key 7.
	 */
	@Override
	public void moveProgrammableKey(Integer sourceKey, Integer destKey) throws McdoProblemException {
        McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
        mcdoObject.setObjectClass("Subscriber_Keyboard")
        .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
        .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Directory_Number").setValue(getDirectoryNumber()))
        .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Subscriber_Key").setValue(sourceKey))
        .addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Subscriber_Key").setValue(destKey));
        getConnection().set(mcdoObject);
	}


	
	/**
	 * Clears a key by writing it back with type Not_Assigned rather than deleting it. The
	 * Subscriber_Key attribute repeats the key value from the instance key, the same pattern every
	 * key setter here follows.
	 */
	@Override
	public void removeProgrammableKey(Integer key) throws McdoProblemException {
        McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
        mcdoObject.setObjectClass("Subscriber_Keyboard")
		        .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
		        .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Directory_Number").setValue(getDirectoryNumber()))
		        .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Subscriber_Key").setValue(key))
		        .addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Subscriber_Key").setValue(key))
		        .addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Type").setValue(ProgrammableKeyType.Not_Assigned.name()));
		getConnection().set(mcdoObject);
	}
	
	/**
	 * Reads the full key map, then sends one removeProgrammableKey set per entry, including keys
	 * already Not_Assigned. A failure part-way leaves the earlier keys already cleared.
	 */
	@Override
	public void removeAllProgrammableKeys() throws McdoProblemException {
		// Needs a non-null map: if getProgrammableKeys returns null, values() throws
		// NullPointerException before any key is touched.
		Map<Integer, ProgrammableKey> programmableKeys = getProgrammableKeys();
		for (ProgrammableKey programmableKey : programmableKeys.values()){
			removeProgrammableKey(programmableKey.getSubscriberKey());
		}
	}
	
	/**
	 * Walks the same map as removeAllProgrammableKeys but skips entries that are already
	 * Not_Assigned, so unused keys cost no set.
	 */
	@Override
	public void removeAllUsedProgrammableKeys() throws McdoProblemException {
		Map<Integer, ProgrammableKey> programmableKeys = getProgrammableKeys();
		for (ProgrammableKey programmableKey : programmableKeys.values()){
			// equals is called on each entry's type, so every key read back must have a non-null
			// ProgrammableKeyType.
			if (!programmableKey.getProgrammableKeyType().equals(ProgrammableKeyType.Not_Assigned)){
				removeProgrammableKey(programmableKey.getSubscriberKey());
			}
		}			
	}
	
	/**
	 * Writes a Programmed key in one set with its mnemonic, content and lock flag. locked is a
	 * Boolean unboxed by the ternary, so a null locked throws NullPointerException before anything
	 * is sent; true is sent as the text Yes and false as No.
	 */
	@Override
	public void setProgrammableKeyProgrammed(Integer key, String mnemonic, String content, Boolean locked)	throws McdoProblemException {
		 	        
        McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
        mcdoObject.setObjectClass("Subscriber_Keyboard")
	        .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
	        .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Directory_Number").setValue(getDirectoryNumber()))
	        .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Subscriber_Key").setValue(key))
	        .addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Subscriber_Key").setValue(key))
	        .addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Type").setValue(ProgrammableKeyType.Programmed.name()))
	        .addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("UTF8_Mnemonic1").setValue(mnemonic))
	        .addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Content").setValue(content))
	        .addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Locked").setValue(locked?"Yes":"No"));
        getConnection().set(mcdoObject);
	}
	
	/**
	 * The directoryNumber parameter shadows the field. The instance key uses getDirectoryNumber()
	 * for the owning subscriber, while the Directory_Number attribute carries the parameter, the
	 * number stored on the key.
	 */
	@Override
	public void setProgrammableKeyMultiDirectoryNumber(Integer key, String mnemonic, String directoryNumber)	throws McdoProblemException {
 	        
        McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
        mcdoObject.setObjectClass("Subscriber_Keyboard")
	        .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
	        .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Directory_Number").setValue(getDirectoryNumber()))
	        .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Subscriber_Key").setValue(key))
	        .addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Subscriber_Key").setValue(key))
	        .addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Type").setValue(ProgrammableKeyType.Multi_Directory_Number.name()))
	        .addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("UTF8_Mnemonic1").setValue(mnemonic))
	        .addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Directory_Number").setValue(directoryNumber));
        getConnection().set(mcdoObject);
	}	

	/**
	 * Sends ringing mode as ringingMode.name() and noCall as the text Yes or No; a null
	 * ringingMode throws NullPointerException while the request is built. As in the other key
	 * setters, the directoryNumber parameter goes to the attribute and the key uses this user's
	 * number.
	 */
	@Override
	public void setProgrammableKeyStationSupervision(Integer key, String mnemonic,String directoryNumber, RingingMode ringingMode, boolean noCall) throws McdoProblemException {
        McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
        mcdoObject.setObjectClass("Subscriber_Keyboard")
	        .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
	        .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Directory_Number").setValue(getDirectoryNumber()))
	        .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Subscriber_Key").setValue(key))
	        .addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Subscriber_Key").setValue(key))
	        .addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Type").setValue(ProgrammableKeyType.Station_Supervision.name()))
	        .addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("UTF8_Mnemonic1").setValue(mnemonic))
	        .addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Directory_Number").setValue(directoryNumber))
	        .addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Ringing_Mode").setValue(ringingMode.name()))
	        .addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("No_call").setValue(noCall?"Yes":"No"));
        getConnection().set(mcdoObject);
	}
	
	/**
	 * Writes the mnemonic to Key_NOE_Mnemonic1, as the executive-call and headset setters do,
	 * whereas the programmed, multi-number and supervision setters use UTF8_Mnemonic1. Key_Id
	 * receives keyNumber.
	 */
	@Override
	public void setProgrammableKeySecretaryCall(Integer key, String mnemonic,String directoryNumber, Integer keyNumber) throws McdoProblemException {
		        
        McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
        mcdoObject.setObjectClass("Subscriber_Keyboard")
	        .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
	        .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Directory_Number").setValue(getDirectoryNumber()))
	        .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Subscriber_Key").setValue(key))
	        .addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Subscriber_Key").setValue(key))
	        .addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Type").setValue(ProgrammableKeyType.Secretary_Call.name()))
	        .addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Key_NOE_Mnemonic1").setValue(mnemonic))
	        .addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Directory_Number").setValue(directoryNumber))
	        .addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Key_Id").setValue(keyNumber));
        getConnection().set(mcdoObject);
	}

	/**
	 * Adds Secretary_Second_Directory_Nb to the fields the secretary-call setter writes; all of
	 * them go in a single set request.
	 */
	@Override
	public void setProgrammableKeyExecutiveCall(Integer key, String mnemonic,String directoryNumber, Integer keyNumber, String secretarySecondDirectoryNumber) throws McdoProblemException {
        McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
        mcdoObject.setObjectClass("Subscriber_Keyboard")
	        .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
	        .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Directory_Number").setValue(getDirectoryNumber()))
	        .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Subscriber_Key").setValue(key))
	        .addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Subscriber_Key").setValue(key))
	        .addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Type").setValue(ProgrammableKeyType.Executive_Call.name()))
	        .addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Key_NOE_Mnemonic1").setValue(mnemonic))
	        .addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Directory_Number").setValue(directoryNumber))
	        .addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Key_Id").setValue(keyNumber))
	        .addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Secretary_Second_Directory_Nb").setValue(secretarySecondDirectoryNumber));
        getConnection().set(mcdoObject);
	}

	
	
	/**
	 * Fetches ACD_Type and parses it with ACDType.valueOf. setACDType and createWithACDType write
	 * name(), so values written by this class round-trip. Text that valueOf rejects raises that
	 * method's own exception, not McdoProblemException.
	 */
	@Override
	public ACDType getACDType() throws McdoProblemException {
        McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
        mcdoObject.setObjectClass("Subscriber")
        .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
        .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Directory_Number").setValue(getDirectoryNumber()))
        .addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("ACD_Type"));
        List<McdoObject> result = getConnection().get(mcdoObject);
        String stringAnswer = getMcdoObjectTool().getStringAttributeValue(result, "ACD_Type");
        // The conversion happens after the get has succeeded, so a parse failure still costs one
        // round trip.
        return ACDType.valueOf(stringAnswer);
	}
	
	/**
	 * Writes ACD_Type with name(), the form getACDType expects when it parses with valueOf.
	 */
	@Override
	public void setACDType(ACDType acdType) throws McdoProblemException {
		McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
		mcdoObject.setObjectClass("Subscriber")
				.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
				.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Directory_Number").setValue(directoryNumber))
				.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("ACD_Type").setValue(acdType.name()));
		getConnection().set(mcdoObject);
	}
	
	/**
	 * Fetches Stap as text and parses it with StapType.valueOf, the reverse of the name() that
	 * setStapType writes.
	 */
	@Override
	public StapType getStapType()  throws McdoProblemException{
		McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
		mcdoObject.setObjectClass("Subscriber")
		.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
		.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Directory_Number").setValue(getDirectoryNumber()))
		.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Stap"));
		List<McdoObject> result = getConnection().get(mcdoObject);
		String stringAnswer = getMcdoObjectTool().getStringAttributeValue(result, "Stap");
		return StapType.valueOf(stringAnswer);		
	}

	/**
	 * Writes Stap with stapType.name(); a null stapType throws NullPointerException before the set
	 * is sent.
	 */
	@Override
	public void setStapType(StapType stapType) throws McdoProblemException {
		McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
		mcdoObject.setObjectClass("Subscriber")
				.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
				.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Directory_Number").setValue(directoryNumber))
				.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Stap").setValue(stapType.name()));
		getConnection().set(mcdoObject);
	}
	
	/**
	 * Reads Set_Role and parses it with SetRoleType.valueOf; the method name says subscriber role,
	 * but the attribute id is Set_Role.
	 */
	@Override
	public SetRoleType getSubscriberRole()  throws McdoProblemException{
		McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
		mcdoObject.setObjectClass("Subscriber")
		.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
		.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Directory_Number").setValue(getDirectoryNumber()))
		.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Set_Role"));
		List<McdoObject> result = getConnection().get(mcdoObject);
		String stringAnswer = getMcdoObjectTool().getStringAttributeValue(result, "Set_Role");
		return SetRoleType.valueOf(stringAnswer);		
	}

	/**
	 * Writes Set_Role with value.name(), the form getSubscriberRole parses back.
	 */
	@Override
	public void setSubscriberRole(SetRoleType value) throws McdoProblemException {
		McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
		mcdoObject.setObjectClass("Subscriber")
				.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
				.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Directory_Number").setValue(directoryNumber))
				.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Set_Role").setValue(value.name()));
		getConnection().set(mcdoObject);		
	}
	
	/**
	 * Reads Tandem as a list of nested attributes and copies three of them by id into a new
	 * TandemImpl; other ids in the list are ignored. A null result or a null list returns the bean
	 * as constructed, with none of those fields set.
	 */
	@Override
	public Tandem getTandem()  throws McdoProblemException{
		Tandem tandem = new TandemImpl();
		McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
		mcdoObject.setObjectClass("Subscriber")
		.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
		.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Directory_Number").setValue(getDirectoryNumber()))
		.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Tandem"));
		List<McdoObject> result = getConnection().get(mcdoObject);
		
		// Both null checks fall through to the same return, so a missing tandem and an empty one
		// look alike to the caller.
		if (result != null) {
			List<Attribute> attrList =  getMcdoObjectTool().getListAttributeValue(result, "Tandem");
			if (attrList != null) {
				for (Attribute attr:attrList) {
					// Values are cast to String or Boolean, so a nested attribute of another type
					// throws ClassCastException out of the method.
					if ("Tandem_Directory_Number".equals(attr.getId()))
						tandem.setTandemDirectoryNumber((String)attr.getValue());
					else if ("Tandem_Principal".equals(attr.getId()))
						tandem.setPrincipalSet((Boolean)attr.getValue());
					else if ("Partial_Occ".equals(attr.getId()))
						tandem.setPartialOcc((Boolean)attr.getValue());		
				}
			}
		}
		return tandem;
	}

	/**
	 * Always sends all five nested attributes as one structured Tandem value: the three taken from
	 * the bean, plus Ringing_In_Partial_Occ fixed at 0 and Specific_Supervision fixed at false on
	 * every call, whatever the bean holds. A null tandem throws NullPointerException at the first
	 * getter, before the request exists.
	 */
	@Override
	public void setTandem(Tandem tandem)  throws McdoProblemException{
		
		// A LinkedList keeps insertion order, so the nested attributes are handed to setValue in
		// the order added below.
		List<McdoAttribute> tandemAttributes = new LinkedList<McdoAttribute>();
		
		tandemAttributes.add(getMcdoObjectFactory().createMcdoAttribute().setId("Tandem_Directory_Number").setValue(tandem.getTandemDirectoryNumber()));
		tandemAttributes.add(getMcdoObjectFactory().createMcdoAttribute().setId("Tandem_Principal").setValue(tandem.isPrincipalSet()));
		tandemAttributes.add(getMcdoObjectFactory().createMcdoAttribute().setId("Partial_Occ").setValue(tandem.isPartialOcc()));
		// These two are constants rather than bean fields, so getTandem reads back only the first
		// three.
		tandemAttributes.add(getMcdoObjectFactory().createMcdoAttribute().setId("Ringing_In_Partial_Occ").setValue(0));
		tandemAttributes.add(getMcdoObjectFactory().createMcdoAttribute().setId("Specific_Supervision").setValue(false));
		
		// The list built above becomes the value of the single Tandem attribute; nothing is
		// written under the nested ids directly.
		McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
		mcdoObject.setObjectClass("Subscriber")
				.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
				.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Directory_Number").setValue(directoryNumber))
				.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Tandem").setValue(tandemAttributes));
		getConnection().set(mcdoObject);		
	}
	

	/**
	 * Goes through setIntegerAttribute, writing Routing_Number with the int boxed.
	 */
	@Override
	public void setRoutingTable(int routingTableNumber) throws McdoProblemException {
		setIntegerAttribute("Routing_Number", routingTableNumber);	
	}
	
	/**
	 * getIntegerAttribute never returns null, so unboxing to int here cannot throw; a value that
	 * is not an Integer surfaces as InvalidType instead.
	 */
	@Override
	public int getRoutingTable() throws McdoProblemException {
		return getIntegerAttribute("Routing_Number");		
	}

	/**
	 * Changes only Content on an existing key and leaves its type and mnemonic out of the set,
	 * unlike setProgrammableKeyProgrammed, which writes them all.
	 */
	@Override
	public void changeKeyContent(Integer key, String content)	throws McdoProblemException {

		McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
		mcdoObject.setObjectClass("Subscriber_Keyboard")
									.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
									.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Directory_Number").setValue(getDirectoryNumber()))
									.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Subscriber_Key").setValue(key))
									.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Subscriber_Key").setValue(key))
									.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Content").setValue(content));
		
		getConnection().set(mcdoObject);			
	}
	
	/**
	 * Has no null check, unlike checkSecretCode; the value goes to setValue as given.
	 */
	@Override
	public void setSecretCode(String secretCode)	throws McdoProblemException {

		McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
		mcdoObject.setObjectClass("Subscriber")
									.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
									.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Directory_Number").setValue(getDirectoryNumber()))
									.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Secret_Code").setValue(secretCode));
		getConnection().set(mcdoObject);			
	}
	
	/**
	 * Returns the stored Secret_Code string directly, the same value checkSecretCode compares
	 * against.
	 */
	@Override
	public String getSecretCode() throws McdoProblemException {
		McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
		mcdoObject.setObjectClass("Subscriber")
							.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
							.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Directory_Number").setValue(getDirectoryNumber()))
							.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Secret_Code"));
		
		List<McdoObject> result = getConnection().get(mcdoObject);
		return getMcdoObjectTool().getStringAttributeValue(result, "Secret_Code");
	}

	/**
	 * Rewrites only the Directory_Number attribute of one key. The parameter shadows the field,
	 * and the instance key still uses getDirectoryNumber() for the owner.
	 */
	@Override
	public void changeSupervisionKeyDirectoryNumber(Integer key,String directoryNumber) throws McdoProblemException {

		McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
		mcdoObject.setObjectClass("Subscriber_Keyboard")
									.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
									.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Directory_Number").setValue(getDirectoryNumber()))
									.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Subscriber_Key").setValue(key))
									.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Subscriber_Key").setValue(key))
									.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Directory_Number").setValue(directoryNumber));
		
		getConnection().set(mcdoObject);			
	}
	

	/**
	 * Both fields come from one get, and each string is parsed with the valueOf of its own type.
	 */
	@Override
	public HotelFeatures getHotelFeatures() throws McdoProblemException {
        McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
        mcdoObject.setObjectClass("Subscriber")
        .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
        .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Directory_Number").setValue(directoryNumber))
         .addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Function"))
		.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Occupation_Type"));
        List<McdoObject> result = getConnection().get(mcdoObject);
        
        String function = getMcdoObjectTool().getStringAttributeValue(result, "Function");
        String occupationType = getMcdoObjectTool().getStringAttributeValue(result, "Occupation_Type");
        	
		// If either valueOf rejects its text, that exception propagates and no HotelFeatures is
		// built, even when the other field was valid.
		return new HotelFeatures(
				EnumHotelFunction.valueOf(function), 
				EnumHotelOccupationType.valueOf(occupationType));
	}

	/**
	 * Writes Function and Occupation_Type in one set using toString(). getHotelFeatures parses
	 * them with valueOf, so the round trip holds only while toString returns text that valueOf
	 * accepts.
	 */
	@Override
	public void setHotelFeatures(HotelFeatures hotelFeatures) throws McdoProblemException {
 		McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
		mcdoObject.setObjectClass("Subscriber")
						.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
						.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Directory_Number").setValue(directoryNumber))
						.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Function").setValue(hotelFeatures.getFunction().toString()))
						.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Occupation_Type").setValue(hotelFeatures.getOccupationType().toString()));
		getConnection().set(mcdoObject);
		
		
	}

	/**
	 * Reads IP_Domain_Number from the Tsc_IP_subscriber instance, with the same doubled
	 * Directory_Number key as the other IP methods.
	 */
	@Override
	public int getIPDomainNumber() throws McdoProblemException {
		McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
		mcdoObject.setObjectClass("Tsc_IP_subscriber")
							 .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
							 .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Directory_Number").setValue(getDirectoryNumber()))
							 .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Directory_Number").setValue(getDirectoryNumber()))
							 .addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("IP_Domain_Number"));
		
		List<McdoObject> result = getConnection().get(mcdoObject);
		
		return getMcdoObjectTool().getIntAttributeValue(result, "IP_Domain_Number");
	}

	/**
	 * Writes a Headset key with the interphony flag as Yes or No. interphony is a primitive, so
	 * unlike the locked flag of setProgrammableKeyProgrammed it cannot be null.
	 */
	@Override
	public void setProgrammableKeyHeadSet(Integer key, String mnemonic,	boolean interphony) throws McdoProblemException {
		 
        McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
        mcdoObject.setObjectClass("Subscriber_Keyboard")
        .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
        .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Directory_Number").setValue(getDirectoryNumber()))
        .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Subscriber_Key").setValue(key))
        .addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Subscriber_Key").setValue(key))
        .addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Type").setValue(ProgrammableKeyType.Headset.name()))
        .addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Key_NOE_Mnemonic1").setValue(mnemonic))
        .addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Interphony").setValue(interphony?"Yes":"No"));
        getConnection().set(mcdoObject);
	
	}

	/**
	 * Collects the Supervisor_List values as strings from the Supervised_Subscriber instance,
	 * whose key puts One_Instance 1 before the directory number. The request names no attribute,
	 * and the list is found by name in the result.
	 */
	@Override
	public List<String> getSupervisors() throws McdoProblemException {
		List<String> result = new ArrayList<String>();
        McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
        mcdoObject.setObjectClass("Supervised_Subscriber")
        .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
        .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(1))
        .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Directory_Number").setValue(getDirectoryNumber()));
        
        // Only the get and the extraction sit inside the try on purpose, so the not-found case can
        // be told apart from other failures below.
        try{
	        List<McdoObject> attributes = getConnection().get(mcdoObject);	
	        List<Attribute> supervisors = getMcdoObjectTool().getListAttributeValue(attributes, "Supervisor_List");
	        
	        // Each list element's value is cast to String, so an element of another type throws
	        // ClassCastException, which the catch below does not handle.
	        for ( Attribute supervisor : supervisors ){
	        	result.add((String)supervisor.getValue());
	        }
	        return result;
	    } catch (McdoProblemException me) {
            // The message text is matched, so an exception whose message contains
            // NoSuchObjectInstance is treated as no supervisors and yields the empty list, while
            // any other McdoProblemException is rethrown unchanged.
            if ( me.getMessage().contains("NoSuchObjectInstance")) 
            	return result;
            else 
            	throw me;
		}
	}
	
	/**
	 * Takes an Integer, so null reaches setValue as given, unlike the int setters.
	 */
	@Override
	public void setEntityNumber(Integer entityNumber) throws McdoProblemException {
		McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
		mcdoObject.setObjectClass("Subscriber")
						.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
						.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Directory_Number").setValue(directoryNumber))
						.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Entity_Number").setValue(entityNumber));
		
		getConnection().set(mcdoObject);				
	}	
	
	/**
	 * Reads Entity_Number through getIntAttributeValue, not through getIntegerAttribute, so it
	 * skips that helper's InvalidType check.
	 */
	@Override
	public Integer getEntityNumber() throws McdoProblemException {
		
		McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
		mcdoObject.setObjectClass("Subscriber")
							.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
							.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Directory_Number").setValue(getDirectoryNumber()))
							.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Entity_Number"));

		List<McdoObject> result = getConnection().get(mcdoObject);
		
		return getMcdoObjectTool().getIntAttributeValue(result, "Entity_Number");	
	}
	
	@Override
	public void resetEquipmentAddresses() throws McdoProblemException {
		//「255」で消えたと解釈して処理する　　
		McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
		// All three address parts are set to 255 together in one set, so rack, board and terminal
		// are never sent separately.
		mcdoObject.setObjectClass("Subscriber")
						.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
						.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Directory_Number").setValue(getDirectoryNumber()))
						.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Equipment_Address_Rack").setValue(255))
						.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Equipment_Address_Board").setValue(255))
						.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Equipment_Address_Terminal").setValue(255));
		
		getConnection().set(mcdoObject);																			
	}


	
	/**
	 * Addresses one repertory entry by Repertory_Key_Number in the instance key and writes number
	 * and mnemonic together. removeRepertoryKey and both bulk removers call this with two empty
	 * strings.
	 */
	@Override
	public void setRepertoryKey(int keyNumber, String number, String mnemonic) throws McdoProblemException {
        McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
        mcdoObject.setObjectClass("Subscriber_Repertory")
        		.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
        		.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Directory_Number").setValue(getDirectoryNumber()))
        		.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Repertory_Key_Number").setValue(keyNumber))
        		.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Repertory_Number").setValue(number))
        		.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Repertory_Mnemo").setValue(mnemonic));
        getConnection().set(mcdoObject);
	}
	
    /**
     * Sends no delete request: it writes empty strings into both fields through setRepertoryKey.
     */
    @Override
    public void removeRepertoryKey(int keyNumber) throws McdoProblemException {
		setRepertoryKey(keyNumber, "","");
	}

    /**
     * One set per entry, including entries that are already empty. A failed read is thrown
     * before any entry is cleared.
     */
    @Override
	public void removeAllRepertoryKeys() throws McdoProblemException {
          Map<Integer,RepertoryKey> repertoryKeys = getRepertoryKeys();
          // Uses each bean's own key number, which equals its map key, because getRepertoryKeys
          // stores every bean under that same number.
          for (RepertoryKey repertoryKey: repertoryKeys.values()) {
        	  setRepertoryKey(repertoryKey.getRepertoryKeyNumber(),"","");
          }
	}

	/**
	 * Skips entries whose repertory number is the empty string. With entries 1 to 3 holding 100,
	 * empty and 300, only keys 1 and 3 are written.
	 */
	@Override
	public void removeAllUsedRepertoryKeys() throws McdoProblemException {
		Map<Integer,RepertoryKey> repertoryKeys = getRepertoryKeys();
        for (RepertoryKey repertoryKey: repertoryKeys.values()) {
      	  // isEmpty is called on each entry's number, so every entry read back must have a
      	  // non-null repertory number.
      	  if (!repertoryKey.getRepertoryNumber().isEmpty())
      		  setRepertoryKey(repertoryKey.getRepertoryKeyNumber(),"","");
        }
  }

	/**
	 * Addresses one entry with Repertory_Key_Number in the key and fills a fresh bean from the
	 * whole result list.
	 */
	@Override
	public RepertoryKey getRepertoryKey(int number) throws McdoProblemException {

        McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
        mcdoObject.setObjectClass("Subscriber_Repertory")
        .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
        .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Directory_Number").setValue(getDirectoryNumber()))
        .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Repertory_Key_Number").setValue	(number));
        
        List<McdoObject> result = getConnection().get(mcdoObject);
        // createRepertoryKey already returns RepertoryKeyImpl, so no cast is needed here, unlike
        // the programmable-key getters.
        RepertoryKeyImpl repertoryKey = beansFactory.createRepertoryKey();
        getMcdoObjectTool().setResultAttributes(result, repertoryKey);
        return repertoryKey;	
	}
	
	/**
	 * Every McdoProblemException raised while reading or filling the beans is passed on to the
	 * caller. Each row is keyed by its
	 * Repertory_Key_Number, so if two rows carry the same number the later one replaces the
	 * earlier.
	 */
	@Override
	public Map<Integer,RepertoryKey> getRepertoryKeys() throws McdoProblemException {
		Map<Integer, RepertoryKey> repertoryKeys = new HashMap<Integer, RepertoryKey>();
        McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
        mcdoObject.setObjectClass("Subscriber_Repertory")
        .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
        .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Directory_Number").setValue(getDirectoryNumber()));
        List<McdoObject> result = getConnection().get(mcdoObject);
        // Unlike getProgrammableKeys, a null result gives an empty map, never null, so the bulk
        // repertory removers always receive a map.
        if (result != null) {
            for (McdoObject mo : result) {
            	RepertoryKeyImpl repertoryKey =  beansFactory.createRepertoryKey();
            	getMcdoObjectTool().setResultAttributes(mo, repertoryKey);
                repertoryKeys.put(repertoryKey.getRepertoryKeyNumber(), repertoryKey);
            }
        }
		return repertoryKeys;	
	}
	

	/**
	 * Takes the last name first: lastName goes to Annu_Name and firstName to Annu_First_Name.
	 * createAlias and setAlias take the first name first.
	 */
	@Override
	public void setUserName( String lastName, String firstName) throws McdoProblemException {
		McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
		mcdoObject.setObjectClass("Subscriber")
						.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
						.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Directory_Number").setValue(directoryNumber))
						.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Annu_Name").setValue(lastName))
						.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Annu_First_Name").setValue(firstName));							
		getConnection().set(mcdoObject);
	}

	/**
	 * Both name parts come from a single get and are passed to UserNameImpl in last-name,
	 * first-name order, the same order setUserName takes.
	 */
	@Override
	public UserName getUserName() throws McdoProblemException {
        McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
        mcdoObject.setObjectClass("Subscriber")
        .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
        .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Directory_Number").setValue(getDirectoryNumber()))
        .addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Annu_Name"))
        .addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Annu_First_Name"));
        
        List<McdoObject> result = getConnection().get(mcdoObject);
        String lastName = getMcdoObjectTool().getStringAttributeValue(result, "Annu_Name");
        String firstName = getMcdoObjectTool().getStringAttributeValue(result, "Annu_First_Name");
        // UserNameImpl is built directly here rather than through beansFactory, so setBeansFactory
        // has no effect on this result.
        return new UserNameImpl(lastName,firstName);
	}
	
	/**
	 * Null is turned into the empty string, and the empty string switches the feature off. Then
	 * only Use_Private_Calling_Number false is sent and Private_Calling_Number is left out of the
	 * request. A non-empty value such as 5551234 sends Use_Private_Calling_Number true and the
	 * number in the same set.
	 */
	@Override
	public void setPrivateCallingNumber(String privateCallingNumber) throws McdoProblemException {
		// Turning null into the empty string lets the isEmpty test below run without a null check.
		if (privateCallingNumber == null) privateCallingNumber = "";
		// isEmpty is false for whitespace, so a blank string such as a single space still turns
		// the feature on and is sent as the number.
		boolean usePrivateCallingNumber = privateCallingNumber.isEmpty() ? false : true;
		McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
		// Both branches fill the same fresh object; they differ only in the attributes added after
		// the shared two-part key.
		if (usePrivateCallingNumber)
			mcdoObject.setObjectClass("Subscriber")
							.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
							.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Directory_Number").setValue(directoryNumber))
							.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Use_Private_Calling_Number").setValue(true))
							.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Private_Calling_Number").setValue(privateCallingNumber));
		else
			mcdoObject.setObjectClass("Subscriber")
				.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
				.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Directory_Number").setValue(directoryNumber))
				.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Use_Private_Calling_Number").setValue(false));
		getConnection().set(mcdoObject);
	}

	/**
	 * Reads only Private_Calling_Number and not Use_Private_Calling_Number, so the returned number
	 * alone does not show whether the feature is on.
	 */
	@Override
	public String getPrivateCallingNumber() throws McdoProblemException {
		McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
		mcdoObject.setObjectClass("Subscriber")
							.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
							.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Directory_Number").setValue(getDirectoryNumber()))
							.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Private_Calling_Number"));
		
		List<McdoObject> result = getConnection().get(mcdoObject);
		String privateCallingNumber = getMcdoObjectTool().getStringAttributeValue(result, "Private_Calling_Number");
		return privateCallingNumber;
	}

	/**
	 * Sends the flag as the integer 1 for true and 0 for false.
	 */
	@Override
	public void setIpSoftphoneEmulation(boolean ipSoftphoneEmulation) throws McdoProblemException {
		McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
		mcdoObject.setObjectClass("Tsc_IP_subscriber")
							 .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
							 .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Directory_Number").setValue(getDirectoryNumber()))
							 .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Directory_Number").setValue(getDirectoryNumber()))
							 .addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("IP_Softphone_Emul").setValue((ipSoftphoneEmulation?1:0)));
		getConnection().set(mcdoObject);	
	}


	/**
	 * Reads IP_Softphone_Emul as text and returns true only for the exact string Yes; null or any
	 * other text gives false.
	 */
	@Override
	public boolean getIpSoftphoneEmulation() throws McdoProblemException {
		boolean value = false;
		 McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
		 mcdoObject.setObjectClass("Tsc_IP_subscriber")
		 					.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
		 					.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Directory_Number").setValue(getDirectoryNumber()))
		 					.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Directory_Number").setValue(getDirectoryNumber()))
		 					.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("IP_Softphone_Emul"));
		         
		 List<McdoObject> result = getConnection().get(mcdoObject);		
		 
		 // The value is read as a string, not through getBoolAttributeValue, which is why the Yes
		 // comparison below decides the result.
		 String valueStr = getMcdoObjectTool().getStringAttributeValue(result, "IP_Softphone_Emul");
		 if (valueStr != null){
		 	if (valueStr.equals("Yes")){
		 		value = true;
		 	}
		 }
		 return value;
	}
	
	/**
	 * Returns SIP_Passwd as the string the tool extracts, with no local processing.
	 */
	@Override
	public String getSipPassword() throws McdoProblemException {
		McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
		mcdoObject.setObjectClass("Subscriber")
							.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
							.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Directory_Number").setValue(getDirectoryNumber()))
							.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("SIP_Passwd"));
		
		List<McdoObject> result = getConnection().get(mcdoObject);
		String password = getMcdoObjectTool().getStringAttributeValue(result, "SIP_Passwd");
		return password;
	}

	/**
	 * Writes SIP_Passwd as given, with no null or format check before the set.
	 */
	@Override
	public void setSipPassword(String password) throws McdoProblemException {
		McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
		mcdoObject.setObjectClass("Subscriber")
						.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
						.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Directory_Number").setValue(directoryNumber))
						.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("SIP_Passwd").setValue(password));							
		getConnection().set(mcdoObject);		
	}	

	/**
	 * Reads State_Of_Set from the dynamic-state instance and parses it with DeviceStatus.valueOf;
	 * text that valueOf rejects raises that method's exception rather than McdoProblemException.
	 */
	@Override
	public DeviceStatus getDeviceStatus() throws McdoProblemException {
		McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
		mcdoObject.setObjectClass("Dynamic_State_Subscriber")
							 .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
							 .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Directory_Number").setValue(getDirectoryNumber()))
							 .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(1))
							 .addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("State_Of_Set"));
		
		List<McdoObject> result = getConnection().get(mcdoObject);
        String stringAnswer = getMcdoObjectTool().getStringAttributeValue(result, "State_Of_Set");
        return DeviceStatus.valueOf(stringAnswer);
	}

	/**
	 * Reads Associated_room_guest from the dynamic-state instance; this class has no matching
	 * setter.
	 */
	@Override
	public String getAssociatedRoomGuest() throws McdoProblemException {
		McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
		mcdoObject.setObjectClass("Dynamic_State_Subscriber")
							 .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
							 .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Directory_Number").setValue(getDirectoryNumber()))
							 .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(1))
							 .addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Associated_room_guest"));
		
		List<McdoObject> result = getConnection().get(mcdoObject);
        String associatedRoom = getMcdoObjectTool().getStringAttributeValue(result, "Associated_room_guest");
        return associatedRoom;
	}

	
	/**
	 * Lists Subscriber_Alias objects keyed by node and directory number and converts each with
	 * UserAlias.fromMcDoObject, keeping the order of the result.
	 */
	@Override
	public List<UserAlias> getAliases() throws McdoProblemException {
		McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
		mcdoObject.setObjectClass("Subscriber_Alias")
							 .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
							 .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Directory_Number").setValue(getDirectoryNumber()));
		List<UserAlias> aliases = new ArrayList<UserAlias>();
		List<McdoObject> result = getConnection().get(mcdoObject);
		// Iterates the result directly, so it needs the connection to return a non-null list;
		// getRepertoryKeys checks for null, but this loop does not.
		for (McdoObject alias :  result) {
			aliases.add(UserAlias.fromMcDoObject(alias));
		}
		return aliases;		
	}

	/**
	 * Alias_Number in the key picks which alias is deleted; no attributes are sent.
	 */
	@Override
	public void deleteAlias(int aliasNumber) throws McdoProblemException {
		McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
		mcdoObject.setObjectClass("Subscriber_Alias")
							 .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
							 .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Directory_Number").setValue(getDirectoryNumber()))
							 .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Alias_Number").setValue(aliasNumber));

		getConnection().delete(mcdoObject);
		
	}
		
	/**
	 * Creates the alias with Alias_Number 255 in the key rather than a number chosen by the
	 * caller, and returns nothing about the new alias; getAliases lists what exists afterwards.
	 * The parameters take the first name first, the reverse of setUserName.
	 */
	@Override
	public void createAlias(String firstName, String lastName) throws McdoProblemException {
		McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
		mcdoObject.setObjectClass("Subscriber_Alias")
							 .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
							 .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Directory_Number").setValue(getDirectoryNumber()))
							 .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Alias_Number").setValue(255))
							 .addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Annu_First_Name").setValue(firstName))
							 .addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Annu_Name").setValue(lastName));

		getConnection().create(mcdoObject);		
	}
	
	/**
	 * Updates both name parts of the alias numbered aliasNumber in one set; the parameter order
	 * matches createAlias, with the first name first.
	 */
	@Override
	public void setAlias(int aliasNumber, String firstName, String lastName) throws McdoProblemException {
		McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
		mcdoObject.setObjectClass("Subscriber_Alias")
							 .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
							 .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Directory_Number").setValue(getDirectoryNumber()))
				 			 .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Alias_Number").setValue(aliasNumber))
				 			 .addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Annu_First_Name").setValue(firstName))
							 .addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Annu_Name").setValue(lastName));
		
		getConnection().set(mcdoObject);				
		
	}

	/**
	 * Uses getIntegerAttributeValue rather than the getIntAttributeValue used elsewhere, and
	 * returns its result without the InvalidType check of getIntegerAttribute.
	 */
	@Override
	public Integer getLanguageId() throws McdoProblemException {
		McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
		mcdoObject.setObjectClass("Subscriber")
							.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
							.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Directory_Number").setValue(getDirectoryNumber()))
							.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Language_Id"));

		List<McdoObject> result = getConnection().get(mcdoObject);
		
        Integer languageId = getMcdoObjectTool().getIntegerAttributeValue(result, "Language_Id");		
		return languageId;
	}

	/**
	 * Takes an Integer, so null reaches setValue unchanged; getLanguageId reads the same
	 * Language_Id.
	 */
	@Override
	public void setLanguageId(Integer id) throws McdoProblemException {
		McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
		mcdoObject.setObjectClass("Subscriber")
						.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
						.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Directory_Number").setValue(directoryNumber))
						.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Language_Id").setValue(id));
		getConnection().set(mcdoObject);
	}

	/**
	 * Sends Reset_For_Update as the integer 1 or 0, the same encoding setIpSoftphoneEmulation
	 * uses.
	 */
	@Override
	public void setResetForUpdate(boolean resetForUpdate) throws McdoProblemException {
		McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
		mcdoObject.setObjectClass("Tsc_IP_subscriber")
							 .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
							 .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Directory_Number").setValue(getDirectoryNumber()))
							 .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Directory_Number").setValue(getDirectoryNumber()))
							 .addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Reset_For_Update").setValue((resetForUpdate?1:0)));
		getConnection().set(mcdoObject);	
	}

	/**
	 * Reads Reset_For_Update as text and returns true only for the exact string Yes; null or any
	 * other text leaves the default false.
	 */
	@Override
	public boolean getResetForUpdate() throws McdoProblemException {
		boolean value = false;
		 McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
		 mcdoObject.setObjectClass("Tsc_IP_subscriber")
		 					.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
		 					.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Directory_Number").setValue(getDirectoryNumber()))
		 					.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Directory_Number").setValue(getDirectoryNumber()))
		 					.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Reset_For_Update"));
		         
		 List<McdoObject> result = getConnection().get(mcdoObject);		
		 
		 String valueStr = getMcdoObjectTool().getStringAttributeValue(result, "Reset_For_Update");
		 if (valueStr != null){
		 	if (valueStr.equals("Yes")){
		 		value = true;
		 	}
		 }
		 return value;
	}
	

	/**
	 * Writes Phone_Cos_Id on the Noe_Parameters class, whose key, like Dynamic_State_Subscriber's,
	 * ends with One_Instance 1 after the directory number.
	 */
	@Override
	public void setNOEPhoneCOS(int phoneCosId)
			throws McdoProblemException {
		 McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
		 mcdoObject.setObjectClass("Noe_Parameters")
		 					.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
		 					.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Directory_Number").setValue(getDirectoryNumber()))
		 					.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(1))
		 					.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Phone_Cos_Id").setValue(phoneCosId));
		         
		 getConnection().set(mcdoObject);		
	}

	/**
	 * Reads Phone_Cos_Id from the same Noe_Parameters instance and returns it as a primitive int
	 * through getIntAttributeValue.
	 */
	@Override
	public int getNOEPhoneCOS()
			throws McdoProblemException {
		
		 McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
		 mcdoObject.setObjectClass("Noe_Parameters")
		 					.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
		 					.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Directory_Number").setValue(getDirectoryNumber()))
		 					.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(1))
		 					.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Phone_Cos_Id"));
		         
		 List<McdoObject> result = getConnection().get(mcdoObject);		
		 
		 int phoneCosId = getMcdoObjectTool().getIntAttributeValue(result, "Phone_Cos_Id");
		 return phoneCosId;
	}
	
	/**
	 * The four comment fields are separate attributes, UTF8_Comment1 to UTF8_Comment4, each with
	 * its own get and set pair, and each call sends one request that names only its own field.
	 */
	@Override
	public void setComment1(String comment) throws McdoProblemException {
		McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
		mcdoObject.setObjectClass("Subscriber")
						.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
						.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Directory_Number").setValue(directoryNumber))
						.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("UTF8_Comment1").setValue(comment));
		getConnection().set(mcdoObject);		
	}

	/**
	 * Returns UTF8_Comment1 as extracted; the other three comment getters differ only in the digit
	 * of the attribute id.
	 */
	@Override
	public String getComment1() throws McdoProblemException {
		McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
		mcdoObject.setObjectClass("Subscriber")
							.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
							.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Directory_Number").setValue(getDirectoryNumber()))
							.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("UTF8_Comment1"));
		
		List<McdoObject> result = getConnection().get(mcdoObject);
		String comment1 = getMcdoObjectTool().getStringAttributeValue(result, "UTF8_Comment1");
		return comment1;
	}
	
	/**
	 * Writes only UTF8_Comment2; the other comment fields are left out of the request.
	 */
	@Override
	public void setComment2(String comment) throws McdoProblemException {
		McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
		mcdoObject.setObjectClass("Subscriber")
						.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
						.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Directory_Number").setValue(directoryNumber))
						.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("UTF8_Comment2").setValue(comment));
		getConnection().set(mcdoObject);		
	}

	/**
	 * Reads UTF8_Comment2 with the same Subscriber key as the other comment getters.
	 */
	@Override
	public String getComment2() throws McdoProblemException {
		McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
		mcdoObject.setObjectClass("Subscriber")
							.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
							.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Directory_Number").setValue(getDirectoryNumber()))
							.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("UTF8_Comment2"));
		
		List<McdoObject> result = getConnection().get(mcdoObject);
		String comment2 = getMcdoObjectTool().getStringAttributeValue(result, "UTF8_Comment2");
		return comment2;
	}
	
	/**
	 * Writes UTF8_Comment3 as given, with no null or length check.
	 */
	@Override
	public void setComment3(String comment) throws McdoProblemException {
		McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
		mcdoObject.setObjectClass("Subscriber")
						.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
						.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Directory_Number").setValue(directoryNumber))
						.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("UTF8_Comment3").setValue(comment));
		getConnection().set(mcdoObject);		
	}

	/**
	 * Reads UTF8_Comment3, the counterpart of setComment3.
	 */
	@Override
	public String getComment3() throws McdoProblemException {
		McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
		mcdoObject.setObjectClass("Subscriber")
							.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
							.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Directory_Number").setValue(getDirectoryNumber()))
							.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("UTF8_Comment3"));
		
		List<McdoObject> result = getConnection().get(mcdoObject);
		String comment3 = getMcdoObjectTool().getStringAttributeValue(result, "UTF8_Comment3");
		return comment3;
	}
	
	/**
	 * Writes UTF8_Comment4, the last of the four comment fields.
	 */
	@Override
	public void setComment4(String comment) throws McdoProblemException {
		McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
		mcdoObject.setObjectClass("Subscriber")
						.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
						.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Directory_Number").setValue(directoryNumber))
						.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("UTF8_Comment4").setValue(comment));
		getConnection().set(mcdoObject);		
	}

	/**
	 * Reads UTF8_Comment4; like the other comment getters it returns the tool's string unchanged.
	 */
	@Override
	public String getComment4() throws McdoProblemException {
		McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
		mcdoObject.setObjectClass("Subscriber")
							.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
							.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Directory_Number").setValue(getDirectoryNumber()))
							.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("UTF8_Comment4"));
		
		List<McdoObject> result = getConnection().get(mcdoObject);
		String comment4 = getMcdoObjectTool().getStringAttributeValue(result, "UTF8_Comment4");
		return comment4;
	}

	/**
	 * Passes Call_By_Name_Mini_Messaging_Right through as a string in both directions; it is not
	 * converted to a boolean as the Yes or No flags elsewhere are.
	 */
	@Override
	public void setMiniMessage(String miniMessage) throws McdoProblemException {
		McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
		mcdoObject.setObjectClass("Subscriber")
						.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
						.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Directory_Number").setValue(directoryNumber))
						.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Call_By_Name_Mini_Messaging_Right").setValue(miniMessage));
		getConnection().set(mcdoObject);				
	}

	/**
	 * Returns the mini-messaging right as the raw string setMiniMessage stored.
	 */
	@Override
	public String getMiniMessage() throws McdoProblemException {
		McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
		mcdoObject.setObjectClass("Subscriber")
							.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
							.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Directory_Number").setValue(getDirectoryNumber()))
							.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Call_By_Name_Mini_Messaging_Right"));
		
		List<McdoObject> result = getConnection().get(mcdoObject);
		String miniMessage = getMcdoObjectTool().getStringAttributeValue(result, "Call_By_Name_Mini_Messaging_Right");
		return miniMessage;
	}
	
	/**
	 * Writes Valid_For_Call_By_Name as the caller's string, unchanged.
	 */
	@Override
	public void setCallByName(String callByName) throws McdoProblemException {
		McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
		mcdoObject.setObjectClass("Subscriber")
						.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
						.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Directory_Number").setValue(directoryNumber))
						.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Valid_For_Call_By_Name").setValue(callByName));
		getConnection().set(mcdoObject);				
	}

	/**
	 * Reads Valid_For_Call_By_Name as a string, the counterpart of setCallByName, without
	 * converting it.
	 */
	@Override
	public String getCallByName() throws McdoProblemException {
		McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
		mcdoObject.setObjectClass("Subscriber")
							.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
							.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Directory_Number").setValue(getDirectoryNumber()))
							.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Valid_For_Call_By_Name"));
		
		List<McdoObject> result = getConnection().get(mcdoObject);
		String callByName = getMcdoObjectTool().getStringAttributeValue(result, "Valid_For_Call_By_Name");
		return callByName;
	}
}
