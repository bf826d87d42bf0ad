/*
 * Operations offered to callers, each one keyed by a connection name: open an association to a
 * host, close it, or send data on it.
 */
package com.lorrero.proserv.mcdo.acse;

import com.lorrero.proserv.mcdo.asn1.Asn1Object;

public interface AcseService {
    public void connect(String connectionName, String hostname, int port, int idleTimeout, Asn1Object associationInformation);
    public void disconnect(String connectionName);
    public void send(String connectionName, Asn1Object data);
}
