package com.lorrero.proserv.mcdo.mib;

/**
 * 
 * Mib component.
 * 
 */
public interface MibComponent extends MibService {

	/**
	 * Set listner for reading MIB results
	 * 
	 * @param mibListener
	 */
	public void setMibListener(MibListener mibListener);

}
