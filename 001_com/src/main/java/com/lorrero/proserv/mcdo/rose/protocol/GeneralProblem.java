/*
 * Lists the general problem codes a rejection can carry, one of which Problem can hold.
 * Declaration order follows the numbered list above, so AssociationAborted has ordinal 3.
 */
package com.lorrero.proserv.mcdo.rose.protocol;

/**
 *  GeneralProblem ::= INTEGER
 *  {
 *   unrecognisedApdu         (0),
 *   mistypedApdu             (1),
 *   badlyStructuredApdu      (2),
 *   associationAborted       (3),
 *   communicationProblem     (4),
 *   limitationProblem        (5),
 *   tooManyOperationsProblem (6),
 *   authenticationProblem    (7)
 *   }
 */
public enum GeneralProblem {
	UnrecognisedApdu,
	MistypedApdu,
	BadlyStructuredApdu,
	AssociationAborted,
	CommunicationsProblem,
	TimeLimitExceeded,
	TooManyOperations,
	AuthenticationFailure,
	
}
