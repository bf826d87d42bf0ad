/*
 * Shows a MIB as a tree of managed object classes beside a detail view of the selected class and
 * its attributes. getPanel must run first because it creates the tree root and every widget.
 * setMibObjects then fills the tree depth-first from the "Root" class. A tree selection looks up
 * the class by its label and stores it in mibObject, which the attribute list's selection handler
 * then uses to find attributes by label. Each class or attribute change is also pushed to an
 * optional MibPanelListener, along with the chain of superior classes and the class's actions.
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
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeSelectionModel;

/**
 * Panel to display a MIB.
 *
 */
public class MibPanel implements TreeSelectionListener {
	
	/**
	 * MIB whose classes are looked up by the label of the selected tree node; null until
	 * setMibObjects, and while null tree selections are ignored.
	 */
	private MibBase mibObjects;
	/**
	 * Class last selected in the tree; the attribute list is filled from it, and its selection
	 * handler looks labels up in it.
	 */
	private MibObject mibObject;
	
	/**
	 * Optional; when null, tree and attribute selections update only this panel.
	 */
	MibPanelListener mibPanelListener;
	
	/**
	 * Set a MibPanelListener.
	 * @param mibPanelListener
	 */
	public void setMibPanelListener(final MibPanelListener mibPanelListener) {
		this.mibPanelListener = mibPanelListener;
	}
	
	/*
	 * -------------------------------------------------
	 * Components
	 * -------------------------------------------------
	 */
	private JTree jTree;
	private JLabel jLabelManagedObjectClasses;
	private JScrollPane jScrollManagedObjectClass;
	private JTextArea  jAreaManagedObjectClass;
	private JLabel jLabelManagedObjectClass;
	
	private JScrollPane  jScrollAttributes;
	private JLabel       jLabelAttributes;
	private JList        jListAttributes;
	private DefaultListModel attributesModel = new DefaultListModel();
	
	private JScrollPane jScrollAttributeDetails;
	private JLabel         jLabelAttributeDetails;
	private JTextArea      jAreaAttributeDetails;
	
	// tree nodes by class label
	private Map<String, MibNode> treeNodes = new TreeMap<String, MibNode>();
	/**
	 * Created by getPanel and labelled "Root", so setMibObjects depends on getPanel having run
	 * first; selecting it shows the MIB's "Root" class like any other node.
	 */
	private DefaultMutableTreeNode treeRoot;
	
	/**
	 * Builds a new set of components on each call, replacing the fields, so the tree and lists
	 * filled later belong to the panel from the latest call.
	 */
	public JPanel getPanel() {
		//-------------------------
		JPanel jPanel = new JPanel();
		//-------------------------
		GroupLayout groupLayout = new GroupLayout(jPanel);
		jPanel.setLayout(groupLayout);
		// top label ManagedObjectClasses
		treeRoot = new DefaultMutableTreeNode("Root");
		jLabelManagedObjectClasses = new JLabel("ManagedObjectClasses");
		jTree = new JTree(treeRoot);
		
		jTree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
		jTree.addTreeSelectionListener(this);
		// A single click expands or collapses a node instead of the default double click.
		jTree.setToggleClickCount(1);
		
		// managed object class JScrollPane
		jAreaManagedObjectClass = new JTextArea();
		jAreaManagedObjectClass.setFont(new Font("Courier New", Font.PLAIN, 11));
		jScrollManagedObjectClass = new JScrollPane();
		jScrollManagedObjectClass.setViewportView(jAreaManagedObjectClass);
		// managed object class details 
		jLabelManagedObjectClass = new JLabel("ManagedObjectClass details");
		// attributes
		jListAttributes = new JList();
		jScrollAttributes = new JScrollPane();
		jScrollAttributes.setViewportView(jListAttributes);
		
		jLabelAttributes = new JLabel("Attributes");
		jLabelAttributeDetails = new JLabel("Attribute details");
		jAreaAttributeDetails = new JTextArea();
		jAreaAttributeDetails.setFont(new Font("Courier New", Font.PLAIN, 11));
		jScrollAttributeDetails = new JScrollPane();
		jScrollAttributeDetails.setViewportView(jAreaAttributeDetails);
		
		jListAttributes.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		jListAttributes.setModel(attributesModel);
		jListAttributes.addListSelectionListener(new ListSelectionListener() {
			public void valueChanged(final ListSelectionEvent e) {
				try {
				    // A selection change that clears the list reports index -1 and is skipped.
				    if (jListAttributes.getSelectedIndex() != -1) {
				    	// refreshAttributeDetails ignores a null attribute, and any exception from
				    	// the lookup or the listener is swallowed. The listener is then not told
				    	// of the selection.
				    	final MibAttribute attr = mibObject.getMibAttribute((String) jListAttributes.getSelectedValue());
				    	refreshAttributeDetails(attr);
				    	if (mibPanelListener != null) {
				    		mibPanelListener.attributeValueChanged(attr.getLabel());
				    	}
				    }
				}
				catch (Exception e1) {}
			}
		});
		
		// panel
		final JSplitPane jSplitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);
		jSplitPane.setLeftComponent(getManagedObjectClassesPanel());
		jSplitPane.setRightComponent(getManagedObjectClassDetailsPanel());
		// The left tree pane gets 30% of any extra width and the detail side gets the remaining
		// 70%.
		jSplitPane.setResizeWeight(0.3);
		jSplitPane.setOneTouchExpandable(true);
		jSplitPane.setContinuousLayout(true);
		
