/*
 * Translates lower-layer codes into this package's types. convertProblem maps each CmiseProblem
 * constant to the SmaseProblem of the same name. convertEvent maps event numbers 1 to 15 to
 * SmaseEvent constants. convertProblem returns null only for a null argument, while convertEvent
 * returns null for any number outside that range. Neither method keeps any state.
 */
package com.lorrero.proserv.mcdo.smase;

import com.lorrero.proserv.mcdo.cmise.CmiseProblem;

public class Converter {

	/**
	 * A null problem gives null rather than a default value. Every constant listed below maps by
	 * name. A constant without its own case falls to default and becomes the generic
	 * SmaseProblem.CmiseProblem.
	 */
	public SmaseProblem convertProblem(CmiseProblem problem) {
		if (problem != null) {
			// All problems must be mapped here
			switch (problem) {
			case CmiseProblem:
				return SmaseProblem.CmiseProblem;
			case RoseProblem:
				return SmaseProblem.RoseProblem;
			case UnknownHost:
				return SmaseProblem.UnknownHost;
			case ConnectionFailed:
				return SmaseProblem.ConnectionFailed;
			case ConnectionClosed:
				return SmaseProblem.ConnectionClosed;
			case UnknownConnection:
				return SmaseProblem.UnknownConnection;
			case SlaveConnection:
				return SmaseProblem.SlaveConnection;
			case AccessDenied:
				return SmaseProblem.AccessDenied;
			case ClassInstanceConflict:
				return SmaseProblem.ClassInstanceConflict;
			case ComplexityLimitation:
				return SmaseProblem.ComplexityLimitation;
			case DuplicateManagedObjectInstance:
				return SmaseProblem.DuplicateManagedObjectInstance;
			case GetListError:
				return SmaseProblem.GetListError;
			case InvalidArgumentValue:
				return SmaseProblem.InvalidArgumentValue;
			case InvalidAttributeValue:
				return SmaseProblem.InvalidAttributeValue;
			case InvalidFilter:
				return SmaseProblem.InvalidFilter;
			case InvalidObjectInstance:
				return SmaseProblem.InvalidObjectInstance;
			case InvalidScope:
				return SmaseProblem.InvalidScope;
			case MissingAttributeValue:
				return SmaseProblem.MissingAttributeValue;
			case MistypedOperation:
				return SmaseProblem.MistypedOperation;
			case NoSuchAction:
				return SmaseProblem.NoSuchAction;
			case NoSuchArgument:
				return SmaseProblem.NoSuchArgument;
			case NoSuchAttribute:
				return SmaseProblem.NoSuchAttribute;
			case NoSuchEventType:
				return SmaseProblem.NoSuchEventType;
			case NoSuchInvokeId:
				return SmaseProblem.NoSuchInvokeId;
			case NoSuchObjectClass:
				return SmaseProblem.NoSuchObjectClass;
			case NoSuchObjectInstance:
				return SmaseProblem.NoSuchObjectInstance;
			case NoSuchReferenceObject:
				return SmaseProblem.NoSuchReferenceObject;
			case OperationCancelled:
				return SmaseProblem.OperationCancelled;
			case ProcessingFailure:
				return SmaseProblem.ProcessingFailure;
			case SetListError:
				return SmaseProblem.SetListError;
			case SyncNotSupported:
				return SmaseProblem.SyncNotSupported;
			case Timeout:
				return SmaseProblem.Timeout;
			// None maps to an explicit SmaseProblem.None rather than null, so null stays reserved
			// for a null argument.
			case None:
				return SmaseProblem.None;
			// Reached by any constant without a case above, which collapses it into the generic
			// CmiseProblem value.
			default:
				return SmaseProblem.CmiseProblem;
			}
		}
		return null;
	}

	/**
	 * Maps a numeric event type through a fixed table, so 1 gives AttributeValueChange and 15
	 * gives TimeViolation. Any other number, including 0 or a negative value, matches no case and
	 * returns null, so callers must check the result.
	 */
	public SmaseEvent convertEvent(int event) {
		switch (event) {
		case 1:
			return SmaseEvent.AttributeValueChange;
		case 2:
			return SmaseEvent.TransmissionAlarm;
		case 3:
			return SmaseEvent.EnvironmentalAlarm;
		case 4:
			return SmaseEvent.EquipmentAlarm;
		case 5:
			return SmaseEvent.IntegrityViolation;
		case 6:
			return SmaseEvent.ObjectCreation;
		case 7:
			return SmaseEvent.ObjectDeletion;
		case 8:
			return SmaseEvent.OperationalViolation;
		case 9:
			return SmaseEvent.PhysicalViolation;
		case 10:
			return SmaseEvent.ProcessingAlarm;
		case 11:
			return SmaseEvent.ServiceAlarm;
		case 12:
			return SmaseEvent.RelationshipChange;
		case 13:
			return SmaseEvent.SecurityViolation;
		case 14:
			return SmaseEvent.StateChange;
		case 15:
			return SmaseEvent.TimeViolation;
		}
		return null;
	}
}
