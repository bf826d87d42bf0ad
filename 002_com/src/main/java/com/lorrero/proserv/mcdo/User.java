package com.lorrero.proserv.mcdo;

import com.lorrero.proserv.mcdo.impl.UserAlias;

import java.util.List;
import java.util.Map;

/**
 * Interface representing the data of one user in the system
 * 
 *
 */
public interface User {

	/**
	 * Gets the directory number used to identify the user.
	 * @return the directory number. Shall never be null.
	 */
	String getDirectoryNumber();
	
	/**
	 * Gets the node number
	 * @return the node number
	 */
	public int getNodeNumber() throws McdoProblemException;

	/**
	 * Set the destination node number
	 * @param destinationNodeNumber the destination node number
	 */
	public void setDestinationNodeNumber(int destinationNodeNumber) throws McdoProblemException;
	
	/**
	 * Gets the destination node number
	 * @return the destination node number (null if unset)
	 */
	public Integer getDestinationNodeNumber() throws McdoProblemException;
	
	/**
	 * Get the phone applications COS
	 * @return the applications COS or null if unset
	 */
	public Integer getPhoneApplicationsCos() throws McdoProblemException;
	
	/**
	 * Set the phone applications COS
	 * @param cos the applications COS
	 */
	public void setPhoneApplicationsCos(int cos) throws McdoProblemException;

	/**
	 * Get the phone connection category COS
	 * 
	 * @return the phone connection category COS or null if unset
	 */
	public Integer getPhoneConnectionCategoryId() throws McdoProblemException;

	/**
	 * Set the phone connection category COS
	 * 
	 * @param categoryId the category daset in hex format must be [0x00, ... 0xFF]
	 */
	public void setPhoneConnectionCategoryId(int categoryId) throws McdoProblemException;
	
	/**
	 * Get the phone facility category COS
	 * 
	 * @return the phone facility category or null if unset
	 */
	public Integer getPhoneFacilityCategoryId() throws McdoProblemException;

	/**
	 * Set the phone facility category COS
	 * 
	 * @param categoryId the category daset in hex format must be [0x00, ... 0xFF]
	 */
	public void setPhoneFacilityCategoryId(int categoryId) throws McdoProblemException;

	/**
	 * Get the phone public network categeory COS
	 * 
	 * @return the phone public network category or null if unset
	 */
	public Integer getPhonePublicNetwotkCategory() throws McdoProblemException;

	/**
	 * Set the phone public network category COS
	 * 
	 * @param category the category daset in hex format must be [0x00, ... 0xFF]
	 */
	public void setPhonePublicNetwotkCategory(int category) throws McdoProblemException;

	/**
	 * Gets the user forwards
	 * @return the forward.
	 */
	public UserForward getForward() throws McdoProblemException;

	/**
	 * Update the user forwards
	 * @param forward the new forwards
	 */
	public void setForward(UserForward forward)  throws McdoProblemException;

	/**
	 * Gets the user services
	 * @return the user services
	 */
	public UserAssociate getAssociateSet() throws McdoProblemException;
	/**
	 * Replaces the user services read by getAssociateSet; problems are reported as
	 * McdoProblemException.
	 */
	public void setAssociateSet(UserAssociate associateSet)
			throws McdoProblemException;

	/**
	 * Get the MAC address of the user terminal
	 * @return the MAC address or null if none
	 */
	public MacAddress getMacAddress() throws McdoProblemException;

	/**
	 * Get the IP address of the user
	 * @return the IP address or null if unset
	 */
	public String getIPAddress() throws McdoProblemException;

	/**
	 * Set the MAC address to the user
	 * @param macAddress the MAC address to set as first address
	 */
	public void setMacAddressWithEmptyFirst(MacAddress macAddress) throws McdoProblemException;

	/**
	 * Set the MAC address to the user but without removing existing first
	 * @param macAddress the MAC address to set as first address
	 */
	public void setMacAddressWithoutEmptyFirst(MacAddress macAddress) throws McdoProblemException;
	
	/**
	 * Delete all addresses of the user
	 */
	public void resetMacAddress() throws McdoProblemException;

	/**
	 * Check a secret code against the user secret codes
	 * @param secretCode the secret code to check
	 * @return true when the secret code is accepted
	 */
	public boolean checkSecretCode(String secretCode) throws McdoProblemException;

