package com.lorrero.proserv.mcdo.core;

/**
 * Enumeration of the state of the connection
 */
public enum McdoState {
	/**
	 * idle state when not connected
	 */
	Idle,

	/**
	 * connecting state when connection process is on going
	 */
	Connecting,

	/**
	 * connected state when connection is connected
	 */
	Connected,

	/**
	 * disconnection for the disconnection process
	 */
	Disconnecting
}
