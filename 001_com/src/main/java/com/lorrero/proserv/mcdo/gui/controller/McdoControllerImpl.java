/*
 * Wraps an McdoService and reports its traffic to an McdoView. Each do method takes the next
 * invoke id from a counter and calls the matching service-style method. That method writes a
 * readable event to the view and then forwards the request to the wrapped service. Callbacks from
 * the service (result, alarm, mibAttached, mibError) are written to the view in the same indented
 * format and then forwarded to an optional McdoListener. The service and view must be set before
 * use.
 */
package com.lorrero.proserv.mcdo.gui.controller;

import com.lorrero.proserv.mcdo.Event;
import com.lorrero.proserv.mcdo.core.CoreError;
import com.lorrero.proserv.mcdo.core.McdoAttribute;
import com.lorrero.proserv.mcdo.core.McdoListener;
import com.lorrero.proserv.mcdo.core.McdoObject;
import com.lorrero.proserv.mcdo.core.McdoService;
import com.lorrero.proserv.mcdo.gui.view.McdoView;

import java.util.List;

public class McdoControllerImpl implements McdoController, McdoListener, McdoService {

    /**
     * This counter is shared by every do method. Each call post-increments it, so the first
     * request gets id 1, the next 2, and so on. The int is boxed to an Integer when it is passed
     * as the Object invoke id.
     */
    private int mInvokeId = 1;
    private McdoService mcdoService;
    private McdoView mcdoView;
    /**
     * Optional. Each callback checks it for null before forwarding.
     */
    private McdoListener mcdoListener;

    public void setMcdoService(McdoService mcdoService) {
        this.mcdoService = mcdoService;
    }

    public void setMcdoView(McdoView mcdoView) {
        this.mcdoView = mcdoView;
    }

    public void setMcdoListener(McdoListener mcdoListener) {
        this.mcdoListener = mcdoListener;
    }

    /**
     * Writes each attribute on its own line, prefixed by tab, as "Id = x, Value = v". When a value
     * is a List, the method recurses with the indent widened by four spaces and treats the list's
     * elements as McdoAttribute. A null or empty list yields an empty string. Example: id 3 with
     * value 7 at tab "  " gives a newline followed by "  Id = 3, Value = 7".
     */
    private String convertAttributesToString(List<McdoAttribute> mcdoAttributes, String tab) {
        StringBuilder sb = new StringBuilder();
        if ((mcdoAttributes != null) && (!mcdoAttributes.isEmpty())) {
            for (McdoAttribute attr : mcdoAttributes) {
                sb.append("\n");
                sb.append(tab);
                sb.append("Id = ");
                sb.append(attr.getId());
                if (attr.getValue() instanceof List) {
                    sb.append(", Value = List >> ");
                    sb.append(convertAttributesToString((List<McdoAttribute>) attr.getValue(), tab + "    "));
                } else {
                    sb.append(", Value = ");
                    sb.append(attr.getValue());
                }
            }
        }
        return new String(sb);
    }

    @Override
    public void result(String connectionId, Object invokeId, CoreError coreError, List<McdoObject> mcdoObjects, Object extraObject) {
        StringBuilder sb = new StringBuilder();
        if (mcdoObjects != null) {
            for (McdoObject obj : mcdoObjects) {
                sb.append("\n    objectClass: ");
                sb.append(obj.getObjectClass());
                sb.append("\n    objectInstance: ");
                sb.append(convertAttributesToString(obj.getObjectInstance(), "        "));
                sb.append("\n    attributes: ");
                sb.append(convertAttributesToString(obj.getAttributes(), "        "));
            }
        } else if (coreError != null) {
            sb.append("\n    problem: ");
            sb.append(coreError);
        }
        mcdoView.addEvent("Result", "context: " + invokeId + sb);
        if (mcdoListener != null) {
            mcdoListener.result(connectionId, invokeId, coreError, mcdoObjects, extraObject);
        }
    }

    @Override
    public void get(String connectionId, Object invokeId, McdoObject objectClass) {
        StringBuilder sb = new StringBuilder();
        sb.append("\n    objectClass: ");
        sb.append(objectClass.getObjectClass());
        sb.append("\n    objectInstance: ");
        sb.append(convertAttributesToString(objectClass.getObjectInstance(), "        "));
        sb.append("\n    attributes: ");
        sb.append(convertAttributesToString(objectClass.getAttributes(), "        "));
        mcdoView.addEvent("GET", "connectionName: " + connectionId + "\ncontext: " + invokeId + sb);
        mcdoService.get(connectionId, invokeId, objectClass);
    }

