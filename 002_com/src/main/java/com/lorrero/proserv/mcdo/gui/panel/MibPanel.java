/*
 * Shows a MIB class hierarchy as a tree, and selecting a class there fills a class-details text
 * area and a sorted attribute list. Selecting an attribute in that list fills an attribute-details
 * area. getPanel must run before setMibObjects, because setMibObjects fills treeRoot and reloads
 * jTree, both of which getPanel creates. setMibObjects starts at the object labelled "Root" and
 * adds inferior classes depth first, recording each in treeNodes. An optional MibPanelListener is
 * told about class and attribute selections and receives the chain of superior classes and the
 * class's actions.
 */
package com.lorrero.proserv.mcdo.gui.panel;

import com.lorrero.proserv.mcdo.mib.MibAttribute;
import com.lorrero.proserv.mcdo.mib.MibBase;
import com.lorrero.proserv.mcdo.mib.MibObject;
import com.lorrero.proserv.mcdo.mib.attribute.AttributeType;
import com.lorrero.proserv.mcdo.mib.attribute.BooleanType;
import com.lorrero.proserv.mcdo.mib.attribute.ByteStringType;
import com.lorrero.proserv.mcdo.mib.attribute.EnumeratedType;
import com.lorrero.proserv.mcdo.mib.attribute.IntegerType;
import com.lorrero.proserv.mcdo.mib.attribute.OctetStringType;
import com.lorrero.proserv.mcdo.mib.attribute.SequenceType;
import com.lorrero.proserv.mcdo.mib.attribute.SetType;

import java.awt.Font;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import javax.swing.DefaultListModel;
import javax.swing.GroupLayout;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextArea;
import javax.swing.JTree;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeSelectionModel;

public class MibPanel implements TreeSelectionListener {

	/**
	 * Source of classes looked up by label, both when the tree is built and when a tree node is
	 * selected.
	 */
	private MibBase mibObjects;

	/**
	 * The class most recently selected in the tree; the attribute list listener reads its
	 * attributes.
	 */
	private MibObject mibObject;

	MibPanelListener mibPanelListener;

	private JTree jTree;
	private JLabel jLabelManagedObjectClasses;
	private JScrollPane jScrollManagedObjectClass;
	private JTextArea jAreaManagedObjectClass;
	private JLabel jLabelManagedObjectClass;
	private JScrollPane jScrollAttributes;
	private JLabel jLabelAttributes;
	private JList jListAttributes;

	public void setMibPanelListener(MibPanelListener mibPanelListener) {
		this.mibPanelListener = mibPanelListener;
	}

	/**
	 * Rows are attribute labels of the selected class; refreshAttributes rebuilds them on each
	 * class selection.
	 */
	private DefaultListModel attributesModel = new DefaultListModel();
	private JScrollPane jScrollAttributeDetails;
	private JLabel jLabelAttributeDetails;
	private JTextArea jAreaAttributeDetails;

	/**
	 * Class label to its tree node and class, so a label reached twice keeps only the last node
	 * put.
	 */
	private Map<String, MibNode> treeNodes = new TreeMap<>();
	private DefaultMutableTreeNode treeRoot;

