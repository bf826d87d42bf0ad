/*
 * Runs the association layer on top of a Dhs3Service transport, tracking one association per
 * connection name in Associations. connect registers the name and opens the transport; the
 * transport's connected callback builds and sends an association request (Aarq) and moves the
 * state to Connected; a received Aare then moves it to Ready and tells the AcseListener. Only
 * Ready connections may send, and received data in Ready is passed straight to the listener.
 * Disconnection removes the association and reports a converted problem. setDhs3Service and
 * setAcseListener must be called before use, since both fields start null.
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

import org.apache.commons.lang.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Implementation of the ACSE service
 * 
 *
 */
public class AcseServiceImpl implements AcseComponent {

	private Logger log = LogManager.getLogger(this.getClass());

	@Override
	public void setDhs3Service(Dhs3Service dhs3Service) {
		this.dhs3Service = dhs3Service;
	}
	
	/**
	 * Static, so the value is shared by every instance and any constructor call that finds the
	 * variable overwrites it; while null, connected falls back to the local host address.
	 */
	private static String MCDO_HOST_ADDRESS = null;
	
	public AcseServiceImpl() {
		String envMcdoHostAddress = System.getenv("MCDO_HOST_ADDRESS");
		// An unset or empty environment variable leaves the previous value in place.
		if (!StringUtils.isEmpty(envMcdoHostAddress)) {
			MCDO_HOST_ADDRESS = envMcdoHostAddress;
			log.info("ENV VARIABLE variable found: MCDO_HOST_ADDRESS="+envMcdoHostAddress);
			log.info("Event Forward Routing Discrimanator (EFD) will be reggistered with hostname: "+MCDO_HOST_ADDRESS);
		}
	}
	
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
	
	private Associations associations = new Associations();
	public void setAssociations(Associations associations) {
		this.associations = associations;
	}
	
	@Override
	public void shutdown() {
		// nothing to do
	}

	@Override
	public void connect(String name, String hostname, int port, int timeout, Asn1Object associationInformation) {
		// A name that already has a state is not reconnected. The association information is
		// stored before the transport opens so that connected can add it to the request.
		AcseState state = associations.getState(name);
		if (state == null) {
			associations.create(name, associationInformation);
			dhs3Service.connect(name, hostname, port, timeout);
		}
		else {
			log.warn("Connect on already open connection: "+name+", state="+state+", hostname="+hostname+", port="+port);
		}
	}

	@Override
	public void disconnect(String name) {
		AcseState state = associations.getState(name);
		if (state != null) {
			// The association itself is not removed here; that happens when the transport calls
			// disconnected.
			dhs3Service.disconnect(name);
		}
		else {
			log.warn("Disconnect on unknown connection: "+name);
		}
	}

	@Override
	public void send(String name, Asn1Object data) {
		log.trace("--> send ");
		AcseState state = associations.getState(name);
		// In any other state, including an unknown name, the data is dropped with a warning and no
		// exception.
		if (state==AcseState.Ready) {
			dhs3Service.send(name, data);
		}
		else {
			log.warn("Send failed on not Ready connection: "+name+", state="+state);
		}
	}
	
	private AcseListener acseListener;
	private Dhs3Service dhs3Service;
	
