/*
 * Holds one tree entry: the MIB class it shows, whether it stands for an instance of that class,
 * and the instance value as text. A class node keeps a null value.
 */
package com.lorrero.proserv.mcdo.gui.controller;

import com.lorrero.proserv.mcdo.mib.MibObject;

class MgrTreeNode {
	MibObject managedObjectClass;
	boolean objectInstance;
	String objectInstanceValue;
	
	public MgrTreeNode(MibObject managedObjectClass) {
		this.managedObjectClass = managedObjectClass;
		this.objectInstance = false;
		this.objectInstanceValue = null;
	}
	
	public MgrTreeNode(MibObject managedObjectClass, boolean objectInstance, String objectInstanceValue) {
		this.managedObjectClass = managedObjectClass;
		this.objectInstance = objectInstance;
		this.objectInstanceValue = objectInstanceValue;
	}
}
