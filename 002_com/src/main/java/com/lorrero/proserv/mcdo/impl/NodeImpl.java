/*
 * Reads and writes telephony configuration objects on one node through a connection, and converts
 * the replies into beans and domain objects. Each public method builds a request object from the
 * factory. The request gets an object class, instance attributes that always begin with
 * Network_Node_Number set to 1, and optionally requested attribute ids or a filter string. The
 * request then goes to the connection's get, set, create, delete or action call. Replies are
 * mapped by matching each returned attribute id against fixed strings, and the private builders do
 * the per-object conversion. The class keeps no mutable state of its own, and only a few methods
 * call one another: getFullVersion, getAvailableNumbers, getEventForwardingDiscriminator,
 * getAllOxeDids and the no-argument getAllTscIpUsers.
 */
package com.lorrero.proserv.mcdo.impl;

import com.lorrero.proserv.mcdo.ACDType;
import com.lorrero.proserv.mcdo.Action;
import com.lorrero.proserv.mcdo.Attendant;
import com.lorrero.proserv.mcdo.AttendantGroup;
import com.lorrero.proserv.mcdo.CostCenter;
import com.lorrero.proserv.mcdo.CyclicSearchMode;
import com.lorrero.proserv.mcdo.Entity;
import com.lorrero.proserv.mcdo.EnumIpAddressMode;
import com.lorrero.proserv.mcdo.EventForwardingDiscriminator;
import com.lorrero.proserv.mcdo.ExternalCallbackTranslation;
import com.lorrero.proserv.mcdo.ExternalVoiceMail;
import com.lorrero.proserv.mcdo.ExternalVoiceMailType;
import com.lorrero.proserv.mcdo.FaciltyCategory;
import com.lorrero.proserv.mcdo.IPDomain;
import com.lorrero.proserv.mcdo.IPDomainAddress;
import com.lorrero.proserv.mcdo.McdoProblemException;
import com.lorrero.proserv.mcdo.Node;
import com.lorrero.proserv.mcdo.OxeDid;
import com.lorrero.proserv.mcdo.PbxType;
import com.lorrero.proserv.mcdo.Problem;
import com.lorrero.proserv.mcdo.RoutingTable;
import com.lorrero.proserv.mcdo.SingleAnswer;
import com.lorrero.proserv.mcdo.StationGroup;
import com.lorrero.proserv.mcdo.StationType;
import com.lorrero.proserv.mcdo.User;
import com.lorrero.proserv.mcdo.VoiceMail;
import com.lorrero.proserv.mcdo.VoiceMailType;
import com.lorrero.proserv.mcdo.core.McdoAttribute;
import com.lorrero.proserv.mcdo.core.McdoObject;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The connection, the object factory and the object tool come from superclass accessors. Read
 * methods handle an empty reply in different ways. Some return null when the connection returns
 * null, some return an empty list, and others loop over the reply without checking for null.
 * Callers must handle each method's convention separately.
 */
public class NodeImpl extends SimpleObjectImpl implements Node {

    /**
     * Holds the 26 subscriber attribute ids. isValidSubscriberAttribute uses them as a substring
     * filter, and buildUserBeanFromMcDoObject uses the array length as its stop count. Every entry
     * has a matching equality branch in that builder. If an id is added here without a branch, the
     * counter can never reach the length, so the loop reads every attribute.
     */
    static String[] SUBSCRIBER_ATTRIBUTES = {
        "Entity_Number", "Secret_Code", "Destination_Node", "Station_Type", "Public_Network_Category_Id",
        "Annu_First_Name", "Annu_Name", "UTF8_Phone_Book_Name", "UTF8_Phone_Book_First_Name", "Facility_Category_Id",
        "Cost_Center_Id", "Multi_Line_Station", "Voice_Mail_Directory_Number", "Pickup_Group_Name", "Station_Group_Directory_Number",
        "ACD_Type", "Call_By_Name_Mini_Messaging_Right", "Valid_For_Call_By_Name", "UTF8_Comment1", "UTF8_Comment2",
        "UTF8_Comment3", "UTF8_Comment4", "Private_Calling_Number", "Equipment_Address_Rack", "Equipment_Address_Board",
        "Equipment_Address_Terminal"
    };

    /**
     * Holds the five entity attribute ids that isValidEntityAttribute filters on.
     * getAllEntitiesAttributes stops after a literal count of 5, so that count and this array's
     * length must change together.
     */
    static String[] ENTITY_ATTRIBUTES = {"Entity_Number", "Name", "External_Callback_Id", "Isdn_Installation_Number", "Isdn_Sup_Installation_Number"};

    /**
     * Logger named after the runtime class. getAllOxeDids writes to it when a single translator
     * query fails and the method moves on.
     */
    Logger log = LogManager.getLogger(this.getClass());

    @Override
    public String getVersion() throws McdoProblemException {
        McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
        mcdoObject.setObjectClass("Node")
                .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
                .addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("@Nom_version"));

