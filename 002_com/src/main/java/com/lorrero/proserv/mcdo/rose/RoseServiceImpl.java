/*
 * Sits between an AcseService below and a RoseListener above. sendRoiv and sendRors build a model
 * object, encode it with RoseBuilder, and pass it to acseService.send. received decodes with
 * RoseParser and calls the listener method for the decoded kind. connected and disconnected are
 * forwarded, with AcseProblem translated into RoseProblem. setAcseService and setRoseListener must
 * be called before traffic flows, because these methods use both fields without null checks. The
 * builder, parser and ProblemConverter start as default instances and can be replaced through
 * their setters.
 */
package com.lorrero.proserv.mcdo.rose;

import com.lorrero.proserv.mcdo.acse.AcseProblem;
import com.lorrero.proserv.mcdo.acse.AcseService;
import com.lorrero.proserv.mcdo.asn1.Asn1Object;
import com.lorrero.proserv.mcdo.rose.protocol.RoerApdu;
import com.lorrero.proserv.mcdo.rose.protocol.RoivApdu;
import com.lorrero.proserv.mcdo.rose.protocol.RorjApdu;
import com.lorrero.proserv.mcdo.rose.protocol.RorsApdu;
import com.lorrero.proserv.mcdo.rose.protocol.RoseApdus;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class RoseServiceImpl implements RoseComponent {
	private Logger log;
	private RoseBuilder roseBuilder = new RoseBuilder();

	public void setRoseBuilder(RoseBuilder builder) {
		roseBuilder = builder;
	}

	private RoseParser roseParser = new RoseParser();

	public void setRoseParser(RoseParser parser) {
		roseParser = parser;
	}

	private ProblemConverter converter = new ProblemConverter();

	public void setProblemConverter(ProblemConverter converter) {
		this.converter = converter;
	}

	private AcseService acseService;
	private RoseListener roseListener;

	public RoseServiceImpl() {
		log = LogManager.getLogger(getClass());
	}

	/**
	 * @see com.lorrero.proserv.mcdo.rose.RoseComponent#setAcseService(com.lorrero.proserv.mcdo.acse.AcseService)
	 */
	@Override
	public void setAcseService(AcseService acseService) {
		this.acseService = acseService;
	}

	/**
	 * @see com.lorrero.proserv.mcdo.rose.RoseComponent#setRoseListener(com.lorrero.proserv.mcdo.rose.RoseListener)
	 */
	@Override
	public void setRoseListener(RoseListener roseListener) {
		this.roseListener = roseListener;
	}

	/**
	 * @see com.lorrero.proserv.mcdo.rose.RoseComponent#sendRoiv(java.lang.String,
	 *      Integer, Integer, com.lorrero.proserv.mcdo.asn1.Asn1Object,
	 *      com.lorrero.proserv.mcdo.asn1.Asn1Object)
	 */
	@Override
	public void sendRoiv(String name, Integer invokeId, Integer linkId, Asn1Object operationValue, Asn1Object argument) {
		log.trace("--> sendRoiv ");
		// RoseBuilder only warns about a null invokeId or operationValue, so an incomplete list is
		// still handed to acseService.send.
		acseService.send(name,
				roseBuilder.build(new RoseApdus().setRoivApdu(new RoivApdu().setInvokeId(invokeId).setLinkId(linkId)
						.setOperationValue(operationValue).setArgument(argument))));
	}

	/**
	 * @see com.lorrero.proserv.mcdo.rose.RoseComponent#sendRors(java.lang.String,
	 *      Integer,com.lorrero.proserv.mcdo.asn1.Asn1Object,
	 *      com.lorrero.proserv.mcdo.asn1.Asn1Object)
	 */
	@Override
	public void sendRors(String name, Integer invokeId, Asn1Object operationValue, Asn1Object result) {
		log.trace("--> sendRors ");
		acseService.send(name,
				roseBuilder.build(new RoseApdus().setRorsApdu(new RorsApdu().setInvokeId(invokeId)
						.setOperationValue(operationValue).setResult(result))));
	}

	/**
	 * @see com.lorrero.proserv.mcdo.rose.RoseComponent#received(java.lang.String,
	 *      com.lorrero.proserv.mcdo.asn1.Asn1Object)
	 */
	@Override
	public void received(String name, Asn1Object data) {
		log.trace("--> received ");
		RoseApdus roseApdus;

		// A null result means the data was null, carried an unlisted tag, or lacked a mandatory
		// element. It is logged at debug level in the else branch, and the listener is not called.
		roseApdus = roseParser.parseRoseApdus(data);
		if (roseApdus != null) {
			switch (roseApdus.getChoice()) {
			case RoivApdu:
				RoivApdu roivApdu = roseApdus.getRoivApdu();
				roseListener.receivedRoiv(name, roivApdu.getInvokeId(), roivApdu.getLinkId(),
						roivApdu.getOperationValue(), roivApdu.getArgument());
				break;
			case RorsApdu:
				RorsApdu rorsApdu = roseApdus.getRorsApdu();
				roseListener.receivedRors(name, rorsApdu.getInvokeId(), rorsApdu.getOperationValue(),
						rorsApdu.getResult());
				break;
			case RoerApdu:
				RoerApdu roerApdu = roseApdus.getRoerApdu();
				// Error replies are logged at warn level before being forwarded, so they show up
				// even when the listener ignores them.
				log.warn("received RoerApdu, name=" + name);
				roseListener.receivedRoer(name, roerApdu.getInvokeId(), roerApdu.getErrorValue(),
						roerApdu.getParameter());
				break;
			case RorjApdu:
				RorjApdu rorjApdu = roseApdus.getRorjApdu();
				// The problem may be null when the rejection carried an unknown problem code. The
				// invokeId may be null when the rejection had a NULL in its place.
				RoseProblem problem = converter.convertProblem(rorjApdu.getProblem());
				log.warn("received rorjApdu, name=" + name + ", invokeId=" + rorjApdu.getInvokeId() + ", problem="
						+ problem);
				roseListener.receivedRorj(name, rorjApdu.getInvokeId(), problem);
				break;
			default:
				log.warn("received, unknown choice:" + roseApdus.getChoice());
			}
		} else {
			log.debug("Failed to parse data on " + name);
		}
	}

	/**
	 * @see com.lorrero.proserv.mcdo.acse.AcseListener#connected(java.lang.String,
	 *      java.lang.String)
	 */
	@Override
	public void connected(String name, String eventsRoutingDiscriminatorId) {
		roseListener.connected(name, eventsRoutingDiscriminatorId);
	}

	/**
	 * @param problem
	 * @return the problem as a RoseProblem
	 */
	private RoseProblem convertProblem(AcseProblem problem) {
		if (problem != null) {
			switch (problem) {
			case ConnectionClosed:
				return RoseProblem.ConnectionClosed;
			case ConnectionFailed:
				return RoseProblem.ConnectionFailed;
			case UnknownHost:
				return RoseProblem.UnknownHost;
			case UnknownConnection:
				return RoseProblem.UnknownConnection;
			case SlaveConnection:
				return RoseProblem.SlaveConnection;
			case None:
				return RoseProblem.None;
			default:
			}
		}
		return null;
	}

	/**
	 * @see com.lorrero.proserv.mcdo.acse.AcseListener#disconnected(java.lang.String,
	 *      com.lorrero.proserv.mcdo.acse.AcseProblem)
	 */
	@Override
	public void disconnected(String name, AcseProblem problem) {
		roseListener.disconnected(name, convertProblem(problem));
	}

	/**
	 * @see com.lorrero.proserv.mcdo.rose.RoseComponent#connect(java.lang.String, java.lang.String, int,
	 *      int, com.lorrero.proserv.mcdo.asn1.Asn1Object)
	 */
	@Override
	public void connect(String name, String hostname, int port, int timeout, Asn1Object associationInformation) {
		// Parameters pass through unchanged. The outcome comes back through the connected and
		// disconnected callbacks, not through a return value.
		acseService.connect(name, hostname, port, timeout, associationInformation);
	}

	/**
	 * @see com.lorrero.proserv.mcdo.rose.RoseComponent#disconnect(java.lang.String)
	 */
	@Override
	public void disconnect(String name) {
		acseService.disconnect(name);
	}

	/**
	 * @see com.lorrero.proserv.mcdo.rose.RoseComponent#send(java.lang.String,
	 *      com.lorrero.proserv.mcdo.asn1.Asn1Object)
	 */
	@Override
	public void send(String name, Asn1Object data) {
		// Sends an already encoded Asn1Object, bypassing RoseBuilder and adding no outer tag.
		log.trace("--> send ");
		acseService.send(name, data);
	}

	/**
	 * @see com.lorrero.proserv.mcdo.rose.RoseComponent#shutdown()
	 */
	@Override
	public void shutdown() {
	}
}
