package com.lorrero.proserv.mcdo.core;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * The limiter to handle the number of opened request per method
 * It can limit the number of requests per getRequest, setRequest,
 * createRequest, deleteRequest or actionRequest.
 * <br><hr>
 * The <b> maxOperations </b> will correspond to the number of max
 * opened operations that can be done in the same time.
 * The <b> currentOperations </b> will correspond to the number of 
 * currently opened operations
 */
public class RequestLimiter {

    private Log log = LogFactory.getLog(this.getClass());

    private int maxOperations = 0;
    private int currentOperations = 0;
    
    /**
     * @param maxOperations the maxOperations to set
     */
    public void setMaxOperations(int maxOperations) {
        this.maxOperations = maxOperations;
    }
    
    /**
     * A request just finished => Decrement number of operations
     */
    public void decrementCurrentOperations() {
        // Called once per finished or failed operation. The counter has no lower bound.
        currentOperations--;
    }
    
    /**
     * Execute the mcdoOperation unless the limit of max
     * operations is reached (0 means no limit).
     * @param mcdoOperation the operation to send
     */
    public void checkOperations(McdoOperation mcdoOperation) {
        // A maximum of 0 means unlimited. The counter still counts then, so a limit set later
        // takes in-flight operations into account. With a maximum of 2 and 2 in flight, the
        // operation is only logged and stays unsent.
        if (this.maxOperations == 0 || this.currentOperations < this.maxOperations) {
            mcdoOperation.execute();
            this.currentOperations++;
        } else {
            log.info("Max request reached on " + mcdoOperation.name + "" + " ! maxOperations=" + this.maxOperations);
        }
    }
    
}
