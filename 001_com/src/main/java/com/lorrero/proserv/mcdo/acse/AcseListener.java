/*
 * Callbacks to the layer above: the association is ready along with its discriminator id, the
 * association has ended with a reason, or data has arrived.
 */
package com.lorrero.proserv.mcdo.acse;

import com.lorrero.proserv.mcdo.asn1.Asn1Object;

public interface AcseListener {
	public void connected(String connectionName, String eventsRoutingDiscriminatorId);
	public void disconnected(String connectionName, AcseProblem problem);
	public void received(String connectionName, Asn1Object data);
}
