/*
 * Holds an invocation: its invoke id, an optional link id, the operation value and an optional
 * argument. Every field starts null, and no setter checks its input. Each setter returns this, so
 * a whole message can be built in one chained expression.
 */
package com.lorrero.proserv.mcdo.rose.protocol;

import com.lorrero.proserv.mcdo.asn1.Asn1Object;

/**
 *  RoivApdu ::= SEQUENCE {
 *  invokeId    InvokeIdType,
 *  linkId      InvokeIdType OPTIONAL,
 *  operationValue  Operation,
 *  argument    ANY OPTIONAL}
 */

public class RoivApdu {
	private Integer invokeId;
	/**
	 * Left null when the invocation is not linked to an earlier one.
	 */
	private Integer linkId;
	private Asn1Object operationValue;
	private Asn1Object argument;
	
	
	public RoivApdu setInvokeId(Integer invokeId) {
		this.invokeId = invokeId;
		return this;
	}
	public Integer getInvokeId() {
		return this.invokeId;
	}
	public RoivApdu setLinkId(Integer linkId) {
		this.linkId = linkId;
		return this;
	}
	public Integer getLinkId() {
		return this.linkId;
	}
	public RoivApdu setOperationValue(Asn1Object operationValue) {
		this.operationValue = operationValue;
		return this;
	}
	public Asn1Object getOperationValue() {
		return this.operationValue;
	}
	public RoivApdu setArgument(Asn1Object argument) {
		this.argument = argument;
		return this;
	}
	public Asn1Object getArgument() {
		return this.argument;
	}	
	
}
