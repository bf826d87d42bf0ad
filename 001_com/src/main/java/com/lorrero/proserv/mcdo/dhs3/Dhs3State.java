package com.lorrero.proserv.mcdo.dhs3;

/**
 * DHS3 state of a connection, according to which only limited calls can be made
 */
public enum Dhs3State
{
	/**
	 * No connection exists for this name
	 */
	Idle,
	
	/**
	 * TCP connection is being established
	 */
	Connecting,
	
	/**
	 * TCP connection is established, the 'C' command was sent and the response is awaited
	 */
	Connected,
	
	/**
	 * TCP connection is ready for accepting DHS3 data
	 */
	Ready,
	
	/**
	 * TCP connection Disconnect due to Slave
	 */
	DisconnectingAsSlave,
	
	/**
     * TCP connection Disconnect due to Unknown
     */
    DisconnectingAsUnknown
}
