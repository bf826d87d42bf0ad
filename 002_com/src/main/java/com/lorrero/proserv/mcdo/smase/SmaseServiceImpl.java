package com.lorrero.proserv.mcdo.smase;

import com.lorrero.proserv.mcdo.asn1.Asn1Object;
import com.lorrero.proserv.mcdo.cmise.CmiseError;
import com.lorrero.proserv.mcdo.cmise.CmiseObject;
import com.lorrero.proserv.mcdo.cmise.CmiseProblem;
import com.lorrero.proserv.mcdo.cmise.CmiseService;
import com.lorrero.proserv.mcdo.mib.MibBase;
import com.lorrero.proserv.mcdo.mib.MibService;

import java.io.InputStream;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * This is the implementation of the SmaseService. It is responsible of the following actions while it is dealing
 * with the {@link SmaseListener} :
 * <ul>
 * <li>Build the {@link CmiseObject} from a {@link SmaseObject}</li>
 * <li>Build the {@link Asn1Object} to be used as filter of the request from a {@link SmaseFilter}</li>
 * <li>Parse the received {@link List} of {@link CmiseObject}</li>
 * <li>Parse the received {@link CmiseObject}</li>
 * <li>Parse the received {@link CmiseProblem}</li>
 * <li>Simple delegation to the {@link CmiseService} and vice versa of the methods calls</li>
 * </ul>
 *
 * @see SmaseListener
 * @see SmaseConfigurationListener
 */
public class SmaseServiceImpl implements SmaseComponent {
    private Logger log = LogManager.getLogger(getClass());

    /**
     * These four collaborators stay null until their setters run, and every method dereferences
     * them without a check. All of them must therefore be injected before the first request or
     * callback arrives.
     */
    private SmaseListener smaseListener;
    private SmaseConfigurationListener smaseConfigurationListener;
    private CmiseService cmiseService;
    private MibService mibService;
    private SmaseBuilder smaseBuilder;
    private SmaseParser smaseParser;
    private SmaseContext smaseContext;

    private Converter converter;

    /**
     * Initializes all the attributes of the class as well as the {@link Converter} Object.
     */
    public SmaseServiceImpl() {
        // Builder, parser and context get working defaults here, so their setters are needed only
        // to replace them. The listeners and services get no default.
        smaseBuilder = new SmaseBuilder();
        smaseParser = new SmaseParser();
        smaseContext = new SmaseContext();
        converter = new Converter();
    }

    /**
     * Sets the SmaseListener.
     * Calling any of the the other Smase or Mib interfaces will trigger a callback to this interface.
     * For further details, please refer to the documentation of {@link SmaseListener}.
     *
     * @param smaseListener the given SmaseListener.
     * @see SmaseListener
     */
    @Override
    public void setSmaseListener(SmaseListener smaseListener) {
        this.smaseListener = smaseListener;
    }

    /**
     * Sets the SmaseConfigurationListener.
     * Calling any of the the Mib interfaces will trigger a callback to this interface.
     * For further details, please refer to the documentation of {@link SmaseConfigurationListener}.
     *
     * @param smaseConfigurationListener the given SmaseConfigurationListener.
     * @see SmaseConfigurationListener
     */
    @Override
    public void setSmaseConfigurationListener(SmaseConfigurationListener smaseConfigurationListener) {
        this.smaseConfigurationListener = smaseConfigurationListener;
    }

    /**
     * Sets the CmiseService.
     * For further details about this interface, please refer to the documentation of {@link CmiseService}.
     *
     * @param cmiseService the CmiseService.
     * @see CmiseService
     */
    @Override
    public void setCmiseService(CmiseService cmiseService) {
        this.cmiseService = cmiseService;
    }

    /**
     * Sets the MibService.
     * For further details about this interface, please refer to the documentation of {@link MibService}.
     *
     * @param mibService the MibService.
     * @see MibService
     */
    @Override
    public void setMibService(MibService mibService) {
        this.mibService = mibService;
    }

