/*
 * Connects the manager's tree and table view to the mcdo connection controller, and receives the
 * MIB results and agent replies for it. The connections map holds a MibBase per name. mibResult
 * stores it under the MIB name, and mibAttached copies it under the connection name. The first
 * attach builds the "Node" root, an instance node with value "1". nodeSelected records the
 * selected node and its path, then sends a doGet made from the instance nodes along that path.
 * result then either adds instance nodes to the tree, when a class node is selected, or fills the
 * table, when an instance node is selected. tableChanged sends the edited cells back with doSet.
 * The treeNodes map, keyed by the same labels the view uses, is shared by all these callbacks.
 */
package com.lorrero.proserv.mcdo.gui.controller;

import com.lorrero.proserv.mcdo.Event;
import com.lorrero.proserv.mcdo.core.CoreError;
import com.lorrero.proserv.mcdo.core.McdoAttribute;
import com.lorrero.proserv.mcdo.core.McdoListener;
import com.lorrero.proserv.mcdo.core.McdoObject;
import com.lorrero.proserv.mcdo.gui.view.MgrView;
import com.lorrero.proserv.mcdo.mib.MibAttribute;
import com.lorrero.proserv.mcdo.mib.MibBase;
import com.lorrero.proserv.mcdo.mib.MibListener;
import com.lorrero.proserv.mcdo.mib.MibObject;
import com.lorrero.proserv.mcdo.mib.attribute.AttributeType;
import com.lorrero.proserv.mcdo.mib.attribute.BooleanType;
import com.lorrero.proserv.mcdo.mib.attribute.ByteStringType;
import com.lorrero.proserv.mcdo.mib.attribute.EnumeratedType;
import com.lorrero.proserv.mcdo.mib.attribute.SequenceType;
import com.lorrero.proserv.mcdo.mib.attribute.SetType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MgrControllerImpl implements MgrController, McdoListener, MibListener {
	private McdoController mcdoController;
	private MgrView mgrView;
	private MibBase currentMibBase;
	private String lastNodeSelected = null;
	private String[] lastNodeSelectedPath = null;
	/**
	 * Keys are view labels: class labels for class nodes and "class_value" for instance nodes. The
	 * keys are not scoped by connection, so one map serves whichever connection is current.
	 */
	private Map<String, MgrTreeNode> treeNodes = new HashMap<String, MgrTreeNode>();
	/**
	 * Filled by mibResult under the MIB name, and by mibAttached under the connection name. A
	 * later result under the same name replaces the earlier MibBase.
	 */
	private Map<String, MibBase> connections = new HashMap<String, MibBase>();
	
	/**
	 * @param mcdoController
	 *            the mcdoController to set
	 */
	public void setMcdoController(McdoController mcdoController) {
		this.mcdoController = mcdoController;
	}

	/**
	 * @param mgrView
	 *            the mgrView to set
	 */
	public void setMgrView(MgrView mgrView) {
		this.mgrView = mgrView;
	}

	@Override
	public void doAddConnection(String name, String host) {
		mcdoController.doAddConnection(name, host);
		// mibAttached later maps this connection to the MibBase that mibResult stored under this
		// MIB name.
		mcdoController.doAttachMib(name, "__defaultMib__");
		
		// The view is told only when the name has no entry yet, so adding a known name again does
		// not list it twice.
		if (!this.connections.containsKey(name)) {
			this.mgrView.connectionAdded(name);
		}
	}
	
	@Override
	public void doAddConnection(String name, String ip1, String ip2) {
		mcdoController.doAddConnection(name, ip1, ip2);
		mcdoController.doAttachMib(name, "__defaultMib__");
		
		if (!this.connections.containsKey(name)) {
			this.mgrView.connectionAdded(name);
		}
	}

	@Override
	public void doRemoveConnection(String name) {
		mcdoController.doRemoveConnection(name);
		
		if (this.connections.containsKey(name)) {
			this.connections.remove(name);
		}
		
		// The view is told even when no MibBase was ever stored for the name.
		this.mgrView.connectionRemoved(name);
	}
	
	@Override
	public void doSetConnectionKeepAlive(String name, long timeout) {
		mcdoController.doSetConnectionKeepAlive(name, timeout);
	}

	@Override
	public void doConnectionChanged(String connectionName) {
		 String rootNodeName = "Node"; //TODO: Choose root menu label
		 // currentMibBase is replaced even when the lookup gives null. In that case, or when there
		 // is no "Node" class, the tree and table are left as they were.
		 currentMibBase = this.connections.get(connectionName);
		 if ( currentMibBase != null && currentMibBase.getObject(rootNodeName) != null) {
			 MibObject moc =  currentMibBase.getObject(rootNodeName);
			 // The root is an instance node with value "1", so selecting it sends a doGet for that
			 // instance and fills the table.
			 MgrTreeNode mgrTreeNode = new MgrTreeNode(moc, true, "1"); //TODO: Choose root instance
			 // Clearing drops every node of the previous connection, because keys are shared
			 // across connections.
			 this.treeNodes.clear();
			 this.treeNodes.put(rootNodeName, mgrTreeNode);
			 this.mgrView.initTreeModel(rootNodeName);
			 this.mgrView.cleanTable();
		 }
	}

	@Override
	public void mibError(String name, Object context, String error) {
	}

	@Override
	public void mibResult(String name, Object context, MibBase mibObjects) {
		System.out.println("--> mibResult");
		// The name here is the MIB name, and a later result replaces the earlier MibBase.
		connections.put(name, mibObjects);
	}

	@Override
	public void mibAttached(String connectionName, Object context,
			String mibName) {
		// If no mibResult came for mibName, the connection maps to null, but containsKey still
		// reports the name from then on.
		connections.put(connectionName, connections.get(mibName));
		// Only the first attach with a usable MIB builds the tree. Later connections show their
		// MIB only through doConnectionChanged.
		if (currentMibBase == null) {
			String rootNodeName = "Node"; //TODO: Choose root menu label
			currentMibBase = connections.get(mibName);
			if ( currentMibBase != null && currentMibBase.getObject(rootNodeName) != null) {
				MibObject moc =  currentMibBase.getObject(rootNodeName);
				MgrTreeNode mgrTreeNode = new MgrTreeNode(moc, true, "1"); //TODO: Choose root instance
				this.treeNodes.clear();
				this.treeNodes.put(rootNodeName, mgrTreeNode);
				this.mgrView.initTreeModel(rootNodeName);
				this.mgrView.cleanTable();
			}
		}
		
	}

	@Override
	public void alarm(String connectionName, Integer invokeId,
			McdoObject mcdoObject, Event mcdoEvent, String time) {
	}

	@Override
	public void mibError(String connectionName, Object context,
			String mibName, String error) {
	}
	
	@Override
	public void result(String connectionName, Object context,
			CoreError coreError, List<McdoObject> mcdoObjects,
			Object genericValue) {
		//TODO : gerer le hidden instance dans le managedObjectClass de MibBase pour pouvoir l'identifier
		if (lastNodeSelected != null && this.treeNodes.get(lastNodeSelected) != null && mcdoObjects != null) {
			// A class node was selected, so each returned attribute value names one instance. For
			// class "Port" and value 3, key "Port_3" is added under the "Port" node and a table
			// row "Port" / "3" is added.
			if (!this.treeNodes.get(lastNodeSelected).objectInstance) {
				//Updating tree
				for (McdoObject mo : mcdoObjects)  {
					// The returned object's class name is looked up in the current MIB to get its
					// label and attribute definitions.
					MibObject moc = currentMibBase.getObject(mo.getObjectClass());
					if ( mo.getAttributes() != null ) {
						for (McdoAttribute ma : mo.getAttributes()) {
							MgrTreeNode newNode = new MgrTreeNode(moc, true, String.valueOf(ma.getValue())); 
							this.treeNodes.put(moc.getClassLabel() + "_" + String.valueOf(ma.getValue()), newNode);
							this.mgrView.addTreeNode(moc.getClassLabel(), moc.getClassLabel() + "_" + String.valueOf(ma.getValue()));
							mgrView.addRowToTable(moc.getClassLabel(), String.valueOf(ma.getValue()));
						}
					}
				}
			} else {
				//Updating table
				for (McdoObject mo : mcdoObjects)  {
					MibObject moc = currentMibBase.getObject(mo.getObjectClass());
					if ( mo.getAttributes() != null ) {
						for (McdoAttribute ma : mo.getAttributes()) {
							addAttributeToTableModel(moc, ma);
						}
					}
				}
			}
				// The view is refreshed once, after either branch.
				this.mgrView.updateView();
		}		
	}
	
	/*
	 * Build the mcdo values.
	 * Call "addRowToTable" if mcdoAttribute is a primitive
	 * Use internal "addAttributeToTableModel" when parsing attribute's children
	 */
	public void addAttributeToTableModel(MibObject managedObjectClass, McdoAttribute mcdoAttribute){
		// A List value means a constructed attribute. Its type is read from the class definition
		// by attribute id, and its children are labelled with the prefix "id->".
		if (mcdoAttribute.getValue() instanceof List) {
			List<McdoAttribute> saList = (List<McdoAttribute>) mcdoAttribute.getValue();

			// Sequence children match member definitions by position: element n uses member n's
			// type, so the elements must not outnumber the members.
			if (managedObjectClass.getMibAttribute(mcdoAttribute.getId()).getAttributeType() instanceof SequenceType) {
				SequenceType seq = (SequenceType) managedObjectClass.getMibAttribute(mcdoAttribute.getId()).getAttributeType();
				int index = 0;
				for (McdoAttribute saListElt : saList) {
					MibAttribute attr = seq.getAttributes().get(index++);
					AttributeType at = attr.getAttributeType();
					addAttributeToTableModel(saListElt, at, mcdoAttribute.getId() + "->");
				}
			}else if (managedObjectClass.getMibAttribute(mcdoAttribute.getId()).getAttributeType() instanceof SetType) {
				SetType seq = (SetType) managedObjectClass.getMibAttribute(mcdoAttribute.getId()).getAttributeType();
				// An empty set still yields one row with an empty value, so the attribute stays
				// visible.
				if (saList == null || saList.isEmpty()) {
					addRowToTable(mcdoAttribute.getId(), "", seq.getType());
				} else {
					for (McdoAttribute saListElt : saList) {
						AttributeType at = seq.getType();
						addAttributeToTableModel(saListElt, at, mcdoAttribute.getId() + "->");
					}
				}
			}else {
				// A List value whose type is neither sequence nor set is only logged.
				System.out.println("addAttributeToTableModel :: ERROR "+ managedObjectClass.getMibAttribute(mcdoAttribute.getId()).getAttributeType());
			}
		} else {
			// A scalar value gets a single row typed by its own attribute definition.
			AttributeType at = managedObjectClass.getMibAttribute(mcdoAttribute.getId()).getAttributeType();
			addRowToTable(mcdoAttribute.getId(), mcdoAttribute.getValue(), at);			
		}
	}
	
	/*
	 * Build the mcdo attribute.
	 * Call "addRowToTable" if mcdoAttribute is a primitive
	 * 
	 */
	public void addAttributeToTableModel(McdoAttribute mcdoAttribute, AttributeType attributeType, String attrLabel){
		// Same walk as above, but the type comes from the parent's definition and labels build up
		// level by level. For sequence "a" holding sequence "b" holding scalar "c", the row label
		// is "a->b->c".
		if (mcdoAttribute.getValue() instanceof List) {
			List<McdoAttribute> saList = (List<McdoAttribute>) mcdoAttribute.getValue();
			if (attributeType instanceof SequenceType) {
				SequenceType seq = (SequenceType) attributeType;
				int index = 0;
				for (McdoAttribute saListElt : saList) {
					MibAttribute attr = seq.getAttributes().get(index++);
					AttributeType at = attr.getAttributeType();
					addAttributeToTableModel(saListElt, at, attrLabel + mcdoAttribute.getId() + "->");
				}
			} else if(attributeType instanceof SetType) {
				SetType seq = (SetType) attributeType;
				if (saList == null || saList.isEmpty()) {
					addRowToTable(attrLabel + mcdoAttribute.getId(), "", seq.getType());
				} else {
					for (McdoAttribute saListElt : saList) {
						AttributeType at = seq.getType();
						addAttributeToTableModel(saListElt, at, attrLabel + mcdoAttribute.getId() + "->");
					}
				}
			}
		} else {
				addRowToTable(attrLabel + mcdoAttribute.getId(), mcdoAttribute.getValue(), attributeType);			
		}
	}
	
	/**
	 * Add value in table model, if it's an enumerated value, do the same with "allowed values"
	 * @param label
	 * @param value
	 * @param type
	 */
	public void addRowToTable(String label, Object value, AttributeType type) {
		// A top-level label starting with "@", or any nested segment starting with "@" (as in
		// "x->@y"), is logged and never reaches the view.
		if (!label.startsWith("@") && !label.contains("->@")){
			if (type instanceof BooleanType) {
				// Booleans are offered the choices "true" and "false".
				mgrView.addRowToTable(label, String.valueOf(value), new String[]{"true", "false"});
			} else if (type instanceof EnumeratedType) {
					EnumeratedType et = (EnumeratedType) type;
					// Enum choices are the enum map's keys, in that map's iteration order.
					String[] elements = new String[et.getEnums().size()];
					int index = 0;
					for (Map.Entry<String, Integer> e : et.getEnums().entrySet()) {
						elements[index++] = e.getKey();
					}
					mgrView.addRowToTable(label, String.valueOf(value), elements);
			} else if (type instanceof ByteStringType) {
				ByteStringType bst = (ByteStringType) type;
				String.valueOf(value);
				// A byte string value must be a Map keyed by the type's enum labels. For a map of
				// size 2 this makes rows "label->" + getEnumLabel(0) and "label->" +
				// getEnumLabel(1). Each row's value is taken from the map by that label, with
				// choices "0" and "1".
				Map m = (Map) value;
				for (int i = 0; i < m.size(); i++) {
					mgrView.addRowToTable(label + "->" + bst.getEnumLabel(Integer.valueOf(i)), String.valueOf(m.get(bst.getEnumLabel(Integer.valueOf(i)))), new String[]{"0","1"});	
				}
				
			}else  {
				// Any other type gets a row with no choice list.
				mgrView.addRowToTable(label, String.valueOf(value));
			}
		} else {
			System.out.println("Filtering : " + label);
		}
	}

	@Override
	public void nodeSelected(String connectionName, String node, String[] pathToRoot) {
		
		// The node must already be in treeNodes, because its class is read on the next line.
		MgrTreeNode mgrTreeNode = this.treeNodes.get(node);
		MibObject managedObjectClass = mgrTreeNode.managedObjectClass;
		// Recorded so that result and tableChanged know which node a reply or edit belongs to.
		lastNodeSelected = node;
		
		//We save the path to root to send a request with all parent instances.
		if (pathToRoot != null) {
			// Copied so that tableChanged later uses this path even if the caller reuses its
			// array. A null path keeps the previous one.
			lastNodeSelectedPath = new String[pathToRoot.length];
			System.arraycopy(pathToRoot, 0, lastNodeSelectedPath, 0, pathToRoot.length);
		}
	
		if (mgrTreeNode.objectInstance) {
			//Add all inferior object classes(not created only)
			if (managedObjectClass.getInferiorObjectClasses() != null) {
				for (MibObject moc : managedObjectClass.getInferiorObjectClasses()) {
					// Classes with object identifier 0 are skipped. Each child is keyed by its
					// class label alone, so the same class under two instances shares one entry.
					if (moc.getObjectIdentifier() != 0) {
						MgrTreeNode newNode = new MgrTreeNode(moc);
						this.treeNodes.put(moc.getClassLabel(), newNode);
						this.mgrView.addTreeNode(node, moc.getClassLabel());
					}
				}
			}
			/*
			 * 1 - Create a mcdo object with only parents and current node
			 * 2 - mcdoController.doGet(connectionName, mcdoObject);
			 */
			McdoObject mcdoObject = new McdoObject();
			mcdoObject.setObjectClass(managedObjectClass.getClassLabel());
			List<McdoAttribute> objectInstance = new ArrayList<>();
			// Only instance nodes on the path contribute, each as its class attribute's label
			// paired with its instance value. For path "Node", "Port", "Port_3", this gives Node's
			// "1" and Port_3's "3", while class node "Port" is skipped.
			for (String tn : pathToRoot != null ? pathToRoot : new String[0]) {
				MgrTreeNode instanceNode = this.treeNodes.get(tn);
				if (instanceNode != null && instanceNode.objectInstance) {
					McdoAttribute sa = new McdoAttribute();
					sa.setId(instanceNode.managedObjectClass.getAttribute().getLabel());
					sa.setValue(instanceNode.objectInstanceValue);
					objectInstance.add(sa);
				}
			}
			mcdoObject.setObjectInstance(objectInstance);
			// No attributes are named, so the reply for this instance goes to the table branch of
			// result.
			mcdoController.doGet(connectionName, mcdoObject);
		} else if (managedObjectClass.isHidden() && managedObjectClass.getAttribute().getLabel().equals("One_Instance")) {
			//One instance creation without send request to the agent. 
			//TODO: Factorize refresh method
			MgrTreeNode newNode = new MgrTreeNode(managedObjectClass, true, "1"); 
			// A hidden class whose attribute is labelled "One_Instance" gets its single instance
			// "1" locally, with no request to the agent.
			this.treeNodes.put(managedObjectClass.getClassLabel() + "_1", newNode);
			this.mgrView.addTreeNode(node, managedObjectClass.getClassLabel() + "_1");
			mgrView.addRowToTable(node, "1");
		} else {
			/*
			 * 1 - Create a mcdo object with only parents and current node
			 * 2 - mcdoController.doGet(connectionName, mcdoObject);
			 */
			McdoObject mcdoObject = new McdoObject();
			mcdoObject.setObjectClass(managedObjectClass.getClassLabel());
			List<McdoAttribute> objectInstance = new ArrayList<>();
			for (String tn : pathToRoot != null ? pathToRoot : new String[0]) {
				MgrTreeNode instanceNode = this.treeNodes.get(tn);
				if (instanceNode != null && instanceNode.objectInstance) {
					McdoAttribute sa = new McdoAttribute();
					sa.setId(instanceNode.managedObjectClass.getAttribute().getLabel());
					sa.setValue(instanceNode.objectInstanceValue);
					objectInstance.add(sa);
				}
			}
			mcdoObject.setObjectInstance(objectInstance);
	
			List<McdoAttribute> objectAttributes = new ArrayList<>();
			// Only the class attribute is requested, so the reply lists instance values, which
			// result turns into tree nodes.
			objectAttributes.add(new McdoAttribute().setId(managedObjectClass.getAttribute().getLabel()));			
			mcdoObject.setAttributes(objectAttributes);
			mcdoController.doGet(connectionName, mcdoObject);
		}
	}

	@Override
	public void treeModelCleared() {
		
	}

	@Override
	public void nodeRemoved(String node) {
		this.treeNodes.remove(node);
	}

	@Override
	public void nodeAdded(String node) {
		// A label is adopted only if it is unknown and names a class in the current MIB. It then
		// becomes a class node.
		if (!this.treeNodes.containsKey(node) && this.currentMibBase != null && currentMibBase.getObject(node) != null) {
			MgrTreeNode mgrTreeNode = new MgrTreeNode(currentMibBase.getObject(node));
			this.treeNodes.put(node, mgrTreeNode);
		}
	}
	
	@Override
	public void tableChanged(String connectionName, Map<String, String> elementsChanged) {
		if (lastNodeSelected != null && this.treeNodes.get(lastNodeSelected) != null ) {
			MgrTreeNode nodeSelected = this.treeNodes.get(lastNodeSelected);
			MibObject managedObjectClass = nodeSelected.managedObjectClass;
			if (elementsChanged != null && !elementsChanged.isEmpty()) {
				McdoObject mcdoObject = new McdoObject();
				mcdoObject.setObjectClass(managedObjectClass.getClassLabel());
				List<McdoAttribute> objectInstance = new ArrayList<>();
				// Needs a path saved by an earlier nodeSelected call with a non-null path.
				for (String tn : this.lastNodeSelectedPath) {
					MgrTreeNode instanceNode = this.treeNodes.get(tn);
					if (instanceNode != null && instanceNode.objectInstance) {
						McdoAttribute sa = new McdoAttribute();
						sa.setId(instanceNode.managedObjectClass.getAttribute().getLabel());
						sa.setValue(instanceNode.objectInstanceValue);
						objectInstance.add(sa);
					}
				}
				mcdoObject.setObjectInstance(objectInstance);
		
				List<McdoAttribute> objectAttributes = new ArrayList<>();
				for (Map.Entry<String, String> e : elementsChanged.entrySet()) {
					// Each edited cell becomes an attribute whose id is the cell key and whose
					// value is the new text.
					objectAttributes.add(new McdoAttribute().setId(e.getKey()).setValue(e.getValue()));
				}
				
				mcdoObject.setAttributes(objectAttributes);
				mcdoController.doSet(connectionName, mcdoObject);
			}
		}
	}

	@Override
	public void onEventsRoutingDiscriminatorIdReceived(
			String connectionName, String eventsRoutingDiscriminatorId) {
		
	}
}
