package com.lorrero.proserv.mcdo;

import java.util.concurrent.TimeoutException;

/**
 * The result of an asynchronous operation.
 */
public interface Response<T> {

	/**
	 * Waits for the result; throws the exception the operation ended with.
	 */
	T get() throws McdoProblemException;

	/**
	 * Waits at most timeout milliseconds, then throws TimeoutException.
	 */
	T get(long timeout) throws McdoProblemException, TimeoutException;

	boolean isDone();
}
