package com.lorrero.proserv.mcdo.rose;

/**
 * Connection problems of the layers below, then the reject problems of a RORJ.
 */
public enum RoseProblem {
	None,
	UnknownHost,
	ConnectionFailed,
	ConnectionClosed,
	SlaveConnection,
	UnknownConnection,
	// general problems
	UnrecognisedApdu,
	MistypedApdu,
	BadlyStructuredApdu,
	AssociationAborted,
	CommunicationsProblem,
	TimeLimitExceeded,
	TooManyOperations,
	AuthenticationFailure,
	// invoke problems
	DuplicateInvocation,
	UnrecognisedOperation,
	MistypedArgument,
	ResourceLimitation,
	InitiatorReleasing,
	UnrecognisedLinkedId,
	LinkedResponseUnexpected,
	UnexpectedChildOperation,
	// return result problems
	ResultUnrecognisedInvocation,
	ResultResponseUnexpected,
	MistypedResult,
	// return error problems
	ErrorUnrecognisedInvocation,
	ErrorResponseUnexpected,
	UnrecognisedError,
	UnexpectedError,
	MistypedParameter
}
