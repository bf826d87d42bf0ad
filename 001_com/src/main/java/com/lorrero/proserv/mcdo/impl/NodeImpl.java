/*
 * Reads and updates objects of a telephony node through an MCDO connection: version data,
 * subscribers, abbreviated numbers, attendants, groups, voice mail, event forwarding
 * discriminators, IP users and the numbering plan. Each request is built the same way: the
 * inherited factory creates an McdoObject, an object class is set, instance attributes name the
 * target (always Network_Node_Number 1, often One_Instance 1, then a key such as
 * Directory_Number), and attributes are added either as ids to read back or as id/value pairs to
 * write. The connection then runs get, set, create, delete or action on it. Results come back as
 * lists of McdoObject whose attributes are matched by id, or sometimes by position, and copied
 * into beans or domain objects. Some list readers return null when get returns null, while others
 * iterate the result directly, so callers must check which contract a method follows.
 */
package com.lorrero.proserv.mcdo.impl;

import com.lorrero.proserv.mcdo.ACDType;
import com.lorrero.proserv.mcdo.Action;
import com.lorrero.proserv.mcdo.Attendant;
import com.lorrero.proserv.mcdo.AttendantGroup;
import com.lorrero.proserv.mcdo.EventForwardingDiscriminator;
import com.lorrero.proserv.mcdo.McdoProblemException;
import com.lorrero.proserv.mcdo.Node;
import com.lorrero.proserv.mcdo.StationGroup;
import com.lorrero.proserv.mcdo.StationType;
import com.lorrero.proserv.mcdo.User;
import com.lorrero.proserv.mcdo.VoiceMail;
import com.lorrero.proserv.mcdo.VoiceMailType;
import com.lorrero.proserv.mcdo.core.McdoAttribute;
import com.lorrero.proserv.mcdo.core.McdoObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Declares no fields. The object factory, the connection and the attribute-reading tool all come
 * from SimpleObjectImpl, so every method shares whatever connection that base holds and no state
 * survives between calls.
 */
public class NodeImpl extends SimpleObjectImpl implements Node {

	public String getVersion() throws McdoProblemException {
		
		// The request is built fresh on each call. The attribute added with only an id, and no
		// value, names the value that getStringAttributeValue later pulls out of the returned list
		// by that same id.
		McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
		mcdoObject.setObjectClass("Node")
		.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
		.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Nom_version"));
		
		// The connection returns a list of matching objects. For the single node instance, the
		// tool is expected to find Nom_version among the attributes of that list.
		List<McdoObject> result =  getConnection().get(mcdoObject);
		return getMcdoObjectTool().getStringAttributeValue(result, "Nom_version");
	}

	/**
	 * Same request shape as getVersion; only the requested and read attribute id changes to
	 * Num_patch.
	 */
	public String getPatch() throws McdoProblemException {
		McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
		mcdoObject.setObjectClass("Node")
		.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
		.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Num_patch"));
		List<McdoObject> result =  getConnection().get(mcdoObject);
		return getMcdoObjectTool().getStringAttributeValue(result, "Num_patch");
	}

	public String getFullVersion() throws McdoProblemException {
		// Makes two separate round trips, version first and then patch, and joins them with a dot.
		// For example, a version "5" and a patch "1" give "5.1". If either call throws
		// McdoProblemException, nothing is returned.
		return getVersion() + "." + getPatch();
	}

