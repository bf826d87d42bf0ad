package com.lorrero.proserv.mcdo.dhs3;

import com.lorrero.proserv.mcdo.asn1.Asn1Object;

/**
 * Dhs3Listener listen for connection, data and disconnection of the DHS3 component
 */
public interface Dhs3Listener
{
	/**
	 * Indicates that data has been received
	 * 
	 * @param name Name of the connection that sent data
	 * @param data ASN.1 Data contained in the received DHS3 message
	 */
	void received(String name, Asn1Object data);
	
	/**
	 * Indicates that a connection has succeeded
	 * 
	 * @param name Name of the connection
	 * @param port Port of the connection
	 */
	void connected(String name, int port);

	/**
	 * Indicates that a connection failed or has been lost
	 * 
	 * @param name Name of the connection
	 * @param problem Reason why the connection failed, may be <code>null</code> when the reason is unknown
	 */
	void disconnected(String name, Dhs3Problem problem);
}
