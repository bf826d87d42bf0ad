package com.lorrero.proserv.mcdo.acse.protocol;

/**
 * Names the Apdu field that getChoice() found set.
 */
public enum ApduChoice {
	Aare
}
