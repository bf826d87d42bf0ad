/*
 * Plain factory: each call returns a new, empty instance of the ROSE service or of one APDU type.
 * Nothing is cached or shared between calls.
 */
package com.lorrero.proserv.mcdo.rose;

import com.lorrero.proserv.mcdo.rose.protocol.RoerApdu;
import com.lorrero.proserv.mcdo.rose.protocol.RoivApdu;
import com.lorrero.proserv.mcdo.rose.protocol.RorjApdu;
import com.lorrero.proserv.mcdo.rose.protocol.RorsApdu;

public class RoseFactory {

	public RoseService createRoseService() {
		return new RoseServiceImpl();
	}

	public RoerApdu createRoerApdu() {
		return new RoerApdu();
	}

	public RoivApdu createRoivApdu() {
		return new RoivApdu();
	}

	public RorjApdu createRorjApdu() {
		return new RorjApdu();
	}

	public RorsApdu createRorsApdu() {
		return new RorsApdu();
	}
}
