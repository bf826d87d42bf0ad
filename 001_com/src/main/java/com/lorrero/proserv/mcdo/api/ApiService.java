/*
 * Declares the requests a client issues. It covers opening and releasing connections under a
 * caller-supplied id, tuning keep-alive, timeout and per-kind operation limits, CRUD and action
 * calls on McdoObject values, Request-based get and set, and alarm subscription. Every method
 * returns void, so nothing comes back from the call itself. Most take an Object context first;
 * retryOnResourceLimitation takes no arguments, and subscribeToAlarms takes its context second.
 */
package com.lorrero.proserv.mcdo.api;

import com.lorrero.proserv.mcdo.Mcdo;
import com.lorrero.proserv.mcdo.Request;
import com.lorrero.proserv.mcdo.core.McdoObject;

public interface ApiService {
	// Connection Management
	public void createConnection( Object context, String connectionId, String url );
	/**
	 * The createConnection overloads add, in turn, a status listener, authentication and remote
	 * system title, or both.
	 */
	public void createConnection( Object context, String connectionId, String url, Mcdo.ConnectionStatusListener connectionStatusListener );
	public void createConnection( Object context, String connectionId, String url, String authenticationInformation, String remoteSystemTitle );
	public void createConnection( Object transmittedContext, String connectionId, String url, String authenticationInformation, String remoteSystemTitle, Mcdo.ConnectionStatusListener connectionStatusListener );
	public void releaseConnection( Object context, String connectionId );
	
	// Connection parameters
	public void setKeepAlive( Object context, String connectionId, long durationMillis );
	/**
	 * The units differ from setKeepAlive: this delay is whole seconds in an int, while keep-alive
	 * is milliseconds in a long.
	 */
	public void setConnectionTimeout( Object context, String connectionId, int delaySeconds );
	
	// Keep alive retrieval and max operations
	public void getKeepAlive( Object context, String mappingId );
	/**
	 * Each operation kind has its own limit setter, which takes a plain int count.
	 */
	public void setMaxGetOperations( Object context, String connectionId, int count );
	public void setMaxSetOperations( Object context, String connectionId, int count );
	public void setMaxCreateOperations( Object context, String connectionId, int count );
	public void setMaxDeleteOperations( Object context, String connectionId, int count );
	public void setMaxActionOperations( Object context, String connectionId, int count );
	
	// CRUD operations
	public void create( Object context, String connectionId, McdoObject requestedObject );
	public void get( Object context, String connectionId, McdoObject searchedObject );
	public void set( Object context, String connectionId, McdoObject objectToChange );
	public void delete( Object context, String connectionId, McdoObject objectToDelete );
	
	// Generic Action operation
	public void action( Object context, String connectionId, String action, McdoObject requestedObject );
	
	// Request-based operations
	public void get( Object context, String connectionId, Request request );
	public void set( Object context, String connectionId, Request request );
	
	// Soft retry mechanism
	public void retryOnResourceLimitation();
	
	// Alarm subscription operations
	public void subscribeToAlarms( String sourceLocation, Object subscriptionContext, Object notifiedListener, Request r, String objectTypeRoot );
	public void unsubscribeToAlarms( String subscriptionId, Object context );
}
