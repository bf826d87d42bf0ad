package com.lorrero.proserv.mcdo;

/**
 * A failed request, with the Problem that caused it. The message starts with the problem's name,
 * then the detail text if any, so callers that match on the message text see the problem too.
 */
public class McdoProblemException extends McdoException {

	private static final long serialVersionUID = 1L;

	private final Problem problem;

	public McdoProblemException(Problem problem) {
		this(problem, null);
	}

	public McdoProblemException(Problem problem, String message) {
		super(problem == null ? message : message == null ? problem.name() : problem.name() + ": " + message);
		this.problem = problem;
	}

	/**
	 * No problem is set, so getProblem returns null.
	 */
	public McdoProblemException(String message) {
		this(null, message);
	}

	public Problem getProblem() {
		return problem;
	}
}
