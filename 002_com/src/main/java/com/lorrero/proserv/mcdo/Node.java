package com.lorrero.proserv.mcdo;

import com.lorrero.proserv.mcdo.impl.AbbreviatedNumberBean;
import com.lorrero.proserv.mcdo.impl.PCSAddress;
import com.lorrero.proserv.mcdo.impl.PhoneApplicationsCosBean;
import com.lorrero.proserv.mcdo.impl.Rainbow;
import com.lorrero.proserv.mcdo.impl.TscIPUser;
import com.lorrero.proserv.mcdo.impl.UserBean;

import java.util.List;
import java.util.Map;

/* 
 * This interface represents an OXE Node and offers function to access this node.
 */
public interface Node {

    /**
     * *Return the OXE version (commercial patch)
     *
     *
     * @return a string representing the OXE version (commercial patch)
     * @throws McdoProblemException
     */
    String getVersion() throws McdoProblemException;

    /**
     * *Return the OXE node number
     *
     *
     * @return the OXE node number
     * @throws McdoProblemException
     */
    int getNodeNumber() throws McdoProblemException;

    /**
     * *Return the OXE patch number
     *
     *
     * @return the OXE patch number
     * @throws McdoProblemException
     */
    String getPatch() throws McdoProblemException;

    /**
     * *Return the OXE SLS server version (eg 8.1.62=0)
     *
     *
     * @return the OXE SLS server version (eg 8.1.62=0)
     * @throws McdoProblemException
     */
    String getFullVersion() throws McdoProblemException;

    /**
     * * Return the commercial OXE level (eg R8.1)
     *
     *
     * @return the commercial OXE level (eg R8.1)
     * @throws McdoProblemException
     */
    String getCommercialVersion() throws McdoProblemException;

    /**
     * *Return the list of the users
     *
     * <p>
     * <b>Warning: IA can be a very long action</b> A good practice is to
     * initiate a new thread </p>
     *
     * @param stationType : Specify a kind of station to get. Set it to null to
     * get all the users.
     *
     * @return A list of user beans
     * @throws McdoProblemException
     */
    List<UserBean> getUserBeans(StationType stationType) throws McdoProblemException;

    /**
     * *Return the list of the users
     *
     * <p>
     * <b>Warning: IA can be a very long action</b> A good practice is to
     * initiate a new thread </p>
     *
     * @param stationType : Specify a kind of station to get. Set it to null to
     * get all the users.
     *
     * @return A list of users
     * @throws McdoProblemException
     */
    List<User> getUsers(StationType stationType) throws McdoProblemException;

    /**
     * * Return the list of the users
     *
     * <p>
     * <b>Warning: IA can be a very long action</b> A good practice is to
     * initiate a new thread </p>
     *
     *
     * @return A list of users
     * @throws McdoProblemException
     */
    List<User> getAllUsers() throws McdoProblemException;

    /**
     * * Return the list of the users
     *
     * <p>
     * <b>Warning: IA can be a very long action</b> A good practice is to
     * initiate a new thread </p>
     *
     *
     * @return A list of user beans
     * @throws McdoProblemException
     */
    List<UserBean> getAllUserBeans() throws McdoProblemException;


    /**
     * * Return the list of the users
     *
     * <p>
     * <b>Warning: IA can be a very long action</b> A good practice is to
     * initiate a new thread </p>
     *
     *
     * @return A list of user beans
     * @param filter: a potential filter to expand the search
     * @throws McdoProblemException
     */
    List<UserBean> getAllUserBeansWithFilter(String filter) throws McdoProblemException;
    

    
    /**
     * *Retrieve all attributes from a user.
     *
     * @param userId Directory number for which you want to retrieve all the
     * registered attributes
     *
     * @return the user bean holding the attributes. Tablet key, for example, are also
     * represented as attributes but in the key category.
     * @throws McdoProblemException
     */
    UserBean getUserBean(String userId) throws McdoProblemException;

    /**
     * *Set all attributes from a subscriber.
     *
     * @param userBean A McdoUser that contain all the needed attributes and the
     * new values (new attribute)
     *
     * @throws McdoProblemException
     */
    void setUserBean(UserBean userBean) throws McdoProblemException;

    /**
     * *Get a list off all the attendant
     *
     * <p>
     * <b>Warning: IA can be a very long action</b> A good practice is to
     * initiate a new thread </p>
     *
     *
     * @return a list of subscribers number configured as attendant
     *
     * @throws McdoProblemException
     */
    List<Attendant> getAttendants() throws McdoProblemException;