	/**
	 * Set the secrets codes
	 * @param secretCode the secret codes
	 */
	public void setSecretCode(String secretCode) throws McdoProblemException;

	/**
	 * Get the user secrets codes. A coma is used as a separator
	 * @return the secrets codes
	 */
	public String getSecretCode() throws McdoProblemException;
	
	/**
	 * Set the Do Not Disturb option
	 * @param doNotDisturb true when the DND must be activated
	 */
	public void setDoNotDisturb(boolean doNotDisturb)throws McdoProblemException;

	/**
	 * Get the user's Do Not Disturb option
	 * @return the state of the DND option
	 */
	public boolean isDoNotDisturb() throws McdoProblemException;
	
	/**
	 * Set the padlock option
	 * @param padLock true when the padlock must be activated
	 */
	public void setPadLock(boolean padLock)throws McdoProblemException;
	
	/**
	 * Get the user's padlock option
	 * @return the state of the padlock of the phone
	 */
	public boolean isPadLock() throws McdoProblemException;
	
	/**
	 * Create the user in the system
	 * Note: this method is synchronous
	 * @param stationType the type of station to create
	 * @throws McdoProblemException thrown in case of problem
	 */
	public void create(StationType stationType) throws McdoProblemException;
	
	/**
	 * Create the user in the system
	 * Note: this method is synchronous
	 * @param stationType the type of station to create
	 * @param automaticCallDistribution the automatic call distribution type
	 * @throws McdoProblemException thrown in case of problem
	 */
	public void createWithACDType(StationType stationType, ACDType automaticCallDistribution) throws McdoProblemException;

	/**
	 * Delete the user from the system
	 * Note: this method is synchronous
	 * @throws McdoProblemException thrown in case of problem
	 */
	public void delete() throws McdoProblemException;
	
	/**
	 * Delete the user from the system with no wait for acceptance
	 * Note: this method is synchronous
	 * @throws McdoProblemException thrown in case of problem
	 */
	public void forcedDelete() throws McdoProblemException;

	/**
	 * Gets the station type
	 * @return the station type. Null if unknown
	 */
	public StationType getStationType() throws McdoProblemException;

	/**
	 * Sets the station type
	 * @param stationType the station type
	 */
	public void setStationType(StationType stationType) throws McdoProblemException;
	
	/**
	 * Gets the conference group of the user
	 * @return the conference group
	 * @throws McdoProblemException 
	 */
	public Integer getConferenceGroup() throws McdoProblemException;
	
	/**
	 * Sets the conference group of the user
	 * @param conferenceGroup the conference group
	 * @throws McdoProblemException 
	 */
	public void setConferenceGroup(int conferenceGroup) throws McdoProblemException;
	
	/**
	 * Gets the station group of the user
	 * @return the station group
	 * @throws McdoProblemException 
	 */
	public String getStationGroup() throws McdoProblemException;
	
	/**
	 * Sets the station group of the user
	 * @param stationGroup the station group
	 * @throws McdoProblemException 
	 */
	public void setStationGroup(String stationGroup) throws McdoProblemException;

	/**
	 * Gets the programmable keys of the user
	 * @return the keys with the key number as key
	 * @throws McdoProblemException 
	 */
	public Map<Integer, ProgrammableKey> getProgrammableKeys() throws McdoProblemException;
	
	/**
	 * Gets one programmable key
	 * @param keyNumber the key number
	 * @return the programmable key
	 * @throws McdoProblemException 
	 */
	public ProgrammableKey getProgrammableKey(Integer keyNumber) throws McdoProblemException;
	
	/**
	 * Moves a programmable key to another position
	 * @param fromKeyNumber the key number to move
	 * @param toKeyNumber the target key number
	 * @throws McdoProblemException 
	 */
	public void moveProgrammableKey(Integer fromKeyNumber, Integer toKeyNumber) throws McdoProblemException;
	
	/**
	 * Removes a programmable key
	 * @param keyNumber the key number to remove
	 * @throws McdoProblemException 
	 */
	public void removeProgrammableKey(Integer keyNumber) throws McdoProblemException;

	/**
	 * Remove all user keys
	 * 
	 * @throws McdoProblemException
	 */
	public void removeAllProgrammableKeys() throws McdoProblemException;
	
	/**
	 *  If the key has already been programmed, then delete it. If not, do nothing
	 * 
	 * @throws McdoProblemException
	 */
	public void removeAllUsedProgrammableKeys() throws McdoProblemException;
	
