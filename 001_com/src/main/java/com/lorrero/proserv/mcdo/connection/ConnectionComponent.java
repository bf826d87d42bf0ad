/*
 * Combines the caller-side connection operations with the socket callbacks, and takes the socket
 * service and the listener through setters.
 */
package com.lorrero.proserv.mcdo.connection;

import com.lorrero.proserv.mcdo.socket.SocketListener;
import com.lorrero.proserv.mcdo.socket.SocketService;

public interface ConnectionComponent extends ConnectionService, SocketListener {

    void setSocketService(SocketService socketService);
    
    void setConnectionListener(ConnectionListener connectionListener);
}
