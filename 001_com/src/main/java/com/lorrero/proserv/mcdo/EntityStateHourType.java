/*
 * Five state kinds: Night, Day, Mode1, Mode2 or same as attendant.
 */
package com.lorrero.proserv.mcdo;

public enum EntityStateHourType {
	
	Night,
	Day,
	Mode1,
	Mode2,
	Same_As_Attendant;
}
