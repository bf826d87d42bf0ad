package com.lorrero.proserv.mcdo.dhs3;

import com.lorrero.proserv.mcdo.asn1.Asn1Object;

/**
 * Definition of the Service DHS3
 * <br><hr>
 * It provides all the methods to receiver, and send messages
 * It also provides the method to connect/close a connection to
 * a remote host
 */
public interface Dhs3Service
{
	/**
	 * Create a named TCP connection to the specified hostname and port
	 * <br><hr>
     * Once the connection has been done, you can wait for the data by
     * using the listener.
	 * @param name Name of the connection
	 * @param hostname Hostname or IP address of remote computer
	 * @param port Port of remote computer
	 * @param timeout Timeout of the connection
	 */
	void connect(String name, String hostname, int port, int timeout);
	
	/** 
	 * Disconnect a named TCP connection
	 * <br><hr>
     * The different DHS3 components can be closed at any moment.
     * For more information about the different status of the 
     * connection, see: Dhs3State
	 * @param name Name of the connection
	 */
	void disconnect(String name);
	
	/**
	 * Send ASN.1 data to a named connection
	 * @param name Name of the connection
	 * @param data ASN.1 data
	 */
	void send(String name, Asn1Object data);
}
