/*
 * Keeps a synchronized name registry for client and server sockets. Each kind is held in a pair of
 * maps, so a socket can be found from its name and a name from its socket. Client and server names
 * are separate namespaces. Every method locks the instance, so the pairs are updated together.
 */
package com.lorrero.proserv.mcdo.socket;

import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class Sockets {
    private Map<String, Socket> nameToSocket = new HashMap<String, Socket>();
    private Map<Socket, String> socketToName = new HashMap<Socket, String>();
    private Map<String, ServerSocket> nameToServerSocket = new HashMap<String, ServerSocket>();
    private Map<ServerSocket, String> serverSocketToName = new HashMap<ServerSocket, String>();
    
    public Sockets() {
    }

    /**
     * Both directions are written under one lock, so a reader never sees one map updated without
     * the other.
     */
    public synchronized void put(String name, Socket socket) {
        nameToSocket.put(name, socket);
        socketToName.put(socket, name);
    }
    
    
    public synchronized void put(String name, ServerSocket socket) {
        nameToServerSocket.put(name, socket);
        serverSocketToName.put(socket, name);
    }
    
    
    public synchronized void remove(String name) {
        // Map.remove returns the socket or null, and removing a null key from a HashMap does
        // nothing, so a name held only as a server socket, or not held at all, is cleared without
        // error.
        socketToName.remove(nameToSocket.remove(name));
        serverSocketToName.remove(nameToServerSocket.remove(name));
    }
    
    
    public synchronized Socket getSocket(String name) {
        return nameToSocket.get(name);
    }
    
    
    public synchronized String getName(Socket socket) {
        return socketToName.get(socket);
    }
    
    public synchronized ServerSocket getServerSocket(String name) {
        return nameToServerSocket.get(name);
    }
    
    
    public synchronized String getName(ServerSocket socket) {
        return serverSocketToName.get(socket);
    }
    
    
    public synchronized Collection<Socket> getSockets() {
        // Returns a copy, so a caller such as shutdown can iterate while other threads change the
        // registry.
        return new ArrayList<Socket>(nameToSocket.values());
    }
    
    
    public synchronized Collection<ServerSocket> getServerSockets() {
        return new ArrayList<ServerSocket>(nameToServerSocket.values());
    }
}
