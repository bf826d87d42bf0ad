/*
 * Counts operations in flight against a cap: checkOperations executes and counts an operation
 * while under the cap, and each finished operation must call decrementCurrentOperations to free
 * its slot.
 */
package com.lorrero.proserv.mcdo.core;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Limits the number of operations executed at the same time.
 */
public class RequestLimiter {

    private Logger log = LogManager.getLogger(getClass());
    // 0 == unlimited
    private int maxOperations = 0;

    private int currentOperations = 0;

    public void setMaxOperations(int maxOperations) {
        this.maxOperations = maxOperations;
    }

    public void decrementCurrentOperations() {
        currentOperations--;
    }

    public void checkOperations(McdoOperation mcdoOperation) {
        // At the cap, for example 3 of 3 in flight, the operation is only logged and left
        // unexecuted.
        if (maxOperations != 0 && currentOperations >= maxOperations) {
            log.info("Max request reached on " + mcdoOperation.name + " ! maxOperations=" + maxOperations);
        } else {
            mcdoOperation.execute();
            currentOperations++;
        }
    }

}
