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

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * The context used to process the request from the Mcdo Session
 * <br><hr>
 * The Session context can handle the connection state of each connection,
 * check the status of the connection and try to connect when some smase
 * request need to be send
 */
public class McdoSessionContext {
	
	/**
	 * Create the log associated with the class
	 */
	private Log log = LogFactory.getLog(this.getClass());
	
	/**
	 * The listener for the connection status
	 */
	private Mcdo.ConnectionStatusListener connectionListener;
	
	
	public Mcdo.ConnectionStatusListener getConnectionListener() {
		return connectionListener;
	}

	public void setConnectionListener(Mcdo.ConnectionStatusListener connectionListener) {
		this.connectionListener = connectionListener;
	}

	
	
    /**
     * The McdoListener to send back the result of the operation
     */
    private McdoListener mcdoListener;
    
    /**
     * Set the mcdoListener
     * @param mcdoListener the mcdoListener for the sessionContext
     */
    public void setMcdoListener(McdoListener mcdoListener) {
		this.mcdoListener = mcdoListener;
	}
   
    /**
     * The CoreParser to parse the smaseObject to a mcdoObject
     */
    private CoreParser parser = new CoreParser();
    
    void setParser(CoreParser parser) {
        this.parser = parser;
    }
    
    /**
     * The McdoObjectFactory to create the core errors
     */
    private McdoObjectFactory factory =  new McdoObjectFactory();
        
    void setFactory(McdoObjectFactory factory) {
        this.factory = factory;
    }
    
    /**
     * The time to wait before Timeout for the connection (in ms)
     */
    private int connectionTimeout = 30 * 1000; // 30 seconds by default

	/**
	 * In milliseconds, passed as is to smaseService.connect in idleState.
	 */
	public void setConnectionTimeout(int connectionTimeout) {
		this.connectionTimeout = connectionTimeout;
	}

    /**
     * The counter for the operation.
     * This counter is used for the invoke Id
     */
    private int invokeIdCounter = 0;
   
    /**
     * The RequestLimiter to limit the number of multiple requests
     */
    private RequestLimiter getRequestLimiter = new RequestLimiter();
    /**
     * A new limiter has a maximum of 0, which means no limit until setMaxOperations is called.
     */
    private RequestLimiter setRequestLimiter = new RequestLimiter();
    private RequestLimiter createRequestLimiter = new RequestLimiter();
    private RequestLimiter deleteRequestLimiter = new RequestLimiter();
    private RequestLimiter actionRequestLimiter = new RequestLimiter();

    

    /**
     * The SmaseService to send the different request
     */
    private SmaseService smaseService;
    
    /**
     * The EventConverter to convert the event into McdoEvent
     */
    private EventConverter eventConverter = new EventConverter();
    
	public void setEventConverter(EventConverter eventConverter) {
		this.eventConverter = eventConverter;
	}
	
    
    public void setSmaseService(SmaseService smaseService) {
        this.smaseService = smaseService;
    }

	
    /**
     * The name of the McdoSessionContext
     */
    private String name;

	public String getName() {
		return this.name;
	}
	
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * The port of the server to connect
	 */
	private int port = 2535; // 2535 by default

	public int getPort() {
		return this.port;
	}
	
	public void setPort(int port) {
		this.port = port;
	}
	
	/**
	 * The operation waiting for a response. 
	 * <br>The key corresponds to the invoke id and the value to 
	 * the McdoOperation
	 */
	private Map<Integer, McdoOperation> operations;

	public Map<Integer, McdoOperation> getOperations() {
		return this.operations;
	}
	
	public void setOperations(Map<Integer, McdoOperation> operations) {
		this.operations = operations;
	}
	
	
	/**
	 * The time to wait with nothing to do before disconnect
	 */
	private int tickTimeout = 4; // 4 Tick by default

	/**
	 * Unlike setConnectionTickTimeout, this does not call checkConnection.
	 */
	public void setTickTimeout(int tickTimeout) {
		this.tickTimeout = tickTimeout;
	}

	
	 /**
     * The McdoConnection to handle the connection status
     */
    private McdoAvailabilityConnection connection = new McdoAvailabilityConnection(this);
	
