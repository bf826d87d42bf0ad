/*
 * Wraps any object behind a dynamic proxy of one interface, so that each call on the proxy becomes
 * a task run later on a queue: the Swing event thread, one named worker thread, or a cached pool
 * of named threads. create builds the proxy. InnerInvocationHandler packs each call into a
 * Runnable and passes it to an InnerExecutor, which hides whether the queue is a Swing flag or an
 * ExecutorService. After shutdown, calls are dropped, except for a method named "shutdown", which
 * runs on the calling thread. Results of the target never reach the caller, and failures inside
 * the target are only logged at debug level.
 */
package com.lorrero.proserv.mcdo.queue;

import java.awt.EventQueue;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class QueueFactory {
	/**
	 * Names threads from a counter that starts at 1, so the name "Worker" gives threads
	 * "Worker-1", "Worker-2" and so on. With a null name, the default thread names are kept.
	 */
	private static class InnerThreadFactory implements ThreadFactory {
		private ThreadFactory threadFactory;
		private int count;
		private String name;

		public InnerThreadFactory(String name) {
			this.threadFactory = Executors.defaultThreadFactory();
			this.count = 1;
			this.name = name;
		}

		/**
		 * @see java.util.concurrent.ThreadFactory#newThread(java.lang.Runnable)
		 */
		@Override
		public synchronized Thread newThread(Runnable r) {
			Thread t = threadFactory.newThread(r);
			if (name != null) {
				t.setName(name + "-" + count++);
			}
			return t;
		}
	}

	/**
	 * Common face over the two kinds of queue, so InnerInvocationHandler and InnerQueue need not
	 * know which kind they drive.
	 */
	private interface InnerExecutor {
		public void shutdown();

		public boolean isShutdown();

		public void invoke(final Runnable command);
	}

	private static class InnerInvocationHandler implements InvocationHandler {
		private InnerExecutor executor;
		private Object object;
		private Logger log;

		public InnerInvocationHandler(Logger log, InnerExecutor executor, Object object) {
			super();
			this.log = log;
			this.executor = executor;
			this.object = object;
		}

		/**
		 * @see java.lang.reflect.InvocationHandler#invoke(java.lang.Object, java.lang.reflect.Method,
		 *      java.lang.Object[])
		 */
		@Override
		public Object invoke(Object proxy, final Method method, final Object[] args) throws Throwable {
			// equals and hashCode are answered at once by proxy identity
			if (method.getDeclaringClass() == Object.class && method.getName().equals("equals")) {
				return proxy == args[0];
			}
			if (method.getDeclaringClass() == Object.class && method.getName().equals("hashCode")) {
				return System.identityHashCode(proxy);
			}
			// The Runnable captures the target and the original args, so the call runs later with
			// exactly these values. Any Throwable, including the InvocationTargetException
			// wrapping the target's own exception, is logged and swallowed, so one failing call
			// does not stop the worker thread or the Swing event thread.
			Runnable command = new Runnable() {
				public void run() {
					try {
						method.invoke(object, args);
					} catch (Throwable t) {
						log.debug("Failed to invoke " + method.getDeclaringClass().getSimpleName() + "."
								+ method.getName() + " on " + object.getClass().getSimpleName() + ":", t);
					}
				}
			};

			// once the executor is shut down, only a "shutdown" call still runs, on the calling thread
			if (!executor.isShutdown()) {
				executor.invoke(command);
			} else if (method.getName().equals("shutdown")) {
				command.run();
			}

			// The caller gets null because the call has only been queued, not run. Every method
			// other than equals and hashCode, toString included, goes through the queue and yields
			// null.
			return null;
		}
	}

	private static class InnerQueue implements QueueService {
		private InnerExecutor executor;
		private Logger log;

		public InnerQueue(String name, InnerExecutor executor) {
			this.executor = executor;
			// For example, the name "Swing" gives the logger "com.lorrero.proserv.mcdo.queue.Swing".
			log = LogManager.getLogger("com.lorrero.proserv.mcdo.queue." + name);
		}

		/**
		 * @see com.lorrero.proserv.mcdo.queue.QueueService#shutdown()
		 */
		@Override
		public void shutdown() {
			executor.shutdown();
		}

		/**
		 * @see com.lorrero.proserv.mcdo.queue.QueueService#create(T,
		 *      Class<T>)
		 */
		@SuppressWarnings("unchecked")
		@Override
		public <T> T create(T object, Class<T> interf) {
			// The class loader comes from the target object, and interf must be an interface
			// visible to it. Proxy.newProxyInstance throws IllegalArgumentException otherwise, and
			// a null object fails here too; both are caught, logged, and turned into a null
			// return.
			try {
				return (T) Proxy.newProxyInstance(object.getClass().getClassLoader(), new Class[] { interf },
						new InnerInvocationHandler(log, executor, object));
			} catch (Exception e) {
				log.debug("Failed to create proxy " + interf.getSimpleName() + " on " + object.getClass().getSimpleName() + ":", e);
				return null;
			}
		}
	}

	/**
	 * Shutdown only sets a flag. Tasks already posted with EventQueue.invokeLater still run, and
	 * the flag merely stops new calls from being posted.
	 */
	public QueueService createSwingQueue() {
		return new InnerQueue("Swing", new InnerExecutor() {
			private boolean shutdown;

			@Override
			public void shutdown() {
				shutdown = true;
			}

			@Override
			public boolean isShutdown() {
				return shutdown;
			}

			@Override
			public void invoke(Runnable command) {
				EventQueue.invokeLater(command);
			}
		});
	}

	/**
	 * The handler checks isShutdown before it calls execute, so calls made after
	 * executor.shutdown() are dropped instead of submitted.
	 */
	private QueueService createQueue(String name, final ExecutorService executor) {
		return new InnerQueue(name, new InnerExecutor() {
			@Override
			public void shutdown() {
				executor.shutdown();
			}

			@Override
			public boolean isShutdown() {
				return executor.isShutdown();
			}

			@Override
			public void invoke(Runnable command) {
				executor.execute(command);
			}
		});
	}

	/**
	 * With one thread, proxied calls run one at a time in the order they were made.
	 */
	public QueueService createSingleQueue(String name) {
		return createQueue(name, Executors.newSingleThreadExecutor(new InnerThreadFactory(name)));
	}

	/**
	 * With a cached pool, calls may run at the same time on different threads, and their order is
	 * not kept.
	 */
	public QueueService createMultiQueue(String name) {
		return createQueue(name, Executors.newCachedThreadPool(new InnerThreadFactory(name)));
	}
}
