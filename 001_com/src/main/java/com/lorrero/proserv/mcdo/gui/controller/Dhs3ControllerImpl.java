/*
 * Sits between a view and a Dhs3Service. Outgoing connect, disconnect and send calls are first
 * logged to the view as events and then passed to the service. Incoming connected, disconnected
 * and received callbacks are logged, change the view's state text, and are then passed to an
 * optional listener. The service and view must be set before any call, because every method uses
 * them without a null check. The localName field links doConnect, the connected callback and
 * doDisconnect.
 */
package com.lorrero.proserv.mcdo.gui.controller;

import com.lorrero.proserv.mcdo.asn1.Asn1Object;
import com.lorrero.proserv.mcdo.dhs3.Dhs3Listener;
import com.lorrero.proserv.mcdo.dhs3.Dhs3Problem;
import com.lorrero.proserv.mcdo.dhs3.Dhs3Service;
import com.lorrero.proserv.mcdo.gui.view.Dhs3View;

public class Dhs3ControllerImpl implements Dhs3Controller, Dhs3Listener, Dhs3Service {
    private Dhs3Service dhs3Service;
    private Dhs3View dhs3View;
    /**
     * Holds the name used by doDisconnect. doConnect sets it as "host:port", and each connected
     * callback overwrites it. It stays null if neither has run.
     */
    private String localName;
    private Dhs3Listener dhs3Listener;

    public void setDhs3Service(Dhs3Service dhs3Service) {
        this.dhs3Service = dhs3Service;
    }

    public void setDhs3View(Dhs3View dhs3View) {
        this.dhs3View = dhs3View;
    }

    public void doConnect(String host, String prt) {
        try {
            int port = Integer.parseInt(prt);
            if (host == null || host.equals("")) {
                return;
            }
            localName = host + ":" + port;
            connect(localName, host, port, 30000);
        } catch (Exception e) {
            e.printStackTrace();
            dhs3View.addEvent("Error", "connect failed: " + e);
        }
    }

    public void doDisconnect() {
        disconnect(localName);
    }

    /**
     * The CONNECT event is logged before the service call. The host name is shown in the view only
     * if the service call returns without throwing.
     */
    public void connect(String name, String host, int port, int timeout) {
        dhs3View.addEvent("CONNECT", "connect( " + host + ", " + port + " );");
        dhs3Service.connect(name, host, port, timeout);
        dhs3View.changeHostName(host);
    }

    public void disconnect(String name) {
        dhs3View.addEvent("DISCONNECT", "disconnect();");
        dhs3Service.disconnect(name);
    }

    public void send(String name, Asn1Object data) {
        dhs3View.addEvent("SEND", new Asn1DebugString().toString(data));
        dhs3Service.send(name, data);
    }

    public void setDhs3Listener(Dhs3Listener dhs3Listener) {
        this.dhs3Listener = dhs3Listener;
    }

    /**
     * Takes the name reported by the service, so a later doDisconnect uses that name.
     */
    public void connected(String name, int id) {
        dhs3View.addEvent("Connected", "Connected");
        dhs3View.setState("+ Connected +");
        localName = name;
        if (dhs3Listener != null) {
            dhs3Listener.connected(name, id);
        }
    }

    public void disconnected(String name, Dhs3Problem problem) {
        dhs3View.addEvent("Disconnected", "Disconnected : problem=" + problem);
        dhs3View.setState("- Disconnected -");
        if (dhs3Listener != null) {
            dhs3Listener.disconnected(name, problem);
        }
    }

    public void received(String name, Asn1Object data) {
        dhs3View.addEvent("Data", new Asn1DebugString().toString(data));
        if (dhs3Listener != null) {
            dhs3Listener.received(name, data);
        }
    }
}
