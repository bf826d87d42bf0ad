/*
 * Mutable flags for one connection id, all false on creation; each setter returns this so calls
 * can be chained. connected means the socket is up. reading and sending mark an outstanding read
 * or accept and an outstanding write. disconnecting marks a close already requested, and
 * disconnected marks a close triggered by a failed operation. ConnectionServiceImpl changes the
 * stored instance in place.
 */
package com.lorrero.proserv.mcdo.connection;

// All booleans default to false

public class ConnectionState {

    private boolean connected;

    private boolean disconnecting;

    private boolean disconnected;

    private boolean reading;

    private boolean sending;

    public ConnectionState() {
        super();
    }

    public boolean isConnected() {
        return connected;
    }

    public ConnectionState setConnected(boolean connected) {
        this.connected = connected;
        return this;
    }

    public boolean isDisconnected() {
        return disconnected;
    }

    public ConnectionState setDisconnected(boolean disconnected) {
        this.disconnected = disconnected;
        return this;
    }

    public boolean isDisconnecting() {
        return disconnecting;
    }

    public ConnectionState setDisconnecting(boolean disconnecting) {
        this.disconnecting = disconnecting;
        return this;
    }

    public boolean isReading() {
        return reading;
    }

    public ConnectionState setReading(boolean reading) {
        this.reading = reading;
        return this;
    }

    public boolean isSending() {
        return sending;
    }

    public ConnectionState setSending(boolean sending) {
        this.sending = sending;
        return this;
    }
}
