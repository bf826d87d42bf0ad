/*
 * Contract between the manager controller and its view. It covers connection-list updates, a tree
 * of named nodes, a label/value table that can be cleared and refilled, and a refresh of that
 * table.
 */
package com.lorrero.proserv.mcdo.gui.view;

import javax.swing.JPanel;

public interface MgrView {

	public JPanel getPanel();
	
	public void connectionAdded(String name);
	
	public void connectionRemoved(String name);

	void addTreeNode(String parent, String child);

	void initTreeModel(String rootNode);

	public void cleanTable();
	public void addRowToTable(String label, String value);
	public void addRowToTable(String label, String value, String[] model);

	public void updateView();
}
