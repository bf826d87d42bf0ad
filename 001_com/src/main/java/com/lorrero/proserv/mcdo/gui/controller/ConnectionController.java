package com.lorrero.proserv.mcdo.gui.controller;

/**
 * Connection Controller. A controller is responsible for checking the validity of any method calls before passing them 
 * along to the service.
 */
public interface ConnectionController 
{
	public void doConnect( String host, String port );

	public void doDisconnect();

	/**
	 * text is hex with two digits per byte; for example, "0aff" sends two bytes.
	 */
	public void doSend( String text );
}
