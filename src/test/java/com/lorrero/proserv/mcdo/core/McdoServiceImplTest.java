/*
 * Exercises McdoServiceImpl between a recorded SmaseService below and a recorded McdoListener
 * above, each a CallRecorder whose list holds the method name followed by the arguments. Before
 * each test a connection named c is added and must answer with problem None. Operations ask SMASE
 * to connect, wait until connected, and go out as SMASE requests. Their invoke ids come back
 * through result or error and reach the listener with the caller's context at index 2, a CoreError
 * at 3 and, for answers, the objects at 4.
 */
package com.lorrero.proserv.mcdo.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.lorrero.proserv.mcdo.CallRecorder;
import com.lorrero.proserv.mcdo.smase.SmaseAttribute;
import com.lorrero.proserv.mcdo.smase.SmaseError;
import com.lorrero.proserv.mcdo.smase.SmaseObject;
import com.lorrero.proserv.mcdo.smase.SmaseProblem;
import com.lorrero.proserv.mcdo.smase.SmaseService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * Drives the core as the stack joins it: McdoServiceImpl, its session context, the connection state
 * machine, the request limiters and the operations, against a SmaseService and a McdoListener that
 * only record the calls they get.
 */
public class McdoServiceImplTest {

	private final CallRecorder smase = new CallRecorder();
	private final CallRecorder listener = new CallRecorder();
	private final List<Object[]> smaseCalls = smase.calls;
	private final List<Object[]> results = listener.calls;
	private final McdoServiceImpl core = new McdoServiceImpl();

	private static SmaseAttribute attr(String id, String value) {
		SmaseAttribute a = new SmaseAttribute();
		a.setId(id);
		a.setValue(value);
		return a;
	}

	private static McdoObject node() {
		return new McdoObject().setObjectClass("Node")
				.addObjectInstance(new McdoAttribute().setId("Network_Node_Number").setValue(1))
				.addAttribute(new McdoAttribute().setId("@Nom_version"));
	}

	private Object[] lastResult() {
		return results.get(results.size() - 1);
	}

	@Before
	public void connect() {
		core.setSmaseService(smase.record(SmaseService.class));
		core.setMcdoListener(listener.record(McdoListener.class));
		// The last argument is null; the port 2535 and timeout 5000 seen in the later connect are
		// supplied by the core, since this call does not pass them.
		core.addConnection("c", "add", "127.0.0.1", null);
		assertEquals(McdoProblem.None, ((CoreError) lastResult()[3]).getProblem());
	}

	@Test
	public void getConnectsSendsAndReturnsTheParsedObjects() {
		core.get("c", "ctx", node());
		// The first operation on an idle connection is what starts the connect.
		assertEquals(Arrays.asList("connect", "c", "127.0.0.1", 2535, 5000), Arrays.asList(smaseCalls.get(0)));
		assertEquals(1, smaseCalls.size()); // nothing is sent before the association is up

		core.connected("c", "efd");
		Object[] get = smaseCalls.get(1);
		assertEquals("mGet", get[0]);
		// Invoke id 0 is the first one on this connection, and it is the number result must be
		// called with below.
		assertEquals(0, get[2]);
		SmaseObject sent = (SmaseObject) get[3];
		assertEquals("Node", sent.getObjectClass());
		assertEquals("Network_Node_Number", sent.getObjectInstance().get(0).getId());
		assertEquals(1, sent.getObjectInstance().get(0).getValue());
		assertNull(get[4]);

		SmaseObject reply = new SmaseObject().setObjectClass("Node").addAttribute(attr("@Nom_version", "R12"));
		// Passing invoke id 0 back pairs the reply with the get, so the listener gets context
		// "ctx" and the reply turned into a McdoObject.
		core.result("c", 0, Arrays.asList(reply));
		Object[] result = lastResult();
		assertEquals("ctx", result[2]);
		assertEquals(McdoProblem.None, ((CoreError) result[3]).getProblem());
		McdoObject answer = ((List<McdoObject>) result[4]).get(0);
		assertEquals("Node", answer.getObjectClass());
		assertEquals("R12", answer.getAttributes().get(0).getValue());
	}

	@Test
	public void eachOperationSendsItsOwnRequestWithinTheLimit() {
		// Allows one get at a time on c; this call takes no invoke id, since the first get still
		// gets 0.
		core.setMaxGetOperations("c", "max", 1);
		core.get("c", "g1", node());
		core.get("c", "g2", node());
		core.create("c", "cr", node());
		core.delete("c", "de", node());
		core.action("c", "ac", "Reset", node());
		core.connected("c", "efd");
		List<String> sent = new ArrayList<String>();
		for (Object[] call : smaseCalls) sent.add(call[0] + ":" + call[2]);
		// The second get waits for the first one's answer.
		assertEquals(Arrays.asList("connect:127.0.0.1", "mGet:0", "mCreate:2", "mDelete:3", "mAction:4"), sent);
		// The action name travels as element 3, ahead of the object.
		assertEquals("Reset", smaseCalls.get(4)[3]);

		// Answering get 0 frees the slot, and the held get goes out with id 1. Ids are given in
		// call order when an operation is called, not when it is sent, which is why create already
		// had 2.
		core.result("c", 0, new ArrayList<SmaseObject>());
		assertEquals("mGet", smaseCalls.get(5)[0]);
		assertEquals(1, smaseCalls.get(5)[2]);
	}

	@Test
	public void errorsReachTheCallerAsProblems() {
		core.get("nobody", "x", node());
		assertEquals(McdoProblem.NoSuchConnection, ((CoreError) lastResult()[3]).getProblem());

		core.set("c", "s", node());
		core.connected("c", "efd");
		SmaseError failure = new SmaseError().setProblem(SmaseProblem.ProcessingFailure)
				.setAttributeList(Arrays.asList(attr("MAC_Address", "x"), processingCode(83)));
		// A ProcessingFailure whose attributes hold MAC_Address together with code 83 is turned
		// into MacAddressAlreadyUsed for the set's context s.
		core.error("c", 0, failure);
		assertEquals("s", lastResult()[2]);
		assertEquals(McdoProblem.MacAddressAlreadyUsed, ((CoreError) lastResult()[3]).getProblem());

		// A lost connection is tried again once per address before the pending operations fail.
		core.delete("c", "d", node());
		core.disconnected("c", SmaseProblem.ConnectionClosed);
		assertEquals("connect", smaseCalls.get(smaseCalls.size() - 1)[0]);
		// After the first loss only a new connect goes out; the last listener call is still the
		// one for s, so the pending delete has not failed yet.
		assertEquals("s", lastResult()[2]);
		core.disconnected("c", SmaseProblem.ConnectionFailed);
		// The second loss, with no address left to try, fails the pending delete with
		// ConnectionFailed.
		assertEquals("d", lastResult()[2]);
		assertEquals(McdoProblem.ConnectionFailed, ((CoreError) lastResult()[3]).getProblem());
	}

	private static SmaseAttribute processingCode(int code) {
		SmaseAttribute a = new SmaseAttribute();
		a.setId("code");
		a.setValue(Integer.valueOf(code));
		return a;
	}
}