    /**
     * Optionally sets the SmaseBuilder. If not set, a default SmaseBuilder will be created.
     *
     * @param smaseBuilder used to build Cmise elements from Smase elements.
     * @see SmaseBuilder
     */
    public void setSmaseBuilder(SmaseBuilder smaseBuilder) {
        this.smaseBuilder = smaseBuilder;
    }

    /**
     * Optionally sets the SmaseParser. If not set, a default SmaseParser will be created.
     *
     * @param smaseParser used to build Smase elements from Cmise elements.
     * @see SmaseParser
     */
    public void setSmaseParser(SmaseParser smaseParser) {
        this.smaseParser = smaseParser;
    }

    /**
     * Optionally sets the SmaseContext. If not set, a default SmaseContext will be created.
     *
     * @param smaseContext used to maintain state across all the possible requests, such as the mib versions and the operation contexts.
     * @see SmaseContext
     */
    public void setSmaseContext(SmaseContext smaseContext) {
        this.smaseContext = smaseContext;
    }

    /**
     * Initializes the connection context with the given hostname and port. If no mib is attached to the connection
     * or the attached mib is not read, sends a disconnected event to the SmaseListener.
     * Otherwise, it just forwards to the CmiseService the call.
     *
     * @param name the name of the connection.
     * @param hostname the remote host name.
     * @param port the remote host port.
     * @param timeout the connect timeout in milliseconds.
     * @see SmaseConnectionContext
     * @see CmiseService
     */
    @Override
    public void connect(String name, String hostname, int port, int timeout) {
        // The hostname and port are recorded in the connection context before any mib check, so
        // they are stored even when the connect is rejected below.
        smaseContext.getSmaseConnectionContext(name).setHostname(hostname).setPort(port);

        SmaseProblem smaseProblem = null;
        // The CMISE layer is reached only when the attached mib is in state Read. Otherwise no
        // CMISE callback ever comes, and the disconnected event sent at the end is the caller's
        // only answer.
        if (smaseContext.isMibAttached(name)) {
            String mibName = smaseContext.getMibNameFromConnectionName(name);
            if (mibName != null) {
                SmaseContext.MibState mibState = smaseContext.getMibState(mibName);
                if (mibState == SmaseContext.MibState.Read){
                    cmiseService.connect(name, hostname, port, timeout);
                } else if (mibState == SmaseContext.MibState.Reading) {
                    log.warn("received connect while mib " + mibName + " is in state " + mibState);
                    smaseProblem = SmaseProblem.MibNotReady;
                } else {
                    log.warn("received connect while mib " + mibName + " is in state " + mibState);
                    smaseProblem = SmaseProblem.MibError;
                }
            } else {
                log.warn("received connect but mibName=null");
                smaseProblem = SmaseProblem.MibNotAttached;
            }
        } else {
            log.warn("received connect but mibName is not attached.");
            smaseProblem = SmaseProblem.MibNotAttached;
        }

        // smaseProblem stays null only on the path that forwarded to CMISE, so each call ends in
        // exactly one of the two outcomes.
        if (smaseProblem != null) {
            log.warn("received connect, send disconnected( " + name + ", " + smaseProblem +" )");
            smaseListener.disconnected(name,smaseProblem);
        }
    }

    @Override
    public void removeConnection(String name) {
        smaseContext.removeConnectionName(name);
    }
    /**
     * Simply forwards to the CmiseService the disconnect request.
     *
     * @param name the name of the connection.
     * @see CmiseService
     */
    @Override
    public void disconnect(String name) {
        cmiseService.disconnect(name);
    }

    /**
     * Simply forwards to the SmaseListener the connected event.
     *
     * @param name the name of the connection.
     * @param eventsRoutingDiscriminatorId the event routing discriminator ID to be used in all the cmise requests.
     * @see SmaseListener
     */
    @Override
    public void connected(String name, String eventsRoutingDiscriminatorId) {
        smaseListener.connected(name, eventsRoutingDiscriminatorId);
    }

    /**
     * Converts the given {@link CmiseProblem} into the corresponding {@link SmaseProblem} and forwards to the
     * SmaseListener it.
     *
     * @param name the name of connection on which received connection problem.
     * @param problem the given Cmise problem.
     * @see SmaseListener
     */
    @Override
    public void disconnected(String name, CmiseProblem problem) {
        smaseListener.disconnected(name, smaseParser.parseCmiseProblem(problem));
    }

