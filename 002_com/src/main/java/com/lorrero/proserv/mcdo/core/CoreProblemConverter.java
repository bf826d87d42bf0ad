/*
 * Turns a SmaseError into an McdoProblem and a message text. convertProblem maps most problems one
 * to one. Two of them look deeper: RoseProblem inspects the message text, and ProcessingFailure
 * scans the attribute values for integer codes. getMessage returns the error's own message. For a
 * ProcessingFailure without one, it builds text through getProcessingFailureMessage, which returns
 * null for the same three codes that convertProcessingFailure turns into specific problems. Those
 * cases are therefore described by the problem rather than by a message.
 */
package com.lorrero.proserv.mcdo.core;

import com.lorrero.proserv.mcdo.smase.SmaseAttribute;
import com.lorrero.proserv.mcdo.smase.SmaseError;
import com.lorrero.proserv.mcdo.smase.SmaseProblem;

import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class CoreProblemConverter {

    private Logger log = LogManager.getLogger(getClass());


    /**
     * Returns null, after a warning, when the error or its problem is null; problem values with no
     * case fall to McdoProblem.McdoProblem.
     */
    public McdoProblem convertProblem(SmaseError error) {
        if (error != null && error.getProblem() != null) {
            switch (error.getProblem()) {
            case ConnectionClosed:          return McdoProblem.ConnectionClosed;
            case ConnectionFailed:          return McdoProblem.ConnectionFailed;
            case UnknownHost:               return McdoProblem.UnknownHost;
            case SlaveConnection:           return McdoProblem.SlaveConnection;
            case UnknownConnection:         return McdoProblem.NoPrimaryOrSlaveConnection;
            case RoseProblem:               return convertRoseProblem(error.getMessage());
            case None:                      return McdoProblem.None;     //No error

        // CMISE
            case AccessDenied:              return McdoProblem.AccessDenied;
            case ClassInstanceConflict: return McdoProblem.ClassInstanceConflict;
            case ComplexityLimitation:  return McdoProblem.ComplexityLimitation;
            case DuplicateManagedObjectInstance:    return McdoProblem.DuplicateManagedObjectInstance;
            case GetListError:          return McdoProblem.GetListError;
            case InvalidArgumentValue:  return McdoProblem.InvalidArgumentValue;
            case InvalidAttributeValue: return McdoProblem.InvalidAttributeValue;
            case InvalidFilter:         return McdoProblem.InvalidFilter;
            case InvalidObjectInstance: return McdoProblem.InvalidObjectInstance;
            case InvalidScope:          return McdoProblem.InvalidScope;
            case MissingAttributeValue: return McdoProblem.MissingAttributeValue;
            case MistypedOperation:     return McdoProblem.MistypedOperation;
            case NoSuchAction:          return McdoProblem.NoSuchAction;
            case NoSuchArgument:        return McdoProblem.NoSuchArgument;
            case NoSuchAttribute:       return McdoProblem.NoSuchAttribute;
            case NoSuchEventType:       return McdoProblem.NoSuchEventType;
            case NoSuchInvokeId:        return McdoProblem.NoSuchInvokeId;
            case NoSuchObjectClass:     return McdoProblem.NoSuchObjectClass;
            case NoSuchObjectInstance:  return McdoProblem.NoSuchObjectInstance;
            case NoSuchReferenceObject: return McdoProblem.NoSuchReferenceObject;
            case OperationCancelled:    return McdoProblem.OperationCancelled;
            // The result depends on the attribute values, not on the problem alone; see
            // convertProcessingFailure.
            case ProcessingFailure:     return convertProcessingFailure(error.getAttributeList());
            case SetListError:          return McdoProblem.SetListError;
            case SyncNotSupported:      return McdoProblem.SyncNotSupported;

        // MIB
            case MibError:                  return McdoProblem.MibError;
            case MibNotAttached:        return McdoProblem.MibNotAttached;
            case MibNotReady:           return McdoProblem.MibNotReady;
            case MibObjectNotFound:     return McdoProblem.MibObjectNotFound;
            case MibParsingError:       return McdoProblem.MibParsingError;
            case CmiseProblem:         return McdoProblem.CmiseProblem;
            case Timeout:              return McdoProblem.TimeOut;
            default:                        return McdoProblem.McdoProblem;
        }
    }
    if (error == null) {
        log.warn("convertProblem, error=null.");
    } else {
        log.warn("convertProblem, error.getProblem()=null.");
    }
    return null;
}


/**
 * Only an exact, case-sensitive "ResourceLimitation" message gives ResourceLimitation; a null or
 * any other message gives RoseProblem.
 */
McdoProblem convertRoseProblem(String message) {
        if (message != null) {
            if (message.equals("ResourceLimitation")) {
                return McdoProblem.ResourceLimitation;
            }
        }
        return McdoProblem.RoseProblem;
    }


    /**
     * Attributes are scanned in order, and the first Integer value equal to a listed code decides;
     * null attributes, non-Integer values and other codes are skipped. For example, values [a
     * String, 12, 83] give MacAddressAlreadyUsed, and an empty or null list gives
     * ProcessingFailure.
     */
    McdoProblem convertProcessingFailure(List<SmaseAttribute> attributeList) {
        if (attributeList != null) {
            for (SmaseAttribute attr : attributeList) {
                if (attr != null) {
                    Object obj = attr.getValue();
                    if (obj instanceof Integer) {
                        int value = ((Integer)obj).intValue();

                        switch (value) {
                            case 77 : return McdoProblem.TypeModificationNotAllowed;
                            case 83 : return McdoProblem.MacAddressAlreadyUsed;
                            case 4115: return McdoProblem.ResourceLimitation;
                        }
                    }

                }

            }
        }
        return McdoProblem.ProcessingFailure;
    }

    /**
     * Returns the error message using <code>SmaseError</code>.
     *
     * Provides a specific message for ProcessingFailure problems without a message.
     *
     * @param error Smase error.
     * @return the message within <code>SmaseError</code> object.
     */
    public String getMessage(SmaseError error) {
        if (error == null) {
            log.warn("getMessage, error=null.");
            return null;
        }
        // A null message is replaced only for ProcessingFailure; for any other problem a warning
        // is logged and null returned.
        if (error.getMessage() == null) {
            if (error.getProblem() == SmaseProblem.ProcessingFailure) {
                return getProcessingFailureMessage(error.getAttributeList());
            }
            log.warn("getMessage, message=null, problem=" + error.getProblem() + ".");
        } else {
            return error.getMessage();
        }
        return null;
    }


    /**
     * Unlike convertProcessingFailure, the first Integer-valued attribute decides the result. A
     * listed code yields null, and any other code yields a message. For example, values [12, 83]
     * give "Processing Failure for Attribute id=<id> error=12", while [83, 12] give null.
     */
    public String getProcessingFailureMessage(List<SmaseAttribute> attributeList) {
        String message = null;
        if (attributeList != null) {
            for (SmaseAttribute attr : attributeList) {
                if (attr != null) {
                    Object obj = attr.getValue();
                    if (obj instanceof Integer) {
                        int value = ((Integer)obj).intValue();

                        switch (value) {
                            case 77 : return null;
                            case 83 : return null;
                            case 4115: return null;
                            default: message = "Processing Failure for Attribute id=" + attr.getId() + " error=" + value;
                                     return message;
                        }
                    }
                }
            }
        }
        // Reached when the list is null or holds no Integer value.
        return null;
    }



}
