/*
 * Turns asynchronous McdoService calls into ApiListener callbacks. Each outgoing request wraps the
 * caller's context in a private context class. When the service answers through result,
 * mibAttached, mibError or mibRead, an instanceof check on that context picks either the listener
 * method to call or the next service call to issue. Connection creation is a chain: addConnection,
 * then reading and attaching the default MIB; when FTP credentials were given it adds a Node
 * version query, an attempt to attach a MIB named by that version, and on failure reading that MIB
 * over FTP. Alarm subscriptions are kept per connection name in alarmContexts, and their Create is
 * sent only once a discriminator id arrives.
 */
package com.lorrero.proserv.mcdo.api;

import com.lorrero.proserv.mcdo.Event;
import com.lorrero.proserv.mcdo.Mcdo;
import com.lorrero.proserv.mcdo.Request;
import com.lorrero.proserv.mcdo.core.CoreError;
import com.lorrero.proserv.mcdo.core.McdoAttribute;
import com.lorrero.proserv.mcdo.core.McdoObject;
import com.lorrero.proserv.mcdo.core.McdoProblem;
import com.lorrero.proserv.mcdo.core.McdoService;
import com.lorrero.proserv.mcdo.impl.AnswerImpl;
import com.lorrero.proserv.mcdo.impl.RequestImpl;
import com.lorrero.proserv.mcdo.impl.SingleAnswerImpl;
import com.lorrero.proserv.mcdo.smase.SmaseConfigurationService;
import com.lorrero.proserv.mcdo.smase.SmaseFilter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ApiImpl implements ApiComponent {
	Logger log = LogManager
			.getLogger(getClass());
	private ApiListener apiListener;
	private McdoService mcdoService;
	private SmaseConfigurationService smaseConfService;

	@Override
	public void setApiListener(ApiListener listener) {
		this.apiListener = listener;
	}

	@Override
	public void setMcdoService(McdoService mcdoService) {
		this.mcdoService = mcdoService;
	}

	@Override
	public void setSmaseConfigurationService(SmaseConfigurationService smaseConfService) {
		this.smaseConfService = smaseConfService;
	}

	/**
	 * Set only by retryOnResourceLimitation(); no code in this class clears it, so retries stay on
	 * for the life of the instance.
	 */
	boolean retryOnResourceLimitation = false;

	@Override
	public void retryOnResourceLimitation() {
		this.retryOnResourceLimitation = true;
	}

	/**
	 * Shared by every connection of this instance: once any connection has read the default MIB,
	 * later connections attach it directly instead of reading it again.
	 */
	boolean defaultMibLoaded = false;
	
	/**
	 * One subscription per connection name; a second subscribeToAlarms on the same name replaces
	 * the first.
	 */
	Map<String, AlarmContext> alarmContexts = new HashMap<String, AlarmContext>();

	@Override
	public void mibAttached(String connectionName, Object context, String mibName) {
		// A CreateConnectionContext here means the default MIB (or a version MIB read over FTP)
		// was attached; a CreateConnectionContextTryMib means the MIB named by the node version
		// was attached.
		if (context instanceof CreateConnectionContext) {
			CreateConnectionContext c = (CreateConnectionContext) context;
			// With FTP credentials, the default MIB is only a first step: a get on Node instance
			// Network_Node_Number=1 asks for @Nom_version, and its answer returns to result()
			// under a CreateConnectionContextGetVersion.
			if (mibName.equals("default") && c.ftpLogin != null) {
				// get OXE version
				McdoObject mcdoObject = new McdoObject()
						.setObjectClass("Node")
						.addObjectInstance(
								new McdoAttribute()
										.setId("Network_Node_Number")
										.setValue(Integer.valueOf(1)));
				mcdoObject.addAttribute(new McdoAttribute()
						.setId("@Nom_version"));

				CreateConnectionContextGetVersion cgv = new CreateConnectionContextGetVersion();
				cgv.context = c;
				
				mcdoService.get(c.name, cgv, mcdoObject);
			} else {
				// Reached for the default MIB without FTP login, and for a version MIB read over
				// FTP after the version attach failed; both finish creation.
				apiListener.connectionCreated(c.context, connectionName);
			}
		} else 	if (context instanceof CreateConnectionContextTryMib) {
		
			CreateConnectionContextTryMib c = (CreateConnectionContextTryMib) context;
			// The caller's own context sits two levels down: TryMib wraps the
			// CreateConnectionContext, which wraps it.
			apiListener.connectionCreated(c.context.context, connectionName);
		}
		
	}

	@Override
	public void mibError(String connectionName, Object context, String mibName,
			String errorMessage) {

		if (context instanceof CreateConnectionContext) {
			CreateConnectionContext c = (CreateConnectionContext) context;
			
			CoreError error = new CoreError();
			error.setMessage(errorMessage);
			error.setProblem(McdoProblem.MibError);
			apiListener.connectionCreationFailed(c.context,
					error);
		} else if (context instanceof CreateConnectionContextTryMib) {
			CreateConnectionContextTryMib c = (CreateConnectionContextTryMib) context;
			// Without FTP credentials there is no other way to get the version MIB, so creation
			// fails. With them, the MIB is read over FTP, passing the CreateConnectionContext
			// itself; mibRead then attaches it under that context, and mibAttached reports the
			// connection created.
			if (c.context.ftpLogin == null)
			{
				CoreError error = new CoreError();
				error.setMessage(errorMessage);
				error.setProblem(McdoProblem.MibError);
				apiListener.connectionCreationFailed(c.context.context,
					error);
			} else {
				smaseConfService.readMib(c.context.version,
						c.context, c.context.ip1, c.context.ip2, c.context.ftpLogin,
						c.context.ftpPassword);
			}
		}
	}

	@Override
	public void mibError(String name, Object context) {
		if (context instanceof CreateConnectionContext) {
			CreateConnectionContext c = (CreateConnectionContext) context;
			
			CoreError error = new CoreError();
		
			error.setProblem(McdoProblem.MibError);
			apiListener.connectionCreationFailed(c.context,
					error);
		}
	}

	@Override
	public void mibRead(String name, Object context) {

		if (context instanceof CreateConnectionContext) {
			
			CreateConnectionContext c = (CreateConnectionContext) context;
			
			// Both branches attach the MIB that was just read under the same context; the default
			// branch also records that the default MIB is now available for later connections.
			if (name.equals("default"))
			{
				defaultMibLoaded = true;
				mcdoService.attachMib(c.name, context, "default");
			} else {
				mcdoService.attachMib(c.name, context, name);
			}
		
		}
	}

	@Override
	public void result(String connectionName, Object context,
			CoreError coreError, List<McdoObject> mcdoObjects,
			Object genericValue) {
		if (context instanceof ReleaseConnectionContext) {
			ReleaseConnectionContext c = (ReleaseConnectionContext) context;
			// Every branch treats success as a non-null error whose problem is None; any other
			// value, including null, goes to the failure callback.
			if (coreError != null && coreError.getProblem().equals(McdoProblem.None)) {
				apiListener.connectionReleased(c.context);
				// The connection's alarm subscription is dropped only once the release has
				// succeeded.
				unregisterAlarmContext(connectionName);
			} else {
				apiListener.connectionReleaseFailed(c.context,coreError);
			}
		} else if (context instanceof CreateConnectionContextGetVersion) {
			CreateConnectionContextGetVersion c = (CreateConnectionContextGetVersion) context;
			if (coreError != null && coreError.getProblem().equals(McdoProblem.None)) {
				// success
				c.context.version = (String) mcdoObjects.get(0)
						.getAttributes().get(0).getValue();
				log.info("Oxe " + c.context.name + " version: "
						+ c.context.version);

				CreateConnectionContextTryMib ctm = new CreateConnectionContextTryMib();
				ctm.context = c.context;
				
				// The MIB is attached under the version string as its name; success returns to
				// mibAttached, failure to mibError, both with a TryMib context.
				mcdoService.attachMib(connectionName, ctm, c.context.version);
			} else {
				apiListener.connectionCreationFailed(c.context.context,coreError);
			}
		}  else if (context instanceof CreateConnectionContext) {
			CreateConnectionContext c = (CreateConnectionContext) context;
			if (coreError != null && coreError.getProblem().equals(McdoProblem.None)) {
				 
				// Here addConnection has succeeded. If the default MIB was read before, it is
				// attached at once; otherwise it is read first, and mibRead performs the attach.
				if (defaultMibLoaded)
				{
					mcdoService.attachMib(c.name, context, "default");
				} else {
				
					smaseConfService.readMib("default", context);
				}
				
			} else {
				apiListener.connectionCreationFailed(c.context,coreError);
			}
		}	
		
		else if (context instanceof KeepAliveContext) {
			KeepAliveContext c = (KeepAliveContext) context;
			if (coreError != null && coreError.getProblem().equals(McdoProblem.None)) {
				// genericValue is cast to Long here but to Integer for the timeout and
				// max-operation answers, so the service must return those types.
				apiListener.keepAliveTimeout(c.context, connectionName,
						(Long) genericValue);
			} else {
				apiListener.keepAliveTimeoutFailed(c.context, connectionName,
						coreError);
			}
		} else if (context instanceof ConnectionTimeoutContext) {
			ConnectionTimeoutContext c = (ConnectionTimeoutContext) context;
			if (coreError != null && coreError.getProblem().equals(McdoProblem.None)) {
				apiListener.connectionTimeout(c.context, connectionName,
						(Integer) genericValue);
			} else {
				apiListener.connectionTimeoutFailed(c.context, connectionName,
						coreError);
			}
		} else if (context instanceof MaxOperationsContext) {
			MaxOperationsContext c = (MaxOperationsContext) context;
			if (coreError != null && coreError.getProblem().equals(McdoProblem.None)) {
				// success
				apiListener.maxOperationsSet(c.context, connectionName,
						(Integer) genericValue);
			} else {
				apiListener.maxOperationsFailed(c.context, connectionName,
						coreError);
			}
		} else if (context instanceof OperationContext) {
			OperationContext c = (OperationContext) context;
			if (coreError != null && coreError.getProblem().equals(McdoProblem.None)) {

				// Only the Request-based get and set set isAnswerOperation; their results are
				// wrapped in an AnswerImpl instead of the raw object list.
				if (c.isAnswerOperation) {
					AnswerImpl answer = new AnswerImpl();
					answer.addMcdoObjects(mcdoObjects);
					apiListener.result(c.context, connectionName, answer);
				} else {
					apiListener.result(c.context, connectionName, mcdoObjects);
				}
			} else if (retryOnResourceLimitation && coreError != null
					&& coreError.getProblem() == McdoProblem.ResourceLimitation) {

				// The operation is reissued with the same context, so its next answer returns
				// here. While the flag is set, each further ResourceLimitation answer reissues it
				// again, with no count kept.
				switch (c.operationType) {
				case Create:
					mcdoService.create(connectionName, c, c.object);
					break;
				case Get:
					mcdoService.get(connectionName, c, c.object);
					break;
				case Set:
					mcdoService.set(connectionName, c, c.object);
					break;
				case Delete:
					mcdoService.delete(connectionName, c, c.object);
					break;
				case Action:
					mcdoService.action(connectionName, c,c.actionType,c.object);
					break;
				}

			} else {
				apiListener.failed(c.context, connectionName, coreError);
			}
		} else if (context instanceof AlarmContext) {
			AlarmContext c = (AlarmContext) context;
			if (coreError != null && coreError.getProblem().equals(McdoProblem.None)) {
				
				apiListener.result(c.context, connectionName, mcdoObjects);
				
				// A successful Delete with a listener still set is the second half of duplicate
				// handling: the object was deleted because its Create hit a duplicate, so the
				// Create is sent again. unsubscribeToAlarms clears the listener, so its Delete
				// ends here without a recreate.
				switch (c.operationType) {
				case Delete:
					if (c.listener != null) {
						//relaunch create if listener is not null
						c.operationType = OperationType.Create;
						mcdoService.create(connectionName, c, c.object);
					}
					break;
					
				}
				
			} else if (retryOnResourceLimitation && coreError != null && coreError.getProblem() == McdoProblem.ResourceLimitation) {

				// Only Create and Delete are ever set on an AlarmContext, so other operation types
				// are not retried.
				switch (c.operationType) {
				case Create:
					mcdoService.create(connectionName, c, c.object);
					break;
				case Delete:
					mcdoService.delete(connectionName, c, c.object);
					break;
				}
			} else if (coreError != null && coreError.getProblem() == McdoProblem.DuplicateManagedObjectInstance) {
				
				c.operationType = OperationType.Delete;
				mcdoService.delete(connectionName, c, c.object);
				
			} else {
				apiListener.failed(c.context, connectionName, coreError);
			}
		}
	}

	private int connectionNumber = 1;
	private final String DEFAULT_NAME = "McdoConnection_";

	String getConnectionName(String postName) {
		int id = connectionNumber++;
		String name = DEFAULT_NAME+id;
		if (postName!=null)
		{
			name = name+"_"+postName;
			if (postName.indexOf("|")==-1)
				name = name +"|null";
		} else name = name+"_null|null";
		return name;
	}
	
	/**
	 * ip1, ip2, ftpLogin and ftpPassword are filled only by the FTP overloads of createConnection.
	 * version is filled from the version query answer. name is the generated connection name
	 * passed to every later service call in the chain.
	 */
	public static class CreateConnectionContext {
		Object context;
		String name;
		String ip1;
		String ip2;
		String ftpLogin;
		String ftpPassword;
		String version;

		public Mcdo.ConnectionStatusListener connectionListener;

	}
	
	/**
	 * Marks the Node version query so that result() can tell its answer from the addConnection
	 * answer.
	 */
	private static class CreateConnectionContextGetVersion {
		CreateConnectionContext context;
		
	}
	
	/**
	 * Marks the attach of the version-named MIB so that a failure can fall back to reading it over
	 * FTP.
	 */
	private static class CreateConnectionContextTryMib {
		CreateConnectionContext context;
		
	}
	
	@Override
	public void createConnection(Object context, String ip1, String ip2) {
		CreateConnectionContext c = new CreateConnectionContext();
		c.context=context;
		// ip1 and ip2 are joined with "|", so the "|null" suffix in getConnectionName is never
		// added from here; null addresses appear as "null" in the name.
		c.name = getConnectionName(ip1+"|"+ip2);
		mcdoService.addConnection(c.name,c,ip1,ip2);
		
	}

	@Override
	public void createConnection(Object context, String ip1, String ip2,
			Mcdo.ConnectionStatusListener listener) {
		CreateConnectionContext c = new CreateConnectionContext();
		c.context=context;
		c.name = getConnectionName(ip1+"|"+ip2);
		c.connectionListener=listener;
		mcdoService.addConnection(c.name,c,ip1,ip2);
	}

	@Override
	public void createConnection(Object context, String ip1, String ip2,
			String ftpLogin, String ftpPassword) {
		// Setting ftpLogin switches mibAttached onto the version-query path once the default MIB
		// is attached.
		CreateConnectionContext c = new CreateConnectionContext();
		c.context=context;
		c.ftpLogin=ftpLogin;
		c.ftpPassword=ftpPassword;
		c.ip1=ip1;
		c.ip2=ip2;
		c.name = getConnectionName(ip1+"|"+ip2);
		mcdoService.addConnection(c.name,c,ip1,ip2);
	}

	@Override
	public void createConnection(Object context, String ip1, String ip2,
			String ftpLogin, String ftpPassword,
			Mcdo.ConnectionStatusListener listener) {
		CreateConnectionContext c = new CreateConnectionContext();
		c.context=context;
		c.ftpLogin=ftpLogin;
		c.ftpPassword=ftpPassword;
		c.ip1=ip1;
		c.ip2=ip2;
		c.name = getConnectionName(ip1+"|"+ip2);
		c.connectionListener=listener;
		mcdoService.addConnection(c.name,c,ip1,ip2);
	}

	private static class ReleaseConnectionContext {
		Object context;
	}
	
	/* CONNECTION */
	@Override
	public void releaseConnection(Object context, String connectionId) {
		ReleaseConnectionContext c = new ReleaseConnectionContext();
		c.context = context;
		// The answer comes back through result() as a ReleaseConnectionContext.
		mcdoService.removeConnection(connectionId, c);
	}

	/* OPERATIONS */		
	private enum OperationType
	{
		Create,
		Get,
		Set,
		Delete,
		Action
	}
	
	/**
	 * object and actionType are kept so that a ResourceLimitation retry can reissue exactly the
	 * same request.
	 */
	private static class OperationContext {
		Object context;
		boolean isAnswerOperation = false;
		OperationType operationType;
		McdoObject object;
		
		// for action only
		String actionType;
	}
		
	/**
	 * listener is the subscriber's alarm context handed back on every alarm. context receives
	 * operation results. operationType records which request is in flight so result() knows
	 * whether to recreate or retry.
	 */
	private static class AlarmContext {
		Object listener;
		Object context;
		OperationType operationType;
		McdoObject object;
	}

	@Override
	public void create(Object context, String connectionId, McdoObject object) {
		OperationContext c = new OperationContext();
		c.context = context;
		c.operationType = OperationType.Create;
		c.object = object;
		mcdoService.create(connectionId, c, object);
	}

	@Override
	public void get(Object context, String connectionId, McdoObject object) {
		OperationContext c = new OperationContext();
		c.context = context;
		c.operationType = OperationType.Get;
		c.object = object;
		mcdoService.get(connectionId, c, object);
	}

	@Override
	public void set(Object context, String connectionId, McdoObject object) {
		OperationContext c = new OperationContext();
		c.context = context;
		c.operationType = OperationType.Set;
		c.object = object;
		mcdoService.set(connectionId, c, object);
	}

	@Override
	public void delete(Object context, String connectionId, McdoObject object) {
		OperationContext c = new OperationContext();
		c.context = context;
		c.operationType = OperationType.Delete;
		c.object = object;
		mcdoService.delete(connectionId, c, object);
	}

	@Override
	public void action(Object context, String connectionId, String actionName,
			McdoObject object) {
		OperationContext c = new OperationContext();
		c.context = context;
		c.operationType = OperationType.Action;
		c.object = object;
		c.actionType = actionName;
		mcdoService.action(connectionId, c, actionName, object);
	}

	@Override
	public void get(Object context, String connectionId, Request request) {
		OperationContext c = new OperationContext();
		c.context = context;
		c.operationType = OperationType.Get;
		c.isAnswerOperation = true;

		// The Request must be a RequestImpl; the cast is what gives access to the underlying
		// McdoObject.
		c.object = ((RequestImpl) request).getMcdoObject();
		mcdoService.get(connectionId, c, c.object);
	}

	@Override
	public void set(Object context, String connectionId, Request request) {
		OperationContext c = new OperationContext();
		c.context = context;
		c.operationType = OperationType.Set;
		c.isAnswerOperation = true;

		c.object = ((RequestImpl) request).getMcdoObject();
		mcdoService.set(connectionId, c, c.object);
	}

	private static class KeepAliveContext {
		Object context;
	}

	@Override
	public void getKeepAlive(Object context, String connectionId) {
		KeepAliveContext c = new KeepAliveContext();
		c.context = context;
		mcdoService.getConnectionKeepAlive(connectionId, c);
	}

	@Override
	public void setKeepAlive(Object context, String connectionId, long timeout) {
		KeepAliveContext c = new KeepAliveContext();
		c.context = context;
		mcdoService.setConnectionKeepAlive(connectionId, c, timeout);
	}

	private static class ConnectionTimeoutContext {
		Object context;
	}

	@Override
	public void setConnectionTimeout(Object context, String connectionId,
			int timeout) {
		ConnectionTimeoutContext c = new ConnectionTimeoutContext();
		c.context = context;
		mcdoService.setConnectionTimeout(connectionId, c, timeout);
	}

	private static class MaxOperationsContext {
		Object context;
	}

	@Override
	public void setMaxGetOperations(Object context, String connectionId,
			int maxOperation) {
		MaxOperationsContext c = new MaxOperationsContext();
		c.context = context;
		mcdoService.setMaxGetOperations(connectionId, c, maxOperation);
	}

	@Override
	public void setMaxSetOperations(Object context, String connectionId,
			int maxOperation) {
		MaxOperationsContext c = new MaxOperationsContext();
		c.context = context;
		mcdoService.setMaxSetOperations(connectionId, c, maxOperation);
	}

	@Override
	public void setMaxCreateOperations(Object context, String connectionId,
			int maxOperation) {
		MaxOperationsContext c = new MaxOperationsContext();
		c.context = context;
		mcdoService.setMaxCreateOperations(connectionId, c, maxOperation);
	}

	@Override
	public void setMaxDeleteOperations(Object context, String connectionId,
			int maxOperation) {
		MaxOperationsContext c = new MaxOperationsContext();
		c.context = context;
		mcdoService.setMaxDeleteOperations(connectionId, c, maxOperation);
	}

	@Override
	public void setMaxActionOperations(Object context, String connectionId,
			int maxOperation) {
		MaxOperationsContext c = new MaxOperationsContext();
		c.context = context;
		mcdoService.setMaxActionOperations(connectionId, c, maxOperation);
	}

	@Override
	public void alarm(String connectionName, Integer invokeId,
			McdoObject mcdoObject, Event mcdoEvent, String time) {
		
		log.info("alarm received on object "+mcdoObject+" event "+mcdoEvent);
		// Alarms for a connection with no registered subscription are logged but not forwarded.
		AlarmContext alarmContext = getAlarmContext(connectionName);
		if (alarmContext!=null)
		{
		    // SingleAnswerImpl is used only to split the object into the object class and instance
		    // passed to the listener.
		    SingleAnswerImpl a = new SingleAnswerImpl();
		    a.setMcdoObject(mcdoObject);
			apiListener.alarm(alarmContext.listener, connectionName,a.getObjectClass(), a.getObjectInstance(),mcdoEvent,time);
		}

	}
	
	private void registerAlarmContext(String connexionId,AlarmContext alarmContext)
	{
		alarmContexts.put(connexionId, alarmContext);
	}
	
	private void unregisterAlarmContext(String connexionId)
	{
		alarmContexts.remove(connexionId);
	}
	
	public AlarmContext getAlarmContext(String connexionId)
	{
		return alarmContexts.get(connexionId);
	}
	
	@Override
	public void subscribeToAlarms(String connectionId, Object context, Object alarmContext,Request request, String filter) {
		// The Create is issued from onEventsRoutingDiscriminatorIdReceived once the
		// discriminator id arrives, not here.
		mcdoService.getEventsRoutingDiscriminatorId(connectionId);
		
		AlarmContext c = new AlarmContext();
		c.context = context;
		c.operationType = OperationType.Create;
		c.object = ((RequestImpl) request).getMcdoObject();
		
		//ADD discriminator
		if (filter!=null)
		{
			// The filter expression is stored as an @discriminator attribute on the request's
			// object, wrapped in a SmaseFilter.
			c.object.addAttribute(new McdoAttribute().setId("@discriminator").setValue(new SmaseFilter().setExpr(filter)));
		}
		c.listener = alarmContext;
	
		registerAlarmContext(connectionId,c);
		
	}

	@Override
	public void unsubscribeToAlarms(String connectionId, Object context) {
		
		AlarmContext c = getAlarmContext(connectionId);
		if (c!=null)
		{
			
			c.operationType = OperationType.Delete;
			// Clearing the listener stops result() from recreating the object when this Delete
			// succeeds. Replacing context sends that result to the unsubscribing caller.
			c.listener=null;
			c.context = context;
			mcdoService.delete(connectionId, c, c.object);
			// The subscription is removed before the Delete is answered, so alarms stop being
			// forwarded straight away.
			unregisterAlarmContext(connectionId);
		} else {
			//already unregistered normally
			apiListener.result(context, connectionId, new ArrayList<McdoObject>());
		}
	
	}

	@Override
	public void onEventsRoutingDiscriminatorIdReceived(String connectionName,
			String eventsRoutingDiscriminatorId) {
		
		log.debug("onEventsRoutingDiscriminatorIdReceived::"+eventsRoutingDiscriminatorId);
		AlarmContext context = getAlarmContext(connectionName);
		
		if (context!=null)
		{
			// The efdId attribute of the object instance carries the discriminator. When it equals
			// the empty string it is filled in and the Create is sent. When it holds a different
			// id, for example "7" with "9" received, the Create is sent again and the value stays
			// "7". When the ids match, nothing is sent.
			for (McdoAttribute mcdoAttribute:context.object.getObjectInstance())
			{
				if (mcdoAttribute.getId().equals("efdId"))
				{
					if (mcdoAttribute.getValue().equals("")) //new
					{
						mcdoAttribute.setValue(eventsRoutingDiscriminatorId);
						mcdoService.create(connectionName, context, context.object);
						
					} else {
						if (!mcdoAttribute.getValue().equals(eventsRoutingDiscriminatorId)) //new discriminator received: force on existing discriminator
							mcdoService.create(connectionName, context, context.object);
					}
				}
			}
		} 
	}	
	
}
