package com.lorrero.proserv.mcdo.mib;

/**
 * 
 * Operations allowed on MIB object
 *
 */
public enum MibOperation {
	/**
	 * MibObject offers no allowed-check for Action.
	 */
	Create, Delete, Set, Get, Test, Enable, Disable, Action
}