        List<McdoObject> result = getConnection().get(mcdoObject);
        return getMcdoObjectTool().getStringAttributeValue(result, "@Nom_version");
    }

    @Override
    public String getPatch() throws McdoProblemException {
        McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
        mcdoObject.setObjectClass("Node")
                .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
                .addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("@Num_patch"));
        List<McdoObject> result = getConnection().get(mcdoObject);
        return getMcdoObjectTool().getStringAttributeValue(result, "@Num_patch");
    }

    /**
     * Makes two separate queries and joins the results with a dot. If getVersion gives V and
     * getPatch gives P, the result is "V.P". A failure in either query ends the call with
     * McdoProblemException.
     */
    @Override
    public String getFullVersion() throws McdoProblemException {
        return getVersion() + "." + getPatch();
    }

    /**
     * Reads the Software_Version attribute of Node instance 1 as a string, using the same request
     * shape as getVersion.
     */
    @Override
    public String getCommercialVersion() throws McdoProblemException {
        McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
        mcdoObject.setObjectClass("Node")
                .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
                .addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Software_Version"));
        List<McdoObject> result = getConnection().get(mcdoObject);

        return getMcdoObjectTool().getStringAttributeValue(result, "Software_Version");
    }

    /**
     * Requests Node instance 1 without asking for any attribute, then reads the
     * Network_Node_Number instance value back from the reply as an int.
     */
    @Override
    public int getNodeNumber() throws McdoProblemException {
        McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
        mcdoObject.setObjectClass("Node").addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1));
        List<McdoObject> result = getConnection().get(mcdoObject);
        return getMcdoObjectTool().getIntInstanceValue(result, "Network_Node_Number");
    }

    /**
     * Lists Phone_Applications_COS objects and converts each one with
     * buildPhoneApplicationsCosBeanFromMcDoObjectWithEnabledAppItems. Only enabled application
     * items are kept.
     */
    @Override
    public List<PhoneApplicationsCosBean> getAllPhoneApplicationsCosBeansWithAppItemsEnabled() throws McdoProblemException {
        McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
        mcdoObject.setObjectClass("Phone_Applications_COS")
                .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
                .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(1))
                .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(1));

        List<McdoObject> result = getConnection().get(mcdoObject);
        List<PhoneApplicationsCosBean> phoneApplicationsCosList = new ArrayList<PhoneApplicationsCosBean>();

        // A null reply from the connection gives null here. A reply whose objects all lack enabled
        // items gives an empty list instead.
        if (result != null) {
            for (McdoObject obj : result) {
                PhoneApplicationsCosBean phoneApplicationsCosBean = buildPhoneApplicationsCosBeanFromMcDoObjectWithEnabledAppItems(obj);
                // Drops any class of service whose ten application slots are all disabled. Callers
                // therefore see only entries with at least one enabled item.
                if (phoneApplicationsCosBean.getAppItems().size() > 0) {
                    phoneApplicationsCosList.add(phoneApplicationsCosBean);
                }
            }
            return phoneApplicationsCosList;
        }
        return null;
    }

    /**
     * Looks up one Applications_List entry, addressed by applicationId, and reports whether its
     * stored URL matches the given one. A null reply gives false.
     */
    @Override
    public boolean checkPhoneApplicationUrl(int applicationId, String url) throws McdoProblemException {

        McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
        mcdoObject.setObjectClass("Applications_List")
                .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
                .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(1))
                .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(1))
                .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Application_Index").setValue(applicationId));

        List<McdoObject> result = getConnection().get(mcdoObject);

        if (result != null) {
            McdoObject obj = result.get(0);
            // The stored URL is taken by position, as the third attribute of the first returned
            // object, and is not matched by id. The comparison ignores case, so "ABC" and "abc"
            // count as a match.
            String applicationUrl = obj.getAttributes().get(2).getValue().toString();
            return url.equalsIgnoreCase(applicationUrl);
        }
        return false;
    }

    /**
     * Lists every Subscriber on node 1 and turns each one into a User handle through the
     * connection's makeUser. Only the directory number is read from each reply object.
     */
    @Override
    public List<User> getAllUsers() throws McdoProblemException {
        McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
        mcdoObject.setObjectClass("Subscriber")
                .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1));

        List<McdoObject> result = getConnection().get(mcdoObject);
        List<User> users = new ArrayList<User>();

        if (result != null) {
            for (McdoObject obj : result) {
                // The code treats the second instance attribute (index 1, the one after the node
                // number) as the subscriber's directory number and casts it to String.
                String userNumber = (String) obj.getObjectInstance().get(1).getValue();
                users.add(getConnection().makeUser(userNumber));
            }
            return users;
        }
        return null;
    }

    /**
     * Same query as getAllUsers, but each reply object becomes a full UserBean through
     * buildUserBeanFromMcDoObject instead of a User handle. A null reply gives null.
     */
    @Override
    public List<UserBean> getAllUserBeans() throws McdoProblemException {
        McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
        mcdoObject.setObjectClass("Subscriber")
                .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1));

        List<McdoObject> result = getConnection().get(mcdoObject);
        List<UserBean> users = new ArrayList<UserBean>();

        if (result != null) {
            for (McdoObject obj : result) {
                UserBean userBean = buildUserBeanFromMcDoObject(obj);
                users.add(userBean);
            }
            return users;
        }
        return null;
    }

   /**
    * Like getAllUserBeans, but the filter string is passed to the request exactly as given. Its
    * syntax is up to the connection, for example the "Station_Type = X" form built by
    * getUserBeans.
    */
   @Override
    public List<UserBean> getAllUserBeansWithFilter(String filter) throws McdoProblemException {
        McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
        mcdoObject.setObjectClass("Subscriber")
                .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1));
        mcdoObject.setFilter(filter);

        List<McdoObject> result = getConnection().get(mcdoObject);
        List<UserBean> users = new ArrayList<UserBean>();

        if (result != null) {
            for (McdoObject obj : result) {
                UserBean userBean = buildUserBeanFromMcDoObject(obj);
                users.add(userBean);
            }
            return users;
        }
        return null;
    }

    /**
     * Lists the Abbreviated_Number entries whose Area_Number equals rangeId, with the range id
     * sent as a string. Each entry goes through buildAbbreviatedBeanFromMcDoObject. A null reply
     * gives null.
     */
    @Override
    public List<AbbreviatedNumberBean> getAllAbbreviatedNumberBeansFromRange(String rangeId) throws McdoProblemException {
        McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
        mcdoObject.setObjectClass("Abbreviated_Number")
                .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
                .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(1))
                .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Area_Number").setValue(rangeId));

        List<McdoObject> result = getConnection().get(mcdoObject);
        List<AbbreviatedNumberBean> list = new ArrayList<AbbreviatedNumberBean>();

        if (result != null) {
            for (McdoObject obj : result) {
                AbbreviatedNumberBean AbbreviatedNumberBean = buildAbbreviatedBeanFromMcDoObject(obj);
                list.add(AbbreviatedNumberBean);
            }
            return list;
        }
        return null;
    }

    /**
     * Deletes the Subscriber on node 1 addressed by its directory number. Nothing is read back.
     */
    @Override
    public void deleteUser(String userNumber) throws McdoProblemException {
        McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
        mcdoObject.setObjectClass("Subscriber")
                .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
                .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Directory_Number")
                        .setValue(userNumber));

        getConnection().delete(mcdoObject);

    }

    /**
     * Deletes one abbreviated number, addressed by range and offset. Both key values are sent as
     * the strings given.
     */
    @Override
    public void deleteAbbreviatedNumberFromRange(String rangeId, String abreviatedNumberOffset) throws McdoProblemException {
        McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
        mcdoObject.setObjectClass("Abbreviated_Number")
                .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
                .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(1))
                .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Area_Number").setValue(rangeId))
                .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Abbreviated_Number_Offset")
                        .setValue(abreviatedNumberOffset));

        getConnection().delete(mcdoObject);

    }

    /**
     * Creates an abbreviated number in a range. Integer.valueOf(rangeId) throws
     * NumberFormatException for a non-numeric range before anything is sent. The getter and delete
     * methods send rangeId as a string, but this method converts it.
     */
    @Override
    public void createAbbreviatedNumberInRange(String rangeId, AbbreviatedNumberBean bean) throws McdoProblemException {
        McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
        mcdoObject.setObjectClass("Abbreviated_Number")
                .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
                .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(1))
                .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Area_Number").setValue(Integer.valueOf(rangeId)))
                .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Abbreviated_Number_Offset").setValue(bean.getAbreviatedNumberOffset()));

        // The offset goes both into the instance key and into the attribute list, so the created
        // object carries the same offset it is addressed by.
        mcdoObject.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Abbreviated_Number_Offset").setValue(bean.getAbreviatedNumberOffset()));
        mcdoObject.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Call_Number").setValue(bean.getCallNumber()));
        mcdoObject.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Annu_Name").setValue(bean.getName()));
        // Overflow_Number_Offset and Timed_forwarding_Nr_Offset are always created with -1. The
        // bean has no fields for them. Name, first name and call number are sent even when they
        // are null.
        mcdoObject.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Overflow_Number_Offset").setValue(-1));
        mcdoObject.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Annu_First_Name").setValue(bean.getFirstName()));
        mcdoObject.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Timed_forwarding_Nr_Offset").setValue(-1));

        getConnection().create(mcdoObject);

    }

    /**
     * Updates an abbreviated number in place. The offset is always sent, and the other three
     * fields are sent only when they are non-null. A bean with only an offset therefore changes
     * nothing beyond re-sending that offset.
     */
    @Override
    public void modifyAbbreviatedNumberInRange(String rangeId, AbbreviatedNumberBean abbreviatedNumberBean) throws McdoProblemException {
        McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
        mcdoObject.setObjectClass("Abbreviated_Number")
                .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
                .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(1))
                .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Area_Number").setValue(rangeId))
                .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Abbreviated_Number_Offset")
                        .setValue(abbreviatedNumberBean.getAbreviatedNumberOffset()));

        mcdoObject.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Abbreviated_Number_Offset")
                .setValue(abbreviatedNumberBean.getAbreviatedNumberOffset()));

        // A null field means "leave unchanged", so the object keeps its current value for that
        // field.
        if (abbreviatedNumberBean.getCallNumber() != null) {
            mcdoObject.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Call_Number").setValue(abbreviatedNumberBean.getCallNumber()));
        }

        if (abbreviatedNumberBean.getName() != null) {
            mcdoObject.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Annu_Name").setValue(abbreviatedNumberBean.getName()));
        }

        if (abbreviatedNumberBean.getFirstName() != null) {
            mcdoObject.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Annu_First_Name").setValue(abbreviatedNumberBean.getFirstName()));
        }

        getConnection().set(mcdoObject);
    }

    /**
     * Fills an AbbreviatedNumberBean from the reply attributes by id. Unknown ids are ignored.
     * Each value goes through toString, so a null value throws NullPointerException.
     */
    private AbbreviatedNumberBean buildAbbreviatedBeanFromMcDoObject(McdoObject obj) {
        AbbreviatedNumberBean abbreviatedNumberBean = new AbbreviatedNumberBean();
        for (McdoAttribute attribute : obj.getAttributes()) {
            if ("Abbreviated_Number_Offset".equals(attribute.getId())) {
                // Integer.valueOf on the string form of the value. A non-numeric offset throws
                // NumberFormatException and stops the whole listing in
                // getAllAbbreviatedNumberBeansFromRange.
                abbreviatedNumberBean.setAbreviatedNumberOffset(Integer.valueOf(attribute.getValue().toString()));
            } else if ("Call_Number".equals(attribute.getId())) {
                abbreviatedNumberBean.setCallNumber(attribute.getValue().toString());
            } else if ("Annu_Name".equals(attribute.getId())) {
                abbreviatedNumberBean.setName(attribute.getValue().toString());
            } else if ("Annu_First_Name".equals(attribute.getId())) {
                abbreviatedNumberBean.setFirstName(attribute.getValue().toString());
            } else if ("Network_Node_Number".equals(attribute.getId())) {
                abbreviatedNumberBean.setNodeNumber(Integer.valueOf(attribute.getValue().toString()));
            }
            // The loop stops early once the offset is at least -1 and the call number, first name
            // and name are all non-null. For example, if the reply lists offset, call number, name
            // and then first name, the loop stops after first name and any later
            // Network_Node_Number is never read.
            if (!(abbreviatedNumberBean.getAbreviatedNumberOffset() < -1 || abbreviatedNumberBean.getCallNumber() == null
                    || abbreviatedNumberBean.getFirstName() == null || abbreviatedNumberBean.getName() == null)) {
                break;
            }
        }
        return abbreviatedNumberBean;
    }

    /**
     * Returns User handles for subscribers. When stationType is null, no filter is set and every
     * subscriber on node 1 is returned. Only the Station_Type attribute is requested, because the
     * handles need just the directory number.
     */
    @Override
    public List<User> getUsers(StationType stationType) throws McdoProblemException {
        McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
        if (stationType != null) {
            // The filter uses the enum's toString, so the filter value follows the constant's name
            // unless the enum overrides toString.
            mcdoObject.setFilter("Station_Type = " + stationType);
        }
        mcdoObject.setObjectClass("Subscriber")
                .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
                .addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Station_Type"));

        List<McdoObject> result = getConnection().get(mcdoObject);
        List<User> users = new ArrayList<User>();

        if (result != null) {
            for (McdoObject obj : result) {
                String userNumber = (String) obj.getObjectInstance().get(1).getValue();
                users.add(getConnection().makeUser(userNumber));
            }
            return users;
        }
        return null;
    }

    /**
     * Same filter as getUsers, but it requests the full subscriber objects and builds a UserBean
     * from each one. A null reply gives null.
     */
    @Override
    public List<UserBean> getUserBeans(StationType stationType) throws McdoProblemException {
        McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
        if (stationType != null) {
            mcdoObject.setFilter("Station_Type = " + stationType);
        }
        mcdoObject.setObjectClass("Subscriber")
                .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1));

        List<McdoObject> result = getConnection().get(mcdoObject);
        List<UserBean> users = new ArrayList<UserBean>();

        if (result != null) {
            for (McdoObject obj : result) {
                UserBean userBean = buildUserBeanFromMcDoObject(obj);
                users.add(userBean);
            }
            return users;
        }
        return null;
    }

    /**
     * Lists Attendant_Console objects and turns each into an Attendant through the connection's
     * makeAttendant.
     */
    @Override
    public List<Attendant> getAttendants() throws McdoProblemException {
        McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
        mcdoObject.setObjectClass("Attendant_Console")
                .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
                .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(1));

        List<McdoObject> result = getConnection().get(mcdoObject);
        List<Attendant> attendants = new ArrayList<Attendant>();

        if (result != null) {
            for (McdoObject obj : result) {
                // The attendant number is the third instance attribute (index 2), after node
                // number and One_Instance. It is cast to String.
                String attendantNumber = (String) obj.getObjectInstance().get(2).getValue();
                attendants.add(getConnection().makeAttendant(attendantNumber));
            }
            return attendants;
        }
        return null;
    }

    /**
     * Lists Attendant_Group objects and makes a group handle for each one. The handle is then
     * filled with its group id and name, read from the reply by position.
     */
    @Override
    public List<AttendantGroup> getAttendantGroups() throws McdoProblemException {
        McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
        mcdoObject.setObjectClass("Attendant_Group")
                .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
                .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(1));

        List<McdoObject> result = getConnection().get(mcdoObject);
        List<AttendantGroup> attendantGroups = new ArrayList<AttendantGroup>();

        if (result != null) {
            for (McdoObject obj : result) {
                String attendantGroupNumber = (String) obj.getObjectInstance().get(2).getValue();
                // The downcast to AttendantGroupImpl is needed because setGroupId and setName are
                // called on the implementation. If makeAttendantGroup returned another type, this
                // would throw ClassCastException.
                AttendantGroupImpl attendantGroup = (AttendantGroupImpl) getConnection().makeAttendantGroup(attendantGroupNumber);
                // The second and third attributes (index 1 and 2) are taken as group id and name
                // by position, with no id check. A change in the reply's attribute order would put
                // the wrong values in these fields.
                attendantGroup.setGroupId((Integer) obj.getAttributes().get(1).getValue());
                attendantGroup.setName((String) obj.getAttributes().get(2).getValue());
                attendantGroups.add(attendantGroup);
            }
            return attendantGroups;
        }
        return null;
    }

    /**
     * Sends the Immediate_activation action to Broadcast instance 1. The request carries no
     * attributes, and no result is read back.
     */
    @Override
    public void activateImmediateBroadcast() throws McdoProblemException {
        McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
        mcdoObject.setObjectClass("Broadcast")
                .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
                .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(1))
                .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(1));

        getConnection().action(Action.Immediate_activation, mcdoObject);
    }

    /**
     * Fetches one subscriber by directory number and converts it with buildUserBeanFromMcDoObject.
     * It returns null when the reply is null or empty.
     */
    @Override
    public UserBean getUserBean(String userDn) throws McdoProblemException {
        McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
        mcdoObject.setObjectClass("Subscriber")
                .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
                .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Directory_Number").setValue(userDn));

        List<McdoObject> result = getConnection().get(mcdoObject);

        if (result != null) {
            for (McdoObject obj : result) {
                // Returns on the first object, so any further objects in the reply are ignored.
                return buildUserBeanFromMcDoObject(obj);
            }
        }
        return null;
    }

    /**
     * Converts one App_Item attribute whose value is itself a list of attributes. Element 0 holds
     * the application index and element 1 holds the enabled flag. Their ids are not checked.
     */
    private AppItemBean buildAppItemBeanFromMcDoAttribute(McdoAttribute attribute) {

        List<McdoAttribute> appItemAttributes = (List<McdoAttribute>) attribute.getValue();

        AppItemBean appItemBean = new AppItemBean();
        appItemBean.setApplicationIndex(Integer.valueOf(appItemAttributes.get(0).getValue().toString()));

        boolean appItemEnabled = false;
        // Only the exact string "1" counts as enabled. "0", "true" or anything else leaves the
        // item disabled, and the COS builder then drops it.
        if ("1".equals(appItemAttributes.get(1).getValue().toString())) {
            appItemEnabled = true;
        }
        appItemBean.setApplicationEnabled(appItemEnabled);
        return appItemBean;
    }

    /**
     * Builds a Phone_Applications_COS bean that holds only its enabled application items. The id
     * comes from the instance key, and the items come from the App_Item attributes.
     */
    private PhoneApplicationsCosBean buildPhoneApplicationsCosBeanFromMcDoObjectWithEnabledAppItems(McdoObject obj) {

        // The fourth instance attribute (index 3) is the COS id. The (int) cast unboxes an
        // Integer, so any other value type throws ClassCastException.
        int phoneApplicationsCosId = (int) obj.getObjectInstance().get(3).getValue();

        PhoneApplicationsCosBean phoneApplicationsCosBean = new PhoneApplicationsCosBean();
        phoneApplicationsCosBean.setPhoneApplicationsCosId(phoneApplicationsCosId);
        phoneApplicationsCosBean.setAppItems(new ArrayList<AppItemBean>());

        // Each of the ten App_Item ids is handled the same way: convert the attribute, then keep
        // the item only if it is enabled. Attributes with any other id are skipped.
        for (McdoAttribute attribute : obj.getAttributes()) {
            if ("App_Item_No1".equals(attribute.getId())) {
                AppItemBean appItemBean = buildAppItemBeanFromMcDoAttribute(attribute);
                if (appItemBean.isApplicationEnabled()) {
                    phoneApplicationsCosBean.getAppItems().add(appItemBean);
                }
            } else if ("App_Item_No2".equals(attribute.getId())) {
                AppItemBean appItemBean = buildAppItemBeanFromMcDoAttribute(attribute);
                if (appItemBean.isApplicationEnabled()) {
                    phoneApplicationsCosBean.getAppItems().add(appItemBean);
                }
            } else if ("App_Item_No3".equals(attribute.getId())) {
                AppItemBean appItemBean = buildAppItemBeanFromMcDoAttribute(attribute);
                if (appItemBean.isApplicationEnabled()) {
                    phoneApplicationsCosBean.getAppItems().add(appItemBean);
                }
            } else if ("App_Item_No4".equals(attribute.getId())) {
                AppItemBean appItemBean = buildAppItemBeanFromMcDoAttribute(attribute);
                if (appItemBean.isApplicationEnabled()) {
                    phoneApplicationsCosBean.getAppItems().add(appItemBean);
                }
            } else if ("@App_Item_No5".equals(attribute.getId())) {
                // Slots five to ten are matched with a leading '@', while slots one to four are
                // not. Matching is exact, so an id spelled the other way is ignored.
                AppItemBean appItemBean = buildAppItemBeanFromMcDoAttribute(attribute);
                if (appItemBean.isApplicationEnabled()) {
                    phoneApplicationsCosBean.getAppItems().add(appItemBean);
                }
            } else if ("@App_Item_No6".equals(attribute.getId())) {
                AppItemBean appItemBean = buildAppItemBeanFromMcDoAttribute(attribute);
                if (appItemBean.isApplicationEnabled()) {
                    phoneApplicationsCosBean.getAppItems().add(appItemBean);
                }
            } else if ("@App_Item_No7".equals(attribute.getId())) {
                AppItemBean appItemBean = buildAppItemBeanFromMcDoAttribute(attribute);
                if (appItemBean.isApplicationEnabled()) {
                    phoneApplicationsCosBean.getAppItems().add(appItemBean);
                }
            } else if ("@App_Item_No8".equals(attribute.getId())) {
                AppItemBean appItemBean = buildAppItemBeanFromMcDoAttribute(attribute);
                if (appItemBean.isApplicationEnabled()) {
                    phoneApplicationsCosBean.getAppItems().add(appItemBean);
                }
            } else if ("@App_Item_No9".equals(attribute.getId())) {
                AppItemBean appItemBean = buildAppItemBeanFromMcDoAttribute(attribute);
                if (appItemBean.isApplicationEnabled()) {
                    phoneApplicationsCosBean.getAppItems().add(appItemBean);
                }
            } else if ("@App_Item_No10".equals(attribute.getId())) {
                AppItemBean appItemBean = buildAppItemBeanFromMcDoAttribute(attribute);
                if (appItemBean.isApplicationEnabled()) {
                    phoneApplicationsCosBean.getAppItems().add(appItemBean);
                }
            }

            // The early exit happens only when the id is above -1 and exactly ten items are kept,
            // meaning all ten slots are enabled. In any other case every attribute is examined.
            if (!(phoneApplicationsCosBean.getPhoneApplicationsCosId() <= -1 || phoneApplicationsCosBean.getAppItems().size() != 10)) {
                break;
            }
        }
        return phoneApplicationsCosBean;
    }

    /**
     * Uses StringUtils.indexOfAny, which finds whether any listed id occurs anywhere inside
     * inputStr, so this is a substring test. "Annu_Name" passes, and so does "UTF8_Comment10"
     * because it contains "UTF8_Comment1". A null id gives -1 and is rejected.
     */
    private static boolean isValidSubscriberAttribute(String inputStr) {

        if (StringUtils.indexOfAny(inputStr, SUBSCRIBER_ATTRIBUTES) == -1) {

            return false;
        }

        return true;
    }

    /**
     * Builds a UserBean from a Subscriber reply object. It takes the directory number from the
     * instance key, then fills fields from the attributes whose ids are in SUBSCRIBER_ATTRIBUTES.
     * Absent attributes leave the bean's default values untouched.
     */
    private UserBean buildUserBeanFromMcDoObject(McdoObject obj) {

        // Index 1 of the instance list holds the directory number, after Network_Node_Number at
        // index 0, which is the same layout getAllUsers relies on.
        String userNumber = (String) obj.getObjectInstance().get(1).getValue();
        UserBean userBean = new UserBean();
        userBean.setDirectoryNumber(userNumber);
        // Counts recognised attributes. Once it reaches the size of SUBSCRIBER_ATTRIBUTES (26
        // entries, each with a branch below), the loop leaves any remaining attributes unread.
        int attrNumber = 0;

        for (McdoAttribute attribute : obj.getAttributes()) {

            String idName = attribute.getId();

            // This substring filter skips most ids cheaply. An id that only contains a listed name
            // still reaches the chain below, matches no branch, and leaves the counter unchanged.
            if (!isValidSubscriberAttribute(idName)) {
                continue;
            }

            // The numeric fields go through Integer.valueOf on toString. A non-numeric value
            // throws NumberFormatException, and the exception stops the whole listing that called
            // this builder.
            if ("Equipment_Address_Rack".equals(idName)) {
                userBean.setEquipmentAddressRack(Integer.valueOf(attribute.getValue().toString()));
                attrNumber++;
            } else if ("Equipment_Address_Board".equals(idName)) {
                userBean.setEquipmentAddressBoard(Integer.valueOf(attribute.getValue().toString()));
                attrNumber++;
            } else if ("Equipment_Address_Terminal".equals(idName)) {
                userBean.setEquipmentAddressTerminal(Integer.valueOf(attribute.getValue().toString()));
                attrNumber++;
            } else if ("Entity_Number".equals(idName)) {
                userBean.setEntityNumber(Integer.valueOf(attribute.getValue().toString()));
                attrNumber++;
            } else if ("Secret_Code".equals(idName)) {
                userBean.setSecretCode(attribute.getValue().toString());
                attrNumber++;
            } else if ("Destination_Node".equals(idName)) {
                userBean.setNodeNumber(Integer.valueOf(attribute.getValue().toString()));
                attrNumber++;
            } else if ("Station_Type".equals(idName)) {
                // The counter goes up before the conversion, so an unparsable station type still
                // counts toward the early exit.
                attrNumber++;

                try {
                    // StationType.valueOf needs the exact constant name. Any other string throws
                    // IllegalArgumentException, which is caught and mapped to StationType.UNKNOWN,
                    // so a new station type on the node does not stop the read.
                    userBean.setStationType(StationType.valueOf(attribute.getValue().toString()));
                } catch (IllegalArgumentException iae) {

                    userBean.setStationType(StationType.UNKNOWN);
                }

            } else if ("Public_Network_Category_Id".equals(idName)) {
                userBean.setNetworkCategory(Integer.valueOf(attribute.getValue().toString()));
                attrNumber++;
            } else if ("Annu_First_Name".equals(idName)) {
                userBean.setFirstName(attribute.getValue().toString());
                attrNumber++;
            } else if ("Annu_Name".equals(idName)) {
                userBean.setLastName(attribute.getValue().toString());
                attrNumber++;
            } else if ("UTF8_Phone_Book_Name".equals(idName)) {
                userBean.setPhoneBookNameUTF8(attribute.getValue().toString());
                attrNumber++;
            } else if ("UTF8_Phone_Book_First_Name".equals(idName)) {
                userBean.setPhoneBookFirstNameUTF8(attribute.getValue().toString());
                attrNumber++;
            } else if ("Facility_Category_Id".equals(idName)) {
                userBean.setPhoneFacilitycategory(Integer.valueOf(attribute.getValue().toString()));
                attrNumber++;
            } else if ("Cost_Center_Id".equals(idName)) {
                userBean.setCostCenterId(Integer.valueOf(attribute.getValue().toString()));
                attrNumber++;
            } else if ("Multi_Line_Station".equals(idName)) {
                userBean.setMultiline(attribute.getValue().toString());
                attrNumber++;
            } else if ("Voice_Mail_Directory_Number".equals(idName)) {
                userBean.setVoiceMailNumber(attribute.getValue().toString());
                attrNumber++;
            } else if ("Pickup_Group_Name".equals(idName)) {
                userBean.setPickupGroupName(attribute.getValue().toString());
                attrNumber++;
            } else if ("Station_Group_Directory_Number".equals(idName)) {
                userBean.setHuntingGroupNumber(attribute.getValue().toString());
                attrNumber++;
            } else if ("ACD_Type".equals(idName)) {
                // ACD_Type has no fallback, unlike Station_Type. A name that ACDType does not know
                // throws IllegalArgumentException out of this builder.
                userBean.setProAcdType(ACDType.valueOf(attribute.getValue().toString()));
                attrNumber++;
            } else if ("Call_By_Name_Mini_Messaging_Right".equals(idName)) {
                userBean.setMiniMessage(attribute.getValue().toString());
                attrNumber++;
            } else if ("Valid_For_Call_By_Name".equals(idName)) {
                userBean.setCallByName(attribute.getValue().toString());
                attrNumber++;
            } else if ("UTF8_Comment1".equals(idName)) {
                userBean.setComment1(attribute.getValue().toString());
                attrNumber++;
            } else if ("UTF8_Comment2".equals(idName)) {
                userBean.setComment2(attribute.getValue().toString());
                attrNumber++;
            } else if ("UTF8_Comment3".equals(idName)) {
                userBean.setComment3(attribute.getValue().toString());
                attrNumber++;
            } else if ("UTF8_Comment4".equals(idName)) {
                userBean.setComment4(attribute.getValue().toString());
                attrNumber++;
            } else if ("Private_Calling_Number".equals(idName)) {
                userBean.setPrivateCallingNumber(attribute.getValue().toString());
                attrNumber++;
            }

            //Exit loop after finding the needed data
            if (attrNumber == SUBSCRIBER_ATTRIBUTES.length) {
                break;
            }
        }

        return userBean;
    }

    /**
     * Writes a sparse update of one Subscriber. Int fields are sent only when above -1, and object
     * fields only when non-null. Those values mark "not set", so a bean made by
     * buildUserBeanFromMcDoObject re-sends every field it read.
     */
    @Override
    public void setUserBean(UserBean userBean) throws McdoProblemException {
        McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
        mcdoObject.setObjectClass("Subscriber")
                .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number")
                        .setValue(1))
                .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Directory_Number")
                        .setValue(userBean.getDirectoryNumber()));

        // -1 is the "unset" sentinel for the int fields. Zero counts as a real value and is sent.
        if (userBean.getEquipmentAddressRack() > -1) {
            mcdoObject.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Equipment_Address_Rack")
                            .setValue(userBean.getEquipmentAddressRack()));
        }

        if (userBean.getEquipmentAddressBoard() > -1) {
            mcdoObject.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Equipment_Address_Board")
                            .setValue(userBean.getEquipmentAddressBoard()));
        }

        if (userBean.getEquipmentAddressTerminal() > -1) {
            mcdoObject.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Equipment_Address_Terminal")
                            .setValue(userBean.getEquipmentAddressTerminal()));
        }

        if (userBean.getEntityNumber() > -1) {
            mcdoObject.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Entity_Number")
                            .setValue(userBean.getEntityNumber()));
        }

        if (userBean.getNodeNumber() > -1) {
            mcdoObject.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Destination_Node")
                            .setValue(userBean.getNodeNumber()));
        }

        // Enums are sent by name(), which is the form StationType.valueOf and ACDType.valueOf
        // parse when the bean is read back.
        if (userBean.getStationType() != null) {
            mcdoObject.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Station_Type")
                            .setValue(userBean.getStationType().name()));
        }

        if (userBean.getNetworkCategory() > -1) {
            mcdoObject.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Public_Network_Category_Id")
                            .setValue(userBean.getNetworkCategory()));
        }

        if (userBean.getLastName() != null) {
            mcdoObject.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Annu_Name")
                            .setValue(userBean.getLastName()));
        }

        if (userBean.getFirstName() != null) {
            mcdoObject.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Annu_First_Name")
                            .setValue(userBean.getFirstName()));
        }

        // The UTF8 phone book names and the four comments are sent only by this update path.
        // createUserBean leaves them out.
        if (userBean.getPhoneBookNameUTF8() != null) {
            mcdoObject
                    .addAttribute(getMcdoObjectFactory().createMcdoAttribute()
                            .setId("UTF8_Phone_Book_Name").setValue(userBean.getPhoneBookNameUTF8()));
        }

        if (userBean.getPhoneBookFirstNameUTF8() != null) {
            mcdoObject
                    .addAttribute(getMcdoObjectFactory().createMcdoAttribute()
                            .setId("UTF8_Phone_Book_First_Name").setValue(userBean.getPhoneBookFirstNameUTF8()));
        }

        if (userBean.getPhoneFacilitycategory() > -1) {
            mcdoObject.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Facility_Category_Id")
                            .setValue(userBean.getPhoneFacilitycategory()));
        }

        if (userBean.getCostCenterId() > -1) {
            mcdoObject.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Cost_Center_Id")
                            .setValue(userBean.getCostCenterId()));
        }

        if (userBean.getMultiline() != null) {
            mcdoObject
                    .addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Multi_Line_Station")
                            .setValue(userBean.getMultiline()));
        }

        if (userBean.getVoiceMailNumber() != null) {
            mcdoObject.addAttribute(getMcdoObjectFactory().createMcdoAttribute()
                            .setId("Voice_Mail_Directory_Number").setValue(userBean.getVoiceMailNumber()));
        }

        if (userBean.getPickupGroupName() != null) {
            mcdoObject
                    .addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Pickup_Group_Name")
                            .setValue(userBean.getPickupGroupName()));
        }

        if (userBean.getHuntingGroupNumber() != null) {
            mcdoObject.addAttribute(getMcdoObjectFactory().createMcdoAttribute()
                            .setId("Station_Group_Directory_Number").setValue(userBean.getHuntingGroupNumber()));
        }

        if (userBean.getSecretCode() != null) {
            mcdoObject.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Secret_Code")
                            .setValue(userBean.getSecretCode()));
        }

        if (userBean.getProAcdType() != null) {
            mcdoObject.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("ACD_Type")
                            .setValue(userBean.getProAcdType().name()));
        }

        if (userBean.getMiniMessage() != null) {
            mcdoObject.addAttribute(getMcdoObjectFactory().createMcdoAttribute()
                            .setId("Call_By_Name_Mini_Messaging_Right").setValue(userBean.getMiniMessage()));
        }

        if (userBean.getCallByName() != null) {
            mcdoObject.addAttribute(getMcdoObjectFactory().createMcdoAttribute()
                            .setId("Valid_For_Call_By_Name").setValue(userBean.getCallByName()));
        }

        if (userBean.getComment1() != null) {

            mcdoObject.addAttribute(getMcdoObjectFactory().createMcdoAttribute()
                            .setId("UTF8_Comment1").setValue(userBean.getComment1()));
        }

        if (userBean.getComment2() != null) {
            mcdoObject.addAttribute(getMcdoObjectFactory().createMcdoAttribute()
                            .setId("UTF8_Comment2").setValue(userBean.getComment2()));
        }

        if (userBean.getComment3() != null) {
            mcdoObject.addAttribute(getMcdoObjectFactory().createMcdoAttribute()
                            .setId("UTF8_Comment3").setValue(userBean.getComment3()));

        }

        if (userBean.getComment4() != null) {
            mcdoObject.addAttribute(getMcdoObjectFactory().createMcdoAttribute()
                    .setId("UTF8_Comment4").setValue(userBean.getComment4()));
        }

        // A single set call carries every attribute gathered above. The object is addressed by
        // node 1 and the bean's directory number.
        getConnection().set(mcdoObject);
    }

    /**
     * Creates a Subscriber from the bean, using the same sentinel rules as setUserBean. The UTF8
     * phone book names and UTF8 comments are not sent here; setUserBean can be called afterwards
     * to set them.
     */
    @Override
    public void createUserBean(UserBean userBean) throws McdoProblemException {
        McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
        mcdoObject.setObjectClass("Subscriber")
                .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number")
                        .setValue(1))
                .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Directory_Number")
                        .setValue(userBean.getDirectoryNumber()));

        if (userBean.getEquipmentAddressRack() > -1) {
            mcdoObject.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Equipment_Address_Rack")
                            .setValue(userBean.getEquipmentAddressRack()));
        }

         if (userBean.getEquipmentAddressBoard() > -1) {
            mcdoObject.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Equipment_Address_Board")
                            .setValue(userBean.getEquipmentAddressBoard()));
        }

        if (userBean.getEquipmentAddressTerminal() > -1) {
            mcdoObject.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Equipment_Address_Terminal")
                            .setValue(userBean.getEquipmentAddressTerminal()));

        }       
        if (userBean.getEntityNumber() > -1) {
            mcdoObject.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Entity_Number")
                            .setValue(userBean.getEntityNumber()));

        }

        if (userBean.getNodeNumber() > -1) {
            mcdoObject.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Destination_Node")
                            .setValue(userBean.getNodeNumber()));

        }

        if (userBean.getStationType() != null) {
            mcdoObject.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Station_Type")
                            .setValue(userBean.getStationType().name()));

        }

        if (userBean.getNetworkCategory() > -1) {
            mcdoObject.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Public_Network_Category_Id")
                            .setValue(userBean.getNetworkCategory()));

        }

        if (userBean.getLastName() != null) {
            mcdoObject.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Annu_Name")
                            .setValue(userBean.getLastName()));

        }

        if (userBean.getFirstName() != null) {
            mcdoObject.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Annu_First_Name")
                            .setValue(userBean.getFirstName()));

        }

        if (userBean.getPhoneFacilitycategory() > -1) {
            mcdoObject.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Facility_Category_Id")
                            .setValue(userBean.getPhoneFacilitycategory()));

        }

        if (userBean.getCostCenterId() > -1) {
            mcdoObject.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Cost_Center_Id")
                            .setValue(userBean.getCostCenterId()));

        }

        if (userBean.getMultiline() != null) {
            mcdoObject
                    .addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Multi_Line_Station")
                            .setValue(userBean.getMultiline()));

        }

        if (userBean.getVoiceMailNumber() != null) {
            mcdoObject.addAttribute(getMcdoObjectFactory().createMcdoAttribute()
                            .setId("Voice_Mail_Directory_Number").setValue(userBean.getVoiceMailNumber()));

        }

        if (userBean.getPickupGroupName() != null) {
            mcdoObject
                    .addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Pickup_Group_Name")
                            .setValue(userBean.getPickupGroupName()));

        }

        if (userBean.getHuntingGroupNumber() != null) {
            mcdoObject.addAttribute(getMcdoObjectFactory().createMcdoAttribute()
                            .setId("Station_Group_Directory_Number").setValue(userBean.getHuntingGroupNumber()));

        }

        if (userBean.getSecretCode() != null) {
            mcdoObject.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Secret_Code")
                            .setValue(userBean.getSecretCode()));

        }

        if (userBean.getProAcdType() != null) {
            mcdoObject.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("ACD_Type")
                            .setValue(userBean.getProAcdType().name()));

        }

        if (userBean.getMiniMessage() != null) {
            mcdoObject.addAttribute(getMcdoObjectFactory().createMcdoAttribute()
                            .setId("Call_By_Name_Mini_Messaging_Right").setValue(userBean.getMiniMessage()));

        }

        if (userBean.getCallByName() != null) {
            mcdoObject.addAttribute(getMcdoObjectFactory().createMcdoAttribute()
                            .setId("Valid_For_Call_By_Name").setValue(userBean.getCallByName()));

        }

        // The create is addressed by node 1 and the bean's directory number. A null directory
        // number is placed in the key unchanged.
        getConnection().create(mcdoObject);
    }

    /**
     * Reports whether a Station_Group with this directory number exists. The result is true only
     * when the reply holds exactly one object; zero or several objects give false.
     */
    @Override
    public boolean isExistingStationGroup(String groupDn) throws McdoProblemException {
        McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
        mcdoObject.setObjectClass("Station_Group")
                .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
                .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(1))
                .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Directory_Number").setValue(groupDn));

        List<McdoObject> result = getConnection().get(mcdoObject);

        if (result.size() == 1) {
            return true;
        }
        return false;
    }

    /**
     * Returns one pickup group name per returned object, in reply order. The list length therefore
     * always equals the number of objects in the reply.
     */
    @Override
    public List<String> getAllPickUpGroup() throws McdoProblemException {
        McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
        mcdoObject.setObjectClass("Pickup_Group")
                .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
                .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(1));

        List<McdoObject> result = getConnection().get(mcdoObject);
        List<String> groupName = new ArrayList<String>();

        for (McdoObject object1 : result) {
            String groupNameTmp = null;
            List<McdoAttribute> attributes = object1.getAttributes();

            for (McdoAttribute attr : attributes) {
                // If Pick_Up_Group_Name appears more than once, the last value wins. If it is
                // absent, null is added for that group.
                if (attr.getId().equals("Pick_Up_Group_Name")) {
                    groupNameTmp = attr.getValue().toString();
                }
            }
            groupName.add(groupNameTmp);

        }

        return groupName;
    }

    /**
     * Lists ACD2 processing groups and returns each one's PG_Directory_Number. An object without
     * that attribute contributes null, so the list keeps one entry per object.
     */
    @Override
    public List<String> getAllProcessingGroupNumber() throws McdoProblemException {
        McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
        mcdoObject.setObjectClass("ACD2_Processing_Group")
                .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
                .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(1))
                .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(1));

        List<McdoObject> result = getConnection().get(mcdoObject);
        List<String> groupNumber = new ArrayList<String>();

        for (McdoObject object1 : result) {
            String group = null;
            List<McdoAttribute> attributes = object1.getAttributes();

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
     * Returns the Entity_Number of every Entity_Parameters object as a string, without parsing it.
     * Objects lacking the attribute give null entries.
     */
    @Override
    public List<String> getAllEntities() throws McdoProblemException {
        McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
        mcdoObject.setObjectClass("Entity_Parameters")
                .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1));

        List<McdoObject> result = getConnection().get(mcdoObject);
        List<String> listEntities = new ArrayList<String>();

        for (McdoObject object1 : result) {
            String entityNumber = null;
            List<McdoAttribute> attributes = object1.getAttributes();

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
     * Uses the same substring test as isValidSubscriberAttribute. "Name" occurs in many ids, so
     * for example "Directory_Name" passes the filter but matches no branch and is not counted.
     */
    private static boolean isValidEntityAttribute(String inputStr) {

        if (StringUtils.indexOfAny(inputStr, ENTITY_ATTRIBUTES) == -1) {
            return false;
        }

        return true;
    }

    /**
     * Builds an Entity for each Entity_Parameters object from the five ids in ENTITY_ATTRIBUTES.
     * Missing attributes leave the EntityImpl defaults in place.
     */
    @Override
    public List<Entity> getAllEntitiesAttributes() throws McdoProblemException {
        McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
        mcdoObject.setObjectClass("Entity_Parameters")
                .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1));

        List<McdoObject> result = getConnection().get(mcdoObject);
        List<Entity> listEntities = new ArrayList<Entity>();

        for (McdoObject object1 : result) {

            // The try surrounds the whole entity. A non-numeric Entity_Number or
            // External_Callback_Id drops that entity from the result, and the rest of the list is
            // still returned.
            try {
                EntityImpl currentEntity = new EntityImpl();
                List<McdoAttribute> attributes = object1.getAttributes();
                int attrNumber = 0;
                for (McdoAttribute attr : attributes) {

                    String attributeId = attr.getId();

                    // Ids that contain none of the five names are skipped before the equality
                    // chain.
                    if (!isValidEntityAttribute(attributeId)) {
                        continue;
                    }

                    if ("Entity_Number".equals(attributeId)) {
                        currentEntity.setEntityNumber(Integer.parseInt(attr.getValue().toString()));

                        attrNumber++;
                    } else if ("Name".equals(attributeId)) {
                        currentEntity.setEntityName(attr.getValue().toString());
                        attrNumber++;

                    } else if ("External_Callback_Id".equals(attributeId)) {
                        currentEntity.setExternalCallbackId(Integer.valueOf(attr.getValue().toString()));
                        attrNumber++;
                    } else if ("Isdn_Installation_Number".equals(attributeId)) {
                        currentEntity.setInstallationNumber(attr.getValue().toString());
                        attrNumber++;
                    } else if ("Isdn_Sup_Installation_Number".equals(attributeId)) {
                        currentEntity.setSupplementInstallationNumber(attr.getValue().toString());
                        attrNumber++;
                    }
                    // Stops once all five entity attributes have been read. The 5 matches the size
                    // of ENTITY_ATTRIBUTES.
                    if (attrNumber == 5) {
                        break;
                    }
                }
                // The entity is added only if every numeric conversion succeeded, because a
                // NumberFormatException skips this line.
                listEntities.add(currentEntity);
            } catch (NumberFormatException e) {
                // Skip entities with a non-numeric value
            }
        }
        return listEntities;
    }

    /**
     * Lists all Station_Group objects on node 1 and makes a group handle for each one. Each handle
     * is filled from the attributes gathered in the inner loop.
     */
    @Override
    public List<StationGroup> getAllStationGroup() throws McdoProblemException {
        McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
        mcdoObject.setObjectClass("Station_Group")
                .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
                .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(1));

        List<McdoObject> result = getConnection().get(mcdoObject);
        List<StationGroup> groupRes = new ArrayList<StationGroup>();

        for (McdoObject object1 : result) {
            List<McdoAttribute> attributes = object1.getAttributes();
            String dirNumberTmp = null;
            String nameTmp = null;
            // These are the defaults for absent attributes: 0 for the numeric ids and null for
            // everything else. A group whose reply has no Pbx_Type keeps a null PABX mode.
            int network_Category_Id = 0;
            int entity_Number = 0;
            CyclicSearchMode cyclicMode = null;
            String overflowdirNumberTmp = null;
            PbxType pbxType = null;

            for (McdoAttribute attr : attributes) {
                if (attr.getId().equals("Directory_Number")) {
                    dirNumberTmp = attr.getValue().toString();
                } else if (attr.getId().equals("Directory_Name")) {
                    nameTmp = attr.getValue().toString();
                } else if (attr.getId().equals("Cyclic_Search_Mode")) {
                    // CyclicSearchMode.valueOf and PbxType.valueOf need exact constant names. An
                    // unknown name throws IllegalArgumentException, which is not caught, so the
                    // whole listing fails.
                    cyclicMode = CyclicSearchMode.valueOf(attr.getValue().toString());
                } else if (attr.getId().equals("Pbx_Type")) {
                    pbxType = PbxType.valueOf(attr.getValue().toString());
                } else if (attr.getId().equals("Public_Network_Category_Id")) {
                    network_Category_Id = Integer.parseInt(attr.getValue().toString());
                } else if (attr.getId().equals("Entity_Number")) {
                    entity_Number = Integer.parseInt(attr.getValue().toString());
                } else if (attr.getId().equals("Overflow_Directory_Number")) {
                    overflowdirNumberTmp = attr.getValue().toString();
                }
            }

            // The handle is created after the attribute loop because the directory number is only
            // known once the loop has run. It is null if the reply had no Directory_Number.
            StationGroup group = getConnection().makeStationGroup(dirNumberTmp);
            group.setName(nameTmp);
            group.setCyclicMode(cyclicMode);
            group.setPabxMode(pbxType);
            group.setNetworkCategoryId(network_Category_Id);
            group.setEntityNumberId(entity_Number);
            group.setOverflowDirectoryNumber(overflowdirNumberTmp);
            groupRes.add(group);
        }

        return groupRes;
    }

    /**
     * Sends a full update of one Station_Group, keyed and filled from the StationGroup. Unlike
     * setUserBean, it sends every field, null or not.
     */
    @Override
    public void setStationGroup(StationGroup station) throws McdoProblemException {
        McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
        mcdoObject.setObjectClass("Station_Group")
                .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
                .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(1))
                .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Directory_Number").setValue(station.getDirectoryNumber()));

        mcdoObject.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Directory_Number").setValue(station.getDirectoryNumber()));
        mcdoObject.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Directory_Name").setValue(station.getName()));
        // name() is called on the cyclic mode and the PABX mode, so both must be non-null or a
        // NullPointerException is thrown before anything is sent.
        mcdoObject.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Cyclic_Search_Mode").setValue(station.getCyclicMode().name()));

        mcdoObject.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Pbx_Type").setValue(station.getPabxMode().name()));
        mcdoObject.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Public_Network_Category_Id").setValue(station.getNetworkCategoryId()));
        mcdoObject.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Entity_Number").setValue(station.getEntityNumberId()));
        mcdoObject.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Overflow_Directory_Number").setValue(station.getOverflowDirectoryNumber()));

        getConnection().set(mcdoObject);
    }

    /**
     * Creates a Station_Group with the same attributes as setStationGroup, plus an
     * Attached_Stations list. The non-null rule for cyclic mode and PABX mode applies here too.
     */
    @Override
    public void createStationGroup(StationGroup station) throws McdoProblemException {
        McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
        mcdoObject.setObjectClass("Station_Group")
                .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
                .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(1))
                .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Directory_Number").setValue(station.getDirectoryNumber()));

        mcdoObject.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Directory_Number").setValue(station.getDirectoryNumber()));
        mcdoObject.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Directory_Name").setValue(station.getName()));
        mcdoObject.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Cyclic_Search_Mode").setValue(station.getCyclicMode().name()));

        mcdoObject.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Pbx_Type").setValue(station.getPabxMode().name()));
        mcdoObject.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Public_Network_Category_Id").setValue(station.getNetworkCategoryId()));
        mcdoObject.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Entity_Number").setValue(station.getEntityNumberId()));
        mcdoObject.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Overflow_Directory_Number").setValue(station.getOverflowDirectoryNumber()));

        // Attached_Stations is created as an empty list, so the new group starts with no member
        // stations.
        List<McdoAttribute> selfAssignableAttribute = new LinkedList<McdoAttribute>();

        mcdoObject.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Attached_Stations").setValue(selfAssignableAttribute));

        getConnection().create(mcdoObject);
    }

    /**
     * Deletes the Station_Group addressed by node 1, One_Instance and the directory number.
     * Nothing is read back.
     */
    @Override
    public void deleteStationGroup(String directoryNumber) throws McdoProblemException {

        McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();

        mcdoObject.setObjectClass("Station_Group")
                .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
                .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(1))
                .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Directory_Number").setValue(directoryNumber));

        getConnection().delete(mcdoObject);

    }

    /**
     * Lists facility categories, each with its numeric id and Phone_COS_Name. A category with a
     * non-numeric Facility_Category_Id is dropped, and the others are still returned.
     */
    @Override
    public List<FaciltyCategory> getAllFacilityCategories() throws McdoProblemException {
        McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
        mcdoObject.setObjectClass("Facility_Category")
                .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
                .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(1));

        List<McdoObject> result = getConnection().get(mcdoObject);
        List<FaciltyCategory> categories = new ArrayList<FaciltyCategory>();

        for (McdoObject object1 : result) {

            // The try is placed per category, so one bad id only removes that category from the
            // result.
            try {
                FacilityCategoryImpl currentCategory = new FacilityCategoryImpl();
                List<McdoAttribute> attributes = object1.getAttributes();
                for (McdoAttribute attr : attributes) {
                    if (attr.getId().equals("Facility_Category_Id")) {
                        currentCategory.setFacilityCategoryNumber(Integer.parseInt(attr.getValue().toString()));
                    } else if (attr.getId().equals("Phone_COS_Name")) {

                        currentCategory.setFacilityCategoryName(attr.getValue().toString());
                    }
                }
                categories.add(currentCategory);
            } catch (NumberFormatException e) {
                // Skip categories with a non-numeric id
            }
        }
        return categories;
    }

    /**
     * Lists cost centers with id and name. There is no catch here, so a non-numeric Cost_Center_Id
     * throws NumberFormatException out of the method and no list is returned.
     */
    @Override
    public List<CostCenter> getAllCostCenters() throws McdoProblemException {
        McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
        mcdoObject.setObjectClass("Cost_Center")
                .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
                .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(1));

        List<McdoObject> result = getConnection().get(mcdoObject);
        List<CostCenter> costs = new ArrayList<CostCenter>();

        for (McdoObject object1 : result) {

            CostCenterImpl currentCost = new CostCenterImpl();
            List<McdoAttribute> attributes = object1.getAttributes();
            for (McdoAttribute attr : attributes) {
                if (attr.getId().equals("Cost_Center_Id")) {
                    // Integer.parseInt rejects empty strings and strings with spaces, not only
                    // letters.
                    currentCost.setCostNumber(Integer.parseInt(attr.getValue().toString()));
                } else if (attr.getId().equals("Cost_Center_Name")) {

                    currentCost.setCostName(attr.getValue().toString());
                }
            }
            costs.add(currentCost);

        }
        return costs;
    }
 /**
  * Fetches one Station_Group by directory number. It returns a filled handle only when the reply
  * holds exactly one object; otherwise it returns null.
  */
 @Override
    public StationGroup getStationGroup(String directoryNumber) throws McdoProblemException {

        McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
        mcdoObject.setObjectClass("Station_Group")
                .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
                .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(1))
                .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Directory_Number").setValue(directoryNumber));

        List<McdoObject> result = getConnection().get(mcdoObject);

        // Both the null check and the size check are needed: the null check guards the size call,
        // and a count other than one gives null.
        if (result != null && result.size() == 1) {
            StationGroup group = getConnection().makeStationGroup(directoryNumber);
            McdoObject object1 = result.get(0);
            List<McdoAttribute> attributes = object1.getAttributes();
            String nameTmp = null;
            CyclicSearchMode cyclicMode = null;
            PbxType pbxType = null;
            int network_Category_Id = 0;
            int entity_Number = 0;
            String overflowdirNumberTmp = null;

            for (McdoAttribute attr : attributes) {
                // The empty branch keeps Directory_Number from falling through to the other
                // branches. The handle already carries the requested number from makeStationGroup.
                if (attr.getId().equals("Directory_Number")) {
                } else if (attr.getId().equals("Directory_Name")) {
                    nameTmp = attr.getValue().toString();
                } else if (attr.getId().equals("Cyclic_Search_Mode")) {
                    cyclicMode = CyclicSearchMode.valueOf(attr.getValue().toString());
                } else if (attr.getId().equals("Pbx_Type")) {
                    pbxType = PbxType.valueOf(attr.getValue().toString());
                } else if (attr.getId().equals("Public_Network_Category_Id")) {
                    network_Category_Id = Integer.parseInt(attr.getValue().toString());
                } else if (attr.getId().equals("Entity_Number")) {
                    entity_Number = Integer.parseInt(attr.getValue().toString());
                } else if (attr.getId().equals("Overflow_Directory_Number")) {
                    overflowdirNumberTmp = attr.getValue().toString();
                }
            }

            group.setName(nameTmp);
            group.setCyclicMode(cyclicMode);
            group.setPabxMode(pbxType);
            group.setEntityNumberId(entity_Number);
            group.setNetworkCategoryId(network_Category_Id);
            group.setOverflowDirectoryNumber(overflowdirNumberTmp);
            return group;
        } else {
            return null;
        }
    }

    /**
     * Lists every event forwarding discriminator on node 1 with its efdId and destination. Unlike
     * most listings here, a null reply gives an empty list.
     */
    @Override
    public List<EventForwardingDiscriminator> getAllEventForwardingDiscriminators() throws McdoProblemException {

        McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
        mcdoObject.setObjectClass("eventForwardingDiscriminator")
                .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1));

        List<McdoObject> result = getConnection().get(mcdoObject);
        List<EventForwardingDiscriminator> efds = new ArrayList<EventForwardingDiscriminator>();
        // Returning an empty list lets getEventForwardingDiscriminator iterate without a separate
        // null path for this case.
        if (result == null) {
            return efds;
        }

        EventForwardingDiscriminator tmp;
        for (McdoObject object1 : result) {
            tmp = new EventForwardingDiscriminatorImpl();
            List<McdoAttribute> attributes = object1.getAttributes();

            for (McdoAttribute attr : attributes) {
                if (attr.getId().equals("efdId")) {
                    tmp.setEfdId(attr.getValue().toString());
                } else if (attr.getId().equals("destination")) {
                    tmp.setDestination(attr.getValue().toString());
                }
            }
            efds.add(tmp);
        }
        return efds;
    }

    /**
     * Filters the full discriminator list in memory. The whole list is fetched on each call, and
     * no server-side filter is used.
     */
    @Override
    public List<EventForwardingDiscriminator> getEventForwardingDiscriminator(String criteria) throws McdoProblemException {
        List<EventForwardingDiscriminator> efds = getAllEventForwardingDiscriminators();
        List<EventForwardingDiscriminator> filtered = new ArrayList<EventForwardingDiscriminator>();
        if (efds == null) {
            return filtered;
        }
        for (EventForwardingDiscriminator evt : efds) {
            // An entry matches when either its destination or its id contains the criteria as a
            // substring. An empty criteria string matches every entry, because every string
            // contains "".
            if (evt.getDestination().contains(criteria) || evt.getEfdId().contains(criteria)) {
                filtered.add(evt);
            }
        }
        return filtered;
    }

    /**
     * Deletes the discriminator with this efdId. The key uses efdId directly, with no One_Instance
     * level, which is the same shape as the listing request.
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
     * Lists voice mail directory numbers with their type, server number and name. Absent
     * attributes leave the VoiceMailImpl defaults.
     */
    @Override
    public List<VoiceMail> getAllVoiceMailNumbers() throws McdoProblemException {

        McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
        mcdoObject.setObjectClass("Voice_Mail_Directory_Number")
                .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
                .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(1));

        List<McdoObject> result = getConnection().get(mcdoObject);

        List<VoiceMail> results = new ArrayList<VoiceMail>();
        VoiceMailImpl currentVoiceMail;
        for (McdoObject object1 : result) {
            currentVoiceMail = new VoiceMailImpl();
            List<McdoAttribute> attributes = object1.getAttributes();
            for (McdoAttribute attr : attributes) {
                if (attr.getId().equals("Directory_Number")) {
                    currentVoiceMail.setDirectory_Number(attr.getValue().toString());
                } else if (attr.getId().equals("Voice_Mail_Type")) {
                    // VoiceMailType.valueOf throws IllegalArgumentException on a name the enum
                    // does not know, and that ends the whole listing.
                    currentVoiceMail.setVoice_Mail_Type(VoiceMailType.valueOf(attr.getValue().toString()));
                } else if (attr.getId().equals("Voice_Mail_Server_Number")) {
                    currentVoiceMail.setVoice_Mail_Server_Number(attr.getValue().toString());
                } else if (attr.getId().equals("Directory_Name")) {
                    currentVoiceMail.setDirectory_Name(attr.getValue().toString());
                }
            }
            results.add(currentVoiceMail);
        }

        return results;
    }

    /**
     * Lists IP domains with number, name and backup address. A non-numeric IP_Domain_Number throws
     * NumberFormatException out of the method.
     */
    @Override
    public List<IPDomain> getAllIpDomainAttributes() throws McdoProblemException {
        McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
        mcdoObject.setObjectClass("IP_Domain")
                .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
                .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(1));

        List<McdoObject> result = getConnection().get(mcdoObject);

        List<IPDomain> results = new ArrayList<IPDomain>();
        IPDomainImpl current;
        for (McdoObject object1 : result) {
            current = new IPDomainImpl();
            List<McdoAttribute> attributes = object1.getAttributes();
            for (McdoAttribute attr : attributes) {
                if (attr.getId().equals("IP_Domain_Number")) {
                    String value = attr.getValue().toString();
                    // The domain number goes through toString and Integer.valueOf, so both Integer
                    // and numeric string values are accepted.
                    Integer newValue = Integer.valueOf(value);
                    current.setIPDomainNumber(newValue);
                } else if (attr.getId().equals("IP_Domain_Name")) {
                    current.setIPDomainName(attr.getValue().toString());
                } else if (attr.getId().equals("Backup_IP_Address")) {
                    current.setBackupIpAddress(attr.getValue().toString());
                }
            }
            results.add(current);
        }

        return results;
    }

    /**
     * Returns only the numeric IP_Domain_Number values, in reply order. Values that do not parse
     * are skipped one by one.
     */
    @Override
    public List<Integer> getAllIpDomaines() throws McdoProblemException {
        McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
        mcdoObject.setObjectClass("IP_Domain")
                .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
                .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(1));
        List<McdoObject> result = getConnection().get(mcdoObject);
        List<Integer> result1 = new ArrayList<Integer>();

        for (McdoObject object1 : result) {

            List<McdoAttribute> attributes = object1.getAttributes();
            for (McdoAttribute attr : attributes) {

                // The try is placed per attribute, so one bad number removes only that value, and
                // the other numbers from the same object and later objects are still collected.
                try {
                    if (attr.getId().equals("IP_Domain_Number")) {

                        String value = attr.getValue().toString();

                        Integer newValue = Integer.valueOf(value);

                        result1.add(newValue);
                    }
                } catch (NumberFormatException e) {
                    // Skip invalid IP_Domain_Number Number
                }
            }

        }
        return result1;
    }

    /**
     * Lists the address ranges of one IP domain. Each range is built through makeIPDomainAddress,
     * keyed by domain and low address, and then filled with the high address, netmask and mode.
     */
    @Override
    public List<IPDomainAddress> getAllIpDomainAddresses(int ipDomain) throws McdoProblemException {
        List<IPDomainAddress> results = new ArrayList<IPDomainAddress>();

        try {

            McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
            mcdoObject.setObjectClass("IP_Domain_Address")
                    .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
                    .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(1))
                    .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("IP_Domain_Number").setValue(ipDomain));

            List<McdoObject> result = getConnection().get(mcdoObject);

            for (McdoObject object1 : result) {
                // Get the network object based on the low IP address of the network and the ip domain number
                String lowIpAddress = (String) object1.getObjectInstance().get(3).getValue();
                // The returned handle is filled in place by the setters below and then added to
                // the result.
                IPDomainAddress ipDomainAddress = getConnection().makeIPDomainAddress(ipDomain, lowIpAddress);

                List<McdoAttribute> attributes = object1.getAttributes();
                for (McdoAttribute attr : attributes) {
                    if (attr.getId().equals("IP_Address_High")) {
                        ipDomainAddress.setHighIpAddress(attr.getValue().toString());
                    } else if (attr.getId().equals("NetMask_In_IP")) {

                        ipDomainAddress.setIpNetmask(attr.getValue().toString());
                    } else if (attr.getId().equals("IP_Address_Mode")) {
                        // The mode goes through EnumIpAddressMode.fromString rather than valueOf.
                        ipDomainAddress.setIpAddressMode(EnumIpAddressMode.fromString(attr.getValue().toString()));
                    }
                }
                results.add(ipDomainAddress);

            }
        } catch (McdoProblemException e) {
            // A NoSuchObjectInstance problem means the domain has no address objects, so the
            // method returns the partly or fully empty list. Every other problem is rethrown to
            // the caller.
            if (Problem.NoSuchObjectInstance != e.getProblem()) {
                throw e;
            }
        }
        return results;
    }

    /**
     * Builds a map from language index to language value, read from the Subscriber_Languages
     * attribute of System_Parameters instance 1. An empty map is returned when the reply does not
     * hold exactly one object.
     */
    @Override
    public Map<Integer, String> getSubscriberLanguagesMap() throws McdoProblemException {

        McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
        mcdoObject.setObjectClass("System_Parameters")
                .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
                .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(1));

        List<McdoObject> result = getConnection().get(mcdoObject);

        Map<Integer, String> languagesMap = new HashMap<Integer, String>();

        // Zero or several System_Parameters objects both give an empty map. No exception is thrown
        // for either case.
        if (result.size() != 1) {
            return languagesMap;
        }

        McdoObject systemParameters = result.get(0);

        List<McdoAttribute> attributes = systemParameters.getAttributes();

        for (McdoAttribute attr : attributes) {
            if (attr.getId().equals("Subscriber_Languages")) {
                Object subscriberLanguages = attr.getValue();

                // Subscriber_Languages is read only when its value is an ArrayList of attributes.
                // Any other value type is ignored and the map stays empty.
                if (subscriberLanguages instanceof ArrayList) {
                    List<McdoAttribute> attributesList = (ArrayList<McdoAttribute>) subscriberLanguages;
                    for (McdoAttribute attribute : attributesList) {
                        if (attribute.getId().startsWith("Language")) {
                            // The index is the text after "Language". For "Language3", split gives
                            // ["", "3"], so the key is 3. A suffix that is not a number throws
                            // NumberFormatException, and a repeated index keeps the later value.
                            languagesMap.put(Integer.valueOf(attribute.getId().split("Language")[1]), attribute.getValue().toString());

                        }
                    }
                }
            }
        }
        return languagesMap;
    }

    /**
     * Delegates with null, which means no emulation filter, so every TSC IP subscriber is
     * returned.
     */
    @Override
    public Map<String, TscIPUser> getAllTscIpUsers() throws McdoProblemException {
        return getAllTscIpUsers(null);
    }

    /**
     * Returns TSC IP subscribers keyed by directory number. Null means no filter, TRUE keeps
     * softphone-emulation subscribers and FALSE keeps the rest. Only the Ethernet address, the
     * emulation flag and the IP address are requested.
     */
    @Override
    public Map<String, TscIPUser> getAllTscIpUsers(Boolean emulationSoftPhoneActivated) throws McdoProblemException {
        TscIPUserFactory tscIPUserFactory = new TscIPUserFactory();

        McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();

        mcdoObject.setObjectClass("Tsc_IP_subscriber")
                .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
                .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Directory_Number").setValue(""))
                .addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Ethernet_Address"))
                .addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("IP_Softphone_Emul"))
                .addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("IP_Address"));

        // The null check comes first because unboxing a null Boolean throws NullPointerException.
        if (emulationSoftPhoneActivated != null && emulationSoftPhoneActivated) {
            mcdoObject.setFilter("IP_Softphone_Emul = Yes");
        } else if (emulationSoftPhoneActivated != null && !emulationSoftPhoneActivated) {
            mcdoObject.setFilter("IP_Softphone_Emul = No");
        }
        List<McdoObject> result = getConnection().get(mcdoObject);

        Map<String, TscIPUser> tscIPUsersMap = new HashMap<String, TscIPUser>();

        TscIPUser tscIPUser;
        for (McdoObject item : result) {
            tscIPUser = tscIPUserFactory.buildTscIpUser(item);
            // A HashMap keyed by directory number: a repeated number keeps the later subscriber,
            // and iteration order is unspecified.
            tscIPUsersMap.put(tscIPUser.getDirectoryNumber(), tscIPUser);
        }

        return tscIPUsersMap;
    }

    /**
     * Fetches one TSC IP subscriber by directory number and also requests its IP_Domain_Number.
     * Only the first returned object is converted, and a null reply gives null.
     */
    @Override
    public TscIPUser getTscIpUser(String directoryNumber) throws McdoProblemException {

        TscIPUserFactory tscIPUserFactory = new TscIPUserFactory();

        McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();

        mcdoObject.setObjectClass("Tsc_IP_subscriber")
                .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
                .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Directory_Number").setValue(directoryNumber))
                .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Directory_Number").setValue(directoryNumber))
                .addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Ethernet_Address"))
                .addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("IP_Softphone_Emul"))
                .addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("IP_Address"))
                .addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("IP_Domain_Number"));

        List<McdoObject> result = getConnection().get(mcdoObject);

        // This checks for null only, and it converts result.get(0) when the reply is not null.
        if (result != null) {
            return tscIPUserFactory.buildTscIpUser(result.get(0));
        } else {
            return null;
        }
    }

    /**
     * Returns the numbering plan as a map from Local_Number to its meaning. Only those two
     * attributes are requested for every plan entry.
     */
    @Override
    public Map<String, String> getNumberinPlan() throws McdoProblemException {
        Map<String, String> numPlanMap = new HashMap<String, String>();
        McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
        mcdoObject.setObjectClass("Numbering_Plan")
                .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
                .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(1))
                .addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Local_Number"))
                .addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Local_Number_Meaning"));
        List<McdoObject> result = getConnection().get(mcdoObject);
        for (McdoObject item : result) {
            String localNumber = "";
            String localNumberMeaning = "";

            for (McdoAttribute attribute : item.getAttributes()) {
                if (attribute.getId().equals("Local_Number")) {
                    // String.valueOf turns a null value into the text "null". If an attribute is
                    // missing, the empty-string default stays in place.
                    localNumber = String.valueOf(attribute.getValue());
                } else if (attribute.getId().equals("Local_Number_Meaning")) {

                    localNumberMeaning = String.valueOf(attribute.getValue());

                }
            }
            // Entries with the same local number overwrite each other, so the last one in the
            // reply wins.
            numPlanMap.put(localNumber, localNumberMeaning);
        }

        return numPlanMap;
    }

    /**
     * Looks up the Prefix_Meaning of one local number in the Prefix_Plan. It returns null when the
     * reply is null or the first object has no Prefix_Meaning.
     */
    @Override
    public String getPrefixPlanMeaning(String localNumber) throws McdoProblemException {

        McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
        mcdoObject.setObjectClass("Prefix_Plan")
                .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
                .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(1))
                .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Local_Number").setValue(localNumber))
                .addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Prefix_Meaning"));

        List<McdoObject> result = getConnection().get(mcdoObject);
        if (result != null) {
            // Only the first returned object is examined, and the first Prefix_Meaning found is
            // returned at once.
            for (McdoAttribute attribute : result.get(0).getAttributes()) {
                if (attribute.getId().equals("Prefix_Meaning")) {
                    return String.valueOf(attribute.getValue());
                }
            }

        } else {
            return null;
        }

        return null;
    }

    /**
     * Returns the whole prefix plan as a map from local number to meaning. It follows the same
     * defaults and overwrite rule as getNumberinPlan.
     */
    @Override
    public Map<String, String> getPrefixPlan() throws McdoProblemException {
        Map<String, String> prefixPlanMap = new HashMap<String, String>();

        McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
        mcdoObject.setObjectClass("Prefix_Plan")
                .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
                .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(1))
                .addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Local_Number"))
                .addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Prefix_Meaning"));

        List<McdoObject> result = getConnection().get(mcdoObject);

        for (McdoObject item : result) {
            String localNumber = "";
            String prefixMeaning = "";
            for (McdoAttribute attribute : item.getAttributes()) {
                if (attribute.getId().equals("Local_Number")) {
                    localNumber = String.valueOf(attribute.getValue());
                } else if (attribute.getId().equals("Prefix_Meaning")) {
                    prefixMeaning = String.valueOf(attribute.getValue());
                }
            }
            prefixPlanMap.put(localNumber, prefixMeaning);
        }

        return prefixPlanMap;
    }

    /**
     * Proposes count directory numbers, starting at baseNumber and counting upwards. Candidates
     * that clash with numbering plan entries are skipped. A baseNumber that is not an integer
     * gives an empty list.
     */
    @Override
    public List<String> getAvailableNumbers(int count, String baseNumber) throws McdoProblemException {
        List<String> results = new ArrayList<String>();
        Integer baseNumberAsNumerical = null;
        try {
            // The base must parse as a decimal int. Leading zeros are lost in the conversion, so
            // "0100" becomes 100 and the candidates are "100", "101", and so on.
            baseNumberAsNumerical = Integer.valueOf(baseNumber);
        } catch (NumberFormatException e) {
            return results;
        }
        // The numbering plan is fetched once, and every candidate is checked against that same
        // snapshot.
        Map<String, String> numberingPlanMap = getNumberinPlan();
        boolean valid;
        int i = 0;
        // The loop continues until count candidates are accepted, so a count of zero or less
        // returns an empty list at once. Each step adds 1 to the candidate, whether or not the
        // previous one was accepted.
        while (results.size() < count) {
            String potentialFreeNumber = String.valueOf(baseNumberAsNumerical + i);

            valid = true;
            for (String num : numberingPlanMap.keySet()) {
                // && binds tighter than ||. A plan key that is a prefix of the candidate always
                // rejects it, while a key equal to or longer than the candidate rejects it only
                // when the meaning is not "Routing". With plan {"3": "X"}, base "2999" and count
                // 2, 2999 is accepted, 3000 to 3999 all start with "3" and are rejected, and 4000
                // is accepted.
                if (potentialFreeNumber.startsWith(num) || (potentialFreeNumber.equals(num) || num.startsWith(potentialFreeNumber)) && !numberingPlanMap.get(num).equals("Routing")) {
                    valid = false;
                    break;
                }
            }

            if (valid) {
                results.add(potentialFreeNumber);
            }
            i++;
        }

        return results;
    }

    /**
     * Reads the Centrex_On flag of the customer feature parameters, using the object tool's
     * boolean extraction.
     */
    @Override
    public boolean isCentrex() throws McdoProblemException {
        McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
        mcdoObject.setObjectClass("Specific_Customer_Features_Parameters")
                .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
                .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(1))
                .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(1));
        List<McdoObject> result = getConnection().get(mcdoObject);
        return getMcdoObjectTool().getBoolAttributeValue(result, "Centrex_On");
    }

    /**
     * Fetches the external voice mail entry for a directory number. It returns a filled object
     * only when the reply holds exactly one object; otherwise it returns null, even though an
     * empty object was already created.
     */
    @Override
    public ExternalVoiceMail getExternalVoicemail(String directoryNumber) throws McdoProblemException {
        McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
        mcdoObject.setObjectClass("ECP_Voice_Mail")
                .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
                .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(1))
                .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Voice_Mail_Directory_Number").setValue(directoryNumber));
        List<McdoObject> result = getConnection().get(mcdoObject);
        ExternalVoiceMail externalVoicemail = new ExternalVoiceMailImpl();

        // A count other than one (none or several entries) gives null instead of choosing one of
        // them.
        if (result.size() == 1) {
            List<McdoAttribute> attributes = result.get(0).getAttributes();

            for (McdoAttribute attr : attributes) {
                if (attr.getId().equals("Voice_Mail_Directory_Number")) {
                    externalVoicemail.setDirectoryNumber(attr.getValue().toString());
                } else if (attr.getId().equals("ECP_Voice_mail_Type")) {
                    // ExternalVoiceMailType.valueOf throws IllegalArgumentException on an unknown
                    // type name. A non-numeric EXT_GW throws NumberFormatException.
                    externalVoicemail.setExternalVoiceMailType(ExternalVoiceMailType.valueOf(attr.getValue().toString()));
                } else if (attr.getId().equals("EXT_GW")) {
                    externalVoicemail.setExternalGatewayNumber(Integer.valueOf(attr.getValue().toString()));
                } else if (attr.getId().equals("Directory_Name")) {
                    externalVoicemail.setDirectoryName(attr.getValue().toString());
                } else if (attr.getId().equals("URL_Domain")) {
                    externalVoicemail.setUrlDomain(attr.getValue().toString());
                }
            }

            return externalVoicemail;
        } else {
            return null;
        }
    }

    /**
     * Returns the SIP_Remote_Domain of one SIP external gateway. It returns null when the reply
     * does not hold exactly one object or the attribute is absent.
     */
    @Override
    public String getSIPExternalGatewayRemoteDomain(Integer externalGatewayNumber) throws McdoProblemException {
        McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
        mcdoObject.setObjectClass("SIP_Ext_Gateway")
                .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
                .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(1))
                .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("SIP_External_Gateway_Id").setValue(externalGatewayNumber));

        List<McdoObject> result = getConnection().get(mcdoObject);

        if (result.size() == 1) {

            List<McdoAttribute> attributes = result.get(0).getAttributes();

            for (McdoAttribute attr : attributes) {
                if (attr.getId().equals("SIP_Remote_Domain")) {
                    return attr.getValue().toString();
                }
            }
        }
        return null;
    }

    /**
     * Lists routing tables as handles made by makeRoutingTable from each entry's id. A
     * NoSuchObjectInstance problem gives an empty list.
     */
    @Override
    public List<RoutingTable> getAllRoutingTables() throws McdoProblemException {
        List<RoutingTable> routingTables = new ArrayList<RoutingTable>();
        try {

            McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
            mcdoObject.setObjectClass("Routing_Number")
                    .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
                    .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(1));
            List<McdoObject> result = getConnection().get(mcdoObject);

            if (result != null) {
                for (McdoObject obj : result) {
                    // Get the routing table based on routing table id
                    Integer routingTableId = (Integer) obj.getObjectInstance().get(2).getValue();
                    routingTables.add(getConnection().makeRoutingTable(routingTableId));
                }
            }
        } catch (McdoProblemException e) {
            // Only the no-instance problem is absorbed, and any other connection problem is
            // rethrown.
            if (Problem.NoSuchObjectInstance != e.getProblem()) {
                throw e;
            }
        }
        return routingTables;
    }

    /**
     * Returns the instance key of each SCS_Addresses entry as a string. A NoSuchObjectInstance
     * problem gives an empty list.
     */
    @Override
    public List<String> getAllPCSIpAddresses() throws McdoProblemException {
        List<String> pcsIpAddresses = new ArrayList<String>();
        try {

            McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
            mcdoObject.setObjectClass("SCS_Addresses")
                    .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
                    .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(1));
            List<McdoObject> result = getConnection().get(mcdoObject);

            if (result != null) {
                for (McdoObject obj : result) {
                    // Get the PCS ip address based on the index (id)
                    pcsIpAddresses.add((String) (obj.getObjectInstance().get(2).getValue()));
                }
            }
        } catch (McdoProblemException e) {
            if (Problem.NoSuchObjectInstance != e.getProblem()) {
                throw e;
            }
        }
        return pcsIpAddresses;
    }

    /**
     * Lists PCS entries with both IP address and name. An entry is added only after both
     * attributes have been read. A NoSuchObjectInstance problem gives an empty list.
     */
    @Override
    public List<PCSAddress> getAllPCS() throws McdoProblemException {
        List<PCSAddress> pcsAddresses = new ArrayList<>();
        try {
            McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
            mcdoObject.setObjectClass("SCS_Addresses")
                    .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
                    .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(1));
            List<McdoObject> results = getConnection().get(mcdoObject);

            // get the pcs ip address and name of each entry
            for (McdoObject result : results) {
                List<McdoAttribute> attributes = result.getAttributes();
                int nbAttributes = 0;
                PCSAddress pcsAddress = new PCSAddress();
                for (McdoAttribute attribute : attributes) {
                    if (attribute.getId().equals("SCS_IP_Address")) {
                        pcsAddress.setIpAddress(attribute.getValue().toString());
                        nbAttributes++;
                    } else if (attribute.getId().equals("SCS_Name")) {
                        String name = attribute.getValue().toString();
                        // The name is encoded with the platform's default charset and then decoded
                        // as UTF-8. On a platform whose default is UTF-8 this returns the same
                        // text.
                        byte[] ptext = name.getBytes();
                        try {
                            String value = new String(ptext, "UTF-8");
                            pcsAddress.setName(value);
                        } catch (UnsupportedEncodingException e) {
                            // set no name value => ignore details
                        }
                        nbAttributes++;
                    }
                    // The entry is added once two attributes have been counted, and then the loop
                    // stops. An entry missing either SCS_IP_Address or SCS_Name never reaches two
                    // and is left out.
                    if (nbAttributes > 1) {
                        pcsAddresses.add(pcsAddress);
                        break;
                    }
                }
            }
        } catch (McdoProblemException e) {
            if (Problem.NoSuchObjectInstance != e.getProblem()) {
                throw e;
            }
        }
        return pcsAddresses;
    }

    /**
     * Converts the first RAINBOW object of node 1 with RainbowFactory. A null reply gives null.
     */
    @Override
    public Rainbow getRainbow() throws McdoProblemException {
        RainbowFactory factory = new RainbowFactory();
        McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
        mcdoObject.setObjectClass("RAINBOW")
                .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1));

        List<McdoObject> result = getConnection().get(mcdoObject);

        if (result != null) {
            return factory.buildRainbow(result.get(0));
        }
        return null;
    }

    /**
     * Lists the DID ranges of one numbering translator. Each rule gives its first external number,
     * first internal number and sector size. A null reply gives an empty list.
     */
    @Override
    public List<OxeDid> getOxeDidsByTranslator(int translator) throws McdoProblemException {
        McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
        mcdoObject.setObjectClass("Numbering_Translator_Rules")
                .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
                .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(1))
                .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(1))
                .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("identifier").setValue(translator));

        List<McdoObject> result = getConnection().get(mcdoObject);
        List<OxeDid> dids = new ArrayList<OxeDid>();

        if (result != null) {
            // The object tool converts the reply into SingleAnswer objects, so values can be read
            // by attribute id instead of by position.
            List<SingleAnswer> results = getMcdoObjectTool().convertMcdoObjectListToSingleAnswerList(result);
            for (SingleAnswer singleAnswer : results) {
                OxeDid did = new OxeDid();
                did.setDid((String) singleAnswer.getAttributeValue("First_External_Number"));
                did.setInternalNumber((String) singleAnswer.getAttributeValue("First_Internal_Number"));
                // Sector_Size is cast to Integer, so a value of any other type throws
                // ClassCastException.
                did.setSize((Integer) singleAnswer.getAttributeValue("Sector_Size"));
                dids.add(did);
            }
        }
        return dids;
    }

    /**
     * Gathers the DIDs of all translators in two steps. It first lists the translator identifiers,
     * then queries each one with getOxeDidsByTranslator and concatenates the results in translator
     * order.
     */
    @Override
    public List<OxeDid> getAllOxeDids() throws McdoProblemException {
        McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
        mcdoObject.setObjectClass("Numbering_Translator")
                .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
                .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(1))
                .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(1));

        List<McdoObject> result = getConnection().get(mcdoObject);
        List<OxeDid> dids = new ArrayList<OxeDid>();
        List<Integer> translators = new ArrayList<Integer>();
        if (result != null) {
            List<SingleAnswer> results = getMcdoObjectTool().convertMcdoObjectListToSingleAnswerList(result);
            for (SingleAnswer singleAnswer : results) {
                Integer id = (Integer) singleAnswer.getAttributeValue("identifier");
                translators.add(id);
            }
        }
        // Each translator is queried in its own try, so one failing translator does not stop the
        // others.
        for (Integer translator : translators) {
            try {
                List<OxeDid> oxeDids = new ArrayList<OxeDid>();
                oxeDids = getOxeDidsByTranslator(translator);
                dids.addAll(oxeDids);
            } catch (McdoProblemException e) {
                // The failure is logged at warn level and that translator's DIDs are left out of
                // the combined result.
                log.warn("Error on translator " + translator + ": " + e.getMessage());
            }
        }

        return dids;
    }

    /**
     * Fetches one external callback translation by id. It returns null unless the reply holds
     * exactly one object.
     */
    @Override
    public ExternalCallbackTranslation getExternalCallbackTable(int id) throws McdoProblemException {
        McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
        mcdoObject.setObjectClass("External_CallbackTranslation_Tab")
                .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
                .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(1))
                .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(1))
                .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("External_Callback_Id").setValue(id));

        List<McdoObject> result = getConnection().get(mcdoObject);
        ExternalCallbackTranslation callback = null;

        // Zero or several matches both leave the callback null.
        if (result.size() == 1) {
            McdoObject obj = result.get(0);
            List<McdoAttribute> attributes = obj.getAttributes();
            callback = new ExternalCallbackTranslationImpl();

            for (McdoAttribute attribute : attributes) {
                if (attribute.getId().equals("External_Callback_Id")) {
                    // The id and country code are cast directly to Integer and the country name to
                    // String. No string parsing is done, unlike the Integer.valueOf conversions
                    // used elsewhere in this class.
                    callback.setExternalCallbackId((Integer) attribute.getValue());

                } else if (attribute.getId().equals("Country_Name")) {
                    callback.setCountryName((String) attribute.getValue());

                } else if (attribute.getId().equals("Country_Codes")) {
                    callback.setCountryCode((Integer) attribute.getValue());

                }
            }
        }

        return callback;

    }

}
