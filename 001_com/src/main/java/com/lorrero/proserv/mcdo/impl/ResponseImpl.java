package com.lorrero.proserv.mcdo.impl;

import com.lorrero.proserv.mcdo.McdoProblemException;
import com.lorrero.proserv.mcdo.Response;

import java.util.concurrent.TimeoutException;

/**
 * Implementation of Response interface. Holds the result (or exception) of an
 * asynchronous operation and lets callers wait for it.
 */
public class ResponseImpl<T> implements Response<T> {

	/**
	 * The setters are not synchronized. Call setResult or setException before done(), which
	 * publishes them under the lock.
	 */
	private McdoProblemException exception; // mcdo exception if any
	private T result; // mcdo result
	private boolean done; // true when async operation has completed
	/**
	 * Taken when the response is created, not when it completes.
	 */
	private long time = System.currentTimeMillis(); // creation timestamp

	/**
	 * Gets the timestamp for the response
	 * @return creation time of response
	 */
	public long getTime() {
		return time;
	}

	/**
	 * Sets the response as done.
	 */
	public synchronized ResponseImpl done() {
		done = true;
		// Wakes every thread blocked in get(), not just one.
		notifyAll();
		return this;
	}

	/**
	 * Sets the result to the response
	 * @param result response result data
	 */
	public ResponseImpl setResult(T result) {
		this.result = result;
		return this;
	}

	/**
	 * Sets the McdoProblemException (if any)
	 * @param exception the exception
	 */
	public ResponseImpl setException(McdoProblemException exception) {
		this.exception = exception;
		return this;
	}

	/**
	 * Returns the result or throws exception
	 * @return mcdo object result
	 * @throws McdoProblemException on mcdo problems
	 */
	private T response() throws McdoProblemException {
		// A stored exception wins over any result that was also set.
		if (exception != null) {
			throw exception;
		} else {
			return result;
		}
	}

	/**
	 * Gets mcdo object as future result (blocking)
	 * @return mcdo object as result
	 * @throws McdoProblemException on mcdo problems
	 */
	public synchronized T get() throws McdoProblemException {
		if (done) {
			return response();
		} else {
			boolean interrupted = false;
			while (!done) {
				try {
					// wait() releases the monitor, so done() can acquire it and notify.
					wait();
				} catch (InterruptedException ie) {
					// remember the interrupt and keep waiting until done
					interrupted = true;
				}
			}
			if (interrupted) {
				Thread.currentThread().interrupt();
			}
			return response();
		}
	}

	/**
	 * Gets mcdo object as future result (timeout blocking)
	 * @param timeout maximum time to wait in milliseconds
	 * @return mcdo object as result
	 * @throws McdoProblemException on mcdo problems
	 * @throws TimeoutException thrown if timeout exception
	 */
    public synchronized T get(long timeout) throws McdoProblemException, TimeoutException {
        if (done) {
            return response();
        } else {
            boolean interrupted = false;
            long start = System.currentTimeMillis();
            while (!done) {
                // Timeout is in milliseconds. A value of 0 waits with no limit, as with
                // Object.wait.
                long remaining = 0;
                if (timeout != 0) {
                    remaining = timeout - (System.currentTimeMillis() - start);
                    if (remaining <= 0) {
                        break;
                    }
                }
                try {
                    wait(remaining);
                } catch (InterruptedException ie) {
                    interrupted = true;
                }
            }
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
            // If done is still false when the timeout has elapsed, the call ends with
            // TimeoutException instead of returning a result.
            if (done) {
                return response();
            } else {
                throw new TimeoutException();
            }
        }
    }

	/**
	 * Checks if the result is ready
	 * @return true if done (ready)
	 */
    public synchronized boolean isDone() {
		return done;
	}

}
