/*
 * Builds queues that wrap an object in a dynamic proxy, so each interface call is run later on an
 * executor rather than on the caller's thread. The Swing queue posts calls to the AWT event queue.
 * The single queue uses one worker thread, and the multi queue uses a cached pool.
 * InnerQueue.create ties a target object to an InnerInvocationHandler, which wraps each call in a
 * Runnable and hands it to the InnerExecutor. The handler returns null without waiting, and
 * failures inside the target are only logged at debug level.
 */
package com.lorrero.proserv.mcdo.queue;

import java.awt.EventQueue;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class QueueFactory {

	/**
	 * Names pool threads "name-1", "name-2" and so on, and keeps the default names when the name
	 * is null.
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

		@Override
		public synchronized Thread newThread(Runnable runnable) {
			Thread thread = threadFactory.newThread(runnable);
			if (name != null) {
				thread.setName(name + "-" + count++);
			}
			return thread;
		}
	}

	private static class InnerInvocationHandler implements InvocationHandler {

		private InnerExecutor executor;
		private Object object;
		private Log log;

		public InnerInvocationHandler(Log log, InnerExecutor executor,
			Object object) {
			this.log = log;
			this.executor = executor;
			this.object = object;
		}

		@Override
		public Object invoke(Object proxy, Method method, Object[] args)
			throws Throwable {
			// equals and hashCode are answered at once by proxy identity
			if (method.getDeclaringClass() == Object.class && method.getName().equals("equals")) {
				return proxy == args[0];
			}
			if (method.getDeclaringClass() == Object.class && method.getName().equals("hashCode")) {
				return System.identityHashCode(proxy);
			}
			// Every other method, toString included, is deferred as a task that reuses the same
			// method and args.
			Runnable command = new Runnable() {

				@Override
				public void run() {
					try {
						method.invoke(object, args);
					} catch (Throwable t) {
						log.debug("Failed to invoke "
							+ method.getDeclaringClass().getSimpleName() + "."
							+ method.getName() + " on "
							+ object.getClass().getSimpleName() + ":", t);
					}
				}
			};

			// After shutdown, calls are dropped silently, except any method named "shutdown",
			// which runs at once on the calling thread. This lets a target's own shutdown still be
			// reached after its queue has stopped.
			if (!executor.isShutdown()) {
				executor.invoke(command);
			} else if (method.getName().equals("shutdown")) {
				command.run();
			}

			// The result is always null, whatever the method's return type, because the call has
			// not run yet.
			return null;
		}
	}

	private static class InnerQueue implements QueueService {

		private InnerExecutor executor;
		private Log log;

		public InnerQueue(String name, InnerExecutor executor) {
			this.executor = executor;
			// The log category is per queue, for example "com.lorrero.proserv.mcdo.queue.Swing".
			this.log = LogFactory.getLog("com.lorrero.proserv.mcdo.queue." + name);
		}

		@Override
		public void shutdown() {
			executor.shutdown();
		}

		@Override
		@SuppressWarnings("unchecked")
		public <T> T create(T object, Class<T> interf) {
			try {
				// Uses the target's class loader, and interf must be an interface visible to it;
				// otherwise the failure is logged and null is returned.
				return (T) Proxy.newProxyInstance(object.getClass()
					.getClassLoader(), new Class[] { interf },
					new InnerInvocationHandler(log, executor, object));
			} catch (Exception e) {
				log.debug("Failed to create proxy " + interf.getSimpleName()
					+ " on " + object.getClass().getSimpleName() + ":", e);
			}
			return null;
		}
	}

	public QueueService createSwingQueue() {
		return new InnerQueue("Swing", new InnerExecutor() {
			// Shutdown only raises this flag: tasks already posted to the event queue still run.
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
	 * Adapts an ExecutorService. Its shutdown lets tasks already queued finish but refuses new
	 * ones.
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
	 * A single worker runs calls one at a time, in the order they were made.
	 */
	public QueueService createSingleQueue(String name) {
		return createQueue(name,
			Executors.newSingleThreadExecutor(new InnerThreadFactory(name)));
	}

	/**
	 * With a cached pool, calls may run at the same time and finish out of order.
	 */
	public QueueService createMultiQueue(String name) {
		return createQueue(name,
			Executors.newCachedThreadPool(new InnerThreadFactory(name)));
	}

	private interface InnerExecutor {
		void shutdown();

		boolean isShutdown();

		void invoke(Runnable command);
	}
}
