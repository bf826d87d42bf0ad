/*
 * Lists the return-error problem codes Problem can hold. Declaration order matches the numbered
 * list, so MistypedParameter has ordinal 4.
 */
package com.lorrero.proserv.mcdo.rose.protocol;

/**
 *  ReturnErrorProblem ::= INTEGER {
 *  unrecognisedInvocation    (0),
 *  errorResponseUnexpected   (1),
 *  unrecognisedError         (2),
 *  unexpectedError           (3),
 *  mistypedParameter         (4)
 *  }
 */
public enum ReturnErrorProblem {
	UnrecognisedInvocation,
	ErrorResponseUnexpected,
	UnrecognisedError,
	UnexpectedError,
	MistypedParameter
	
}
