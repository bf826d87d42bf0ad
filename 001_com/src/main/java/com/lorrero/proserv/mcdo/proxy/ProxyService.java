package com.lorrero.proserv.mcdo.proxy;

/**
 * proxy service.
 */
public interface ProxyService {

	/**
	 * redirect
	 * @param name
	 * @param listenPort
	 * @param hostname
	 * @param port
	 */
	void redirect(String name, int listenPort, String hostname, int port);

	/**
	 * stop proxy
	 * @param name
	 */
	void stop(String name);
}
