/*
 * Names which RoseApdus slot getChoice found filled.
 */
package com.lorrero.proserv.mcdo.rose.protocol;

public enum RoseApdusChoice {
	RoivApdu,
	RorsApdu,
	RoerApdu,
	RorjApdu
}
