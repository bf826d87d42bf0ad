package com.lorrero.proserv.mcdo;

/**
 * An <code>Mcdo</code> object is used to make <code>Connection</code>.
 * 
 *
 */
public interface Mcdo {

	/**
	 * Creates and returns a new <code>Connection</code> object from server to PBX.
	 */
	Connection makeConnection(String pbxIP, String serviceName) 
	throws McdoException;
	
	/**
	 * Creates and returns a new <code>Connection</code> object from server to PBX.
	 * This method allows to specify EAT connection information.
	 */	
	Connection makeConnection(String pbxIP, String serviceName, String user, String password) 
	throws McdoException;

	/**
	 * Release specified <code>Connection</code>.
	 */
	void releaseConnection(Connection connection) 
	throws McdoException;
	
	/**
	 * Sets timeout for all requests.
	 * 
	 * @param value The maximum delay allowed for executing a query.
	 */
	void setRequestTimeout(long value);

	/**
	 * Returns the maximum delay allowed for executing a query.
	 * 
	 * @return The maximum delay allowed for executing a query.
	 */
	long getRequestTimeout();

	/**
	 * Shutdown access to PBX server.
	 */
	void shutdown();

	/**
	 * Creates and returns a new <code>Connection</code> object from server to
	 * PBX. Connection status is notified to the listener.
	 * 
	 * @param pbxIP
	 *            server IP address
	 * @param serviceName
	 *            service name
	 * @param listener
	 *            connection status listener
	 */
	Connection makeConnection(String pbxIP, String serviceName,
			ConnectionStatusListener listener) throws McdoException;
	
	/**
	 * Creates and returns a new <code>Connection</code> object from server to
	 * PBX. Connection status is notified to the listener.
	 * This method allows to specify EAT connection information.
	 */	
	Connection makeConnection(String pbxIP, String serviceName, String user,
            String password, ConnectionStatusListener listener)
            throws McdoException;
	
	
	/**
	 * Listener for Connection status.
	 */
	interface ConnectionStatusListener {

		/**
		 * On connection status.
		 * 
		 * @param connected
		 *            true, the communication is working, else false
		 */
		public void connectionStatus(boolean connected);
	}

}