	public JPanel getPanel() {

		JPanel jPanel = new JPanel();
		GroupLayout groupLayout = new GroupLayout(jPanel);
		jPanel.setLayout(groupLayout);

		treeRoot = new DefaultMutableTreeNode("Root");

		jLabelManagedObjectClasses = new JLabel("ManagedObjectClasses");

		// Nodes hold plain label strings, so a selected node's toString is the class label used
		// for lookup.
		jTree = new JTree(treeRoot);
		jTree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
		jTree.addTreeSelectionListener(this);
		// A single click expands or collapses a node instead of the default double click.
		jTree.setToggleClickCount(1);

		jAreaManagedObjectClass = new JTextArea();
		jAreaManagedObjectClass.setFont(new Font("Courier New", Font.PLAIN, 11));

		jScrollManagedObjectClass = new JScrollPane();
		jScrollManagedObjectClass.setViewportView(jAreaManagedObjectClass);

		jLabelManagedObjectClass = new JLabel("ManagedObjectClass details");

		jListAttributes = new JList();
		jScrollAttributes = new JScrollPane();
		jScrollAttributes.setViewportView(jListAttributes);

		jLabelAttributes = new JLabel("Attributes");
		jLabelAttributeDetails = new JLabel("Attribute details");

		jAreaAttributeDetails = new JTextArea();
		jAreaAttributeDetails.setFont(new Font("Courier New", Font.PLAIN, 11));
		jScrollAttributeDetails = new JScrollPane();
		jScrollAttributeDetails.setViewportView(jAreaAttributeDetails);

		jListAttributes.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
		jListAttributes.setModel(attributesModel);
		jListAttributes.addListSelectionListener(new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent e) {
				try {
					if (jListAttributes.getSelectedIndex() != -1) {
						 // The list row text is used as the key into the selected class's
						 // attributes, and any exception raised while showing the details or
						 // notifying the listener is caught and dropped inside this handler.
						 MibAttribute attr =mibObject.getMibAttribute((String) jListAttributes.getSelectedValue());
						 refreshAttributeDetails(attr);
						 if (mibPanelListener != null) {
							 mibPanelListener.attributeValueChanged(attr.getLabel());
						 }
					}
				} catch (Exception ex) {
				}
			}
		});

		JSplitPane jSplitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);
		jSplitPane.setLeftComponent(this.getManagedObjectClassesPanel());
		jSplitPane.setRightComponent(this.getManagedObjectClassDetailsPanel());
		// The left side takes 30% of any extra width: if the split grows by 100 pixels, the tree
		// gets 30 and the details side 70.
		jSplitPane.setResizeWeight(0.3);
		jSplitPane.setOneTouchExpandable(true);
		jSplitPane.setContinuousLayout(true);

		groupLayout.setHorizontalGroup(groupLayout.createParallelGroup().addComponent(jSplitPane));
		groupLayout.setVerticalGroup(groupLayout.createSequentialGroup().addComponent(jSplitPane));

		return jPanel;
	}

	private JPanel getManagedObjectClassesPanel() {
		JPanel jPanel = new JPanel();
		GroupLayout groupLayout = new GroupLayout(jPanel);
		jPanel.setLayout(groupLayout);
		groupLayout.setAutoCreateGaps(true);
		groupLayout.setAutoCreateContainerGaps(true);

		// The tree is wrapped in its own scroll pane so a deep hierarchy can scroll within the
		// left side.
		JScrollPane treeView = new JScrollPane(jTree);

		groupLayout.setHorizontalGroup(groupLayout.createParallelGroup().addComponent(jLabelManagedObjectClasses)
				.addComponent(treeView));
		groupLayout.setVerticalGroup(groupLayout.createSequentialGroup().addComponent(jLabelManagedObjectClasses)
				.addComponent(treeView));

		return jPanel;
	}

	private JPanel getManagedObjectClassDetailsPanel() {
		JPanel jPanel = new JPanel();
		GroupLayout groupLayout = new GroupLayout(jPanel);
		jPanel.setLayout(groupLayout);
		groupLayout.setAutoCreateGaps(true);
		groupLayout.setAutoCreateContainerGaps(true);

		JSplitPane jSplitPane = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
		jSplitPane.setTopComponent(this.getManagedObjectClassPanel());
		jSplitPane.setBottomComponent(this.getAttributesPanel());
		// The class details on top take 20% of extra height and the attributes below take 80%.
		jSplitPane.setResizeWeight(0.2);
		jSplitPane.setOneTouchExpandable(true);
		jSplitPane.setContinuousLayout(true);

		groupLayout.setHorizontalGroup(groupLayout.createParallelGroup().addComponent(jSplitPane));
		groupLayout.setVerticalGroup(groupLayout.createSequentialGroup().addComponent(jSplitPane));

		return jPanel;
	}

	private JPanel getManagedObjectClassPanel() {
		JPanel jPanel = new JPanel();

		GroupLayout groupLayout = new GroupLayout(jPanel);
		jPanel.setLayout(groupLayout);
		groupLayout.setAutoCreateGaps(true);
		groupLayout.setAutoCreateContainerGaps(true);

		groupLayout.setHorizontalGroup(groupLayout.createParallelGroup().addComponent(jLabelManagedObjectClass)
				.addComponent(jScrollManagedObjectClass));
		groupLayout.setVerticalGroup(groupLayout.createSequentialGroup().addComponent(jLabelManagedObjectClass)
				.addComponent(jScrollManagedObjectClass));

		return jPanel;
	}

	private JPanel getAttributesPanel() {
		JPanel jPanel = new JPanel();
		GroupLayout groupLayout = new GroupLayout(jPanel);
		jPanel.setLayout(groupLayout);
		groupLayout.setAutoCreateGaps(true);
		groupLayout.setAutoCreateContainerGaps(true);

		// Attribute list and attribute details sit side by side, with both labels on one row above
		// both scroll panes.
		groupLayout.setHorizontalGroup(groupLayout
				.createParallelGroup()
				.addGroup(
						groupLayout
								.createSequentialGroup()
								.addGroup(
										groupLayout.createParallelGroup().addComponent(jLabelAttributes)
												.addComponent(jScrollAttributes))
								.addGroup(
										groupLayout.createParallelGroup().addComponent(jLabelAttributeDetails)
												.addComponent(jScrollAttributeDetails))));

		groupLayout
				.setVerticalGroup(groupLayout
						.createSequentialGroup()
						.addGroup(
								groupLayout.createParallelGroup().addComponent(jLabelAttributes)
										.addComponent(jLabelAttributeDetails))
						.addGroup(
								groupLayout.createParallelGroup().addComponent(jScrollAttributes)
										.addComponent(jScrollAttributeDetails)));
		return jPanel;
	}

	@Override
	public void valueChanged(TreeSelectionEvent e) {
		// Selecting a node that is not a known class, or selecting before setMibObjects has run,
		// changes nothing.
		String nodeName = e.getPath().getLastPathComponent().toString();
		if (mibObjects != null && mibObjects.getObject(nodeName) != null) {
			mibObject = mibObjects.getObject(nodeName);
			// The attribute list is rebuilt first, then the class text, which also notifies the
			// listener.
			refreshAttributes(mibObject);
			refreshManagedObjectClass(mibObject);
		}
	}

	private void refreshMibHierarchy(MibNode node) {
		// Depth-first build: children of each class are put in a TreeMap by label, so they are
		// added in alphabetical order, and inferiors sharing a label collapse to one entry.
		Set<MibObject> inferiorMcdoClasses = node.managedObjectClass.getInferiorObjectClasses();
		if (inferiorMcdoClasses != null) {
			TreeMap<String, MibObject> classes = new TreeMap<>();
			for (MibObject obj : inferiorMcdoClasses)
				classes.put(obj.getClassLabel(), obj);
			for (MibObject mcdoClass : classes.values()) {
				DefaultMutableTreeNode newTreeNode = new DefaultMutableTreeNode(mcdoClass.getClassLabel());
				node.treeNode.add(newTreeNode);
				MibNode newNode = new MibNode(newTreeNode, mcdoClass);
				treeNodes.put(mcdoClass.getClassLabel(), newNode);
				// Each new node is expanded in turn before its next sibling is added.
				this.refreshMibHierarchy(newNode);
			}
		}
	}

	private void refreshManagedObjectClass(MibObject managedObjectClass) {
		String s = "managedObjectClass = null";
		if (managedObjectClass != null) {
			// Each action adds a new line such as "\n    reset (3)" for an entry reset=3; a class
			// with no action map shows "false".
			String actionsAllowed = null;
			if (managedObjectClass.getActions() != null) {
				actionsAllowed = new String();
				for (Entry<String, Integer> entry : managedObjectClass.getActions().entrySet()) {
					actionsAllowed += ("\n    " + entry.getKey() + " (" + entry.getValue() + ")");
				}
			} else {
				actionsAllowed = "false";
			}

			s = managedObjectClass.getClassLabel() + " (" + managedObjectClass.getObjectIdentifier() + ") :\n";
			s += "  SuperiorObjectClassLabel = " + managedObjectClass.getSuperiorObjectClassLabel() + "\n";
			s += "  ObjectIdentifier = " + managedObjectClass.getObjectIdentifier() + "\n";
			s += "  CreateActionAllowed = " + managedObjectClass.isCreateActionAllowed() + "\n";
			s += "  DeleteActionAllowed = " + managedObjectClass.isDeleteActionAllowed() + "\n";
			s += "  SetActionAllowed = " + managedObjectClass.isSetActionAllowed() + "\n";
			s += "  GetActionAllowed = " + managedObjectClass.isGetActionAllowed() + "\n";
			s += "  DisableActionAllowed = " + managedObjectClass.isDisableActionAllowed() + "\n";
			s += "  EnableActionAllowed = " + managedObjectClass.isEnableActionAllowed() + "\n";
			s += "  Hidden = " + managedObjectClass.isHidden() + "\n";
			s += "  TestActionAllowed = " + managedObjectClass.isTestActionAllowed() + "\n";
			s += "  ActionsAllowed = " + actionsAllowed;

			if (mibPanelListener != null) {
				mibPanelListener.objectClassValueChanged(managedObjectClass.getClassLabel());
				mibPanelListener.clearObjectInstanceHierarchy();
				// Walks upward from the selected class: for C whose superior is B, whose superior
				// is Root, it adds C, then B, and stops before Root. Selecting Root itself adds
				// only Root.
				MibObject moc = managedObjectClass;
				mibPanelListener.addObjectInstanceHierarchy(moc);
				while ((!moc.getClassLabel().equals("Root")) && (moc.getSuperiorObjectClass() !=null) && (!moc.getSuperiorObjectClass().getClassLabel().equals("Root"))) {
					moc = moc.getSuperiorObjectClass();
					mibPanelListener.addObjectInstanceHierarchy(moc);
				}
				mibPanelListener.addActions(managedObjectClass.getActions());
			}
		}
		// Reached even for a null class, so the area then reads "managedObjectClass = null".
		jAreaManagedObjectClass.setText(s);
	}

	private void refreshAttributes(MibObject managedObjectClass) {
		// Cleared first so rows from the previous class never linger.
		this.attributesModel.clear();
		if (managedObjectClass.getAttribute() != null) {
			// The class's own attribute label, when present, comes first, followed by a
			// single-space row that separates it from the sorted attribute labels.
			this.attributesModel.addElement(managedObjectClass.getAttribute().getLabel());
			this.attributesModel.addElement(" ");
		}
		if (managedObjectClass.getMibAttributes() != null) {
			// Copying the keys into a TreeSet lists them alphabetically, whatever order the
			// attribute map keeps.
			TreeSet<String> attributes = new TreeSet<>();
			attributes.addAll(managedObjectClass.getMibAttributes().keySet());
			for (String label : attributes) {
				this.attributesModel.addElement(label);
			}
		}
	}

	private void refreshAttributeDetails(MibAttribute attribute) {
		String s = null;

		// A null attribute leaves the previous details text in place, because the text is only set
		// inside this branch.
		if (attribute != null) {
			s = attribute.getLabel();
			s += " (" + attribute.getRegisteredAs() + ") :\n";
			s += "  Label = " + attribute.getLabel() + "\n";
			s += "  RegisteredAs = " + attribute.getRegisteredAs() + "\n";
			// A null default value is shown as empty rather than as "null".
			s += "  DefaultValue = " + (attribute.getDefaultValue() != null ? attribute.getDefaultValue() : "") + "\n";
			s += "  Filtering = " + attribute.isFiltering() + "\n";
			s += "  Optional = " + attribute.isOptional() + "\n";
			s += "  UsedWhen = " + attribute.isUsedWhen() + "\n";
			if (attribute.getAttributeType() != null) {
				s += asn1TypeToString(attribute.getAttributeType());
			} else {
				s += "  Asn1Type = null \n";
			}
			jAreaAttributeDetails.setText(s);

		}
	}

	/**
	 * Describes a type by testing it against each known type class in turn, and a type matching
	 * none of them yields an empty string. Byte string and enumerated types also list each named
	 * value with its number, and a sequence calls this method again for each member's type, so
	 * nested sequences appear as further lines under the member that contains them.
	 */
	private String asn1TypeToString(AttributeType type) {
		String s = "";
		if (type instanceof BooleanType) {
			s += "  Asn1Type = Boolean \n";
		} else if (type instanceof ByteStringType) {
			s += "  Asn1Type = Byte String \n";
			s += "Byte String Details : \n";
			ByteStringType bst = (ByteStringType) type;
			for (Entry<String, Integer> e : bst.getEnums().entrySet()) {
				s += "    " + e.getKey() + " (" + e.getValue() + ")\n";
			}
		} else if (type instanceof EnumeratedType) {
			s += "  Asn1Type = Enumerated \n";
			s += "EnumeratedType Details : \n";
			EnumeratedType et = (EnumeratedType) type;
			for (Entry<String, Integer> e : et.getEnums().entrySet()) {
				s += "    " + e.getKey() + " (" + e.getValue() + ")\n";
			}
		} else if (type instanceof IntegerType) {
			s += "  Asn1Type = Integer \n";
		} else if (type instanceof OctetStringType) {
			s += "  Asn1Type = Octet String \n";
		} else if (type instanceof SequenceType) {
			s += "  Asn1Type = Sequence \n";
			s += "SequenceType Details : \n";
			SequenceType et = (SequenceType) type;
			for (MibAttribute el : et.getAttributes()) {
				s += "    " + el.getLabel() + " --> " + asn1TypeToString(el.getAttributeType());
			}
		} else if (type instanceof SetType) {
			s += "  Asn1Type = Set \n";
			s += "SetType Details : \n";
			SetType et = (SetType) type;
			// The set's element type is written with its own string form.
			s += "    " + et.getType();
		}
		return s;
	}

	public void setMibObjects(MibBase mibObjects) {
		this.mibObjects = mibObjects;
		// The tree is rooted at the class labelled "Root" and stored under that same key in
		// treeNodes.
		MibObject managedObjectClass = mibObjects.getObject("Root");
		MibNode node = new MibNode(treeRoot, managedObjectClass);
		treeNodes.put("Root", node);
		this.refreshMibHierarchy(node);
		// The nodes were added after the tree was shown: the tree is told to show them.
		((DefaultTreeModel) jTree.getModel()).reload();
	}

}
