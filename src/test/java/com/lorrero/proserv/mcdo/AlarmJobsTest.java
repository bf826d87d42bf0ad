/*
 * Checks alarm subscription end to end: one StandInConnection serves the whole class, a listener
 * records each alarm as text in a queue, and the test subscribes, changes and deletes a user, then
 * unsubscribes. Each expected alarm is awaited with a poll of up to five seconds, and after
 * unsubscribing a one-second poll must come back empty.
 */
package com.lorrero.proserv.mcdo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The stand-in's event reports reach the ConnectionListener while subscribed. */
public class AlarmJobsTest {
	private static StandInConnection pbx;
	private static Connection connection;

	@BeforeClass
	public static void start() throws Exception {
		pbx = new StandInConnection();
		connection = pbx.connection;
	}

	@AfterClass
	public static void stop() throws Exception {
		pbx.close();
	}

	/** What the listener was handed: the event, the object class and the instance's last value. */
	private static final BlockingQueue<String> received = new LinkedBlockingQueue<String>();

	private static final ConnectionListener listener = new ConnectionListener() {
		public void alarm(Event event, String objectClass, List<Attribute> instance, String time) {
			// Keeps only the last attribute of the instance; for the user changed below this gives
			// 1002, the number the assertions expect.
			received.add(event + " " + objectClass + " " + instance.get(instance.size() - 1).getValue());
		}
	};

	@Test
	public void subscribedEventsReachTheListenerUntilUnsubscribed() throws Exception {
		try {
			// An empty identity must be refused with a message mentioning identity, before any
			// valid subscription exists.
			connection.subscribeToAlarms(null, listener, EfdDisplay.EFD_CUSTOM, "");
			fail("subscribed with an empty identity");
		} catch (McdoProblemException e) {
			assertTrue(e.getMessage().contains("identity"));
		}

		connection.subscribeToAlarms(null, listener, EfdDisplay.EFD_CUSTOM, "tests");
		// Subscribing under tests creates exactly one discriminator with that name on the node.
		assertEquals(1, connection.makeNode().getEventForwardingDiscriminator("tests").size());

		connection.makeUser("1002").setComment1("moved");
		assertEquals("AttributeValueChange Subscriber 1002", received.poll(5, TimeUnit.SECONDS));
		connection.makeNode().deleteUser("1002");
		assertEquals("ObjectDeletion Subscriber 1002", received.poll(5, TimeUnit.SECONDS));

		connection.unsubscribeToAlarms();
		// Unsubscribing removes that discriminator, so no further changes are forwarded.
		assertTrue(connection.makeNode().getEventForwardingDiscriminator("tests").isEmpty());
		connection.makeUser("1001").setComment1("moved");
		assertNull(received.poll(1, TimeUnit.SECONDS));
	}
}
