package com.lorrero.proserv.mcdo.java;

import java.net.InetSocketAddress;

/**
 * 
 * Wrapper for java.net.InetSocketAddress.
 *
 */
public class InetSocketAddressWrapper {

	/**
	 * See {@link InetSocketAddress#InetSocketAddress(String, int)}
	 * 
	 */
	public InetSocketAddress create(String hostname, int port) {
		// The hostname is resolved here; a port outside 0..65535 throws IllegalArgumentException.
		return new InetSocketAddress(hostname, port);
	}

	/**
	 * See {@link InetSocketAddress#InetSocketAddress(int)}
	 * 
	 */
	public InetSocketAddress create(int port) {
		// Binds to the wildcard address.
		return new InetSocketAddress(port);
	}
}