    /**
     * * Retrieve all the attendant groups.
     *
     * @return a list of attendant groups
     * @throws McdoProblemException
     */
    List<AttendantGroup> getAttendantGroups() throws McdoProblemException;

    /**
     * * Perform an immediate broadcast. This method must be called each time a
     * value is modified to take it in account on the device
     *
     * If used inside the setMcdoUser or setMcdoStationGroup, you don't have to
     * call this method after each operation (it is taken in account
     * automatically).
     *
     *
     * @throws McdoProblemException
     */
    void activateImmediateBroadcast() throws McdoProblemException;

    /**
     * *Check if this station group exists
     *
     * <p>
     * <b>Some station group number are in 331010 or 331011 but for internal
     * OXE usage. These kind of station groups must not be read.</b>
     * </p>
     *
     * @param directoryNumber Directory number of the station group to check
     *
     * @return true/false depending if the station group exists or not
     * @throws McdoProblemException
     */
    boolean isExistingStationGroup(String directoryNumber) throws McdoProblemException;

    /**
     * *Retrieve an single station group
     *
     *
     * @param directoryNumber Directory number of the station group to get
     * @return a Mcdo station group object
     * @throws McdoProblemException
     */
    StationGroup getStationGroup(String directoryNumber) throws McdoProblemException;

    /**
     * * Retrieve all the Call forwarding management event discriminators
     *
     *
     * @return a list of event forwarding discriminators
     * @throws McdoProblemException
     */
    List<EventForwardingDiscriminator> getAllEventForwardingDiscriminators() throws McdoProblemException;

    /**
     * <p>
     * <b>Get all abbreviated numbers for a given range</b>
     * </p>
     *
     * @param range the range in which you want to retrieve the abbreviated
     * numbers
     *
     * @return a list of abbreviated numbers
     *
     * @throws McdoProblemException
     */
    List<AbbreviatedNumberBean> getAllAbbreviatedNumberBeansFromRange(String range) throws McdoProblemException;

    /**
     * * Retrieve all the attributes of a Call forwarding management event
     * discriminator
     *
     *
     * @param discriminator The name of the implied discriminator
     * @return a list of event forwarding discriminators
     * @throws McdoProblemException
     */
    List<EventForwardingDiscriminator> getEventForwardingDiscriminator(String discriminator) throws McdoProblemException;

    /*
     * *Delete all attributes of a Call forwarding management event
     * discriminator
     *
     *
     * @param discriminator The name of the implied discriminator
     * @throws McdoProblemException
     */

    void deleteEventForwardingDiscriminator(String discriminator) throws McdoProblemException;

    /*
     * <p>
     * <b>Delete a specific abbreviated number in a specific range</b>
     * </p>
     *
     * @param range  : the range ID
     * @param abbrNumber : the abbreviated  number
     *
     * @throws McdoProblemException
     */
    void deleteAbbreviatedNumberFromRange(String range, String abbrNumber) throws McdoProblemException;

    /*
     * <p>
     * <b>Create a  specific abbreviated number in a specific range</b>
     * </p>
     *
     * @param range  : the range ID
     * @param abbrNumber : the McdoAbbreviatedNumber object containing the abbreviated
     * number and directory number
     *
     * @throws McdoProblemException
     */
    void createAbbreviatedNumberInRange(String range, AbbreviatedNumberBean abbrNumber) throws McdoProblemException;

        /*
     * <p>
     * <b>Modify a specific abbreviated number in a specific range</b>
     * </p>
     *
     * @param range  : the range ID
     * @param abbrNumber : the McdoAbbreviatedNumber object containing the abbreviated
     * number and directory number
     *
     * @throws McdoProblemException
     */
    void modifyAbbreviatedNumberInRange(String range, AbbreviatedNumberBean abbrNumber) throws McdoProblemException;
    
    /**
     * *Return the list of pick up group configured on the PABX
     *
     *
     * @return the list of pick up groups
     * @throws McdoProblemException
     */
    List<String> getAllPickUpGroup() throws McdoProblemException;


    /**
     * * Return the list of the station groups
     *
     * <p>
     * <b>Warning: IA can be a very long action</b> A good practice is to
     * initiate a new thread </p>
     *
     * @return A list of McdoStationGroup
     * @throws McdoProblemException
     */
    List<StationGroup> getAllStationGroup() throws McdoProblemException;

