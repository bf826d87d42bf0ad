package com.cyrero.proserv.mcdopbx.adapter;

import com.cyrero.proserv.mcdopbx.common.McdoAnswer;
import com.cyrero.proserv.mcdopbx.common.constants.PbxReturnCodeConstants;
import com.lorrero.proserv.mcdo.Event;
import com.lorrero.proserv.mcdo.Problem;
import com.lorrero.proserv.mcdo.core.CoreError;
import com.lorrero.proserv.mcdo.core.McdoAttribute;
import com.lorrero.proserv.mcdo.core.McdoListener;
import com.lorrero.proserv.mcdo.core.McdoObject;
import com.lorrero.proserv.mcdo.core.McdoProblem;
import com.lorrero.proserv.mcdo.impl.McdoConstants;
import com.lorrero.proserv.mcdo.impl.McdoStack;
import com.lorrero.proserv.mcdo.impl.ProblemConverter;
import com.lorrero.proserv.mcdo.smase.SmaseConfigurationListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class McdoAdapter {

    private Logger log = LogManager.getLogger(this.getClass());

    private static final String MIB_NAME = "default";
    /** Longer than the request timeout of the stack (3 cmise ticks of 10 s, as McdoImpl sets it). */
    private static final long ANSWER_WAIT = 40000;

    private McdoStack stack;
    private boolean mibRead = false;
    /** Names whose connection is added and has the MIB attached. */
    private Set<String> connections = new HashSet<String>();
    private ProblemConverter problemConverter = new ProblemConverter();

    /** A request on its way: the listener fills it in and wakes the caller waiting on it. */
    private class Pending {
        private final CountDownLatch latch = new CountDownLatch(1);
        private CoreError error;
        private List<McdoObject> objects;

        void done(CoreError error, List<McdoObject> objects) {
            this.error = error;
            this.objects = objects;
            latch.countDown();
        }

        /** The answer's problem, null when none came in time. */
        Problem await() {
            try {
                if (!latch.await(ANSWER_WAIT, TimeUnit.MILLISECONDS)) {
                    return null;
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return null;
            }
            return problemConverter.convertProblem(error);
        }
    }

    /** Hands the answers of the core and of the MIB reading to the waiting request. */
    private class Listener implements McdoListener, SmaseConfigurationListener {

        private void done(Object context, McdoProblem problem, String message, List<McdoObject> objects) {
            done(context, new CoreError().setProblem(problem).setMessage(message), objects);
        }

        private void done(Object context, CoreError error, List<McdoObject> objects) {
            if (context instanceof Pending) {
                ((Pending) context).done(error, objects);
            }
        }

        public void result(String connectionName, Object context, CoreError coreError,
                List<McdoObject> mcdoObjects, Object genericValue) {
            done(context, coreError, mcdoObjects);
        }

        public void mibAttached(String connectionName, Object context, String mibName) {
            done(context, McdoProblem.None, null, null);
        }

        public void mibError(String connectionName, Object context, String mibName, String error) {
            done(context, McdoProblem.MibError, error, null);
        }

        public void mibRead(String name, Object context) {
            done(context, McdoProblem.None, null, null);
        }

        public void mibError(String name, Object context) {
            done(context, McdoProblem.MibError, null, null);
        }

        public void alarm(String connectionName, Integer invokeId, McdoObject mcdoObject, Event mcdoEvent, String time) {
        }

        public void onEventsRoutingDiscriminatorIdReceveived(String connectionName, String eventsRoutingDiscriminatorId) {
        }
    }

    /** Builds the stack on first use, and starts its timers as McdoImpl.init does. */
    private synchronized McdoStack stack() {
        if (stack == null) {
            stack = new McdoStack().init();
            Listener listener = new Listener();
            stack.getCore().setMcdoListener(stack.getQueue().create(listener, McdoListener.class));
            stack.getSmase().setSmaseConfigurationListener(
                    stack.getQueue().create(listener, SmaseConfigurationListener.class));
            stack.getCmise().setRequestTimeout(3);
            stack.getCmiseTimer().timerStart("cmise", null, 0L, 10000);
            stack.getCore().setTickInterval(1000);
            stack.getCoreTimer().timerStart("core", null, 0L, 1000);
        }
        return stack;
    }
    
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
        McdoObject request = forwardObject(QMCDU)
                .addAttribute(new McdoAttribute().setId(McdoConstants.DYNAMIC_STATE_FORWARD))
                .addAttribute(new McdoAttribute().setId(McdoConstants.DYNAMIC_STATE_NUMBER_FORWARD));
        return send(IP, request, false, retry);
    }

    public McdoAnswer setForward(String IP, String QMCDU,
            String forward, String forwardNumber, boolean makeControls,
            int retry) {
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
        Pending pending;
        Problem problem;
        int code;
        int tries = 0;
        do {
            pending = new Pending();
            if (set) {
                stack().getCore().set(name, pending, request);
            } else {
                stack().getCore().get(name, pending, request);
            }
            problem = pending.await();
            code = convertProblemToInt(problem);
            log.debug((set ? "set" : "get") + " on " + name + ": " + problem);
        } while ((code == -1 || code == -6 || code == -31) && tries++ < retry);
        return new McdoAnswer(code, convertProblemToString(problem),
                problem == Problem.None ? convertToStringArray(pending.objects) : null, null, null, null, null, null);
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

    /**
     * Adds the connection and attaches the default MIB to it. A name already added is left as it
     * is, since the callers add it again before every request.
     */
    public synchronized void addConnection(String name, String ip1, String ip2) {
        if (connections.contains(name)) {
            return;
        }
        Pending added = new Pending();
        stack().getCore().addConnection(name, added, ip1, ip2);
        Problem problem = added.await();
        if (problem != Problem.None && problem != Problem.DuplicateConnection) {
            log.error("addConnection " + name + " failed: " + problem);
            return;
        }
        if (!mibRead) {
            Pending read = new Pending();
            stack().getSmase().readMib(MIB_NAME, read);
            mibRead = read.await() == Problem.None;
        }
        Pending attached = new Pending();
        stack().getCore().attachMib(name, attached, MIB_NAME);
        problem = attached.await();
        if (problem == Problem.None) {
            connections.add(name);
        } else {
            log.error("MIB not attached to " + name + ": " + problem);
        }
    }

    public synchronized void removeConnection(String name) {
        connections.remove(name);
        Pending removed = new Pending();
        stack().getCore().removeConnection(name, removed);
        log.debug("removeConnection " + name + ": " + removed.await());
    }

    public void setConnectionKeepAlive(String name, int timeout) {
        Pending set = new Pending();
        stack().getCore().setConnectionKeepAlive(name, set, timeout);
        log.debug("setConnectionKeepAlive " + name + ": " + set.await());
    }

    public synchronized void shutdown() {
        if (stack != null) {
            stack.shutdown();
            stack = null;
            connections.clear();
            mibRead = false;
        }
    }
}
