package com.torvitec.lcl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import pbxstandin.PbxStandIn;

/**
 * The command-line tool's operations against the PBX stand-in, which holds 32999 (PIN 0000, IP
 * softphone emulation) and 1001 (MAC 00:80:9f:00:10:01).
 */
public class McdoReassignUserTest {
	private PbxStandIn pbx;
	private McdoReassignUser tool = new McdoReassignUser();

	@Before
	public void setUp() throws Exception {
		pbx = new PbxStandIn("127.0.0.1", 2535, 0).start();
		// init returns 0 when it succeeds.
		assertEquals(0, tool.init("127.0.0.1"));
	}

	@After
	public void tearDown() {
		try {
			tool.destroy();
		} finally {
			pbx.stop();
		}
	}

	@Test
	public void namesAndMacAreReadOnlyWithTheRightPin() {
		assertEquals("Moreau", tool.getUserDirectoryName("32999", "0000"));
		assertEquals("Denis", tool.getUserDirectoryFirstName("32999", "0000"));
		// With a wrong PIN the names are null, but the MAC is the all-zero string rather than
		// null.
		assertNull(tool.getUserDirectoryName("32999", "1111"));
		assertNull(tool.getUserDirectoryFirstName("32999", "1111"));
		assertEquals("00:80:9F:00:7F:E7", tool.getUserMacAddress("32999", "0000"));
		assertEquals("00:00:00:00:00:00", tool.getUserMacAddress("32999", "1111"));
		// 1000 has no IP softphone emulation
		assertNull(tool.getUserMacAddress("1000", "0000"));
	}

	@Test
	public void macIsMovedFromItsOwnerByTheFilteredGet() {
		assertEquals("1001", tool.getUserExtentionFromMacAddress("00:80:9f:00:10:01"));
		// An unknown MAC gives an empty extension rather than null.
		assertEquals("", tool.getUserExtentionFromMacAddress("00:80:9f:00:99:99"));

		// A wrong PIN returns -1 and leaves the station's MAC unchanged.
		assertEquals(-1, tool.setUserMacAddress("32999", "00:80:9f:00:99:99", "1111"));
		assertEquals("00:80:9F:00:7F:E7", tool.getUserMacAddress("32999", "0000"));
		// a wrong PIN leaves the MAC with its owner
		assertEquals(-1, tool.setUserMacAddress("32999", "00:80:9f:00:10:01", "1111"));
		assertEquals("1001", tool.getUserExtentionFromMacAddress("00:80:9f:00:10:01"));

		// With the right PIN the MAC moves from 1001 to 32999. It is then read back upper-case,
		// 1001 reports an empty MAC, and the lookup finds it whatever the case.
		assertEquals(0, tool.setUserMacAddress("32999", "00:80:9f:00:10:01", "0000"));
		assertEquals("00:80:9F:00:10:01", tool.getUserMacAddress("32999", "0000"));
		assertEquals("", tool.getUserMacAddress("1001", "1234"));
		assertEquals("32999", tool.getUserExtentionFromMacAddress("00:80:9F:00:10:01"));
	}

	@Test
	public void nodeNumbers() {
		assertEquals(1, tool.getConnectionNodeNb());
		assertEquals(1, tool.getExtentionNodeNb("32999"));
	}
}
