/*
 * Holds an error response to an invocation: the invoke id it answers, the error value and an
 * optional parameter, each null until set. Setters return this for chaining and check nothing, so
 * callers decide which fields must be present.
 */
package com.lorrero.proserv.mcdo.rose.protocol;

import com.lorrero.proserv.mcdo.asn1.Asn1Object;

/**
 *  RoerApdu ::= SEQUENCE {
 *  invokeId    InvokeIdType,
 *  errorValue  ErrorValue,
 *  parameter   ANY OPTIONAL
 *  }
 */


public class RoerApdu {
	private Integer invokeId = null;
	private Asn1Object errorValue = null;
	private Asn1Object parameter = null;
	
	
	public Integer getInvokeId() {
		return invokeId;
	}
	public RoerApdu setInvokeId(Integer invokeId) {
		this.invokeId = invokeId;
		return this;
	}
	public Asn1Object getErrorValue() {
		return errorValue;
	}
	public RoerApdu setErrorValue(Asn1Object errorValue) {
		this.errorValue = errorValue;
		return this;
	}
	
	public Asn1Object getParameter() {
		return parameter;
	}
	public RoerApdu setParameter(Asn1Object parameter) {
		this.parameter = parameter;
		return this;
	}
	
	
}
