package com.lorrero.proserv.mcdo;

/**
 * Ringing mode of a station supervision key. The name is the PBX's Ringing_Mode value: it is
 * written with name() and read back with valueOf.
 */
public enum RingingMode {
	Ringing,
	No_Ringing,
	Differed_Ringing;
}
