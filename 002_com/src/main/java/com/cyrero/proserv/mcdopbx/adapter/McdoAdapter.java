/*
 * Wraps one lazily created library instance and a map of named connections, and uses them to read
 * or change a user's forward state on the PBX. getForward and setForward build a request for the
 * user's dynamic state object and pass it to send. send issues an asynchronous get or set and
 * waits up to 40 s for the answer. It then maps the outcome to a return code and a text, and
 * retries while the PBX is unreachable or silent. Callers add a connection under a name before
 * sending by that name. shutdown drops the instance and all named connections.
 */
package com.cyrero.proserv.mcdopbx.adapter;

import com.cyrero.proserv.mcdopbx.common.McdoAnswer;
import com.cyrero.proserv.mcdopbx.common.constants.PbxReturnCodeConstants;
import com.lorrero.proserv.mcdo.McdoException;
import com.lorrero.proserv.mcdo.McdoFactory;
import com.lorrero.proserv.mcdo.McdoProblemException;
import com.lorrero.proserv.mcdo.Problem;
import com.lorrero.proserv.mcdo.core.McdoAttribute;
import com.lorrero.proserv.mcdo.core.McdoObject;
import com.lorrero.proserv.mcdo.impl.ConnectionImpl;
import com.lorrero.proserv.mcdo.impl.McdoConstants;
import com.lorrero.proserv.mcdo.impl.McdoImpl;
import com.lorrero.proserv.mcdo.impl.ResponseImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeoutException;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class McdoAdapter {

    private Logger log = LogManager.getLogger(this.getClass());

    /** Longer than the library's request timeout (3 cmise ticks of 10 s). */
    private static final long ANSWER_WAIT = 40000;

    /**
     * Created on first use by mcdo() and set back to null by shutdown, so a later call builds a
     * fresh one.
     */
    private McdoImpl mcdo;
    /** The library's connections, by the name the callers give them. */
    private Map<String, ConnectionImpl> connections = new HashMap<String, ConnectionImpl>();

    /**
     * Synchronized so that concurrent first calls build just one instance; the factory runs init
     * on it before returning it.
     */
    private synchronized McdoImpl mcdo() {
        if (mcdo == null) {
            mcdo = (McdoImpl) new McdoFactory().makeMcdo();
        }
        return mcdo;
    }
    
    /**
     * Flattens the attribute values of all returned objects, in list order, into one array;
     * String.valueOf turns a null value into the text "null". Returns null, not an empty array,
     * when the list is null or holds no attributes.
     */
    private String[] convertToStringArray(List<McdoObject> mcdoObjects) {
        List<String> attrList = new ArrayList<String>();
        if (mcdoObjects != null) {
            for (McdoObject mcdoObject : mcdoObjects) {
                if (mcdoObject.getAttributes() != null) {
                    for (McdoAttribute mcdoAttribute : mcdoObject.getAttributes()) {
                        attrList.add(String.valueOf(mcdoAttribute.getValue()));
                    }
                }
            }
        }
        String[] result = null;
        if (!attrList.isEmpty()) {
            result = new String[attrList.size()];
            for (int i = 0; i < attrList.size(); i++) {
                result[i] = attrList.get(i);
            }
        }
        
        return result;
    }
    
    /**
     * Maps a library problem to a PBX return code; null stands for the wait in send timing out.
     * The cases must stay in step with convertProblemToString, since send pairs the code with that
     * text.
     */
    private int convertProblemToInt(Problem problem) {
        if (problem == null) return PbxReturnCodeConstants.TIMEOUT_INT; // Dft error: time out
        
        switch (problem) {
        case ConnectionClosed : return PbxReturnCodeConstants.SERVER_UNREACHABLE_INT;
        case ConnectionFailed : return PbxReturnCodeConstants.PBX_UNREACHABLE_INT;
        case NoSuchObjectInstance : return PbxReturnCodeConstants.INVALID_USER_NUMBER_INT;
        case UnknownHost : return PbxReturnCodeConstants.PBX_UNREACHABLE_INT;
        case NoPrimaryOrSlaveConnection : return PbxReturnCodeConstants.PBX_UNREACHABLE_INT;
        case RoseProblem : return PbxReturnCodeConstants.REMOTE_FAILURE_INT;
        case SlaveConnection : return PbxReturnCodeConstants.PBX_UNREACHABLE_INT;
        case None : return PbxReturnCodeConstants.OK_INT;
        default : return PbxReturnCodeConstants.REMOTE_FAILURE_INT;
        }        
    }
    
    private String convertProblemToString(Problem problem) {
        if (problem == null) return "TIME OUT"; // Dft error: time out
        
        switch (problem) {
        case ConnectionClosed : return "SERVER UNREACHABLE";
        case ConnectionFailed : return "PBX UNREACHABLE";
        case NoSuchObjectInstance : return "INVALID USER NUMBER";
        case UnknownHost : return "PBX UNREACHABLE";
        case NoPrimaryOrSlaveConnection : return "PBX UNREACHABLE";
        case RoseProblem : return "REMOTE FAILURE";
        case SlaveConnection : return "PBX UNREACHABLE";
        case None : return "OK";
        default : return "REMOTE FAILURE";
        }
        
    }
    
    public McdoAnswer getForward(String IP, String QMCDU, boolean makeControls,
            int retry) {
        // Attributes carrying only an id ask the PBX for their current values, which come back
        // through send as the answer's values.
        McdoObject request = forwardObject(QMCDU)
                .addAttribute(new McdoAttribute().setId(McdoConstants.DYNAMIC_STATE_FORWARD))
                .addAttribute(new McdoAttribute().setId(McdoConstants.DYNAMIC_STATE_NUMBER_FORWARD));
        return send(IP, request, false, retry);
    }

    public McdoAnswer setForward(String IP, String QMCDU,
            String forward, String forwardNumber, boolean makeControls,
            int retry) {
        // The forward mode is checked only when controls are asked for; a rejected mode returns at
        // once without contacting the PBX.
        if (makeControls && !checkForward(forward)) {
            return new McdoAnswer(PbxReturnCodeConstants.INVALID_FORWARD_MODE_INT,
                    PbxReturnCodeConstants.INVALID_FORWARD_MODE_STRING);
        }
        McdoObject request = forwardObject(QMCDU)
                .addAttribute(new McdoAttribute().setId(McdoConstants.DYNAMIC_STATE_FORWARD).setValue(forward))
                .addAttribute(new McdoAttribute().setId(McdoConstants.DYNAMIC_STATE_NUMBER_FORWARD).setValue(forwardNumber));
        return send(IP, request, true, retry);
    }

    /** The user's dynamic state object, named by its directory number. */
    private McdoObject forwardObject(String QMCDU) {
        // Three instance attributes key the object, with the node number fixed at 1.
        return new McdoObject().setObjectClass(McdoConstants.DYNAMIC_STATE_CLASSNAME)
                .addObjectInstance(new McdoAttribute().setId("Network_Node_Number").setValue(1))
                .addObjectInstance(new McdoAttribute().setId("Directory_Number").setValue(QMCDU))
                .addObjectInstance(new McdoAttribute().setId("One_Instance").setValue(1));
    }

    /**
     * Sends a get or set on the connection named name, and sends it again, up to retry more times,
     * while the PBX can't be reached or doesn't answer.
     */
    private McdoAnswer send(String name, McdoObject request, boolean set, int retry) {
        // The map is read under the same lock as addConnection and removeConnection, but the
        // request runs outside it, so a 40 s wait doesn't block them.
        ConnectionImpl connection;
        synchronized (this) {
            connection = connections.get(name);
        }
        // If no connection was added under this name, the name itself is handed to the library as
        // the connection id.
        String id = connection == null ? name : connection.getName();
        String[] values = null;
        Problem problem;
        int code;
        int tries = 0;
        // Only the server-unreachable, PBX-unreachable and timeout codes loop, and tries++ runs
        // only then. So retry 2 allows at most three attempts (0<2, 1<2, then 2<2 stops), and
        // retry 0 sends once.
        do {
            // Each attempt gets its own response object for the library to fill.
            ResponseImpl<List<McdoObject>> response = new ResponseImpl<List<McdoObject>>();
            if (set) {
                mcdo().getApi().set(response, id, request);
            } else {
                mcdo().getApi().get(response, id, request);
            }
            try {
                // Blocks up to ANSWER_WAIT. A problem reported by the library arrives as
                // McdoProblemException; a missed answer arrives as TimeoutException, which leaves
                // problem null and so maps to the timeout code.
                values = convertToStringArray(response.get(ANSWER_WAIT));
                problem = Problem.None;
            } catch (McdoProblemException e) {
                problem = e.getProblem();
            } catch (TimeoutException e) {
                problem = null;
            }
            code = convertProblemToInt(problem);
        } while ((code == PbxReturnCodeConstants.SERVER_UNREACHABLE_INT || code == PbxReturnCodeConstants.PBX_UNREACHABLE_INT
                || code == PbxReturnCodeConstants.TIMEOUT_INT) && tries++ < retry);
        // The answer carries the last attempt's code and text; values are non-null only when that
        // attempt succeeded and returned attributes.
        return new McdoAnswer(code, convertProblemToString(problem), values, null, null, null, null, null);
    }

    /* Helper methods */

    protected boolean checkForward(String forward) {
        // Accepts only the five listed modes, compared case-sensitively; null is rejected.
        if (forward == null) {
            return false;
        }
        if (!forward.equals("NO_RV") && !forward.equals("RV_IMD")
                && !forward.equals("RV_SU_OCC")
                && !forward.equals("RV_SU_NON_REP")
                && !forward.equals("RV_OC_OR_NON_REP")) {
            return false;
        }
        return true;
    }

    /**
     * Adds the connection, with the default MIB attached. A name already added is left as it is,
     * since the callers add it again before every request.
     */
    public synchronized void addConnection(String name, String ip1, String ip2) {
        // Returning early keeps the existing connection, so the ip1 and ip2 of a repeat call are
        // ignored even if they differ.
        if (connections.containsKey(name)) {
            return;
        }
        try {
            connections.put(name, (ConnectionImpl) mcdo().makeConnection(ip1, ip2));
        } catch (McdoException e) {
            // On failure nothing is stored, so send later passes the bare name as the connection
            // id.
            log.error("addConnection " + name + " failed: " + e.getMessage());
        }
    }

    public synchronized void removeConnection(String name) {
        // Removed from the map before release, so the name is gone even if the release throws.
        ConnectionImpl connection = connections.remove(name);
        try {
            if (connection != null) {
                mcdo().releaseConnection(connection);
            }
        } catch (McdoException e) {
            log.error("removeConnection " + name + " failed: " + e.getMessage());
        }
    }

    public synchronized void setConnectionKeepAlive(String name, int timeout) {
        try {
            // A name that was never added is ignored without logging.
            if (connections.containsKey(name)) {
                connections.get(name).setKeepConnected(timeout);
            }
        } catch (McdoException e) {
            log.error("setConnectionKeepAlive " + name + " failed: " + e.getMessage());
        }
    }

    public synchronized void shutdown() {
        // Drops every named connection along with the instance; callers must add them again before
        // sending by name.
        if (mcdo != null) {
            mcdo.shutdown();
            mcdo = null;
            connections.clear();
        }
    }
}
