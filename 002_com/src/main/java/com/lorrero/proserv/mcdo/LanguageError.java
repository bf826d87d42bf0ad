/*
 * Fixed set of language codes, plus UNKNOWN.
 */
package com.lorrero.proserv.mcdo;

	public enum LanguageError {
		DA0, DE0, DE1, EN0, US0, 
		ES0, FR0, FR2, GEA, IT0, 
		NL0, NL1, PL0, PT0, PT1, 
		CH0, UNKNOWN
	}