    /**
     * Builds a {@link Asn1Object} from a given {@link SmaseFilter}. In case of invalid Filter, an error is
     * send to the SmaseListener and a SmaseException is thrown.
     *
     * @param name the name of connection.
     * @param invokeId the invokeId of the request.
     * @param smaseObject the smaseObject on which to build the Filter.
     * @param smaseFilter the given SmaseFilter.
     * @return the Built Asn1Object, or null if no SmaseFilter is given.
     * @throws SmaseException in case the given smaseFilter is invalid.
     * @see SmaseListener
     */
    private Asn1Object buildFilter(String name, Integer invokeId, SmaseObject smaseObject, SmaseFilter smaseFilter) throws SmaseException{
        // A null SmaseFilter yields a null Asn1Object, which callers pass on to CMISE as no
        // filter.
        Asn1Object filter = null;
        if (smaseFilter != null) {
            MibBase mibObjects = smaseContext.getMibObjectsFromConnectionName(name);
            filter = smaseBuilder.buildFilter(mibObjects, smaseObject, smaseFilter);
            // A null result from the builder means the filter is invalid. The error goes to the
            // listener before the exception is thrown because callers catch SmaseException and
            // discard it, so this notification is the only answer to the request.
            if (filter == null) {
                SmaseError smaseError = new SmaseError();
                smaseError.setInvokeId(invokeId);
                smaseError.setProblem(SmaseProblem.InvalidFilter);
                smaseError.setMessage("Filter parsing failed.");
                smaseListener.error(name, invokeId, smaseError);
                smaseContext.removeOperationContext(invokeId);
                throw new SmaseException();
            }
        }
        return filter;
    }

    /**
     * Builds the {@link CmiseObject} and {@link Asn1Object} based on the given {@link SmaseObject} and {@link SmaseFilter}.
     * Then stores into the {@link SmaseContext} the object class of the request for the given invokeId.
     * After that if the creation of the {@link CmiseObject} succeed, it calls the method {@link CmiseService#mGet(String, Integer, CmiseObject, Asn1Object)}
     * otherwise it send a {@link SmaseError} to the SmaseListener.
     * In case of issue in the generation of the {@link Asn1Object}. It just returns without doing anything, because
     * the {@link SmaseError} has already been send to the SmaseListener.
     *
     * @param name the name of connection.
     * @param invokeId the invokeId of the request.
     * @param smaseObject the smaseObject on which to build the CmiseObject and Asn1Object.
     * @param smaseFilter the given SmaseFilter.
     * @see SmaseListener
     * @see #buildFilter(String, Integer, SmaseObject, SmaseFilter)
     * @see CmiseService#mGet(String, Integer, CmiseObject, Asn1Object)
     */
    @Override
    public void mGet(String name, Integer invokeId, SmaseObject smaseObject, SmaseFilter smaseFilter) {
        log.trace("--> mGet ");
        // mOperation runs first and saves the operation context for invokeId. buildFilter is only
        // evaluated as an argument of the CMISE call, so an invalid filter prevents
        // cmiseService.mGet from running at all.
        CmiseObject cmiseObject = mOperation(name, invokeId, smaseObject);

        // A null cmiseObject means mOperation has already reported MibParsingError, so nothing
        // more is sent here.
        if (cmiseObject != null) {
            try {
                cmiseService.mGet(name, invokeId, cmiseObject, buildFilter(name, invokeId, smaseObject,smaseFilter));
            } catch (SmaseException e) {
                // the error has already been sent to the SmaseListener
            }
        }
    }

