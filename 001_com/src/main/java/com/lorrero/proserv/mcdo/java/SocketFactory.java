package com.lorrero.proserv.mcdo.java;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;

/**
 * 
 * Factory for creating Socket and ServerSocket.
 *
 */
public class SocketFactory {

	/**
	 * Creates new instance of java.net.Socket. Shortcut for: new Socket();
	 * 
	 * @return Socket - the created Socket
	 */
	public Socket create() {
		// The socket is unconnected; it must be connected before use.
		return new Socket();
	}

	/**
	 * Creates new instance of java.net.ServerSocket. Shortcut for: new
	 * ServerSocket();
	 * 
	 * @return ServerSocket - the created ServerSocket
	 * @throws IOException
	 *             - if an I/O error occurs when opening the socket.
	 */
	public ServerSocket createServerSocket() throws IOException {
		// The server socket is unbound; it must be bound before accept.
		return new ServerSocket();
	}

}
