/*
 * Tracks a set of state flags for each connection id in a Connections registry, turns caller
 * requests into socket calls, and reacts to the socket's callbacks. Outgoing data is queued per id
 * and written one buffer at a time. A buffer goes out only while the connection is up, no write is
 * in flight and no close is in progress, and each written callback pulls the next buffer. One read
 * is kept outstanding on each connected socket, and one accept on a listening socket. An id is
 * removed and the listener told of the disconnect only once the socket is down and no read, accept
 * or write is pending, so pending completions always finish first. setSocketService and
 * setConnectionListener must be called before any other method, because every path dereferences
 * both.
 */
package com.lorrero.proserv.mcdo.connection;

import com.lorrero.proserv.mcdo.socket.SocketProblem;
import com.lorrero.proserv.mcdo.socket.SocketService;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ConnectionServiceImpl implements ConnectionComponent {

    private Log log = LogFactory.getLog(this.getClass());

    /**
     * Receives every socket operation this class issues; its results come back through the
     * SocketListener methods below.
     */
    private SocketService socket;

    private ConnectionListener connectionListener;

    /**
     * Holds state and the outbound queue for each id; an entry exists from listen, connect or
     * accepted until checkDisconnected removes it.
     */
    private Connections connections = new Connections();

    @Override
    public void setSocketService(SocketService socketService) {
        this.socket = socketService;
    }

    @Override
    public void setConnectionListener(ConnectionListener connectionListener) {
        this.connectionListener = connectionListener;
    }

    @Override
    public void connect(String connectionId, String hostname, int port, int timeout) {
        // An existing entry means the id is already open or pending, so a repeat connect is only
        // logged. Otherwise the state is registered before the socket call, so the socket's
        // callbacks can find it.
        final ConnectionState state = connections.getState(connectionId);
        if (state == null) {
            connections.put(connectionId, new ConnectionState());
            socket.connect(connectionId, hostname, port, timeout);
        }
        else {
            log.warn("Connect on already open connection: " + connectionId + ", hostname=" + hostname + ", port=" + port);
        }
    }

    @Override
    public void disconnect(String connectionId) {
        final ConnectionState state = connections.getState(connectionId);
        if (state != null) {
            // Setting disconnecting stops checkSend, checkRead and checkAccept from issuing new
            // work. Removal waits for the disconnected callback and for any read or write still
            // outstanding.
            connections.update(connectionId, state.setDisconnecting(true));
            socket.disconnect(connectionId);
        }
        else {
            log.warn("Disconnect on unknown connection: " + connectionId);
        }
    }

    @Override
    public void send(String connectionId, byte[] data) {
        log.trace("--> send ");
        final ConnectionState state = connections.getState(connectionId);
        if (state != null) {
            // Data is queued even before the connection is up; connected() later flushes the first
            // buffer through checkSend.
            connections.addData(connectionId, data);
            checkSend(connectionId, state);
        }
        else {
            log.warn("Send on unknown connection: " + connectionId);
        }
    }

    /**
     * Sends at most one queued buffer. sending stays true until written or sendFailed arrives, so
     * buffers leave in queue order with a single write outstanding. The state object is changed in
     * place, and update only stores the same instance again.
     */
    private void checkSend(String connectionId, ConnectionState state) {
        if (state.isConnected() && !state.isSending() && !state.isDisconnecting()) {
            final byte[] data = connections.getData(connectionId);
            if (data != null) {
                connections.update(connectionId, state.setSending(true));
                socket.send(connectionId, data);
            }
        }
    }

    /**
     * Removes the id only when the socket is down and nothing is pending. Otherwise the callback
     * for the pending operation calls this again. For example, after disconnected() with a read
     * still outstanding, the later received or readFailed callback clears reading and completes
     * the removal.
     */
    private void checkDisconnected(String connectionId, ConnectionState state, ConnectionProblem problem) {
        if (!state.isReading() && !state.isSending() && !state.isConnected()) {
            connections.remove(connectionId);
            connectionListener.disconnected(connectionId, problem);
        }
    }

    /**
     * Re-arms exactly one read after each received buffer, unless the connection is down or
     * closing.
     */
    private void checkRead(String connectionId, ConnectionState state) {
        if (state.isConnected() && !state.isDisconnecting()) {
            connections.update(connectionId, state.setReading(true));
            socket.read(connectionId);
        }
    }

    /**
     * Works like checkRead for a listening socket; here the reading flag marks the outstanding
     * accept.
     */
    private void checkAccept(String connectionId, ConnectionState state) {
        if (state.isConnected() && !state.isDisconnecting()) {
            connections.update(connectionId, state.setReading(true));
            socket.accept(connectionId);
        }
    }

    /* ********************************************************************* *
     *                      Socket callback methods
     * ********************************************************************* */

    @Override
    public void written(String connectionId, byte[] data) {
        log.trace("--> written ");
        final ConnectionState state = connections.getState(connectionId);
        if (state != null) {
            // Clears sending before checkSend so the next queued buffer can go out.
            // checkDisconnected then covers a socket that went down while this write was pending.
            connections.update(connectionId, state.setSending(false));
            checkSend(connectionId, state);
            // Only a failed read, write or accept sets disconnected, so ConnectionClosed reports a
            // close caused by a failure and None reports any other close.
            checkDisconnected(connectionId, state, state.isDisconnected() ? ConnectionProblem.ConnectionClosed : ConnectionProblem.None);
        }
        else {
            log.debug("Written on unknown socket: " + connectionId);
        }
    }

    @Override
    public void received(String connectionId, byte[] data) {
        log.trace("--> received ");
        final ConnectionState state = connections.getState(connectionId);
        if (state != null) {
            connections.update(connectionId, state.setReading(false));
            // The listener gets the data before the next read is issued. A socket that went down
            // meanwhile is handled by the checkDisconnected call that follows.
            connectionListener.received(connectionId, data);
            checkRead(connectionId, state);
            checkDisconnected(connectionId, state, state.isDisconnected() ? ConnectionProblem.ConnectionClosed : ConnectionProblem.None);
        }
        else {
            log.debug("Received on unknown socket: " + connectionId);
        }
    }

    @Override
    public void disconnected(String connectionId) {
        final ConnectionState state = connections.getState(connectionId);
        if (state != null) {
            // Only clears connected. If a read or write is still outstanding, its completion or
            // failure callback performs the removal.
            connections.update(connectionId, state.setConnected(false));
            checkDisconnected(connectionId, state, state.isDisconnected() ? ConnectionProblem.ConnectionClosed : ConnectionProblem.None);
        }
        else {
            log.debug("Disconnected on unknown socket: " + connectionId);
        }
    }

    @Override
    public void connected(String connectionId, int port) {
        final ConnectionState state = connections.getState(connectionId);
        if (state != null) {
            // Marks reading before issuing the first read, so checkDisconnected waits for it.
            // checkSend then flushes data that send queued before the connection came up.
            connections.update(connectionId, state.setConnected(true).setReading(true));
            socket.read(connectionId);
            checkSend(connectionId, state);
            connectionListener.connected(connectionId, port);
        }
        else {
            log.debug("Connected on unknown socket: " + connectionId);
        }
    }

    @Override
    public void listen(String connectionId, int port) {
        final ConnectionState state = connections.getState(connectionId);
        if (state == null) {
            // Registers the id before the socket call, the same way as connect.
            connections.put(connectionId, new ConnectionState());
            socket.listen(connectionId, port);
        }
        else {
            log.warn("Listen on already open connection: " + connectionId + ", port=" + port);
        }
    }

    @Override
    public void accepted(String connectionId, String newConnection) {
        final ConnectionState state = connections.getState(connectionId);
        if (state != null) {
            // The new connection gets its own entry under the id from the callback, already
            // connected and with a read outstanding.
            connections.put(newConnection, new ConnectionState().setConnected(true).setReading(true));
            socket.read(newConnection);
            connectionListener.connected(connectionId, newConnection);
            // The accept that produced this callback is finished, so reading is cleared and
            // checkAccept issues the next one. If the listening socket is no longer connected,
            // checkDisconnected can remove it.
            connections.update(connectionId, state.setReading(false));
            checkAccept(connectionId, state);
            checkDisconnected(connectionId, state, ConnectionProblem.None);
        }
        else {
            log.debug("Accepted new connection on unknown socket: " + connectionId);
        }
    }

    @Override
    public void listening(String connectionId, int port) {
        final ConnectionState state = connections.getState(connectionId);
        if (state != null) {
            // Here reading marks the outstanding accept, so the listening id is not removed while
            // that accept is pending.
            connections.update(connectionId, state.setConnected(true).setReading(true));
            socket.accept(connectionId);
            connectionListener.connected(connectionId, port);
        }
        else {
            log.debug("Listening on unknown socket: " + connectionId);
        }
    }

    @Override
    public void acceptFailed(String connectionId, String message) {
        final ConnectionState state = connections.getState(connectionId);
        if (state != null) {
            // On a live socket the failure sets disconnected and requests a close, and the
            // disconnected callback finishes the removal. If the socket is already down or
            // closing, only the pending flag is cleared before cleanup is attempted.
            if (state.isConnected() && !state.isDisconnecting()) {
                connections.update(connectionId, state.setReading(false).setDisconnected(true).setDisconnecting(true));
                socket.disconnect(connectionId);
            }
            else {
                connections.update(connectionId, state.setReading(false));
                // Reports None even when disconnected is set, unlike the matching branches of
                // readFailed and sendFailed.
                checkDisconnected(connectionId, state, ConnectionProblem.None);
            }
        }
        else {
            log.debug("Accept failed on unknown socket: " + connectionId);
        }
    }

    @Override
    public void connectFailed(String connectionId, SocketProblem problem, String message) {
        final ConnectionState state = connections.getState(connectionId);
        if (state != null) {
            // No read or write is pending before a connection succeeds, so checkDisconnected
            // removes the id at once, along with any data queued for it. UnknownHost is passed
            // through; every other socket problem becomes ConnectionFailed.
            connections.update(connectionId, state.setConnected(false));
            checkDisconnected(connectionId, state, problem == SocketProblem.UnknownHost ? ConnectionProblem.UnknownHost
                    : ConnectionProblem.ConnectionFailed);
        }
        else {
            log.debug("Connect failed on unknown socket: " + connectionId);
        }
    }

    @Override
    public void listenFailed(String connectionId, String message) {
        final ConnectionState state = connections.getState(connectionId);
        if (state != null) {
            // As with connectFailed, nothing is pending, so the id is removed at once and reported
            // as ConnectionFailed.
            connections.update(connectionId, state.setConnected(false));
            checkDisconnected(connectionId, state, ConnectionProblem.ConnectionFailed);
        }
        else {
            log.debug("Listen failed on unknown socket: " + connectionId);
        }
    }

    @Override
    public void readFailed(String connectionId, String message) {
        final ConnectionState state = connections.getState(connectionId);
        if (state != null) {
            // Example: a read fails on an open connection. reading becomes false, disconnected and
            // disconnecting become true, and socket.disconnect is called. The disconnected
            // callback then clears connected and, with no write pending, removes the id and
            // reports ConnectionClosed.
            if (state.isConnected() && !state.isDisconnecting()) {
                connections.update(connectionId, state.setReading(false).setDisconnected(true).setDisconnecting(true));
                socket.disconnect(connectionId);
            }
            else {
                connections.update(connectionId, state.setReading(false));
                checkDisconnected(connectionId, state, state.isDisconnected() ? ConnectionProblem.ConnectionClosed : ConnectionProblem.None);
            }
        }
        else {
            log.debug("Read failed on unknown socket: " + connectionId);
        }
    }

    @Override
    public void sendFailed(String connectionId, String message) {
        log.trace("--> sendFailed ");
        final ConnectionState state = connections.getState(connectionId);
        if (state != null) {
            if (state.isConnected() && !state.isDisconnecting()) {
                // Follows the pattern of readFailed for the outstanding write. Queued buffers are
                // never sent, because disconnecting blocks checkSend and removal discards the
                // queue.
                connections.update(connectionId, state.setSending(false).setDisconnected(true).setDisconnecting(true));
                socket.disconnect(connectionId);
            }
            else {
                connections.update(connectionId, state.setSending(false));
                checkDisconnected(connectionId, state, state.isDisconnected() ? ConnectionProblem.ConnectionClosed : ConnectionProblem.None);
            }
        }
        else {
            log.debug("Send failed on unknown socket: " + connectionId);
        }
    }

}
