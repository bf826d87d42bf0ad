/*
 * Holds one user's settings as plain mutable properties, in two groups: user fields (node, station
 * type, equipment address, entity, code, network category) and directory number fields (names,
 * categories, group numbers, comments, phone-book names). Each getter returns its field and each
 * setter overwrites it without checks, so any int, including a negative one, and any String or
 * null is accepted. Int fields start at -1 and object fields at null, so a field still at -1 was
 * either never set or was set to -1 explicitly. Both toString methods build their text by
 * reflection over the instance fields.
 */
package com.lorrero.proserv.mcdo.impl;

import com.lorrero.proserv.mcdo.ACDType;
import com.lorrero.proserv.mcdo.StationType;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * User description.
 *
 */
public class UserBean {
	
	// User
	private String directoryNumber;
	/**
	 * Starts at -1, as every int field in this class does, and the getter returns -1 until the
	 * setter runs.
	 */
	private int nodeNumber = -1;
	/**
	 * Null until set; no default station type is chosen.
	 */
	private StationType stationType;
	/**
	 * Rack, board and terminal are kept as three separate ints, each -1 until set, and nothing
	 * checks that they are set together.
	 */
	private int equipmentAddressRack = -1;
	private int equipmentAddressBoard = -1;
	private int equipmentAddressTerminal = -1;
	private int entityNumber = -1;
	/**
	 * Kept as a plain String, null until set, like the other String fields.
	 */
	private String secretCode;
	private int networkCategory = -1;
	
	// Directory number
	private String firstName;
	private String lastName;
	private int phoneFacilitycategory = -1;
	private int costCenterId = -1;
	private String multiline;
	private String voiceMailNumber;
	private String huntingGroupNumber;
	private String pickupGroupName;
	/**
	 * Null until set, like stationType.
	 */
	private ACDType proAcdType;
	private String miniMessage;
	private String callByName;
	/**
	 * Four free-text slots are kept as separate fields rather than a list, so each has its own
	 * getter and setter pair.
	 */
	private String comment1;
	private String comment2;
	private String comment3;
	private String comment4;
	private String phoneBookNameUTF8;
	private String phoneBookFirstNameUTF8;
	private String privateCallingNumber;

	@Override
	public String toString() {
		// Commons-lang reflection picks up every non-static, non-transient field declared here, so
		// a field added later appears without editing this method; SIMPLE_STYLE prints only the
		// values, comma separated, with no class or field names, and a null field prints as
		// <null>.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SIMPLE_STYLE);
	}
	
	/**
	 * Same reflective rendering with a style chosen by the caller, for example MULTI_LINE_STYLE to
	 * get one named field per line instead of the bare values.
	 */
	public String toString(ToStringStyle myStyle) {
		return ToStringBuilder.reflectionToString(this, myStyle);
	}
	
	public String getDirectoryNumber() {
		return directoryNumber;
	}

	public void setDirectoryNumber(String directoryNumber) {
		this.directoryNumber = directoryNumber;
	}

	public int getNodeNumber() {
		return nodeNumber;
	}

	/**
	 * Stores the value as is; passing -1 puts the field back to its initial state.
	 */
	public void setNodeNumber(int nodeNumber) {
		this.nodeNumber = nodeNumber;
	}

	public StationType getStationType() {
		return stationType;
	}

	public void setStationType(StationType stationType) {
		this.stationType = stationType;
	}

	public int getEquipmentAddressRack() {
		return equipmentAddressRack;
	}

	public void setEquipmentAddressRack(int equipmentAddressRack) {
		this.equipmentAddressRack = equipmentAddressRack;
	}

	public int getEquipmentAddressBoard() {
		return equipmentAddressBoard;
	}

	public void setEquipmentAddressBoard(int equipmentAddressBoard) {
		this.equipmentAddressBoard = equipmentAddressBoard;
	}

	public int getEquipmentAddressTerminal() {
		return equipmentAddressTerminal;
	}

	public void setEquipmentAddressTerminal(int equipmentAddressTerminal) {
		this.equipmentAddressTerminal = equipmentAddressTerminal;
	}

	public int getEntityNumber() {
		return entityNumber;
	}

	public void setEntityNumber(int entityNumber) {
		this.entityNumber = entityNumber;
	}

	public String getSecretCode() {
		return secretCode;
	}

	public void setSecretCode(String secretCode) {
		this.secretCode = secretCode;
	}

	public int getNetworkCategory() {
		return networkCategory;
	}

	public void setNetworkCategory(int networkCategory) {
		this.networkCategory = networkCategory;
	}

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public int getPhoneFacilitycategory() {
		return phoneFacilitycategory;
	}

	public void setPhoneFacilitycategory(int phoneFacilitycategory) {
		this.phoneFacilitycategory = phoneFacilitycategory;
	}

	public int getCostCenterId() {
		return costCenterId;
	}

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

	public String getHuntingGroupNumber() {
		return huntingGroupNumber;
	}

	public void setHuntingGroupNumber(String huntingGroupNumber) {
		this.huntingGroupNumber = huntingGroupNumber;
	}

	public String getPickupGroupName() {
		return pickupGroupName;
	}

	public void setPickupGroupName(String pickupGroupName) {
		this.pickupGroupName = pickupGroupName;
	}

	public ACDType getProAcdType() {
		return proAcdType;
	}

	public void setProAcdType(ACDType proAcdType) {
		this.proAcdType = proAcdType;
	}

	public String getMiniMessage() {
		return miniMessage;
	}

	public void setMiniMessage(String miniMessage) {
		this.miniMessage = miniMessage;
	}

	public String getCallByName() {
		return callByName;
	}

	public void setCallByName(String callByName) {
		this.callByName = callByName;
	}

	public String getComment1() {
		return comment1;
	}

	public void setComment1(String comment1) {
		this.comment1 = comment1;
	}

	public String getComment2() {
		return comment2;
	}

	public void setComment2(String comment2) {
		this.comment2 = comment2;
	}

	public String getComment3() {
		return comment3;
	}

	public void setComment3(String comment3) {
		this.comment3 = comment3;
	}

	public String getComment4() {
		return comment4;
	}

	public void setComment4(String comment4) {
		this.comment4 = comment4;
	}

	public String getPhoneBookNameUTF8() {
		return phoneBookNameUTF8;
	}

	public void setPhoneBookNameUTF8(String phoneBookNameUTF8) {
		this.phoneBookNameUTF8 = phoneBookNameUTF8;
	}

	public String getPhoneBookFirstNameUTF8() {
		return phoneBookFirstNameUTF8;
	}

	public void setPhoneBookFirstNameUTF8(String phoneBookFirstNameUTF8) {
		this.phoneBookFirstNameUTF8 = phoneBookFirstNameUTF8;
	}

	public String getPrivateCallingNumber() {
		return privateCallingNumber;
	}

	public void setPrivateCallingNumber(String privateCallingNumber) {
		this.privateCallingNumber = privateCallingNumber;
	}

}
