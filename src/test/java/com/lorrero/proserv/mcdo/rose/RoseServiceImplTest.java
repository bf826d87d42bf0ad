/*
 * Drives RoseServiceImpl between a recorded ACSE layer below and a recorded RoseListener above. It
 * checks the bytes of an invoke with a linked id and how a returned result and rejects reach the
 * listener. Each recorded call is an Object[] of the method name followed by its arguments, in the
 * order the calls happened.
 */
package com.lorrero.proserv.mcdo.rose;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static com.lorrero.proserv.mcdo.CallRecorder.hex;

import com.lorrero.proserv.mcdo.CallRecorder;
import com.lorrero.proserv.mcdo.acse.AcseService;
import com.lorrero.proserv.mcdo.asn1.Asn1Integer;
import com.lorrero.proserv.mcdo.asn1.Asn1List;
import com.lorrero.proserv.mcdo.asn1.Asn1Object;
import com.lorrero.proserv.mcdo.ber.BerService;
import com.lorrero.proserv.mcdo.ber.BerServiceImpl;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

public class RoseServiceImplTest {
	/**
	 * The real BER codec turns the recorded APDU object into bytes and the test's hex into the
	 * object that received() takes.
	 */
	private final BerService ber = new BerServiceImpl();
	private final CallRecorder recorder = new CallRecorder();
	private final List<Object[]> calls = recorder.calls;
	private final RoseServiceImpl rose = new RoseServiceImpl();

	@Before
	public void setUp() {
		// Both mocks record into one shared list, so indexes count calls across the ACSE layer and
		// the listener together.
		rose.setAcseService(recorder.record(AcseService.class));
		rose.setRoseListener(recorder.record(RoseListener.class));
	}

	@Test
	public void invokeIsEncodedWithLinkIdAndResultIsParsed() {
		rose.sendRoiv("pbx", 7, 3, new Asn1Integer(0x02, 2), new Asn1List(0x30).add(new Asn1Integer(0x81, 1001)));
		// The first call is the ACSE send; its element 2 is the APDU, after the method name and
		// "pbx".
		assertArrayEquals(hex("A1 0F 02 01 07 80 01 03 02 01 02 30 04 81 02 03 E9"), ber.encode((Asn1Object) calls.get(0)[2]));

		rose.received("pbx", ber.decode(hex("A2 0D 02 01 07 30 08 02 01 03 30 03 81 01 05")));
		// received() produced no ACSE call, so the listener's report is the second entry.
		Object[] rors = calls.get(1);
		assertEquals("receivedRors", rors[0]);
		// Element 2 is the invoke id, element 3 the operation and element 4 the result argument,
		// whose list holds the integer 5.
		assertEquals(7, rors[2]);
		assertEquals(3, ((Asn1Object) rors[3]).getInteger().intValue());
		assertEquals(5, ((Asn1Object) rors[4]).getList().get(0).getInteger().intValue());
	}

	@Test
	public void rejectsMapToRoseProblems() {
		rose.received("pbx", ber.decode(hex("A4 06 02 01 07 81 01 03")));
		// A reject reaches the listener with the connection name, the invoke id and the mapped
		// RoseProblem.
		assertArrayEquals(new Object[] { "receivedRorj", "pbx", 7, RoseProblem.ResourceLimitation }, calls.get(0));
		// a NULL invoke id leaves it unset
		rose.received("pbx", ber.decode(hex("A4 05 05 00 80 01 01")));
		assertNull(calls.get(1)[2]);
		// The second reject maps to MistypedApdu.
		assertEquals(RoseProblem.MistypedApdu, calls.get(1)[3]);
	}
}
