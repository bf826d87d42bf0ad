package com.lorrero.proserv.mcdo;

import pbxstandin.PbxStandIn;

/** A PBX stand-in on the client's port and one connection to it, shared by the tests of a class. */
final class StandInConnection {
	final PbxStandIn pbx;
	final Mcdo mcdo;
	final Connection connection;

	StandInConnection() throws Exception {
		pbx = new PbxStandIn("127.0.0.1", 2535, 0).start();
		mcdo = new McdoFactory().makeMcdo();
		connection = mcdo.makeConnection("127.0.0.1", null);
	}

	void close() throws Exception {
		try {
			mcdo.releaseConnection(connection);
			mcdo.shutdown();
		} finally {
			pbx.stop();
		}
	}
}
