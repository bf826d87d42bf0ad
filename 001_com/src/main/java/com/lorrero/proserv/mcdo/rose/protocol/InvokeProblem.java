/*
 * Lists the invoke problem codes that Problem can hold for a rejected invocation. Constants follow
 * the order of the numbered list, so MistypedArgument has ordinal 2.
 */
package com.lorrero.proserv.mcdo.rose.protocol;

/**
 *  InvokeProblem ::= INTEGER {
 *  duplicateInvocation           (0),
 *  unrecognisedOperation         (1),
 *  mistypedArgument              (2),
 *  resourceLimitation            (3),
 *  initiatorReleasing            (4),
 *  unrecognisedLinkedId          (5),
 *  linkedResponseUnexpected      (6),
 *  unexpectedChildOperation      (7)
 *  }
 */
public enum InvokeProblem {
	DuplicateInvocation,
	UnrecognisedOperation,
	MistypedArgument,
	ResourceLimitation,
	InitiatorReleasing,
	UnrecognisedLinkedId,
	LinkedResponseUnexpected,
	UnexpectedChildOperation
}
