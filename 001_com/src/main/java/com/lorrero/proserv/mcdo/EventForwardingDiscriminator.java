/*
 * Mutable pair of an efd id and its destination string.
 */
package com.lorrero.proserv.mcdo;

public interface EventForwardingDiscriminator {

	String getEfdId();
	
	void setEfdId(String efdId);
	
	String getDestination();
	
	void setDestination(String destination);

}
