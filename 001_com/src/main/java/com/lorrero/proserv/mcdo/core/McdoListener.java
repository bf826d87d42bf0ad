package com.lorrero.proserv.mcdo.core;

import com.lorrero.proserv.mcdo.Event;

import java.util.List;

/**
 * Callbacks of the core. Every request to McdoService is answered by one result call carrying the
 * caller's context; success is a CoreError whose problem is McdoProblem.None.
 */
public interface McdoListener {

    /**
     * @param mcdoObjects the objects returned by an operation, null for the other requests.
     * @param genericValue the value some requests return (keep-alive, connection timeout), or null.
     */
    void result(String connectionName, Object context, CoreError coreError, List<McdoObject> mcdoObjects, Object genericValue);

    void alarm(String connectionName, Integer invokeId, McdoObject mcdoObject, Event mcdoEvent, String time);

    void mibAttached(String connectionName, Object context, String mibName);

    void mibError(String connectionName, Object context, String mibName, String error);

    void onEventsRoutingDiscriminatorIdReceived(String connectionName, String eventsRoutingDiscriminatorId);
}
