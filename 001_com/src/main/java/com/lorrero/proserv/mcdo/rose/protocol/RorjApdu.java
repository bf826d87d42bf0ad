/*
 * Holds a rejection: the invoke id it refers to and the Problem that says why. Both are null until
 * set, and each setter returns this for chaining.
 */
package com.lorrero.proserv.mcdo.rose.protocol;

/**
 *  RorjApdu ::= SEQUENCE {
 *  invokeId        InvokeIdType,
 *  problem         Problem }
 */


public class RorjApdu {
	private Integer invokeId = null;
	private Problem problem;
	
	public Integer getInvokeId() {
		return invokeId;
	}
	public RorjApdu setInvokeId(Integer invokeId) {
		this.invokeId = invokeId;
		return this;
	}
	public Problem getProblem() {
		return problem;
	}
	public RorjApdu setProblem(Problem problem) {
		this.problem = problem;
		return this;
	}
	
	
}