	/**
	 * Sets a programmed key
	 * @param keyNumber the key number
	 * @param programmedDirectoryNumber the programmed directory number
	 * @param directionPosition the direction position
	 * @param isAutobossed the autobossed flag
	 * @throws McdoProblemException 
	 */
	public void setProgrammableKeyProgrammed(Integer keyNumber, String programmedDirectoryNumber, String directionPosition, Boolean isAutobossed) throws McdoProblemException;
	
	/**
	 * Sets a multi directory number key
	 * @param keyNumber the key number
	 * @param multiAppearanceDirectoryNumber the multi appearance directory number
	 * @param shortDescription the short description
	 * @throws McdoProblemException 
	 */
	public void setProgrammableKeyMultiDirectoryNumber(Integer keyNumber, String multiAppearanceDirectoryNumber, String shortDescription) throws McdoProblemException;

	/**
	 * Sets a station supervision key
	 * @param keyNumber the key number
	 * @param directoryNumber the supervised directory number
	 * @param name the key name
	 * @param displayMode the ringing mode
	 * @param flag the supervision flag
	 * @throws McdoProblemException 
	 */
	public void setProgrammableKeyStationSupervision(Integer keyNumber, String directoryNumber, String name, RingingMode displayMode, boolean flag) throws McdoProblemException;

	/**
	 * Sets a secretary call key
	 * @param keyNumber the key number
	 * @param secretaryDirectoryNumber the secretary directory number
	 * @param name the key name
	 * @param displayMode the display mode
	 * @throws McdoProblemException 
	 */
	public void setProgrammableKeySecretaryCall(Integer keyNumber, String secretaryDirectoryNumber, String name, Integer displayMode) throws McdoProblemException;

	/**
	 * Sets an executive call key
	 * @param keyNumber the key number
	 * @param directoryNumber the directory number
	 * @param name the key name
	 * @param displayMode the display mode
	 * @param sipURI the SIP URI
	 * @throws McdoProblemException 
	 */
	public void setProgrammableKeyExecutiveCall(Integer keyNumber, 
			String directoryNumber, 
			String name, 
			Integer displayMode,
			String sipURI) throws McdoProblemException;

	/**
	 * Sets a headset key
	 * @param keyNumber the key number
	 * @param mnemonic the entry name
	 * @param interphony true for interphony
	 * @throws McdoProblemException 
	 */
	public void setProgrammableKeyHeadSet(Integer keyNumber, String mnemonic, boolean interphony) throws McdoProblemException;
	
	/**
	 * Changes the name of a key
	 * @param keyNumber the key number
	 * @param name the new name
	 * @throws McdoProblemException 
	 */
	public void changeKeyContent(Integer keyNumber, String name) throws McdoProblemException;
	
	/**
	 * Changes the directory number of a supervision key
	 * @param keyNumber the key number
	 * @param directoryNumber the new directory number
	 * @throws McdoProblemException 
	 */
	public void changeSupervisionKeyDirectoryNumber(Integer keyNumber, String directoryNumber) throws McdoProblemException;
	
	/**
	 * Gets the Automatic Call Distribution type
	 * @return the Automatic Call Distribution type
	 */
	public ACDType getACDType() throws McdoProblemException;

	/**
	 * Sets the Automatic Call Distribution type
	 * @param type the Automatic Call Distribution type
	 */
	public void setACDType( ACDType type) throws McdoProblemException;

	/**
	 * Sets the subscriber ROLE to be one of PRIMARY ALTERNATE or AUTOMATIC
	 * @param role the subscriber role
	 */
	public void setSubscriberRole(SetRoleType role) throws McdoProblemException;

	/**
	 * Gets the subscriber ROLE - an example is PRIMARY ALTERNATE or AUTOMATIC
	 * @return the subscriber role. Is null when unset
	 * @throws McdoProblemException thrown when a problem occurs.
	 */
	public SetRoleType getSubscriberRole() throws McdoProblemException;

	/**
	 * Gets the Tandem data for the user
	 * @return the Tandem data. Is null when unset
	 * @throws McdoProblemException thrown when a problem occurs.
	 */
	public Tandem getTandem() throws McdoProblemException;

	/**
	 * Sets the Tandem data for the user
	 * @param data the Tandem data. Null means unset it
	 * @throws McdoProblemException thrown when a problem occurs.
	 */
	public void setTandem( Tandem data ) throws McdoProblemException;
	
