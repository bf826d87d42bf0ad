package com.lorrero.proserv.mcdo;

/**
 * A value has another type than the one asked for.
 */
public class McdoFormatException extends McdoException {

	private static final long serialVersionUID = 1L;

	public McdoFormatException() {
		super();
	}

	public McdoFormatException(String message) {
		super(message);
	}
}
