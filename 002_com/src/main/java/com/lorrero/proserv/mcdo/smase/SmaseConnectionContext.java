package com.lorrero.proserv.mcdo.smase;

/**
 * State of one named connection, kept by SmaseContext: the host and port last connected to and
 * the name of the attached MIB.
 */
public class SmaseConnectionContext {

	private String hostname;
	private int port;
	private String mibName;

	public SmaseConnectionContext setHostname(String hostname) {
		this.hostname = hostname;
		return this;
	}

	public SmaseConnectionContext setPort(int port) {
		this.port = port;
		return this;
	}

	public String getMibName() {
		return mibName;
	}

	public SmaseConnectionContext setMibName(String mibName) {
		this.mibName = mibName;
		return this;
	}
}