    /**
     * Builds the {@link CmiseObject} and {@link Asn1Object}
     * based on the given {@link SmaseObject} and {@link SmaseFilter}.
     * Then stores into the {@link SmaseContext} the object class of the request
     * for the given invokeId.
     * After that if the creation of the {@link CmiseObject} succeed,
     * it calls the method {@link CmiseService#mSet(String, Integer, CmiseObject, Asn1Object)}
     * otherwise it send a {@link SmaseError} to the SmaseListener.
     * In case of issue in the generation of the {@link Asn1Object}.
     * It just returns without doing anything, because
     * the {@link SmaseError} has already been send to the SmaseListener.
     *
     * @param name the name of connection.
     * @param invokeId the invokeId of the request.
     * @param smaseObject the smaseObject on which to build the CmiseObject and Asn1Object.
     * @param smaseFilter the given SmaseFilter.
     * @see SmaseListener
     * @see #buildFilter(String, Integer, SmaseObject, SmaseFilter)
     * @see CmiseService#mSet(String, Integer, CmiseObject, Asn1Object)
     */
    @Override
    public void mSet(String name, Integer invokeId, SmaseObject smaseObject, SmaseFilter smaseFilter) {
        log.trace("--> mSet ");
        // Same sequence as mGet: the object is built and its context saved first, and the filter
        // is built only as the argument of the CMISE call.
        CmiseObject cmiseObject = mOperation(name, invokeId, smaseObject);

        if (cmiseObject != null) {
            try {
                cmiseService.mSet(name, invokeId, cmiseObject, buildFilter(name, invokeId, smaseObject,smaseFilter));
            } catch (SmaseException e) {
                // the error has already been sent to the SmaseListener
            }
        }
    }

    /**
     * Builds the {@link CmiseObject} and {@link Asn1Object}
     * based on the given {@link SmaseObject} and {@link SmaseFilter}.
     * Then stores into the {@link SmaseContext} the object class of the request
     * for the given invokeId.
     * After that if the creation of the {@link CmiseObject} succeed,
     * it calls the method {@link CmiseService#mDelete(String, Integer, CmiseObject, Asn1Object)}
     * otherwise it send a {@link SmaseError} to the SmaseListener.
     * In case of issue in the generation of the {@link Asn1Object}.
     * It just returns without doing anything, because
     * the {@link SmaseError} has already been send to the SmaseListener.
     *
     * @param name the name of connection.
     * @param invokeId the invokeId of the request.
     * @param smaseObject the smaseObject on which to build the CmiseObject and Asn1Object.
     * @param smaseFilter the given SmaseFilter.
     * @see SmaseListener
     * @see #buildFilter(String, Integer, SmaseObject, SmaseFilter)
     * @see CmiseService#mDelete(String, Integer, CmiseObject, Asn1Object)
     */
    @Override
    public void mDelete(String name, Integer invokeId, SmaseObject smaseObject, SmaseFilter smaseFilter) {
        log.trace("--> mDelete ");
       // Same sequence as mGet and mSet. Every failure is reported to the listener before the
       // CMISE call is skipped.
       CmiseObject cmiseObject = mOperation(name, invokeId, smaseObject);

        if (cmiseObject != null) {
            try {
                cmiseService.mDelete(name, invokeId, cmiseObject, buildFilter(name, invokeId, smaseObject, smaseFilter));
            } catch (SmaseException e) {
                // the error has already been sent to the SmaseListener
            }
        }
    }

    /**
     * From the given {@link SmaseObject} adds the default value in case these are not
     * specifically provided by the upper layers and builds the corresponding {@link CmiseObject}.
     * Then stores into the {@link SmaseContext} the object class of the request
     * for the given invokeId.
     * After that if the creation of the {@link CmiseObject} succeed,
     * it calls the method {@link CmiseService#mCreate(String, Integer, CmiseObject)}
     * otherwise it sends a {@link SmaseError} to the SmaseListener.
     * In case of issue in the generation of the {@link CmiseObject}.
     * It just returns without doing anything, because
     * the {@link SmaseError} has already been send to the SmaseListener.
     *
     * @param name the name of connection.
     * @param invokeId the invokeId of the request.
     * @param smaseObject the smaseObject on which to build the CmiseObject.
     * @see SmaseListener
     */
    @Override
    public void mCreate(String name, Integer invokeId, SmaseObject smaseObject) {
        log.trace("--> mCreate ");
        try {
            // Defaults must be added before mOperation builds the CmiseObject from the same
            // smaseObject, or they would not be part of the created object. A failure here returns
            // before any operation context is saved.
            smaseBuilder.addDefaultValue(smaseContext.getMibObjectsFromConnectionName(name), smaseObject);
        } catch (SmaseException ex) {
            SmaseError smaseError = new SmaseError();
            smaseError.setInvokeId(invokeId);
            smaseError.setProblem(SmaseProblem.MibParsingError);
            smaseError.setMessage(ex.getMessage());
            smaseListener.error(name, invokeId, smaseError);
            return;
        }

        CmiseObject cmiseObject = mOperation(name, invokeId, smaseObject);

        if (cmiseObject != null) {
            // mCreate takes no filter, so unlike the other operations nothing can fail after the
            // object is built.
            cmiseService.mCreate(name, invokeId, cmiseObject);
        }
    }

