/*
 * Exercises the Mcdo connection lifecycle against a PbxStandIn that also serves FTP on port 21:
 * opening connections with and without an FTP login, releasing them, and tuning the request
 * timeout, the keep-connected time and the per-connection operation limits. The static fields hold
 * one PbxStandIn and one Mcdo for every test. start creates them once and stop tears them down
 * once, so each test must release what it opens and restore any setting it changes. One test
 * drives ConnectionServiceImpl directly through a SocketService that answers synchronously inside
 * each call.
 */
package com.lorrero.proserv.mcdo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import com.lorrero.proserv.mcdo.connection.ConnectionListener;
import com.lorrero.proserv.mcdo.connection.ConnectionProblem;
import com.lorrero.proserv.mcdo.connection.ConnectionServiceImpl;
import com.lorrero.proserv.mcdo.socket.SocketService;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import pbxstandin.PbxStandIn;

/** Start, connect, release, shutdown and connection tuning against the stand-in. */
public class ConnectionJobsTest {
	/**
	 * Shared by all tests. The keep-connected test stops it and replaces it, so stop always reads
	 * the current instance.
	 */
	private static PbxStandIn pbx;
	private static McdoFactory factory = new McdoFactory();
	private static Mcdo mcdo;

	@BeforeClass
	public static void start() throws Exception {
		// FTP on port 21, where the client's FtpSession fetches the MIB of the PBX's version.
		pbx = new PbxStandIn("127.0.0.1", 2535, 21).start();
		mcdo = factory.makeMcdo();
	}

	@AfterClass
	public static void stop() {
		// The try/finally lets the PBX stop even when shutdown throws.
		try {
			mcdo.shutdown();
		} finally {
			pbx.stop();
		}
	}

	/**
	 * Reads Software_Version from Node instance 1 and returns it from the first answer. The tests
	 * use it as a probe that a connection really reaches the PBX.
	 */
	private static Object version(Connection c) throws McdoException {
		Request node = factory.makeRequest().setObjectClass("Node").addObjectInstance("Network_Node_Number", 1)
				.addAttribute("Software_Version");
		return c.get(node).getAttributeValue(0, "Software_Version");
	}

	@Test
	public void connectionsWithAndWithoutFtpLoginReachThePbxUntilReleased() throws Exception {
		// The status listener may be called on another thread, so callbacks go into a queue and
		// poll waits a bounded time for each one.
		final BlockingQueue<Boolean> status = new LinkedBlockingQueue<Boolean>();
		// The null standby address gives this connection a single address.
		Connection plain = mcdo.makeConnection("127.0.0.1", null, new Mcdo.ConnectionStatusListener() {
			public void connectionStatus(boolean connected) {
				status.add(connected);
			}
		});
		assertEquals("V1.0.3", version(plain));
		assertEquals(Boolean.TRUE, status.poll(5, TimeUnit.SECONDS));

		// With a login the client reads the PBX version and fetches that version's MIB over FTP.
		Connection ftp = mcdo.makeConnection("127.0.0.1", null, "mtcl", "mtcl");
		assertEquals("V1.0.3", version(ftp));

		// A connection released through Mcdo fails with NoSuchConnection both when it is used and
		// when it is released again through Connection.release.
		mcdo.releaseConnection(ftp);
		try {
			version(ftp);
			fail("a released connection still answers");
		} catch (McdoProblemException e) {
			assertEquals(Problem.NoSuchConnection, e.getProblem());
		}
		try {
			ftp.release();
			fail("released twice");
		} catch (McdoProblemException e) {
			assertEquals(Problem.NoSuchConnection, e.getProblem());
		}
		// Releasing here keeps the shared Mcdo from carrying an open connection into later tests.
		mcdo.releaseConnection(plain);
	}

	@Test
	public void aWrongFtpLoginFailsTheConnection() throws Exception {
		// A separate Mcdo keeps the failed connection attempt away from the shared one, and the
		// finally block shuts it down whatever the outcome.
		Mcdo other = factory.makeMcdo();
		try {
			other.makeConnection("127.0.0.1", null, "mtcl", "wrong");
			fail("connected with a wrong FTP password");
		} catch (McdoProblemException e) {
			// The rejected FTP password shows up as MibError, because with a login the client
			// fetches the MIB over FTP.
			assertEquals(Problem.MibError, e.getProblem());
		} finally {
			other.shutdown();
		}
	}

	@Test
	public void requestTimeoutRoundsUpToWholeTicks() throws Exception {
		// The old value is saved and restored at the end because the Mcdo is shared with the other
		// tests.
		long old = mcdo.getRequestTimeout();
		mcdo.setRequestTimeout(25000);
		assertEquals(30000, mcdo.getRequestTimeout());
		// 3000000000 is above Integer.MAX_VALUE (2147483647) yet reads back unchanged, so the
		// setter and getter keep the full long value.
		mcdo.setRequestTimeout(3000000000L);
		assertEquals(3000000000L, mcdo.getRequestTimeout());
		mcdo.setRequestTimeout(old);
	}

