package com.lorrero.proserv.mcdo.rose;

import com.lorrero.proserv.mcdo.asn1.Asn1Object;

/**
 * ROSE service. Every call names the association it goes to; answers come back through the
 * RoseListener.
 */
public interface RoseService {

	/**
	 * Opens the association; associationInformation goes into the AARQ user information.
	 */
	void connect(String name, String hostname, int port, int timeout, Asn1Object associationInformation);

	void disconnect(String name);

	/**
	 * Sends an already built APDU as it is.
	 */
	void send(String name, Asn1Object data);

	/**
	 * Sends an invoke. linkId may be null.
	 */
	void sendRoiv(String name, Integer invokeId, Integer linkId, Asn1Object operationValue, Asn1Object argument);

	void sendRors(String name, Integer invokeId, Asn1Object operationValue, Asn1Object result);
}
