/*
 * Bridges CMISE management operations onto a ROSE transport. The m* methods turn a CmiseObject
 * into a protocol argument, send it through RoseService as an invocation and register a pending
 * entry in Responses, stamped with the current tick. Incoming invocations, results, errors and
 * rejects arrive through the received* callbacks. CmiseParser parses them, Converter converts
 * them, and the outcome is reported to CmiseListener. Linked replies and the final result are
 * collected per connection name and invoke id, and are handed over together when the result
 * arrives. timeout advances a tick counter and fails every request that Responses reports as
 * outdated. roseService and cmiseListener have no default, so their setters must be called before
 * any operation or callback.
 */
package com.lorrero.proserv.mcdo.cmise;

import com.lorrero.proserv.mcdo.asn1.Asn1Object;
import com.lorrero.proserv.mcdo.cmise.protocol.ActionArgument;
import com.lorrero.proserv.mcdo.cmise.protocol.Attribute;
import com.lorrero.proserv.mcdo.cmise.protocol.CreateArgument;
import com.lorrero.proserv.mcdo.cmise.protocol.DeleteArgument;
import com.lorrero.proserv.mcdo.cmise.protocol.EventReportArgument;
import com.lorrero.proserv.mcdo.cmise.protocol.External;
import com.lorrero.proserv.mcdo.cmise.protocol.FunctionalUnits;
import com.lorrero.proserv.mcdo.cmise.protocol.GetArgument;
import com.lorrero.proserv.mcdo.cmise.protocol.LinkedReplyArgument;
import com.lorrero.proserv.mcdo.cmise.protocol.OperationResult;
import com.lorrero.proserv.mcdo.cmise.protocol.OperationValue;
import com.lorrero.proserv.mcdo.cmise.protocol.ProcessingFailure;
import com.lorrero.proserv.mcdo.cmise.protocol.ProtocolVersion;
import com.lorrero.proserv.mcdo.cmise.protocol.SetArgument;
import com.lorrero.proserv.mcdo.cmise.protocol.UserInfo;
import com.lorrero.proserv.mcdo.rose.RoseProblem;
import com.lorrero.proserv.mcdo.rose.RoseService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class CmiseServiceImpl implements CmiseComponent {

	private Logger log = LogManager.getLogger(this.getClass());
	/**
	 * Number of ticks a pending request may wait. It is passed with the current tick to
	 * getOutdatedResponses, defaults to 4 and is replaced by setRequestTimeout.
	 */
	private int tickTimeout = 4;
	/**
	 * Counts timeout callbacks and serves as a logical clock for stamping pending entries, so a
	 * request's age is measured in ticks rather than wall time.
	 */
	private int ticks = 0;

	@Override
	public void setRequestTimeout(int ticks) {
		tickTimeout = ticks;
	}

	private CmiseBuilder builder = new CmiseBuilder();

	public void setCmiseBuilder(CmiseBuilder builder) {
		this.builder = builder;
	}

	private CmiseParser parser = new CmiseParser();
	private RoseService roseService;
	private CmiseListener cmiseListener;

	public void setCmiseParser(CmiseParser parser) {
		this.parser = parser;
	}

	@Override
	public void setRoseService(RoseService roseService) {
		this.roseService = roseService;
	}

	@Override
	public void setCmiseListener(CmiseListener cmiseListener) {
		this.cmiseListener = cmiseListener;
	}

	private Converter converter = new Converter();

	public void setConverter(Converter converter) {
		this.converter = converter;
	}

	private Responses responses = new Responses();

	public void setResponses(Responses responses) {
		this.responses = responses;
	}


	/**
	 * Adds one converted result to the responses kept under name and invokeId. Linked replies and
	 * the final result therefore accumulate until receivedRors removes them all at once; an error
	 * or a reject drops them.
	 */
	private void storeResponse(String name, Integer invokeId, OperationResult result) {
		CmiseObject object = new CmiseObject();
		object.setObjectClass(result.getObjectClass());
		// The protocol instance path is flattened back into a list of id/value attributes for the
		// listener.
		object.setObjectInstance(converter.convertDistinguishedName(result.getObjectInstance()));
		object.setObjectAttributes(converter.convertAttributeList(result.getAttributeList()));
		responses.storeResponse(name, invokeId, object);
	}
	
	/**
	 * Handles an invocation from the peer. Event reports go straight to the listener's alarm. A
	 * linked reply carrying an operation result is added to the pending entry of the request it
	 * answers. That entry is keyed by linkId, which names the original request, not by this
	 * invocation's own invokeId. Other reply choices, other operations and parse failures are only
	 * logged.
	 */
	@Override
	public void receivedRoiv(String name, Integer invokeId, Integer linkId, Asn1Object operationValue,
			Asn1Object argument) {
		log.trace("--> receivedRoiv ");
		OperationValue ov = parser.parseOperationValue(operationValue);
		if (ov != null) {
			switch (ov) {
			case EventReport:
				EventReportArgument eventReport = parser.parseEventReportArgument(argument);
				if (eventReport != null) {
					CmiseObject object = new CmiseObject();
					object.setObjectClass(eventReport.getObjectClass());
					object.setObjectInstance(converter.convertDistinguishedName(eventReport.getObjectInstance()));
					// The object carries only class and instance; event type and time are passed
					// as separate arguments, and no pending entry is involved.
					cmiseListener.alarm(name, invokeId, object, eventReport.getEventType(), eventReport.getTime());
				} else {
					log.debug("Roiv: failed to parse argument on " + name + ": invokeId=" + invokeId + ", linkId="
							+ linkId + ", operation=" + ov);
				}
				break;

			case LinkedReply:
				LinkedReplyArgument linkedReply = parser.parseLinkedReplyArgument(argument);
				if (linkedReply != null) {
					switch (linkedReply.getChoice()) {
					case OperationResult:
						storeResponse(name, linkId, linkedReply.getOperationResult());
						// Passes the current tick for the linkId entry, so Responses can take this
						// activity into account when deciding what is outdated.
						responses.updateResponses(name, linkId, ticks);
						break;
					default:
						log.debug("Roiv: Not accepted linked reply type one " + name + ": invokeId=" + invokeId + ", linkId="
								+ linkId + ", operation=" + ov + ", tag="+ argument.getTag());
					}
				} else {
					log.debug("Roiv: failed to parse argument on " + name + ": invokeId=" + invokeId + ", linkId="
							+ linkId + ", operation=" + ov);
				}
				break;

			default:
				log.debug("Roiv: Not accepted invocation on " + name + ": invokeId=" + invokeId + ", linkId=" + linkId
						+ ", operation=" + ov);
			}
		} else {
			log.debug("Roiv: Failed to parse OperationValue on " + name + ": invokeId=" + invokeId);
		}
	}

	@Override
	public void timeout(String timeoutName, Object context) {
		// Every timeout callback counts as one tick whatever its timeoutName or context, so the
		// timeout length in real time depends on how often the caller fires it.
		ticks++;
		Map<String, List<Integer>> candidates = responses.getOutdatedResponses(ticks, tickTimeout);
		for (Map.Entry<String, List<Integer>> e : candidates.entrySet()) {
			String name = e.getKey();
			for (Integer invokeId : e.getValue()) {
				// Each outdated request gets a Timeout error and its collected replies are
				// dropped.
				cmiseListener.error(name, invokeId, new CmiseError().setProblem(CmiseProblem.Timeout));
				responses.removeResponses(name, invokeId);
			}
		}
	}

	/**
	 * Final result of a request. Confirmed Create, Delete, Get, Set and Action results that carry
	 * data are parsed and added to the stored replies; anything else is only logged.
	 */
	@Override
	public void receivedRors(String name, Integer invokeId, Asn1Object operationValue, Asn1Object data) {
		log.trace("--> receivedRors ");
		OperationValue ov = parser.parseOperationValue(operationValue);
		if (ov != null) {
			switch (ov) {
			case Create:
			case Delete:
			case Get:
			case SetConfirmed:
			case ActionConfirmed:
				if (data != null) {
					OperationResult result = parser.parseOperationResult(data);
					if (result != null) {
						storeResponse(name, invokeId, result);
					} else {
						log.debug("Result: Failed to parse OperationResult on " + name + ": invokeId=" + invokeId);
					}
				}
				break;

			default:
				log.debug("Rors: result not processed on " + name + ": invokeId= " + invokeId + ", operation=" + ov);
			}
		} else {
			log.debug("Rors: Failed to parse OperationValue on " + name + ": invokeId=" + invokeId);
		}

		// Reached on every path, including parse failures and unhandled operations. The listener
		// gets whatever linked replies and final result were collected, and the pending entry is
		// removed at the same time.
		cmiseListener.result(name, invokeId, responses.removeResponses(name, invokeId));
	}

	/**
	 * Maps the error value to a CmiseProblem and decodes the parameter according to that problem,
	 * filling the matching field of the CmiseError. If the error value cannot be parsed, the
	 * listener receives a null error.
	 */
	@Override
	public void receivedRoer(String name, Integer invokeId, Asn1Object errorValue, Asn1Object parameter) {
		log.trace("--> receivedRoer ");
		CmiseProblem problem = parser.parseErrorValue(errorValue);
		CmiseError error = null;
		log.warn("receivedRoer, problem=" + problem);
		if (problem != null) {
			error = new CmiseError().setProblem(problem);
			switch (problem) {
			case ClassInstanceConflict:
				error.setObjectClass(parser.parseObjectClass(parameter));
				break;
			case DuplicateManagedObjectInstance:
				error.setObjectInstance(converter.convertDistinguishedName(parser.parseObjectInstance(parameter)));
				break;
			case InvalidArgumentValue:
				error.setActionType(parser.parseInvalidArgumentValue(parameter));
				break;
			case InvalidAttributeValue:
				error.setAttribute(converter.convertAttribute(parser.parseAttribute(parameter)));
				break;
			case InvalidObjectInstance:
				error.setObjectInstance(converter.convertDistinguishedName(parser.parseObjectInstance(parameter)));
				break;
			case MissingAttributeValue:
				error.setAttributeList(converter.convertAttributeIdList(parser.parseAttributeIdList(parameter)));
				break;
			case NoSuchAction:
				// For NoSuchAction and NoSuchArgument the parser fills the error itself, and the
				// object it returns replaces the one built here.
				error = parser.parseNoSuchAction(error, parameter);
				break;
			case NoSuchArgument:
				error = parser.parseNoSuchArgument(error, parameter);
				break;
			case NoSuchAttribute:
				error.setAttribute(converter.convertAttributeId(parser.parseAttributeId(parameter)));
				break;
			case NoSuchInvokeId:
				// The NoSuchInvokeId parameter is read directly as an integer without the parser;
				// a missing parameter leaves the invoke id null.
				error.setInvokeId(parameter != null ? parameter.getInteger():null);
				break;
			case NoSuchObjectClass:
				error.setObjectClass(parser.parseObjectClass(parameter));
				break;
			case NoSuchObjectInstance:
				error.setObjectInstance(converter.convertDistinguishedName(parser.parseObjectInstance(parameter)));
				break;
			case NoSuchReferenceObject:
				error.setObjectInstance(converter.convertDistinguishedName(parser.parseObjectInstance(parameter)));
				break;
			case ProcessingFailure:
				ProcessingFailure pf = parser.parseProcessingFailure(parameter);
				if (pf != null) {
					error.setObjectClass(pf.getObjectClass());
					error.setObjectInstance(converter.convertDistinguishedName(pf.getObjectInstance()));
					error.setAttributeList(converter.convertAttributeList(pf.getAttributeList()));
				}
				break;
			// Other problems leave the error holding only the problem.
			default:
			}
		}

		// Pending replies are dropped before the listener is told, so an error ends the request
		// and any linked replies already collected are discarded.
		responses.removeResponses(name, invokeId);
		cmiseListener.error(name, invokeId, error);
	}

	@Override
	public void receivedRorj(String name, Integer invokeId, RoseProblem problem) {
		log.trace("--> receivedRorj ");
		// A reject also ends the request; the ROSE problem survives only as text in the message.
		responses.removeResponses(name, invokeId);
		cmiseListener.error(name, invokeId,
				new CmiseError().setProblem(CmiseProblem.RoseProblem).setMessage(String.valueOf(problem)));
	}

	@Override
	public void connected(String name, String eventsRoutingDiscriminatorId) {
		cmiseListener.connected(name, eventsRoutingDiscriminatorId);
	}

	@Override
	public void disconnected(String name, RoseProblem problem) {
		// Clears every pending request of the connection without reporting each one, so no Timeout
		// error follows for them later.
		responses.clearResponses(name);
		cmiseListener.disconnected(name, converter.convertProblem(problem));
	}

	/**
	 * Builds the association user information: protocol version 2, plus the multiple object
	 * selection, filter, multiple reply and cancel-get functional units. This is encoded, wrapped
	 * in an External with a fixed object identifier, encoded again, and passed to
	 * RoseService.connect as the connection's user data.
	 */
	@Override
	public void connect(String name, String hostname, int port, int timeout) {
		UserInfo ui = new UserInfo();

		ui.setProtocolVersion(new ProtocolVersion().setVersion2(true));
		ui.setFunctionalUnits(new FunctionalUnits().setMultipleObjectSelection(true).setFilter(true).setMultipleReply(true).setCancelGet(true));

		External external = new External();
		external.setObjectId(new int[] { 2, 9, 1, 0, 1 });
		external.setValue(builder.build(ui));

		roseService.connect(name, hostname, port, timeout, builder.build(external));
	}

	@Override
	public void disconnect(String name) {
		roseService.disconnect(name);
	}

	@Override
	public void mGet(String name, Integer invokeId, CmiseObject cmiseObject, Asn1Object cmiseFilter) {
		log.trace("--> mGet ");
		GetArgument argument = new GetArgument();
		if (cmiseObject != null) {

			argument.setObjectClass(cmiseObject.getObjectClass());
			argument.setObjectInstance(converter.convertDistinguishedName(cmiseObject.getObjectInstance()));
			argument.setAttributeIdList(converter.convertCmiseAttributeIdList(cmiseObject.getObjectAttributes()));
			argument.setFilter(cmiseFilter);
		} else {
			log.warn("mGet, cmiseObject=null.");
		}
		// The pending entry is created with the current tick, which is the starting point for
		// timeout detection of this invoke id.
		roseService.sendRoiv(name, invokeId, null, builder.build(OperationValue.Get), builder.build(argument));
		responses.createResponses(name, invokeId, ticks);
	}

	@Override
	public void mSet(String name, Integer invokeId, CmiseObject cmiseObject, Asn1Object cmiseFilter) {
		log.trace("--> mSet ");
		SetArgument argument = new SetArgument();
		if (cmiseObject != null) {

			argument.setObjectClass(cmiseObject.getObjectClass());
			argument.setObjectInstance(converter.convertDistinguishedName(cmiseObject.getObjectInstance()));
			argument.setModificationList(converter.convertModificationList(cmiseObject.getObjectAttributes()));
			argument.setFilter(cmiseFilter);
		} else {
			log.warn("mSet, cmiseObject=null.");
		}
		// Only mSet checks its encoding. When the encoding is null nothing is sent and no pending
		// entry is created; instead the caller gets a generic CmiseProblem error through the
		// listener.
		Asn1Object asn1Argument = builder.build(argument);
		if (asn1Argument!=null) {
			roseService.sendRoiv(name, invokeId, null, builder.build(OperationValue.SetConfirmed),
					asn1Argument);
			responses.createResponses(name, invokeId, ticks);
		} else {
			log.warn("mSet, asn1Argument=null : generates a CmiseProblem.");
			CmiseError  cmiseError = new CmiseError();
			cmiseError.setProblem(CmiseProblem.CmiseProblem);
			cmiseListener.error(name, invokeId, cmiseError);
		}
	}

	@Override
	public void mDelete(String name, Integer invokeId, CmiseObject cmiseObject, Asn1Object cmiseFilter) {
		log.trace("--> mDelete ");
		DeleteArgument argument = new DeleteArgument();
		if (cmiseObject != null) {

			argument.setObjectClass(cmiseObject.getObjectClass());
			argument.setObjectInstance(converter.convertDistinguishedName(cmiseObject.getObjectInstance()));
			argument.setFilter(cmiseFilter);
		} else {
			log.warn("mDelete, cmiseObject=null.");
		}
		roseService.sendRoiv(name, invokeId, null, builder.build(OperationValue.Delete), builder.build(argument));
		responses.createResponses(name, invokeId, ticks);
	}

	@Override
	public void mCreate(String name, Integer invokeId, CmiseObject cmiseObject) {
		log.trace("--> mCreate ");
		CreateArgument argument = new CreateArgument();
		if (cmiseObject != null) {
			argument.setObjectClass(cmiseObject.getObjectClass());
			argument.setObjectInstance(converter.convertDistinguishedName(cmiseObject.getObjectInstance()));
			argument.setAttributeList(converter.convertCmiseAttributeList(cmiseObject.getObjectAttributes()));
			
			
			// For these two object classes one attribute id is filtered out of the create list:
			// every attribute with id 6 for the first class, and every attribute with id 160 for
			// the second. All other classes keep their list unchanged.
			if (cmiseObject.getObjectClass().equals(890125)) {
				//  workaround OXE error for release <12.3
				log.warn("Remove last attribute - Event_Filter - of object 890125 - eventForwardingDiscriminator -  workaround OXE error for release <12.3");
				List<Attribute> customList = new ArrayList<>();
				for(Attribute attr : argument.getAttributeList()) {
					if (attr.getAttributeId()!=6) customList.add(attr);
				}
				argument.setAttributeList(customList);
				
			} else if (cmiseObject.getObjectClass().equals(890048)) {
				//  workaround OXE error for release <12.3
				log.warn("Remove last attribute - profileType - of object 890048 - Subscriber -  workaround OXE error for release <12.3");
				List<Attribute> customList = new ArrayList<>();
				for(Attribute attr : argument.getAttributeList()) {
					if (attr.getAttributeId()!=160) customList.add(attr);
				}
				argument.setAttributeList(customList);
				
				
			}

		} else {
			log.warn("mCreate, cmiseObject=null.");
		}
		roseService.sendRoiv(name, invokeId, null, builder.build(OperationValue.Create), builder.build(argument));
		responses.createResponses(name, invokeId, ticks);
	}

	@Override
	public void mAction(String name, Integer invokeId, Integer actionType, CmiseObject cmiseObject, Asn1Object cmiseFilter) {
		log.trace("--> mAction ");
		ActionArgument argument = new ActionArgument();
		// When actionType or cmiseObject is null, only a warning is logged and the resulting
		// argument is still encoded and sent.
		if (actionType != null) {
			if (cmiseObject != null) {

				argument.setObjectClass(cmiseObject.getObjectClass());
				argument.setObjectInstance(converter.convertDistinguishedName(cmiseObject.getObjectInstance()));
				argument.setActionType(actionType);
				argument.setFilter(cmiseFilter);
			} else {
				log.warn("mAction, cmiseObject=null.");
			}
		} else {
			log.warn("mAction, actionType=null.");
		}
		roseService.sendRoiv(name, invokeId, null, builder.build(OperationValue.ActionConfirmed), builder.build(argument));
		responses.createResponses(name, invokeId, ticks);
	}

	@Override
	public void shutdown() {
	}

}