	@Test
	public void socketCallbacksMadeBeforeTheCallReturnsKeepTheLinkWorking() {
		final ConnectionServiceImpl connections = new ConnectionServiceImpl();
		final List<Object> sent = new ArrayList<Object>();
		CallRecorder listener = new CallRecorder();
		// CallRecorder records each ConnectionListener call as an array of the method name
		// followed by its arguments, as the final assertion compares.
		connections.setConnectionListener(listener.record(ConnectionListener.class));
		// a socket service that answers inside each call
		connections.setSocketService(new SocketService() {
			// Starts at 0, so the first read call does nothing and every later read reports
			// readFailed.
			int reads;
			// connected is called before connect returns. This re-entrant path is what the test
			// checks.
			public void connect(String name, String hostname, int port, int timeout) { connections.connected(name, 4000); }
			public void read(String name) { if (reads++ > 0) connections.readFailed(name, "End of file"); }
			// written is reported from inside send, and both sends must still reach the list
			// checked below.
			public void send(String name, byte[] data) { sent.add(data); connections.written(name, data); }
			public void disconnect(String name) {}
			public void listen(String name, int localPort) {}
			public void accept(String name) {}
		});
		connections.connect("c", "127.0.0.1", 2535, 1000);
		connections.send("c", new byte[] { 1 });
		connections.send("c", new byte[] { 2 });
		assertEquals(2, sent.size());
		// the second read fails at once, and the socket then reports the close
		connections.received("c", new byte[] { 3 });
		connections.disconnected("c");
		// Only the last recorded call is asserted. It must be the disconnect with ConnectionClosed
		// as its reason.
		Object[] last = listener.calls.get(listener.calls.size() - 1);
		assertArrayEquals(new Object[] { "disconnected", "c", ConnectionProblem.ConnectionClosed }, last);
	}

	@Test
	public void keepConnectedClosesAnIdleLinkAndNegativeKeepsItOpen() throws Exception {
		final BlockingQueue<Boolean> status = new LinkedBlockingQueue<Boolean>();
		// nothing answers on the first address, the standby one is the PBX
		Connection c = mcdo.makeConnection("127.0.0.2", "127.0.0.1", new Mcdo.ConnectionStatusListener() {
			public void connectionStatus(boolean connected) {
				status.add(connected);
			}
		});
		try {
			// The connection timeout is set first. With it at 2000, a keep-connected time of 1500
			// reads back as 2000.
			c.setConnectionTimeout(2000);
			c.setKeepConnected(1500);
			assertEquals(2000, c.getKeepConnected());
			assertNotNull(version(c));
			assertEquals(Boolean.TRUE, status.poll(5, TimeUnit.SECONDS));
			// idle longer than the keep-connected time, the client closes the link (a wanted close is not reported)
			Thread.sleep(4500);
			// a negative time connects again with nothing to send
			c.setKeepConnected(-1);
			assertEquals(Boolean.TRUE, status.poll(5, TimeUnit.SECONDS));
			// the PBX going away is reported
			pbx.stop();
			// Stopping the PBX is an unwanted close, so the listener reports false.
			assertEquals(Boolean.FALSE, status.poll(5, TimeUnit.SECONDS));
		} finally {
			// A new PBX on the same ports replaces the stopped one, so the remaining tests and
			// stop find one running.
			pbx = new PbxStandIn("127.0.0.1", 2535, 21).start();
			c.release();
		}
	}

	@Test
	public void operationLimitsQueueRequestsAndRejectNegativeValues() throws Exception {
		Connection c = mcdo.makeConnection("127.0.0.1", null);
		try {
			// With at most one get in progress, the three asynchronous gets below have to wait
			// their turn.
			c.setMaxGetOperations(1);
			List<Response<Answer>> answers = new ArrayList<Response<Answer>>();
			for (String dn : new String[] { "1000", "1001", "1002" })
				answers.add(c.getAsync(factory.makeRequest().setObjectClass("Subscriber")
						.addObjectInstance("Network_Node_Number", 1).addObjectInstance("Directory_Number", dn)
						.addAttribute("Annu_Name")));
			// The third answer is read first, and the wait is bounded. A queued request that never
			// ran would fail here rather than hang.
			assertEquals("Petit", answers.get(2).get(10000).getAttributeValue(0, "Annu_Name"));
			assertEquals("Martin", answers.get(0).get(10000).getAttributeValue(0, "Annu_Name"));
			try {
				// The negative limit is refused with BadParameterValue.
				c.setMaxGetOperations(-1);
				fail("a negative limit was taken");
			} catch (McdoProblemException e) {
				assertEquals(Problem.BadParameterValue, e.getProblem());
			}
		} finally {
			c.release();
		}
	}
}