    public McdoAvailabilityConnection getConnection() {
        return this.connection;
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

    /**
     * Add an operation to the operations map 
     * @param operation The operation to be added
     * @param name The name of the operation
     * @param context The context of the operation
     * @param mcdoObject The Mcdo object used for the operation
     */
    public void addOperation(McdoOperation operation, String name, Object context,
            McdoObject mcdoObject) {
        // The map is created lazily. Null and empty both mean no pending operations, and
        // connectedState and sendErrorForEachOperation set it back to null.
        Map<Integer, McdoOperation> ops = this.getOperations();
        if (ops == null) {
            ops = new HashMap<Integer, McdoOperation>();
            this.setOperations(ops);
        }
        // Parse the mcdoObject to build a SmaseObject
        SmaseObject smaseObject = parser.buildSmaseObject(mcdoObject);
        // Create the unique id
        int invokeId = invokeIdCounter++;
        // The operation is stored under the next counter value. The counter is never reset, so ids
        // stay unique within this context until the int wraps past Integer.MAX_VALUE to negative
        // values.
        operation.setSmaseObject(smaseObject);
        operation.setInvokeId(invokeId);
        operation.setName(name);
        operation.setSmaseService(this.smaseService);
        operation.setContext(context);
        // Nothing is sent here. Unsent operations are sent later by connectedState through their
        // request limiter, and checkConnection lets the connection react to the new pending work.
        ops.put(invokeId, operation);
        
        // Check the connection
        this.connection.checkConnection();
    }
           
    /**
     * Handle the disconnectingState
     * <br><hr>
     * Nothing to do in this state
     */
    void disconnectingState() {
        
    }
    
  
   /**
    * Handle the connectedState
    * <br><hr>
    * Check all the requests and send the ones not sent yet
    */
    void connectedState() {
        // Only operations not yet sent go through their limiter. An empty map is replaced by null.
        Map<Integer, McdoOperation> ops = this.getOperations();
        // Check if there are any operation
        if (ops != null && !ops.isEmpty()) {
            log.debug("Waiting operations " + ops.size());
            // Looking all the operation already in the Operations list
            for (McdoOperation op : ops.values()) {
                // Check the request limiters
                if (!op.isSent()) {
                    // The limiter may refuse when its maximum is reached. The operation then stays
                    // unsent and is tried again on the next connectedState call.
                    op.getRequestLimiter().checkOperations(op);
                }
            }
        } else {
            // There are no operation
            this.setOperations(null);
        }
    }
    
    /**
     * Handle the connectingState
     */
    void connectingState() {
        
    }
    
    /**
     * Handle the idleState to start the connection
     */
    void idleState() {
        // A connection is opened only when operations are waiting, or when a negative tick timeout
        // asks for a connection that never closes automatically. A null address means no attempt
        // is made.
        Map<Integer, McdoOperation> ops = this.getOperations();
        // Whether some smase operations are waiting or the connection is not closed automatically
        if ((ops != null && !ops.isEmpty()) || tickTimeout < 0) {
            String address = this.connection.getNextAvailableAddress();
            if (address != null) {
                // The service connect is requested before the connection object is told, so that
                // object is updated only for an issued request.
                smaseService.connect(this.name, address, this.port, this.connectionTimeout);
                this.connection.connect();
            }
        }        
    }
    
    /**
     * In case of error, send an error for each operation known
     * @param problem the mcdoProblem
     */
    protected void sendErrorForEachOperation(McdoProblem problem) {
        // Every pending operation, sent or not, gets the same core error and gives back its
        // limiter slot.
        Map<Integer, McdoOperation> ops = this.getOperations();
        if (ops != null) {
            for (McdoOperation op: ops.values()) {
                if (op.getRequestLimiter() != null) {
                    op.getRequestLimiter().decrementCurrentOperations();
                }
                mcdoListener.result(op.getName(), op.getContext(),
                        factory.createCoreError(problem), null, null);              
            }
        }
        // Dropped after the loop so no operation is answered twice.
        this.setOperations(null);
    }     
    
    /**
     * Reset the status of the operation
     */
    void resetSentOperation() {
        // All pending operations become unsent again, so connectedState sends them anew.
        Map<Integer, McdoOperation> ops = this.getOperations();
        if (ops != null) {
            for (McdoOperation op : ops.values()) {
                op.resetSent();
            }
        }
    }


    
 
    
    /**
     * Receive the result from the Smase Service
     * @param invokeId the invoke id of the operation
     * @param objects the result of the operation
     */
    public void result(Integer invokeId, List<SmaseObject> objects) {
        log.debug("Session [" + this.getName() + "] -> Result. received for " + invokeId);
        // A result for an unknown invoke id is ignored, but checkConnection still runs.
        Map<Integer, McdoOperation> ops = this.getOperations();
        McdoOperation op;
        // Check if there is an operation for this one
        if (ops != null) {
            op = ops.get(invokeId);
            if (op != null) {
                List<McdoObject> mcdoObjectList = parser.parseSmaseObjectList(objects);
                mcdoListener.result(op.getName(), op.getContext(),
                        factory.createCoreError(McdoProblem.None), mcdoObjectList,
                        null);
                if (op.getRequestLimiter() != null) {
                    op.getRequestLimiter().decrementCurrentOperations();
                }

                // Removed only after the listener has the result and the limiter slot is freed.
                // The following checkConnection sees one less pending operation.
                ops.remove(invokeId);
            }
        }
        this.connection.checkConnection();
    }
    
    /**
     * Receive an error from the Smase Service
     * @param invokeId the invoke id of the operation
     * @param coreError the error of the operation 
     */
    public void error(Integer invokeId, CoreError coreError) {
        log.debug("Session [" + this.getName() + "] (" + invokeId + ") -> Error:" + coreError);
        Map<Integer, McdoOperation> ops = this.getOperations();
        McdoOperation op;
        // Check if there is an operation for this one
        if (ops != null) {
            // Same handling as result: an unknown id is ignored, and a known one is answered,
            // gives back its slot and is removed.
            op = ops.get(invokeId);
            if (op != null) {
                mcdoListener.result(op.getName(), op.getContext(), coreError, null, null);
                if (op.getRequestLimiter() != null) {
                    op.getRequestLimiter().decrementCurrentOperations();
                }
                ops.remove(invokeId);                
            }
        }
        this.connection.checkConnection();
    }
    
    /**
     * Ask to disconnect the session
     * <br><hr>
     * To disconnect the session it must not be in the Idle or Disconnecting status.
     * And there should be no operation waited on.
     */
    protected void disconnect() {
        Map<Integer, McdoOperation> ops = this.getOperations();

        // Ignored when already Idle or Disconnecting, or while any operation is still pending.
        McdoState connectionState = this.connection.getState();
        if (connectionState != McdoState.Idle
                && connectionState != McdoState.Disconnecting
                && (ops == null || ops.isEmpty())) {
            smaseService.disconnect(this.getName());
            this.connection.disconnect();
        }
    }

    /**
     * Receive an alarm
     * <br><hr>
     * The alarm will be converted into a mcdo object and sent to the mcdo listener
     * @param invokeId the invoke id of the operation
     * @param object the smase object of the alarm
     * @param event the event of the alarm
     * @param time the time the alarm was sent
     */
	public void alarm(Integer invokeId, SmaseObject object, SmaseEvent event, String time) {
        log.debug("Session [" + this.getName() + "] -> Alarm. " + invokeId);
        // Alarms do not use the operations map. The invoke id is only passed on to the listener.
        McdoObject mcdoObject = parser.parseSmaseObject(object);
        Event mcdoEvent = eventConverter.convertEvent(event);
		mcdoListener.alarm(this.getName(), invokeId, mcdoObject, mcdoEvent, time);
	}

	/**
	 * Set the time to wait when the connection is idle before disconnect
	 **/
	public void setConnectionTickTimeout(int tickTimeout) {
		log.debug("setConnectionTickTimeout" + tickTimeout);
	    // A negative value keeps the connection open, because idleState connects without work and
	    // the manager never reports the context as outdated. checkConnection applies the new value
	    // at once.
	    this.tickTimeout = tickTimeout;
	    this.connection.checkConnection();
	}
	
	public int getConnectionTickTimeout() {
	    return this.tickTimeout;
	}
	
	/**
	 * Remove the connection context from the smase service
	 */
	public void removeConnectionContext() {
	    this.smaseService.removeConnection(name);
	}
	
}
