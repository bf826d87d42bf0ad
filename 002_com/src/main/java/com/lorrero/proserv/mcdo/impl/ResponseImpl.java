/*
 * One-shot result holder shared between a producing thread and waiting threads. The producer
 * stores a result or an exception and then calls done, which wakes every waiter. get blocks
 * without limit, and get(timeout) waits up to the given milliseconds. setResult and setException
 * are not synchronized: values set before done reach waiters through the lock that done and get
 * share, and values set after done have no such guarantee.
 */
package com.lorrero.proserv.mcdo.impl;

import com.lorrero.proserv.mcdo.McdoProblemException;
import com.lorrero.proserv.mcdo.Response;

import java.util.concurrent.TimeoutException;

public class ResponseImpl<T> implements Response<T> {
    
    private McdoProblemException exception;
    
    private T result;
    
    private boolean done;
    
    private long time;
    
    public ResponseImpl() {
        // Creation time in epoch milliseconds, returned by getTime.
        time = System.currentTimeMillis();
    }
    
    public long getTime(){
        return this.time;
    }
    
    private T response() throws McdoProblemException {
        // When both are set, the exception takes priority over the result.
        if (this.exception != null)
            throw this.exception;
        return this.result;
    }

    @Override
    public synchronized T get() throws McdoProblemException {
        if (this.done) return response();
        boolean interrupted = false;
        try {
            // Waits until done. An interrupt is remembered and restored before returning.
            while (!this.done) {
                try {
                    wait();
                } catch (InterruptedException ie) {
                    System.out.println("INTERRUPTED");
                    ie.printStackTrace();
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) Thread.currentThread().interrupt();
        }
        return response();
    }

    @Override
    public synchronized T get(long timeout) throws McdoProblemException, TimeoutException {
        if (this.done) return response();
        boolean interrupted = false;
        long start = System.currentTimeMillis();
        try {
            while (!this.done) {
                long remaining = 0;
                // A timeout of 0 leaves remaining at 0, and wait(0) waits until notified, so 0
                // means no limit.
                if (timeout != 0) {
                    // With a timeout of 500 and 200 ms already spent, remaining is 300; a wakeup
                    // that is not from done loops back and recomputes the remaining time.
                    remaining = timeout - (System.currentTimeMillis() - start);
                    if (remaining <= 0) break;
                }
                try {
                    wait(remaining);
                } catch (InterruptedException ie) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) Thread.currentThread().interrupt();
        }
        // If the call is still not done when the timeout has elapsed, it throws
        // TimeoutException.
        if (this.done) return response();
        throw new TimeoutException();
    }

    @Override
    public synchronized boolean isDone() {
        return this.done;
    }
    
    public synchronized ResponseImpl done() {
        this.done = true;
        notifyAll();
        return this;
    }
    
    public ResponseImpl setResult(T result) {
        this.result = result;
        return this;
    }
    
    public ResponseImpl setException(McdoProblemException exception) {
        this.exception = exception;
        return this;
    }

}
