/*
 * Bridges a Rose transport and a Cmise application. Outgoing mGet, mSet, mDelete, mCreate and
 * mAction calls turn a CmiseObject into a protocol argument through the Converter and
 * CmiseBuilder, send it as a Rose invocation, and start a tick timer in Responses keyed by peer
 * name and invoke id. Incoming Rose callbacks are decoded by CmiseParser: linked replies and
 * results collect CmiseObjects in Responses, and a final result, error, reject or timeout removes
 * that entry and reports to the CmiseListener. The timeout callback advances a tick counter that
 * stamps each new request and linked reply. setRoseService and setCmiseListener must be called
 * before any traffic, because neither field has a default.
 */
package com.lorrero.proserv.mcdo.cmise;

import com.lorrero.proserv.mcdo.asn1.Asn1Object;
import com.lorrero.proserv.mcdo.cmise.protocol.ActionArgument;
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

import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class  CmiseServiceImpl implements CmiseComponent {

    /** Log. */
    private Log log = LogFactory.getLog(getClass());

    /** Tick timeout. */
    private int tickTimeout = 4;
    
    /**
     * Counts the timeout callbacks received so far. A request records this value when it is sent,
     * and timeout compares the difference against tickTimeout.
     */
    private int ticks = 0;
    
    /**
     * Sets the request timeout value in ticks.
     * 
     * @param ticks the request timeout in ticks.
     */
    @Override
    public void setRequestTimeout(int ticks) {
        // Timeout is measured in timeout callbacks, not wall time. With the default of 4, a
        // request stamped at tick 10 is reported as timed out once ticks reaches 14, since 14 - 10
        // >= 4.
        tickTimeout = ticks;
    }

    /** Cmise builder. */
    private CmiseBuilder builder = new CmiseBuilder();

    /**
     * Sets the cmise build component.
     * 
     * @param builder the cmise build component.
     */
    public void setCmiseBuilder(CmiseBuilder builder) {
        this.builder = builder;
    }

    /** Cmise parser. */
    private CmiseParser parser = new CmiseParser();
    /**
     * Carries connect, disconnect and every outgoing invocation. It has no default, so connect and
     * the m operations need it set first.
     */
    private RoseService roseService;
    /**
     * Receives alarms, results, errors and connection events. Every inbound callback dereferences
     * it, so it must be set before the Rose side delivers anything.
     */
    private CmiseListener cmiseListener;

    /**
     * Sets the cmise parser.
     * 
     * @param parser cmise parser.
     */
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

    /** Converter. */
    private Converter converter = new Converter();

    /**
     * Sets the converter.
     * 
     * @param converter the converter.
     */
    public void setConverter(Converter converter) {
        this.converter = converter;
    }

    /** Responses. */
    private Responses responses = new Responses();

    /**
     * Sets the responses.
     * 
     * @param responses the responses.
     */
    public void setResponses(Responses responses) {
        // Requests tracked by the previous instance are no longer seen by timeout or by the
        // receive callbacks after this call.
        this.responses = responses;
    }

    /**
     * Appends a Cmise object to the list identified by the peer, invoke id values.
     * Cmise objects are used to build the complete Mget response.
     * 
     * @param name the peer identifier.
     * @param invokeId the invoke identifier.
     * @param result result of an operation, asn1 format.
     */
    private void storeResponse(String name, Integer invokeId, OperationResult result) {
        // Converts the decoded result into a CmiseObject, flattening the naming path into a list
        // of attributes. It then appends the object under the peer and invoke id, so several
        // replies build one multi-object answer.
        CmiseObject object = new CmiseObject();
        object.setObjectClass(result.getObjectClass());
        object.setObjectInstance(converter.convertDistinguishedName(result.getObjectInstance()));
        object.setObjectAttributes(converter.convertAttributeList(result.getAttributeList()));
        responses.storeResponse(name, invokeId, object);
    }

    /*
     * @see com.lorrero.proserv.mcdo.rose.RoseListener#receivedRoiv(java.lang.String, java.lang.Integer, java.lang.Integer, com.lorrero.proserv.mcdo.asn1.Asn1Object, com.lorrero.proserv.mcdo.asn1.Asn1Object)
     */
    @Override
    public void receivedRoiv(String name, Integer invokeId, Integer linkId, Asn1Object operationValue, 
            Asn1Object argument) {
        log.trace("--> receivedRoiv ");

        // A null OperationValue means the operation code could not be decoded; only the final else
        // branch handles that case.
        OperationValue ov = parser.parseOperationValue(operationValue);

        if (ov != null) {
            switch (ov) {
            case EventReport :
                /*
                 * Parses the operation argument and transmits result to Cmise
                 * application.
                 */
                EventReportArgument eventReport = parser.parseEventReportArgument(argument);

                if (eventReport != null) {
                    // Event reports are not stored in Responses. They go straight to the listener
                    // as an alarm with the event type and time, together with the invoke id of
                    // this invocation.
                    CmiseObject object = new CmiseObject();
                    object.setObjectClass(eventReport.getObjectClass());
                    object.setObjectInstance(converter.convertDistinguishedName(eventReport.getObjectInstance()));
                    cmiseListener.alarm(name, invokeId, object, eventReport.getEventType(), eventReport.getTime());
                } else {
                    log.debug("Roiv: failed to parse argument on " + name + ": invokeId=" + invokeId + ", linkId=" + linkId + ", operation=" + ov);
                }
                break;
            case LinkedReply :
                LinkedReplyArgument linkedReply = parser.parseLinkedReplyArgument(argument);
                if (linkedReply != null) {
                    // Only the OperationResult choice of a linked reply is kept. It is stored
                    // under linkId, the invoke id of the original request, not under this reply's
                    // own invokeId.
                    switch (linkedReply.getChoice()) {
                    case OperationResult :
                        storeResponse(name, linkId, linkedReply.getOperationResult());
                        // Restamping with the current tick stops a long multi-reply answer from
                        // timing out while replies are still arriving. If no timer exists for that
                        // request, the update is ignored, but the object stays stored.
                        responses.updateResponses(name, linkId, ticks);
                        break;
                    default :
                        log.debug("Roiv: Not accepted linked reply type one " + name + ": invokeId=" + invokeId + ", linkId=" + linkId + ", operation=" + ov + ", tag=" + argument.getTag()); 
                    }
                } else {
                    log.debug("Roiv: failed to parse argument on " + name + ": invokeId=" + invokeId + ", linkId=" + linkId + ", operation=" + ov);
                }
                break;
            default :
                // Any other operation invoked by the peer is logged and otherwise ignored; no
                // reply is sent from here.
                log.debug("Roiv: Not accepted invocation on " + name + ": invokeId=" + invokeId + ", linkId=" + linkId + ", operation=" + ov);
                break;
            }
        } else {
            log.debug("Roiv: Failed to parse OperationValue on " + name + ": invokeId=" + invokeId);
        }
    }

    /*
     * Advances the tick counter and reports outdated requests as timed out.
     */
    @Override
    public void timeout(String timeoutName, Object context) {
        // Each callback counts as one tick. The counter is incremented before the check, so stamps
        // are measured against the new value.
        ticks++;
        // Returns the peers and invoke ids whose stamp is at least tickTimeout ticks old, in a
        // newly built map. Removing entries inside the loop below therefore does not disturb this
        // iteration.
        Map<String, List<Integer>> candidates = responses.getOutdatedResponses(ticks, tickTimeout);
        for(Map.Entry<String, List<Integer>> e : candidates.entrySet()) {
            String name = e.getKey();
            for(Integer invokeId : e.getValue()) {
                cmiseListener.error(name, invokeId, new CmiseError().setProblem(CmiseProblem.Timeout));
                // Removal drops both the timer and any objects already gathered from linked
                // replies, so a final result arriving later for this id hands the listener null.
                responses.removeResponses(name, invokeId);
            }
        }
    }
    
    /*
     * @see com.lorrero.proserv.mcdo.rose.RoseListener#receivedRors(java.lang.String, java.lang.Integer, com.lorrero.proserv.mcdo.asn1.Asn1Object, com.lorrero.proserv.mcdo.asn1.Asn1Object)
     */
    @Override
    public void receivedRors(String name, Integer invokeId, Asn1Object operationValue, Asn1Object data) {

        log.trace("--> receivedRors ");

        // Whatever happens while decoding, the method ends by giving the listener every object
        // collected for this invoke id and clearing its timer. An unrecognised or undecodable
        // result still closes the request.
        OperationValue ov = parser.parseOperationValue(operationValue);

        if (ov != null) {
            switch (ov) {
            case Get :
            case SetConfirmed :
            case ActionConfirmed :
            case Create :
            case Delete:
                // A final result may carry no data. In that case nothing is stored, and only
                // objects from earlier linked replies, if any, are returned.
                if (data != null) {
                    OperationResult result = parser.parseOperationResult(data);
                    if (result != null) {
                        /*
                         * Parses the operation result and appends the Cmise
                         * object to the list of other Cmise objects already
                         * received.
                         */
                        storeResponse(name, invokeId, result);
                    } else {
                        log.debug("Result: Failed to parse OperationResult on " + name + ": invokeId=" + invokeId);
                    }
                }
                break;
            default :
                log.debug("Rors: result not processed on " + name + ": invokeId= " + invokeId + ", operation=" + ov);
                break;
            }
        } else {
            log.debug("Rors: Failed to parse OperationValue on " + name + ": invokeId=" + invokeId);
        }
        
        /*
         * Returns the result of an operation back to Cmise application.
         */
        cmiseListener.result(name, invokeId, responses.removeResponses(name, invokeId));
    }

    /*
     * @see com.lorrero.proserv.mcdo.rose.RoseListener#receivedRoer(java.lang.String, java.lang.Integer, com.lorrero.proserv.mcdo.asn1.Asn1Object, com.lorrero.proserv.mcdo.asn1.Asn1Object)
     */
    @Override
    public void receivedRoer(String name, Integer invokeId, Asn1Object errorValue, Asn1Object parameter) {

        log.trace("--> receivedRoer ");

        // The decoded error code selects which parameter decoder runs. A null problem skips all
        // decoding, and the listener receives a null error.
        CmiseProblem problem = parser.parseErrorValue(errorValue);
        CmiseError error = null;
        log.warn("receivedRoer, problem=" + problem);
        if (problem != null) {
            error = new CmiseError();
            error.setProblem(problem);
            switch (problem) {
            case ClassInstanceConflict :
                error.setObjectClass(parser.parseObjectClass(parameter));
                break;
            case DuplicateManagedObjectInstance :
                error.setObjectInstance(converter.convertDistinguishedName(parser.parseObjectInstance(parameter)));
                break;
            case InvalidArgumentValue :
                error.setActionType(parser.parseInvalidArgumentValue(parameter));
                break;
            case InvalidAttributeValue :
                error.setAttribute(converter.convertAttribute(parser.parseAttribute(parameter)));
                break;
            case InvalidObjectInstance :
                error.setObjectInstance(converter.convertDistinguishedName(parser.parseObjectInstance(parameter)));
                break;
            case MissingAttributeValue :
                List<Integer> missingAttributes = parser.parseAttributeIdList(parameter);
                error.setAttributeList(converter.convertAttributeIdList(missingAttributes));
                break;
            case NoSuchAction :
                // In these two cases the parser fills the error and returns it, and the returned
                // instance replaces the one built above.
                error = parser.parseNoSuchAction(error, parameter);
                break;
            case NoSuchArgument :
                error = parser.parseNoSuchArgument(error, parameter);
                break;
            case NoSuchAttribute :
                error.setAttribute(converter.convertAttributeId(parser.parseAttributeId(parameter)));
                break;
            // The parameter is read directly as an integer, with no parser. A missing parameter
            // leaves the invoke id null.
            case NoSuchInvokeId :
                /*
                 * Sets the missing invoke id.
                 */
                error.setInvokeId(parameter != null ? parameter.getInteger() : null);
                break;
            case NoSuchObjectClass :
                error.setObjectClass(parser.parseObjectClass(parameter));
                break;
            case NoSuchObjectInstance :
                error.setObjectInstance(converter.convertDistinguishedName(parser.parseObjectInstance(parameter)));
                break;
            case NoSuchReferenceObject :
                error.setObjectInstance(converter.convertDistinguishedName(parser.parseObjectInstance(parameter)));
                break;
            case ProcessingFailure :
                ProcessingFailure pf = parser.parseProcessingFailure(parameter);
                // If the ProcessingFailure parameter fails to decode, only the problem code is set
                // on the error.
                if (pf != null) {
                    error.setObjectClass(pf.getObjectClass());
                    error.setObjectInstance(converter.convertDistinguishedName(pf.getObjectInstance()));
                    error.setAttributeList(converter.convertAttributeList(pf.getAttributeList()));
                }
                break;
            // The remaining problem codes carry no parameter detail beyond the code itself.
            default :
                break;
            }
        }
        // The listener is notified before the timer and collected objects are discarded, so any
        // partial linked replies are dropped rather than delivered with the error.
        cmiseListener.error(name, invokeId, error);
        responses.removeResponses(name, invokeId);
    }

    /*
     * @see com.lorrero.proserv.mcdo.rose.RoseListener#receivedRorj(java.lang.String, java.lang.Integer, com.lorrero.proserv.mcdo.rose.RoseProblem)
     */
    @Override
    public void receivedRorj(String name, Integer invokeId, RoseProblem problem) {
        log.trace("--> receivedRorj ");
        // A Rose-level reject has no Cmise detail, so the Rose problem travels as text in the
        // message. String.valueOf turns a null problem into the text "null".
        cmiseListener.error(name, invokeId, new CmiseError().setProblem(CmiseProblem.RoseProblem).setMessage(String.valueOf(problem)));
        responses.removeResponses(name, invokeId);
    }

    /*
     * @see com.lorrero.proserv.mcdo.rose.RoseListener#connected(java.lang.String, java.lang.String)
     */
    @Override
    public void connected(String name, String eventsRoutingDiscriminatorId) {
        cmiseListener.connected(name, eventsRoutingDiscriminatorId);
    }

    /*
     * @see com.lorrero.proserv.mcdo.rose.RoseListener#disconnected(java.lang.String, com.lorrero.proserv.mcdo.rose.RoseProblem)
     */
    @Override
    public void disconnected(String name, RoseProblem problem) {
        // All pending requests for this peer are forgotten, so none of them will later be reported
        // as timed out or returned with partial results.
        responses.clearResponses(name);
        cmiseListener.disconnected(name, converter.convertProblem(problem));
    }

    /**
     * 
     * Connects to a REL agent in order to use Rose Services.
     * 
     * @param hostname hostname or IPv4 of the REL agent.
     * @param port TCP port of the Rose Service on the REL agent.
     * @param timeout TCP connection timeout value.
     */
    @Override
    public void connect(String name, String hostname, int port, int timeout) {
        
        /*
         * Builds the UserInfo Cmise Component.
         */
        UserInfo ui = new UserInfo();
        // Builds the negotiation data sent with the connection: protocol version 2 plus the
        // multiple object selection, filter, multiple reply and cancel get functional units.
        ui.setProtocolVersion(new ProtocolVersion().setVersion2(true));
        ui.setFunctionalUnits(
                new FunctionalUnits()
                .setMultipleObjectSelection   (true)
                .setFilter                    (true)
                .setMultipleReply             (true)
                .setCancelGet                 (true));
        
        // The encoded UserInfo is wrapped in an External tagged with a fixed object identifier.
        // The encoded External is what Rose carries as the connection's user data.
        External external = new External();
        external.setObjectId(new int[] { 2, 9, 1, 0, 1 });
        external.setValue(builder.build(ui));
        
        roseService.connect(name, hostname, port, timeout, builder.build(external));
    }

    /**
     * Disconnects an application from the REL agent.
     */
    @Override
    public void disconnect(String name) {
        roseService.disconnect(name);
    }

    /*
     * @see com.lorrero.proserv.mcdo.cmise.CmiseComponent#mGet(java.lang.String, java.lang.Integer, com.lorrero.proserv.mcdo.cmise.CmiseObject, com.lorrero.proserv.mcdo.asn1.Asn1Object)
     */
    @Override
    public void mGet(String name, Integer invokeId, CmiseObject cmiseObject, Asn1Object cmiseFilter) {
        
        log.trace("--> mGet ");
        
        GetArgument argument = new GetArgument();

        // A null object still sends a Get with an otherwise empty argument and still starts a
        // timer.
        if (cmiseObject != null) {
            argument.setObjectClass(cmiseObject.getObjectClass());
            argument.setObjectInstance(converter.convertDistinguishedName(cmiseObject.getObjectInstance()));
            argument.setAttributeIdList(converter.convertCmiseAttributeIdList(cmiseObject.getObjectAttributes()));
            argument.setFilter(cmiseFilter);
        } else {
            log.warn("mGet, cmiseObject=null.");
        }

        roseService.sendRoiv(name, invokeId, null, 
                builder.build(OperationValue.Get), 
                builder.build(argument));
        
        // The timer is stamped with the current tick. From then on, linked replies restamp it, and
        // a final result, error or timeout removes it.
        responses.createResponses(name, invokeId, ticks);
    }

    /*
     * @see com.lorrero.proserv.mcdo.cmise.CmiseComponent#mSet(java.lang.String, java.lang.Integer, com.lorrero.proserv.mcdo.cmise.CmiseObject, com.lorrero.proserv.mcdo.asn1.Asn1Object)
     */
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
        
        Asn1Object asn1Argument = builder.build(argument);
        
        // Unlike the other operations, mSet checks the encoded argument. If building fails,
        // nothing is sent, no timer starts, and the listener gets a generic CmiseProblem error at
        // once.
        if (asn1Argument != null) {
            roseService.sendRoiv(name, invokeId, null, 
                    builder.build(OperationValue.SetConfirmed), 
                    asn1Argument);
            responses.createResponses(name, invokeId, ticks);
        } else {
            log.warn("mSet, asn1Argument=null : generates a CmiseProblem.");
            CmiseError cmiseError = new CmiseError();
            cmiseError.setProblem(CmiseProblem.CmiseProblem);
            cmiseListener.error(name, invokeId, cmiseError);
        }
    }

    /*
     * @see com.lorrero.proserv.mcdo.cmise.CmiseComponent#mDelete(java.lang.String, java.lang.Integer, com.lorrero.proserv.mcdo.cmise.CmiseObject, com.lorrero.proserv.mcdo.asn1.Asn1Object)
     */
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
        
        roseService.sendRoiv(name, invokeId, null, 
                builder.build(OperationValue.Delete), 
                builder.build(argument));
        
        responses.createResponses(name, invokeId, ticks);
    }

    /*
     * @see com.lorrero.proserv.mcdo.cmise.CmiseComponent#mCreate(java.lang.String, java.lang.Integer, com.lorrero.proserv.mcdo.cmise.CmiseObject)
     */
    @Override
    public void mCreate(String name, Integer invokeId, CmiseObject cmiseObject) {
        
        log.trace("--> mCreate ");

        CreateArgument argument = new CreateArgument();
        
        if (cmiseObject != null) {
            argument.setObjectClass(cmiseObject.getObjectClass());
            argument.setObjectInstance(converter.convertDistinguishedName(cmiseObject.getObjectInstance()));
            // Create sends full attribute values, whereas Get sends only attribute ids and Set
            // sends modifications.
            argument.setAttributeList(converter.convertCmiseAttributeList(cmiseObject.getObjectAttributes()));
        } else {
            log.warn("mCreate, cmiseObject=null.");
        }
        
        roseService.sendRoiv(name, invokeId, null, 
                builder.build(OperationValue.Create),
                builder.build(argument));

        responses.createResponses(name, invokeId, ticks);
    }

    /*
     * @see com.lorrero.proserv.mcdo.cmise.CmiseComponent#mAction(java.lang.String, java.lang.Integer, java.lang.Integer, com.lorrero.proserv.mcdo.cmise.CmiseObject, com.lorrero.proserv.mcdo.asn1.Asn1Object)
     */
    @Override
    public void mAction(String name, Integer invokeId, Integer actionType, CmiseObject cmiseObject, Asn1Object cmiseFilter) {
        
        log.trace("--> mAction ");

        ActionArgument argument = new ActionArgument();
        
        // A missing actionType or object leaves the argument empty, yet the ActionConfirmed
        // invocation is still sent and timed.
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
        
        roseService.sendRoiv(name, invokeId, null, 
                builder.build(OperationValue.ActionConfirmed),
                builder.build(argument));
        
        responses.createResponses(name, invokeId, ticks);
    }

    /**
     * Performs no work; pending timers and collected responses are left as they are.
     */
    @Override
    public void shutdown() {
    }
}
