/*
 * Links an SMASE GUI to an SMASE service and logs each step in a view. GUI actions (doConnect,
 * doGet, doSet, doDelete, doCreate, doAction, doAttachMib) turn text input into a connection name,
 * a filter and a fresh invoke id. They then call the matching method of this class, which formats
 * the request as a view event and forwards it to smaseService. Results, alarms, errors and MIB
 * notifications come back through the listener methods and are formatted the same way; several are
 * also passed to smaseListener when it is set. The mInvokeId counter and localName are the state
 * shared across these calls.
 */
package com.lorrero.proserv.mcdo.gui.controller;

import com.lorrero.proserv.mcdo.gui.view.SmaseView;
import com.lorrero.proserv.mcdo.mib.MibBase;
import com.lorrero.proserv.mcdo.mib.MibListener;
import com.lorrero.proserv.mcdo.smase.SmaseAttribute;
import com.lorrero.proserv.mcdo.smase.SmaseConfigurationListener;
import com.lorrero.proserv.mcdo.smase.SmaseError;
import com.lorrero.proserv.mcdo.smase.SmaseEvent;
import com.lorrero.proserv.mcdo.smase.SmaseFilter;
import com.lorrero.proserv.mcdo.smase.SmaseListener;
import com.lorrero.proserv.mcdo.smase.SmaseObject;
import com.lorrero.proserv.mcdo.smase.SmaseProblem;
import com.lorrero.proserv.mcdo.smase.SmaseService;

import java.util.List;

public class SmaseControllerImpl implements SmaseController, SmaseListener, SmaseService, MibListener, SmaseConfigurationListener {
    
    
    /**
     * Invoke id counter that starts at 1 and is post-incremented once per request, so each request
     * gets a distinct value; it is never reset, so ids keep rising across disconnects and
     * reconnects.
     */
    private int mInvokeId = 1;

    private SmaseService smaseService;
    private SmaseView smaseView;
    private SmaseListener smaseListener;
    /**
     * Connection name that every do-method sends on; doConnect sets it and connected replaces it
     * with the name the service reports.
     */
    private String localName;


    public void setSmaseService(SmaseService smaseService) {
        this.smaseService = smaseService;
    }

    public void setSmaseView(SmaseView smaseView) {
        this.smaseView = smaseView;
    }

    public void setSmaseListener(SmaseListener smaseListener) {
        this.smaseListener = smaseListener;
    }

    @Override
    public void doConnect(String host, String port) {
        try {
            // The port is parsed before the host is checked, so a bad port throws into the catch
            // below; both early exits happen before any invoke id is used.
            int serverPort = Integer.parseInt(port);
            if (host == null || host.equals("")) {
                return;
            }

            localName = host+":"+serverPort;
            // The MIB attach is requested before the connection, with the current invoke id as its
            // context and a fixed MIB name; on a first doConnect it takes id 1 and the next
            // request gets 2. If this call throws, connect is never reached.
            attachMib(localName, mInvokeId++, "__defaultMib__");
            connect(localName, host, serverPort, 30000);
        } catch (Exception ex) {
            ex.printStackTrace();
            // Failures from parsing, attachMib or connect are logged as an Error event instead of
            // propagating to the GUI.
            smaseView.addEvent("Error", "connect failed: " + ex);
        }

    }

    @Override
    public void doDisconnect() {
        disconnect(localName);
    }

    @Override
    public void doAttachMib() {
        // Passes a null context and a null MIB name, so the logged event reads mibName: null, and
        // no invoke id is used.
        attachMib(localName, null, null);
    }


    @Override
    public void connect(String name, String host, int port, int timeout) {

        smaseView.addEvent("CONNECT", "connect( " + host + ", " + port + " );");         
        // Logged before the service call, so the attempt shows even if the call throws; the view's
        // host name changes only after the call returns.
        smaseService.connect(name, host, port, timeout); 
        smaseView.changeHostName(host);

    }

    @Override
    public void disconnect(String name) {
        smaseView.addEvent("DISCONNECT", "disconnect();");         
        smaseService.disconnect(name);
    }

    @Override
    public void attachMib(String connectionName, Object context, String mibName) {
        smaseView.addEvent("attachMib", "connectionName: "+connectionName+", mibName: "+mibName);         
        smaseService.attachMib(connectionName,  context, mibName);
    }



    @Override
    public void connected(String name, String eventsRoutingDiscriminatorId) {
        smaseView.addEvent("Connected", "Connected");
        smaseView.setState("+ Connected +");
        localName = name;
        if (smaseListener != null) smaseListener.connected(name, eventsRoutingDiscriminatorId);
    }

    @Override
    public void disconnected(String name, SmaseProblem problem) {
        smaseView.addEvent("Disconnected", "Disconnected : problem=" + problem);
        smaseView.setState("- Disconnected -");
        if (smaseListener != null) smaseListener.disconnected(name, problem);
    }

