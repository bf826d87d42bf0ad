/*
 * Search modes carrying fixed integer codes 0, 1 and 3, with toInt and fromInt converting between
 * constant and code.
 */
package com.lorrero.proserv.mcdo;

public enum CyclicSearchMode{
	/**
	 * Cyclic search.
	 */
	Cyclic(0),

	/**
	 * Sequential search.
	 */
	Sequentiel(1),

	/**
	 * Parallel search.
	 */
	Parallel(3);
	
	private int value;
	
	CyclicSearchMode(int value) {
		  this.value = value;
		}
	
	public int toInt()
	{
		return this.value;
	}
	
	/**
	 * Scans values() for a matching code; unmatched codes such as 2 return null.
	 */
	public static CyclicSearchMode fromInt(int value)
	{
		for (CyclicSearchMode each : CyclicSearchMode.values()) {
		    if (each.toInt() == value) {
		      return each;
		    }
		  }
		  return null;
	}
}
