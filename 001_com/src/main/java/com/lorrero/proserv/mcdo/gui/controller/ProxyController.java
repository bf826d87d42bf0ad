/*
 * Declares starting a port redirect for a named proxy, and stopping it.
 */
package com.lorrero.proserv.mcdo.gui.controller;

public interface ProxyController {
	void doRedirect(String name, String port, String destinationIp, String destinationPort);
	void doStop(String name);
}