	/**
	 * Assigns a routing table to the user
	 * @param routingTable the number of the routing table
	 */
	public void setRoutingTable( int routingTable ) throws McdoProblemException;
	
	/**
	 * Gets the routing table assigned to the user
	 * @return the number of the routing table
	 */
	public int getRoutingTable( ) throws McdoProblemException;

	/**
	 * Sets the Hotel features for the user
	 * @param data the Hotel features data. Null means unset it
	 * @throws McdoProblemException thrown when a problem occurs.
	 */
	public void setHotelFeatures( HotelFeatures data ) throws McdoProblemException;

	/**
	 * Gets the Hotel features for the user
	 * @return the Hotel features data. Is null when unset
	 * @throws McdoProblemException thrown when a problem occurs.
	 */
	public HotelFeatures getHotelFeatures() throws McdoProblemException;

	/**
	 * Gets the number of the IP domain of the user.
	 * @return the number of the IP domain of the user.
	 * @throws McdoProblemException thrown when a problem occurs.
	 */
	public int getIPDomainNumber( ) throws McdoProblemException;

	/**
	 * Gets the supervisors of a user  
	 * @return the list of supervisors. Will never be null
	 * @throws McdoProblemException thrown when a problem occurs.
	 */
	public List<String> getSupervisors()throws McdoProblemException;

	/**
	 * Gets the entity number of the user
	 * @return the entity number
	 */
	public Integer getEntityNumber() throws McdoProblemException;

	/**
	 * Sets the entity number of the user
	 * @param entityNumber the entity number. Null means unset it
	 */
	public void setEntityNumber(Integer entityNumber) throws McdoProblemException;
	
	/**
	 * Reset all addresses
	 */
	public void resetEquipmentAddresses() throws McdoProblemException;
	
	/**
	 * Set a repertory key for the given repertory
	 * @param index the number of the key [0-9]
	 * @param number the number to dial
	 * @param name the displayed name of the key
	 */
	public void setRepertoryKey(int index, String number, String name) throws McdoProblemException;
	
	/**
	 * Delete the repertory key identified by the index specified
	 * @param index the number of the key to delete [from 0 to 9]
	 */
	public void removeRepertoryKey(int index) throws McdoProblemException;

	/**
	 * Delete all the repertory key
	 */
	public void removeAllRepertoryKeys() throws McdoProblemException;
	
	/**
	 * Delete all the repertory key if they are used
	 */
	public void removeAllUsedRepertoryKeys() throws McdoProblemException;

	/**
	 * Return the repertory key identified by the index
	 * @param index the index to retrieve [0-9]
	 * @return the repertory entry or null
	 */
	public RepertoryKey getRepertoryKey(int index) throws McdoProblemException;

	/**
	 * Return the repertory keys that are set
	 * @return the map with the index as key 
	 */
	public Map<Integer, RepertoryKey> getRepertoryKeys() throws McdoProblemException;
	
	/**
	 * Sets the user names (short and long names)
	 * @param shortName the short name. Must not be null
	 * @param longName the long name. Must not be null
	 */
	public void setUserName(String shortName, String longName) throws McdoProblemException;
	
	/**
	 * Gets the user names
	 * @return the user names. Will not be null
	 */
	public UserName getUserName() throws McdoProblemException;
	
	/**
	 * Sets the private calling number
	 * @param privateCallingNumber the private calling number
	 */
	public void setPrivateCallingNumber(String privateCallingNumber) throws McdoProblemException;
	
	/**
	 * Gets the private calling number
	 * @return the private calling number. Will be null if unset
	 */
	public String getPrivateCallingNumber() throws McdoProblemException;
	
	/**
	 * Set the IP softphone emulator mode
	 * @param ipSoftphoneEmulation true in case of emulation
	 */
	public void setIpSoftphoneEmulation(boolean ipSoftphoneEmulation) throws McdoProblemException;
	
	/**
	 * Get the IP softphone emulator mode
	 * @return true in case of emulation
	 */
	public boolean getIpSoftphoneEmulation() throws McdoProblemException;
	
	/**
	 * Get the password associated to the SIP client
	 * @return the password or null if unset
	 */
	public String getSipPassword() throws McdoProblemException;
	
	/**
	 * Set the password associated to the SIP client
	 * @param password the password to set
	 */
	public void setSipPassword(String password) throws McdoProblemException;
	
