/*
 * Holds the settings of one programmable key as plain fields, filled either through the setters or
 * one attribute at a time through setAttr. setAttr matches each attribute id against twelve known
 * ids without regard to case, converts the value and stores it in one field. Unknown ids, null
 * input and values that fail conversion leave the object unchanged. The remaining fields change
 * only through their setters, and toString prints every field by reflection.
 */
package com.lorrero.proserv.mcdo.impl;

import com.lorrero.proserv.mcdo.ProgrammableKey;
import com.lorrero.proserv.mcdo.ProgrammableKeyType;
import com.lorrero.proserv.mcdo.RingingMode;
import com.lorrero.proserv.mcdo.core.McdoAttribute;

import java.util.List;

import org.apache.commons.lang.BooleanUtils;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Implementation of ProgrammableKey interface
 * 
 */
public class ProgrammableKeyImpl implements ProgrammableKey, McdoAttributeSetter {

	private Integer subscriberKey;
	private String mnemonic;
	private ProgrammableKeyType programmableKeyType;
	private String content;
	private String directoryNumber;
	/**
	 * The boolean flags start false, so a key built from attributes that lack Locked or Interphony
	 * reports them as not set; alertKey, addrForMoving and differedRing have no attribute id in
	 * setAttr and stay false unless their setters are called.
	 */
	private boolean locked = false;
	private boolean interphony = false;
	private RingingMode ringingMode;
	private Integer trunkGroupNumber;
	private Integer trunkNumber;
	private Integer keyNumber;
	private String secretarySecondDirectoryNumber;
	private Integer noeKeyId;
	private Integer keyId;
	private Integer orderMla;
	private Integer screeningTable;
	private Integer timerRemoteWatch;
	private Integer ressourceRemoteWatch;
	private String noeHeMnemonic2;
	private Integer attendantGroup;
	private boolean differedRing = false;
	private String repertoryNumber;
	private String repertoryMnemo;
	private Integer gfuPreferential;
	/**
	 * Set by setAttr from an Implicit_Prio attribute through an unchecked cast, so the list object
	 * from the attribute is stored as is, with its element type unchecked at that point.
	 */
	private List<McdoAttribute> implicitPriority;
	private boolean alertKey = false;
	private boolean addrForMoving = false;
	private Integer addrMovingSequence;

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getMnemonic() {
		return mnemonic;
	}

	public void setMnemonic(String mnemonic) {
		this.mnemonic = mnemonic;
	}

	public String getDirectoryNumber() {
		return directoryNumber;
	}

	public void setDirectoryNumber(String directoryNumber) {
		this.directoryNumber = directoryNumber;
	}

	public ProgrammableKeyType getProgrammableKeyType() {
		return programmableKeyType;
	}

	public void setProgrammableKeyType(ProgrammableKeyType programmableKeyType) {
		this.programmableKeyType = programmableKeyType;
	}

	public Integer getSubscriberKey() {
		return subscriberKey;
	}

	public void setSubscriberKey(Integer subscriberKey) {
		this.subscriberKey = subscriberKey;
	}

	public boolean isLocked() {
		return locked;
	}

	public void setLocked(boolean locked) {
		this.locked = locked;
	}

	public Integer getKeyNumber() {
		return keyNumber;
	}

	public void setKeyNumber(Integer keyNumber) {
		this.keyNumber = keyNumber;
	}

	public RingingMode getRingingMode() {
		return ringingMode;
	}

	public void setRingingMode(RingingMode ringingMode) {
		this.ringingMode = ringingMode;
	}

	public String getSecretarySecondDirectoryNumber() {
		return secretarySecondDirectoryNumber;
	}

	public void setSecretarySecondDirectoryNumber(String secretarySecondDirectoryNumber) {
		this.secretarySecondDirectoryNumber = secretarySecondDirectoryNumber;
	}

	public Integer getTrunkGroupNumber() {
		return trunkGroupNumber;
	}

	public void setTrunkGroupNumber(Integer trunkGroupNumber) {
		this.trunkGroupNumber = trunkGroupNumber;
	}

