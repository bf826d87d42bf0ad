package com.lorrero.proserv.mcdo;

/**
 * A parameter was refused before any request was sent. It is a McdoProblemException with the
 * problem BadParameterValue, so methods that declare only McdoProblemException let it through.
 */
public class McdoInvalidParameterException extends McdoProblemException {

	private static final long serialVersionUID = 1L;

	public McdoInvalidParameterException(String message) {
		super(Problem.BadParameterValue, message);
	}
}
