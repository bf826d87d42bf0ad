package com.lorrero.proserv.mcdo.dhs3;

import com.lorrero.proserv.mcdo.ber.BerService;
import com.lorrero.proserv.mcdo.connection.ConnectionListener;
import com.lorrero.proserv.mcdo.connection.ConnectionService;

/**
 * The Dhs3Component is the interface of the default implementation
 * of the DHS3 component
 */
public interface Dhs3Component extends Dhs3Service, ConnectionListener
{
	/**
	 * Set the Ber encoding/decoding service
	 * @param berService service of encoding/decoding
	 */
	void setBerService(BerService berService);
	
	/**
	 * Set the connection service to be used
	 * @param connectionService service of connection
	 */
	void setConnectionService(ConnectionService connectionService);
	
	/**
	 * Set the DHS3 listener
	 * @param dhs3Listener listener for DHS3
	 */
	void setDhs3Listener(Dhs3Listener dhs3Listener);
	
	/**
	 * Shutdown the DHS3 service
	 */
	void shutdown();
}
