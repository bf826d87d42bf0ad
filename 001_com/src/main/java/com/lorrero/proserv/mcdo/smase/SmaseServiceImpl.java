/*
 * Bridges a SMASE-level API to a CMISE service and a MIB service. Client requests (connect, mGet,
 * mSet, mDelete, mCreate, mAction, readMib, attachMib) are checked against the MIB state in
 * SmaseContext, turned into CMISE objects and filters by SmaseBuilder, and forwarded to
 * cmiseService. Callbacks from CMISE (connected, disconnected, result, alarm, error) and from the
 * MIB service (mibResult, mibError) are converted by SmaseParser or Converter and passed on to
 * smaseListener or smaseConfigurationListener. SmaseContext is the shared state: each connection's
 * host, port and attached MIB name, each MIB's state and version, and the object class of each
 * pending invokeId. A MIB must be read before attachMib accepts it, and it must be attached and
 * Read before connect reaches CMISE.
 */
package com.lorrero.proserv.mcdo.smase;

import com.lorrero.proserv.mcdo.asn1.Asn1Object;
import com.lorrero.proserv.mcdo.cmise.CmiseError;
import com.lorrero.proserv.mcdo.cmise.CmiseObject;
import com.lorrero.proserv.mcdo.cmise.CmiseProblem;
import com.lorrero.proserv.mcdo.cmise.CmiseService;
import com.lorrero.proserv.mcdo.mib.MibBase;
import com.lorrero.proserv.mcdo.mib.MibService;
import com.lorrero.proserv.mcdo.smase.SmaseContext.MibState;

