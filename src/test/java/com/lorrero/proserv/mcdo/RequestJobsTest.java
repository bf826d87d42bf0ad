/*
 * Sends generic Requests through a connection shared by the class: asynchronous gets and sets,
 * filters, a sequence-valued attribute, and requests the client or the PBX rejects. Several
 * asynchronous requests are issued before any of them is waited on. Changes made here (user 1002
 * moved to entity 3, the Tandem of 1000) stay on the shared PBX.
 */
package com.lorrero.proserv.mcdo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The generic operations by Request, asynchronous and filtered (ConnectionStandInTest runs
 * the synchronous get, set, create, delete and action).
 */
public class RequestJobsTest {
	private static StandInConnection pbx;
	private static Connection connection;
	private static McdoFactory factory = new McdoFactory();

	@BeforeClass
	public static void start() throws Exception {
		pbx = new StandInConnection();
		connection = pbx.connection;
	}

	@AfterClass
	public static void stop() throws Exception {
		pbx.close();
	}

	private static Request users(String directoryNumber) {
		return factory.makeRequest().setObjectClass("Subscriber").addObjectInstance("Network_Node_Number", 1)
				.addObjectInstance("Directory_Number", directoryNumber);
	}

	/**
	 * Collects the Directory_Number instance value of each answer in the order the PBX returned
	 * them.
	 */
	private static List<Object> numbers(Answer answer) {
		List<Object> found = new ArrayList<Object>();
		for (SingleAnswer one : answer.getAnswerList()) found.add(one.getObjectInstanceValue("Directory_Number"));
		return found;
	}

	@Test
	public void asynchronousGetAndSetWithAndWithoutAFilter() throws Exception {
		// All three requests are in flight before the first wait.
		Response<Answer> all = connection.getAsync(users("").addAttribute("Annu_Name"));
		Response<Answer> entity2 = connection.getAsync(users("").addAttribute("Annu_Name").setFilter("Entity_Number=2"));
		Response<Answer> d = connection.getAsync(users("").setFilter("Annu_Name startsWith D or Secret_Code=0000"));
		assertEquals(Arrays.<Object> asList("1000", "1001", "1002"), numbers(all.get(10000)).subList(0, 3));
		assertEquals(Arrays.<Object> asList("1002"), numbers(entity2.get(10000)));
		// Without an argument, get returns the result that was already waited for.
		assertEquals("Petit", entity2.get().getAttributeValue(0, "Annu_Name"));
		assertEquals(Arrays.<Object> asList("1000", "1001", "1002"), numbers(d.get(10000)).subList(0, 3));

		// Moving 1002 to entity 3 empties the Entity_Number=2 filter, as the final assertion
		// shows.
		Response<Void> set = connection.setAsync(users("1002").addAttribute("Annu_Name", "Grand").addAttribute("Entity_Number", 3));
		set.get(10000);
		Answer after = connection.get(users("1002").addAttribute("Annu_Name").addAttribute("Entity_Number"));
		assertEquals("Grand", after.getAttributeValue(0, "Annu_Name"));
		assertEquals(3, after.getAttributeValue(0, "Entity_Number"));
		assertEquals(0, connection.get(users("").setFilter("Entity_Number=2")).getAnswerList().size());
	}

	@Test
	public void aSequenceValueIsWrittenAndReadAsAttributes() throws Exception {
		// The five attributes of the Tandem sequence go in this order, and the read below comes
		// back in the same order.
		List<Attribute> tandem = new ArrayList<Attribute>();
		tandem.add(factory.makeAttribute().setId("Tandem_Directory_Number").setValue("1001"));
		tandem.add(factory.makeAttribute().setId("Tandem_Principal").setValue(true));
		tandem.add(factory.makeAttribute().setId("Partial_Occ").setValue(false));
		tandem.add(factory.makeAttribute().setId("Ringing_In_Partial_Occ").setValue(2));
		tandem.add(factory.makeAttribute().setId("Specific_Supervision").setValue(false));
		connection.set(users("1000").addAttribute("Tandem", tandem));

		@SuppressWarnings("unchecked")
		List<Attribute> read = (List<Attribute>) connection.get(users("1000").addAttribute("Tandem"))
				.getAttributeValue(0, "Tandem");
		assertEquals("Tandem_Directory_Number", read.get(0).getId());
		assertEquals("1001", read.get(0).getValue());
		// Index 3 is Ringing_In_Partial_Occ, and it reads back as the integer 2.
		assertEquals(2, read.get(3).getValue());
		// The typed User API reads the same sequence that the generic Request wrote.
		assertEquals("1001", connection.makeUser("1000").getTandem().getTandemDirectoryNumber());
	}

	@Test
	public void badRequestsAreRejected() throws Exception {
		try {
			// An attribute unknown to the MIB is refused with MibParsingError.
			connection.get(users("1000").addAttribute("No_Such_Attribute"));
			fail("an attribute outside the MIB was asked for");
		} catch (McdoProblemException e) {
			assertEquals(Problem.MibParsingError, e.getProblem());
		}
		try {
			// For an asynchronous request, the unknown user is reported when the result is waited
			// on, not when the request is sent.
			connection.getAsync(users("4444").addAttribute("Annu_Name")).get(10000);
			fail("an unknown user answered");
		} catch (McdoProblemException e) {
			assertEquals(Problem.NoSuchObjectInstance, e.getProblem());
		}
		try {
			connection.create(null);
			fail("a null request was taken");
		} catch (McdoProblemException e) {
			assertEquals(Problem.NullParameter, e.getProblem());
		}
	}
}