	public String getCommercialVersion() throws McdoProblemException {
		McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
		mcdoObject.setObjectClass("Node")
		.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
		.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("@Software_Version"));
		List<McdoObject> result =  getConnection().get(mcdoObject);
		return getMcdoObjectTool().getStringAttributeValue(result, "@Software_Version");
	}

	/**
	 * No attribute id is added here. The number is therefore read from the instance part of the
	 * result with getIntInstanceValue, not from the attribute list as the version getters do.
	 */
	public int getNodeNumber() throws McdoProblemException {
		McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
		mcdoObject.setObjectClass("Node")
		.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1));
		List<McdoObject> result =  getConnection().get(mcdoObject);
		return getMcdoObjectTool().getIntInstanceValue(result, "Network_Node_Number");
	}

	/**
	 * Returns null when the connection returns null, and an empty list when it returns no objects.
	 * The order follows the order of the result list.
	 */
	public List<User> getAllUsers() throws McdoProblemException {
		McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
		mcdoObject.setObjectClass("Subscriber")
		.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1));
		List<McdoObject> result =  getConnection().get(mcdoObject);
		List<User> users = new ArrayList<User>();
		if (result != null) {
			for (McdoObject object : result) {
				// Index 1 is the second instance attribute. In Subscriber requests,
				// Network_Node_Number comes first and Directory_Number second. The value is cast
				// to String, so a non-String number raises ClassCastException.
				String userNumber = (String) ((McdoAttribute)object.getObjectInstance().get(1)).getValue();
				// Each number is turned into a User by the connection, one makeUser call per
				// subscriber, rather than by copying attributes here.
				users.add(getConnection().makeUser(userNumber));
			}
			return users;
		}
		
		return null;
	}

	/**
	 * Unlike getAllUsers, this maps every returned subscriber's attributes into a full UserBean
	 * through buildUserBeanFromMcDoObject. No attribute ids are requested, so the bean gets
	 * whatever attributes the connection returns. It returns null when get returns null.
	 */
	@Override
	public List<UserBean> getAllUserBeans() throws McdoProblemException {
		McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
		mcdoObject.setObjectClass("Subscriber")
		.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1));
		List<McdoObject> result =  getConnection().get(mcdoObject);
		List<UserBean> users = new ArrayList<UserBean>();
		if (result != null) {
			for (McdoObject object : result) {
				UserBean userBean = buildUserBeanFromMcDoObject(object);
				users.add(userBean);
			}
			return users;
		}
		
		return null;
	}

	/**
	 * Same as getAllUserBeans, but the caller's filter string is passed to the request unchanged.
	 * Its syntax is the connection's own, for example the "Station_Type = X" form that getUsers
	 * builds.
	 */
	public List<UserBean> getAllUserBeansWithFilter(String filter) throws McdoProblemException {
		McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
		mcdoObject.setObjectClass("Subscriber")
		.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1));
		mcdoObject.setFilter(filter);
		List<McdoObject> result =  getConnection().get(mcdoObject);
		List<UserBean> users = new ArrayList<UserBean>();
		if (result != null) {
			for (McdoObject object : result) {
				UserBean userBean = buildUserBeanFromMcDoObject(object);
				users.add(userBean);
			}
			return users;
		}
		
		return null;
	}

	/**
	 * Lists the entries of one abbreviated-number range. The range is selected by the third
	 * instance attribute, Area_Number. It returns null when get returns null.
	 */
	@Override
	public List<AbbreviatedNumberBean> getAllAbbreviatedNumberBeansFromRange(String rangeId) throws McdoProblemException {
		McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
		mcdoObject.setObjectClass("Abbreviated_Number")
		.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
		.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(1))
		.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Area_Number").setValue(rangeId));
		List<McdoObject> result =  getConnection().get(mcdoObject);
		List<AbbreviatedNumberBean> list = new ArrayList<AbbreviatedNumberBean>();
		if (result != null) {
			for (McdoObject object : result) {
				// Each entry is mapped by buildAbbreviatedBeanFromMcDoObject. An object missing
				// some attributes still yields a bean, with those fields left at their defaults.
				AbbreviatedNumberBean AbbreviatedNumberBean = buildAbbreviatedBeanFromMcDoObject(object);
				list.add(AbbreviatedNumberBean);
			}
			return list;
		}
		return null;
	}

	/**
	 * Deletes one subscriber, identified by node 1 and its directory number. It returns nothing,
	 * and any failure surfaces as McdoProblemException from the connection.
	 */
	@Override
	public void deleteUser(String userNumber) throws McdoProblemException {
		McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
		mcdoObject.setObjectClass("Subscriber")
		.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
		.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Directory_Number").setValue(userNumber));
		getConnection().delete(mcdoObject);
	}

	@Override
	public void deleteAbbreviatedNumberFromRange(String rangeId, String abreviatedNumberOffset) throws McdoProblemException {
		McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
		mcdoObject.setObjectClass("Abbreviated_Number")
		.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
		.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(1))
		.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Area_Number").setValue(rangeId))
		.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Abbreviated_Number_Offset").setValue(abreviatedNumberOffset));
		getConnection().delete(mcdoObject);
	}

	/**
	 * Creates one abbreviated number. rangeId and the bean's offset pass through Integer.valueOf,
	 * so a non-numeric rangeId throws NumberFormatException before any request is sent.
	 */
	@Override
	public void createAbbreviatedNumberInRange(String rangeId, AbbreviatedNumberBean AbbreviatedNumberBean) throws McdoProblemException {
		McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
		mcdoObject.setObjectClass("Abbreviated_Number")
		.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
		.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(1))
		.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Area_Number").setValue(Integer.valueOf(rangeId)))
		.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Abbreviated_Number_Offset").setValue(Integer.valueOf(AbbreviatedNumberBean.getAbreviatedNumberOffset())));
		
		// The offset appears twice, once as an instance key and once again as an attribute. Both
		// values come from the same getter, so they always match.
		mcdoObject.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Abbreviated_Number_Offset").setValue(Integer.valueOf(AbbreviatedNumberBean.getAbreviatedNumberOffset())));
		// Call number, name and first name are sent as they are, even when null. This differs from
		// modifyAbbreviatedNumberInRange, which skips null fields.
		mcdoObject.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Call_Number").setValue(AbbreviatedNumberBean.getCallNumber()));
		mcdoObject.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Annu_Name").setValue(AbbreviatedNumberBean.getName()));
		// Overflow_Number_Offset and Timed_forwarding_Nr_Offset are fixed to -1 on every create.
		// The bean has no field for either.
		mcdoObject.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Overflow_Number_Offset").setValue(Integer.valueOf(-1)));
		mcdoObject.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Annu_First_Name").setValue(AbbreviatedNumberBean.getFirstName()));
		mcdoObject.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Timed_forwarding_Nr_Offset").setValue(Integer.valueOf(-1)));
		
		getConnection().create(mcdoObject);
	}

	/**
	 * Partial update. The offset is always sent as both key and attribute. Call number, name and
	 * first name are added only when non-null, so a caller can change one field by leaving the
	 * others null.
	 */
	@Override
	public void modifyAbbreviatedNumberInRange(String rangeId,
			AbbreviatedNumberBean abbreviatedNumberBean)
			throws McdoProblemException {
		
		McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
		mcdoObject.setObjectClass("Abbreviated_Number")
		.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
		.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(1))
		.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Area_Number").setValue(rangeId))
		.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Abbreviated_Number_Offset").setValue(Integer.valueOf(abbreviatedNumberBean.getAbreviatedNumberOffset())));
		
		mcdoObject.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Abbreviated_Number_Offset").setValue(Integer.valueOf(abbreviatedNumberBean.getAbreviatedNumberOffset())));
	
		if(abbreviatedNumberBean.getCallNumber()!=null)
			mcdoObject.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Call_Number").setValue(abbreviatedNumberBean.getCallNumber()));
		
		if(abbreviatedNumberBean.getName()!=null)
			mcdoObject.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Annu_Name").setValue(abbreviatedNumberBean.getName()));
		
		if(abbreviatedNumberBean.getFirstName()!=null)
			mcdoObject.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Annu_First_Name").setValue(abbreviatedNumberBean.getFirstName()));
		
		// Uses set rather than create, so the entry named by the instance keys is updated.
		getConnection().set(mcdoObject);
	}
	
	/**
	 * Copies the attributes of one Abbreviated_Number object into a bean by matching ids. Unknown
	 * ids are ignored. Numeric fields are parsed from the value's toString, so a non-numeric value
	 * throws NumberFormatException.
	 */
	private AbbreviatedNumberBean buildAbbreviatedBeanFromMcDoObject(McdoObject obj) {
		AbbreviatedNumberBean abbreviatedNumberBean = new AbbreviatedNumberBean();
		for (McdoAttribute attribute : obj.getAttributes()) {
			if ("Abbreviated_Number_Offset".equals(attribute.getId()))
				abbreviatedNumberBean.setAbreviatedNumberOffset(Integer.valueOf(attribute.getValue().toString()));
			else if ("Call_Number".equals(attribute.getId()))
				abbreviatedNumberBean.setCallNumber(attribute.getValue().toString());
			else if ("Annu_Name".equals(attribute.getId()))
				abbreviatedNumberBean.setName(attribute.getValue().toString());
			else if ("Annu_First_Name".equals(attribute.getId()))
				abbreviatedNumberBean.setFirstName(attribute.getValue().toString());
			else if ("Network_Node_Number".equals(attribute.getId()))
				abbreviatedNumberBean.setNodeNumber(Integer.valueOf(attribute.getValue().toString()));
			
			// Stops scanning once the offset is at least -1 and call number, first name and name
			// are all non-null. Network_Node_Number is not part of this test, so the node number
			// is set only if that attribute comes before the scan stops.
			if (abbreviatedNumberBean.getAbreviatedNumberOffset() >= -1 && abbreviatedNumberBean.getCallNumber() != null 
					&& abbreviatedNumberBean.getFirstName() != null && abbreviatedNumberBean.getName() != null)
				break;
		}

		return abbreviatedNumberBean;
	}
	
	/**
	 * With a non-null stationType, the filter becomes "Station_Type = " plus the enum's toString,
	 * for example "Station_Type = X" for a constant X. With null, no filter is set and all
	 * subscribers of node 1 are listed.
	 */
	public List<User> getUsers(StationType stationType) throws McdoProblemException {
		McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
		if (stationType != null) {
			mcdoObject.setFilter("Station_Type = " + stationType);
		}
		mcdoObject.setObjectClass("Subscriber")
		.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
		.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Station_Type"));
		List<McdoObject> result =  getConnection().get(mcdoObject);
		List<User> users = new ArrayList<User>();
		if (result != null) {
			for (McdoObject object : result) {
				String userNumber = (String) ((McdoAttribute)object.getObjectInstance().get(1)).getValue();
				users.add(getConnection().makeUser(userNumber));
			}
			return users;
		}
		
		return null;
	}

	/**
	 * Same station-type filter as getUsers, but it requests no attribute ids and maps each object
	 * to a full UserBean. It returns null when get returns null.
	 */
	@Override
	public List<UserBean> getUserBeans(StationType stationType) throws McdoProblemException {
		McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
		if (stationType != null) {
			mcdoObject.setFilter("Station_Type = " + stationType);
		}
		mcdoObject.setObjectClass("Subscriber")
		.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1));
		List<McdoObject> result =  getConnection().get(mcdoObject);
		List<UserBean> users = new ArrayList<UserBean>();
		if (result != null) {
			for (McdoObject object : result) {
				UserBean userBean = buildUserBeanFromMcDoObject(object);
				users.add(userBean);
			}
			return users;
		}
		
		return null;
	}

	/**
	 * Lists attendant consoles as Attendant objects made by the connection from each console
	 * number. It returns null when get returns null.
	 */
	@Override
	public List<Attendant> getAttendants() throws McdoProblemException {
		McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
		mcdoObject.setObjectClass("Attendant_Console")
		.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
		.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(1));
		List<McdoObject> result =  getConnection().get(mcdoObject);
		List<Attendant> attendants = new ArrayList<Attendant>();
		if (result != null) {
			for (McdoObject object : result) {
				// Index 2 is the third instance attribute, after Network_Node_Number and
				// One_Instance. It is cast to String.
				String attendantNumber = (String) ((McdoAttribute)object.getObjectInstance().get(2)).getValue();
				attendants.add(getConnection().makeAttendant(attendantNumber));
			}
			return attendants;
		}
		
		return null;
	}
	
	/**
	 * Builds one AttendantGroup per returned object and fills in its id and name from the
	 * attribute list by position, not by id.
	 */
	@Override
	public List<AttendantGroup> getAttendantGroups() throws McdoProblemException {
		McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
		mcdoObject.setObjectClass("Attendant_Group")
		.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
		.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(1));
		List<McdoObject> result =  getConnection().get(mcdoObject);
		List<AttendantGroup> attendantGroups = new ArrayList<AttendantGroup>();
		if (result != null) {
			for (McdoObject object : result) {
				String attendantGroupNumber = (String) ((McdoAttribute)object.getObjectInstance().get(2)).getValue();
				// The cast requires makeAttendantGroup to return an AttendantGroupImpl, because
				// only that type exposes setGroupId and setName here.
				AttendantGroupImpl attendantGroup = (AttendantGroupImpl)getConnection().makeAttendantGroup(attendantGroupNumber); 
				// Relies on attribute order: index 1 must hold an Integer group id and index 2 a
				// String name. Any other order or type raises ClassCastException.
				attendantGroup.setGroupId((Integer) ((McdoAttribute)object.getAttributes().get(1)).getValue());
				attendantGroup.setName((String) ((McdoAttribute)object.getAttributes().get(2)).getValue());
				attendantGroups.add(attendantGroup);
			}
			return attendantGroups;
		}
		
		return null;
	}

	/**
	 * Triggers the Immediate_activation action on the node's Broadcast object. It sends no
	 * attributes and returns nothing.
	 */
	public void activateImmediateBroadcast() throws McdoProblemException { 
		McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
		mcdoObject.setObjectClass("Broadcast")
		.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
		.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(1))
		.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(1));
		
		getConnection().action(Action.Immediate_activation, mcdoObject);
	}

	/**
	 * Looks up one subscriber by directory number. It returns a bean built from the first object
	 * in the result, or null when the result is null or empty. Any further objects are ignored.
	 */
	@Override
	public UserBean getUserBean(String userDn) throws McdoProblemException {
		McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
		mcdoObject.setObjectClass("Subscriber")
		.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
		.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Directory_Number").setValue(userDn));
		List<McdoObject> result =  getConnection().get(mcdoObject);
		if (result != null) {
			// The loop body returns on its first pass, so at most one object is ever read.
			for (Iterator iterator = result.iterator(); iterator.hasNext();) {
				McdoObject obj = (McdoObject) iterator.next();
				return buildUserBeanFromMcDoObject(obj);
			}
		}
		return null;
	}

	/**
	 * Maps one Subscriber object to a UserBean. The directory number comes from instance position
	 * 1, and the other fields come from attributes matched by id. Unknown ids are ignored. Integer
	 * fields are parsed from toString, so a non-numeric value throws NumberFormatException.
	 */
	private UserBean buildUserBeanFromMcDoObject(McdoObject obj) {
		String userNumber = (String) ((McdoAttribute)obj.getObjectInstance().get(1)).getValue();
		UserBean userBean = new UserBean();
		userBean.setDirectoryNumber(userNumber);

		for (McdoAttribute attribute : obj.getAttributes()) {
			if ("Entity_Number".equals(attribute.getId()))
				userBean.setEntityNumber(Integer.valueOf(attribute.getValue().toString()));
			else if ("Secret_Code".equals(attribute.getId()))
				userBean.setSecretCode(attribute.getValue().toString());
			else if ("Destination_Node".equals(attribute.getId()))
				userBean.setNodeNumber(Integer.valueOf(attribute.getValue().toString()));
			else if ("Station_Type".equals(attribute.getId())){
				// A Station_Type name that matches no StationType constant becomes UNKNOWN instead
				// of failing the whole mapping.
				try{
					userBean.setStationType(StationType.valueOf(attribute.getValue().toString()));
				}catch(IllegalArgumentException iae){
					userBean.setStationType(StationType.UNKNOWN);
				}
			}
			else if ("Public_Network_Category_Id".equals(attribute.getId()))
				userBean.setNetworkCategory(Integer.valueOf(attribute.getValue().toString()));
			else if ("Annu_First_Name".equals(attribute.getId()))
				userBean.setFirstName(attribute.getValue().toString());
			else if ("Annu_Name".equals(attribute.getId()))
				userBean.setLastName(attribute.getValue().toString());
			else if ("Facility_Category_Id".equals(attribute.getId()))
				userBean.setPhoneFacilitycategory(Integer.valueOf(attribute.getValue().toString()));
			else if ("Cost_Center_Id".equals(attribute.getId()))
				userBean.setCostCenterId(Integer.valueOf(attribute.getValue().toString()));
			else if ("Multi_Line_Station".equals(attribute.getId()))
				userBean.setMultiline(attribute.getValue().toString());
			else if ("Voice_Mail_Directory_Number".equals(attribute.getId()))
				userBean.setVoiceMailNumber(attribute.getValue().toString());
			else if ("Pickup_Group_Name".equals(attribute.getId()))
				userBean.setPickupGroupName(attribute.getValue().toString());
			else if ("Station_Group_Directory_Number".equals(attribute.getId()))
				userBean.setHuntingGroupNumber(attribute.getValue().toString());
			else if ("ACD_Type".equals(attribute.getId()))
				userBean.setProAcdType(ACDType.valueOf(attribute.getValue().toString()));
			else if ("Call_By_Name_Mini_Messaging_Right".equals(attribute.getId()))
				userBean.setMiniMessage(attribute.getValue().toString());
			else if ("Valid_For_Call_By_Name".equals(attribute.getId()))
				userBean.setCallByName(attribute.getValue().toString());

			// Early exit: once every mapped string or enum field is non-null and every int field
			// is above -1, the remaining attributes are skipped. If any field is never filled, the
			// loop simply runs to the end.
			if (userBean.getDirectoryNumber() != null && userBean.getEntityNumber() > -1 && userBean.getNodeNumber() > -1
					&& userBean.getStationType() != null && userBean.getSecretCode() != null && userBean.getNetworkCategory() > -1
					&& userBean.getFirstName() != null && userBean.getLastName() != null && userBean.getPhoneFacilitycategory() > -1
					&& userBean.getCostCenterId() > -1 && userBean.getMultiline() != null
					&& userBean.getVoiceMailNumber() != null && userBean.getPickupGroupName() != null
					&& userBean.getProAcdType() != null && userBean.getMiniMessage() != null
					&& userBean.getCallByName() != null && userBean.getHuntingGroupNumber() != null)
				break;
		}

		return userBean;
	}
	
	/**
	 * Writes a subscriber identified by its directory number. An int field is sent only when it is
	 * above -1, and an object field only when it is non-null. Enums are sent as name(), the form
	 * buildUserBeanFromMcDoObject reads back with valueOf.
	 */
	@Override
	public void setUserBean(UserBean userBean) throws McdoProblemException {
		McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
		mcdoObject.setObjectClass("Subscriber")
		.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
		.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Directory_Number").setValue(userBean.getDirectoryNumber()));
		
		if (userBean.getEntityNumber() > -1)
			mcdoObject.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Entity_Number").setValue(userBean.getEntityNumber()));
		if (userBean.getNodeNumber() > -1)
			mcdoObject.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Destination_Node").setValue(userBean.getNodeNumber()));
		// The enum name is the value sent, for example StationType.X goes out as "X". This keeps
		// the round trip through getUserBean consistent.
		if (userBean.getStationType() != null)
			mcdoObject.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Station_Type").setValue(userBean.getStationType().name()));
		if (userBean.getNetworkCategory() > -1)
			mcdoObject.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Public_Network_Category_Id").setValue(userBean.getNetworkCategory()));
		if (userBean.getLastName() != null)
			mcdoObject.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Annu_Name").setValue(userBean.getLastName()));
		if (userBean.getFirstName() != null)
			mcdoObject.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Annu_First_Name").setValue(userBean.getFirstName()));
		if (userBean.getPhoneFacilitycategory() > -1)
			mcdoObject.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Facility_Category_Id").setValue(userBean.getPhoneFacilitycategory()));
		if (userBean.getCostCenterId() > -1)
			mcdoObject.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Cost_Center_Id").setValue(userBean.getCostCenterId()));
		if (userBean.getMultiline() != null)
			mcdoObject.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Multi_Line_Station").setValue(userBean.getMultiline()));
		if (userBean.getVoiceMailNumber() != null)
			mcdoObject.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Voice_Mail_Directory_Number").setValue(userBean.getVoiceMailNumber()));
		if (userBean.getPickupGroupName() != null)
			mcdoObject.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Pickup_Group_Name").setValue(userBean.getPickupGroupName()));
		if (userBean.getHuntingGroupNumber() != null)
			mcdoObject.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Station_Group_Directory_Number").setValue(userBean.getHuntingGroupNumber()));	
		if (userBean.getSecretCode() != null)
			mcdoObject.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Secret_Code").setValue(userBean.getSecretCode()));
		if (userBean.getProAcdType() != null)
			mcdoObject.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("ACD_Type").setValue(userBean.getProAcdType().name()));
		if (userBean.getMiniMessage() != null)
			mcdoObject.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Call_By_Name_Mini_Messaging_Right").setValue(userBean.getMiniMessage()));
		if (userBean.getCallByName() != null)
			mcdoObject.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Valid_For_Call_By_Name").setValue(userBean.getCallByName()));

		// set updates the existing subscriber. createUserBean uses the same field mapping with
		// create, so a change to one mapping must be copied to the other and to
		// buildUserBeanFromMcDoObject.
		getConnection().set(mcdoObject);
	}
	
	/**
	 * Same attribute mapping and same -1/null skip rules as setUserBean, sent with create to add a
	 * new subscriber keyed by Directory_Number.
	 */
	@Override
	public void createUserBean(UserBean userBean) throws McdoProblemException {
		McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
		mcdoObject.setObjectClass("Subscriber")
		.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
		.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Directory_Number").setValue(userBean.getDirectoryNumber()));
		
		if (userBean.getEntityNumber() > -1)
			mcdoObject.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Entity_Number").setValue(userBean.getEntityNumber()));
		if (userBean.getNodeNumber() > -1)
			mcdoObject.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Destination_Node").setValue(userBean.getNodeNumber()));
		if (userBean.getStationType() != null)
			mcdoObject.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Station_Type").setValue(userBean.getStationType().name()));
		if (userBean.getNetworkCategory() > -1)
			mcdoObject.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Public_Network_Category_Id").setValue(userBean.getNetworkCategory()));
		if (userBean.getLastName() != null)
			mcdoObject.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Annu_Name").setValue(userBean.getLastName()));
		if (userBean.getFirstName() != null)
			mcdoObject.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Annu_First_Name").setValue(userBean.getFirstName()));
		if (userBean.getPhoneFacilitycategory() > -1)
			mcdoObject.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Facility_Category_Id").setValue(userBean.getPhoneFacilitycategory()));
		if (userBean.getCostCenterId() > -1)
			mcdoObject.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Cost_Center_Id").setValue(userBean.getCostCenterId()));
		if (userBean.getMultiline() != null)
			mcdoObject.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Multi_Line_Station").setValue(userBean.getMultiline()));
		if (userBean.getVoiceMailNumber() != null)
			mcdoObject.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Voice_Mail_Directory_Number").setValue(userBean.getVoiceMailNumber()));
		if (userBean.getPickupGroupName() != null)
			mcdoObject.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Pickup_Group_Name").setValue(userBean.getPickupGroupName()));
		if (userBean.getHuntingGroupNumber() != null)
			mcdoObject.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Station_Group_Directory_Number").setValue(userBean.getHuntingGroupNumber()));	
		if (userBean.getSecretCode() != null)
			mcdoObject.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Secret_Code").setValue(userBean.getSecretCode()));
		if (userBean.getProAcdType() != null)
			mcdoObject.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("ACD_Type").setValue(userBean.getProAcdType().name()));
		if (userBean.getMiniMessage() != null)
			mcdoObject.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Call_By_Name_Mini_Messaging_Right").setValue(userBean.getMiniMessage()));
		if (userBean.getCallByName() != null)
			mcdoObject.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Valid_For_Call_By_Name").setValue(userBean.getCallByName()));
		
		getConnection().create(mcdoObject);
	}
	
	/**
	 * Returns true only when the lookup returns exactly one Station_Group for the number. Zero
	 * matches, or more than one, give false.
	 */
	@Override
	public boolean isExistingStationGroup(String groupDn) throws  McdoProblemException {
		
		McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
		mcdoObject.setObjectClass("Station_Group")
		.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
		.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(1))
		.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Directory_Number").setValue(groupDn));
		List<McdoObject> result =  getConnection().get(mcdoObject);
		if(result.size()==1){
			
			return true;
			
		}else{
			return false;
		}
		
	}

	/**
	 * Returns one entry per Pickup_Group object, in result order. An object without
	 * Pick_Up_Group_Name contributes null. If the id appears twice, the last value wins.
	 */
	@Override
	public List<String> getAllPickUpGroup() throws McdoProblemException {
		McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
		mcdoObject.setObjectClass("Pickup_Group")
		.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
		.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(1));
		List<McdoObject> result =  getConnection().get(mcdoObject);
		List<String> groupName = new ArrayList<String>();
		for (McdoObject object : result) {
				String groupNameTmp = null;
				List<McdoAttribute> attributes = object.getAttributes();
				for (McdoAttribute attr : attributes) {
					if (attr.getId().equals("Pick_Up_Group_Name")) {
						groupNameTmp = attr.getValue().toString();
					}
				}
				groupName.add(groupNameTmp);
		}
		return groupName;
	}

	/**
	 * Same scan as getAllPickUpGroup, reading PG_Directory_Number from each ACD2_Processing_Group
	 * object. A missing attribute adds null to the list.
	 */
	@Override
	public List<String> getAllProcessingGroupNumber() throws McdoProblemException {
		McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
		mcdoObject.setObjectClass("ACD2_Processing_Group")
		.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
		.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(1))
		.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(1));
		
		List<McdoObject> result =  getConnection().get(mcdoObject);
		List<String> groupNumber = new ArrayList<String>();
		for (McdoObject object : result) {
				String group = null;
				List<McdoAttribute> attributes = object.getAttributes();
				for (McdoAttribute attr : attributes) {
					if (attr.getId().equals("PG_Directory_Number")) {
						group = attr.getValue().toString();
					}
				}
				groupNumber.add(group);
		}
		return groupNumber;
	}

	/**
	 * Lists Entity_Number of every Entity_Parameters object as a string, without parsing it. An
	 * object lacking the attribute adds null.
	 */
	@Override
	public List<String> getAllEntities() throws McdoProblemException {
		McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
		mcdoObject.setObjectClass("Entity_Parameters")
		.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1));
		List<McdoObject> result =  getConnection().get(mcdoObject);
		List<String> listEntities = new ArrayList<String>();
		for (McdoObject object : result) {
				String entityNumber = null;
				List<McdoAttribute> attributes = object.getAttributes();
				for (McdoAttribute attr : attributes) {
					if (attr.getId().equals("Entity_Number")) {
						entityNumber = attr.getValue().toString();
					}
				}
				listEntities.add(entityNumber);
		}
		return listEntities;
	}

	/**
	 * For each Station_Group, it reads Directory_Number and Directory_Name by id, asks the
	 * connection to make the group from the number, and then sets the name. A missing
	 * Directory_Name leaves the name null.
	 */
	@Override
	public List<StationGroup> getAllStationGroup() throws McdoProblemException {
		McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
		mcdoObject.setObjectClass("Station_Group")
		.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
		.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(1));
		List<McdoObject> result =  getConnection().get(mcdoObject);
		List<StationGroup> groupRes = new ArrayList<StationGroup>();
		for (McdoObject object : result) {
			
				List<McdoAttribute> attributes = object.getAttributes();
				String dirNumberTmp = null;
				String nameTmp = null;
				for (McdoAttribute attr : attributes) {
					if (attr.getId().equals("Directory_Number")) {
						dirNumberTmp = attr.getValue().toString();	
					}else if (attr.getId().equals("Directory_Name")) {
						nameTmp = attr.getValue().toString();	
					}
				}
				
				StationGroup group = getConnection().makeStationGroup(dirNumberTmp);
				group.setName(nameTmp);
				groupRes.add(group);
		}
		return groupRes;
	}

	/**
	 * Checks existence with the same three-key lookup as isExistingStationGroup. On exactly one
	 * match, it builds the group from the given number, without setting a name. In every other
	 * case it returns null.
	 */
	@Override
	public StationGroup getStationGroup(String directoryNumber) throws McdoProblemException {
		McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
		mcdoObject.setObjectClass("Station_Group")
		.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
		.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(1))
		.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Directory_Number").setValue(directoryNumber));
		
		List<McdoObject> result = getConnection().get(mcdoObject);
		if(result!=null){
			if(result.size()==1){
				
				StationGroup group = getConnection().makeStationGroup(directoryNumber);
				return group;
				
			}
		}
		
		return null;
		
	}
	
	/**
	 * The class id starts in lower case, unlike the other classes here. Each returned object
	 * becomes a new EventForwardingDiscriminatorImpl with efdId and destination copied by id.
	 * Absent attributes stay unset.
	 */
	@Override
	public List<EventForwardingDiscriminator> getAllEventForwardingDiscriminators() throws McdoProblemException {
		McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
		mcdoObject.setObjectClass("eventForwardingDiscriminator")
		.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1));
		List<McdoObject> result =  getConnection().get(mcdoObject);
		List<EventForwardingDiscriminator> efds = new ArrayList<EventForwardingDiscriminator>();
		for (McdoObject object : result) {
			
				EventForwardingDiscriminator tmp = new EventForwardingDiscriminatorImpl();
				List<McdoAttribute> attributes = object.getAttributes();
				for (McdoAttribute attr : attributes) {
					if (attr.getId().equals("efdId")) {
						tmp.setEfdId(attr.getValue().toString());	
					}
					else if (attr.getId().equals("destination")) {
						tmp.setDestination(attr.getValue().toString());	
					}
				}
				efds.add(tmp);
		}
		return efds;
	}

	/**
	 * Filters in memory after fetching all discriminators. An entry is kept when criteria is a
	 * substring of its destination or of its efdId. For example, criteria "12" keeps an entry
	 * whose efdId is "5120". criteria, destination and efdId must all be non-null, or
	 * String.contains throws NullPointerException.
	 */
	@Override
	public List<EventForwardingDiscriminator> getEventForwardingDiscriminator(String criteria) throws McdoProblemException {
		List<EventForwardingDiscriminator> efds = getAllEventForwardingDiscriminators();
		List<EventForwardingDiscriminator> filtered = new ArrayList<EventForwardingDiscriminator>();
		for (EventForwardingDiscriminator evt : efds) {
			if (evt.getDestination().contains(criteria) || evt.getEfdId().contains(criteria)) {
				filtered.add(evt);
			}
		}
		return filtered;
	}

	/**
	 * Deletes one discriminator, identified by node 1 and its efdId.
	 */
	@Override
	public void deleteEventForwardingDiscriminator(String efdId) throws McdoProblemException {
		McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
		mcdoObject.setObjectClass("eventForwardingDiscriminator")
		.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
		.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("efdId").setValue(efdId));
		getConnection().delete(mcdoObject);		
	}

	/**
	 * Builds one VoiceMailImpl per returned object, matching four attribute ids. Voice_Mail_Type
	 * goes through VoiceMailType.valueOf, so an unrecognised name throws IllegalArgumentException
	 * and no list is returned.
	 */
	@Override
	public List<VoiceMail> getAllVoiceMailNumbers() throws McdoProblemException {
		McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
		mcdoObject.setObjectClass("Voice_Mail_Directory_Number")
		.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
		.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(1));
		List<McdoObject> result =  getConnection().get(mcdoObject);
		List<VoiceMail> results = new ArrayList<VoiceMail>();
		for (McdoObject object : result) {
				VoiceMailImpl currentVoiceMail = new VoiceMailImpl ();
				List<McdoAttribute> attributes = object.getAttributes();
				for (McdoAttribute attr : attributes) {
					if (attr.getId().equals("Directory_Number")) {
						currentVoiceMail.setDirectory_Number(attr.getValue().toString());	
					}else if (attr.getId().equals("Voice_Mail_Type")) {
						currentVoiceMail.setVoice_Mail_Type(VoiceMailType.valueOf(attr.getValue().toString()));	
					}else if (attr.getId().equals("Voice_Mail_Server_Number")) {
						currentVoiceMail.setVoice_Mail_Server_Number(attr.getValue().toString());	
					}else if (attr.getId().equals("Directory_Name")) {
						currentVoiceMail.setDirectory_Name(attr.getValue().toString());	
					}
				}
				results.add(currentVoiceMail);
		}
		return results;
	}

	/**
	 * Collects every IP_Domain_Number attribute found, parsed to Integer. An object with no such
	 * attribute adds nothing, and a non-numeric value throws NumberFormatException.
	 */
	@Override
	public List<Integer> getAllIpDomaines() throws McdoProblemException {
		McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
		mcdoObject.setObjectClass("IP_Domain")
		.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
		.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(1));
		List<McdoObject> result =  getConnection().get(mcdoObject);
		List<Integer> result1 = new ArrayList<Integer>();
		for (McdoObject object : result) {
				List<McdoAttribute> attributes = object.getAttributes();
				for (McdoAttribute attr : attributes) {
					if (attr.getId().equals("IP_Domain_Number")) {
						String value = attr.getValue().toString();
						Integer newValue = Integer.valueOf(value);
						result1.add(newValue);
					}
				}
		}
		return result1;
	}
	
	/**
	 * Returns an empty map unless exactly one System_Parameters object comes back. From that
	 * object, it expands the Subscriber_Languages attribute, whose value is itself a list of
	 * attributes, into index-to-name entries.
	 */
	@Override
	public Map<Integer, String> getSubscriberLanguagesMap() throws McdoProblemException {
		
		McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
		mcdoObject.setObjectClass("System_Parameters")
		.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
		.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(1));
		List<McdoObject> result =  getConnection().get(mcdoObject);
		Map<Integer, String> languagesMap = new HashMap<Integer, String>();
		
		if(result.size()!=1){
			return languagesMap;
		}
		
		McdoObject systemParameters = result.get(0);
		
		List<McdoAttribute> attributes = systemParameters.getAttributes();
		for (McdoAttribute attr : attributes) {
			if (attr.getId().equals("Subscriber_Languages")) {
				Object subscriberLanguages = attr.getValue();
				// Only a value that is an ArrayList is expanded. Any other value type leaves the
				// map empty for that attribute.
				if(subscriberLanguages instanceof ArrayList){
					@SuppressWarnings("unchecked")
					List<McdoAttribute> attributesList = (ArrayList<McdoAttribute>)subscriberLanguages;
					for (McdoAttribute attribute : attributesList) {
						if(attribute.getId().startsWith("Language")){
							// The key is the text after "Language" in the id, parsed as an
							// integer. For example, id "Language3" splits into "" and "3", giving
							// key 3. A suffix that is not a number throws NumberFormatException.
							languagesMap.put(Integer.valueOf(attribute.getId().split("Language")[1]), attribute.getValue().toString());
						}
					}
				}
			}
		}
		
		return languagesMap;
		
	}

	/**
	 * Delegates with null, which sets no IP_Softphone_Emul filter, so all Tsc IP subscribers of
	 * node 1 are returned.
	 */
	@Override
	public Map<String, TscIPUser> getAllTscIpUsers() throws McdoProblemException {
		return getAllTscIpUsers(null);
	}

	/**
	 * Requests four attribute ids per Tsc IP subscriber and converts each result with
	 * TscIPUserFactory. A null flag sets no filter. TRUE filters on "IP_Softphone_Emul = Yes" and
	 * FALSE on "IP_Softphone_Emul = No".
	 */
	@Override
	public Map<String, TscIPUser> getAllTscIpUsers(Boolean emulationSoftPhoneActivated) throws McdoProblemException {
		TscIPUserFactory tscIPUserFactory = new TscIPUserFactory();
		McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
		mcdoObject.setObjectClass("Tsc_IP_subscriber")
				.addObjectInstance(
						getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
				.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Directory_Number").setValue(""))
				.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Ethernet_Address"))
				.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("IP_Softphone_Emul"))
				.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Annu_Name"))
				.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Annu_First_Name"));
		if ((emulationSoftPhoneActivated != null) && (emulationSoftPhoneActivated == true)) {
			mcdoObject.setFilter("IP_Softphone_Emul = Yes");
		} else if ((emulationSoftPhoneActivated != null) && (emulationSoftPhoneActivated == false)) {
			mcdoObject.setFilter("IP_Softphone_Emul = No");
		}
		List<McdoObject> result = getConnection().get(mcdoObject);

		Map<String, TscIPUser> tscIPUsersMap = new HashMap<String, TscIPUser>();

		// The map is keyed by each user's directory number. If two results share a number, the
		// later one replaces the earlier one, and iteration order is not preserved.
		for (McdoObject item : result) {
			TscIPUser tscIPUser = tscIPUserFactory.buildTscIpUser(item);
			tscIPUsersMap.put(tscIPUser.getDirectoryNumber(), tscIPUser);
		}
		return tscIPUsersMap;
	}
	
	/**
	 * Builds a map from Local_Number to Local_Number_Meaning for every Numbering_Plan entry. If
	 * two entries share the same local number, only the last one is kept.
	 */
	@Override
	public Map<String, String> getNumberinPlan() throws McdoProblemException{
		Map<String, String> numPlanMap = new HashMap<String, String>();
		McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
		mcdoObject.setObjectClass("Numbering_Plan")
		.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
		.addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(1))
		.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Local_Number"))
		.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Local_Number_Meaning"));
		
		List<McdoObject> result =  getConnection().get(mcdoObject);
		for(McdoObject item : result){
			String localNumber="";
			String localNumberMeaning="";
			for(McdoAttribute attribute : item.getAttributes()){
				if(attribute.getId().equals("Local_Number")){
					// String.valueOf turns a null value into the text "null" instead of throwing.
					localNumber=String.valueOf(attribute.getValue());
				}else if(attribute.getId().equals("Local_Number_Meaning")){
					localNumberMeaning=String.valueOf(attribute.getValue());
				}
			}
			numPlanMap.put(localNumber, localNumberMeaning);
		}
		
		return numPlanMap;
		
	}
	
	/**
	 * Produces count candidate numbers counting up from baseNumber, skipping those the numbering
	 * plan rejects. A baseNumber that is not an integer returns an empty list without querying the
	 * plan, and a count of 0 or less also returns an empty list.
	 */
	@Override
	public List<String> getAvailableNumbers(int count, String baseNumber) throws McdoProblemException{
		List<String> results = new ArrayList<String>();
		
		Integer baseNumberAsNumerical = null;
		
		try{
			baseNumberAsNumerical = Integer.valueOf(baseNumber);
		}catch(NumberFormatException e){
			return results;
		}
		
		// The plan is fetched once and reused for every candidate.
		Map<String, String> numberingPlanMap = getNumberinPlan();
		
		int i=0;
		// Candidates are baseNumber, baseNumber+1, and so on. The loop stops only once count
		// candidates have passed. Adding i to an Integer near Integer.MAX_VALUE wraps to negative
		// values.
		while (results.size() < count){
			String potentialFreeNumber = String.valueOf(baseNumberAsNumerical + i);
			
			boolean valid=true;
			for(String num : numberingPlanMap.keySet()){
				// A candidate is rejected when it starts with a plan prefix, unless that prefix's
				// meaning is "Routing" and the candidate is longer than the prefix. For example,
				// with base "3000", count 2, and a plan of {"30": "Routing", "3001": anything
				// else}: 3000 passes, 3001 is rejected by the "3001" entry, and 3002 passes,
				// giving ["3000", "3002"]. A candidate equal to a Routing prefix is rejected.
				if(potentialFreeNumber.startsWith(num) && 
						(numberingPlanMap.get(num).equals("Routing") && !potentialFreeNumber.equals(num) ) == false){
					valid=false;
					break;
				}
			}
			
			if(valid){
				results.add(potentialFreeNumber);
			}
			
			// i advances whether or not the candidate was added, so rejected numbers are skipped,
			// never retried.
			i++;
		}
		
		
		return results;
	}


}
