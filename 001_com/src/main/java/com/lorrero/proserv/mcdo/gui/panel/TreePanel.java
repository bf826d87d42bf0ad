/*
 * Shows a single-selection Swing tree whose nodes are looked up by their text label, and reports
 * each change to a TreePanelListener. getPanel must run first because it creates the tree. init
 * then installs the model that addObject and the remove methods edit. The listener must be set
 * before init, clean, any add or remove, or any click, since it is called without a null check.
 * Clicking a leaf clears the children of it and all its siblings and reports its path from the
 * root, while clicking an inner node removes that node's children.
 */
package com.lorrero.proserv.mcdo.gui.panel;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import javax.swing.GroupLayout;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * Panel for Tree resources 
 */
public class TreePanel implements MouseListener {
	private TreePanelListener treePanelListener = null;
	private DefaultTreeModel treeModel;
	private JTree tree;
	private JPanel jPanel;

	public void setTreePanelListener(TreePanelListener treePanelListener) {
		this.treePanelListener = treePanelListener;
	}

	/**
	 * Index from node label to node. Labels are the keys, so adding a node whose label already
	 * exists replaces the entry, and later lookups by that label reach only the newer node.
	 */
	private Map<String, DefaultMutableTreeNode> treeNodes = new HashMap<>(); 

	public JPanel getPanel() {
		jPanel = new JPanel();
		GroupLayout layout = new GroupLayout(jPanel);
		jPanel.setLayout(layout);
		// Create a tree that allows one selection at a time.
		tree = new JTree(new DefaultTreeModel(new DefaultMutableTreeNode("")));
		tree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
		// A single click expands or collapses a node instead of the default double click.
		tree.setToggleClickCount(1);
		tree.addMouseListener(this);

		// Create the scroll pane and add the tree to it.
		JScrollPane scrollPane = new JScrollPane(tree);

		layout.setAutoCreateGaps(true);

		layout.setHorizontalGroup(layout.createParallelGroup()
				.addComponent(scrollPane)
				);

		layout.setVerticalGroup(layout.createSequentialGroup()
				.addComponent(scrollPane))
				;


		// The tree stays hidden until showTree is called.
		hideTree();

		return jPanel;
	}

	/**
	 * Swaps in an empty model, forgets every indexed node, then tells the listener. No nodeRemoved
	 * events are fired for the dropped nodes.
	 */
	public void clean() {
		tree.setModel(new DefaultTreeModel(new DefaultMutableTreeNode("")));
		treeNodes.clear();
		treePanelListener.treeModelCleared();
	}

	/**
	 * initialize Tree
	 * @param rootNodeName
	 */
	public void init(String rootNodeName) {		
		// The root is indexed and announced like any added node, so addObject can use it as a
		// parent and mouseClicked can find it.
		DefaultMutableTreeNode rootNode = new DefaultMutableTreeNode(rootNodeName);
		treeNodes.put(rootNodeName, rootNode);
		treePanelListener.nodeAdded(rootNodeName);
		// Kept in a field because addObject and the remove methods edit this model directly, and
		// the JTree sees each change through the model's events.
		treeModel = new DefaultTreeModel(rootNode);
		tree.setModel(treeModel);		
	} 

	/**
	 * Remove the Childs
	 * @param nodeName
	 */
	
	public void removeChildren(String nodeName) {
		// Unknown names are ignored without any event.
		DefaultMutableTreeNode node = treeNodes.get(nodeName);
		if(node != null) {
			removeChildren(node);
		}
	}

	private void removeChildren(DefaultMutableTreeNode node) {
		// The enumeration is fetched again after each pass because removing a child changes the
		// parent's child list. The loop ends once the node has no children left.
		for(Enumeration<?> children = node.children(); children.hasMoreElements(); children = node.children()) {
			DefaultMutableTreeNode treeNode = (DefaultMutableTreeNode)children.nextElement();
			// Depth first: descendants are removed and reported before their parent, so the
			// listener hears nodeRemoved from the deepest node upward.
			removeChildren(treeNode);
			treeNodes.remove(treeNode.getUserObject().toString());
			treePanelListener.nodeRemoved(treeNode.getUserObject().toString());
			removeNode(treeNode);
		}
	}

