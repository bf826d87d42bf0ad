package com.lorrero.proserv.mcdo.dhs3;

/**
 * DHS3 problem types when a connection failed.
 */
public enum Dhs3Problem
{
	/**
	 * No problem
	 */
	None,
		
	/**
	 * Failed because host was not recognized
	 */
	UnknownHost,
	
	/**
	 * Failed for a reason other than host reason
	 */
	ConnectionFailed,
	
	/**
	 * Connection was closed unexpectedly
	 */
	ConnectionClosed,
	
	/**
	 * Connection was reached as Slave
	 */
	SlaveConnection,
	
	/**
	 * Connection was reached as Unknown
	 */
	UnknownConnection,
}
