/*
 * Routes the requests of the public connection API to per-name session contexts, and routes the
 * protocol layer's callbacks back to them. Get, set, delete, create and action each build an
 * operation with that kind's request limiter and queue it on the named session. Every
 * configuration request is answered through mcdoListener.result, with McdoProblem.None on success
 * or an error code. Connect, disconnect, error, result and alarm callbacks are forwarded to the
 * session's connection or context. timeout advances a shared tick counter. It uses that counter to
 * disconnect the sessions that the context manager reports as outdated, and it polls the sessions
 * whose keepalive is negative.
 */
package com.lorrero.proserv.mcdo.core;

import com.lorrero.proserv.mcdo.api.ApiImpl;
import com.lorrero.proserv.mcdo.smase.SmaseError;
import com.lorrero.proserv.mcdo.smase.SmaseEvent;
import com.lorrero.proserv.mcdo.smase.SmaseFilter;
import com.lorrero.proserv.mcdo.smase.SmaseObject;
import com.lorrero.proserv.mcdo.smase.SmaseProblem;
import com.lorrero.proserv.mcdo.smase.SmaseService;

import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class McdoServiceImpl implements McdoComponent {

    private Logger log = LogManager.getLogger(getClass());

    /**
     * Turns SmaseProblem values from disconnect callbacks into McdoProblem values.
     */
    private CoreProblemConverter problemConverter = new CoreProblemConverter();

    void setParser(CoreParser parser) {
        this.parser = parser;
    }

    /**
     * Parser and factory have package-level setters, so another implementation can be put in place
     * of the default instances.
     */
    private CoreParser parser = new CoreParser();
    /**
     * Counts calls to timeout. Sessions are stamped with it on connect and on result, and it is
     * passed to the outdated-context check.
     */
    private int ticks = 0;

    void setFactory(McdoObjectFactory factory) {
        this.factory = factory;
    }

    private McdoObjectFactory factory = new McdoObjectFactory();
    private McdoListener mcdoListener;
    private SmaseService smaseService;

    @Override
    public void setMcdoListener(McdoListener mcdoListener) {
        this.mcdoListener = mcdoListener;

    }

    @Override
    public void setSmaseService(SmaseService smaseService) {
        this.smaseService = smaseService;

    }

    private McdoSessionContextManager sessionContextManager = new McdoSessionContextManager();

    void setSessionContextManager(McdoSessionContextManager sessionContextManager) {
        this.sessionContextManager = sessionContextManager;
    }

    /**
     * Length of one tick in the units of keepalive timeouts, used to convert them to tick counts
     * and back. It defaults to 1000.
     */
    private int coreTickInterval = 1000;

    @Override
    public void get(String name, Object context, McdoObject mcdoObject) {
        log.trace("--> get ");
        log.debug("Get, name=" + name + ", context=" + context + ".");
        McdoSessionContext sessionContext = sessionContextManager.getSessionContext(name);
        // An unknown name is answered straight away with NoSuchConnection and nothing is queued.
        // The create, set, delete and action handlers below follow the same pattern.
        if (sessionContext == null) {
            mcdoListener.result(name, context, factory.createCoreError(McdoProblem.NoSuchConnection), null, null);
        }
        else {
            McdoOperation mcdoOperation = factory.createGetOperation().setRequestLimiter(sessionContext.getGetRequestLimiter());
            // The filter expression is wrapped only when present. Without one, no SmaseFilter is
            // attached.
            if (mcdoObject.getFilter() != null) {
                mcdoOperation.setSmaseFilter(new SmaseFilter().setExpr(mcdoObject.getFilter()));
            }
            sessionContext.addOperation(mcdoOperation, name, context, mcdoObject);
        }
    }

    @Override
    public void set(String name, Object context, McdoObject mcdoObject) {
        log.trace("--> set. ");
        log.debug("Set, name=" + name + ", context=" + context + ".");
        McdoSessionContext sessionContext = sessionContextManager.getSessionContext(name);
        if (sessionContext == null) {
            mcdoListener.result(name, context, factory.createCoreError(McdoProblem.NoSuchConnection), null, null);
        }
        else {
            McdoOperation mcdoOperation = factory.createSetOperation().setRequestLimiter(sessionContext.getSetRequestLimiter());
            if (mcdoObject.getFilter() != null) {
                mcdoOperation.setSmaseFilter(new SmaseFilter().setExpr(mcdoObject.getFilter()));
            }
            sessionContext.addOperation(mcdoOperation, name, context, mcdoObject);
        }
    }

    @Override
    public void delete(String name, Object context, McdoObject mcdoObject) {
        log.trace("--> delete ");
        log.debug("Delete, name=" + name + ", context=" + context + ".");
        McdoSessionContext sessionContext = sessionContextManager.getSessionContext(name);
        if (sessionContext == null) {
            mcdoListener.result(name, context, factory.createCoreError(McdoProblem.NoSuchConnection), null, null);
        }
        else {
            McdoOperation mcdoOperation = factory.createDeleteOperation().setRequestLimiter(sessionContext.getDeleteRequestLimiter());
            if (mcdoObject.getFilter() != null) {
                mcdoOperation.setSmaseFilter(new SmaseFilter().setExpr(mcdoObject.getFilter()));
            }
            sessionContext.addOperation(mcdoOperation, name, context, mcdoObject);
        }
    }

    @Override
    public void create(String name, Object context, McdoObject mcdoObject) {
        log.trace("--> create ");
        log.debug("Create, name=" + name + ", context=" + context + ".");
        McdoSessionContext sessionContext = sessionContextManager.getSessionContext(name);
        if (sessionContext == null) {
            mcdoListener.result(name, context, factory.createCoreError(McdoProblem.NoSuchConnection), null, null);
        }
        else {
            // Unlike the other operation kinds, create never attaches a filter, even if the object
            // has one.
            McdoOperation mcdoOperation = factory.createCreateOperation().setRequestLimiter(sessionContext.getCreateRequestLimiter());
            sessionContext.addOperation(mcdoOperation, name, context, mcdoObject);
        }
    }

    @Override
    public void action(String name, Object context, String actionType, McdoObject mcdoObject) {
        log.trace("--> action ");
        log.debug("Action, name=" + name + ", context=" + context + ", action=" + actionType + ".");
        McdoSessionContext sessionContext = sessionContextManager.getSessionContext(name);
        if (sessionContext == null) {
            mcdoListener.result(name, context, factory.createCoreError(McdoProblem.NoSuchConnection), null, null);
        }
        else {
            McdoOperation mcdoOperation = factory.createActionOperation().setRequestLimiter(sessionContext.getActionRequestLimiter());
            if (mcdoObject.getFilter() != null) {
                mcdoOperation.setSmaseFilter(new SmaseFilter().setExpr(mcdoObject.getFilter()));
            }
            // setActionType returns the operation, so the action type is set before the operation
            // is queued.
            sessionContext.addOperation(mcdoOperation.setActionType(actionType), name, context, mcdoObject);
        }
    }

    @Override
    public void connected(String name, String eventsRoutingDiscriminatorId) {
        McdoSessionContext sessionContext = sessionContextManager.getSessionContext(name);
        if (sessionContext != null) {
        	McdoAvailabilityConnection connection = sessionContext.getConnection();
            // connected() does nothing if the session is Idle, but the discriminator, the tick
            // stamp and the listener callback are still applied.
            connection.connected();
            connection.setEventsRoutingDiscriminatorId(eventsRoutingDiscriminatorId);
            // Stamping the current tick marks the session as active as of now.
            connection.setTick(ticks);
            mcdoListener.onEventsRoutingDiscriminatorIdReceived(name, eventsRoutingDiscriminatorId);
        }
        else {
        	log.error("The session [" + name + "] is connected but doesn't exist");
        }
    }

    @Override
    public void disconnected(String name, SmaseProblem problem) {
        McdoSessionContext sessionContext = sessionContextManager.getSessionContext(name);
        if (sessionContext != null) {
			// The bare SmaseProblem is wrapped in a SmaseError so the converter can map it to a
			// McdoProblem for the connection's state handling.
			sessionContext.getConnection().disconnected(
			    problemConverter.convertProblem(new SmaseError().setProblem(problem)));
		}
		else {
		    log.error("The session [" + name + "] is disconnected but doesn't exist");
		}
    }

    @Override
    public void error(String name, Integer invokeId, SmaseError error) {
        log.trace("--> error ");
        McdoSessionContext sessionContext = sessionContextManager.getSessionContext(name);
        if (sessionContext == null) {
        	log.error("An error occured on unknown session [" + name + "]");
        } else {
        	// Errors are parsed before they are handed on, whereas alarms below are passed to the
        	// context unchanged.
        	sessionContext.error(invokeId, parser.parseSmaseError(error));
        }
    }

    @Override
    public void result(String name, Integer invokeId, List<SmaseObject> objects) {
        log.trace("--> result ");
        McdoSessionContext sessionContext = sessionContextManager.getSessionContext(name);
        if (sessionContext == null) {
        	log.error("A result occured on unknown session [" + name + "]");
        } else {
            // Each result refreshes the session's tick stamp before the objects are delivered, so
            // incoming traffic counts as activity.
            sessionContext.getConnection().setTick(ticks);
        	sessionContext.result(invokeId, objects);
        }
    }

    @Override
    public void alarm(String name, Integer invokeId, SmaseObject object, SmaseEvent event, String time) {
        log.trace("--> alarm ");
        McdoSessionContext sessionContext = sessionContextManager.getSessionContext(name);
        if (sessionContext == null) {
        	log.error("An alarm occured on unknown session [" + name + "]");
        } else {
	        sessionContext.alarm(invokeId, object, event, time);
        }
    }

    @Override
    public void addConnection(String name, Object context, String ip1, String ip2) {
        log.debug("addConnection, name=" + name + ", context=" + context + ", ip1=" + ip1 + ", ip2=" + ip2 + ".");
        // At least one address is required; a single null address is simply skipped below.
        if (ip1 == null && ip2 == null) {
            mcdoListener.result(name, context, factory.createCoreError(McdoProblem.BadParameterValue), null, null);
            return;
        }
        McdoSessionContext sessionContext = sessionContextManager.getSessionContext(name);
        // Names must be unique, so an existing session makes the call fail and leaves that session
        // as it was.
        if (sessionContext != null) {
            mcdoListener.result(name, context, factory.createCoreError(McdoProblem.DuplicateConnection), null, null);
            return;
        }
        else {
            sessionContext = sessionContextManager.createSessionContext(name);
        }
        // ip1 is added first, so it is the first address tried. If both values are equal,
        // addAddress keeps a single copy.
        if (ip1 != null) {
            sessionContext.getConnection().addAddress(ip1);
        }
        if (ip2 != null) {
            sessionContext.getConnection().addAddress(ip2);
        }
        sessionContext.setMcdoListener(mcdoListener);
        sessionContext.setSmaseService(smaseService);
        // Only a CreateConnectionContext carries a connection listener; any other context object
        // leaves the session without one.
        if (context != null && context instanceof ApiImpl.CreateConnectionContext) {
            ApiImpl.CreateConnectionContext ctx = (ApiImpl.CreateConnectionContext) context;
            sessionContext.setConnectionListener(ctx.connectionListener);
        }
        mcdoListener.result(name, context, factory.createCoreError(McdoProblem.None), null, null);
    }

    @Override
    public void removeConnection(String name, Object context) {
        log.debug("removeConnection, name=" + name + ", context=" + context + ".");
        McdoSessionContext sessionContext = sessionContextManager.getSessionContext(name);
        if (sessionContext != null) {
            // Removal is acknowledged at once; this method does not disconnect the session first.
            sessionContextManager.removeSessionContext(name);
            mcdoListener.result(name, context, factory.createCoreError(McdoProblem.None), null, null);
        }
        else {
            mcdoListener.result(name, context, factory.createCoreError(McdoProblem.NoSuchConnection), null, null);
        }
    }

    @Override
    public void setConnectionKeepAlive(String name, Object context, long timeout) {
        log.debug("setConnectionKeepAlive, name=" + name + ", context=" + context + ", timeout=" + timeout + ".");
        McdoSessionContext sessionContext = sessionContextManager.getSessionContext(name);
        if (sessionContext != null) {
            // A negative timeout is stored as -1 ticks, which makes timeout poll this session with
            // checkConnection on every tick.
            int tickTimeout = -1;
            if (timeout >= 0) {
                // Round the timeout up to a whole number of ticks
                long ticks = timeout / coreTickInterval;
                // Worked case with an interval of 1000: a timeout of 2500 gives 2, and since 2000
                // < 2500 the result rises to 3. A timeout of 0 stays at 0 ticks. This local ticks
                // hides the tick counter field and leaves it unchanged.
                if (ticks * coreTickInterval < timeout) {
                    ticks++;
                }
                // Clamping happens before the narrowing cast, so very large timeouts become
                // Integer.MAX_VALUE instead of wrapping around.
                tickTimeout = (int) Math.min(ticks, Integer.MAX_VALUE);
            }
            sessionContext.setConnectionTickTimeout(tickTimeout);
            mcdoListener.result(name, context, factory.createCoreError(McdoProblem.None), null, null);
        }
        else {
            mcdoListener.result(name, context, factory.createCoreError(McdoProblem.NoSuchConnection), null, null);
        }

    }

    @Override
    public void setConnectionTimeout(String name, Object context, int timeout) {
        log.debug("setConnectionTimeout, name=" + name + ", context=" + context + ", timeout=" + timeout + ".");
        McdoSessionContext sessionContext = sessionContextManager.getSessionContext(name);
        if (sessionContext != null) {
            sessionContext.setConnectionTimeout(timeout);
            // Unlike the other setters, this one echoes the stored timeout back in the result.
            mcdoListener.result(name, context, factory.createCoreError(McdoProblem.None), null, timeout);
        }
        else {
            mcdoListener.result(name, context, factory.createCoreError(McdoProblem.NoSuchConnection), null, null);
        }
    }

    @Override
    public void getConnectionKeepAlive(String name, Object context) {
        McdoSessionContext sessionContext = sessionContextManager.getSessionContext(name);
        if (sessionContext != null) {
            // Reports ticks multiplied by the current interval, so a keepalive set to 2500 reads
            // back as 3000 and a negative one reads back as -interval. The long cast keeps the
            // product from overflowing int.
            mcdoListener.result(name, context, factory.createCoreError(McdoProblem.None), null, (long) sessionContext.getConnectionTickTimeout() * coreTickInterval);
        }
        else {
            mcdoListener.result(name, context, factory.createCoreError(McdoProblem.NoSuchConnection), null, null);
        }
    }

    @Override
    public void setMaxGetOperations(String name, Object context, int maxOperation) {
        log.debug("setMaxGetRequest, name=" + name + ", context=" + context + ", maxRequest=" + maxOperation + ".");
        // A negative limit is rejected before the name is looked up, so it returns
        // BadParameterValue even for an unknown connection. The other max-operation setters check
        // in the same order.
        if (maxOperation < 0) {
            mcdoListener.result(name, context, factory.createCoreError(McdoProblem.BadParameterValue), null, null);
            return;
        }
        McdoSessionContext sessionContext = sessionContextManager.getSessionContext(name);
        if (sessionContext != null) {
            sessionContext.getGetRequestLimiter().setMaxOperations(maxOperation);
            mcdoListener.result(name, context, factory.createCoreError(McdoProblem.None), null, null);
        }
        else {
            mcdoListener.result(name, context, factory.createCoreError(McdoProblem.NoSuchConnection), null, null);
        }
    }

    @Override
    public void setMaxSetOperations(String name, Object context, int maxOperation) {
        log.debug("setMaxSetOperations, name=" + name + ", context=" + context + ", maxRequest=" + maxOperation + ".");
        if (maxOperation < 0) {
            mcdoListener.result(name, context, factory.createCoreError(McdoProblem.BadParameterValue), null, null);
            return;
        }
        McdoSessionContext sessionContext = sessionContextManager.getSessionContext(name);
        if (sessionContext != null) {
            sessionContext.getSetRequestLimiter().setMaxOperations(maxOperation);
            mcdoListener.result(name, context, factory.createCoreError(McdoProblem.None), null, null);
        }
        else {
            mcdoListener.result(name, context, factory.createCoreError(McdoProblem.NoSuchConnection), null, null);
        }
    }

    @Override
    public void setMaxCreateOperations(String name, Object context, int maxOperation) {
        log.debug("setMaxCreateOperations, name=" + name + ", context=" + context + ", maxRequest=" + maxOperation + ".");
        if (maxOperation < 0) {
            mcdoListener.result(name, context, factory.createCoreError(McdoProblem.BadParameterValue), null, null);
            return;
        }
        McdoSessionContext sessionContext = sessionContextManager.getSessionContext(name);
        if (sessionContext != null) {
            sessionContext.getCreateRequestLimiter().setMaxOperations(maxOperation);
            mcdoListener.result(name, context, factory.createCoreError(McdoProblem.None), null, null);
        }
        else {
            mcdoListener.result(name, context, factory.createCoreError(McdoProblem.NoSuchConnection), null, null);
        }
    }

    @Override
    public void setMaxDeleteOperations(String name, Object context, int maxOperation) {
        log.debug("setMaxDeleteOperations, name=" + name + ", context=" + context + ", maxRequest=" + maxOperation + ".");
        if (maxOperation < 0) {
            mcdoListener.result(name, context, factory.createCoreError(McdoProblem.BadParameterValue), null, null);
            return;
        }
        McdoSessionContext sessionContext = sessionContextManager.getSessionContext(name);
        if (sessionContext != null) {
            sessionContext.getDeleteRequestLimiter().setMaxOperations(maxOperation);
            mcdoListener.result(name, context, factory.createCoreError(McdoProblem.None), null, null);
        }
        else {
            mcdoListener.result(name, context, factory.createCoreError(McdoProblem.NoSuchConnection), null, null);
        }
    }

    @Override
    public void setMaxActionOperations(String name, Object context, int maxOperation) {
        log.debug("setMaxActionOperations, name=" + name + ", context=" + context + ", maxRequest=" + maxOperation + ".");
        if (maxOperation < 0) {
            mcdoListener.result(name, context, factory.createCoreError(McdoProblem.BadParameterValue), null, null);
            return;
        }
        McdoSessionContext sessionContext = sessionContextManager.getSessionContext(name);
        if (sessionContext != null) {
            sessionContext.getActionRequestLimiter().setMaxOperations(maxOperation);
            mcdoListener.result(name, context, factory.createCoreError(McdoProblem.None), null, null);
        }
        else {
            mcdoListener.result(name, context, factory.createCoreError(McdoProblem.NoSuchConnection), null, null);
        }
    }

    @Override
    public void attachMib(String connectionName, Object context, String mibName) {
        // Forwarded without a name check; the result arrives later through mibAttached or
        // mibError.
        smaseService.attachMib(connectionName, context, mibName);
    }

    @Override
    public void shutdown() {
        // Only logs; sessions and the counter are left as they are.
        log.debug("shutdown.");
    }

    @Override
    public void mibAttached(String connectionName, Object context, String mibName) {
        mcdoListener.mibAttached(connectionName, context, mibName);
    }

    @Override
    public void mibError(String connectionName, Object context, String mibName, String error) {
        mcdoListener.mibError(connectionName, context, mibName, error);

    }

    @Override
    public void getEventsRoutingDiscriminatorId(String name) {
        McdoSessionContext sessionContext = sessionContextManager.getSessionContext(name);
        if (sessionContext != null) {
            String efdId = sessionContext.getConnection().getEventsRoutingDiscriminatorId();
            if (efdId != null) {
                mcdoListener.onEventsRoutingDiscriminatorIdReceived(name, efdId);
            }
        }
    }

    @Override
    public void timeout(String name, Object context) {
        // Each call is one tick. The counter is advanced first, so the outdated check sees the new
        // value.
        ticks++;
        List<McdoSessionContext> outdatedSessionContextList = sessionContextManager.getOutdatedContextList(ticks);
        for (McdoSessionContext sessionContext : outdatedSessionContextList) {
            sessionContext.disconnect();
        }
        // A session with a non-negative tick timeout is not polled here; it is only disconnected
        // once the manager reports it as outdated.
        for(McdoSessionContext sessionContext: sessionContextManager.getSessionContexts()) {
        	if (sessionContext.getConnectionTickTimeout() < 0) {
        		sessionContext.getConnection().checkConnection();
        	}
        }
    }

    @Override
    public void setTickInterval(int coreTickInterval) {
        // Only keepalives set after this call use the new interval. Tick counts already stored are
        // not rescaled, so getConnectionKeepAlive reports them using the new interval.
        this.coreTickInterval = coreTickInterval;
    }

}
