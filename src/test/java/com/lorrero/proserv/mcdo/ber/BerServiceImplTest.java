/*
 * Round-trips ASN.1 trees through BerServiceImpl. A hand-built CMISE get tree must encode to exact
 * bytes and decode back to the same values. Single cases cover the long length form, booleans, a
 * high tag number, an indefinite length and bytes left over after a value.
 */
package com.lorrero.proserv.mcdo.ber;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static com.lorrero.proserv.mcdo.CallRecorder.hex;

import com.lorrero.proserv.mcdo.asn1.Asn1Boolean;
import com.lorrero.proserv.mcdo.asn1.Asn1Integer;
import com.lorrero.proserv.mcdo.asn1.Asn1List;
import com.lorrero.proserv.mcdo.asn1.Asn1Object;
import com.lorrero.proserv.mcdo.asn1.Asn1OctetString;

import java.util.Arrays;

import org.apache.commons.lang.StringUtils;
import org.junit.Test;

public class BerServiceImplTest {
	private final BerService berService = new BerServiceImpl();

	/**
	 * Builds one naming pair as the encoded bytes show it: a SET (0x31) holding a SEQUENCE (0x30)
	 * of the id under tag 0x81 and the value; rdn(1, INTEGER 1) encodes to 31 08 30 06 81 01 01 02
	 * 01 01.
	 */
	private static Asn1List rdn(int id, Asn1Object value) {
		return new Asn1List(0x31).add(new Asn1List(0x30).add(new Asn1Integer(0x81, id)).add(value));
	}

	@Test
	public void cmiseGetRoundTrip() {
		byte[] get = hex("A1 29 02 01 00 02 01 03 30 21 81 02 03 E9 A2 13 31 08 30 06 81 01 01 02 01 01 31 07 30 05 81 01 0A 04 00 AC 06 81 01 0B 81 01 0C");
		Asn1List tree = new Asn1List(0xA1).add(new Asn1Integer(0x02, 0)).add(new Asn1Integer(0x02, 3))
				.add(new Asn1List(0x30).add(new Asn1Integer(0x81, 1001))
						.add(new Asn1List(0xA2).add(rdn(1, new Asn1Integer(0x02, 1))).add(rdn(10, new Asn1OctetString(0x04, ""))))
						.add(new Asn1List(0xAC).add(new Asn1Integer(0x81, 11)).add(new Asn1Integer(0x81, 12))));
		assertArrayEquals(get, berService.encode(tree));
		Asn1Object decoded = berService.decode(get);
		assertEquals(0xA1, decoded.getTag());
		Asn1Object argument = decoded.getList().get(2);
		assertEquals(1001, argument.getList().get(0).getInteger().intValue());
		// Walks argument, then the A2 list, its second SET, that SET's SEQUENCE and the value,
		// checking that an empty OCTET STRING (04 00) decodes to an empty string.
		assertEquals("", argument.getList().get(1).getList().get(1).getList().get(0).getList().get(1).getString());
	}

	@Test
	public void longListLengthAndBooleanRoundTrip() {
		// Fifty booleans at three bytes each (01 01 11) give 150 content bytes, 0x96; that is
		// above 127, so the length takes the long form 81 96, with one length byte following.
		StringBuilder s = new StringBuilder("30 81 96");
		Asn1List list = new Asn1List(0x30);
		for (int i = 0; i < 50; i++) {
			s.append(" 01 01 11");
			list.add(new Asn1Boolean(0x01, true));
		}
		byte[] bytes = hex(s.toString());
		assertArrayEquals(bytes, berService.encode(list));
		Asn1Object tree = berService.decode(bytes);
		assertEquals(50, tree.getList().size());
		assertEquals(Boolean.TRUE, tree.getList().get(49).getBoolean());
	}

	@Test
	public void longOctetStringRoundTrip() {
		String value = StringUtils.repeat("x", 200);
		byte[] bytes = berService.encode(new Asn1OctetString(0x04, value));
		// 200 is 0xC8, above 127, so the header is 04 81 C8, and only those first three bytes are
		// compared.
		assertArrayEquals(hex("04 81 C8"), Arrays.copyOf(bytes, 3));
		assertEquals(value, berService.decode(bytes).getString());
	}

	@Test
	public void highTagNumberAndUndeterminedLengthDecode() {
		// BF has all five low tag bits set, so the tag number comes from the next byte, 1F = 31,
		// which is what getTag returns.
		Asn1Object high = berService.decode(hex("BF 1F 03 02 01 05"));
		assertEquals(31, high.getTag());
		assertEquals(5, high.getList().get(0).getInteger().intValue());
		// 80 marks an indefinite length; the contents end at the 00 00 pair, which leaves the
		// INTEGER 0 and the NULL 05 00 as the two members.
		Asn1Object open = berService.decode(hex("30 80 02 01 00 05 00 00 00"));
		assertEquals(2, open.getList().size());
		assertEquals(0, open.getList().get(0).getInteger().intValue());
	}

	@Test
	public void trailingBytesAreRefused() {
		// A complete INTEGER followed by one extra byte decodes to null, not to the value.
		assertNull(berService.decode(hex("02 01 05 00")));
	}
}
