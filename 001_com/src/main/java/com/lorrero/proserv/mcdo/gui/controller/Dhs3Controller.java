package com.lorrero.proserv.mcdo.gui.controller;

/**
 * DHS_3 Service Controller. A controller is responsible for checking the validity of any method calls before passing them 
 * along to the service.
 */
public interface Dhs3Controller 
{
	/**
	 * Like the other service controllers here, it takes the port as text.
	 */
	public void doConnect( String host, String port );

	public void doDisconnect();
}
