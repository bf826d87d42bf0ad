/*
 * Runs the association handshake on top of a DHS3 connection and keeps per-connection state in
 * Associations. connect records the name as Connecting and asks DHS3 to open it. When DHS3 reports
 * it is connected, an association request is built and sent and the state moves to Connected. A
 * received reply that parses as an Aare then moves the state to Ready and notifies the listener.
 * Only Ready connections send data or pass received data upward. The Dhs3Service and AcseListener
 * fields start null, so both setters must be called before use.
 */
package com.lorrero.proserv.mcdo.acse;

import com.lorrero.proserv.mcdo.acse.protocol.Aarq;
import com.lorrero.proserv.mcdo.acse.protocol.AeQualifier;
import com.lorrero.proserv.mcdo.acse.protocol.Apdu;
import com.lorrero.proserv.mcdo.acse.protocol.ApduChoice;
import com.lorrero.proserv.mcdo.acse.protocol.ApplicationContextName;
import com.lorrero.proserv.mcdo.acse.protocol.AssociationInformation;
import com.lorrero.proserv.mcdo.acse.protocol.AttributeValueAssertion;
import com.lorrero.proserv.mcdo.acse.protocol.RelativeDistinguishedName;
import com.lorrero.proserv.mcdo.asn1.Asn1Object;
import com.lorrero.proserv.mcdo.dhs3.Dhs3Problem;
import com.lorrero.proserv.mcdo.dhs3.Dhs3Service;

