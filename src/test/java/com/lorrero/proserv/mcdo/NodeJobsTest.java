/*
 * Reads and writes the node-wide lists of Node through one connection that all tests in the class
 * share through StandInConnection. start builds the Node once from that connection, and stop
 * closes the connection and the PBX. Most tests only read. The user and abbreviated-number tests
 * delete what they create, but the discriminator test deletes a preset entry and leaves it deleted
 * for the rest of the class.
 */
package com.lorrero.proserv.mcdo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.lorrero.proserv.mcdo.impl.AbbreviatedNumberBean;
import com.lorrero.proserv.mcdo.impl.UserBean;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The node-wide lists of Node, read from and written to the PBX stand-in. */
public class NodeJobsTest {
	/**
	 * Shared by every test, so a change a test does not undo is seen by the tests that run after
	 * it.
	 */
	private static StandInConnection pbx;
	private static Connection connection;
	private static Node node;

	@BeforeClass
	public static void start() throws Exception {
		pbx = new StandInConnection();
		connection = pbx.connection;
		node = connection.makeNode();
	}

	@AfterClass
	public static void stop() throws Exception {
		pbx.close();
	}

	private static void assertNoSuchInstance(McdoProblemException e) {
		assertEquals(Problem.NoSuchObjectInstance, e.getProblem());
	}

	@Test
	public void versionsAndNodeNumber() throws Exception {
		assertEquals("V1.0.3", node.getFullVersion());
		assertEquals("V1.0.3", node.getCommercialVersion());
		assertEquals(1, node.getNodeNumber());
		assertFalse(node.isCentrex());
	}

	@Test
	public void usersAndUserBeansAreListedFilteredCreatedChangedAndDeleted() throws Exception {
		assertEquals(4, node.getAllUsers().size());
		// Index 1 is the second NOE_C_IP bean in the returned order.
		assertEquals("32999", node.getUserBeans(StationType.NOE_C_IP).get(1).getDirectoryNumber());
		assertEquals("1002", node.getUsers(StationType.ANALOG).get(0).getDirectoryNumber());
		assertEquals("Durand", node.getAllUserBeansWithFilter("Annu_Name = Durand").get(0).getLastName());

		UserBean created = new UserBean();
		created.setDirectoryNumber("2100");
		created.setLastName("Roux");
		created.setStationType(StationType.ANALOG);
		created.setEntityNumber(2);
		node.createUserBean(created);
		created.setLastName("Blanc");
		// Setting the station type to null leaves it unwritten, so the read below still gives
		// ANALOG.
		created.setStationType(null);
		node.setUserBean(created);
		UserBean read = node.getUserBean("2100");
		assertEquals("Blanc", read.getLastName());
		assertEquals(StationType.ANALOG, read.getStationType());
		// The user created above is deleted again, so the user count seen by other tests stays 4.
		node.deleteUser("2100");
		try {
			node.getUserBean("2100");
			fail("2100 is still there");
		} catch (McdoProblemException e) {
			assertNoSuchInstance(e);
		}
	}

	@Test
	public void tscIpUsersAreReadWithAndWithoutTheSoftphoneFilter() throws Exception {
		assertEquals("127.0.0.11", node.getAllTscIpUsers().get("1001").getIpAddress());
		// Passing false leaves only 1000, while the call without an argument also includes 1001.
		assertEquals(Collections.singleton("1000"), node.getAllTscIpUsers(false).keySet());
		assertEquals("00:80:9f:00:7f:e7", node.getTscIpUser("32999").getMacAddress().toString());
	}

	@Test
	public void entitiesAndTheirCallbackTable() throws Exception {
		assertEquals(Arrays.asList("1", "2"), node.getAllEntities());
		List<Entity> entities = node.getAllEntitiesAttributes();
		assertEquals("Support", entities.get(1).getEntityName());
		assertEquals("0140000101", entities.get(1).getSupplementInstalllationNumber());
		ExternalCallbackTranslation table = node.getExternalCallbackTable(1);
		assertEquals("France", table.getCountryName());
		assertEquals(33, table.getCountryCode());
	}

