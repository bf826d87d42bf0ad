/*
 * Raw MAC bytes; parse builds an instance from text or throws McdoInvalidParameterException.
 */
package com.lorrero.proserv.mcdo;

public interface MacAddress {
	
	byte[] getMacAddress();
	
	void setMacAddress(byte[] macAddress);
	
	MacAddress parse(String macAddress) throws McdoInvalidParameterException;

}