    /**
     * Builds the CmiseObject before calling the CmiseService layer.
     * Stores into the SmaseContext the object class of the current request for its invokeId.
     * In case of any problem, send an error to the Smase Layer and do not call the Cmise Layer.
     *
     * @param name of connection.
     * @param invokeId the invokeId of the current request.
     * @param actionType the given action type.
     * @param smaseObject the Smase Object which contains the appropriate attributes to build a Cmise Object.
     * @param smaseFilter the given description of the filter. Can be null.
     * @see SmaseListener#error(String, Integer, SmaseError)
     * @see CmiseService#mAction(String, Integer, Integer, CmiseObject, Asn1Object)
     */
    @Override
    public void mAction(String name, Integer invokeId, String actionType, SmaseObject smaseObject, SmaseFilter smaseFilter) {
        log.trace("--> mAction ");
        Integer actionId = null;
        try {
            // The action type is resolved to a numeric id against the connection's mib first. If
            // that fails, no CmiseObject is built and no operation context is saved for this
            // invokeId.
            actionId = smaseBuilder.buildActionId(smaseContext.getMibObjectsFromConnectionName(name), actionType, smaseObject);
        } catch(SmaseException ex) {
            SmaseError smaseError = new SmaseError();
            smaseError.setInvokeId(invokeId);
            smaseError.setProblem(SmaseProblem.MibParsingError);
            smaseError.setMessage(ex.getMessage());
            smaseListener.error(name, invokeId, smaseError);
            return;
        }

        CmiseObject cmiseObject = mOperation(name, invokeId, smaseObject);
        if (cmiseObject != null) {
            try {
                cmiseService.mAction(name, invokeId, actionId, cmiseObject, buildFilter(name, invokeId, smaseObject, smaseFilter));
            } catch (SmaseException e) {
                // the error has already been sent to the SmaseListener
            }
        }
    }

    /**
     * Shared first step of every request: builds the CmiseObject and records the object class
     * under invokeId. Returns null only after MibParsingError has been sent to the listener. Other
     * runtime exceptions propagate to the caller.
     */
    private CmiseObject mOperation(String name, Integer invokeId, SmaseObject smaseObject) {
        CmiseObject cmiseObject = null;
        try {
            MibBase mibObjects = smaseContext.getMibObjectsFromConnectionName(name);
            cmiseObject = smaseBuilder.buildCmiseObject(mibObjects, smaseObject);
            // The context is saved only after a successful build. It is keyed by invokeId alone,
            // without the connection name, so an invokeId must not be reused across connections
            // while its request is pending. error() reads this object class to parse a CMISE
            // error, and result(), error() or a rejected filter removes it.
            smaseContext.saveOperationContext(invokeId, smaseObject.getObjectClass());
        } catch (SmaseException ex) {
            SmaseError smaseError = new SmaseError();
            smaseError.setInvokeId(invokeId);
            smaseError.setProblem(SmaseProblem.MibParsingError);
            smaseError.setMessage(ex.getMessage());
            smaseListener.error(name, invokeId, smaseError);
        }
        return cmiseObject;
    }


