package com.lorrero.proserv.mcdo.impl;

import com.lorrero.proserv.mcdo.ACDType;
import com.lorrero.proserv.mcdo.StationType;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Define a new User subscriber data container
 */
public class UserBean {
	
	// Directory Number
	private String directoryNumber=null;
	/**
	 * Int fields start at -1 rather than 0, so a number that was never set stays distinct from a
	 * real zero.
	 */
	private int nodeNumber=-1;
	/**
	 * This field has no initializer, so it is null until set, like the String fields.
	 */
	private StationType stationType;
	private int entityNumber=-1;
	private String secretCode=null;
	private int networkCategory=-1;
	private String firstName=null;
	private String lastName=null;
	private int phoneFacilitycategory=-1;
	private int costCenterId=-1;
	private String multiline=null;
	private String voiceMailNumber=null;
	private String huntingGroupNumber=null;
	private String pickupGroupName=null;
	/**
	 * Null means no ACD type was set.
	 */
	private ACDType proAcdType = null;
	private String miniMessage=null;
	private String callByName=null;
	
	/**
	 * The no-arg constructor leaves every field at the default declared above.
	 */
	public UserBean() {
		super();
	}
	
	/**
	 * Reflection reads every declared field, so fields added later appear here without further
	 * changes. SIMPLE_STYLE prints only the values, comma separated, with no class name or field
	 * names.
	 */
	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SIMPLE_STYLE);
	}

	/**
	 * The same reflective dump in a style the caller chooses, e.g. ToStringStyle.MULTI_LINE_STYLE
	 * prints one field per line with its name.
	 */
	public String toString(ToStringStyle myStyle) {
		return ToStringBuilder.reflectionToString(this, myStyle);
	}
	
	/**
	 * @return Returns the directoryNumber.
	 */
	public String getDirectoryNumber() {
		return directoryNumber;
	}
	
	/**
	 * @param directoryNumber The directoryNumber to set.
	 */
	public void setDirectoryNumber(String directoryNumber) {
		this.directoryNumber = directoryNumber;
	}
	
	/**
	 * @return Returns the nodeNumber.
	 */
	public int getNodeNumber() {
		// Returns -1 if the node number was never set.
		return nodeNumber;
	}
	
	/**
	 * @param nodeNumber The nodeNumber to set.
	 */
	public void setNodeNumber(int nodeNumber) {
		this.nodeNumber = nodeNumber;
	}
	
	/**
	 * @return Returns the stationType.
	 */
	public StationType getStationType() {
		return stationType;
	}
	
	/**
	 * @param stationType The stationType to set.
	 */
	public void setStationType(StationType stationType) {
		this.stationType = stationType;
	}
	
	/**
	 * @return Returns the entityNumber.
	 */
	public int getEntityNumber() {
		// Returns -1 if the entity number was never set.
		return entityNumber;
	}
	
	/**
	 * @param entityNumber The entityNumber to set.
	 */
	public void setEntityNumber(int entityNumber) {
		this.entityNumber = entityNumber;
	}
	
	/**
	 * @return Returns the secretCode.
	 */
	public String getSecretCode() {
		return secretCode;
	}
	
	/**
	 * @param secretCode The secretCode to set.
	 */
	public void setSecretCode(String secretCode) {
		this.secretCode = secretCode;
	}
	
	/**
	 * @return Returns the networkCategory.
	 */
	public int getNetworkCategory() {
		// Returns -1 if the network category was never set.
		return networkCategory;
	}
	
	/**
	 * @param networkCategory The networkCategory to set.
	 */
	public void setNetworkCategory(int networkCategory) {
		this.networkCategory = networkCategory;
	}
	
	/**
	 * @return Returns the firstName.
	 */
	public String getFirstName() {
		return firstName;
	}
	
	/**
	 * @param firstName The firstName to set.
	 */
	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}
	
	/**
	 * @return Returns the lastName.
	 */
	public String getLastName() {
		return lastName;
	}
	
	/**
	 * @param lastName The lastName to set.
	 */
	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	/**
	 * @return Returns the phoneFacilitycategory.
	 */
	public int getPhoneFacilitycategory() {
		// Returns -1 if the phone facility category was never set.
		return phoneFacilitycategory;
	}
	
	/**
	 * @param phoneFacilitycategory The phoneFacilitycategory to set.
	 */
	public void setPhoneFacilitycategory(int phoneFacilitycategory) {
		this.phoneFacilitycategory = phoneFacilitycategory;
	}
	
	/**
	 * @return Returns the costCenterId.
	 */
	public int getCostCenterId() {
		// Returns -1 if the cost center was never set.
		return costCenterId;
	}
	
	/**
	 * @param costCenterId The costCenterId to set.
	 */
	public void setCostCenterId(int costCenterId) {
		this.costCenterId = costCenterId;
	}
	
	public String getMultiline() {
		return multiline;
	}
	
	public void setMultiline(String multiline) {
		this.multiline = multiline;
	}
	
	public String getVoiceMailNumber() {
		return voiceMailNumber;
	}
	
	public void setVoiceMailNumber(String voiceMailNumber) {
		this.voiceMailNumber = voiceMailNumber;
	}
	
	/**
	 * @return Returns the huntingGroupNumber.
	 */
	public String getHuntingGroupNumber() {
		return huntingGroupNumber;
	}
	
	/**
	 * @param huntingGroupNumber The huntingGroupNumber to set.
	 */
	public void setHuntingGroupNumber(String huntingGroupNumber) {
		this.huntingGroupNumber = huntingGroupNumber;
	}
	
	/**
	 * @return Returns the pickupGroupName.
	 */
	public String getPickupGroupName() {
		return pickupGroupName;
	}
	
	/**
	 * @param pickupGroupName The pickupGroupName to set.
	 */
	public void setPickupGroupName(String pickupGroupName) {
		this.pickupGroupName = pickupGroupName;
	}
	
	/**
	 * @return Returns the ProAcdType.
	 */
	public ACDType getProAcdType() {
		return proAcdType;
	}
	
	/**
	 * @param proAcdType The proAcdType to set.
	 */
	public void setProAcdType(ACDType proAcdType) {
		this.proAcdType = proAcdType;
	}
	
	/**
	 * @return Returns the MiniMessage.
	 */
	public String getMiniMessage() {
		return miniMessage;
	}
	
	/**
	 * @param miniMessage The MiniMessage to set.
	 */
	public void setMiniMessage(String miniMessage) {
		this.miniMessage = miniMessage;
	}

	/**
	 * @return Returns the CallByName.
	 */
	public String getCallByName() {
		return callByName;
	}
	
	/**
	 * @param callByName The CallByName to set.
	 */
	public void setCallByName(String callByName) {
		this.callByName = callByName;
	}
	
}
