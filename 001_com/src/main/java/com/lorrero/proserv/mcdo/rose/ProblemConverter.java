/*
 * Maps a ROSE Problem, which is a choice of group plus a code within that group, onto the flat
 * RoseProblem enum. The group must be read first. UnrecognisedInvocation occurs in both the
 * return-result and return-error groups and maps to two different values. Null input, a null
 * choice or an unlisted code all give null.
 */
package com.lorrero.proserv.mcdo.rose;

import com.lorrero.proserv.mcdo.rose.protocol.Problem;

public class ProblemConverter {

	public RoseProblem convertProblem(Problem problem) {
		// Without a choice there is no group to read a code from, so the method falls through to
		// null.
		if (problem != null && problem.getChoice() != null) {
			switch (problem.getChoice()) {
				case GeneralProblem:
					switch (problem.getGeneralProblem()) {
						case UnrecognisedApdu:
							return RoseProblem.UnrecognisedApdu;
						case MistypedApdu:
							return RoseProblem.MistypedApdu;
						case BadlyStructuredApdu:
							return RoseProblem.BadlyStructuredApdu;
						case AssociationAborted:
							return RoseProblem.AssociationAborted;
						case CommunicationsProblem:
							return RoseProblem.CommunicationsProblem;
						case TimeLimitExceeded:
							return RoseProblem.TimeLimitExceeded;
						case TooManyOperations:
							return RoseProblem.TooManyOperations;
						case AuthenticationFailure:
							return RoseProblem.AuthenticationFailure;
					}
					// A code not listed in this group breaks out here and reaches the final return
					// of null.
					break;
				case InvokeProblem:
					switch (problem.getInvokeProblem()) {
						case DuplicateInvocation:
							return RoseProblem.DuplicateInvocation;
						case UnrecognisedOperation:
							return RoseProblem.UnrecognisedOperation;
						case MistypedArgument:
							return RoseProblem.MistypedArgument;
						case ResourceLimitation:
							return RoseProblem.ResourceLimitation;
						case InitiatorReleasing:
							return RoseProblem.InitiatorReleasing;
						case UnrecognisedLinkedId:
							return RoseProblem.UnrecognisedLinkedId;
						case LinkedResponseUnexpected:
							return RoseProblem.LinkedResponseUnexpected;
						case UnexpectedChildOperation:
							return RoseProblem.UnexpectedChildOperation;
					}
					break;
				case ReturnResultProblem:
					switch (problem.getReturnResultProblem()) {
						// The same code name gets a result-specific value here, so callers can
						// still tell which reply was unrecognised.
						case UnrecognisedInvocation:
							return RoseProblem.ResultUnrecognisedInvocation;
						case ResultResponseUnexpected:
							return RoseProblem.ResultResponseUnexpected;
						case MistypedResult:
							return RoseProblem.MistypedResult;
					}
					break;
				case ReturnErrorProblem:
					switch (problem.getReturnErrorProblem()) {
						// This is the error-group counterpart of the ResultUnrecognisedInvocation
						// case above.
						case UnrecognisedInvocation:
							return RoseProblem.ErrorUnrecognisedInvocation;
						case ErrorResponseUnexpected:
							return RoseProblem.ErrorResponseUnexpected;
						case UnrecognisedError:
							return RoseProblem.UnrecognisedError;
						case UnexpectedError:
							return RoseProblem.UnexpectedError;
						case MistypedParameter:
							return RoseProblem.MistypedParameter;
					}
					break;
			}
		}
		// Null is the only signal that no mapping was found; nothing is logged.
		return null;
	}
}
