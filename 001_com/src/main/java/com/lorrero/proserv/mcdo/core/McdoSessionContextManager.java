package com.lorrero.proserv.mcdo.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The manager that will handle all the MCDO session.
 * <br><hr>
 * This class can create a session context for a given name.
 * It can retrieve the session context, remove it and check
 * if one of the session is outdated or not
 */
public class McdoSessionContextManager {

    /**
     * The map containing all the sessionContexts
     */
    private Map<String, McdoSessionContext> contexts = new HashMap<String, McdoSessionContext>();

    /**
     * Create a McdoSessionContext
     * @param name the name of the McdoSessionContext
     * @return the McdoSessionContext with the name name
     */
    public McdoSessionContext createSessionContext(String name) {
        // A null name creates nothing. An existing context with the same name is replaced without
        // being disconnected.
        if (name == null) {
            return null;
        }

        McdoSessionContext sessionContext = new McdoSessionContext();
        sessionContext.setName(name);
        contexts.put(name, sessionContext);
        return sessionContext;
    }


    /**
     * Get the session context from name
     * @param name the name of the McdoSessionContext
     * @return the McdoSessionContext with the name name
     */
    public McdoSessionContext getSessionContext(String name) {

        if (name == null) {
            return null;
        }

        return contexts.get(name);

    }

    /**
     * Remove the sessionContext with the name name
     * @param name the name of the McdoSessionContext
     * @return the McdoSessionContext with the name name
     */
    public McdoSessionContext removeSessionContext(String name) {

        if (name == null) {
            return null;
        }
        McdoSessionContext session = contexts.get(name);
        if (session != null) {

            // The order is disconnect, then drop the connection from the service, then forget the
            // context. disconnect does nothing while operations are pending.
            session.disconnect();
            session.removeConnectionContext();
            contexts.remove(name);
        }

        return session;

    }

    /**
     * Return the list of the sessionContext that may have been
     * outdated
     * @param currentTick the id of the current Tick
     * @return the list of sessionContexts
     */
    public List<McdoSessionContext> getOutdatedContextList(int currentTick) {
        // A context is outdated when its timeout is non-negative and its last tick is more than
        // the timeout behind. For example, timeout 4 and tick 10: current tick 15 gives 5 > 4 and
        // the context is outdated, while 14 does not.
        List<McdoSessionContext> mcdoSessionContexts = new ArrayList<McdoSessionContext>();
        int connectionTick;

        for (McdoSessionContext sessionContext : contexts.values()) {
            connectionTick = sessionContext.getConnection().getTick();
            // Comparing the tick
            if (sessionContext.getConnectionTickTimeout() >= 0) { // We are in a auto close connection
        		if (((currentTick - connectionTick) > sessionContext.getConnectionTickTimeout())) {
        			mcdoSessionContexts.add(sessionContext);
        			// Reinitialize the tick
        			sessionContext.getConnection().setTick(currentTick);
        		}
            }
        }

        return mcdoSessionContexts;
    }

    /**
     * Return all the sessionContext
     * @return the list of sessionContexts
     */
    public List<McdoSessionContext> getSessionContexts() {
        // A copy, so callers can iterate while contexts are created or removed.
        List<McdoSessionContext> mcdoSessionContexts = new ArrayList<McdoSessionContext>();
        mcdoSessionContexts.addAll(contexts.values());
        return mcdoSessionContexts;
    }


}
