/*
 * Checks the ACSE layer inside a real stack of CmiseServiceImpl over RoseServiceImpl over
 * AcseServiceImpl. The bottom Dhs3Service and the top CmiseListener are CallRecorder proxies, and
 * their calls land in one shared list as the method name followed by the arguments. A CMISE
 * connect passes straight down to DHS3. The transport's connected callback makes ACSE send an
 * AARQ, whose fields are compared byte for byte through BER, and only an AARE then raises
 * connected at the listener.
 */
package com.lorrero.proserv.mcdo.acse;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.lorrero.proserv.mcdo.CallRecorder.hex;

import com.lorrero.proserv.mcdo.CallRecorder;
import com.lorrero.proserv.mcdo.asn1.Asn1Object;
import com.lorrero.proserv.mcdo.ber.BerService;
import com.lorrero.proserv.mcdo.ber.BerServiceImpl;
import com.lorrero.proserv.mcdo.cmise.CmiseListener;
import com.lorrero.proserv.mcdo.cmise.CmiseServiceImpl;
import com.lorrero.proserv.mcdo.dhs3.Dhs3Service;
import com.lorrero.proserv.mcdo.rose.RoseServiceImpl;

import java.util.List;

import org.junit.Test;

/**
 * The association as the stack joins it: CMISE connect down to a recording DHS3 service, then the
 * AARE back up to the CMISE listener.
 */
public class AcseServiceImplTest {
	private final BerService ber = new BerServiceImpl();
	private final CallRecorder recorder = new CallRecorder();
	private final List<Object[]> calls = recorder.calls;

	@Test
	public void aarqCarriesCmipUserInfoAndAareConnects() {
		AcseServiceImpl acse = new AcseServiceImpl();
		RoseServiceImpl rose = new RoseServiceImpl();
		CmiseServiceImpl cmise = new CmiseServiceImpl();
		// Both recorders write to one calls list, so indexes count calls at either end in the
		// order they happen: 0 is the DHS3 connect, 1 the DHS3 send, 2 the listener's connected.
		acse.setDhs3Service(recorder.record(Dhs3Service.class));
		acse.setAcseListener(rose);
		rose.setAcseService(acse);
		rose.setRoseListener(cmise);
		cmise.setRoseService(rose);
		cmise.setCmiseListener(recorder.record(CmiseListener.class));

		cmise.connect("pbx", "127.0.0.1", 2535, 5000);
		assertArrayEquals(new Object[] { "connect", "pbx", "127.0.0.1", 2535, 5000 }, calls.get(0));

		acse.connected("pbx", 40000);
		assertEquals("send", calls.get(1)[0]);
		Asn1Object aarq = (Asn1Object) calls.get(1)[2];
		assertEquals(0x60, aarq.getTag());
		List<Asn1Object> fields = aarq.getList();
		assertArrayEquals(hex("A1 06 06 04 59 00 00 02"), ber.encode(fields.get(0)));
		assertArrayEquals(hex("A3 0E 31 0C 30 0A 02 01 59 04 05 30 2D 30 2D 30"), ber.encode(fields.get(1)));
		assertEquals(0xA6, fields.get(2).getTag());
		// The text in the [6] field ends with the local port given to connected, here 40000, and
		// the same port ends the text the listener gets once the AARE arrives.
		assertTrue(fields.get(2).getList().get(0).getString().endsWith("/40000|@ACAPI-FM"));
		assertArrayEquals(hex("BE 14 28 12 06 04 59 01 00 01 A0 0A 30 08 80 02 06 40 81 02 03 E8"), ber.encode(fields.get(3)));

		// only an AARE (tag 61) completes the association; anything else leaves it waiting
		acse.received("pbx", ber.decode(hex("A2 03 02 01 00")));
		assertEquals(2, calls.size());
		acse.received("pbx", ber.decode(hex("61 14 A1 06 06 04 59 00 00 02 A2 03 02 01 00 A3 05 A1 03 02 01 00")));
		assertEquals("connected", calls.get(2)[0]);
		assertTrue(((String) calls.get(2)[2]).endsWith("/40000"));
	}
}
