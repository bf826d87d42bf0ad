/*
 * Operations a caller issues on connections, each keyed by an id the caller chooses: listen,
 * connect, disconnect and send bytes.
 */
package com.lorrero.proserv.mcdo.connection;

public interface ConnectionService {

    void listen(String connectionId, int port);
    
    void connect(String connectionId, String hostname, int port, int timeout);
    
    void disconnect(String connectionId);
    
    void send(String connectionId, byte[] data);
}
