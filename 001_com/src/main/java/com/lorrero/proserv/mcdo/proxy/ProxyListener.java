/*
 * Callbacks that report each proxied connection's traffic and state, keyed by name.
 */
package com.lorrero.proserv.mcdo.proxy;

public interface ProxyListener {

	void sent(String name, byte[] data);

	void received(String name, byte[] data);

	void connected(String name);

	void disconnected(String name);
}
