/*
 * Declares the operations on one telephone user identified by its directory number. They cover
 * reading and changing its station type, node, forwarding, associate set, MAC and IP addressing,
 * secret code, programmable and repertory keys, names, aliases and other settings, and creating or
 * deleting it. Every method except getDirectoryNumber declares McdoProblemException, so callers
 * must handle that checked exception for anything beyond the number. Several getters return a
 * boxed Integer, which lets an implementation return null. Node number, routing table and IP
 * domain come back as a plain int.
 */
package com.lorrero.proserv.mcdo;

import com.lorrero.proserv.mcdo.impl.UserAlias;

import java.util.List;
import java.util.Map;

public interface User {
        
    String getDirectoryNumber ();
    
    int getNodeNumber () throws McdoProblemException;
    
    void setDestinationNodeNumber (int nodeNumber) throws McdoProblemException;
    
    /**
     * The setter takes an int but this getter returns an Integer, so a read can yield null even
     * though null cannot be passed through setDestinationNodeNumber.
     */
    Integer getDestinationNodeNumber()  throws McdoProblemException;
    
    /**
     * Forwarding is read and written as one UserForward value that holds a ForwardType and a
     * forward number.
     */
    UserForward getForward ()  throws McdoProblemException;
    
    void setForward (UserForward userForward)  throws McdoProblemException;
    
    UserAssociate getAssociateSet ()  throws McdoProblemException;
    
    void setAssociateSet (UserAssociate userAssociate)  throws McdoProblemException;
    
    MacAddress getMacAddress ()  throws McdoProblemException;
    
    String getIPAddress ()  throws McdoProblemException;
    
    void setMacAddressWithEmptyFirst (MacAddress macAddress)  throws McdoProblemException;
    
    void setMacAddressWithoutEmptyFirst (MacAddress macAddress)  throws McdoProblemException;
    
    void resetMacAddress ()  throws McdoProblemException;
    
    boolean checkSecretCode (String secretCode)  throws McdoProblemException;
    
    void setSecretCode (String secretCode)  throws McdoProblemException;
    
    String getSecretCode ()  throws McdoProblemException;
    
    void setDoNotDisturb (boolean value)  throws McdoProblemException;
    
    boolean isDoNotDisturb ()  throws McdoProblemException;
    
    void setPadLock (boolean value)  throws McdoProblemException;
    
    boolean isPadLock ()  throws McdoProblemException;
    
    /**
     * create takes only the station type. createWithACDType also supplies an ACDType, which can
     * otherwise be set afterwards through setACDType.
     */
    void create (StationType newStationType)  throws McdoProblemException;
    
    void createWithACDType (StationType stationType, ACDType newACDType)  throws McdoProblemException;
    
    void delete ()  throws McdoProblemException;
    
    void forcedDelete ()  throws McdoProblemException;
    
    StationType getStationType ()  throws McdoProblemException;
    
    void setStationType (StationType stationType)  throws McdoProblemException;
    
    Integer getConferenceGroup ()  throws McdoProblemException;    
    
    void setConferenceGroup (int conferenceGroup)  throws McdoProblemException;    
    
    String getStationGroup ()  throws McdoProblemException;    
    
    void setStationGroup (String stationGroup)  throws McdoProblemException;    
    
    /**
     * Programmable keys are addressed by an Integer key number throughout. The returned map is
     * keyed by it, and the single-key getter, move, remove and every setProgrammableKey method
     * take the same number.
     */
    Map<Integer,ProgrammableKey> getProgrammableKeys () throws McdoProblemException;    
       
    ProgrammableKey getProgrammableKey (Integer key) throws McdoProblemException;
    
    /**
     * The destination comes first and the source second: moveProgrammableKey(5, 2) passes 2 as
     * fromKey and 5 as toKey.
     */
    void moveProgrammableKey (Integer toKey, Integer fromKey) throws McdoProblemException;
    
    void removeProgrammableKey (Integer key) throws McdoProblemException;    
    
    void removeAllProgrammableKeys () throws McdoProblemException;    
       
