package com.lorrero.proserv.mcdo.smase;

/**
 * Management operations by MIB labels on named connections. Answers come back through the
 * SmaseListener, keyed by the invokeId given here. A filter may be null.
 */
public interface SmaseService {

	void connect(String name, String hostname, int port, int timeout);

	void disconnect(String name);

	void removeConnection(String name);

	/**
	 * Binds a MIB already read under mibName to the connection; required before connect.
	 */
	void attachMib(String connectionName, Object context, String mibName);

	void mGet(String name, Integer invokeId, SmaseObject smaseObject, SmaseFilter smaseFilter);

	void mSet(String name, Integer invokeId, SmaseObject smaseObject, SmaseFilter smaseFilter);

	void mDelete(String name, Integer invokeId, SmaseObject smaseObject, SmaseFilter smaseFilter);

	void mCreate(String name, Integer invokeId, SmaseObject smaseObject);

	void mAction(String name, Integer invokeId, String actionType, SmaseObject smaseObject, SmaseFilter smaseFilter);

}
