/*
 * Covers the helpers used beside a connection, with no PBX involved: McdoBeansFactory for forwards
 * and MAC addresses, McdoObjectConverter for typed casts, StationTypeUtils for station families,
 * and ErrorTranslationImpl for error labels read from dictionaries. Each test checks accepted
 * values and then the refusals expected for bad input.
 */
package com.lorrero.proserv.mcdo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.lorrero.proserv.mcdo.impl.ErrorTranslationImpl;

import java.util.Collections;
import java.util.HashSet;

import org.junit.Test;

/** The helpers a caller uses beside a connection. */
public class HelperJobsTest {
	private final McdoBeansFactory beans = new McdoBeansFactory();
	private final McdoObjectConverter converter = new McdoObjectConverter();

	@Test
	public void beansFactoryMakesForwardsAndCheckedMacAddresses() throws Exception {
		UserForward forward = beans.createUserForward(ForwardType.IMMEDIATE_FORWARD, "1002");
		assertEquals(ForwardType.IMMEDIATE_FORWARD, forward.getForwardType());
		assertEquals("1002", forward.getForwardNumber());

		// Mixed '-' and ':' separators and upper-case hex are accepted. The text form is lower
		// case with colons, and it survives a round trip through getMacAddress.
		MacAddress mac = beans.createMacAddress("00-80-9F:00:10:0a");
		assertEquals("00:80:9f:00:10:0a", beans.createMacAddress(mac.getMacAddress()).toString());
		// The address built from an upper-case spelling is found in a HashSet holding the
		// lower-case one, so equals and hashCode ignore case.
		assertTrue(new HashSet<MacAddress>(Collections.singleton(mac)).contains(beans.createMacAddress("00:80:9f:00:10:0A")));
		// The bad inputs are five groups, a non-hex group, a three-digit group, a five-byte array
		// and null. null is not a String, so it goes through the byte[] overload.
		for (Object bad : new Object[] { "00:80:9f:00:10", "00:80:9f:00:10:zz", "00:80:9f:00:10:1ff", new byte[5], null }) {
			try {
				if (bad instanceof String) beans.createMacAddress((String) bad);
				else beans.createMacAddress((byte[]) bad);
				fail("accepted the MAC address " + bad);
			} catch (McdoInvalidParameterException e) {
				// refused, as it should be
			}
		}
	}

	@Test
	public void objectConverterChecksTypesAndNulls() throws Exception {
		assertEquals(Integer.valueOf(5), converter.convertToInt(5));
		assertTrue(converter.convertToList(Collections.emptyList()).isEmpty());
		try {
			// The converter only casts. The String "5" is not parsed and fails with
			// McdoFormatException.
			converter.convertToInt("5");
			fail("converted a String to an Integer");
		} catch (McdoFormatException e) {
			// refused
		}
		try {
			converter.convertToString(null);
			fail("converted null");
		} catch (McdoObjectNullException e) {
			// refused
		}
	}

	@Test
	public void stationTypesAreSortedIntoFamilies() {
		assertTrue(StationTypeUtils.isIPNOE(StationType.NOE_C_IP));
		assertFalse(StationTypeUtils.isIPNOE(StationType.NOE_C));
		assertTrue(StationTypeUtils.isNOE(StationType.IPT_4008));
		assertTrue(StationTypeUtils.isIPDevice(StationType.Extern_Station));
		assertTrue(StationTypeUtils.isTDM(StationType.UA_MR2));
		assertTrue(StationTypeUtils.isTDM(StationType.NOE_B_ALE20H));
		assertFalse(StationTypeUtils.isTDM(StationType.SIP_Extension));
		assertFalse(StationTypeUtils.isNOE(null));
	}

	@Test
	public void errorsAreTranslatedFromTheDictionaries() {
		ErrorTranslation translation = new ErrorTranslationImpl();
		assertEquals("Instance d'objet inconnue", translation.getTranslationLabel("1", "FR0"));
		// The code " 2 " finds the same entry as "2", so codes are trimmed before lookup.
		assertEquals("Acc\u00e8s refus\u00e9", translation.getTranslationLabel(" 2 ", "FR0"));
		// The second file overrides the first for the same code.
		assertEquals("Processing failure on the PBX", translation.getTranslationLabel("10", "EN0"));
		// An unknown language or an unknown code gives null, not an exception.
		assertNull(translation.getTranslationLabel("1", "XX0"));
		assertNull(translation.getTranslationLabel("999", "EN0"));
	}
}
