/*
 * Wraps one of the four message kinds in separate nullable slots, and getChoice names the filled
 * one. Each setter changes only its own slot and returns this, so one instance can end up holding
 * several kinds.
 */
package com.lorrero.proserv.mcdo.rose.protocol;

/**
 *  RoseApdus ::=CHOICE {
 *  roiv-apdu	 [1] IMPLICIT RoivApdu,
 *  rors-apdu [2] IMPLICIT RorsApdu,
 *  roer-apdu	[3] IMPLICIT RoerApdu,
 *  rorj-apdu	[4] IMPLICIT RorjApdu }
 */


public class RoseApdus {
	private RoivApdu roivApdu;
	private RorsApdu rorsApdu;
	private RoerApdu roerApdu;
	private RorjApdu rorjApdu;
	
	
	/**
	 * Tests the slots in declaration order, so an invocation outranks a result, error or rejection
	 * when more than one slot is set. When all four are empty it returns null.
	 */
	public RoseApdusChoice getChoice() {
		if (roivApdu != null) {
			return RoseApdusChoice.RoivApdu;
		}
		if (rorsApdu != null) {
			return RoseApdusChoice.RorsApdu;
		}
		if (roerApdu != null) {
			return RoseApdusChoice.RoerApdu;
		}
		if (rorjApdu != null) {
			return RoseApdusChoice.RorjApdu;
		}
		
		return null;
	}
	
	public RoivApdu getRoivApdu() {
		return roivApdu;
	}
	public RoseApdus setRoivApdu(RoivApdu roivApdu) {
		this.roivApdu = roivApdu;
		return this;
	}
	public RorsApdu getRorsApdu() {
		return rorsApdu;
	}
	public RoseApdus setRorsApdu(RorsApdu rorsApdu) {
		this.rorsApdu = rorsApdu;
		return this;
	}
	public RoerApdu getRoerApdu() {
		return roerApdu;
	}
	public RoseApdus setRoerApdu(RoerApdu roerApdu) {
		this.roerApdu = roerApdu;
		return this;
	}
	public RorjApdu getRorjApdu() {
		return rorjApdu;
	}
	public RoseApdus setRorjApdu(RorjApdu rorjApdu) {
		this.rorjApdu = rorjApdu;
		return this;
	}
	
	
}