    private SmaseFilter buildFilter(String filterStr) {

        // A null string means no filter at all. Any other string, even a blank one, becomes a
        // filter whose expression is the raw text, and the value returned by setExpr is what gets
        // passed on.
        SmaseFilter filterResult = (filterStr != null ? new SmaseFilter().setExpr(filterStr) : null);
        return filterResult;
    }
    
    @Override
    public void doGet(SmaseObject smaseObject, String filterStr) {
        // The counter is read and then incremented, so this request uses the current value and the
        // next request gets that value plus one.
        mGet(localName, mInvokeId++, smaseObject, buildFilter(filterStr));
    }

    @Override
    public void doSet(SmaseObject smaseObject, String filterStr) {        
        mSet(localName, mInvokeId++, smaseObject, buildFilter(filterStr));        
    }

   
    @Override
    public void doDelete(SmaseObject smaseObject, String filterStr) {
        mDelete(localName, mInvokeId++, smaseObject, buildFilter(filterStr));        
    }

    @Override
    public void doCreate(SmaseObject smaseObject) {
        // Create takes no filter, unlike the other object requests.
        mCreate(localName, mInvokeId++, smaseObject);
    }

    @Override
    public void doAction(String actionType, SmaseObject smaseObject, String filterStr) {
        mAction(localName, mInvokeId++, actionType, smaseObject, buildFilter(filterStr));
    }

    @Override
    public void mGet(String name, Integer invokeId, SmaseObject smaseObject, SmaseFilter filter) {
        
        // smaseObject is dereferenced without a check, so a null object throws before anything is
        // logged or sent.
        StringBuilder sb = new StringBuilder();
        sb.append("\n    objectClass: ");
        sb.append(smaseObject.getObjectClass());
        sb.append("\n    objectInstance: ");
        // Instance and attribute lists are indented eight spaces, and each nested list adds four
        // more.
        sb.append(convertAttributesToString(smaseObject.getObjectInstance(), "        "));
        sb.append("\n    attributes: ");
        sb.append(convertAttributesToString(smaseObject.getAttributes(), "        "));

        smaseView.addEvent("M-GET", "invokeId: " + invokeId + sb);        
        smaseService.mGet(name, invokeId, smaseObject, filter);
    }

    @Override
    public void mSet(String name, Integer invokeId, SmaseObject smaseObject, SmaseFilter filter) {
        
        StringBuilder sb = new StringBuilder();
        sb.append("\n    objectClass: ");
        sb.append(smaseObject.getObjectClass());
        sb.append("\n    objectInstance: ");
        sb.append(convertAttributesToString(smaseObject.getObjectInstance(), "        "));
        sb.append("\n    attributes: ");
     
        sb.append(convertAttributesToString(smaseObject.getAttributes(), "        "));

        smaseView.addEvent("M-SET", "invokeId: " + invokeId + sb);
        smaseService.mSet(name, invokeId, smaseObject, filter);
    }

    @Override
    public void mDelete(String name, Integer invokeId, SmaseObject smaseObject, SmaseFilter filter) {
        StringBuilder sb = new StringBuilder();
        sb.append("\n    objectClass: ");
        sb.append(smaseObject.getObjectClass());
        sb.append("\n    objectInstance: ");
        sb.append(convertAttributesToString(smaseObject.getObjectInstance(), "        "));
        sb.append("\n    attributes: ");
 
        sb.append(convertAttributesToString(smaseObject.getAttributes(), "        "));

        smaseView.addEvent("M-DELETE", "invokeId: " + invokeId + sb);
        smaseService.mDelete(name, invokeId, smaseObject, filter);
    }

    @Override
    public void mCreate(String name, Integer invokeId, SmaseObject smaseObject) {
        
        StringBuilder sb = new StringBuilder();
        sb.append("\n    objectClass: ");
        sb.append(smaseObject.getObjectClass());
        sb.append("\n    objectInstance: ");
        sb.append(convertAttributesToString(smaseObject.getObjectInstance(), "        "));
        sb.append("\n    attributes: ");
 
        sb.append(convertAttributesToString(smaseObject.getAttributes(), "        "));

        smaseView.addEvent("M-CREATE", "invokeId: " + invokeId + sb);
        smaseService.mCreate(name, invokeId, smaseObject);
    }

    @Override
    public void mAction(String name, Integer invokeId, String actionType, SmaseObject smaseObject, SmaseFilter filter) {
        
        
        StringBuilder sb = new StringBuilder();
        // The action type heads the logged request, ahead of the same object lines that the other
        // requests print.
        sb.append("\n    actionType: ");
        sb.append(actionType);

        sb.append("\n    objectClass: ");
        sb.append(smaseObject.getObjectClass());
        sb.append("\n    objectInstance: ");
        sb.append(convertAttributesToString(smaseObject.getObjectInstance(), "        "));
        sb.append("\n    attributes: ");

        sb.append(convertAttributesToString(smaseObject.getAttributes(), "        "));

        smaseView.addEvent("M-ACTION", "invokeId: " + invokeId + sb);        
        smaseService.mAction(name, invokeId, actionType, smaseObject, filter);
    }

