/*
 * Works through the objects that Connection makes (attendants, station groups, entities,
 * contact-center agents, hotel suites, conferences, routing tables and others) on a PBX and
 * connection shared by the class. After each write, the test usually makes a new object for the
 * same key and reads it back, showing the change reached the PBX rather than only the local
 * object. Created objects are deleted again before each test ends, but changed attributes of
 * preset objects stay changed for the tests that run after it.
 */
package com.lorrero.proserv.mcdo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.Collections;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The objects that Connection makes, read and changed on the PBX stand-in. */
public class ObjectJobsTest {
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

	@Test
	public void attendants() throws Exception {
		Attendant attendant = connection.makeAttendant("3000");
		assertEquals(1, attendant.getEntityNumber());
		attendant.setAssociatedSetMCDU("1001");
		// A fresh attendant is made for the read, so the value comes from the PBX.
		assertEquals("1001", connection.makeAttendant("3000").getAssociatedSetMCDU());
		attendant.setEthernetAddress("00:80:9f:00:30:01");
		assertEquals("00:80:9f:00:30:01", attendant.getEthernetAddress());
		try {
			// The object for unknown number 3999 is made, and the lookup fails only when an
			// attribute is read.
			connection.makeAttendant("3999").getEntityNumber();
			fail("an unknown attendant was read");
		} catch (McdoProblemException e) {
			assertEquals(Problem.NoSuchObjectInstance, e.getProblem());
		}
	}

	@Test
	public void stationGroupsAndEntities() throws Exception {
		StationGroup group = connection.makeStationGroup("4000");
		group.addStation("1000");
		group.addStation("1001");
		group.removeStation("1000");
		// Adding 1000 and 1001 and then removing 1000 leaves [1001].
		assertEquals(Arrays.asList("1001"), connection.makeStationGroup("4000").getStations());
		assertEquals(CyclicSearchMode.Cyclic, group.getCyclicSearchMode());
		group.setCyclicSearchMode(CyclicSearchMode.Parallel);
		assertEquals(CyclicSearchMode.Parallel, connection.makeStationGroup("4000").getCyclicSearchMode());

		assertEquals("Support", connection.makeEntity(2).getName());

		EntityStateHours monday = connection.makeEntityIncomingStateHours(1, WeekDay.Monday);
		// Four state changes on Monday, given in time order.
		StateHour[] hours = { new StateHour(8, 30, EntityStateHourType.Day), new StateHour(18, 0, EntityStateHourType.Night),
				new StateHour(23, 0, EntityStateHourType.Night), new StateHour(23, 30, EntityStateHourType.Night) };
		monday.setStateHours(hours);
		StateHour[] read = connection.makeEntityIncomingStateHours(1, WeekDay.Monday).getStateHours();
		assertEquals(8, read[0].getHour());
		// Index 1 is the 18:00 change, read back as Night.
		assertEquals(EntityStateHourType.Night, read[1].getState());
	}

	@Test
	public void contactCenterSkillsAgentsAndProcessingGroups() throws Exception {
		assertEquals("English", connection.makeSkill("1").getSkillName());

		CcdAgent agent = connection.makeCcdAgent("5000");
		agent.setAssociatedSet("1002");
		assertEquals("1002", connection.makeCcdAgent("5000").getAssociatedSet());
		agent.attachToProcessingGroup("5100");
		assertEquals(Arrays.asList("5100"), agent.getProcessingGroups());
		agent.detachFromProcessingGroup("5100");
		// Attaching and then detaching the same processing group leaves the agent with an empty
		// list.
		assertTrue(agent.getProcessingGroups().isEmpty());

		assertEquals("Hotline", connection.makeCcdProcessingGroup("5100").getProcessingGroupName());
	}

	@Test
	public void hotelSuitesAndConferences() throws Exception {
		HotelSuite suite = connection.makeHotelSuite("1000");
		suite.create(Arrays.asList("1001"));
		suite.addAffectedRoom("1002");
		suite.removeAffectedRoom("1001");
		// Created with 1001, then 1002 added and 1001 removed, so only 1002 remains.
		assertEquals(Arrays.asList("1002"), suite.getAffectedRooms());
		suite.delete();
		// A deleted suite reads as an empty room list rather than failing. The conference list
		// below behaves differently.
		assertTrue(suite.getAffectedRooms().isEmpty());

		ConferenceList list = connection.makeConferenceList(7);
		list.createConferenceList();
		list.setDirectoryNumber(1, "1000");
		list.setDirectoryNumber(2, "1001");
		// The number set at position 2 reads back from a newly made list.
		assertEquals("1001", connection.makeConferenceList(7).getDirectoryNumbers().get(2));
		ConferenceGroup group = connection.makeConferenceGroup(3);
		group.createConferenceGroup();
		group.setList(1, 7);
		assertEquals(Integer.valueOf(7), connection.makeConferenceGroup(3).getLists().get(1));
		group.deleteConferenceGroup();
		list.deleteConferenceList();
		try {
			// Once the list is deleted, reading it fails with NoSuchObjectInstance.
			connection.makeConferenceList(7).getDirectoryNumbers();
			fail("the list is still there");
		} catch (McdoProblemException e) {
			assertEquals(Problem.NoSuchObjectInstance, e.getProblem());
		}
	}

	@Test
	public void routingTablesRemoteExtensionsCategoriesAndIpDomains() throws Exception {
		RoutingTable table = connection.makeRoutingTable(2);
		table.create("0140000098");
		assertEquals("0140000098", connection.makeRoutingTable(2).getCallNumber());
		// Routing table 2 is deleted again so later tests do not see it.
		table.delete();

		RemoteExtension remote = connection.makeRemoteExtension("1000");
		assertFalse(remote.isRemoteExtensionDeactivated());
		remote.setRemoteExtensionDeactivation(true);
		assertTrue(connection.makeRemoteExtension("1000").isRemoteExtensionDeactivated());

		ConnectionCategory category = connection.makeConnectionCategory(1);
		assertEquals(32, category.getNbCategories());
		String rights = "10100000000000000000000000000001";
		// The rights string has 32 characters, matching the 32 that getNbCategories reports.
		category.setConnectionRights(Collections.singletonList(rights));
		assertEquals(Collections.singletonList(rights), connection.makeConnectionCategory(1).getConnectionRights());

		IPDomain domain = connection.makeIPDomain(1);
		domain.setCAC(12);
		assertEquals(12, connection.makeIPDomain(1).getCAC());
	}
}
