/*
 * Sits between a GUI view and a ROSE service and logs every exchange to the view. User actions
 * come in through doConnect and doDisconnect. Outgoing calls (connect, disconnect, send, sendRoiv,
 * sendRors) each add an event to roseView and then pass the same arguments to roseService.
 * Incoming callbacks (connected, disconnected and the received methods) are logged the same way
 * and then passed to roseListener when one is set. The view and the service must be set before any
 * other call, since neither is null-checked; localName carries the connection name from connect to
 * disconnect.
 */
package com.lorrero.proserv.mcdo.gui.controller;

import com.lorrero.proserv.mcdo.asn1.Asn1Object;
import com.lorrero.proserv.mcdo.gui.view.RoseView;
import com.lorrero.proserv.mcdo.rose.RoseListener;
import com.lorrero.proserv.mcdo.rose.RoseProblem;
import com.lorrero.proserv.mcdo.rose.RoseService;

public class RoseControllerImpl implements RoseController, RoseListener, RoseService {

    
    private RoseService roseService;
    private RoseView roseView;
    /**
     * Optional downstream listener; every callback checks it for null before forwarding.
     */
    private RoseListener roseListener;
    /**
     * Connection name that doDisconnect uses; doConnect writes it, connected overwrites it, and it
     * stays null until one of them runs.
     */
    private String localName;

    public void setRoseService(RoseService roseService) {
        this.roseService = roseService;
    }

    public void setRoseView(RoseView roseView) {
        this.roseView = roseView;
    }

    public void setRoseListener(RoseListener roseListener) {
        this.roseListener = roseListener;
    }

    @Override
    public void doConnect(String host, String port) {
        try {
            // The port is parsed before the host is checked. A null or non-numeric port therefore
            // throws NumberFormatException, which the catch below prints and shows in the view, and no connection is
            // attempted.
            int serverPort = Integer.parseInt(port);
            // An empty or null host returns quietly: nothing is logged and no connection is
            // attempted.
            if (host == null || host.equals("")) {
                return;
            }

            // Joins the host and the parsed port, so host "alpha" with port "07001" gives
            // "alpha:7001"; the same string is the connection name passed to the service.
            localName = host+":"+serverPort;
            // Goes through this class's own connect so that the attempt is logged; no association
            // information is passed and the timeout is fixed at 30000.
            connect(localName, host, serverPort, 30000, null);            
        } catch (Exception ex) {
            ex.printStackTrace();
            // Any exception from parsing or from the service call ends here as an Error event
            // instead of reaching the caller.
            roseView.addEvent("Error", "connect failed: " + ex);
        }
    }

    @Override
    public void doDisconnect() {
        // Uses whichever name was stored last, so calling this before any doConnect or connected
        // passes null to the service.
        disconnect(localName);
    }

    @Override
    public void connect(String name, String host, int port, int timeout, Asn1Object associationInformation) {
        // The event is added before the service call, so it appears even when the call throws; the
        // host name in the view changes only after the call returns normally.
        roseView.addEvent("CONNECT", "connect( " + host + ", " + port + " );");         
        roseService.connect(name, host, port, timeout, associationInformation); 
        roseView.changeHostName(host);
    }

    @Override
    public void disconnect(String name) {
        roseView.addEvent("DISCONNECT", "disconnect();");
        roseService.disconnect(name);
    }

    @Override
    public void send(String name, Asn1Object pdu) {
        // Outgoing events use upper-case labels (SEND, ROIV, RORS) and incoming ones use mixed
        // case, which tells the two directions apart in the log.
        roseView.addEvent("SEND", new Asn1DebugString().toString(pdu));
        roseService.send(name, pdu);
    }

    @Override
    public void sendRoiv(String name, Integer invokeId, Integer linkedId, Asn1Object operationValue, Asn1Object argument) {
        // A null invokeId or linkedId prints as "null" through string concatenation; logging
        // always happens before the service call.
        roseView.addEvent("ROIV (" + invokeId + ")", "Rose-Invoke:\n" + 
                "  invokeId: " + invokeId + 
                "\n  linkId: " + linkedId + 
                "\n  operation: " + new Asn1DebugString().toString(operationValue) +               
                "\n  argument: " + new Asn1DebugString().toString(argument)
                );  
        roseService.sendRoiv(name, invokeId, linkedId, operationValue, argument);
    }

    @Override
    public void sendRors(String name, Integer invokeId, Asn1Object operationValue, Asn1Object result) {
        roseView.addEvent("RORS (" + invokeId + ")", "Rose-Result:\n" + 
                "  invokeId: " + invokeId +         
                "\n  operation: " + new Asn1DebugString().toString(operationValue) +                   
                "\n  result: " + new Asn1DebugString().toString(result)
                );        
        roseService.sendRors(name, invokeId, operationValue, result);
    }

    @Override
    public void connected(String name, String eventsRoutingDiscriminatorId) {
        roseView.addEvent("Connected", "Connected");
        roseView.setState("+ Connected +");
        // Replaces the stored name with the one the service reports, so a later doDisconnect
        // targets that name even if it differs from the host:port string built in doConnect.
        localName = name;
        if (roseListener != null) roseListener.connected(name, eventsRoutingDiscriminatorId);
    }

    @Override
    public void disconnected(String name, RoseProblem problem) {
        // The problem is joined by string concatenation, so a null problem shows as problem=null.
        roseView.addEvent("Disconnected", "Disconnected : problem=" + problem);
        roseView.setState("- Disconnected -");
        if (roseListener != null) roseListener.disconnected(name, problem);
    }

    @Override
    public void receivedRoiv(String name, Integer invokeId, Integer linkedId, Asn1Object operationValue, Asn1Object argument) {
        roseView.addEvent("Roiv( " + invokeId + " )", "Rose-Invoke:\n" +
                "  invokeId: " + invokeId + 
                "\n  linkId: " + linkedId + 
                "\n  operationValue: " + new Asn1DebugString().toString(operationValue) +           
                "\n  argument: " + new Asn1DebugString().toString(argument)
                ); 
        if (roseListener != null) roseListener.receivedRoiv(name, invokeId, linkedId, operationValue, argument);
    }

    @Override
    public void receivedRoer(String name, Integer invokeId, Asn1Object errorValue, Asn1Object parameter) {
        roseView.addEvent("Roer", "Rose-Error:\n" + 
                "  invokeId: " + invokeId +         
                "\n  errorValue: " + new Asn1DebugString().toString(errorValue) +            
                "\n  parameter: " + new Asn1DebugString().toString(parameter)                                                          
                );         
        if (roseListener != null) roseListener.receivedRoer(name, invokeId, errorValue, parameter);  
    }

    @Override
    public void receivedRorj(String name, Integer invokeId, RoseProblem problem) {
        roseView.addEvent("Rorj", "Rose-Reject:\n  invokeId: " + invokeId + "\n  problem: " + problem);
        if (roseListener != null) roseListener.receivedRorj(name, invokeId, problem);
    }

    @Override
    public void receivedRors(String name, Integer invokeId, Asn1Object operationValue, Asn1Object result) {
        roseView.addEvent("Rors", "Rose-Response:\n" +
                "  invokeId: " + invokeId +                                                
                "\n  operationValue: " + new Asn1DebugString().toString(operationValue) +                    
                "\n  result: " + new Asn1DebugString().toString(result)    
                );          
        if (roseListener != null) roseListener.receivedRors(name, invokeId, operationValue, result);
    }

    public void shutdown() {
    }

}