    /**
     * Renders a list of attributes one per line and recurses when a value is itself a list. With
     * an eight-space tab, attributes a=5 and b=[c=x] give the line Id = a, Value = 5, then Id = b,
     * Value = List >> followed by an inner line Id = c, Value = x indented twelve spaces. A null
     * or empty list yields an empty string.
     */
    private String convertAttributesToString(List<SmaseAttribute> smaseAttributes, String tab) {
        StringBuilder sb = new StringBuilder();
    
        if(smaseAttributes != null && !smaseAttributes.isEmpty()) {
            for(SmaseAttribute attr : smaseAttributes) {
                sb.append("\n");
                sb.append(tab);
                sb.append("Id = ");
                sb.append(attr.getId());

                if(attr.getValue() instanceof List<?>) {
                    sb.append(", Value = List >> ");
                    // The cast is unchecked, so elements of a nested list are checked only when
                    // the recursive loop reads them; any element that is not a SmaseAttribute
                    // throws ClassCastException there.
                    sb.append(convertAttributesToString((List<SmaseAttribute>)attr.getValue(), tab+"    "));
                } else {
                    sb.append(", Value = ");
                    // Non-list values are appended in their string form, so a null value prints as
                    // null.
                    sb.append(attr.getValue());
                }
            }
        }
        
        return new String(sb);
    }

    @Override
    public void result(String name, Integer invokeId, List<SmaseObject> objects) {
        StringBuilder sb = new StringBuilder();
        // A null list logs only the invoke id, and the listener still receives the original,
        // possibly null, list.
        if (objects != null) {
            for(SmaseObject object : objects) {
                sb.append("\n    objectClass: ");
                sb.append(object.getObjectClass());
                sb.append("\n    objectInstance: ");
                sb.append(convertAttributesToString(object.getObjectInstance(), "        "));
                sb.append("\n    attributes: ");

                sb.append(convertAttributesToString(object.getAttributes(), "        "));
            }
        }
        smaseView.addEvent("Result", "invokeId: " + invokeId + sb);
        if (smaseListener != null) smaseListener.result(name, invokeId, objects);
    }

    @Override
    public void alarm(String name, Integer invokeId, SmaseObject object, SmaseEvent event, String time) {
        
        StringBuilder sb = new StringBuilder();
        // An alarm may carry no object, in which case only the event and time follow the invoke
        // id; attributes are never printed for alarms, only the instance.
        if(object != null) {
            sb.append("\n    objectClass: ");
            sb.append(object.getObjectClass());
            sb.append("\n    objectInstance: ");
            sb.append(convertAttributesToString(object.getObjectInstance(), "        "));
        }
        sb.append("\n    Event: ");
        sb.append(event);
        sb.append("\n    Time: ");
        sb.append(time);

        smaseView.addEvent("Alarm", "invokeId: " + invokeId + sb);        
        if (smaseListener != null) smaseListener.alarm(name, invokeId, object, event, time);
    }

    @Override
    public void error(String name, Integer invokeId, SmaseError error) {        
        smaseView.addEvent("Error", "invokeId: " + invokeId + "\nerror: " + error);        
        if (smaseListener != null) smaseListener.error(name, invokeId, error);
    }

    @Override
    public void mibResult(String name, Object context, MibBase mibObjects) {
        // The MIB goes straight to the view for display; no event is logged and the listener is
        // not told.
        smaseView.mibResult(mibObjects);        
    }

    @Override
    public void mibError(String name, Object context, String error) {}



    @Override
    public void mibAttached(String connectionName, Object context, String mibName) {
        smaseView.addEvent("mibAttached", "connectionName: "+connectionName+", mibName: "+mibName);         
        if (smaseListener != null) smaseListener.mibAttached(connectionName, context, mibName);
    }

    @Override
    public void mibError(String connectionName, Object context, String mibName, String errorMsg) {   
        // The error message itself is not shown in the log; it is only forwarded to the listener.
        smaseView.addEvent("mibError", "connectionName: "+connectionName+", mibName: "+mibName);        
        if (smaseListener != null) smaseListener.mibError(connectionName, context, mibName, errorMsg);
    }

    @Override
    public void mibRead(String name, Object context) {
        // Only logged; unlike mibAttached, this is not forwarded to smaseListener.
        smaseView.addEvent("mibRead", "mibName: "+name);        
    }


    @Override
    public void mibError(String name, Object context) {
        // This two-argument overload logs only the name and, like mibRead, does not reach the
        // listener.
        smaseView.addEvent("mibError", "mibName: "+name);        
    }


    @Override
    public void removeConnection(String name) {
    }


}
