package com.lorrero.proserv.mcdo;

/**
 * Why a request failed, as carried by McdoProblemException. impl.ProblemConverter maps each core
 * problem to the constant of the same name; any other core problem becomes UnknownError.
 */
public enum Problem {

	// Connection
	ConnectionClosed,
	ConnectionFailed,
	UnknownHost,
	SlaveConnection,
	NoPrimaryOrSlaveConnection,
	RoseProblem,
	None,

	// CMISE errors from the PBX
	AccessDenied,
	ClassInstanceConflict,
	ComplexityLimitation,
	DuplicateManagedObjectInstance,
	GetListError,
	InvalidArgumentValue,
	InvalidAttributeValue,
	InvalidFilter,
	InvalidObjectInstance,
	InvalidScope,
	MissingAttributeValue,
	MistypedOperation,
	NoSuchAction,
	NoSuchArgument,
	NoSuchAttribute,
	NoSuchEventType,
	NoSuchInvokeId,
	NoSuchObjectClass,
	NoSuchObjectInstance,
	NoSuchReferenceObject,
	OperationCancelled,
	ProcessingFailure,
	SetListError,
	SyncNotSupported,

	// Client side
	AttachingMibAlreadyInProgress,
	BadParameterValue,
	DuplicateConnection,
	InitNotMade,
	MacAddressAlreadyUsed,
	McdoProblem,
	MibError,
	NoSuchConnection,
	NullParameter,
	ResourceLimitation,
	TimeOut,
	TypeModificationNotAllowed,
	CmiseProblem,
	MibObjectNotFound,
	MibParsingError,
	InvalidType,
	UnknownError;
}
