/*
 * Holds the settings of one programmable key in a mutable bean that is filled in one of two ways:
 * through its plain setters, or one attribute at a time through setAttr, which maps an
 * McdoAttribute identifier to a single field and converts its value. setAttr knows thirteen
 * identifiers, and every other field, such as keyId, orderMla or the repertory and moving fields,
 * changes only through its setter. Conversion failures inside setAttr are swallowed, so a bad
 * value leaves the field as it was and the caller can go on to the next attribute. toString lists
 * every field by reflection.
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

public class ProgrammableKeyImpl implements ProgrammableKey, McdoAttributeSetter {

    private Integer subscriberKey;
    private String mnemonic;
    private ProgrammableKeyType programmableKeyType;
    private String content;
    private String directoryNumber;

    /**
     * Boolean flags start false, so a flag whose attribute never arrives reads as false; among
     * them setAttr only touches locked, noCall and interphony.
     */
    private boolean locked = false;
    private boolean interphony = false;
    private RingingMode ringingMode;
    private boolean noCall = false;
    private Integer trunkGroupNumber;
    private Integer trunkNumber;

    /**
     * Filled by setAttr from the "Key_Id" identifier, not keyId below; keyId changes only through
     * setKeyId.
     */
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
     * setAttr stores the very list object carried by the "Implicit_Prio" attribute, without
     * copying, so later changes to that list show here, and getImplicitPriority returns the same
     * reference.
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

    /**
     * Retrieves the programmable key number
     * 
     * @return the key number
     */
    public Integer getKeyNumber() {
        return keyNumber;
    }

    /**
     * Indicates programmable key number.
     * 
     * @param keyNumber
     *            the key number
     */
    public void setKeyNumber(Integer keyNumber) {
        this.keyNumber = keyNumber;
    }

    public RingingMode getRingingMode() {
        return ringingMode;
    }

    public void setRingingMode(RingingMode ringingMode) {
        this.ringingMode = ringingMode;
    }

    public boolean isNoCall() {
        return noCall;
    }

    public void setNoCall(boolean value) {
        this.noCall = value;
    }

    /**
     * Retrieves the secretary second directory number.
     * 
     * @return the secretary second directory number
     */
    public String getSecretarySecondDirectoryNumber() {
        return secretarySecondDirectoryNumber;
    }

    /**
     * Indicates the secretary second directory number.
     * 
     * @param secretarySecondDirectoryNumber
     *            the secretary second directory number
     */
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
     * Compares the identifier case-insensitively, so "KEY_ID" and "key_id" both reach keyNumber,
     * and the first matching branch assigns exactly one field; an unknown identifier changes
     * nothing.
     */
    @Override
    public void setAttr(McdoAttribute attr) {
        try {
            // A null attribute, identifier or value returns before any assignment, so a field that
            // is already set can never be cleared to null through setAttr.
            if (attr == null || attr.getId() == null || attr.getValue() == null) {
                return;
            }
            String id = attr.getId();
            if (id.equalsIgnoreCase("Subscriber_Key")) {
                // Accepts any value whose toString is a decimal integer, such as Integer 12 or the
                // String "12"; "12a" throws NumberFormatException, which the catch below swallows,
                // so the previous subscriberKey is kept.
                subscriberKey = Integer.parseInt(attr.getValue().toString());
            } else if (id.equalsIgnoreCase("UTF8_Mnemonic1")) {
                // The cast needs a String value; an Integer, for instance, throws
                // ClassCastException and the attribute is ignored.
                mnemonic = (String) attr.getValue();
            } else if (id.equalsIgnoreCase("Type")) {
                // valueOf needs the exact, case-sensitive constant name of ProgrammableKeyType;
                // any other text throws IllegalArgumentException, which is swallowed, so the type
                // stays as it was.
                programmableKeyType = ProgrammableKeyType.valueOf((String) attr.getValue());
            } else if (id.equalsIgnoreCase("Content")) {
                content = (String) attr.getValue();
            } else if (id.equalsIgnoreCase("Directory_Number")) {
                directoryNumber = (String) attr.getValue();
            } else if (id.equalsIgnoreCase("Locked")) {
                // BooleanUtils gives true for "true", "on" or "yes" in any letter case and false
                // for any other text, so an unrecognised word such as "1" clears the flag rather
                // than leaving it unchanged.
                locked = BooleanUtils.toBoolean((String) attr.getValue());
            } else if (id.equalsIgnoreCase("Ringing_Mode")) {
                // Same rule as the key type: only an exact RingingMode constant name is applied.
                ringingMode = RingingMode.valueOf((String) attr.getValue());
            } else if (id.equalsIgnoreCase("No_call")) {
                noCall = BooleanUtils.toBoolean((String) attr.getValue());
            } else if (id.equalsIgnoreCase("Trunk_Group_Number")) {
                // Parsed the same way as subscriberKey; trunkNumber has no identifier in this
                // method and changes only through setTrunkNumber.
                trunkGroupNumber = Integer.parseInt(attr.getValue().toString());
            } else if (id.equalsIgnoreCase("Key_Id")) {
                // The "Key_Id" identifier fills keyNumber, while the keyId field keeps whatever
                // setKeyId gave it.
                keyNumber = Integer.parseInt(attr.getValue().toString());
            } else if (id.equalsIgnoreCase("Secretary_Second_Directory_Nb")) {
                secretarySecondDirectoryNumber = (String) attr.getValue();
            } else if (id.equalsIgnoreCase("Interphony")) {
                interphony = BooleanUtils.toBoolean((String) attr.getValue());
            } else if (id.equalsIgnoreCase("Implicit_Prio")) {
                // The cast only checks that the value is a List, not what it holds, so a list of
                // other element types is stored and fails only when an element is later read as
                // McdoAttribute; a value that is not a List throws ClassCastException and is
                // ignored.
                implicitPriority = (List<McdoAttribute>) attr.getValue();
            }
        } catch (Exception e) {
            // attributes whose value cannot be converted are ignored
        }

    }

    /**
     * Retrieves if it is an interphony
     * 
     * @return true if it is an interphony, false otherwise
     */
    public boolean isInterphony() {
        return interphony;
    }

    /**
     * Indicates if it is an interphony
     * 
     * @param interphony
     *            true if it is an interphony
     */
    public void setInterphony(boolean interphony) {
        this.interphony = interphony;
    }

    /**
     * @return the noeKeyId
     */
    public Integer getNoeKeyId() {
        return noeKeyId;
    }

    /**
     * @param noeKeyId
     *            the noeKeyId to set
     */
    public void setNoeKeyId(Integer noeKeyId) {
        this.noeKeyId = noeKeyId;
    }

    /**
     * @return the trunkNumber
     */
    public Integer getTrunkNumber() {
        return trunkNumber;
    }

    /**
     * @param trunkNumber
     *            the trunkNumber to set
     */
    public void setTrunkNumber(Integer trunkNumber) {
        this.trunkNumber = trunkNumber;
    }

    /**
     * @return the keyId
     */
    public Integer getKeyId() {
        return keyId;
    }

    /**
     * @param keyId
     *            the keyId to set
     */
    public void setKeyId(Integer keyId) {
        this.keyId = keyId;
    }

    /**
     * @return the orderMla
     */
    public Integer getOrderMla() {
        return orderMla;
    }

    /**
     * @param orderMla
     *            the orderMla to set
     */
    public void setOrderMla(Integer orderMla) {
        this.orderMla = orderMla;
    }

    /**
     * @return the screeningTable
     */
    public Integer getScreeningTable() {
        return screeningTable;
    }

    /**
     * @param screeningTable
     *            the screeningTable to set
     */
    public void setScreeningTable(Integer screeningTable) {
        this.screeningTable = screeningTable;
    }

    /**
     * @return the timerRemoteWatch
     */
    public Integer getTimerRemoteWatch() {
        return timerRemoteWatch;
    }

    /**
     * @param timerRemoteWatch
     *            the timerRemoteWatch to set
     */
    public void setTimerRemoteWatch(Integer timerRemoteWatch) {
        this.timerRemoteWatch = timerRemoteWatch;
    }

    /**
     * @return the ressourceRemoteWatch
     */
    public Integer getRessourceRemoteWatch() {
        return ressourceRemoteWatch;
    }

    /**
     * @param ressourceRemoteWatch
     *            the ressourceRemoteWatch to set
     */
    public void setRessourceRemoteWatch(Integer ressourceRemoteWatch) {
        this.ressourceRemoteWatch = ressourceRemoteWatch;
    }

    /**
     * @return the noeHeMnemonic2
     */
    public String getNoeHeMnemonic2() {
        return noeHeMnemonic2;
    }

    /**
     * @param noeHeMnemonic2
     *            the noeHeMnemonic2 to set
     */
    public void setNoeHeMnemonic2(String noeHeMnemonic2) {
        this.noeHeMnemonic2 = noeHeMnemonic2;
    }

    public boolean isDifferedRing() {
        return differedRing;
    }

    public void setDifferedRing(boolean differedRing) {
        this.differedRing = differedRing;
    }

    /**
     * @return the attendantGroup
     */
    public Integer getAttendantGroup() {
        return attendantGroup;
    }

    /**
     * @param attendantGroup
     *            the attendantGroup to set
     */
    public void setAttendantGroup(Integer attendantGroup) {
        this.attendantGroup = attendantGroup;
    }

    /**
     * @return the repertoryNumber
     */
    public String getRepertoryNumber() {
        return repertoryNumber;
    }

    /**
     * @param repertoryNumber
     *            the repertoryNumber to set
     */
    public void setRepertoryNumber(String repertoryNumber) {
        this.repertoryNumber = repertoryNumber;
    }

    /**
     * @return the repertoryMnemo
     */
    public String getRepertoryMnemo() {
        return repertoryMnemo;
    }

    /**
     * @param repertoryMnemo
     *            the repertoryMnemo to set
     */
    public void setRepertoryMnemo(String repertoryMnemo) {
        this.repertoryMnemo = repertoryMnemo;
    }

    /**
     * @return the gfuPreferential
     */
    public Integer getGfuPreferential() {
        return gfuPreferential;
    }

    /**
     * @param gfuPreferential
     *            the gfuPreferential to set
     */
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

    @Override
    public String toString() {
        // Reflection includes every declared field, private ones too, in short-prefix form such as
        // ProgrammableKeyImpl[subscriberKey=3,mnemonic=<null>,...].
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }

}
