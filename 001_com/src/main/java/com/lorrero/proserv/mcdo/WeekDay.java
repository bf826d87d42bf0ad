package com.lorrero.proserv.mcdo;

/**
 * Day of the week. The name is the PBX's "Day" value of the entity state hours (written with
 * toString, read with valueOf); toInt gives 0 (Monday) to 6 (Sunday), the slot in WeekState.
 */
public enum WeekDay {
	Monday,
	Tuesday,
	Wednesday,
	Thursday,
	Friday,
	Saturday,
	Sunday;

	public int toInt() {
		return ordinal();
	}
}
