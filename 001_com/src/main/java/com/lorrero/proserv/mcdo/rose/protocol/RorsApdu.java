/*
 * Holds a result response: the invoke id it answers, the operation value and an optional result.
 * Each field is null until its setter runs. Setters store what they are given, null included, and
 * return this for chaining.
 */
package com.lorrero.proserv.mcdo.rose.protocol;

import com.lorrero.proserv.mcdo.asn1.Asn1Object;

/**
 *  RorsApdu ::= SEQUENCE {
 *  invokeId    InvokeIdType,
 *  operationValue  Operation,
 *  result      ANY OPTIONAL}
 */


public class RorsApdu {
	private Integer invokeId = null;
	private Asn1Object operationValue = null;
	private Asn1Object result = null;
	
	
	public Integer getInvokeId() {
		return invokeId;
	}
	public RorsApdu setInvokeId(Integer invokeId) {
		this.invokeId = invokeId;
		return this;
	}
	public Asn1Object getOperationValue() {
		return operationValue;
	}
	public RorsApdu setOperationValue(Asn1Object operationValue) {
		this.operationValue = operationValue;
		return this;
	}
	public Asn1Object getResult() {
		return result;
	}
	public RorsApdu setResult(Asn1Object result) {
		this.result = result;
		return this;
	}
	
	
}
