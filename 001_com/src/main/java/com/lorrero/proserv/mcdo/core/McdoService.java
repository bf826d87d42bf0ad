/*
 * Declares the requests the core accepts: the five object operations, connection setup and tuning,
 * and MIB attachment. No method returns a value, so each outcome is known only from a listener
 * call. The operations take a McdoObject that describes the target, and action also names its type
 * as a string.
 */
package com.lorrero.proserv.mcdo.core;

/**
 * Requests to the core, each on a connection name. Outcomes come back through
 * McdoListener.result with the given context.
 */
public interface McdoService {

    void get(String name, Object context, McdoObject mcdoObject);

    void set(String name, Object context, McdoObject mcdoObject);

    void delete(String name, Object context, McdoObject mcdoObject);

    void create(String name, Object context, McdoObject mcdoObject);

    void action(String name, Object context, String actionType, McdoObject mcdoObject);

    void addConnection(String name, Object context, String ip1, String ip2);

    void removeConnection(String name, Object context);

    /**
     * The keep-alive is a long, while the connection timeout below is an int.
     * getConnectionKeepAlive answers through the genericValue of result.
     */
    void setConnectionKeepAlive(String name, Object context, long timeout);

    void setConnectionTimeout(String name, Object context, int timeout);

    void getConnectionKeepAlive(String name, Object context);

    /**
     * There is one limit for each operation kind, matching the five operations McdoObjectFactory
     * creates.
     */
    void setMaxGetOperations(String name, Object context, int maxOperation);

    void setMaxSetOperations(String name, Object context, int maxOperation);

    void setMaxCreateOperations(String name, Object context, int maxOperation);

    void setMaxDeleteOperations(String name, Object context, int maxOperation);

    void setMaxActionOperations(String name, Object context, int maxOperation);

    /**
     * The listener's mibAttached and mibError carry this same connection name, context and MIB
     * name.
     */
    void attachMib(String connectionName, Object context, String mibName);

    /**
     * Answered by McdoListener.onEventsRoutingDiscriminatorIdReceived once the id is known.
     */
    void getEventsRoutingDiscriminatorId(String name);
}
