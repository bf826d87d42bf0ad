package com.lorrero.proserv.mcdo.cmise;

/**
 * Connection problems of the layers below, a ROSE reject (RoseProblem), a request that could not
 * be built (CmiseProblem), a request left unanswered (Timeout), then the CMIP errors 0 to 23 in
 * code order.
 */
public enum CmiseProblem {
	None,
	UnknownHost,
	ConnectionFailed,
	ConnectionClosed,
	SlaveConnection,
	UnknownConnection,
	RoseProblem,
	CmiseProblem,
	Timeout,
	NoSuchObjectClass,
	NoSuchObjectInstance,
	AccessDenied,
	SyncNotSupported,
	InvalidFilter,
	NoSuchAttribute,
	InvalidAttributeValue,
	GetListError,
	SetListError,
	NoSuchAction,
	ProcessingFailure,
	DuplicateManagedObjectInstance,
	NoSuchReferenceObject,
	NoSuchEventType,
	NoSuchArgument,
	InvalidArgumentValue,
	InvalidScope,
	InvalidObjectInstance,
	MissingAttributeValue,
	ClassInstanceConflict,
	ComplexityLimitation,
	MistypedOperation,
	NoSuchInvokeId,
	OperationCancelled
}
