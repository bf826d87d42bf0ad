/*
 * Checks CmiseServiceImpl over a real RoseServiceImpl. The ACSE service below and the CMISE
 * listener above are CallRecorder proxies that share one calls list. Requests are checked by
 * BER-encoding the PDU the recorder got and comparing it with fixed hex. Replies are fed in as hex
 * through rose.received, and what the listener got is read back from the same list. setUp joins
 * the layers before each test, so every test starts its indexes at 0.
 */
package com.lorrero.proserv.mcdo.cmise;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static com.lorrero.proserv.mcdo.CallRecorder.hex;

import com.lorrero.proserv.mcdo.CallRecorder;
import com.lorrero.proserv.mcdo.acse.AcseService;
import com.lorrero.proserv.mcdo.asn1.Asn1Integer;
import com.lorrero.proserv.mcdo.asn1.Asn1Object;
import com.lorrero.proserv.mcdo.asn1.Asn1OctetString;
import com.lorrero.proserv.mcdo.ber.BerService;
import com.lorrero.proserv.mcdo.ber.BerServiceImpl;
import com.lorrero.proserv.mcdo.rose.RoseServiceImpl;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * CMISE requests and replies through CmiseServiceImpl, RoseServiceImpl and BER, with the ACSE
 * layer recorded. The hex is the example of the wire description.
 */
public class CmiseServiceImplTest {
	/**
	 * A one-pair object instance, id 1 under 0x81 with INTEGER value 1; it is the same bytes that
	 * attr(1, Asn1Integer 1) encodes to, so expected hex can be built from it.
	 */
	private static final String DN_NODE_1 = "31 08 30 06 81 01 01 02 01 01";

	private final BerService ber = new BerServiceImpl();
	private final CallRecorder recorder = new CallRecorder();
	private final List<Object[]> calls = recorder.calls;
	private final RoseServiceImpl rose = new RoseServiceImpl();
	private final CmiseServiceImpl cmise = new CmiseServiceImpl();

	/**
	 * Encodes element 2 of the recorded call, the PDU handed down to ACSE, so it can be compared
	 * with expected bytes.
	 */
	private byte[] sent(int index) {
		return ber.encode((Asn1Object) calls.get(index)[2]);
	}

	private void receive(String hex) {
		rose.received("pbx", ber.decode(hex(hex)));
	}

	@SuppressWarnings("unchecked")
	private List<CmiseObject> result(int index) {
		assertEquals("result", calls.get(index)[0]);
		return (List<CmiseObject>) calls.get(index)[3];
	}

	private static CmiseAttribute attr(int id, Asn1Object value) {
		return new CmiseAttribute().setId(id).setValue(value);
	}

	private static void assertNode1(List<CmiseAttribute> instance) {
		assertEquals(Integer.valueOf(1), instance.get(0).getId());
		assertEquals(1, instance.get(0).getValue().getInteger().intValue());
	}

	@Before
	public void setUp() {
		rose.setAcseService(recorder.record(AcseService.class));
		rose.setRoseListener(cmise);
		cmise.setRoseService(rose);
		cmise.setCmiseListener(recorder.record(CmiseListener.class));
	}