    /**
     * Converts the given {@link List} of {@link CmiseObject} in a Smase result. The parsing is performed by
     * the {@link SmaseParser} and simply forwards to the SmaseListener this result. After that, also remove the
     * operation context for the given invokeId.
     *
     * @param name the name of connection.
     * @param invokeId the given invokeId.
     * @param cmiseObjects the {@link List} of {@link CmiseObject}
     * @see SmaseParser
     * @see SmaseListener
     */
    @Override
    public void result(String name, Integer invokeId, List<CmiseObject> cmiseObjects) {
        log.trace("--> result ");
        // The mib is looked up by connection name, so parsing uses the mib attached to that
        // connection.
        MibBase mibObjects = smaseContext.getMibObjectsFromConnectionName(name);
        smaseListener.result(name, invokeId, smaseParser.parseCmiseObjects(mibObjects, cmiseObjects));
        // The context is removed only after the listener has received the parsed result.
        smaseContext.removeOperationContext(invokeId);
    }

    /**
     * Parses the given {@link CmiseObject} with the {@link SmaseParser}, converts the event type
     * and forwards the alarm to the SmaseListener.
     *
     * @param name the name of connection.
     * @param invokeId the invokeId resulting from a m-EventReportRequest CMISE PDU reception.
     * @param cmiseObject the object generating the event.
     * @param eventType the type of event.
     * @param time the time of the event.
     */
    @Override
    public void alarm(String name, Integer invokeId, CmiseObject cmiseObject, int eventType, String time) {
        log.trace("--> alarm ");
        // Event reports are not answers to a request, so alarm neither reads nor removes any
        // operation context.
        MibBase mibObjects = smaseContext.getMibObjectsFromConnectionName(name);
        smaseListener.alarm(name, invokeId, smaseParser.parseCmiseObject(mibObjects, cmiseObject), converter.convertEvent(eventType), time);
    }

    /**
     * Parses and converts the given {@link CmiseError} to a {@link SmaseError} and removes the
     * operation context of the invokeId. This operation is needed since no CMISE result will be received.
     *
     * @param name the name of connection.
     * @param invokeId the invokeId of the correspond CMISE PDU.
     * @param error the CmiseError to send to the Smase Layer.
     * @see CmiseError
     * @see SmaseError
     */
    @Override
    public void error(String name, Integer invokeId, CmiseError error) {
        log.trace("--> error ");
        MibBase mibObjects = smaseContext.getMibObjectsFromConnectionName(name);
        // The object class must be read before the context is removed at the end, because
        // parseCmiseError needs it to interpret the error.
        String objectClass = smaseContext.getOperationContext(invokeId);
        SmaseError smaseError = smaseParser.parseCmiseError(mibObjects, objectClass, error);
        log.warn("received error : " + error );
        smaseListener.error(name, invokeId, smaseError);
        smaseContext.removeOperationContext(invokeId);
    }

    /**
     * Marks the mib as read, stores it and forwards to the SmaseConfigurationListener the MibRead event.
     *
     * @param name the name of the mib.
     * @param context the given Context.
     * @param mo the built {@link MibBase}.
     * @see SmaseConfigurationListener
     */
    @Override
    public void mibResult(String name, Object context, MibBase mo) {
        log.trace("--> mibResult ");
        // The state becomes Read and the mib is stored before mibRead is sent. A listener that
        // calls attachMib or connect from inside that callback therefore already finds the mib
        // usable.
        smaseContext.updateMibVersionState(name, SmaseContext.MibState.Read);
        smaseContext.addMibVersion(name, mo);
        smaseConfigurationListener.mibRead(name, context);
    }

    /**
     * Forwards to the SmaseConfigurationListener the MibError event and removes the state of the mib.
     *
     * @param name the name of the mib.
     * @param context the given Context.
     * @param error the cause of the error
     * @see SmaseConfigurationListener
     */
    @Override
    public void mibError(String name, Object context, String error) {
        log.trace("--> mibError ");
        log.warn("received mibError : Name = " + name + ", error = " +  error );
        smaseConfigurationListener.mibError(name, context);
        // The state is removed only after the listener is notified. From then on the name is in
        // neither Read nor Reading, so attachMib is refused for it.
        smaseContext.removeMibVersionState(name);
    }

