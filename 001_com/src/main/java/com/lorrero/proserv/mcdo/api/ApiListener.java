/*
 * Declares callbacks that report outcomes for connections, keep-alive, connection timeout,
 * max-operation settings, results and alarms. Most come in pairs: a success method carries the
 * applied value or outcome, and a matching failure method carries a CoreError reason instead.
 * Every method takes an Object context first. The connection-release callbacks and
 * connectionCreationFailed take no connection id, and alarm names its source by managed entity
 * instead.
 */
package com.lorrero.proserv.mcdo.api;

import com.lorrero.proserv.mcdo.Answer;
import com.lorrero.proserv.mcdo.Attribute;
import com.lorrero.proserv.mcdo.Event;
import com.lorrero.proserv.mcdo.core.CoreError;
import com.lorrero.proserv.mcdo.core.McdoObject;

import java.util.List;

public interface ApiListener {
	
	// Connection callbacks
	public void connectionCreated( Object transmittedContext, String connectionId );
	public void connectionCreationFailed( Object transmittedContext, CoreError reason );
	public void connectionReleased( Object transmittedContext );
	public void connectionReleaseFailed( Object transmittedContext, CoreError reason );
	
	// Keep alive callbacks
	public void keepAliveTimeout( Object transmittedContext, String connectionId, Long timeout );
	/**
	 * The keep-alive timeout arrives as a Long, while connectionTimeout below uses an Integer.
	 */
	public void keepAliveTimeoutFailed( Object transmittedContext, String connectionId, CoreError reason );
	
	// Connection timeout callbacks
	public void connectionTimeout( Object transmittedContext, String connectionId, Integer timeout );
	public void connectionTimeoutFailed( Object transmittedContext, String connectionId, CoreError reason );
	
	// Max operations callbacks
	public void maxOperationsSet( Object transmittedContext, String connectionId, Integer max );
	/**
	 * Serves every max-operation kind. Neither this nor maxOperationsSet says which kind the value
	 * concerns.
	 */
	public void maxOperationsFailed( Object transmittedContext, String connectionId, CoreError reason );
	
	// Result callbacks
	// Multiple type of results can be expected and each type is mapped into a method
	public void result( Object transmittedContext, String connectionId, List<McdoObject> result );
	public void result( Object transmittedContext, String connectionId, Answer answer );
	public void failed( Object transmittedContext, String connectionId, CoreError reason );
	
	// Alarm callbacks
	public void alarm( Object transmittedContext, String managedEntity, String alType, List<Attribute> alarmInformation, Event alarmEvent, String supplementaryInfo);
}