import java.net.InetAddress;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class AcseServiceImpl implements AcseComponent {
    private Log log = LogFactory.getLog(getClass());

    private Dhs3Service dhs3Service;
    @Override
    public void setDhs3Service(Dhs3Service dhs3Service) {
        this.dhs3Service = dhs3Service;
    }

    private AcseListener acseListener;
    @Override
    public void setAcseListener(AcseListener acseListener) {
        this.acseListener = acseListener;
    }

    private AcseBuilder builder = new AcseBuilder();
    public void setAcseBuilder(AcseBuilder builder) {
    	this.builder = builder;
    }

    private AcseParser parser = new AcseParser();
    public void setAcseParser(AcseParser parser) {
    	this.parser = parser;
    }

    /**
     * Holds the state for every connection, and each operation and callback looks up the
     * connection name here first.
     */
    private Associations associations = new Associations();
    public void setAssociations(Associations associations) {
    	this.associations = associations;
    }

    /**
     * A name that is already known, in any state, is refused. The entry is created before DHS3 is
     * asked to connect, so a connected callback that arrives at once still finds the Connecting
     * state.
     */
    @Override
    public void connect(String connectionName, String hostname, int port, int idleTimeout, Asn1Object associationInformation) {
    	AcseState state = associations.getState(connectionName);
    	if (state == null) {
    		associations.create(connectionName, associationInformation);
        	dhs3Service.connect(connectionName, hostname, port, idleTimeout);
    	} else {
            log.warn("Connect on already open connection: "+connectionName+", state="+state+", hostname="+hostname+", port="+port);
    	}
    }

    @Override
    public void disconnect(String connectionName) {
    	AcseState state = associations.getState(connectionName);
    	if (state != null) {
        	// State is not cleared here; the entry is removed only when DHS3 reports disconnected.
        	dhs3Service.disconnect(connectionName);
    	} else {
            log.warn("Disconnect on unknown connection: "+connectionName);
    	}
    }

    @Override
    public void send(String connectionName, Asn1Object data) {
        log.trace("--> send ");
    	AcseState state = associations.getState(connectionName);
    	// Data sent while the state is Connecting or Connected is logged and dropped, not queued.
    	if (state == AcseState.Ready) {
	        dhs3Service.send(connectionName, data);
    	} else {
            log.warn("Send failed on not Ready connection: "+connectionName+", state="+state);
    	}
    }

	@Override
	public void connected(String connectionName, int localPort) {
    	AcseState state = associations.getState(connectionName);
    	// Only the Connecting state acts on this callback; once the request is sent the state is
    	// Connected, so repeated callbacks are ignored.
    	if (state == AcseState.Connecting) {
    		// The fallback is the name plus the local port, for example "conn1/40123". A
    		// successful lookup replaces the name with the local host address but keeps "/40123".
    		String eventsRoutingDiscriminatorId = connectionName + "/" + localPort;
    		try {
    			eventsRoutingDiscriminatorId = InetAddress.getLocalHost().getHostAddress() + "/" + localPort;
    		} catch(Exception ex) {
    			log.warn("Failed to resolve local host address, Events Routing Discriminator will be subsribed on: " + eventsRoutingDiscriminatorId, ex);
    		}
    		associations.setEventsRoutingDiscriminatorId(connectionName, eventsRoutingDiscriminatorId);

	    	Aarq aarq = new Aarq();
	    	// The context name, the called qualifier (type 0x59, value "0-0-0") and the title
	    	// suffix are fixed values; only the discriminator id changes per connection.
	    	aarq.setApplicationContextName(new ApplicationContextName().setObjectIdentifier(new int[] { 2, 9, 0, 0, 2 }));
	    	aarq.setCalledAeQualifier(new AeQualifier().setForm1(
	    			new RelativeDistinguishedName().addAttributeValueAssertion(
	    					new AttributeValueAssertion().setType(0x59).setAssertion("0-0-0")
	    			)));
	    	// For example, "conn1/40123" becomes "conn1/40123|@ACAPI-FM".
	    	aarq.setCallingApTitle(eventsRoutingDiscriminatorId+"|@ACAPI-FM");
	    	// This is the object stored by connect; when it is null, the association information
	    	// element is left out of the request.
	    	if (associations.getAssociationInformation(connectionName) != null) {
		    	aarq.setAssociationInformation(new AssociationInformation().addExternal(associations.getAssociationInformation(connectionName)));
	    	}

	    	Asn1Object data = builder.build(aarq);
	    	
	    	if (data != null) {
	    		dhs3Service.send(connectionName, data);
	    		// The state moves to Connected only after the request is handed to DHS3;
	    		// received() then expects the reply. If building fails, the state stays
	    		// Connecting.
	    		associations.updateState(connectionName, AcseState.Connected);
	    	} else {
	            log.warn("Failed to build Association request on "+connectionName);
	    	}
    	} else {
            log.debug("Connected on not connecting connection: "+connectionName+", state="+state);
    	}
	}
	
	/**
	 * Each Dhs3Problem maps to the AcseProblem with the same name. A null problem gives null, and
	 * that null is passed on to the listener.
	 */
	private AcseProblem convertProblem(Dhs3Problem problem) {
		if (problem != null) {
			switch(problem) {
			case ConnectionClosed:
				return AcseProblem.ConnectionClosed;
			case ConnectionFailed:
				return AcseProblem.ConnectionFailed;
			case UnknownHost:
				return AcseProblem.UnknownHost;
			case UnknownConnection:
				return AcseProblem.UnknownConnection;
			case SlaveConnection:
				return AcseProblem.SlaveConnection;
			case None:
				return AcseProblem.None;
			}
		}
		return null;
	}

	@Override
	public void disconnected(String connectionName, Dhs3Problem problem) {
    	AcseState state = associations.getState(connectionName);
    	if (state != null) {
    		// The entry is removed before the listener is told, so a listener that reconnects the
    		// same name from within the callback finds no state and can start again.
    		associations.remove(connectionName);
    		acseListener.disconnected(connectionName, convertProblem(problem));
    	} else {
            log.debug("Disconnected on unknown connection: "+connectionName+", problem="+problem);
    	}
	}

	@Override
	public void received(String connectionName, Asn1Object data) {
        log.trace("--> received ");
    	AcseState state = associations.getState(connectionName);
    	if (state != null) {
    		if (data != null) {
	    		switch(state) {
	    		// In Connected, the message must be the association response. An unparseable or
	    		// non-Aare message is logged and the state stays Connected, so the next message is
	    		// tried as the response.
	    		case Connected:
	    			Apdu apdu = parser.parseApdu(data);
	    			if (apdu != null) {
	    				if (apdu.getChoice() == ApduChoice.Aare) {
	    					associations.updateState(connectionName, AcseState.Ready);
	    		    		// The listener gets the discriminator id stored in connected(), the
	    		    		// same one used in the calling title.
	    		    		acseListener.connected(connectionName, associations.getEventsRoutingDiscriminatorId(connectionName));
	    				} else {
	    					log.warn("Unexpected received while connecting: "+connectionName+", state="+state);
	    				}
	    			} else {
	    				log.warn("Failed to parse Acse response while connecting: "+connectionName+", state="+state);
	    			}
	    			break;
	    		case Ready:
	    			acseListener.received(connectionName, data);
	    			break;
		    	// Data arriving in any other state is logged and dropped.
		    	default:
					log.warn("Unexpected received: "+connectionName+", state="+state);
	    		}
    		} else {
				log.warn("Received null data on "+connectionName+", state="+state);
    		}
    	} else {
			log.warn("Received on unknown connection: "+connectionName);
    	}
	}
	
	@Override
	public void shutdown() {
		// If required, override to do something
	}
}
