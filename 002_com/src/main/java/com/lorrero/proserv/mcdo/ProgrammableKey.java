/*
 * Declares the properties of one programmable key on a subscriber's set as getter and setter
 * pairs. These cover its numbering (subscriber key, key number, key ids, MLA order), what it
 * points to (directory number, content, trunk group and trunk, attendant group, repertory entry)
 * and its display mnemonics. It also covers behaviour flags such as lock, interphony, no-call,
 * deferred ring and alert, plus remote watch timer and resource values.
 */
package com.lorrero.proserv.mcdo;

import com.lorrero.proserv.mcdo.core.McdoAttribute;

import java.util.List;

public interface ProgrammableKey {

  /**
   * Numeric properties here are Integer, so an implementation may return null for an unset value,
   * and unboxing one into an int without a check throws NullPointerException.
   */
  public Integer getSubscriberKey();

  public void setSubscriberKey(Integer subscriberKey);

  /**
   * Get key or Favorite mnemonic to be displayed on phone. If BEF key : return
   * mnemonic of internal number.
   *
   * @return the mnemonic
   */
  public String getMnemonic();

  public void setMnemonic(String mnemonic);

  public ProgrammableKeyType getProgrammableKeyType();

  public void setProgrammableKeyType(ProgrammableKeyType progKeyType);

  public String getContent();

  public void setContent(String feature);

  public String getDirectoryNumber();

  public void setDirectoryNumber(String dirNumber);

  /**
   * Flags use primitive boolean, so unlike the Integer properties they always carry a value.
   */
  public boolean isLocked();

  public void setLocked(boolean isLocked);

  public boolean isInterphony();

  public void setInterphony(boolean value);

  public Integer getKeyNumber();

  public void setKeyNumber(Integer keyNumber);

  public RingingMode getRingingMode();

  public void setRingingMode(RingingMode ringingMode);

  public boolean isNoCall();

  public void setNoCall(boolean noCall);

  /**
   * Only a getter is declared, so through this interface the secretary second directory number can
   * be read but not changed.
   */
  public String getSecretarySecondDirectoryNumber();

  public Integer getTrunkGroupNumber();

  public void setTrunkGroupNumber(Integer tgn);

  public Integer getTrunkNumber();

  public void setTrunkNumber(Integer trunkNumber);

  public Integer getNoeKeyId();

  public void setNoeKeyId(Integer noeKeyId);

  public Integer getKeyId();

  public void setKeyId(Integer keyId);

  public Integer getOrderMla();

  public void setOrderMla(Integer mlaOrder);

  public Integer getScreeningTable();

  public void setScreeningTable(Integer screeningTable);

  public Integer getTimerRemoteWatch();

  public void setTimerRemoteWatch(Integer timerRemote);

  public Integer getRessourceRemoteWatch();

  public void setRessourceRemoteWatch(Integer ressourceRemoteWatch);

  public String getNoeHeMnemonic2();

  public void setNoeHeMnemonic2(String noeHeMnemonic2);

  public boolean isDifferedRing();

  public void setDifferedRing(boolean value);

  public Integer getAttendantGroup();

  public void setAttendantGroup(Integer attendantGroup);

  public String getRepertoryNumber();

  public void setRepertoryNumber(String repertoryNumber);

  public String getRepertoryMnemo();

  public void setRepertoryMnemo(String repertoryMnemo);

  public Integer getGfuPreferential();

  public void setGfuPreferential(Integer gfuPreferential);

  public boolean isAlertKey();

  public void setAlertKey(boolean value);

  public boolean isAddrForMoving();

  public void setAddrForMoving(boolean addrForMoving);

  public Integer getAddrMovingSequence();

  public void setAddrMovingSequence(Integer addrMovingSequence);

  /**
   * Implicit priority is held as a list of raw McdoAttribute objects rather than typed fields, so
   * callers read and write those attributes directly.
   */
  public List<McdoAttribute> getImplicitPriority();

  public void setImplicitPriority(List<McdoAttribute> implicitPriority);

}
