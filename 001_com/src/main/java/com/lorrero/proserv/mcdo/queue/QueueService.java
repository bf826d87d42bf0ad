package com.lorrero.proserv.mcdo.queue;

/**
 * managed thread pool using a queue.
 */
public interface QueueService {

	/**
	 * create a proxy implementing an interface. Proxy will queue all thread
	 * calls.
	 * @return proxy
	 */
	public <T> T create(T object, Class<T> interf);

	/**
	 * shutdown queue
	 */
	public void shutdown();
}
