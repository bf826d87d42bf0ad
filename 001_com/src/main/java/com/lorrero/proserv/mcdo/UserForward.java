/*
 * Pairs a ForwardType with the number that forwarding uses.
 */
package com.lorrero.proserv.mcdo;

public interface UserForward {
	
	ForwardType getForwardType ();
	
	void setForwardType(ForwardType forwardType);
	
	String getForwardNumber ();
	
	void setForwardNumber (String forwardNumber);
}