		groupLayout.setHorizontalGroup(
				groupLayout.createParallelGroup()
				.addComponent(jSplitPane)
		);
		
		groupLayout.setVerticalGroup(
				groupLayout.createSequentialGroup()
				.addComponent(jSplitPane)
		);
		return jPanel;
	}
	
	/*
	 * -------------------------------------
	 * ManagedObjectClasses panel
	 * -------------------------------------
	 */
	private JPanel getManagedObjectClassesPanel() {
		//-------------------------
		JPanel jPanel = new JPanel();
		//-------------------------
		GroupLayout groupLayout = new GroupLayout(jPanel);
		jPanel.setLayout(groupLayout);
		groupLayout.setAutoCreateGaps(true);
		groupLayout.setAutoCreateContainerGaps(true);
		
		// list of ManagedObjectClasses
		final JScrollPane treeView = new JScrollPane(jTree);
		
		groupLayout.setHorizontalGroup( 
				groupLayout.createParallelGroup() 
				.addComponent(jLabelManagedObjectClasses) 
				.addComponent(treeView) 
				);

		groupLayout.setVerticalGroup( 
				groupLayout.createSequentialGroup() 
				.addComponent(jLabelManagedObjectClasses) 
				.addComponent(treeView) 
				);
		
		return jPanel;
	}
	
	/*
	 * -------------------------------------
	 * Details panel
	 * -------------------------------------
	 */
	private JPanel getManagedObjectClassDetailsPanel() {
		//-------------------------
		JPanel jPanel = new JPanel();
		//-------------------------
		GroupLayout groupLayout = new GroupLayout(jPanel);
		jPanel.setLayout(groupLayout);
		groupLayout.setAutoCreateGaps(true);
		groupLayout.setAutoCreateContainerGaps(true);
		
		// panel
		final JSplitPane jSplitPane = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
		jSplitPane.setTopComponent(getManagedObjectClassPanel());
		jSplitPane.setBottomComponent(getAttributesPanel());
		// The class text area gets 20% of any extra height and the attribute area gets 80%.
		jSplitPane.setResizeWeight(0.2);
		jSplitPane.setOneTouchExpandable(true);
		jSplitPane.setContinuousLayout(true);
		
		groupLayout.setHorizontalGroup(
				groupLayout.createParallelGroup()
				.addComponent(jSplitPane)
		);
		
		groupLayout.setVerticalGroup(
				groupLayout.createSequentialGroup()
				.addComponent(jSplitPane)
		);
		
		return jPanel;
	}
	
	private JPanel getManagedObjectClassPanel() {
		//-------------------------
		JPanel jPanel = new JPanel();
		//-------------------------
		GroupLayout groupLayout = new GroupLayout(jPanel);
		jPanel.setLayout(groupLayout);
		groupLayout.setAutoCreateGaps(true);
		groupLayout.setAutoCreateContainerGaps(true);
		
		groupLayout.setHorizontalGroup( 
				groupLayout.createParallelGroup() 
				.addComponent(jLabelManagedObjectClass) 
				.addComponent(jScrollManagedObjectClass) 
				);

		groupLayout.setVerticalGroup( 
				groupLayout.createSequentialGroup() 
				.addComponent(jLabelManagedObjectClass) 
				.addComponent(jScrollManagedObjectClass) 
				);
		
		return jPanel;
	}
	
	private JPanel getAttributesPanel() {
		//-------------------------
		final JPanel jPanel = new JPanel();
		//-------------------------
		final GroupLayout groupLayout = new GroupLayout(jPanel);
		jPanel.setLayout(groupLayout);
		groupLayout.setAutoCreateGaps(true);
		groupLayout.setAutoCreateContainerGaps(true);

		// horizontal group
		groupLayout.setHorizontalGroup(
				groupLayout.createParallelGroup()
				.addGroup(groupLayout.createSequentialGroup()
						.addGroup(groupLayout.createParallelGroup()
								.addComponent(jLabelAttributes)
								.addComponent(jScrollAttributes))
								.addGroup(groupLayout.createParallelGroup()
										.addComponent(jLabelAttributeDetails)
										.addComponent( jScrollAttributeDetails)))
		);

		// vertical group							
		groupLayout.setVerticalGroup(
				groupLayout.createSequentialGroup()
				.addGroup(groupLayout.createParallelGroup()
						.addComponent(jLabelAttributes)
						.addComponent(jLabelAttributeDetails))
						.addGroup(groupLayout.createParallelGroup()
								.addComponent(jScrollAttributes)
								.addComponent(jScrollAttributeDetails))
		);

		return jPanel;
	}
	
	/**
	 * Tree selection has changed.
	 */
	public void valueChanged(final TreeSelectionEvent e) {
		// Nodes hold their class label as a plain string, so the last path component's text is the
		// key into mibObjects.
		String nodeName = e.getPath().getLastPathComponent().toString();
		if (this.mibObjects != null && this.mibObjects.getObject(nodeName) != null) {
				mibObject = this.mibObjects.getObject(nodeName);
			// The attribute list is rebuilt before the class text and the listener calls, so
			// mibObject and the list agree by the time the listener is told.
			refreshAttributes(mibObject);
			refreshManagedObjectClass(mibObject);
		}
	}
	
	/**
	 * Builds the subtree below node by recursion until a class returns null inferior classes,
	 * adding a tree node per class and recording it in treeNodes under its label.
	 */
	private void refreshMibHierarchy(final MibNode node) {
		final Set<MibObject> inferiorMcdoClasses = node.managedObjectClass.getInferiorObjectClasses();
		if (inferiorMcdoClasses != null) {
			// sort by name
			final TreeMap<String, MibObject> classes = new TreeMap<String, MibObject>();
			for (MibObject obj : inferiorMcdoClasses) {
				classes.put(obj.getClassLabel(), obj);
			}
			
			for (MibObject mcdoClass : classes.values()) {
				final DefaultMutableTreeNode newTreeNode = new DefaultMutableTreeNode(mcdoClass.getClassLabel());
				node.treeNode.add(newTreeNode);
				final MibNode newNode = new MibNode(newTreeNode, mcdoClass);
				// A label met again elsewhere in the hierarchy replaces the earlier entry, so
				// treeNodes holds the last node built for each label.
				treeNodes.put(mcdoClass.getClassLabel(), newNode);
				refreshMibHierarchy(newNode);
			}
		}
	}
	
	/**
	 * Writes the class summary to the upper text area and, when a listener is set, sends it the
	 * class, its superior chain and its actions; a null class only shows "managedObjectClass =
	 * null".
	 */
	private void refreshManagedObjectClass(final MibObject managedObjectClass) {
		String s = "managedObjectClass = null";
		if (managedObjectClass != null) {
			String actionsAllowed = null;
			if (managedObjectClass.getActions() != null) {
				// Starts from an empty string and prefixes each entry with a newline and four
				// spaces, so actions {reset=1, test=2} produce two indented lines such as "reset
				// (1)" below the ActionsAllowed heading.
				actionsAllowed = new String();
				for (Map.Entry<String, Integer> entry : managedObjectClass.getActions().entrySet()) {
					actionsAllowed = actionsAllowed + "\n    " + entry.getKey() + " (" + entry.getValue() + ")";
				}
			}
			else {
				// A null action map is shown as "false", which is not the same as an empty map; an
				// empty map shows nothing after the heading.
				actionsAllowed = "false";
			}
			s = managedObjectClass.getClassLabel() + " (" + managedObjectClass.getObjectIdentifier() + ") :\n";
			s = s + "  SuperiorObjectClassLabel = " + managedObjectClass.getSuperiorObjectClassLabel() + "\n";
			s = s + "  ObjectIdentifier = " + managedObjectClass.getObjectIdentifier() + "\n";
			s = s + "  CreateActionAllowed = " + managedObjectClass.isCreateActionAllowed() + "\n";
			s = s + "  DeleteActionAllowed = " + managedObjectClass.isDeleteActionAllowed() + "\n";
			s = s + "  SetActionAllowed = " + managedObjectClass.isSetActionAllowed() + "\n";
			s = s + "  GetActionAllowed = " + managedObjectClass.isGetActionAllowed() + "\n";
			s = s + "  DisableActionAllowed = " + managedObjectClass.isDisableActionAllowed() + "\n";
			s = s + "  EnableActionAllowed = " + managedObjectClass.isEnableActionAllowed() + "\n";
			s = s + "  Hidden = " + managedObjectClass.isHidden() + "\n";
			s = s + "  TestActionAllowed = " + managedObjectClass.isTestActionAllowed() + "\n";
			s = s + "  ActionsAllowed = " + actionsAllowed;
			
			// Refresh the ObjectInstanceHierarchy
			if (mibPanelListener != null) {
				mibPanelListener.objectClassValueChanged(managedObjectClass.getClassLabel());
				// Cleared on every selection so that the listener only ever holds the chain of the
				// current class.
				mibPanelListener.clearObjectInstanceHierarchy();
				MibObject moc = managedObjectClass;
				mibPanelListener.addObjectInstanceHierarchy(moc);
				// Climbs superiors until the current class is "Root", has no superior, or its
				// superior is "Root". For C under B under A under Root it adds C, B, A, so "Root"
				// is added only when it is itself selected.
				while(!(moc.getClassLabel().equals("Root") || moc.getSuperiorObjectClass() == null || moc.getSuperiorObjectClass().getClassLabel().equals("Root"))) {
					moc = moc.getSuperiorObjectClass();
					mibPanelListener.addObjectInstanceHierarchy(moc);
				}
				// Passes the class's action map as is, so the listener may receive null.
				mibPanelListener.addActions(managedObjectClass.getActions());
			}
			
		}
		jAreaManagedObjectClass.setText(s);
	}
	
	
	/**
	 * Lists the class's own attribute label first, followed by a one-space spacer entry, then the
	 * labels of its MIB attributes in sorted order.
	 */
	private void refreshAttributes(final MibObject managedObjectClass) {
		attributesModel.clear();
		if (managedObjectClass.getAttribute() != null) {
			attributesModel.addElement(managedObjectClass.getAttribute().getLabel());
			// The spacer entry is selectable; its label is looked up in mibObject like any other
			// entry.
			attributesModel.addElement(" ");
		}
		if (managedObjectClass.getMibAttributes() != null) {
			final TreeSet<String> attributes = new TreeSet<String>();
			attributes.addAll(managedObjectClass.getMibAttributes().keySet());
			for (String label : attributes) {
				attributesModel.addElement(label);
			}
		}
	}
	
	/**
	 * A null attribute leaves the previous details text in place rather than clearing it.
	 */
	private void refreshAttributeDetails(final MibAttribute attribute) {
		String s = null;
		if (attribute != null) {
			// attribute name
			s = attribute.getLabel();
			s = s + " (" + attribute.getRegisteredAs() + ") :\n";
			// attribute details
			s = s + "  Label = " + attribute.getLabel() + "\n";
			s = s + "  RegisteredAs = " + attribute.getRegisteredAs() + "\n";
			// A null default value is printed as an empty string rather than "null".
			s = s + "  DefaultValue = " + (attribute.getDefaultValue() != null ? attribute.getDefaultValue() : "") + "\n";
			s = s + "  Filtering = " + attribute.isFiltering() + "\n";
			s = s + "  Optional = " + attribute.isOptional() + "\n";
			s = s + "  UsedWhen = " + attribute.isUsedWhen() + "\n";
			if (attribute.getAttributeType() != null) {
				s = s + asn1TypeToString(attribute.getAttributeType());
			}
			else {
				s = s + "  Asn1Type = null \n";
			}
			
			jAreaAttributeDetails.setText(s);
		}
	}
	
	/**
	 * Returns an empty string for null or for any type not matched here, because instanceof is
	 * false for null.
	 */
	private String asn1TypeToString(final AttributeType type) {
		String s = "";
		if (type instanceof BooleanType) {
			s = s + "  Asn1Type = Boolean \n";
		}
		else if (type instanceof ByteStringType) {
			s = s + "  Asn1Type = Byte String \n";
			s = s + "Byte String Details : \n";
			final ByteStringType bst = (ByteStringType) type;
			for (Map.Entry<String, Integer> e : bst.getEnums().entrySet()) {
				s = s + "    " + e.getKey() + " (" + e.getValue() + ")\n";
			}
		}
		else if ( type instanceof EnumeratedType) {
			s = s + "  Asn1Type = Enumerated \n";
			s = s + "EnumeratedType Details : \n";
			final EnumeratedType et = (EnumeratedType) type;
			for (Map.Entry<String, Integer> e : et.getEnums().entrySet()) {
				s = s + "    " + e.getKey() + " (" + e.getValue() + ")\n";
			}
		}
		else if ( type instanceof IntegerType) {
			s = s + "  Asn1Type = Integer \n";
		}
		else if ( type instanceof OctetStringType) {
			s = s + "  Asn1Type = Octet String \n";
		}
		else if ( type instanceof SequenceType) {
			s = s + "  Asn1Type = Sequence \n";
			s = s + "SequenceType Details : \n";
			final SequenceType et = (SequenceType) type;
			// Recurses into each member's type, so nested sequences print their members inline
			// after "label -->".
			for (MibAttribute el : et.getAttributes()) {
				s = s + "    " + el.getLabel() + " --> " + asn1TypeToString(el.getAttributeType());
			}
		}
		else if ( type instanceof SetType) {
			s = s + "  Asn1Type = Set \n";
			s = s + "SetType Details : \n";
			final SetType et = (SetType) type;
			// The set's element type is appended using its own string form, with no newline after
			// it.
			s = s + "    " + et.getType();
		}
		return s;
	}
	
	/**
	 * Init the panel with the MIB.
	 * @param mibObjects
	 */
	public void setMibObjects(final MibBase mibObjects) {
		this.mibObjects = mibObjects;
		// Requires a "Root" class in the MIB; its inferior classes become the top-level tree nodes
		// under treeRoot.
		final MibObject managedObjectClass = mibObjects.getObject("Root");
		MibNode node = new MibNode(treeRoot, managedObjectClass);
		treeNodes.put("Root", node);
		refreshMibHierarchy(node);
	}
	
}
