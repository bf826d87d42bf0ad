/*
 * Implements SocketService over blocking java.net sockets and reports outcomes through one
 * SocketListener instead of return values or exceptions. Every socket is registered by name in a
 * Sockets registry: listen and connect add server and client sockets, accept adds each accepted
 * connection under a derived name, and read, send and disconnect look sockets up by name. Sockets,
 * addresses and buffers are created through SocketFactory, InetSocketAddressWrapper and
 * ArraysWrapper, and each can be replaced through its setter. A name must be registered before
 * accept, read or send is used on it; an unknown name ends in the matching failure callback.
 */
package com.lorrero.proserv.mcdo.socket;

import com.lorrero.proserv.mcdo.java.ArraysWrapper;
import com.lorrero.proserv.mcdo.java.InetSocketAddressWrapper;
import com.lorrero.proserv.mcdo.java.SocketFactory;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.Collection;

public class SocketServiceImpl implements SocketComponent {
    /**
     * No default is set; every operation, including its catch block, calls this listener.
     */
    private SocketListener listener;
    @Override
    public void setSocketListener(SocketListener listener) {
        this.listener = listener;
    }
    
    
    private InetSocketAddressWrapper inetSocketAddressWrapper = new InetSocketAddressWrapper();
    public void setInetSocketAddressWrapper(InetSocketAddressWrapper wrapper) {
        inetSocketAddressWrapper = wrapper;
    }
    
    
    private SocketFactory socketFactory = new SocketFactory();
    public void setSocketFactory(SocketFactory socketFactory) {
        this.socketFactory = socketFactory;
    }
    
    
    private ArraysWrapper arrays = new ArraysWrapper();
    public void setArraysWrapper(ArraysWrapper wrapper) {
        arrays = wrapper;
    }
    
    
    /**
     * setSockets replaces the whole registry, so names registered in the previous one are no
     * longer found.
     */
    private Sockets sockets = new Sockets();
    
    public void setSockets(Sockets sockets) {
        this.sockets = sockets;
    }
    
    
    @Override
    public void accept(String name) {
        try {
            ServerSocket socket = sockets.getServerSocket(name);
            // accept blocks until a client connects. An unregistered listening name yields null
            // here, and the resulting NullPointerException is reported through acceptFailed.
            Socket newConnection = socket.accept();
            
            // The name is the listening name plus the remote port, for example "srv" accepting a
            // client from port 5000 gives "srv-5000".
            String newName = name + "-" + newConnection.getPort();
            sockets.put(newName, newConnection);
            
            listener.accepted(name, newName);
            
        } catch (Exception e) {
            listener.acceptFailed(name, String.valueOf(e));
        }
    }

    @Override
    public void listen(String name, int localPort) {
        try {
            ServerSocket socket = socketFactory.createServerSocket();
            try {
                // If bind fails, the unbound socket is closed and the exception is rethrown to
                // listenFailed, so the name is never registered.
                socket.bind(inetSocketAddressWrapper.create(localPort));
            } catch (Exception e) {
                socket.close();
                throw e;
            }
            sockets.put(name, socket);
            
            // The port reported is the one the socket actually bound.
            listener.listening(name, socket.getLocalPort());
            
        } catch (Exception e) {
            listener.listenFailed(name, String.valueOf(e));
        }
    }

    @Override
    public void read(String name) {
        
        try {
            Socket socket = sockets.getSocket(name);
            // Each call performs one read of at most 4096 bytes, so a longer message arrives over
            // several read calls.
            byte[] buffer = arrays.createByteArray(4096);
            int length = socket.getInputStream().read(buffer);
            
            // InputStream.read returns -1 at end of stream, which is reported as "End of file".
            // Data is copied to its exact length, so 100 bytes read give a 100-byte array, not
            // 4096.
            if (length > 0) {
                listener.received(name, arrays.copyByteArray(buffer, length));
            } else {
                listener.readFailed(name, length == 0 ? "No data" : "End of file");
            }
            
        } catch (Exception e) {
            listener.readFailed(name, String.valueOf(e));
        }
    }

    @Override
    public void connect(String name, String hostname, int port, int timeout) {
        try {
            Socket socket = socketFactory.create();
            
            InetSocketAddress inetSocketAddress = inetSocketAddressWrapper.create(hostname, port);
            try {
                // timeout is passed to Socket.connect in milliseconds. On failure the socket is
                // closed before the exception is rethrown, and the name is not registered.
                socket.connect(inetSocketAddress, timeout);
            } catch (Exception e) {
                socket.close();
                throw e;
            }
            
            sockets.put(name, socket);
            
            listener.connected(name, socket.getLocalPort());
            
        } catch (UnknownHostException uhe) {
            listener.connectFailed(name, SocketProblem.UnknownHost, String.valueOf(uhe));            
        } catch (Exception e) {
            listener.connectFailed(name, SocketProblem.ConnectionFailed, String.valueOf(e));
        }
    }

    @Override
    public void disconnect(String name) {
        try {
            // The name is looked up as a client socket first and then as a server socket; errors
            // from close are ignored.
            Socket socket = sockets.getSocket(name);
            if (socket != null)
                socket.close();
            else {
                ServerSocket serverSocket = sockets.getServerSocket(name);
                if (serverSocket != null)
                    serverSocket.close();
            }
        } catch (Exception e) {
        }
        
        // The name is removed and disconnected is fired in every case, even for a name that was
        // never registered.
        sockets.remove(name);
        listener.disconnected(name);
    }

    @Override
    public void send(String name, byte[] data) {
        try {
            Socket socket = sockets.getSocket(name);
            socket.getOutputStream().write(data);
            
            // The listener receives the same array that was written.
            listener.written(name, data);
            
        } catch (Exception e) {
            listener.sendFailed(name, String.valueOf(e));
        }
    }
    
    
    @Override
    public void shutdown() {
        // Registered client sockets are closed first, then server sockets. Registry entries stay
        // in place and no disconnected callbacks are fired.
        Collection<Socket> socketList = sockets.getSockets();
        if (socketList != null) {
            for (Socket socket : socketList)
                try {
                    socket.close();
                } catch (Exception e) {
                }
        }
        
        Collection<ServerSocket> serverSocketList = sockets.getServerSockets();
        if (serverSocketList != null) {
            for (ServerSocket socket : serverSocketList)
                try {
                    socket.close();
                } catch (Exception e) {
                }
        }
    }
}
