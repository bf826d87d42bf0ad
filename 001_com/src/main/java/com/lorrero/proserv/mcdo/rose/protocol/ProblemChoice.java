/*
 * Names which of Problem's four slots getChoice found filled.
 */
package com.lorrero.proserv.mcdo.rose.protocol;

public enum ProblemChoice {
	GeneralProblem,
	InvokeProblem,
	ReturnResultProblem,
	ReturnErrorProblem
}
