package com.lorrero.proserv.mcdo.system;

/**
 * This class is to be used in place of direct system calls to get current timestamps.
 *
 *
 */
public class TimeTool {

	/**
	 * This call works in the same way as System.currentTimeMillis().
	 * @return The current time in milliseconds
	 */
	public long currentTimeMillis() {
		// Wall-clock time, so it can jump when the system clock changes.
		return System.currentTimeMillis();
	}

}
