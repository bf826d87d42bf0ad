package com.lorrero.proserv.mcdo.smase;

import java.util.List;

/**
 * Callbacks from a Smase connection, each keyed by the connection name. Request callbacks also
 * carry the invoke id the request was sent with.
 */
public interface SmaseListener {

	void connected(String connectionName, String mibName);
	
	void disconnected(String connectionName, SmaseProblem problem);
	
	/**
	 * Gets the objects returned for the request with this invoke id.
	 */
	void result(String connectionName, Integer invokeId, List<SmaseObject> objects);
	
	void error(String connectionName, Integer invokeId, SmaseError error );
	
	/**
	 * Called when an alarm is received from Smase.
	 * @param connectionName The connection name.
	 * @param invokeId The invoke ID.
	 * @param source The source object.
	 * @param event The event type.
	 * @param details The details of the alarm.
	 */
	void alarm(String connectionName, Integer invokeId, SmaseObject source, SmaseEvent event, String details);

	/**
	 * Called when a new MIB is attached to a connection. 
	 * @param connectionName The connection name on which the MIB is attached.
	 * @param mibObject The MIB object.
	 * @param mibName The name of the MIB.
	 */
	void mibAttached(String connectionName, Object mibObject, String mibName);
	
	/**
	 * Called when a new MIB is not attached to a connection. 
	 * @param connectionName The connection name on which the MIB is not attached.
	 * @param mibObject The MIB object.
	 * @param mibName The name of the MIB.
	 * @param message The error message.
	 */
	void mibError(String connectionName, Object mibObject, String mibName, String message);
	
}
