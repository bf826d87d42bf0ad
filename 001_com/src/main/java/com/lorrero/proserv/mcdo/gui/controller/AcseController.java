package com.lorrero.proserv.mcdo.gui.controller;

/**
 * MACSE Service Controller. A controller is responsible for checking the validity of any method calls before passing them 
 * along to the service.
 */
public interface AcseController 
{
	/**
	 * In the shown implementation the port text is parsed as decimal, and an empty host is
	 * ignored.
	 */
	public void doConnect( String host, String port );

	public void doDisconnect();
}
