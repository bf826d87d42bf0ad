/*
 * Callbacks TreePanel uses to report nodes added, removed and selected, and the tree being
 * cleared.
 */
package com.lorrero.proserv.mcdo.gui.panel;

public interface TreePanelListener {

	void treeModelCleared();
	void nodeSelected(String nodeName, String[] pathToRoot);
	void nodeRemoved(String nodeName);
	void nodeAdded(String nodeName);

}
