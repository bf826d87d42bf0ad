/*
 * Reasons handed to AcseListener.disconnected, each mapped from the Dhs3Problem with the same
 * name.
 */
package com.lorrero.proserv.mcdo.acse;

public enum AcseProblem {
	None, 
	UnknownHost, 
	ConnectionFailed, 
	ConnectionClosed, 
	SlaveConnection, 
	UnknownConnection
}
