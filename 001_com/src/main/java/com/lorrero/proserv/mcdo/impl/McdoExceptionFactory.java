/*
 * Builds the MCDO package's exceptions by plain constructor calls, so callers can get them from
 * one shared factory object instead of using new. The factory holds no state: each method returns
 * a fresh exception on every call. Overloads differ only in whether a message, and for problem
 * exceptions a Problem, is passed through to the constructor.
 */
package com.lorrero.proserv.mcdo.impl;

import com.lorrero.proserv.mcdo.McdoException;
import com.lorrero.proserv.mcdo.McdoFormatException;
import com.lorrero.proserv.mcdo.McdoInvalidParameterException;
import com.lorrero.proserv.mcdo.McdoObjectNullException;
import com.lorrero.proserv.mcdo.McdoProblemException;
import com.lorrero.proserv.mcdo.Problem;

public class McdoExceptionFactory {

    public McdoException createMcdoException() {
        return new McdoException();
    }

    public McdoException createMcdoException(String message) {
        return new McdoException(message);
    }

    /**
     * The Problem goes straight to the constructor; no checking or copying is done here.
     */
    public McdoProblemException createMcdoProblemException(Problem problem) {
        return new McdoProblemException(problem);
    }

    public McdoProblemException createMcdoProblemException(Problem problem, String message) {
        return new McdoProblemException(problem, message);
    }
    /**
     * Accept the message to pass up to McdoException to get more informations about the problem
     * @param msg the message describing the invalid parameter
     * @return the new exception
     */
    public McdoInvalidParameterException createMcdoInvalidParameterException(String msg) {
    	// The message reaches the exception unchanged, so callers should name the bad parameter in
    	// it.
    	return new McdoInvalidParameterException(msg);
    }

    public McdoFormatException createMcdoFormatException() {
        return new McdoFormatException();
    }

    public McdoFormatException createMcdoFormatException(String message) {
        return new McdoFormatException(message);
    }

    public McdoObjectNullException createMcdoObjectNullException() {
        return new McdoObjectNullException();
    }

    public McdoObjectNullException createMcdoObjectNullException(String message) {
        return new McdoObjectNullException(message);
    }
}
