package com.lorrero.proserv.mcdo.socket;

/**
 * Interface to implement to receive the events from the SocketService.
 * 
 * Through this interface the implementor can receive the events
 * fired form the SocketService when a data is received or when a
 * socket is disconnect.
 * 
 * @see SocketService
 * @see SocketComponent
 */
public interface SocketListener {
    /**
     * Listening success
     * 
     * This method is called when the socket is listening on the given
     * local port through the given name.
     * 
     * @param name (String)
     *            Name of the listening socket
     * @param localPort (int)
     *            Local port on which the socket is listening
     */
    public void listening(String name, int localPort);

    /**
     * Listening failed
     * 
     * This method is called if the listen method failed to listen.
     * 
     * @param originalName (String)
     *            Name provided by the caller in the listen method
     * @param error (String)
     *            Cause of the failure
     */
    public void listenFailed(String originalName, String error);

    /**
     * Accept connection success
     * 
     * This method is called when a connection is accepted by the
     * given listening socket.
     * 
     * @param listeningName (String)
     *            Name of the listening socket that accepted the connection
     * @param newName (String)
     *            New name generated for the accepted socket
     */
    public void accepted(String listeningName, String newName);

    /**
     * Accept connection failed
     * 
     * This method is called if trying to accept a connection from a listening
     * socket that is not created yet or when an exception occurs during the
     * accept process
     * 
     * @param listeningName (String)
     *            Name provided by the caller in the accept method
     * @param error (String)
     *            Cause of the failure
     */
    public void acceptFailed(String listeningName, String error);
    
    /**
     * Received data
     *  
     * This method is called when data are received from the given socket
     * @param name (String)
     * 			Name the socket that transmitted the data
     * @param data (byte[])
     * 			Data received from the socket
     */
    public void received(String name, byte[] data);
    
    /**
     * Reading failed
     * 
     * This method is called when failing to read from the given socket
     * or if the socket is not connected
     * 
     * @param name (String)
     * 			Name of the socket
     * @param error (String)
     * 			Cause of the failure
     */
    public void readFailed(String name, String error);
    
    /**
     * Disconnected
     * 
     * This method is called when the given socket disconnected
     * 
     * @param name (String)
     * 			Name of the socket that disconnected
     */
    public void disconnected(String name);
    
    /**
     * Connected 
     * 
     * This method is called when the given socket is connected
     * 
     * @param name (String)
     * 			Name of the socket that connected
     * @param localPort
     * 			Local port used by the socket
     */
    public void connected(String name, int localPort);
    
    /**
     * Connection failure
     * 
     * This method is called when the socket failed to connect to the
     * given remote host and port
     * 
     * @param name (String)
     * 			Name provided by the caller in the connect method
     * @param problem (SocketProblem)
     * 			Kind of the failure
     * @param error (String)
     * 			Cause of the failure
     */
    public void connectFailed(String name, SocketProblem problem, String error);
    
    /**
     * Transmission success
     *  
     * This method is called when sending a data through a socket
     * 
     * @param name (String)
     * 			Name of the socket
     * @param data (byte[])
     * 			Data transmitted through the socket
     */
    public void written(String name, byte[] data);
    
    /**
     * Sending failed
     * 
     * This method is called when failing to send a data through
     * a socket
     * 
     * @param name (String)
     * 			Name of the socket
     * @param error (String)
     * 			Cause of the failure
     */
    public void sendFailed(String name, String error);
}
