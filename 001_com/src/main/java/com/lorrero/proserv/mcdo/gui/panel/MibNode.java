/*
 * Holds a Swing tree node together with a MibObject, so package code can carry both as one value.
 */
package com.lorrero.proserv.mcdo.gui.panel;

import com.lorrero.proserv.mcdo.mib.MibObject;

import javax.swing.tree.DefaultMutableTreeNode;

class MibNode {
	DefaultMutableTreeNode treeNode;
	MibObject managedObjectClass;
	public MibNode(DefaultMutableTreeNode treeNode,MibObject managedObjectClass) {
		this.treeNode = treeNode;
		this.managedObjectClass = managedObjectClass;
	}
}
