package com.lorrero.proserv.mcdo.smase;

/**
 * The CmiseProblem values, which Converter maps by name, then the problems of the MIB side of this
 * layer.
 */
public enum SmaseProblem {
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
	OperationCancelled,
	MibError,
	MibNotAttached,
	MibNotReady,
	MibObjectNotFound,
	MibParsingError
}