	@Test
	public void getRequestAndSingleObjectReply() {
		CmiseObject station = new CmiseObject().setObjectClass(1001)
				.setObjectInstance(Arrays.asList(attr(1, new Asn1Integer(0x02, 1)), attr(10, new Asn1OctetString(0x04, ""))))
				.setObjectAttributes(Arrays.asList(new CmiseAttribute().setId(11), new CmiseAttribute().setId(12)));
		// Invoke id 0 goes out as 02 01 00 and the get operation as 02 01 03; class 1001 becomes
		// 81 02 03 E9, and the attribute ids asked for, 11 and 12, form the AC list.
		cmise.mGet("pbx", 0, station, null);
		assertArrayEquals(hex("A1 29 02 01 00 02 01 03 30 21 81 02 03 E9 A2 13 31 08 30 06 81 01 01 02 01 01 31 07 30 05 81 01 0A 04 00 AC 06 81 01 0B 81 01 0C"), sent(0));

		// A result (A2) for invoke 0 whose reply holds instance value "1000" and three attributes,
		// ids 11, 12 and 14; the reply has one attribute more than was asked for, and all three
		// are kept in order.
		receive("A2 45 02 01 00 30 40 02 01 03 30 3B 81 02 03 E9 A2 17 31 08 30 06 81 01 01 02 01 01 31 0B 30 09 81 01 0A 04 04 31 30 30 30 A6 1C 30 0A 81 01 0B 04 05 41 6C 69 63 65 30 06 81 01 0C 0A 01 01 30 06 81 01 0E 01 01 11");
		List<CmiseObject> objects = result(1);
		assertEquals(1, objects.size());
		CmiseObject object = objects.get(0);
		assertEquals(Integer.valueOf(1001), object.getObjectClass());
		assertNode1(object.getObjectInstance());
		assertEquals(Integer.valueOf(10), object.getObjectInstance().get(1).getId());
		assertEquals("1000", object.getObjectInstance().get(1).getValue().getString());
		List<CmiseAttribute> attributes = object.getObjectAttributes();
		assertEquals(3, attributes.size());
		assertEquals("Alice", attributes.get(0).getValue().getString());
		assertEquals(Integer.valueOf(12), attributes.get(1).getId());
		assertEquals(1, attributes.get(1).getValue().getInteger().intValue());
		assertEquals(Boolean.TRUE, attributes.get(2).getValue().getBoolean());
	}

	@Test
	public void linkedRepliesAreCollectedUntilTheResult() {
		// Invoke id 1 here, which the linked replies below point back to.
		cmise.mGet("pbx", 1, new CmiseObject().setObjectClass(1001).setObjectInstance(Arrays.asList(attr(1, new Asn1Integer(0x02, 1)))), null);
		String reply = "02 01 02 A0 1A 81 02 03 E9 A2 0A " + DN_NODE_1 + " A6 08 30 06 81 01 0E 01 01 11";
		// Each linked reply is an invoke (A1) with its own id, 5 and 6, and linked id 1 under tag
		// 80. Neither reaches the listener by itself, since index 1 is the final result. The
		// result (A2 for invoke 1) then delivers both objects in arrival order.
		receive("A1 25 02 01 05 80 01 01 " + reply);
		receive("A1 25 02 01 06 80 01 01 " + reply);
		receive("A2 08 02 01 01 30 03 02 01 03");
		List<CmiseObject> objects = result(1);
		assertEquals(2, objects.size());
		assertEquals(Integer.valueOf(14), objects.get(1).getObjectAttributes().get(0).getId());
	}

	@Test
	public void deleteRequestAndErrorReply() {
		cmise.mDelete("pbx", 2, new CmiseObject().setObjectClass(1001).setObjectInstance(Arrays.asList(attr(1, new Asn1Integer(0x02, 1)))), null);
		// Delete goes out as invoke 2 with operation 9, and its argument holds only the class and
		// the instance.
		assertArrayEquals(hex("A1 18 02 01 02 02 01 09 30 10 81 02 03 E9 A2 0A " + DN_NODE_1), sent(0));

		// An error (A3) for invoke 2 with error code 1 reaches the listener as a CmiseError with
		// problem NoSuchObjectInstance and the instance taken from the reply.
		receive("A3 12 02 01 02 02 01 01 A2 0A " + DN_NODE_1);
		assertEquals("error", calls.get(1)[0]);
		CmiseError error = (CmiseError) calls.get(1)[3];
		assertEquals(CmiseProblem.NoSuchObjectInstance, error.getProblem());
		assertNode1(error.getObjectInstance());
		// the error ends the request: no timeout follows
		for (int tick = 0; tick < 5; tick++)
			cmise.timeout(null, null);
		assertEquals(2, calls.size());
	}
}
