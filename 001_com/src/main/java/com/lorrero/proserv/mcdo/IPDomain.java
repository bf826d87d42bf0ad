package com.lorrero.proserv.mcdo;

/**
 * A <code>IPDomain</code> object represents IP domain associated to one CAC number.
 * 
 *
 */
public interface IPDomain {

	/**
	 * Get this IP domain object's IP Domain number.
	 * @return IP Domain number.
	 */
	int getIPDomainNumber();

	/**
	 * Set CAC number associated to this IP domain.
	 * @param value CAC number.
	 * @throws McdoProblemException if a problem occurs.
	 */
	void setCAC(int value) throws McdoProblemException;

	/**
	 * Get CAC number associated to this IP domain.
	 * @return CAC number.
	 * @throws McdoProblemException if a problem occurs.
	 */
	int getCAC() throws McdoProblemException;
}
