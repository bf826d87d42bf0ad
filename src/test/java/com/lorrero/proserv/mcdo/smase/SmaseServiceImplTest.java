/*
 * Runs the SMASE stack as the client does, with real MIB, SMASE, CMISE and ROSE services and the
 * ACSE layer and both SMASE listeners recorded. Requests are checked as BER hex taken from the
 * last ACSE send. Replies are fed as hex into ROSE and read back from the listener's last call.
 * setUp must connect, read the MIB and attach it before any operation, then clear the record.
 */
package com.lorrero.proserv.mcdo.smase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lorrero.proserv.mcdo.CallRecorder;
import com.lorrero.proserv.mcdo.acse.AcseService;
import com.lorrero.proserv.mcdo.asn1.Asn1Object;
import com.lorrero.proserv.mcdo.ber.BerService;
import com.lorrero.proserv.mcdo.ber.BerServiceImpl;
import com.lorrero.proserv.mcdo.cmise.CmiseServiceImpl;
import com.lorrero.proserv.mcdo.mib.MibServiceImpl;
import com.lorrero.proserv.mcdo.rose.RoseServiceImpl;

import java.io.InputStream;
import java.util.Arrays;
import java.util.HexFormat;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * SMASE requests and replies by MIB labels, with the MIB of the wire description read by
 * MibServiceImpl, through SmaseServiceImpl, CmiseServiceImpl, RoseServiceImpl and BER; the ACSE
 * layer and the listeners are recorded.
 */
public class SmaseServiceImplTest {
	/**
	 * The encoded name of station("1000") as requests and replies carry it; replies built with it
	 * decode back to that instance.
	 */
	private static final String DN_1000 = "A2 17 31 08 30 06 81 01 01 02 01 01 31 0B 30 09 81 01 0A 04 04 31 30 30 30";

	private final BerService ber = new BerServiceImpl();
	private final CallRecorder recorder = new CallRecorder();
	private final List<Object[]> calls = recorder.calls;
	private final RoseServiceImpl rose = new RoseServiceImpl();
	private final SmaseServiceImpl smase = new SmaseServiceImpl();

	/**
	 * The most recent call recorded on ACSE or either listener.
	 */
	private Object[] last() {
		return calls.get(calls.size() - 1);
	}

	/**
	 * Fails unless the last call was an ACSE send, then formats its APDU as upper-case hex pairs
	 * separated by spaces, the form of the expected strings.
	 */
	private String sent() {
		assertEquals("send", last()[0]);
		return HexFormat.ofDelimiter(" ").withUpperCase().formatHex(ber.encode((Asn1Object) last()[2]));
	}

	/**
	 * Spaces are stripped before parsing; the APDU enters ROSE as from "pbx" and climbs through
	 * CMISE to SMASE and its listener.
	 */
	private void receive(String hex) {
		rose.received("pbx", ber.decode(HexFormat.of().parseHex(hex.replace(" ", ""))));
	}

	/**
	 * Naming attributes in order: node number 1, then the directory number.
	 */
	private static SmaseObject station(String directoryNumber) {
		return new SmaseObject().setObjectClass("Station")
				.addObjectInstance(new SmaseAttribute().setId("Node_Number").setValue(1))
				.addObjectInstance(new SmaseAttribute().setId("Directory_Number").setValue(directoryNumber));
	}

	@Before
	public void setUp() {
		CmiseServiceImpl cmise = new CmiseServiceImpl();
		MibServiceImpl mib = new MibServiceImpl();
		rose.setAcseService(recorder.record(AcseService.class));
		// ROSE reports to CMISE and CMISE to SMASE, and SMASE also receives MIB results, so every
		// reply reaches the recorded listeners through the real layers.
		rose.setRoseListener(cmise);
		cmise.setRoseService(rose);
		cmise.setCmiseListener(smase);
		mib.setMibListener(smase);
		smase.setMibService(mib);
		smase.setCmiseService(cmise);
		smase.setSmaseListener(recorder.record(SmaseListener.class));
		smase.setSmaseConfigurationListener(recorder.record(SmaseConfigurationListener.class));

		// Connecting with no MIB attached is reported as MibNotAttached, asserted here rather than
		// failing setUp.
		smase.connect("pbx", "127.0.0.1", 2535, 1000);
		assertEquals(SmaseProblem.MibNotAttached, last()[2]);
		List<InputStream> files = Arrays.asList(getClass().getResourceAsStream("/mib/station-attr.def"),
				getClass().getResourceAsStream("/mib/station-object.def"));
		// The streams are read under the name "test", which attachMib then binds to "pbx".
		smase.readMib("test", null, files);
		assertEquals("mibRead", last()[0]);
		smase.attachMib("pbx", null, "test");
		assertEquals("mibAttached", last()[0]);
		// Clearing makes each test's record start with its own first call.
		calls.clear();
	}

