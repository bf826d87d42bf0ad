/*
 * Keeps a per-name record of connection state between callers that issue connect, listen, send and
 * disconnect and a SocketService whose callbacks report what actually happened. Each command
 * checks or creates the entry in Connections and delegates to the socket. Each callback updates
 * the entry's flags, may start the next read, send or accept, and then tries checkDisconnected.
 * That check removes the entry and tells the ConnectionListener once no read, send or connection
 * is left. Both setters must be called before anything else, since every path uses the socket or
 * the listener.
 */
package com.lorrero.proserv.mcdo.connection;

import com.lorrero.proserv.mcdo.socket.SocketProblem;
import com.lorrero.proserv.mcdo.socket.SocketService;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ConnectionServiceImpl implements ConnectionComponent
{

    private Logger log = LogManager.getLogger(getClass());

    /**
     * Entries keyed by connection name: created by connect, listen or accepted, and dropped only
     * by checkDisconnected; any callback for a name without an entry is only logged.
     */
    private Connections connections = new Connections();

    private SocketService socket;

    private ConnectionListener connectionListener;

    public void setSocketService(SocketService socket) {
        this.socket = socket;
    }

    public void setConnectionListener(ConnectionListener connectionListener) {
        this.connectionListener = connectionListener;
    }

    /**
     * A name may be opened only once; a second connect while its entry exists is logged and
     * ignored rather than replacing the state.
     */
    public void connect(String name, String hostname, int port, int timeout) {
        ConnectionState state = connections.getState(name);

        if (state == null) {
            // The entry is stored before socket.connect so that the connected or connectFailed
            // callback finds it instead of logging an unknown socket.
            connections.put(name, new ConnectionState());
            socket.connect(name, hostname, port, timeout);
        }
        else {
            log.warn("Connect on already open connection: " + name + ", hostname=" + hostname + ", port=" + port);
        }
    }

    public void disconnect(String name) {
        ConnectionState state = connections.getState(name);
        if (state != null) {
            // The disconnecting flag stops checkSend, checkRead and checkAccept from starting new
            // work; the entry itself stays until the disconnected callback and any pending read or
            // send have finished.
            connections.update(name, state.setDisconnecting(true));
            socket.disconnect(name);
        }
        else {
            log.warn("Disconnect on unknown connection: " + name);
        }
    }

    public void send(String name, byte[] data) {
        log.trace("--> send ");
        ConnectionState state = connections.getState(name);
        if (state != null) {
            // Data is queued even before the connection is up; connected later calls checkSend to
            // flush it.
            connections.addData(name, data);
            checkSend(name, state);
        }
        else {
            log.warn("Send on unknown connection: " + name);
        }
    }

    private void checkSend(String name, ConnectionState state) {
        // A send starts only when connected, no send is already in flight and no disconnect is
        // pending. Data queued meanwhile waits until written calls this again.
        if (state.isConnected() && !state.isSending() && !state.isDisconnecting()) {
            byte[] data = connections.getData(name);
            if (data != null) {
                connections.update(name, state.setSending(true));
                socket.send(name, data);
            }
        }
    }

    private void checkDisconnected(String name, ConnectionState state, ConnectionProblem problem) {
        // Removal needs all three flags false. For example, disconnected with a read still pending
        // leaves the entry until received or readFailed clears reading.
        if (!state.isReading() && !state.isSending() && !state.isConnected()) {
            connections.remove(name);
            connectionListener.disconnected(name, problem);
        }
    }

    private void checkRead(String name, ConnectionState state) {
        if (state.isConnected() && !state.isDisconnecting()) {
            connections.update(name, state.setReading(true));
            socket.read(name);
        }
    }

    private void checkAccept(String name, ConnectionState state) {
        // On a listening entry, the reading flag stands for an outstanding accept.
        if (state.isConnected() && !state.isDisconnecting()) {
            connections.update(name, state.setReading(true));
            socket.accept(name);
        }
    }


    public void written(String name, byte[] data) {
        log.trace("--> written ");
        ConnectionState state = connections.getState(name);
        if (state != null) {
            connections.update(name, state.setSending(false));
            // Sending is cleared first so that checkSend can issue the next queued chunk before
            // the close check runs.
            checkSend(name, state);
            checkDisconnected(
                name,
                state,
                state.isDisconnected() ? ConnectionProblem.ConnectionClosed : ConnectionProblem.None);
        }
        else {
            log.debug("Written on unknown socket: " + name);
        }
    }

    public void received(String name, byte[] data) {
        log.trace("--> received ");
        ConnectionState state = connections.getState(name);
        if (state != null) {
            connections.update(name, state.setReading(false));
            // The listener sees the data before the next read is issued, so data is handed on in
            // arrival order.
            connectionListener.received(name, data);
            checkRead(name, state);
            checkDisconnected(
                name,
                state,
                state.isDisconnected() ? ConnectionProblem.ConnectionClosed : ConnectionProblem.None);
        }
        else {
            log.debug("Received on unknown socket: " + name);
        }
    }

    public void disconnected(String name) {
        ConnectionState state = connections.getState(name);
        if (state != null) {
            connections.update(name, state.setConnected(false));
            checkDisconnected(
                name,
                state,
                state.isDisconnected() ? ConnectionProblem.ConnectionClosed : ConnectionProblem.None);
        }
        else {
            log.debug("Disconnected on unknown socket: " + name);
        }
    }

    public void connected(String name, int port) {
        ConnectionState state = connections.getState(name);
        if (state != null) {
            // Reading is set before socket.read, so a disconnect arriving in between still sees a
            // pending read and keeps the entry.
            connections.update(name, state.setConnected(true).setReading(true));
            socket.read(name);
            // Data handed to send before the connection was up goes now.
            checkSend(name, connections.getState(name));
            connectionListener.connected(name, port);
        }
        else {
            log.debug("Connected on unknown socket: " + name);
        }
    }

    public void listen(String name, int port) {
        ConnectionState state = connections.getState(name);
        if (state == null) {
            connections.put(name, new ConnectionState());
            socket.listen(name, port);
        }
        else {
            log.warn("Listen on already open connection: " + name + ", port=" + port);
        }
    }

    public void accepted(String name, String newConnection) {
        ConnectionState state = connections.getState(name);
        if (state != null) {
            // The accepted connection gets its own entry, already connected and reading, while the
            // listening entry's reading flag is cleared and re-armed by checkAccept.
            connections.put(newConnection, new ConnectionState().setConnected(true).setReading(true));
            socket.read(newConnection);
            connectionListener.connected(name, newConnection);
            connections.update(name, state.setReading(false));
            checkAccept(name, state);
            // A listener closing through this path always reports None.
            checkDisconnected(name, state, ConnectionProblem.None);
        }
        else {
            log.debug("Accepted new connection on unknown socket: " + name);
        }
    }

    public void listening(String name, int port) {
        ConnectionState state = connections.getState(name);
        if (state != null) {
            connections.update(name, state.setConnected(true).setReading(true));
            socket.accept(name);
            connectionListener.connected(name, port);
        }
        else {
            log.debug("Listening on unknown socket: " + name);
        }
    }

    public void acceptFailed(String name, String message) {
        ConnectionState state = connections.getState(name);
        if (state != null) {
            // While the listener is still active, a failed accept marks it disconnected and closes
            // it; the later disconnected callback then reports ConnectionClosed.
            if (state.isConnected() && !state.isDisconnecting()) {
                connections.update(
                    name,
                    state.setReading(false).setDisconnected(true).setDisconnecting(true));

                socket.disconnect(name);
            }
            else {
                connections.update(name, state.setReading(false));
                checkDisconnected(name, state, ConnectionProblem.None);
            }
        }
        else {
            log.debug("Accept failed on unknown socket: " + name);
        }
    }

    public void connectFailed(String name, SocketProblem problem, String message) {
        ConnectionState state = connections.getState(name);
        if (state != null) {
            connections.update(name, state.setConnected(false));
            // SocketProblem.UnknownHost maps to UnknownHost; any other socket problem maps to
            // ConnectionFailed.
            checkDisconnected(
                name,
                state,
                problem == SocketProblem.UnknownHost
                    ? ConnectionProblem.UnknownHost
                    : ConnectionProblem.ConnectionFailed);
        }
        else {
            log.debug("Connect failed on unknown socket: " + name);
        }
    }

    public void listenFailed(String name, String message) {
        ConnectionState state = connections.getState(name);
        if (state != null) {
            connections.update(name, state.setConnected(false));
            checkDisconnected(name, state, ConnectionProblem.ConnectionFailed);
        }
        else {
            log.debug("Listen failed on unknown socket: " + name);
        }
    }

    public void readFailed(String name, String message) {
        ConnectionState state = connections.getState(name);
        if (state != null) {
            // Same pattern as acceptFailed: an active connection is closed by the socket, and
            // otherwise the failed read just clears its flag and may finish the close.
            if (state.isConnected() && !state.isDisconnecting()) {
                connections.update(
                    name,
                    state.setReading(false).setDisconnected(true).setDisconnecting(true));

                socket.disconnect(name);
            }
            else {
                connections.update(name, state.setReading(false));
                checkDisconnected(
                    name,
                    state,
                    state.isDisconnected() ? ConnectionProblem.ConnectionClosed : ConnectionProblem.None);
            }
        }
        else {
            log.debug("Read failed on unknown socket: " + name);
        }
    }

    public void sendFailed(String name, String message) {
        log.trace("--> sendFailed ");
        ConnectionState state = connections.getState(name);
        if (state != null) {
            // A failed send on an active connection closes it. Data still queued is not resent,
            // because disconnecting now blocks checkSend.
            if (state.isConnected() && !state.isDisconnecting()) {
                connections.update(
                    name,
                    state.setSending(false).setDisconnected(true).setDisconnecting(true));

                socket.disconnect(name);
            }
            else {
                connections.update(name, state.setSending(false));
                checkDisconnected(
                    name,
                    state,
                    state.isDisconnected() ? ConnectionProblem.ConnectionClosed : ConnectionProblem.None);
            }
        }
        else {
            log.debug("Send failed on unknown socket: " + name);
        }
    }


}
