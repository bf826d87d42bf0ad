package com.lorrero.proserv.mcdo;

/**
 * Base of the checked exceptions of the public API.
 */
public class McdoException extends Exception {

	private static final long serialVersionUID = 1L;

	public McdoException() {
		super();
	}

	public McdoException(String message) {
		super(message);
	}
}
