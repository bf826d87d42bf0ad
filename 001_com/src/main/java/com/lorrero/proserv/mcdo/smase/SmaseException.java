/*
 * A checked exception that carries only a message; the constant strings are error labels that a
 * caller may pass as that message.
 */
package com.lorrero.proserv.mcdo.smase;

/** Contain a description of the error. */
public class SmaseException extends Exception {

	private static final long serialVersionUID = 1L;
	
	public static final String BUILD_CMISE_ATTRIBUTE_ERROR = "BuildCmiseAttributeError";
	public static final String BUILD_CMISE_OBJECT_INSTANCE_LIST_ERROR = "buildCmiseObjectInstanceList";
	public static final String BUILD_CMISE_ATTRIBUTE_LIST_ERROR = "buildCmiseAttributeList";
	public static final String BUILD_CMISE_OBJECT_ERROR = "buildCmiseObject";
	public static final String ACTION_NOT_SUPPORTED = "actionNotSupported";

	public SmaseException(String message) {
		super(message);
	}

	/**
	 * The no-argument form leaves getMessage() returning null.
	 */
	public SmaseException() {
		super();
	}
}
