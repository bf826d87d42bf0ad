/*
 * Numbered, named IP domain with a backup IP address and a readable, writable CAC value.
 */
package com.lorrero.proserv.mcdo;

public interface IPDomain {
	
	int getIPDomainNumber();
	
	String getIPDomainName();
	
	String getBackupIpAddress();
	
	void setCAC(int value) throws McdoProblemException;
	
	int getCAC() throws McdoProblemException;
	
		
}
