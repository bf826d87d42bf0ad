package com.lorrero.proserv.mcdo.socket;

/**
 * Interface for clients to access the SocketService.
 * 
 * Through this interface the client can send data through
 * a given socket or disconnect a socket.
 * 
 * @see SocketComponent
 * @see SocketListener
 */
public interface SocketService {
    /**
     * Listen to a local port for an incoming connection
     * 
     * This method creates an anonymous listening IP socket on SocketService
     * host and on the given local port through the given name.
     * 
     * @param name (String)
     * 			Name to be used to identify the socket
     * @param localPort (int)
     * 			Local port on which the socket is listening
     */
    void listen(String name, int localPort);

    /**
     * Accept incoming connection
     * 
     * This method accepts an incoming connection on the given listening socket.
     * 
     * @param name (String)
     * 			Name of the listening socket
     */
    void accept(String name);

    /**
     * Read data from the socket
     * 
     * This method reads data from the socket and calls the received() method
     * when data are received or the readFailed() method in case of error.
     * 
     * @param name (String)
     * 			Name of the socket
     */
    void read(String name);
    
    /**
     * Connect a socket to a remote address and port.
     * 
     * This method creates an IP socket though the given name and connect it to
     * the given hostname and port, waiting at most the given timeout.
     * If the connection succeeded the connected() method is called; otherwise the
     * connectFailed() method is called.
     * 
     * @param name (String)
     * 			Name of the socket to be created
     * @param hostname (String)
     * 			Server name (IP)
     * @param port (int)
     * 			Server port to connect to
     * @param timeout (int)
     * 			Connection timeout in milliseconds
     */
    void connect(String name, String hostname, int port, int timeout);
    
    /**
     * Disconnect from a socket.
     * 
     * This method closes the socket through the given name
     * and fires a disconnected() event through the listener.
     * Note that the name is not valid anymore after a call to
     * this method.
     * 
     * @param name (String)
     * 			Name of the socket to disconnect from
     */
    void disconnect(String name);
    
    /**
     * Send data to the socket
     * 
     * This method sends the given data to the given socket. When
     * the data is sent, the written() method is called, otherwise
     * the sendFailed() method is called.
     * 
     * @param name (String)
     * 			Name of the socket that will send the data
     * @param data (byte[])
     * 			Data to send
     */
    void send(String name, byte[] data);
}
