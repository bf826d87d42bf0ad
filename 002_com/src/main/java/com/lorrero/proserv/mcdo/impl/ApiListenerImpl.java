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

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Routes core callbacks to the request that started them. The context is the object given with
 * that request, a ResponseImpl, or a ConnectionListener for alarms. Each callback completes it by
 * setting a result or an exception and then calling done().
 */
public class ApiListenerImpl implements ApiListener {
	private ProblemConverter problemConverter = new ProblemConverter();
	Logger log = LogManager.getLogger(getClass());
	private McdoImpl mcdo;

	public void setMcdo(McdoImpl mcdo) {
		this.mcdo = mcdo;
	}

	/**
	 * Keeps the core message and adds the problem converted from the same core error.
	 */
	private McdoProblemException createException(CoreError error) {
		return new McdoProblemException(problemConverter.convertProblem(error), error.getMessage());
	}

	/**
	 * This method is called when a connection is successfully created
	 * 
	 * @param context
	 * @param connectionId
	 */
	@Override
	public void connectionCreated(Object context, String connectionId) {
		@SuppressWarnings("unchecked")
		ResponseImpl<Connection> result = (ResponseImpl<Connection>) context;
		// The new connection gets the mcdo reference, so later operations on it can go through the
		// same machine.
		ConnectionImpl connection = new ConnectionImpl();
		connection.setName(connectionId);
		connection.setMcdo(mcdo);
		// The result is set before done(), so anything woken by done() already sees the
		// connection.
		result.setResult(connection).done();
	}

	/**
	 * This method is called when a connection creation has failed
	 * 
	 * @param context
	 * @param error
	 */
	@Override
	public void connectionCreationFailed(Object context, CoreError error) {
		@SuppressWarnings({ "rawtypes", "unused" })
		ResponseImpl response = (ResponseImpl) context;
		response.setException(createException(error)).done();
	}

	/**
	 * This method is called when a release connection has failed
	 * 
	 * @param context
	 * @param error
	 */
	@Override
	public void connectionReleaseFailed(Object context, CoreError error) {
		@SuppressWarnings({ "rawtypes", "unused" })
		ResponseImpl response = (ResponseImpl) context;
		response.setException(createException(error)).done();
	}

	/**
	 * This method is called when a connection has been successfully released
	 * 
	 * @param context
	 */
	@Override
	public void connectionReleased(Object context) {
		@SuppressWarnings({ "rawtypes", "unused" })
		ResponseImpl response = (ResponseImpl) context;
		response.done();
	}

	/**
	 * This method is called when the mcdo machine returns a result to a get
	 * operation
	 * 
	 * @param context
	 * @param connectionId
	 * @param objects
	 */
	@Override
	public void result(Object context, String connectionId, List<McdoObject> objects) {
		log.trace("Session [" + connectionId + "] ->result " + objects);
		// A context that is null or not a ResponseImpl is skipped, so the objects are only logged
		// and no response is completed.
		if (context != null && context instanceof ResponseImpl<?>) {
			@SuppressWarnings("unchecked")
			ResponseImpl<List<McdoObject>> response = (ResponseImpl<List<McdoObject>>) context;
			response.setResult(objects).done();
		}
	}

	/**
	 * This method is called when the mcdo machine returns a answer to an
	 * operation
	 * 
	 * @param context
	 * @param connectionId
	 * @param answer
	 */
	@Override
	public void result(Object context, String connectionId, Answer answer) {
		log.trace("Session [" + connectionId + "] ->answer " + answer);
		// Unchecked cast: a context of another type fails here with a ClassCastException.
		@SuppressWarnings("unchecked")
		ResponseImpl<Answer> response = (ResponseImpl<Answer>) context;
		response.setResult(answer).done();
	}

	/**
	 * This method is called when an operation (get, set...) fails and no answer
	 * was returned
	 * 
	 * @param context
	 * @param connectionId
	 * @param error
	 */
	@Override
	public void failed(Object context, String connectionId, CoreError error) {
		// Only a ResponseImpl context gets the exception; with a null context the failure has no
		// effect here.
		if (context != null && context instanceof ResponseImpl<?>) {
			@SuppressWarnings("rawtypes")
			ResponseImpl response = (ResponseImpl) context;
			response.setException(createException(error)).done();
		}
	}

	/**
	 * This method is called when a keep alive timeout operation has completed
	 * 
	 * @param context
	 * @param connectionId
	 * @param timeout
	 */
	@Override
	public void keepAliveTimeout(Object context, String connectionId, Long timeout) {
		@SuppressWarnings({ "rawtypes", "unchecked" })
		ResponseImpl<Long> response = (ResponseImpl) context;
		response.setResult(timeout).done();
	}

	/**
	 * This method is called when a keep alive timeout operation has failed and
	 * no answer was returned
	 * 
	 * @param context
	 * @param connectionId
	 * @param error
	 */
	@Override
	public void keepAliveTimeoutFailed(Object context, String connectionId, CoreError error) {
		@SuppressWarnings({ "rawtypes" })
		ResponseImpl response = (ResponseImpl) context;
		response.setException(createException(error)).done();

	}

	/**
	 * This method is called when a connection operation timeout has completed
	 * 
	 * @param context
	 * @param connectionId
	 * @param timeout
	 */
	@Override
	public void connectionTimeout(Object context, String connectionId, Integer timeout) {
		@SuppressWarnings({ "rawtypes", "unchecked" })
		ResponseImpl<Integer> response = (ResponseImpl) context;
		response.setResult(timeout).done();
	}

	/**
	 * This method is called when a connection operation timeout operation has
	 * failed an no answer was returned
	 * 
	 * @param context
	 * @param connectionId
	 * @param error
	 */
	@Override
	public void connectionTimeoutFailed(Object context, String connectionId, CoreError error) {
		@SuppressWarnings({ "rawtypes" })
		ResponseImpl response = (ResponseImpl) context;
		response.setException(createException(error)).done();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.lorrero.proserv.mcdo.api.ApiListener#maxOperationsSet(java.lang.Object,
	 * java.lang.String, java.lang.Integer)
	 */
	@Override
	public void maxOperationsSet(Object context, String connectionId, Integer maxOperations) {
		@SuppressWarnings({ "rawtypes", "unchecked" })
		ResponseImpl<Integer> response = (ResponseImpl) context;
		response.setResult(maxOperations).done();

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.lorrero.proserv.mcdo.api.ApiListener#maxOperationsFailed(java.lang.Object
	 * , java.lang.String, com.lorrero.proserv.mcdo.core.CoreError)
	 */
	@Override
	public void maxOperationsFailed(Object context, String connectionId, CoreError error) {
		@SuppressWarnings({ "rawtypes" })
		ResponseImpl response = (ResponseImpl) context;
		response.setException(createException(error)).done();
	}

	/**
	 * Alarms go to the ConnectionListener given as context, and connectionName is not passed on.
	 */
	@Override
	public void alarm(Object context, String connectionName, String objectClass, List<Attribute> objectInstance,
			Event mcdoEvent, String time) {
		((ConnectionListener)context).alarm(mcdoEvent, objectClass, objectInstance, time);
	}
}