	@Test
	public void ipDomainsAndTheirAddresses() throws Exception {
		assertEquals(Arrays.asList(1), node.getAllIpDomaines());
		assertEquals("Branch", node.getAllIpDomainAttributes().get(0).getIPDomainName());
		List<IPDomainAddress> addresses = node.getAllIpDomainAddresses(1);
		assertEquals("10.1.0.1", addresses.get(0).getLowIpAddress());
		assertEquals(EnumIpAddressMode.IP_V4, addresses.get(0).getIpAddressMode());
		// A domain with no address is an empty list, not an error.
		assertTrue(node.getAllIpDomainAddresses(7).isEmpty());
	}

	@Test
	public void numberingAndPrefixPlansAndFreeNumbers() throws Exception {
		assertEquals("Subscriber", node.getNumberinPlan().get("30"));
		assertEquals("Routing", node.getPrefixPlan().get("0"));
		assertEquals("Attendant", node.getPrefixPlanMeaning("9"));
		// Numbers under a plan entry (1..., 30...) are taken.
		assertEquals(Arrays.asList("2998", "2999", "3100"), node.getAvailableNumbers(3, "2998"));
		// A start that is not a number yields an empty list, not an error.
		assertTrue(node.getAvailableNumbers(3, "x").isEmpty());
	}

	@Test
	public void abbreviatedNumbersAreListedCreatedChangedAndDeleted() throws Exception {
		List<AbbreviatedNumberBean> range = node.getAllAbbreviatedNumberBeansFromRange("1");
		assertEquals("Hotline", range.get(0).getName());

		AbbreviatedNumberBean bean = new AbbreviatedNumberBean();
		bean.setAbreviatedNumberOffset(5);
		bean.setCallNumber("0140000005");
		bean.setName("Desk");
		bean.setFirstName("Front");
		node.createAbbreviatedNumberInRange("1", bean);
		// The new entry at offset 5 comes second in the range, after the preset one.
		assertEquals("Desk", node.getAllAbbreviatedNumberBeansFromRange("1").get(1).getName());
		bean.setCallNumber("0140000006");
		// The bean is matched by its offset, so only the call number changes.
		node.modifyAbbreviatedNumberInRange("1", bean);
		range = node.getAllAbbreviatedNumberBeansFromRange("1");
		assertEquals("0140000006", range.get(1).getCallNumber());
		node.deleteAbbreviatedNumberFromRange("1", "5");
		assertEquals(1, node.getAllAbbreviatedNumberBeansFromRange("1").size());
		try {
			// Offset 6 was never created, so deleting it fails with NoSuchObjectInstance.
			node.deleteAbbreviatedNumberFromRange("1", "6");
			fail("deleted an abbreviated number that is not there");
		} catch (McdoProblemException e) {
			assertNoSuchInstance(e);
		}
	}

	@Test
	public void didsAndEventDiscriminators() throws Exception {
		OxeDid did = node.getAllOxeDids().get(0);
		assertEquals("0140001000", did.getDid());
		assertEquals(100, did.getSize());

		// The shortened name "Superv" finds the entry, while the delete below uses the full name.
		assertEquals("127.0.0.50", node.getEventForwardingDiscriminator("Superv").get(0).getDestination());
		assertTrue(node.getEventForwardingDiscriminator("nobody").isEmpty());
		node.deleteEventForwardingDiscriminator("Supervisor");
		// The deleted entry was the only one, and it is not restored for later tests.
		assertTrue(node.getAllEventForwardingDiscriminators().isEmpty());
	}

	@Test
	public void groupsAttendantsAndRoutingTables() throws Exception {
		assertEquals(Arrays.asList("Floor1"), node.getAllPickUpGroup());
		assertEquals(Arrays.asList("5100"), node.getAllProcessingGroupNumber());
		assertEquals("3000", node.getAttendants().get(0).getDirectoryNumber());
		assertEquals("Reception", node.getAttendantGroups().get(0).getName());
		assertTrue(node.isExistingStationGroup("4000"));
		assertEquals("Sales", node.getStationGroup("4000").getName());
		assertEquals(1, node.getAllRoutingTables().get(0).getId());
	}
}
