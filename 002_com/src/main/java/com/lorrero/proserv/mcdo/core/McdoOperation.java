package com.lorrero.proserv.mcdo.core;

import com.lorrero.proserv.mcdo.smase.SmaseFilter;
import com.lorrero.proserv.mcdo.smase.SmaseObject;
import com.lorrero.proserv.mcdo.smase.SmaseService;

/**
 * One request of a session, waiting in McdoSessionContext under its invoke id until its result or
 * error comes back. Its RequestLimiter calls execute, which sends the SMASE request through the
 * SmaseService and marks it sent; the answer comes back through the SmaseListener under the same
 * name and invoke id.
 */
public abstract class McdoOperation {

    protected String name;
    protected Integer invokeId;
    protected SmaseObject smaseObject;
    protected SmaseFilter smaseFilter;
    protected SmaseService smaseService;
    protected String actionType;
    protected boolean sent = false;

    private Object context;
    private RequestLimiter requestLimiter;

    /**
     * Sends the request.
     */
    public abstract void execute();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getInvokeId() {
        return invokeId;
    }

    public void setInvokeId(Integer invokeId) {
        this.invokeId = invokeId;
    }

    public void setSmaseObject(SmaseObject smaseObject) {
        this.smaseObject = smaseObject;
    }

    public void setSmaseFilter(SmaseFilter smaseFilter) {
        this.smaseFilter = smaseFilter;
    }

    public void setSmaseService(SmaseService smaseService) {
        this.smaseService = smaseService;
    }

    public String getActionType() {
        return actionType;
    }

    public McdoOperation setActionType(String actionType) {
        this.actionType = actionType;
        return this;
    }

    public Object getContext() {
        return context;
    }

    public void setContext(Object context) {
        this.context = context;
    }

    public RequestLimiter getRequestLimiter() {
        return requestLimiter;
    }

    public McdoOperation setRequestLimiter(RequestLimiter requestLimiter) {
        this.requestLimiter = requestLimiter;
        return this;
    }

    public boolean isSent() {
        return sent;
    }

    public void resetSent() {
        sent = false;
    }
}