	@Override
	public void connected(String name, int localPort) {
		AcseState state = associations.getState(name);
		if (state==AcseState.Connecting) {
			// This default is kept only if the address lookup throws. Example: name "pbx1",
			// localPort 40000, no environment value gives the local host address followed by
			// "/40000"; a failed lookup leaves "pbx1/40000".
			String eventsRoutingDiscriminatorId = name+"/"+localPort;
			try {
				if ( MCDO_HOST_ADDRESS == null ) {
					eventsRoutingDiscriminatorId = InetAddress.getLocalHost().getHostAddress()+"/"+localPort;
				} else {
					eventsRoutingDiscriminatorId = MCDO_HOST_ADDRESS+"/"+localPort;
				}
				log.info("Events Routing Discriminator will be subsribed on: "+eventsRoutingDiscriminatorId);
			} catch (Exception e) {
				log.warn("Failed to resolve local host address, Events Routing Discriminator will be subsribed on: "+eventsRoutingDiscriminatorId, e);
			}
			associations.setEventsRoutingDiscriminatorId(name, eventsRoutingDiscriminatorId);
			Aarq aarq = new Aarq();
			aarq.setApplicationContextName(new ApplicationContextName().setObjectIdentifier(new int[] { 2, 9, 0, 0, 2 }));
			aarq.setCalledAeQualifier(new AeQualifier()
					.setForm1(new RelativeDistinguishedName()
							.addAttributeValueAssertion(new AttributeValueAssertion()
								.setType(89)
								.setAssertion("0-0-0"))));
			// The calling AP title carries the discriminator so it reaches the peer in the
			// request.
			aarq.setCallingApTitle(eventsRoutingDiscriminatorId+"|@ACAPI-FM");
			// Association information is optional; when none was given at connect, the request
			// goes out without it.
			if (associations.getAssociationInformation(name)!=null) {
				aarq.setAssociationInformation(new AssociationInformation().addExternal(associations.getAssociationInformation(name)));
			}
			Asn1Object data = builder.build(aarq);
			if (data!=null) {
				dhs3Service.send(name, data);
				// The state only advances once the request was built and sent; if building fails,
				// it stays in its earlier state and later data falls into the default branch of
				// received.
				associations.updateState(name, AcseState.Connected);
			}
			else {
				log.warn("Failed to build Association request on "+name);
			}
		}
		else {
			log.debug("Connected on not connecting connection: "+name+", state="+state);
		}
	}

	private AcseProblem convertProblem(Dhs3Problem problem) {
		
		// A null problem, or one with no matching case, maps to null.
		if ( null != problem ) {
			switch(problem) {
				case ConnectionClosed :
					return AcseProblem.ConnectionClosed;
					
				case ConnectionFailed :
					return AcseProblem.ConnectionFailed;
					
				case UnknownHost :
					return AcseProblem.UnknownHost;
					
				case UnknownConnection :
					return AcseProblem.UnknownConnection;
					
				case SlaveConnection :
					return AcseProblem.SlaveConnection;
					
				case None :
					return AcseProblem.None;
			}
		}
		return null;
	}
	
	@Override
	public void disconnected(String name, Dhs3Problem problem) {
		AcseState state = associations.getState(name);
		if (state!=null) {
			// The association is dropped before the listener is told, so the name no longer has
			// state when the listener runs.
			associations.remove(name);
			acseListener.disconnected(name, convertProblem(problem));
		}
		else {
			log.debug("Disconnected on unknown connection: "+name+", problem="+problem);
		}
	}

	@Override
	public void received(String name, Asn1Object data) {
		log.trace("--> received ");
		AcseState state = associations.getState(name);
		if (state!=null) {
			if (data!=null) {
				switch (state) {
				// In Connected, the first parsed reply must be an Aare; anything else is logged
				// and leaves the state unchanged.
				case Connected:
					Apdu apdu = parser.parseApdu(data);
					if (apdu!=null) {
						if (apdu.getChoice()==ApduChoice.Aare) {
							associations.updateState(name, AcseState.Ready);
							acseListener.connected(name, associations.getEventsRoutingDiscriminatorId(name));
						}
						else {
							log.warn("Unexpected received while connecting: "+name+", state="+state);
						}
					}
					else {
						log.warn("Failed to parse Acse response while connecting: "+name+", state="+state);
					}	
					break;
				case Ready:
					// Data is handed on unparsed; ACSE decoding is only applied during association
					// setup.
					acseListener.received(name, data);
					break;
				default:
					log.warn("Unexpected received: "+name+", state="+state);
				}
			}
			else {
				log.warn("Received null data on "+name+", state="+state);
			}
		}
		else {
			log.warn("Received on unknown connection: "+name);
		}
	}
}
