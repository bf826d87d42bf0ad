/*
 * Builds the manager tab: a connection form on top, a split pane with a node tree on the left and
 * a table on the right, and an Apply Modifications button beneath. Form and button actions arrive
 * in actionPerformed, and tree events arrive through the TreePanelListener callbacks. Both are
 * forwarded to the controller along with the connection name currently chosen in the form. The
 * controller fills the tree and table back through the MgrView methods. getPanel must run before
 * any other method, because it creates the form, tree and table panels the rest of the class uses.
 */
package com.lorrero.proserv.mcdo.gui.view;

import com.lorrero.proserv.mcdo.gui.controller.MgrController;
import com.lorrero.proserv.mcdo.gui.panel.McdoConnectionPanel;
import com.lorrero.proserv.mcdo.gui.panel.TablePanel;
import com.lorrero.proserv.mcdo.gui.panel.TreePanel;
import com.lorrero.proserv.mcdo.gui.panel.TreePanelListener;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Map;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSplitPane;

public class MgrViewImpl implements MgrView, ActionListener, TreePanelListener {
	private MgrController controller;

    private TreePanel treePanel;
    private TablePanel tablePanel;
	private McdoConnectionPanel connectionPanel;
	private JButton JButtonApplyModifications;

	JPanel jPanel;
	public void setMgrController(MgrController controller) {
		this.controller = controller;
	}

	/**
	 * Each call builds new form, tree and table panels and points the fields at them, so earlier
	 * panels stop receiving updates.
	 */
	public JPanel getPanel() {

		
		jPanel = new JPanel();
		GroupLayout groupLayout = new GroupLayout(jPanel);
		jPanel.setLayout(groupLayout);
		groupLayout.setAutoCreateGaps(true);
		groupLayout.setAutoCreateContainerGaps(true);
		
		connectionPanel = new McdoConnectionPanel();
		connectionPanel.setActionListener(this);
		JPanel jConnectionPanel = connectionPanel.getPanel();

		JSplitPane jSplitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);
		jSplitPane.setLeftComponent(getTreePanel());
		jSplitPane.setRightComponent(getTabPanel());
		// A resize weight of 0.4 gives the tree 40 percent of any extra width, and the table the
		// other 60 percent.
		jSplitPane.setResizeWeight(0.4);
		jSplitPane.setOneTouchExpandable(true);
		jSplitPane.setContinuousLayout(true);
		
		JButtonApplyModifications = new JButton("Apply Modifications");
		JButtonApplyModifications.addActionListener(this);
		
		groupLayout.setHorizontalGroup(groupLayout.createParallelGroup()
				.addComponent(jConnectionPanel)
				.addGap(15)
				.addComponent(jSplitPane)
				.addComponent(JButtonApplyModifications));
		
		// The vertical sequence stacks the form, a 15-pixel gap, the split pane and the button,
		// from top to bottom.
		groupLayout.setVerticalGroup(groupLayout.createSequentialGroup()
				.addComponent(jConnectionPanel)
				.addGap(15)
				.addComponent(jSplitPane)
				.addComponent(JButtonApplyModifications));

