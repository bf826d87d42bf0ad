package com.cyrero.proserv.mcdopbx.adapter;

import com.cyrero.proserv.mcdopbx.common.McdoAnswer;
import com.lorrero.proserv.mcdo.Problem;
import com.lorrero.proserv.mcdo.core.McdoAttribute;
import com.lorrero.proserv.mcdo.core.McdoObject;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Reports PBX outcomes as a numeric code plus matching text. The get/set forward calls and the
 * connection methods are declared here.
 */
public class McdoAdapter {

    private Log log = LogFactory.getLog(getClass());

    /**
     * Flattens attribute values into one array, objects in order and attributes in order within
     * each object. A null list or null attribute set is skipped. A null value becomes the text
     * "null".
     */
    private String[] convertToStringArray(List<McdoObject> mcdoObjects) {
        List<String> attrList = new ArrayList<String>();
        if (mcdoObjects!=null) {
            for (McdoObject mcdoObject : mcdoObjects) {
                if (mcdoObject.getAttributes()!=null) {
                    for (McdoAttribute mcdoAttribute : mcdoObject.getAttributes()) {
                        attrList.add(String.valueOf(mcdoAttribute.getValue()));
                    }
                }
            }
        }
        // Stays null when no value was collected, so callers get null rather than an empty array.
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
     * A null problem means time out (-31). Grouping must match convertProblemToString case for
     * case, or code and text disagree.
     */
    private int convertProblemToInt(Problem problem) {
        if (problem == null) {
            // time out
            return -31;
        } else {
            // Any problem not listed falls to -2, the same code as RoseProblem.
            switch (problem) {
            case ConnectionClosed:
                return -1;//"SERVER UNREACHABLE";

            case ConnectionFailed:
            case UnknownHost:
            case NoPrimaryOrSlaveConnection:
            case SlaveConnection:
                return -6;//"PBX UNREACHABLE";

            case RoseProblem:
                return -2;//"REMOTE FAILURE";

            case NoSuchObjectInstance:
                return -7;//"INVALID USER NUMBER";

            case None:
                return 0;//"OK";

            default:
                return -2;//"REMOTE FAILURE";
            }
        }
    }
    
    /**
     * Text side of convertProblemToInt. Keep both switches in step, e.g. UnknownHost gives -6 and
     * "PBX UNREACHABLE".
     */
    private String convertProblemToString(Problem problem) {
        if (problem == null) {
            return "TIME OUT";
        } else {
            switch (problem) {
            case ConnectionClosed:
                return "SERVER UNREACHABLE";

            case ConnectionFailed:
            case UnknownHost:
            case NoPrimaryOrSlaveConnection:
            case SlaveConnection:
                return "PBX UNREACHABLE";

            case RoseProblem:
                return "REMOTE FAILURE";

            case NoSuchObjectInstance:
                return "INVALID USER NUMBER";

            case None:
                return "OK";

            default:
                return "REMOTE FAILURE";
            }
        }
    }

    public McdoAnswer getForward (String IP, String QMCDU, boolean makeControls, int retry) {
        McdoAnswer result = null;
        return result;
    }
    public McdoAnswer setForward (String IP, String QMCDU, String forward, String forwardNumber, boolean makeControls, int retry) {
        McdoAnswer result = null;
        return result;
    }


    /**
     * Only these five codes pass, matched exactly and case-sensitively. Null and anything else
     * give false.
     */
    protected boolean checkForward(String forward) {
        if (forward==null) {
            return false;
        } else if   (
                /* NO_RV */ forward.equals("NO_RV")
                /* RV_IMD */ || forward.equals("RV_IMD")
                /* RV_SU_OCC */ || forward.equals("RV_SU_OCC")
                /* RV_SU_NON_REP */ || forward.equals("RV_SU_NON_REP")
                /* RV_OC_OR_NON_REP */ || forward.equals("RV_OC_OR_NON_REP")
                ) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Adds a new connection.
     * @param name the connection name (anything to identify this connection)
     * @param primary primary PBX ip
     * @param slave Slave PBX ip
     */
    public void addConnection(String name, String primary, String slave) {
        // TODO to be implemented
    }

    /**
     * Removes an existing connection.
     * @param name the connection name to be removed
     */
    public void removeConnection(String name) {
        // TODO to be implemented
    }

    /**
     * Sets the connection alive duration.
     * @param name the connection to set duration to
     * @param duration the keep-alive duration
     */
    public void setConnectionKeepAlive(String name, int duration) {
        // TODO to be implemented
    }

    /**
     * Frees all resources
     */
    public void shutdown() {
        // TODO to be implemented
    }

}
