/*
 * Queues requests for one named session, keyed by a rising invoke id, and drives them through the
 * connection held in McdoAvailabilityConnection. addOperation converts the object through the
 * parser, stores the operation and asks the connection to re-check. The state hooks then connect
 * when work is pending and execute unsent operations through their RequestLimiter once connected;
 * disconnect proceeds only when the map is empty. Replies arrive through result and error, which
 * report to the McdoListener, release the limiter slot, drop the entry and re-check the
 * connection, while sendErrorForEachOperation fails everything pending at once.
 */
package com.lorrero.proserv.mcdo.core;

import com.lorrero.proserv.mcdo.Event;
import com.lorrero.proserv.mcdo.Mcdo;
import com.lorrero.proserv.mcdo.impl.EventConverter;
import com.lorrero.proserv.mcdo.smase.SmaseEvent;
import com.lorrero.proserv.mcdo.smase.SmaseObject;
import com.lorrero.proserv.mcdo.smase.SmaseService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class McdoSessionContext {

    private Logger log = LogManager.getLogger(getClass());

    private McdoListener mcdoListener;
    private Mcdo.ConnectionStatusListener connectionListener;

    public Mcdo.ConnectionStatusListener getConnectionListener() {
        return connectionListener;
    }

    public void setConnectionListener(Mcdo.ConnectionStatusListener connectionListener) {
        this.connectionListener = connectionListener;
    }

    public void setMcdoListener(McdoListener mcdoListener) {
        this.mcdoListener = mcdoListener;
    }

    private CoreParser parser = new CoreParser();

    void setParser(CoreParser parser) {
        this.parser = parser;
    }

    private McdoObjectFactory factory = new McdoObjectFactory();

    void setFactory(McdoObjectFactory factory) {
        this.factory = factory;
    }

    private int connectionTimeout = 5000;
    /**
     * Next id handed out by addOperation: the first operation gets 0, the next 1, and so on for
     * the life of this context.
     */
    private int invokeIdCounter = 0;

    public void setConnectionTimeout(int connectionTimeout) {
        this.connectionTimeout = connectionTimeout;
    }

    private RequestLimiter getRequestLimiter = new RequestLimiter();
    private RequestLimiter setRequestLimiter = new RequestLimiter();
    private RequestLimiter createRequestLimiter = new RequestLimiter();
    private RequestLimiter deleteRequestLimiter = new RequestLimiter();
    private RequestLimiter actionRequestLimiter = new RequestLimiter();

    private EventConverter eventConverter = new EventConverter();

    public void setEventConverter(EventConverter eventConverter) {
        this.eventConverter = eventConverter;
    }

    private SmaseService smaseService;

    public void setSmaseService(SmaseService smaseService) {
        this.smaseService = smaseService;
    }

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    private int port = 2535;

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    /**
     * Pending operations by invoke id; null and empty both mean nothing is waiting, and
     * addOperation creates the map lazily when it is null.
     */
    private Map<Integer, McdoOperation> operations;

    public Map<Integer, McdoOperation> getOperations() {
        return operations;
    }

    public void setOperations(Map<Integer, McdoOperation> operations) {
        this.operations = operations;
    }

    /**
     * A negative value makes idleState open a connection even when no operation is pending.
     */
    private int tickTimeout = 4;

    public void setTickTimeout(int tickTimeout) {
        this.tickTimeout = tickTimeout;
    }

    /**
     * Receives this context at construction; checkConnection on it follows every change to the
     * pending map below.
     */
    private McdoAvailabilityConnection connection = new McdoAvailabilityConnection(this);

    public McdoAvailabilityConnection getConnection() {
        return connection;
    }

    protected void setConnection(McdoAvailabilityConnection connection) {
        this.connection = connection;
    }

    public RequestLimiter getActionRequestLimiter() {
        return actionRequestLimiter;
    }

    public RequestLimiter getCreateRequestLimiter() {
        return createRequestLimiter;
    }

    public RequestLimiter getDeleteRequestLimiter() {
        return deleteRequestLimiter;
    }

    public RequestLimiter getGetRequestLimiter() {
        return getRequestLimiter;
    }

    public RequestLimiter getSetRequestLimiter() {
        return setRequestLimiter;
    }

    public void addOperation(McdoOperation operation, String name, Object context, McdoObject mcdoObject) {
        Map<Integer, McdoOperation> ops = getOperations();
        if (ops == null) {
            ops = new HashMap<Integer, McdoOperation>();
            setOperations(ops);
        }
        SmaseObject smaseObject = parser.buildSmaseObject(mcdoObject);

        // The id is taken once and used both as the map key and on the operation, so result and
        // error can later find the operation by the id that comes back.
        int invokeId = invokeIdCounter++;
        log.debug("add new operation invokeId:" + invokeId + " " + name + " " + mcdoObject.toString());
        operation.setSmaseObject(smaseObject);
        operation.setInvokeId(invokeId);
        operation.setName(name);
        operation.setSmaseService(smaseService);
        operation.setContext(context);

        ops.put(invokeId, operation);

        // Re-checking after registering lets an idle session start connecting for this new work.
        connection.checkConnection();
    }

    void disconnectingState() {
    }

    void connectedState() {
        Map<Integer, McdoOperation> ops = getOperations();
        // An empty map is set back to null, so nothing is dispatched and addOperation will create
        // a fresh map next time.
        if (ops == null || ops.isEmpty()) {
            setOperations(null);
        } else {
            log.debug("Waiting operations " + ops.size());
            for (McdoOperation op : ops.values()) {
                log.debug("Waiting operation invokeId:" + op.getInvokeId() + " " + op.getName() + " " + op.getActionType());
                // Operations already sent in an earlier pass are skipped; the limiter either
                // executes and counts the operation or leaves it unsent at its maximum, so it is
                // offered again on the next connectedState call.
                if (!op.isSent()) {
                    op.getRequestLimiter().checkOperations(op);
                }
            }
        }
    }

    void connectingState() {
    }

    void idleState() {
        Map<Integer, McdoOperation> ops = getOperations();
        // A connection is attempted only with pending work or a negative tick timeout, and only
        // when the connection offers an address; with a null address nothing happens on this call.
        if ((ops != null && !ops.isEmpty()) || tickTimeout < 0) {
            String address = connection.getNextAvailableAddress();
            if (address != null) {
                smaseService.connect(name, address, port, connectionTimeout);
                connection.connect();
            }
        }
    }

    protected void sendErrorForEachOperation(McdoProblem problem) {
        Map<Integer, McdoOperation> ops = getOperations();
        if (ops != null) {
            for (McdoOperation op : ops.values()) {
                if (op.getRequestLimiter() != null) {
                    // Every pending operation, sent or not, releases its limiter slot and is
                    // reported with the same error built from the problem and no result objects,
                    // then the whole map is dropped.
                    op.getRequestLimiter().decrementCurrentOperations();
                }
                mcdoListener.result(op.getName(), op.getContext(), factory.createCoreError(problem), null, null);
            }
        }
        setOperations(null);
    }

    void resetSentOperation() {
        Map<Integer, McdoOperation> ops = getOperations();
        if (ops != null) {
            for (McdoOperation op : ops.values()) {
                // Clearing the sent flag lets connectedState execute these operations again on the
                // next connection.
                op.resetSent();
            }
        }
    }

    public void result(Integer invokeId, List<SmaseObject> objects) {
        log.debug("Session [" + getName() + "] -> Result. received for " + invokeId);

        Map<Integer, McdoOperation> ops = getOperations();
        if (ops != null) {
            // An invoke id with no pending operation, such as one already answered, is ignored,
            // but the connection is still re-checked below.
            McdoOperation op = ops.get(invokeId);
            if (op != null) {
                List<McdoObject> mcdoObjectList = parser.parseSmaseObjectList(objects);
                mcdoListener.result(op.getName(), op.getContext(), factory.createCoreError(McdoProblem.None), mcdoObjectList, null);
                if (op.getRequestLimiter() != null) {
                    op.getRequestLimiter().decrementCurrentOperations();
                }
                // Removing the entry after the listener call lets disconnect proceed once the map
                // has emptied.
                ops.remove(invokeId);
            }
        }
        if (ops != null) {
            log.debug("Waiting operations " + ops.size());
        }
        connection.checkConnection();
    }

    public void error(Integer invokeId, CoreError coreError) {
        log.debug("Session [" + getName() + "] (" + invokeId + ") -> Error:" + coreError);

        Map<Integer, McdoOperation> ops = getOperations();
        if (ops != null) {
            McdoOperation op = ops.get(invokeId);
            if (op != null) {
                mcdoListener.result(op.getName(), op.getContext(), coreError, null, null);
                if (op.getRequestLimiter() != null) {
                    op.getRequestLimiter().decrementCurrentOperations();
                }
                ops.remove(invokeId);
            }
        }
        connection.checkConnection();
    }

    protected void disconnect() {
        Map<Integer, McdoOperation> ops = getOperations();
        McdoState connectionState = connection.getState();
        // Disconnects only from a state other than Idle or Disconnecting and only with no pending
        // operations, so waiting work keeps the connection open.
        if (connectionState != McdoState.Idle && connectionState != McdoState.Disconnecting) {
            if (ops == null || ops.isEmpty()) {
                smaseService.disconnect(getName());
                connection.disconnect();
            }
        }
    }

    /**
     * Alarms are not matched against pending operations; the parsed object and converted event go
     * straight to the listener with the session name.
     */
    public void alarm(Integer invokeId, SmaseObject object, SmaseEvent event, String time) {
        log.debug("Session [" + getName() + "] -> Alarm. " + invokeId);
        McdoObject mcdoObject = parser.parseSmaseObject(object);
        Event mcdoEvent = eventConverter.convertEvent(event);
        mcdoListener.alarm(getName(), invokeId, mcdoObject, mcdoEvent, time);
    }

    public void setConnectionTickTimeout(int tickTimeout) {
        log.debug("setConnectionTickTimeout " + tickTimeout);
        this.tickTimeout = tickTimeout;
        // Unlike setTickTimeout, this re-checks the connection so the new value takes effect at
        // once.
        connection.checkConnection();
    }

    public int getConnectionTickTimeout() {
        return tickTimeout;
    }

    public void removeConnectionContext() {
        smaseService.removeConnection(name);
    }
}