	public void removeBrothersChildren(String nodeName) {
		DefaultMutableTreeNode node = treeNodes.get(nodeName);
		if(node != null) {
			removeBrothersChildren(node);
		}
	}

	/**
	 * Clears the subtrees under every child of the node's parent, the node itself included. A root
	 * node has no parent, so nothing happens.
	 */
	private void removeBrothersChildren(DefaultMutableTreeNode node) {
		DefaultMutableTreeNode parent = (DefaultMutableTreeNode)node.getParent();
		if(parent != null) {
			Enumeration<?> brothers = parent.children();
			while (brothers.hasMoreElements()) {
				DefaultMutableTreeNode treeNode = (DefaultMutableTreeNode)brothers.nextElement();
				removeChildren(treeNode);
			}
		}
	}

	/**
	 * Drops the name from the index and notifies the listener even for the root. Only a node with
	 * a parent is detached from the model, so the root stays in the tree.
	 */
	public void removeNode(String nodeName) {
		DefaultMutableTreeNode node = treeNodes.get(nodeName);
		if(node!=null) {
			treeNodes.remove(nodeName);
			treePanelListener.nodeRemoved(nodeName);
			DefaultMutableTreeNode parent = (DefaultMutableTreeNode)node.getParent();
			if (parent != null) {
				treeModel.removeNodeFromParent(node);
			}
		}
	}

	/**
	 * Detaches the node from the model without touching the index or listener, because
	 * removeChildren does that bookkeeping itself first.
	 */
	private void removeNode(DefaultMutableTreeNode node) {
		if(node!=null) {
			DefaultMutableTreeNode parent = (DefaultMutableTreeNode)node.getParent();
			if (parent != null) {
				treeModel.removeNodeFromParent(node);
			}
		}
	}

	/**
	 * Add child to the named parent node.
	 */
	public void addObject(String parent, String child) {
		// If the parent name is unknown, the call does nothing and no event is sent.
		DefaultMutableTreeNode parentNode = treeNodes.get(parent);
		if(parentNode != null) {
			treeNodes.put(child, new DefaultMutableTreeNode(child));
			treePanelListener.nodeAdded(child);
			// Appends as the last child because the index is the current child count. For a parent
			// with 2 children, the new node goes in at index 2.
			treeModel.insertNodeInto(treeNodes.get(child), parentNode, parentNode.getChildCount());
			// Scrolling to the new node's path also expands its ancestors so the node is visible.
			tree.scrollPathToVisible(new TreePath(treeNodes.get(child).getPath()));
		}
	}

	public void hideTree() {
		tree.setVisible(false);
	}

	public void showTree() {
		tree.setVisible(true);
	}

	@Override
	public void mouseClicked(MouseEvent e) {
		// The cast holds because this listener is registered only on the tree created in getPanel.
		JTree component = (JTree) 	e.getSource();
		if(component.getSelectionPath() != null) {
			// The last path component's toString is the node's label, the same key used in the
			// index.
			String nodeName = component.getSelectionPath().getLastPathComponent().toString();
			DefaultMutableTreeNode node = treeNodes.get(nodeName);
			if(node!=null) {
				
				if(node.isLeaf()) {
					// node is a leaf then remove children of its brothers
					removeBrothersChildren(node);
					// getPathToRoot lists the root first and the node last. For root A, child B
					// and leaf C it gives A, B, C, which becomes the array passed to nodeSelected.
					TreeNode[] pathToRootNode = treeModel.getPathToRoot(node); 
					String pathToRoot[] = new String[pathToRootNode.length];
					
					int index = 0;
					for(TreeNode tn: pathToRootNode) {
						pathToRoot[index++] = tn.toString();
					}
					treePanelListener.nodeSelected(nodeName, pathToRoot);
				} else {
					// node is not a leaf then remove its children
					removeChildren(node);
				}
			}
		}
	}

	@Override
	public void mousePressed(MouseEvent e) {}
	@Override
	public void mouseReleased(MouseEvent e) {}
	@Override
	public void mouseEntered(MouseEvent e) {}
	@Override
	public void mouseExited(MouseEvent e) {}

}
