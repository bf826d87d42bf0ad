/*
 * Wraps the arcs of one object identifier. The array is stored and returned as given, so changing
 * it afterwards changes this name.
 */
package com.lorrero.proserv.mcdo.acse.protocol;

/**
 * Application-context-name ::= OBJECT IDENTIFIER
 */
public class ApplicationContextName {
	private int[] objectIdentifier;

	public int[] getObjectIdentifier() {
		return objectIdentifier;
	}
	public ApplicationContextName setObjectIdentifier(int[] objectIdentifier) {
		this.objectIdentifier = objectIdentifier;
		return this;
	}
}
