/*
 * Reads and changes users through the User API on a PBX and connection shared by the class: names,
 * secret codes, station types, creation and deletion, forwards, associate sets, and programmable
 * and repertory keys. Changes to preset users 1000, 1001 and 1002 persist for the tests that run
 * after them, while users 2100 and 2101 are created and deleted within one test. Failures are
 * checked by the Problem carried in McdoProblemException.
 */
package com.lorrero.proserv.mcdo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Users, their forwards and associate sets, and their keys, against the stand-in. */
public class UserJobsTest {
	private static StandInConnection pbx;
	private static Connection connection;
	private static McdoBeansFactory beans = new McdoBeansFactory();

	@BeforeClass
	public static void start() throws Exception {
		pbx = new StandInConnection();
		connection = pbx.connection;
	}

	@AfterClass
	public static void stop() throws Exception {
		pbx.close();
	}

	/**
	 * The exception message becomes the assertion message, so a wrong Problem also shows what the
	 * client reported.
	 */
	private static void assertProblem(Problem expected, McdoProblemException e) {
		assertEquals(e.getMessage(), expected, e.getProblem());
	}

	@Test
	public void readAndModifyAUser() throws Exception {
		User user = connection.makeUser("1001");
		assertEquals("Durand", user.getUserName().getLastName());
		assertEquals(StationType.NOE_B_IP, user.getStationType());
		// checkSecretCode compares the code held by the PBX, and after the change below it accepts
		// only the new one.
		assertTrue(user.checkSecretCode("1234"));

		user.setUserName("Leroy", "Paul");
		user.setSecretCode("9876");
		user.setStationType(StationType.NOE_C_IP);
		user.setDoNotDisturb(true);
		user.setRoutingTable(3);
		user.setMacAddressWithEmptyFirst(beans.createMacAddress("00:80:9f:aa:bb:cc"));
		UserName name = user.getUserName();
		assertEquals("Leroy Paul", name.getLastName() + " " + name.getFirstName());
		assertFalse(user.checkSecretCode("1234"));
		assertTrue(user.checkSecretCode("9876"));
		assertEquals(StationType.NOE_C_IP, user.getStationType());
		assertTrue(user.isDoNotDisturb());
		assertEquals(3, user.getRoutingTable());
		assertEquals("00:80:9f:aa:bb:cc", user.getMacAddress().toString());
		// The IP address was not written above, so this is the value user 1001 already held.
		assertEquals("127.0.0.11", user.getIPAddress());
		assertEquals(EnumHotelFunction.Room, connection.makeUser("1000").getHotelFeatures().getFunction());
	}

	@Test
	public void createAndDeleteUsers() throws Exception {
		User plain = connection.makeUser("2100");
		plain.create(StationType.ANALOG);
		assertEquals(StationType.ANALOG, plain.getStationType());
		try {
			// Creating an existing user fails with DuplicateManagedObjectInstance.
			plain.create(StationType.ANALOG);
			fail("created twice");
		} catch (McdoProblemException e) {
			assertProblem(Problem.DuplicateManagedObjectInstance, e);
		}
		User agent = connection.makeUser("2101");
		agent.createWithACDType(StationType.NOE_B_IP, ACDType.AGENT);
		assertEquals(ACDType.AGENT, agent.getACDType());

		plain.delete();
		// delete and forcedDelete both remove the user, and the loop shows either one reads as
		// NoSuchObjectInstance afterward.
		agent.forcedDelete();
		for (User gone : new User[] { plain, agent }) {
			try {
				gone.getStationType();
				fail(gone.getDirectoryNumber() + " is still there");
			} catch (McdoProblemException e) {
				assertProblem(Problem.NoSuchObjectInstance, e);
			}
		}
	}

	@Test
	public void unknownUsersAndBadValuesAreRejected() throws Exception {
		try {
			connection.makeUser("9999").getUserName();
			fail("an unknown user answered");
		} catch (McdoProblemException e) {
			assertProblem(Problem.NoSuchObjectInstance, e);
		}
		try {
			beans.createMacAddress("00:80:9f:aa");
			fail("a MAC address of four parts was taken");
		} catch (McdoInvalidParameterException e) {
			// expected
		}
		try {
			// A forward with a null number is refused with BadParameterValue.
			connection.makeUser("1002").setForward(beans.createUserForward(ForwardType.IMMEDIATE_FORWARD, null));
			fail("a forward without a number was taken");
		} catch (McdoProblemException e) {
			assertProblem(Problem.BadParameterValue, e);
		}
		try {
			// An associate set with no field given is refused with NullParameter.
			connection.makeUser("1002").setAssociateSet(beans.createUserAssociate());
			fail("an empty associate set was taken");
		} catch (McdoProblemException e) {
			assertProblem(Problem.NullParameter, e);
		}
	}

