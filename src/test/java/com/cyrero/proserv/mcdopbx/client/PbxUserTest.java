package com.cyrero.proserv.mcdopbx.client;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import pbxstandin.PbxStandIn;

/**
 * A user's forward read and set through McdoConnection, PbxUser and the adapter against the PBX
 * stand-in, on the port that McdoSessionContext connects to.
 */
public class PbxUserTest {
	private PbxStandIn pbx;
	private McdoConnection connection = new McdoConnection();

	@Before
	public void setUp() throws Exception {
		pbx = new PbxStandIn("127.0.0.1", 2535, 0).start();
		connection.addPbx("127.0.0.1", "pbx");
	}

	@After
	public void tearDown() {
		// Shutdown runs inside try so the PBX is stopped even when closing the connection throws,
		// leaving the port free for the next test.
		try {
			connection.shutdown();
		} finally {
			pbx.stop();
		}
	}

	@Test
	public void setForwardChangesWhatGetForwardReads() {
		PbxUser user = new PbxUser(connection, "pbx", "1001");
		assertArrayEquals(new String[] { "RV_IMD", "1002" }, user.getForward().getStrings());
		assertEquals(0, user.setForward("RV_SU_OCC", "1000").getAnswer());
		PbxAnswer answer = user.getForward();
		assertEquals("OK", answer.getAnswerMeaning());
		assertArrayEquals(new String[] { "RV_SU_OCC", "1000" }, answer.getStrings());
	}

	@Test
	public void unknownNumberAndBadForwardCodeAreRefused() {
		PbxAnswer unknown = new PbxUser(connection, "pbx", "9999").getForward();
		assertEquals(-7, unknown.getAnswer());
		assertEquals("INVALID USER NUMBER", unknown.getAnswerMeaning());

		PbxUser user = new PbxUser(connection, "pbx", "1001");
		PbxAnswer refused = user.setForward("RV_NOW", "1000");
		assertEquals(-8, refused.getAnswer());
		assertEquals("INVALID FORWARD MODE", refused.getAnswerMeaning());
		// The refused set must leave the earlier forward in place.
		assertArrayEquals(new String[] { "RV_IMD", "1002" }, user.getForward().getStrings());
	}
}
