/*
 * Maps the core CoreError problem to the public Problem enum, with each constant going to the one
 * of the same name. A null error or a null problem gives Problem.None, and any constant without a
 * case gives Problem.UnknownError. No state is kept, so one instance can be shared.
 */
package com.lorrero.proserv.mcdo.impl;

import com.lorrero.proserv.mcdo.Problem;
import com.lorrero.proserv.mcdo.core.CoreError;

public class ProblemConverter {

    /**
     * Converts internal to external representation of the problem.
     *
     * @param  error  Internal error type.
     * @return Public error type. [None] if error is [null].
     */
    public Problem convertProblem(CoreError error) {

        // Both null checks are needed because a switch on a null enum value throws
        // NullPointerException.
        if ((error == null) || (error.getProblem() == null))
                return Problem.None;

        // For example, a CoreError whose problem is TimeOut returns Problem.TimeOut. A constant
        // added to the core enum without a matching case here falls through to default.
        switch (error.getProblem()) {
            case ConnectionClosed: return Problem.ConnectionClosed;
            case ConnectionFailed: return Problem.ConnectionFailed;
            case UnknownHost: return Problem.UnknownHost;
            case SlaveConnection: return Problem.SlaveConnection;
            case NoPrimaryOrSlaveConnection: return Problem.NoPrimaryOrSlaveConnection;
            case RoseProblem: return Problem.RoseProblem;
            // An explicit None maps to the same result as a null error or a null problem.
            case None: return Problem.None;
            case AccessDenied: return Problem.AccessDenied;
            case ClassInstanceConflict: return Problem.ClassInstanceConflict;
            case ComplexityLimitation: return Problem.ComplexityLimitation;
            case DuplicateManagedObjectInstance: return Problem.DuplicateManagedObjectInstance;
            case GetListError: return Problem.GetListError;
            case InvalidArgumentValue: return Problem.InvalidArgumentValue;
            case InvalidAttributeValue: return Problem.InvalidAttributeValue;
            case InvalidFilter: return Problem.InvalidFilter;
            case InvalidObjectInstance: return Problem.InvalidObjectInstance;
            case InvalidScope: return Problem.InvalidScope;
            case MissingAttributeValue: return Problem.MissingAttributeValue;
            case MistypedOperation: return Problem.MistypedOperation;
            case NoSuchAction: return Problem.NoSuchAction;
            case NoSuchArgument: return Problem.NoSuchArgument;
            case NoSuchAttribute: return Problem.NoSuchAttribute;
            case NoSuchEventType: return Problem.NoSuchEventType;
            case NoSuchInvokeId: return Problem.NoSuchInvokeId;
            case NoSuchObjectClass: return Problem.NoSuchObjectClass;
            case NoSuchObjectInstance: return Problem.NoSuchObjectInstance;
            case NoSuchReferenceObject: return Problem.NoSuchReferenceObject;
            case OperationCancelled: return Problem.OperationCancelled;
            case ProcessingFailure: return Problem.ProcessingFailure;
            case SetListError: return Problem.SetListError;
            case SyncNotSupported: return Problem.SyncNotSupported;
            case AttachingMibAlreadyInProgress: return Problem.AttachingMibAlreadyInProgress;
            case BadParameterValue: return Problem.BadParameterValue;
            case DuplicateConnection: return Problem.DuplicateConnection;
            case InitNotMade: return Problem.InitNotMade;
            case MacAddressAlreadyUsed: return Problem.MacAddressAlreadyUsed;
            case McdoProblem: return Problem.McdoProblem;
            case MibError: return Problem.MibError;
            case NoSuchConnection: return Problem.NoSuchConnection;
            case NullParameter: return Problem.NullParameter;
            case ResourceLimitation: return Problem.ResourceLimitation;
            case TimeOut: return Problem.TimeOut;
            case TypeModificationNotAllowed: return Problem.TypeModificationNotAllowed;
            case CmiseProblem: return Problem.CmiseProblem;
            case MibObjectNotFound: return Problem.MibObjectNotFound;
            case MibParsingError: return Problem.MibParsingError;

            // The default keeps the mapping total, so callers always receive a non-null Problem.
            default:
                return Problem.UnknownError;
        }
    }
}