    /**
     * *Delete a station group
     *
     * @param directoryNumber Directory number of the station group to delete
     * @throws McdoProblemException
     */
    void deleteStationGroup(String directoryNumber) throws McdoProblemException;

    /**
     * *Modify a station group
     *
     * <p>
     * <b>Be aware: </b> This action has to be done in 3 steps:
     * <ol>
     * <li>Get the station group to modify</li> <li>Modify attributes in the
     * objects</li> <li>Send the modified station group to this method</li></p>
     *
     *
     * @param stationGroup Station group to modify
     * @throws McdoProblemException
     */
    void setStationGroup(StationGroup stationGroup) throws McdoProblemException;

    /**
     * *Create a station group
     *
     *
     * @param stationGroup the station group to create
     * @throws McdoProblemException
     */
    void createStationGroup(StationGroup stationGroup) throws McdoProblemException;

    /**
     * *Delete a user on the node
     *
     *
     * @param userId Directory number of the user to delete
     * @throws McdoProblemException
     */
    void deleteUser(String userId) throws McdoProblemException;

    /**
     *
     * *Create a user Bean in the PABX
     *
     * @param userBean this user bean which will be created in the pabx
     * @throws McdoProblemException
     */
    void createUserBean(UserBean userBean) throws McdoProblemException;

    /**
     * *Get a list of all the processing group number
     *
     * @return a list of all the processing group number
     *
     * @throws McdoProblemException
     */
    List<String> getAllProcessingGroupNumber() throws McdoProblemException;

    /**
     * *Return the list of all the entities configured on the PABX
     *
     * @return a list of all the entities number configured on the PABX
     *
     * @throws McdoProblemException
     */
    List<String> getAllEntities() throws McdoProblemException;

    /**
     * *Return the list of all the entities configured on the PABX
     *
     * @return a list of all the entities number configured on the PABX and
     * their attributes
     *
     * @throws McdoProblemException
     */
    List<Entity> getAllEntitiesAttributes() throws McdoProblemException;

    /**
     * *Get a list of all the facility categories
     *
     * @return a list of all the facility categories configured on the PABX and
     * their attributes
     * @throws McdoProblemException
     */
    List<FaciltyCategory> getAllFacilityCategories() throws McdoProblemException;

    /**
     * *Retrieve a list of all the configured cost centers
     *
     * @return a list of all the configured cost centers
     *
     * @throws McdoProblemException
     */
    List<CostCenter> getAllCostCenters() throws McdoProblemException;

    /**
     * *Retrieve a list of all the voice mail numbers
     *
     * @return a list of all the voice mails
     * @throws McdoProblemException
     */
    List<VoiceMail> getAllVoiceMailNumbers() throws McdoProblemException;

    /**
     * *Retrieve a list of all the IP domains configured in the PABX
     *
     * @return a list of all the IP domains configured in the PABX
     * @throws McdoProblemException
     */
    List<Integer> getAllIpDomaines() throws McdoProblemException;

    /**
     * *Retrieve a list of all the IP domains configured in the PABX with their attributes
     *
     * @return a list of all the IP domains and their attributes
     * @throws McdoProblemException
     */
    List<IPDomain> getAllIpDomainAttributes() throws McdoProblemException;


    /**
     * *Get a list of all the IP address of a given IP domain
     *
     * @param domainId the IP domain ID
     * @return the list of IP address
     * @throws McdoProblemException
     */
    List<IPDomainAddress> getAllIpDomainAddresses(int domainId) throws McdoProblemException;

    /**
     * *Get a list of all the voice applications where the applications items
     * are enable
     *
     * @return a list of all the non empty apps and non empty apps items
     * @throws McdoProblemException
     */
    List<PhoneApplicationsCosBean> getAllPhoneApplicationsCosBeansWithAppItemsEnabled() throws McdoProblemException;

    /**
     * *Check in voice apps wapp configuration file if a URL is matchable
     *
     * @param appID the voice application category
     * @param urlString the URL string
     * @return true/false according to the matching of the URL
     * @throws McdoProblemException
     */
    boolean checkPhoneApplicationUrl(int appID, String urlString) throws McdoProblemException;

    /**
     * *Return the list of languages which are set on users and for which a file
     * exists
     *
     * @return Return the list of languages exist on users and for which a file
     * exists
     * @throws McdoProblemException
     */
    Map<Integer, String> getSubscriberLanguagesMap() throws McdoProblemException;

