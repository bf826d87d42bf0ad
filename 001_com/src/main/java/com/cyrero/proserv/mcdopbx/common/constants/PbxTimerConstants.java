package com.cyrero.proserv.mcdopbx.common.constants;

/**
 * Defines constants to be used for timers management.
 *
 */
public interface PbxTimerConstants {
	
	/**
	 * Labels for timer number and units; -28 and -29 report invalid ones.
	 */
	static final String TIMER_ID = "Timer_Id";
	static final String TIMER_NUMBER_OF_UNITS = "Number_Of_Units";

}