	/**
	 * Applies one attribute to its matching field; calling it for each attribute of a result
	 * builds up the key, and a later attribute with the same id overwrites the earlier value.
	 */
	public void setAttr(McdoAttribute attr) {
		try {
			// A null attribute, id or value is a no-op, so a missing value never clears a field
			// that was already set.
			if (attr == null || attr.getId() == null || attr.getValue() == null) {
				return;
			}
			String id = attr.getId();
			// equalsIgnoreCase lets ids such as SUBSCRIBER_KEY and subscriber_key both land here.
			if (id.equalsIgnoreCase("Subscriber_Key")) {
				// Numeric ids go through toString and then parseInt, so both an Integer 12 and the
				// string "12" give 12; a value like "12a" throws NumberFormatException, which the
				// catch below swallows, leaving the field as it was.
				subscriberKey = Integer.parseInt(attr.getValue().toString());
			} else if (id.equalsIgnoreCase("Key_NOE_Mnemonic1")) {
				// String-valued ids are cast, so a non-String value throws ClassCastException and
				// is likewise ignored.
				mnemonic = (String)attr.getValue();
			} else if (id.equalsIgnoreCase("Type")) {
				// The string goes to ProgrammableKeyType.valueOf; anything that call throws is
				// caught below and the previous type is kept.
				programmableKeyType = ProgrammableKeyType.valueOf((String)attr.getValue());
			} else if (id.equalsIgnoreCase("Content")) {
				content = (String)attr.getValue();
			} else if (id.equalsIgnoreCase("Directory_Number")) {
				directoryNumber = (String)attr.getValue();
			} else if (id.equalsIgnoreCase("Locked")) {
				// BooleanUtils.toBoolean returns true only for "true", "on" or "yes" in any case,
				// so a value of "1" gives false rather than an error.
				locked = BooleanUtils.toBoolean((String)attr.getValue());
			} else if (id.equalsIgnoreCase("Ringing_Mode")) {
				ringingMode = RingingMode.valueOf((String)attr.getValue());
			} else if (id.equalsIgnoreCase("Trunk_Group_Number")) {
				trunkGroupNumber = Integer.parseInt(attr.getValue().toString());
			} else if (id.equalsIgnoreCase("Key_Id")) {
				// The Key_Id attribute fills keyNumber, not keyId; keyId changes only through
				// setKeyId.
				keyNumber = Integer.parseInt(attr.getValue().toString());
			} else if (id.equalsIgnoreCase("Secretary_Second_Directory_Nb")) {
				secretarySecondDirectoryNumber = (String)attr.getValue();
			} else if (id.equalsIgnoreCase("Interphony")) {
				interphony = BooleanUtils.toBoolean((String)attr.getValue());
			} else if (id.equalsIgnoreCase("Implicit_Prio")) {
				implicitPriority = (List<McdoAttribute>) attr.getValue();
			} 
		} catch (Exception e) {
			// ignore
		}
	}

	public boolean isInterphony() {
		return interphony;
	}

	public void setInterphony(boolean interphony) {
		this.interphony = interphony;
	}

	public Integer getNoeKeyId() {
		return noeKeyId;
	}

	public void setNoeKeyId(Integer noeKeyId) {
		this.noeKeyId = noeKeyId;
	}

	public Integer getTrunkNumber() {
		return trunkNumber;
	}

	public void setTrunkNumber(Integer trunkNumber) {
		this.trunkNumber = trunkNumber;
	}

	public Integer getKeyId() {
		return keyId;
	}

	public void setKeyId(Integer keyId) {
		this.keyId = keyId;
	}

	public Integer getOrderMla() {
		return orderMla;
	}

	public void setOrderMla(Integer orderMla) {
		this.orderMla = orderMla;
	}

	public Integer getScreeningTable() {
		return screeningTable;
	}

	public void setScreeningTable(Integer screeningTable) {
		this.screeningTable = screeningTable;
	}

	public Integer getTimerRemoteWatch() {
		return timerRemoteWatch;
	}

	public void setTimerRemoteWatch(Integer timerRemoteWatch) {
		this.timerRemoteWatch = timerRemoteWatch;
	}

	public Integer getRessourceRemoteWatch() {
		return ressourceRemoteWatch;
	}

	public void setRessourceRemoteWatch(Integer ressourceRemoteWatch) {
		this.ressourceRemoteWatch = ressourceRemoteWatch;
	}

	public String getNoeHeMnemonic2() {
		return noeHeMnemonic2;
	}

	public void setNoeHeMnemonic2(String noeHeMnemonic2) {
		this.noeHeMnemonic2 = noeHeMnemonic2;
	}

	public boolean isDifferedRing() {
		return differedRing;
	}

	public void setDifferedRing(boolean differedRing) {
		this.differedRing = differedRing;
	}

	public Integer getAttendantGroup() {
		return attendantGroup;
	}

	public void setAttendantGroup(Integer attendantGroup) {
		this.attendantGroup = attendantGroup;
	}
	
	public String getRepertoryNumber() {
		return repertoryNumber;
	}

	public void setRepertoryNumber(String repertoryNumber) {
		this.repertoryNumber = repertoryNumber;
	}

	public String getRepertoryMnemo() {
		return repertoryMnemo;
	}

	public void setRepertoryMnemo(String repertoryMnemo) {
		this.repertoryMnemo = repertoryMnemo;
	}

	public Integer getGfuPreferential() {
		return gfuPreferential;
	}

	public void setGfuPreferential(Integer gfuPreferential) {
		this.gfuPreferential = gfuPreferential;
	}

	public List<McdoAttribute> getImplicitPriority() {
		return implicitPriority;
	}

	public void setImplicitPriority(List<McdoAttribute> implicitPriority) {
		this.implicitPriority = implicitPriority;
	}

	public boolean isAlertKey() {
		return alertKey;
	}

	public void setAlertKey(boolean alertKey) {
		this.alertKey = alertKey;
	}

	public boolean isAddrForMoving() {
		return addrForMoving;
	}

	public void setAddrForMoving(boolean addrForMoving) {
		this.addrForMoving = addrForMoving;
	}

	public Integer getAddrMovingSequence() {
		return addrMovingSequence;
	}

	public void setAddrMovingSequence(Integer addrMovingSequence) {
		this.addrMovingSequence = addrMovingSequence;
	}
	
	/**
	 * Reflection prints every field, including those setAttr never fills, in the short form
	 * ProgrammableKeyImpl[subscriberKey=...,mnemonic=...].
	 */
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
	}

}
