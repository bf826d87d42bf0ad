package com.lorrero.proserv.mcdo.acse.protocol;

/**
 * ACSE-apdu ::= CHOICE, of which only the AARE is received.
 */
public class Apdu {
	private Aare aare;

	/**
	 * Returns null when no field is set.
	 */
	public ApduChoice getChoice() {
		if (aare != null) {
			return ApduChoice.Aare;
		}
		return null;
	}

	public Aare getAare() {
		return aare;
	}
	public Apdu setAare(Aare aare) {
		this.aare = aare;
		return this;
	}
}
