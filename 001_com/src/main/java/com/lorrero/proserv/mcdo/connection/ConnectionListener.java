/*
 * Callbacks that report connection events upward: an accepted connection or an open port, a
 * disconnect with its cause, and received bytes.
 */
package com.lorrero.proserv.mcdo.connection;

public interface ConnectionListener {

    void connected(String connectionId, String newConnection);
    
    void connected(String connectionId, int port);
    
    void disconnected(String connectionId, ConnectionProblem problem);
    
    void received(String connectionId, byte[] data);
}
