/*
 * Declares one constant, OperationResult; appending constants keeps existing ordinals.
 */
package com.lorrero.proserv.mcdo.cmise.protocol;

public enum LinkedReplyChoice {

	OperationResult;

}
