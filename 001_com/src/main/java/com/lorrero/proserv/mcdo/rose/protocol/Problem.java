/*
 * Models a reject's problem as four nullable slots, one per kind of problem code, with getChoice
 * reporting which kind is present. Each setter stores only its own slot and returns this for
 * chaining, and nothing clears the others, so one instance can hold several codes at once.
 */
package com.lorrero.proserv.mcdo.rose.protocol;

/**
 *  Problem ::= CHOICE {
 *  generalProblem        [0] IMPLICIT INTEGER,
 *  invokeProblem         [1] IMPLICIT INTEGER ,
 *  returnResultProblem   [2] IMPLICIT INTEGER ,
 *  returnErrorProblem    [3] IMPLICIT INTEGER}
 */

public class Problem {
	private GeneralProblem generalProblem;
	private InvokeProblem invokeProblem;
	private ReturnResultProblem returnResultProblem;
	private ReturnErrorProblem returnErrorProblem;
	
	
	/**
	 * Checks the slots in declaration order and returns the first non-null one, so a set
	 * generalProblem outranks any other slot. With every slot empty the result is null, and
	 * callers must handle that.
	 */
	public ProblemChoice getChoice() {
		if (generalProblem != null) {
			return ProblemChoice.GeneralProblem;
		}
		if (invokeProblem != null) {
			return ProblemChoice.InvokeProblem;
		}
		if (returnResultProblem != null) {
			return ProblemChoice.ReturnResultProblem;
		}
		if (returnErrorProblem != null) {
			return ProblemChoice.ReturnErrorProblem;
		}
		
		return null;
	}
	
	public GeneralProblem getGeneralProblem() {
		return generalProblem;
	}
	public Problem setGeneralProblem(GeneralProblem generalProblem) {
		this.generalProblem = generalProblem;
		return this;
	}
	public InvokeProblem getInvokeProblem() {
		return invokeProblem;
	}
	public Problem setInvokeProblem(InvokeProblem invokeProblem) {
		this.invokeProblem = invokeProblem;
		return this;
	}
	public ReturnResultProblem getReturnResultProblem() {
		return returnResultProblem;
	}
	public Problem setReturnResultProblem(ReturnResultProblem returnResultProblem) {
		this.returnResultProblem = returnResultProblem;
		return this;
	}
	public ReturnErrorProblem getReturnErrorProblem() {
		return returnErrorProblem;
	}
	public Problem setReturnErrorProblem(ReturnErrorProblem returnErrorProblem) {
		this.returnErrorProblem = returnErrorProblem;
		return this;
	}
	
	
}