    /**
     * turnOn is a boxed Boolean, so the signature accepts null. The sibling setters below take a
     * RingingMode, a keyNum, an opus string or a contentKey instead, depending on the kind of key.
     */
    void setProgrammableKeyProgrammed (Integer key, String supervisedDn, String lastName,Boolean turnOn) throws McdoProblemException;    
    
    void setProgrammableKeyMultiDirectoryNumber (Integer key, String supervisedDn, String lastName) throws McdoProblemException;    
    
    void setProgrammableKeyStationSupervision (Integer key, String supervisedDn, String lastName, RingingMode ringingMode) throws McdoProblemException;    
    
    void setProgrammableKeySecretaryCall (Integer key, String supervisedDn, String lastName, Integer keyNum) throws McdoProblemException;
    
    void setProgrammableKeyExecutiveCall (Integer key, String supervisedDn, String lastName, Integer keyNum, String opus) throws McdoProblemException;
    
    void setProgrammableKeyHeadSet (Integer key, String contentKey, boolean ringingMode) throws McdoProblemException;
    
    void changeKeyContent (Integer key, String contentKey) throws McdoProblemException;
    
    void changeSupervisionKeyDirectoryNumber (Integer key, String contentKeyDn) throws McdoProblemException;
    
    ACDType getACDType()  throws McdoProblemException;    
    
    void setACDType(ACDType acdType)  throws McdoProblemException;
    
    void setSubscriberRole (SetRoleType role) throws McdoProblemException;
    
    SetRoleType getSubscriberRole () throws McdoProblemException;
    
    Tandem getTandem () throws McdoProblemException;
    
    void setTandem (Tandem tandem) throws McdoProblemException;
    
    /**
     * The routing table is set and read as a plain int index.
     */
    void setRoutingTable(int index ) throws McdoProblemException;
    
    int getRoutingTable() throws McdoProblemException;
    
    void setHotelFeatures ( HotelFeatures hotelFeatures) throws McdoProblemException;
    
    HotelFeatures getHotelFeatures () throws McdoProblemException;
    
    int getIPDomainNumber() throws McdoProblemException;
    
    List<String> getSupervisors() throws McdoProblemException ;
    
    Integer getEntityNumber () throws McdoProblemException;
    
    void setEntityNumber (Integer entity) throws McdoProblemException;

    void resetEquipmentAddresses () throws McdoProblemException;
    
    /**
     * Repertory keys use a primitive int index, whereas programmable keys use Integer; each entry
     * is given a username and a directory number.
     */
    void setRepertoryKey (int index, String username, String directoryNumber) throws McdoProblemException;
    
    void removeRepertoryKey (int index) throws McdoProblemException;
    
    void removeAllRepertoryKeys() throws McdoProblemException;
    
    RepertoryKey getRepertoryKey (int index) throws McdoProblemException;
    
    Map<Integer,RepertoryKey> getRepertoryKeys () throws McdoProblemException;
    
    void setUserName(String userAlias, String directoryNumber) throws McdoProblemException;
    
    UserName getUserName() throws McdoProblemException;
    
    void setPrivateCallingNumber (String directoryNumber) throws McdoProblemException;
    
    String getPrivateCallingNumber () throws McdoProblemException;
    
    void setIpSoftphoneEmulation (boolean ipSoftphoneEmulation) throws McdoProblemException;
    
    boolean getIpSoftphoneEmulation () throws McdoProblemException;
    
    String getSipPassword () throws McdoProblemException;
    
    void setSipPassword (String sipPassword) throws McdoProblemException;
    
    DeviceStatus getDeviceStatus () throws McdoProblemException;
    
    String getAssociatedRoomGuest() throws McdoProblemException;
    
    /**
     * Aliases are positional: deleteAlias and setAlias address an entry by int index, and
     * createAlias takes only the alias text and a language label.
     */
    List<UserAlias> getAliases() throws McdoProblemException;

    void deleteAlias(int aliasIndex) throws McdoProblemException;
    
    void createAlias(String userAlias, String languageLabel) throws McdoProblemException;
    
    void setAlias(int index, String alias, String  language) throws McdoProblemException;
    
    /**
     * The language appears here as an Integer id, but as String labels in createAlias and
     * setAlias.
     */
    Integer getLanguageId() throws McdoProblemException;
    
    void setLanguageId(Integer languageId) throws McdoProblemException;
}