import java.io.InputStream;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SmaseServiceImpl implements SmaseComponent {
    private Log log = LogFactory.getLog(this.getClass());

    /**
     * The listeners and services below have no default, so each must be set before any method that
     * calls it.
     */
    private SmaseListener smaseListener;
    private SmaseConfigurationListener smaseConfigurationListener;
    private CmiseService cmiseService;
    private MibService mibService;
    /**
     * These collaborators get default instances here, and the setters below replace them; state
     * recorded in a replaced SmaseContext is not carried over to the new one.
     */
    private SmaseBuilder smaseBuilder = new SmaseBuilder();
    private SmaseParser smaseParser = new SmaseParser();
    private SmaseContext smaseContext = new SmaseContext();
    private Converter converter = new Converter();

    @Override
    public void setSmaseListener(SmaseListener smaseListener) {
        this.smaseListener = smaseListener;
    }

    @Override
    public void setSmaseConfigurationListener(SmaseConfigurationListener smaseConfigurationListener) {
        this.smaseConfigurationListener = smaseConfigurationListener;
    }

    @Override
    public void setCmiseService(CmiseService cmiseService) {
        this.cmiseService = cmiseService;
    }

    @Override
    public void setMibService(MibService mibService) {
        this.mibService = mibService;
    }

    public void setSmaseBuilder(SmaseBuilder smaseBuilder) {
        this.smaseBuilder = smaseBuilder;
    }

    public void setSmaseParser(SmaseParser smaseParser) {
        this.smaseParser = smaseParser;
    }

    public void setSmaseContext(SmaseContext smaseContext) {
        this.smaseContext = smaseContext;
    }

    @Override
    public void connect(String name, String hostname, int port, int timeout) {
        // Host and port are recorded before any MIB check, so they are kept even when the connect
        // is refused below.
        smaseContext.getSmaseConnectionContext(name)
            .setHostname(hostname)
            .setPort(port);

        // smaseProblem stays null only on the path that forwards to cmiseService; every other
        // branch sets it and ends in the disconnected callback below.
        SmaseProblem smaseProblem = null;
        if (smaseContext.isMibAttached(name)) {
            String mibName = smaseContext.getMibNameFromConnectionName(name);
            if (mibName != null) {
                MibState mibState = smaseContext.getMibState(mibName);
                // Only a Read MIB lets the connect through. Reading gives MibNotReady, and any
                // other state, including a null result, gives MibError.
                if (mibState == MibState.Read) {
                    cmiseService.connect(name, hostname, port, timeout);
                } else if (mibState == MibState.Reading) {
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

        // A refused connect is reported through the same disconnected callback as a CMISE-level
        // disconnect.
        if (smaseProblem != null) {
            log.warn("received connect, send disconnected( " + name + ", " + smaseProblem + " )");
            smaseListener.disconnected(name, smaseProblem);
        }
    }

    @Override
    public void removeConnection(String name) {
        // This drops only the context entry for the name and makes no call to cmiseService;
        // closing the CMISE link is done by disconnect.
        smaseContext.removeConnectionName(name);
    }

    @Override
    public void disconnect(String name) {
        cmiseService.disconnect(name);
    }

    @Override
    public void connected(String name, String eventsRoutingDiscriminatorId) {
        smaseListener.connected(name, eventsRoutingDiscriminatorId);
    }

    @Override
    public void disconnected(String name, CmiseProblem problem) {
        // The CMISE problem is mapped to a SmaseProblem before it reaches the listener.
        smaseListener.disconnected(name, smaseParser.parseCmiseProblem(problem));
    }

    /**
     * Returns null when no SmaseFilter is given, meaning no filtering. If the builder cannot
     * translate a given filter, it reports InvalidFilter to the listener, drops the operation
     * context that mOperation saved for invokeId, and throws so that the caller skips the CMISE
     * call.
     */
    private Asn1Object buildFilter(String name, Integer invokeId, SmaseObject smaseObject, SmaseFilter smaseFilter) throws SmaseException {
        Asn1Object filter = null;
        if (smaseFilter != null) {
            MibBase mibObjects = smaseContext.getMibObjectsFromConnectionName(name);

            filter = smaseBuilder.buildFilter(mibObjects, smaseObject, smaseFilter);
            if (filter == null) {
                SmaseError smaseError = new SmaseError();
                smaseError.setInvokeId(invokeId);
                smaseError.setProblem(SmaseProblem.InvalidFilter);
                smaseError.setMessage("Filter parsing failed.");
                smaseListener.error(name, invokeId, smaseError);
                // The object class saved by mOperation is dropped here, because no CMISE request
                // is sent for this invokeId.
                smaseContext.removeOperationContext(invokeId);
                throw new SmaseException();
            }
        }
        return filter;
    }

    @Override
    public void mGet(String name, Integer invokeId, SmaseObject smaseObject, SmaseFilter smaseFilter) {
        log.trace("--> mGet ");
        // mOperation returns null after it has already reported the error, and it saves the
        // operation context before buildFilter can remove it again.
        CmiseObject cmiseObject = mOperation(name, invokeId, smaseObject);
        if (cmiseObject != null) {
            try {
                // buildFilter is evaluated as an argument before cmiseService.mGet runs, so its
                // SmaseException stops the request from being sent.
                cmiseService.mGet(name, invokeId, cmiseObject, buildFilter(name, invokeId, smaseObject, smaseFilter));
            } catch (SmaseException se) {
                // do not call cmise service
            }
        }
    }

    @Override
    public void mSet(String name, Integer invokeId, SmaseObject smaseObject, SmaseFilter smaseFilter) {
        log.trace("--> mSet ");
        CmiseObject cmiseObject = mOperation(name, invokeId, smaseObject);
        if (cmiseObject != null) {
            try {
                // As in mGet, a failed filter build means cmiseService.mSet is never called.
                cmiseService.mSet(name, invokeId, cmiseObject, buildFilter(name, invokeId, smaseObject, smaseFilter));
            } catch (SmaseException se) {
                // do not call cmise service
            }
        }
    }

    @Override
    public void mDelete(String name, Integer invokeId, SmaseObject smaseObject, SmaseFilter smaseFilter) {
        log.trace("--> mDelete ");
        CmiseObject cmiseObject = mOperation(name, invokeId, smaseObject);
        if (cmiseObject != null) {
            try {
                // As in mGet, a failed filter build means cmiseService.mDelete is never called.
                cmiseService.mDelete(name, invokeId, cmiseObject, buildFilter(name, invokeId, smaseObject, smaseFilter));
            } catch (SmaseException se) {
                // do not call cmise service
            }
        }
    }

    @Override
    public void mCreate(String name, Integer invokeId, SmaseObject smaseObject) {
        log.trace("--> mCreate ");
        try {
            // Default values from the connection's MIB are filled into smaseObject before it is
            // converted. If that fails, the method returns before mOperation, so no operation
            // context is saved. mCreate takes no filter.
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
            cmiseService.mCreate(name, invokeId, cmiseObject);
        }
    }

    @Override
    public void mAction(String name, Integer invokeId, String actionType, SmaseObject smaseObject, SmaseFilter smaseFilter) {
        log.trace("--> mAction ");
        Integer actionId = null;
        try {
            // The textual action type is resolved through the MIB into the numeric id that CMISE
            // needs. A failure returns before mOperation saves any context.
            actionId = smaseBuilder.buildActionId(smaseContext.getMibObjectsFromConnectionName(name), actionType, smaseObject);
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
            try {
                // The filter is built last, after mOperation has saved the context, so a bad
                // filter removes that context again through buildFilter.
                cmiseService.mAction(name, invokeId, actionId, cmiseObject, buildFilter(name, invokeId, smaseObject, smaseFilter));
            } catch (SmaseException se) {
                // do not call cmise service
            }
        }
    }

    /**
     * Returns the CMISE form of smaseObject, or null after reporting MibParsingError. On success
     * it also stores the object class under invokeId, so that error() can later read a CMISE error
     * against the right class.
     */
    private CmiseObject mOperation(String name, Integer invokeId, SmaseObject smaseObject) {
        CmiseObject cmiseObject = null;
        try {
            MibBase mibObjects = smaseContext.getMibObjectsFromConnectionName(name);
            cmiseObject = smaseBuilder.buildCmiseObject(mibObjects, smaseObject);
            // This runs only after a successful build, so a failed conversion leaves no entry for
            // invokeId.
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

    @Override
    public void result(String name, Integer invokeId, List<CmiseObject> cmiseObjects) {
        log.trace("--> result ");
        MibBase mibObjects = smaseContext.getMibObjectsFromConnectionName(name);
        // Each result call is treated as completing the invokeId: the saved object class is
        // dropped after the listener has the parsed objects.
        smaseListener.result(name, invokeId, smaseParser.parseCmiseObjects(mibObjects, cmiseObjects));
        smaseContext.removeOperationContext(invokeId);
    }

    @Override
    public void alarm(String name, Integer invokeId, CmiseObject cmiseObject, int eventType, String time) {
        log.trace("--> alarm ");
        MibBase mibObjects = smaseContext.getMibObjectsFromConnectionName(name);
        // Alarms are not tied to a saved operation, so the operation context is neither read nor
        // removed here; the numeric eventType is converted for the listener.
        smaseListener.alarm(name, invokeId, smaseParser.parseCmiseObject(mibObjects, cmiseObject), converter.convertEvent(eventType), time);
    }

    @Override
    public void error(String name, Integer invokeId, CmiseError error) {
        log.trace("--> error ");
        MibBase mibObjects = smaseContext.getMibObjectsFromConnectionName(name);
        // This is the object class that mOperation saved for this invokeId; the parser uses it to
        // read the error against the MIB. The entry is removed once the listener has been told.
        String objectClass = smaseContext.getOperationContext(invokeId);
        SmaseError smaseError = smaseParser.parseCmiseError(mibObjects, objectClass, error);
        log.warn("received error : " + error);
        smaseListener.error(name, invokeId, smaseError);
        smaseContext.removeOperationContext(invokeId);
    }

    @Override
    public void mibResult(String name, Object context, MibBase mo) {
        log.trace("--> mibResult ");
        // The state is set to Read before the configuration listener is notified, so an attachMib
        // made from inside mibRead already finds the MIB Read.
        smaseContext.updateMibVersionState(name, MibState.Read);
        smaseContext.addMibVersion(name, mo);
        smaseConfigurationListener.mibRead(name, context);
    }

    @Override
    public void mibError(String name, Object context, String error) {
        log.trace("--> mibError ");
        log.warn("received mibError : Name = " + name + ", error = " + error);
        smaseConfigurationListener.mibError(name, context);
        // The Reading state set by readMib is removed only after the configuration listener has
        // been notified.
        smaseContext.removeMibVersionState(name);
    }

    @Override
    public void readMib(String mibName, Object context) {
        log.trace("--> readMib ");
        // The MIB is marked Reading before the load starts, so a connect during the load gets
        // MibNotReady. A mibResult delivered during the call then overwrites this state with Read,
        // not the other way round.
        smaseContext.updateMibVersionState(mibName, MibState.Reading);
        mibService.readMib(mibName, context);
    }

    @Override
    public void readMib(String mibName, Object context, List<InputStream> streams) {
        log.trace("--> readMib ");
        smaseContext.updateMibVersionState(mibName, MibState.Reading);
        mibService.readMib(mibName, context, streams);
    }

    @Override
    public void readMib(String mibName, Object context, String ip1, String ip2, String ftpLogin, String ftpPassword) {
        log.trace("--> readMib ");
        smaseContext.updateMibVersionState(mibName, MibState.Reading);
        mibService.readMib(mibName, context, ip1, ip2, ftpLogin, ftpPassword);
    }

    @Override
    public void readMib(String mibName, Object context, String objectFilePath, String attributeFilePath) {
        log.trace("--> readMib ");
        // If either path is null, the call falls back to the plain readMib with no file paths;
        // both branches mark the MIB Reading first.
        if (objectFilePath == null || attributeFilePath == null) {
            smaseContext.updateMibVersionState(mibName, MibState.Reading);
            mibService.readMib(mibName, context);
        } else {
            smaseContext.updateMibVersionState(mibName, MibState.Reading);
            mibService.readMib(mibName, context, objectFilePath, attributeFilePath);
        }
    }

    @Override
    public void attachMib(String connectionName, Object context, String mibName) {
        // Only a Read MIB can be attached. Attaching stores the MIB name on the connection
        // context, where connect later finds it through getMibNameFromConnectionName; any other
        // state is answered with mibError and a null error.
        if (smaseContext.getMibState(mibName) == MibState.Read) {
            smaseContext.getSmaseConnectionContext(connectionName).setMibName(mibName);
            smaseListener.mibAttached(connectionName, context, mibName);
        } else {
            smaseListener.mibError(connectionName, context, mibName, null);
        }
    }

    @Override
    public void shutdown() {
        // Only the context is cleared; cmiseService and mibService are not called.
        smaseContext.clearContext();
    }
}