	@Test
	public void getRequestAndReplyByLabels() {
		// The request asks for attributes without values, and the name uses an empty directory
		// number.
		smase.mGet("pbx", 0, station("").addAttribute(new SmaseAttribute().setId("Name"))
				.addAttribute(new SmaseAttribute().setId("State")), null);
		assertEquals("A1 29 02 01 00 02 01 03 30 21 81 02 03 E9 A2 13 31 08 30 06 81 01 01 02 01 01 31 07 30 05 81 01 0A 04 00 AC 06 81 01 0B 81 01 0C", sent());

		// The reply also holds Enabled, which was not asked for; it still reaches the listener.
		receive("A2 45 02 01 00 30 40 02 01 03 30 3B 81 02 03 E9 " + DN_1000 + " A6 1C 30 0A 81 01 0B 04 05 41 6C 69 63 65"
				+ " 30 06 81 01 0C 0A 01 01 30 06 81 01 0E 01 01 11");
		assertEquals("result", last()[0]);
		@SuppressWarnings("unchecked")
		SmaseObject object = ((List<SmaseObject>) last()[3]).get(0);
		// State comes back as its MIB label and Enabled as Boolean true.
		assertEquals(station("1000").addAttribute(new SmaseAttribute().setId("Name").setValue("Alice"))
				.addAttribute(new SmaseAttribute().setId("State").setValue("Busy"))
				.addAttribute(new SmaseAttribute().setId("Enabled").setValue(true)), object);
	}

	@Test
	public void setConvertsValuesByTheirMibType() {
		// Count is given as the string "12" and State as a label; both are sent in the encoding of
		// their MIB type.
		smase.mSet("pbx", 1, station("1000").addAttribute(new SmaseAttribute().setId("Count").setValue("12"))
				.addAttribute(new SmaseAttribute().setId("State").setValue("Out_Of_Service")), null);
		assertEquals("A1 37 02 01 01 02 01 05 30 2F 81 02 03 E9 " + DN_1000
				+ " AC 10 30 06 81 01 0D 02 01 0C 30 06 81 01 0C 0A 01 02", sent());
	}

	@Test
	public void createAddsTheNamingAttributeAndTheMibDefaults() {
		smase.mCreate("pbx", 2, station("1000").addAttribute(new SmaseAttribute().setId("Name").setValue("Bob")));
		// Attribute order in the create is not fixed, so each attribute is looked for as a
		// substring of the sent hex.
		String create = sent();
		assertTrue(create, create.startsWith("A1 4C 02 01 02 02 01 08 30 44 81 02 03 E9 " + DN_1000 + " A7 25 "));
		// Besides the given Name, the create carries the naming attribute and the MIB defaults for
		// State and Count.
		for (String attribute : new String[] { "30 08 81 01 0B 04 03 42 6F 62", "30 09 81 01 0A 04 04 31 30 30 30",
				"30 06 81 01 0C 0A 01 00", "30 06 81 01 0D 02 01 00" }) {
			assertTrue(create, create.contains(attribute));
		}
	}

	@Test
	public void filterStringIsSentAfterTheDn() {
		// The quoted value keeps its space, and not with parentheses nests an or inside the and.
		smase.mGet("pbx", 3, station("1000"), new SmaseFilter().setExpr("Name = \"Al ice\" and not (State = Busy or Count >= 10)"));
		assertEquals("A1 4E 02 01 03 02 01 03 30 46 81 02 03 E9 " + DN_1000 + " A9 27 A8 0D A0 0B 81 01 0B 04 06 41 6C 20 69 63 65"
				+ " AB 16 AA 14 A8 08 A0 06 81 01 0C 0A 01 01 A8 08 A2 06 81 01 0D 02 01 0A", sent());
	}

	@Test
	public void badFilterOrUnknownLabelIsAnErrorAndSendsNothing() {
		// The unknown label inside a filter is reported as InvalidFilter.
		smase.mGet("pbx", 4, station("1000"), new SmaseFilter().setExpr("Colour = red"));
		assertEquals(SmaseProblem.InvalidFilter, ((SmaseError) last()[3]).getProblem());
		smase.mSet("pbx", 5, station("1000").addAttribute(new SmaseAttribute().setId("Colour").setValue("red")), null);
		// The same label as an attribute is reported as MibParsingError instead.
		assertEquals(SmaseProblem.MibParsingError, ((SmaseError) last()[3]).getProblem());
		// Every call since setUp is an error, so neither request reached the ACSE send.
		for (Object[] call : calls) {
			assertEquals("error", call[0]);
		}
	}

	@Test
	public void errorReplyNamesTheInstance() {
		smase.mGet("pbx", 6, station("1000"), null);
		// The error reply carries the name of station 1000, and the listener gets it as the
		// error's instance.
		receive("A3 1F 02 01 06 02 01 01 " + DN_1000);
		SmaseError error = (SmaseError) last()[3];
		assertEquals(SmaseProblem.NoSuchObjectInstance, error.getProblem());
		assertEquals(station("1000").getObjectInstance(), error.getObjectInstance());
		// an error naming a class that the MIB lacks still reaches the listener
		smase.mGet("pbx", 7, station("1000"), null);
		receive("A3 0F 02 01 07 02 01 09 30 07 81 02 07 D0 83 01 05");
		assertEquals("error", last()[0]);
		// The listener still gets the error, but with no class.
		assertNull(((SmaseError) last()[3]).getObjectClass());
	}
}