    /**
     * Set the Mib state to reading state and calls the Mib Layer with the right
     * parameters to start reading the Mib corresponding to the given attributes.
     *
     * @param mibName the name of mib (some arbitrary name)
     * @param context the given Context.
     * @see MibService#readMib(String, Object)
     */
    @Override
    public void readMib(String mibName, Object context) {
        log.trace("--> readMib ");
        // Reading is set before the mib layer is called. A mibResult or mibError delivered during
        // that call then overrides it instead of being overwritten by Reading.
        smaseContext.updateMibVersionState(mibName, SmaseContext.MibState.Reading);
        mibService.readMib(mibName, context);
    }

    /**
     * Set the Mib state to reading state and calls the Mib Layer with the right
     * parameters to start reading the Mib corresponding to the given attributes.
     *
     * @param mibName the name of mib (some arbitrary name)
     * @param context the given Context.
     * @param streams the list of file streams.
     * @see MibService#readMib(String, Object, List)
     */
    @Override
    public void readMib(String mibName, Object context, List<InputStream> streams) {
        log.trace("--> readMib ");
        smaseContext.updateMibVersionState(mibName, SmaseContext.MibState.Reading);
        mibService.readMib(mibName, context, streams);
    }

    /**
     * Set the Mib state to reading state and calls the Mib Layer with the right
     * parameters to start reading the Mib corresponding to the given attributes.
     *
     * @param mibName the name of mib (some arbitrary name)
     * @param context the given Context.
     * @param ip1 the main Ip of the FTP server for the mib files.
     * @param ip2 the backup Ip of the FTP server for the mib files.
     * @param ftpLogin the login to use to connect.
     * @param ftpPassword the corresponding password to use to connect.
     * @see MibService#readMib(String, Object, String, String, String, String)
     */
    @Override
    public void readMib(String mibName, Object context, String ip1, String ip2, String ftpLogin, String ftpPassword) {
        log.trace("--> readMib ");
        smaseContext.updateMibVersionState(mibName, SmaseContext.MibState.Reading);
        mibService.readMib(mibName, context, ip1, ip2, ftpLogin, ftpPassword);
    }

    /**
     * Set the Mib state to reading state and calls the Mib Layer with the right
     * parameters to start reading the Mib corresponding to the given attributes.
     * If one of the file paths is null, the mib is read without them.
     *
     * @param mibName the name of mib (some arbitrary name).
     * @param context the given Context.
     * @param objectFilePath the path of the object file used in the case of local file.
     * @param attributeFilePath the path of the attribute file used in the case of local file.
     * @see MibService#readMib(String, Object)
     * @see MibService#readMib(String, Object, String, String)
     */
    @Override
    public void readMib(String mibName, Object context, String objectFilePath, String attributeFilePath) {
        log.trace("--> readMib ");
        // Both paths are required. If either one is null, both are ignored and the default read is
        // used.
        if (objectFilePath != null && attributeFilePath != null) {
            smaseContext.updateMibVersionState(mibName, SmaseContext.MibState.Reading);
            mibService.readMib(mibName, context, objectFilePath, attributeFilePath);
        } else {
            smaseContext.updateMibVersionState(mibName, SmaseContext.MibState.Reading);
            mibService.readMib(mibName, context);
        }
    }

    /**
     * Link the Mib name to the connection context if the mib has been read,
     * otherwise sends a mib error to the SmaseListener.
     *
     * @param connectionName the name of the given connection.
     * @param context the given context.
     * @param mibName the name used to reference the already read mib.
     */
    @Override
    public void attachMib(String connectionName, Object context, String mibName) {
        // Only a mib in state Read can be attached. connect checks this attachment, so connects on
        // this connection are rejected until it succeeds.
        if (smaseContext.getMibState(mibName) == SmaseContext.MibState.Read) {
            smaseContext.getSmaseConnectionContext(connectionName).setMibName(mibName);
            smaseListener.mibAttached(connectionName, context, mibName);
        }
        else
            smaseListener.mibError(connectionName, context, mibName, null);

    }

    @Override
    public void shutdown() {
        // Only the stored state is cleared; open CMISE connections are not closed here.
        smaseContext.clearContext();
    }
}