	@Test
	public void forwardsAndAssociateSets() throws Exception {
		// User 1001 already holds an immediate forward to 1002.
		UserForward held = connection.makeUser("1001").getForward();
		assertEquals(ForwardType.IMMEDIATE_FORWARD, held.getForwardType());
		assertEquals("1002", held.getForwardNumber());

		User user = connection.makeUser("1002");
		user.setForward(beans.createUserForward(ForwardType.FORWARD_ON_BUSY_AND_NO_REPLY, "1000"));
		UserForward forward = user.getForward();
		assertEquals(ForwardType.FORWARD_ON_BUSY_AND_NO_REPLY, forward.getForwardType());
		assertEquals("1000", forward.getForwardNumber());

		user.setAssociateSet(beans.createUserAssociate("1000", true, false));
		// only the fields given are written
		user.setAssociateSet(beans.createUserAssociate(null, null, true));
		UserAssociate associate = user.getAssociateSet();
		// Worked through: the first call wrote 1000, true and false. The second wrote only the
		// third flag as true, so the result is 1000, true, true.
		assertEquals("1000", associate.getAssociatedSetNo());
		assertEquals(Boolean.TRUE, associate.getOverflowAssociated());
		assertEquals(Boolean.TRUE, associate.getOverflowBusyAssociated());
	}

	@Test
	public void programmableKeys() throws Exception {
		User user = connection.makeUser("1000");
		ProgrammableKey lunch = user.getProgrammableKey(1);
		assertEquals(ProgrammableKeyType.Programmed, lunch.getProgrammableKeyType());
		assertEquals("Lunch", lunch.getMnemonic());

		user.setProgrammableKeyStationSupervision(2, "Bruno", "1001", RingingMode.No_Ringing, true);
		ProgrammableKey supervision = user.getProgrammableKey(2);
		assertEquals(ProgrammableKeyType.Station_Supervision, supervision.getProgrammableKeyType());
		assertEquals("1001", supervision.getDirectoryNumber());
		assertEquals(RingingMode.No_Ringing, supervision.getRingingMode());
		assertTrue(supervision.isNoCall());
		user.changeSupervisionKeyDirectoryNumber(2, "1002");
		assertEquals("1002", user.getProgrammableKey(2).getDirectoryNumber());

		// Moving key 2 to 4 frees position 2, leaving keys 1, 3 and 4.
		user.moveProgrammableKey(2, 4);
		Map<Integer, ProgrammableKey> keys = user.getProgrammableKeys();
		// Compared as text, so the keys must come back in ascending order.
		assertEquals("[1, 3, 4]", keys.keySet().toString());
		assertEquals(ProgrammableKeyType.Station_Supervision, keys.get(4).getProgrammableKeyType());

		// The keys stay in the map but read as Not_Assigned.
		user.removeAllUsedProgrammableKeys();
		for (ProgrammableKey key : user.getProgrammableKeys().values())
			assertEquals(ProgrammableKeyType.Not_Assigned, key.getProgrammableKeyType());
	}

	@Test
	public void repertoryKeys() throws Exception {
		User user = connection.makeUser("1000");
		RepertoryKey claire = user.getRepertoryKey(1);
		assertEquals("1002 Claire", claire.getRepertoryNumber() + " " + claire.getMnemonic());

		user.setRepertoryKey(2, "1001", "Bruno");
		assertEquals("1001", user.getRepertoryKey(2).getRepertoryNumber());
		assertEquals(2, user.getRepertoryKeys().size());

		user.removeRepertoryKey(1);
		// A removed repertory key still reads, with an empty number rather than an error.
		assertEquals("", user.getRepertoryKey(1).getRepertoryNumber());
		user.removeAllUsedRepertoryKeys();
		for (RepertoryKey key : user.getRepertoryKeys().values())
			assertEquals("", key.getRepertoryNumber());
	}
}
