/*
 * Receives asynchronous callbacks from the messaging layer and completes the matching pending
 * request. The context argument is the ResponseImpl that the caller created when it made the
 * request. Each success callback stores its payload with setResult, and each failure callback
 * stores a McdoProblemException built from the CoreError. Both kinds then call done, which
 * releases whoever is waiting on that response. Alarms are different: their context is a
 * ConnectionListener, and the alarm is forwarded to it.
 */
package com.lorrero.proserv.mcdo.impl;

import com.lorrero.proserv.mcdo.Answer;
import com.lorrero.proserv.mcdo.Attribute;
import com.lorrero.proserv.mcdo.Connection;
import com.lorrero.proserv.mcdo.ConnectionListener;
import com.lorrero.proserv.mcdo.Event;
import com.lorrero.proserv.mcdo.McdoProblemException;
import com.lorrero.proserv.mcdo.api.ApiListener;
import com.lorrero.proserv.mcdo.core.CoreError;
import com.lorrero.proserv.mcdo.core.McdoObject;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Processes the results from the messaging layer.
 * 
 */
public class ApiListenerImpl implements ApiListener {
	
	private ProblemConverter problemConverter = new ProblemConverter();
	Log log = LogFactory.getLog(getClass());
	/**
	 * Must be set before connections are created, because each new ConnectionImpl is bound to this
	 * instance.
	 */
	private McdoImpl mcdo;

	public void setMcdo(McdoImpl mcdo) {
		this.mcdo = mcdo;
	}

	/**
	 * The problem converter maps the core error to a problem value, and the error's message
	 * becomes the exception text.
	 */
	private McdoProblemException createException(CoreError error) {
		return new McdoProblemException(problemConverter.convertProblem(error), error.getMessage());
	}
	
	public void connectionCreated(Object context, String connectionId) {
		@SuppressWarnings("unchecked")
		ResponseImpl<Connection> result = (ResponseImpl<Connection>)context;
		// The connection id from the messaging layer becomes the connection's name.
		ConnectionImpl connection = new ConnectionImpl();
		connection.setName(connectionId);
		connection.setMcdo(this.mcdo);
		// The result is stored before done is called, so a released waiter always finds it.
		result.setResult(connection);
		result.done();

	}

	public void connectionCreationFailed(Object context, CoreError error) {
		@SuppressWarnings("unchecked")
		ResponseImpl<Connection> response = (ResponseImpl<Connection>)context;
		response.setException(createException(error));
		response.done();

	}

	public void connectionReleaseFailed(Object context, CoreError error) {
		@SuppressWarnings("unchecked")
		ResponseImpl<Connection> response = (ResponseImpl<Connection>)context;
		response.setException(createException(error));
		response.done();
	}


	/**
	 * A release has no payload, so the response is only marked done and its result is left
	 * untouched.
	 */
	@SuppressWarnings("unchecked")
	public void connectionReleased(Object context) {
		ResponseImpl<Boolean> response = (ResponseImpl<Boolean>)context;
		response.done();
	}

	@SuppressWarnings("unchecked")
	public void result(Object context, String connectionName,List<McdoObject> response) {
		log.trace("Session ["+connectionName+"] ->result "+ response);
		// List results whose context is null or not a ResponseImpl are dropped without error,
		// because there is no pending response to fill.
		if(context!=null && context instanceof ResponseImpl){
			ResponseImpl<List<McdoObject>> result = (ResponseImpl<List<McdoObject>>)context;
			result.setResult(response);
			result.done();
		}
	}


	@SuppressWarnings("unchecked")
	public void result(Object context, String connectionName,Answer response) {
		log.trace("Session ["+connectionName+"] ->answer "+ response);
		// Unlike the list variant, this cast is not guarded, so the context must be a
		// ResponseImpl.
		ResponseImpl<Answer> result = (ResponseImpl<Answer>)context;
		result.setResult(response);
		result.done();
	}

	public void failed(Object context, String connectionName,CoreError error) {
		// without a pending response context there is nobody to notify
		if(context==null || !(context instanceof ResponseImpl))return;
		ResponseImpl<?> response = (ResponseImpl<?>)context;
		response.setException(createException(error));
		response.done();
	}

	@SuppressWarnings("unchecked")
	public void keepAliveTimeout(Object context, String connectionName,Long response) {
		// Keep-alive, connection-timeout and max-operations callbacks all follow the same pattern:
		// cast the context to the matching typed response, then complete it with either the value
		// or the exception.
		ResponseImpl<Long> result = (ResponseImpl<Long>)context;
		result.setResult(response);
		result.done();
		
	}

	@SuppressWarnings("unchecked")
	public void keepAliveTimeoutFailed(Object context, String connectionName,CoreError error) {
		ResponseImpl<Long> response = (ResponseImpl<Long>)context;
		response.setException(createException(error));
		response.done();
	}

	@SuppressWarnings("unchecked")
	public void connectionTimeout(Object context, String connectionName,Integer response) {
		ResponseImpl<Integer> result = (ResponseImpl<Integer>)context;
		result.setResult(response);
		result.done();

	}

	@SuppressWarnings("unchecked")
	public void connectionTimeoutFailed(Object context, String connectionName,CoreError error) {
		ResponseImpl<Integer> response = (ResponseImpl<Integer>)context;
		response.setException(createException(error));
		response.done();
	}

	@SuppressWarnings("unchecked")
	public void maxOperationsSet(Object context, String connectionName,Integer response) {
		ResponseImpl<Integer> result = (ResponseImpl<Integer>)context;
		result.setResult(response);
		result.done();

	}

	@SuppressWarnings("unchecked")
	public void maxOperationsFailed(Object context, String connectionName,CoreError error) {
		ResponseImpl<Integer> response = (ResponseImpl<Integer>)context;
		response.setException(createException(error));
		response.done();

	}

	/**
	 * Here the context is a ConnectionListener. The arguments are passed on in a different order,
	 * with the event first and the time last.
	 */
	public void alarm(Object context, String connectionName,String objectClass, List<Attribute> objectInstance,
			Event mcdoEvent, String time) {
		((ConnectionListener)context).alarm(mcdoEvent, objectClass, objectInstance, time);
	}

}
