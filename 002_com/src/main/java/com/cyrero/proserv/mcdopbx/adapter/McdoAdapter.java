package com.cyrero.proserv.mcdopbx.adapter;

import com.cyrero.proserv.mcdopbx.common.McdoAnswer;
import com.lorrero.proserv.mcdo.Problem;
import com.lorrero.proserv.mcdo.core.McdoAttribute;
import com.lorrero.proserv.mcdo.core.McdoObject;

import java.util.ArrayList;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class McdoAdapter {

    private Logger log = LogManager.getLogger(this.getClass());
    
    /**
     * Flattens the attribute values of all objects into one array, in list order. Objects whose
     * attribute list is null are skipped. Each value goes through String.valueOf, so a null value
     * becomes the text "null". When no value is found at all, including a null list, the result is
     * null, not an empty array.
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
     * Keep this in step with convertProblemToString so each problem gives a matching code and
     * label. For example, ConnectionFailed, UnknownHost, NoPrimaryOrSlaveConnection and
     * SlaveConnection all give -6 here and "PBX UNREACHABLE" there. Unlisted constants fall to -2,
     * like RoseProblem.
     */
    private int convertProblemToInt(Problem problem) {
        if (problem == null) return -31; // Dft error: time out
        
        switch (problem) {
        case ConnectionClosed : return -1;
        case ConnectionFailed : return -6;
        case NoSuchObjectInstance : return -7;
        case UnknownHost : return -6;
        case NoPrimaryOrSlaveConnection : return -6;
        case RoseProblem : return -2;
        case SlaveConnection : return -6;
        case None : return 0;
        default : return -2;
        }        
    }
    
    /**
     * Label counterpart of convertProblemToInt; a null problem and an unlisted constant line up
     * with -31 and -2 there.
     */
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
        return null;
    }

    public McdoAnswer setForward(String IP, String QMCDU,
            String forward, String forwardNumber, boolean makeControls,
            int retry) {
        return null;
    }

    /* Helper methods */

    protected boolean checkForward(String forward) {
        // Only these five exact, case-sensitive codes pass; null or any other spelling gives
        // false.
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

    public void addConnection(String name, String ip1, String ip2) {
    }

    public void removeConnection(String name) {
    }

    public void setConnectionKeepAlive(String name, int timeout) {
    }

    public void shutdown() {
    }
}