		return jPanel;
	}

	private JPanel getTreePanel() {
		
		JPanel jTreePanel = new JPanel();
		GroupLayout groupLayout = new GroupLayout(jTreePanel);
		jTreePanel.setLayout(groupLayout);
		
		treePanel = new TreePanel();
		treePanel.setTreePanelListener(this);
		JPanel panel = treePanel.getPanel();
		
		groupLayout.setHorizontalGroup(groupLayout.createParallelGroup()
				.addComponent(panel));
		
		groupLayout.setVerticalGroup(groupLayout.createSequentialGroup()
				.addComponent(panel));
		return jTreePanel;
	}

	private JPanel getTabPanel() {
		
		JPanel jTabPanel = new JPanel();
		GroupLayout groupLayout = new GroupLayout(jTabPanel);
		jTabPanel.setLayout(groupLayout);
		
		tablePanel = new TablePanel();
		JPanel panel = tablePanel.getPanel();
		
		groupLayout.setHorizontalGroup(groupLayout.createParallelGroup()
				.addComponent(panel));
		
		groupLayout.setVerticalGroup(groupLayout.createSequentialGroup()
				.addComponent(panel));

		return jTabPanel;
	}
	
	/**
	 * Actions for every ui component listened
	 */
	public void actionPerformed(final ActionEvent actionEvent) {
		// Commands are matched by exact text, and unknown ones are ignored. "comboBoxChanged" is
		// the default command a JComboBox fires when its selection changes.
		String cmd = actionEvent.getActionCommand();
		if (cmd.equals("AddConnection")) {
			controller.doAddConnection(
				connectionPanel.getName(),
				connectionPanel.getIp1(),
				connectionPanel.getIp2()
			);
		} else if (cmd.equals("RemoveConnection")) {
			controller.doRemoveConnection(connectionPanel.getConnectionName());
		} else if (cmd.equals("SetConnectionKeepAlive")) {
			controller.doSetConnectionKeepAlive(
				connectionPanel.getConnectionName(), 
				connectionPanel.getKeepAlive()
			);
		} else if (cmd.equals("comboBoxChanged")) {
			// A null connection name is not forwarded, so the controller gets a connection change
			// only when a name is selected.
			if (connectionPanel.getConnectionName() != null)
				controller.doConnectionChanged(connectionPanel.getConnectionName());
		} else if (cmd.equals("Apply Modifications")) {
			StringBuilder sb = new StringBuilder("");
			// The dialog opens even when nothing changed. Pressing Yes then sends an empty map to
			// the controller.
			if (tablePanel.getElementsChanged().isEmpty()) {
				sb.append("Do you really want to change this parameter :");
				sb.append("\n  No change !!!");
			} else {
				// One change gets the singular wording and two or more get the plural. Each change
				// is listed on its own line as "key :: value".
				if (tablePanel.getElementsChanged().size() <= 1)
					sb.append("Do you really want to change this parameter :");
				else
					sb.append("Do you really want to change those parameters :");
				for (final Map.Entry<String, String> elt : tablePanel.getElementsChanged().entrySet()) {
					sb.append("\n  " + elt.getKey() + " :: "+ elt.getValue());
				}
			}
			Object[] choice = { "Yes", "Cancel" };
			// Cancel is preselected. Only index 0 (Yes) sends the changes. Cancel returns 1 and
			// closing the dialog returns -1, and both do nothing.
			int i = JOptionPane.showOptionDialog(jPanel, sb, "", JOptionPane.OK_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE, null, choice, choice[1]);
			if (i == 0) 
				controller.tableChanged(connectionPanel.getConnectionName(), tablePanel.getElementsChanged());
		}
	}

	/**
	 * tablePanel service for controller
	 */
	public void addRowToTable(String label, String value) {
		tablePanel.addRow(label, value);
	}

	public void addRowToTable(String label, String value, String[] model) {
		tablePanel.addRow(label, value, model);
	}

	public void cleanTable() {
		tablePanel.clean();
	}
	
	
	/**
	 * Listener for treePanel
	 */
	public void nodeSelected(String node,String[] pathToRoot) {
		// Clears the table before asking the controller for the selected node's data, so the
		// previous node's rows do not stay mixed in with the new ones.
		tablePanel.clean();
		controller.nodeSelected(connectionPanel.getConnectionName(), node ,pathToRoot);
	}

	public void treeModelCleared() {
		controller.treeModelCleared();
	}

	public void nodeRemoved(String node) {
		controller.nodeRemoved(node);
	}

	public void nodeAdded(String node) {
		controller.nodeAdded(node);
	}
	

	public void addTreeNode(String parent, String child) {
		treePanel.addObject(parent, child);
	}


	/**
	 * From connectionPanel
	 */

	
	public void connectionAdded(String name) {
		// A null name is ignored, so nothing is added to the form's list.
		if (name != null)
			connectionPanel.addConnectionName(name);
	}

	/**
	 * The old tree is cleaned before the new root is set. showTree makes the tree visible again
	 * after connectionRemoved has hidden it.
	 */
	public void initTreeModel(String rootNode) {
		// clean and init the tree
		treePanel.clean();
		treePanel.init(rootNode);
		treePanel.showTree();
	}

	public void connectionRemoved(String name) {
		if (name != null)
			connectionPanel.removeConnectionName(name);
		// Once no connection is selected after a removal, the tree is emptied and hidden.
		if (connectionPanel.getConnectionName() == null) {
			treePanel.clean();
			treePanel.hideTree();
		}
	}

	/**
	 * Refreshes the table after the controller has added or changed rows.
	 */
	public void updateView() {
		tablePanel.updateModel();
	}
}
