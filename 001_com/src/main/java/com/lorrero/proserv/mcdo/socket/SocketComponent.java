/*
 * Adds listener registration and shutdown to the SocketService operations.
 */
package com.lorrero.proserv.mcdo.socket;

public interface SocketComponent extends SocketService {
    void setSocketListener(SocketListener listener);

    void shutdown();
}