    @Override
    public void set(String connectionId, Object invokeId, McdoObject objectClass) {
        StringBuilder sb = new StringBuilder();
        sb.append("\n    objectClass: ");
        sb.append(objectClass.getObjectClass());
        sb.append("\n    objectInstance: ");
        sb.append(convertAttributesToString(objectClass.getObjectInstance(), "        "));
        sb.append("\n    attributes: ");
        sb.append(convertAttributesToString(objectClass.getAttributes(), "        "));
        mcdoView.addEvent("SET", "connectionName: " + connectionId + "\ncontext: " + invokeId + sb);
        mcdoService.set(connectionId, invokeId, objectClass);
    }

    @Override
    public void delete(String connectionId, Object invokeId, McdoObject objectClass) {
        StringBuilder sb = new StringBuilder();
        sb.append("\n    objectClass: ");
        sb.append(objectClass.getObjectClass());
        sb.append("\n    objectInstance: ");
        sb.append(convertAttributesToString(objectClass.getObjectInstance(), "        "));
        sb.append("\n    attributes: ");
        sb.append(convertAttributesToString(objectClass.getAttributes(), "        "));
        mcdoView.addEvent("DELETE", "connectionName: " + connectionId + "\ncontext: " + invokeId + sb);
        mcdoService.delete(connectionId, invokeId, objectClass);
    }

    @Override
    public void create(String connectionId, Object invokeId, McdoObject objectClass) {
        StringBuilder sb = new StringBuilder();
        sb.append("\n    objectClass: ");
        sb.append(objectClass.getObjectClass());
        sb.append("\n    objectInstance: ");
        sb.append(convertAttributesToString(objectClass.getObjectInstance(), "        "));
        sb.append("\n    attributes: ");
        sb.append(convertAttributesToString(objectClass.getAttributes(), "        "));
        mcdoView.addEvent("CREATE", "connectionName: " + connectionId + "\ncontext: " + invokeId + sb);
        mcdoService.create(connectionId, invokeId, objectClass);
    }

    @Override
    public void action(String connectionId, Object invokeId, String actionType, McdoObject objectClass) {
        StringBuilder sb = new StringBuilder();
        sb.append("\n    actionType: ");
        sb.append(actionType);
        sb.append("\n    objectClass: ");
        sb.append(objectClass.getObjectClass());
        sb.append("\n    objectInstance: ");
        sb.append(convertAttributesToString(objectClass.getObjectInstance(), "        "));
        sb.append("\n    attributes: ");
        sb.append(convertAttributesToString(objectClass.getAttributes(), "        "));
        mcdoView.addEvent("ACTION", "connectionName: " + connectionId + "\ncontext: " + invokeId + sb);
        mcdoService.action(connectionId, invokeId, actionType, objectClass);
    }

    @Override
    public void addConnection(String protocol, Object invokeId, String ip1, String ip2) {
        mcdoView.addEvent("AddConnection", "name: " + protocol + " ip1:" + ip1 + " ip2:" + ip2);
        mcdoService.addConnection(protocol, invokeId, ip1, ip2);
    }

    @Override
    public void removeConnection(String connectionId, Object invokeId) {
        mcdoView.addEvent("RemoveConnection", "name: " + connectionId);
        mcdoService.removeConnection(connectionId, invokeId);
    }

    public void setMaxGetOperations(String connectionId, Object invokeId, int maxOperation) {
    }

    public void setMaxSetOperations(String connectionId, Object invokeId, int maxOperation) {
    }

    public void setMaxCreateOperations(String connectionId, Object invokeId, int maxOperation) {
    }

    public void setMaxDeleteOperations(String connectionId, Object invokeId, int maxOperation) {
    }

    public void setMaxActionOperations(String connectionId, Object invokeId, int maxOperation) {
    }

    /**
     * Logs the connection and the keep-alive time in milliseconds, then forwards both to the
     * service.
     */
    public void setConnectionKeepAlive(String connectionId, Object invokeId, long timeMs) {
        mcdoView.addEvent("setConnectionKeepAlive", "name: " + connectionId + "  timeout: " + timeMs);
        mcdoService.setConnectionKeepAlive(connectionId, invokeId, timeMs);
    }