    /**
     * *Return all TSC Ip Users
     *
     * @return a map of the TSC IP users
     * @throws McdoProblemException
     */
    Map<String, TscIPUser> getAllTscIpUsers() throws McdoProblemException;

    /**
     * *Return all TSC Ip Users
     *
     * @param isAndroid whether to restrict the search to Android users
     * @return a map of the TSC IP users
     * @throws McdoProblemException
     */
    Map<String, TscIPUser> getAllTscIpUsers(Boolean isAndroid) throws McdoProblemException;

    /**
     * *Return a TSC Ip User
     *
     * @param sipUserId the SIP user ID
     * @return the TSC IP user
     * @throws McdoProblemException
     */
    TscIPUser getTscIpUser(String sipUserId) throws McdoProblemException;

    /**
     * *Get the whole number in plan
     *
     * @return a map of all the internal numbering plan
     * @throws McdoProblemException
     */
    Map<String, String> getNumberinPlan() throws McdoProblemException;

    /**
     * *Get the full prefix plan (multi-switch plan)
     *
     * @return a map of all the prefix with meaning and this on all nodes
     * @throws McdoProblemException
     */
    Map<String, String> getPrefixPlan() throws McdoProblemException;

    /**
     * *Return the prefix meaning
     *
     * @param prefix the prefix to look up
     * @return the prefix meaning
     * @throws McdoProblemException
     */
    String getPrefixPlanMeaning(String prefix) throws McdoProblemException;

    /**
     * *Get the list of available subscriber number (not declared, not lines)
     * with a given length
     *
     * @param numberLength the length of the numbers
     * @param prefix the prefix of the numbers
     * @return a list of the available numbers
     *
     * @throws McdoProblemException
     */
    List<String> getAvailableNumbers(int numberLength, String prefix) throws McdoProblemException;

    /**
     * *Check if a node is under centrex environment
     *
     * @return true of false according to the commercial status of the node
     *
     * @throws McdoProblemException
     */
    boolean isCentrex() throws McdoProblemException;

    /**
     * *Get the external voice mail attributes
     *
     * @param number the external voice mail number
     * @return the external voice mail
     * @throws McdoProblemException
     */
    ExternalVoiceMail getExternalVoicemail(String number) throws McdoProblemException;

    /**
     * *Get the remote domain on a PLAR BG (SIP external gateway)
     *
     * @param number the SIP external gateway number
     * @return the remote domain
     * @throws McdoProblemException
     */
    String getSIPExternalGatewayRemoteDomain(Integer number) throws McdoProblemException;

    /**
     * *Get all the routing tables
     *
     * @return the list of routing tables
     * @throws McdoProblemException
     */
    List<RoutingTable> getAllRoutingTables() throws McdoProblemException;

    /**
     * *Return a list of all the PCS IP address configured in the PABX
     *
     * @return the list of ip addresses configured on the PABX
     * @throws McdoProblemException
     */
    List<String> getAllPCSIpAddresses() throws McdoProblemException;
    
    /**
     * *Return a list of all the PCS IP address configured in the PABX (plus CTD date and CTR data)
     *
     * @return the list of ip addresses configured on the PABX
     * @throws McdoProblemException
     */
    List<PCSAddress> getAllPCS() throws McdoProblemException;
    
     /**
     * *Return all the Rainbow configuration for this node 
     * 
     * @return the Rainbow configuration
     * @throws McdoProblemException 
     */
    Rainbow getRainbow() throws McdoProblemException;


    /**
     * *Get the did/internal numbers of a given external callback translator
     *
     * @param ExternalCallbackTranslatorName : the translator ID
     * @return the list of did/internal numbers for calling back on
     * ExternalCallbackTranslatorName guests
     * @throws McdoProblemException
     */
    List<OxeDid> getOxeDidsByTranslator(int ExternalCallbackTranslatorName) throws McdoProblemException;

    /**
     * *Get all did/number from callback did/internal number
     *
     * @return the list of did/internal numbers for calling back on all the
     * external callback
     * @throws McdoProblemException
     */
    List<OxeDid> getAllOxeDids() throws McdoProblemException;

    /**
     * *Get external callback translation table from a table ID
     *
     * @param translatorId the translator ID
     * @return the external callback translation table
     * @throws McdoProblemException
     */
    ExternalCallbackTranslation getExternalCallbackTable(int translatorId) throws McdoProblemException;
    
}
