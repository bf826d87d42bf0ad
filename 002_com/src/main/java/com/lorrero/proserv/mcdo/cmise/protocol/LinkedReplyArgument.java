/*
 * Holds a linked reply, of which only the operation-result branch is modelled; which branch is
 * present is worked out from the fields each time rather than stored.
 */
package com.lorrero.proserv.mcdo.cmise.protocol;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * LinkedReplyArgument ::= CHOICE, of which only the operation result (getResult [0] or
 * setResult [2]) is kept.
 */
public class LinkedReplyArgument {

	private OperationResult operationResult;

	/**
	 * Returns null when no field is set.
	 */
	public LinkedReplyChoice getChoice() {
		// The choice follows the field, so after setOperationResult(null) this returns null again
		// and callers must check it before reading the result.
		if (operationResult != null) {
			return LinkedReplyChoice.OperationResult;
		}
		return null;
	}

	public OperationResult getOperationResult() {
		return operationResult;
	}

	public LinkedReplyArgument setOperationResult(final OperationResult operationResult) {
		this.operationResult = operationResult;
		return this;
	}

	@Override
	public int hashCode() {
		return HashCodeBuilder.reflectionHashCode(this);
	}

	@Override
	public boolean equals(final Object object) {
		return EqualsBuilder.reflectionEquals(this, object);
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SIMPLE_STYLE);
	}
}