    public void setConnectionTimeout(String connectionId, Object invokeId, int timeMs) {
        mcdoView.addEvent("setConnectionTimeout", "name: " + connectionId + "  timeout: " + timeMs);
        mcdoService.setConnectionTimeout(connectionId, invokeId, timeMs);
    }

    public void getConnectionKeepAlive(String connectionId, Object invokeId) {
    }

    /**
     * Only logs the request and forwards it. The outcome arrives later through mibAttached or
     * mibError.
     */
    public void attachMib(String connectionId, Object invokeId, String mibClass) {
        mcdoView.addEvent("attachMib", "connectionName: " + connectionId + "  mibName: " + mibClass);
        mcdoService.attachMib(connectionId, invokeId, mibClass);
    }

    public void onEventsRoutingDiscriminatorIdReceived(String connectionId, String discriminatorId) {
    }

    public void getEventsRoutingDiscriminatorId(String connectionId) {
    }

    /**
     * objectInstance may be null, in which case only the event and time lines are written. The
     * event and time are appended through string conversion, so null values show as "null".
     */
    public void alarm(String connectionId, Integer invokeId, McdoObject objectInstance, Event mcdoEvent, String time) {
        StringBuilder sb = new StringBuilder();
        if (objectInstance != null) {
            sb.append("\n    objectClass: ");
            sb.append(objectInstance.getObjectClass());
            sb.append("\n    objectInstance: ");
            sb.append(convertAttributesToString(objectInstance.getObjectInstance(), "        "));
            sb.append("\n    attributes: ");
            sb.append(convertAttributesToString(objectInstance.getAttributes(), "        "));
        }
        sb.append("\n    Event: ");
        sb.append(mcdoEvent);
        sb.append("\n    Time: ");
        sb.append(time);
        mcdoView.addEvent("Alarm", "invokeId: " + invokeId + sb);
        if (mcdoListener != null) {
            mcdoListener.alarm(connectionId, invokeId, objectInstance, mcdoEvent,
                    time);
        }
    }

    public void mibAttached(String connectionId, Object invokeId, String mibName) {
        mcdoView.addEvent("mibAttached", "connectionName: " + connectionId + "  mibName: " + mibName);
        if (mcdoListener != null) {
            mcdoListener.mibAttached(connectionId, invokeId, mibName);
        }
    }

    /**
     * Only the connection id goes into the view. The problem and its details are passed on only to
     * the listener.
     */
    public void mibError(String connectionId, Object invokeId, String problem, String problemDetails) {
        mcdoView.addEvent("mibError", "name: " + connectionId);
        if (mcdoListener != null) {
            mcdoListener.mibError(connectionId, invokeId, problem, problemDetails);
        }
    }

    public void doAddConnection(String protocol, String ip) {
        // Passes a null second address.
        doAddConnection(protocol, ip, null);
    }

    public void doAddConnection(String protocol, String ip1, String ip2) {
        // Each of these wrappers consumes one invoke id per call, whether or not the service
        // accepts the request.
        addConnection(protocol, mInvokeId++, ip1, ip2);
    }

    public void doRemoveConnection(String connectionName) {
        removeConnection(connectionName, mInvokeId++);
    }

    public void doSetConnectionKeepAlive(String connectionName, long timeout) {
        setConnectionKeepAlive(connectionName, mInvokeId++, timeout);
    }

    public void doAttachMib(String connectionId, String mibClass) {
        attachMib(connectionId, mInvokeId++, mibClass);
    }

    public void doGet(String connectionName, McdoObject objectInstance) {
        get(connectionName, mInvokeId++, objectInstance);
    }

    public void doSet(String connectionName, McdoObject objectInstance) {
        set(connectionName, mInvokeId++, objectInstance);
    }

    public void doDelete(String connectionName, McdoObject objectInstance) {
        delete(connectionName, mInvokeId++, objectInstance);
    }

    public void doCreate(String connectionName, McdoObject objectInstance) {
        create(connectionName, mInvokeId++, objectInstance);
    }

    public void doAction(String connectionName, String mibClass, McdoObject actionType) {
        // Passes the second argument on as the action type and the third as the object.
        action(connectionName, mInvokeId++, mibClass, actionType);
    }
}
