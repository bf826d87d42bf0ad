package com.lorrero.proserv.mcdo.rose;

import com.lorrero.proserv.mcdo.asn1.Asn1Object;

/**
 * ROSE listener. Those methods are called when this ROSE service receives
 * queries.
 */
public interface RoseListener {

	/**
	 * received an invoke message.
	 * @param name
	 * @param invokeId
	 * @param linkId
	 * @param operation
	 * @param argument
	 */
	void receivedRoiv(String name, Integer invokeId, Integer linkId,
		Asn1Object operation, Asn1Object argument);

	/**
	 * received an result message.
	 * @param name
	 * @param invokeId
	 * @param operation
	 * @param value
	 */
	void receivedRors(String name, Integer invokeId, Asn1Object operation,
		Asn1Object value);

	/**
	 * received an error message.
	 * @param name
	 * @param invokeId
	 * @param error
	 * @param parameter
	 */
	void receivedRoer(String name, Integer invokeId, Asn1Object error,
		Asn1Object parameter);

	/**
	 * received a rejection message.
	 * @param name
	 * @param invokeId
	 * @param problem
	 */
	void receivedRorj(String name, Integer invokeId, RoseProblem problem);

	/**
	 * connected.
	 * @param name
	 * @param source remote source name
	 */
	void connected(String name, String source);

	/**
	 * disconnection.
	 * @param name
	 * @param problem
	 */
	void disconnected(String name, RoseProblem problem);
}
