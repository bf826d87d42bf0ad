/*
 * Runs the synchronous Request operations of Connection (get, set, create, delete and action)
 * against a PbxStandIn started anew for each test on port 2535, with 0 as its second port. setUp
 * starts the PBX, the Mcdo and one connection in that order. tearDown releases and shuts down in
 * reverse, so changes made by one test do not reach the next.
 */
package com.lorrero.proserv.mcdo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import pbxstandin.PbxStandIn;

/**
 * The generic operations of the public API against the PBX stand-in, on the port that
 * McdoSessionContext connects to.
 */
public class ConnectionStandInTest {
	private PbxStandIn pbx;
	private McdoFactory factory = new McdoFactory();
	private Mcdo mcdo;
	private Connection connection;

	@Before
	public void setUp() throws Exception {
		pbx = new PbxStandIn("127.0.0.1", 2535, 0).start();
		mcdo = factory.makeMcdo();
		connection = mcdo.makeConnection("127.0.0.1", null);
	}

	@After
	public void tearDown() throws Exception {
		// The null checks cover a setUp that failed partway, and the finally block stops the PBX
		// even if the release or shutdown throws.
		try {
			if (connection != null) mcdo.releaseConnection(connection);
			if (mcdo != null) mcdo.shutdown();
		} finally {
			if (pbx != null) pbx.stop();
		}
	}

	/**
	 * An empty directory number addresses every subscriber, which is how the counts below are
	 * taken.
	 */
	private Request user(String directoryNumber) {
		return factory.makeRequest().setObjectClass("Subscriber").addObjectInstance("Network_Node_Number", 1)
				.addObjectInstance("Directory_Number", directoryNumber);
	}

	private Object name(String directoryNumber) throws McdoException {
		return connection.get(user(directoryNumber).addAttribute("Annu_Name")).getAttributeValue(0, "Annu_Name");
	}

	@Test
	public void getSetCreateDeleteAndActionChangeWhatThePbxHolds() throws Exception {
		assertEquals("Durand", name("1001"));
		int users = connection.get(user("").addAttribute("Annu_Name")).getAnswerList().size();

		connection.create(user("2000").addAttribute("Annu_Name", "Roux").addAttribute("Station_Type", "ANALOG"));
		assertEquals("Roux", name("2000"));
		connection.set(user("2000").addAttribute("Annu_Name", "Blanc"));
		assertEquals("Blanc", name("2000"));
		// One user was created, so the count is users + 1.
		assertEquals(users + 1, connection.get(user("").addAttribute("Annu_Name")).getAnswerList().size());

		connection.delete(user("1002"));
		connection.action(Action.FORCED_DELETE, user("2000"));
		for (String gone : new String[] { "1002", "2000" }) {
			try {
				name(gone);
				fail(gone + " is still there");
			} catch (McdoProblemException e) {
				assertEquals(Problem.NoSuchObjectInstance, e.getProblem());
			}
		}
		// One user was created and two were removed (1002 by delete, 2000 by FORCED_DELETE), so
		// the count ends at users - 1.
		assertEquals(users - 1, connection.get(user("").addAttribute("Annu_Name")).getAnswerList().size());
	}
}
