/*
 * Lists the return-result problem codes for Problem. Ordinals follow the list, so MistypedResult
 * is 2.
 */
package com.lorrero.proserv.mcdo.rose.protocol;

/**
 *  ReturnResultProblem ::= INTEGER {
 *  unrecognisedInvocation    (0),
 *  resultResponseUnexpected  (1),
 *  mistypedResult            (2)
 *  }
 */
public enum ReturnResultProblem {
	UnrecognisedInvocation,
	ResultResponseUnexpected,
	MistypedResult
	
}
