package com.lorrero.proserv.mcdo;

/**
 * A value to convert is null.
 */
public class McdoObjectNullException extends McdoException {

	private static final long serialVersionUID = 1L;

	public McdoObjectNullException() {
		super();
	}

	public McdoObjectNullException(String message) {
		super(message);
	}
}
