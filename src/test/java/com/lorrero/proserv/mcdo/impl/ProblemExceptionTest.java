/*
 * A CoreError reaches a caller in two steps, both checked here: ProblemConverter maps the error's
 * McdoProblem to the public Problem, and McdoExceptionFactory wraps that Problem and a text in a
 * McdoProblemException. The second test covers ResponseImpl. An exception set on a response is
 * rethrown by get() even when a result was also set. A bounded get on a pending response times out
 * and leaves it pending.
 */
package com.lorrero.proserv.mcdo.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.lorrero.proserv.mcdo.McdoProblemException;
import com.lorrero.proserv.mcdo.Problem;
import com.lorrero.proserv.mcdo.core.CoreError;
import com.lorrero.proserv.mcdo.core.McdoProblem;

import java.util.concurrent.TimeoutException;

import org.junit.Test;

/** A core error reaches the caller as a McdoProblemException carrying the public Problem. */
public class ProblemExceptionTest {

	@Test
	public void coreErrorBecomesProblemException() {
		Problem p = new ProblemConverter().convertProblem(
				new CoreError().setProblem(McdoProblem.NoSuchObjectInstance).setMessage("no user 3000"));
		assertEquals(Problem.NoSuchObjectInstance, p);
		// A null error and a CoreError with no problem set both convert to None rather than
		// failing.
		assertEquals(Problem.None, new ProblemConverter().convertProblem(null));
		assertEquals(Problem.None, new ProblemConverter().convertProblem(new CoreError()));

		McdoProblemException e = new McdoExceptionFactory().createMcdoProblemException(p, "no user 3000");
		assertEquals(Problem.NoSuchObjectInstance, e.getProblem());
		// UserImpl.getSupervisors tells an empty answer by the problem's name in the message.
		assertTrue(e.getMessage().contains("NoSuchObjectInstance"));
		assertTrue(e.getMessage().contains("no user 3000"));
		// The overload without a text still puts the problem's name in the message.
		assertTrue(new McdoExceptionFactory().createMcdoProblemException(Problem.TimeOut).getMessage().contains("TimeOut"));
	}

	@Test
	public void responseHandsOnExceptionOrTimesOut() throws Exception {
		ResponseImpl<String> failed = new ResponseImpl<String>();
		McdoProblemException e = new McdoProblemException(Problem.ConnectionClosed);
		// Result and exception are both set before done(); the exception takes precedence.
		failed.setResult("ignored").setException(e).done();
		try {
			failed.get();
			fail();
		} catch (McdoProblemException thrown) {
			// get() rethrows the very instance that was set, not a wrapper.
			assertSame(e, thrown);
		}
		ResponseImpl<String> pending = new ResponseImpl<String>();
		try {
			// Nothing was set and done() was not called, so the bounded wait must end in
			// TimeoutException.
			pending.get(20);
			fail();
		} catch (TimeoutException expected) {
			// A timed-out get leaves the response pending, so it can still be completed later.
			assertEquals(false, pending.isDone());
		}
		// Completing after a timeout works: the next get returns the result at once.
		pending.setResult("ok").done();
		assertEquals("ok", pending.get(20));
	}
}
