/*
 * Declares connecting to a host and port given as text, and disconnecting.
 */
package com.lorrero.proserv.mcdo.gui.controller;

public interface RoseController {
	void doConnect(String hostname, String port);
	void doDisconnect();
}
