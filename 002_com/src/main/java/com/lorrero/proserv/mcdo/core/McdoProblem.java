/*
 * Lists the outcomes the core can report, grouped as connection, CMISE, processing-failure detail,
 * MIB, and core-and-API problems. The CMISE names are in alphabetical order, not in the CMIP code
 * order of CmiseProblem, so a conversion between the two must match names, not ordinals.
 */
package com.lorrero.proserv.mcdo.core;

/**
 * The problems the core reports in a CoreError. None means success.
 */
public enum McdoProblem {
    None,

    // Connection
    ConnectionClosed,
    ConnectionFailed,
    UnknownHost,
    SlaveConnection,
    NoPrimaryOrSlaveConnection,
    RoseProblem,
    CmiseProblem,
    /**
     * Spelled TimeOut where CmiseProblem has Timeout, so valueOf with the other enum's name fails
     * for this one.
     */
    TimeOut,

    // CMISE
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

    // Processing failure details
    ResourceLimitation,
    TypeModificationNotAllowed,
    MacAddressAlreadyUsed,

    // MIB
    MibError,
    MibNotAttached,
    MibNotReady,
    MibObjectNotFound,
    MibParsingError,
    AttachingMibAlreadyInProgress,

    // Core and API
    BadParameterValue,
    DuplicateConnection,
    NoSuchConnection,
    InitNotMade,
    NullParameter,
    McdoProblem
}
