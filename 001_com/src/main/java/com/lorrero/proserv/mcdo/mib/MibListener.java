package com.lorrero.proserv.mcdo.mib;

/**
 * 
 * Listener for reading MIB results.
 * 
 */
public interface MibListener {

	/**
	 * Called by MibService implementation when MIBs have been read.
	 * 
	 * @param name
	 *            - used to associate reequest with listener
	 * @param context
	 *            - used to associate reequest with listener
	 * @param mibBase
	 *            - new MibBase generated from given MIB
	 */
	public void mibResult(String name, Object context, MibBase mibBase);

	/**
	 * Called by MibService implementation when MIBs could not be read.
	 * 
	 * @param name
	 *            - used to associate reequest with listener
	 * @param context
	 *            - used to associate reequest with listener
	 * @param message
	 *            - error message.
	 */
	public void mibError(String name, Object context, String message);
}