	/**
	 * Gets the status of the user
	 * @return th status of the user
	 */
	public DeviceStatus getDeviceStatus() throws McdoProblemException;
	
	/**
	 * Gets the associated guest
	 * @return the associated guest
	 */
	public String getAssociatedRoomGuest() throws McdoProblemException;
	
	/**
	 * Get all aliases attached to the user
	 * @return the aliases. Never null
	 */
	public List<UserAlias> getAliases() throws McdoProblemException;
	
	/**
	 * Delete alias associated to the index given
	 * @param index the index of the alias to delete
	 */
	public void deleteAlias(int index) throws McdoProblemException;
	
	/**
	 * Create an alias on the user
	 * @param firstName the first name of the alias
	 * @param lastName the last name of the alias
	 */
	public void createAlias(String firstName, String lastName) throws McdoProblemException;
	
	/**
	 * (Re-)Assing the alias for the given index
	 * @param aliasNumber the alias number
	 * @param firstName the first name of the alias
	 * @param lastName the last name of the alias
	 */
	public void setAlias(int aliasNumber, String firstName, String lastName) throws McdoProblemException;
	
	/**
	 * Return the language id for this user
	 * @return the language id
	 */
	public Integer getLanguageId() throws McdoProblemException;
	
	/**
	 * Set the language id for this user
	 * @param languageId the language id
	 */
	public void setLanguageId(Integer languageId) throws McdoProblemException;
	
	/**
	 * Enable or disable update without reset 
	 * @param enabled true when enabled
	 */
	public void setResetForUpdate(boolean enabled) throws McdoProblemException;
	
	/**
	 * Gets if the update without reset is enabled
	 * @return true when enabled
	 */
	public boolean getResetForUpdate() throws McdoProblemException;
	
	/**
	 * Assign the idle/busy phone class of service for night office equipment function
	 * @param phoneCOS the idle/busy phone class of service
	 */
	public void setNOEPhoneCOS(int phoneCOS) throws McdoProblemException;
	
	/**
	 * Get the idle/busy phone class of service for night office equipment function
	 * @return the idle/busy phone class of service
	 */
	public int getNOEPhoneCOS() throws McdoProblemException;

	/**
	 * Set the first comment associated to the user
	 * @param comment the comment to set
	 */
	public void setComment1(String comment) throws McdoProblemException;
	
	/**
	 * Get the first comment associated to the user
	 * @return the first comment. May be null if none
	 */
	public String getComment1() throws McdoProblemException;
	
	/**
	 * Set the second comment associated to the user
	 * @param comment the comment to set
	 */
	public void setComment2(String comment) throws McdoProblemException;
	
	/**
	 * Get the second comment associated to the user
	 * @return the second comment. May be null if none
	 */
	public String getComment2() throws McdoProblemException;
	
	/**
	 * Set the third comment associated to the user
	 * @param comment the comment to set
	 */
	public void setComment3(String comment) throws McdoProblemException;
	
	/**
	 * Get the third comment associated to the user
	 * @return the third comment. May be null if none
	 */
	public String getComment3() throws McdoProblemException;
	
	/**
	 * Set the fourth comment associated to the user
	 * @param comment the comment to set
	 */
	public void setComment4(String comment) throws McdoProblemException;
	
	/**
	 * Get the fourth comment associated to the user
	 * @return the fourth comment. May be null if none
	 */
	public String getComment4() throws McdoProblemException;
	
	/**
	 * Set the mini message 
	 * @param miniMessage thebmini message to set
	 */
	public void setMiniMessage(String miniMessage) throws McdoProblemException;
	
	/**
	 * Get the mini message associated to the user
	 * @return the miniu message. May be null if none
	 */
	public String getMiniMessage() throws McdoProblemException;
	
	/**
	 * Set the call by name 
	 * @param callByName the call by name to set
	 */
	public void setCallByName(String callByName) throws McdoProblemException;
	
	/**
	 * Get the call by name  associated to the user
	 * @return the call by name .  May be null if none
	 */
	public String getCallByName() throws McdoProblemException;
	
	/**
	 * Get the STAP type of the user
	 * @return th STAP type of the user
	 */
	public StapType getStapType()throws McdoProblemException;
	
	/**
	 * Set the STAP type of the user
	 * @param stapType the STAP type of the user
	 */
	public void setStapType(StapType stapType) throws McdoProblemException;
}
