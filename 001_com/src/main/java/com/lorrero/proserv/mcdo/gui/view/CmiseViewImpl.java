/*
 * Builds a panel for sending Get, Set, Create, Delete and Action requests. The panel holds a
 * connect area, an events list, object class and action type fields, two key/value map editors and
 * five operation buttons. The constructor wires each map editor so every change it reports is
 * stored in objectInstance or attributesList. On a button press, actionPerformed turns the text
 * fields and those two lists into a CmiseObject and hands it to the CmiseController. getPanel must
 * run before the other public methods, and the controller must be set before any button is
 * pressed.
 */
package com.lorrero.proserv.mcdo.gui.view;

import com.lorrero.proserv.mcdo.asn1.Asn1Object;
import com.lorrero.proserv.mcdo.cmise.CmiseAttribute;
import com.lorrero.proserv.mcdo.cmise.CmiseObject;
import com.lorrero.proserv.mcdo.gui.controller.CmiseController;
import com.lorrero.proserv.mcdo.gui.controller.MapController;
import com.lorrero.proserv.mcdo.gui.panel.ConnectPanel;
import com.lorrero.proserv.mcdo.gui.panel.EventsPanel;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.DefaultListModel;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;

public class CmiseViewImpl implements CmiseView, ActionListener {
	private CmiseController controller;

	public void setCmipController(CmiseController controller) {
		this.controller = controller;
	}
	
	private JPanel jPanel;
	private ConnectPanel connectPanel;
	private EventsPanel eventsPanel;
	/**
	 * Two separate editors: one for the entries that name the object instance, one for the
	 * attribute id and value pairs.
	 */
	private MapViewImpl mapAttributes = new MapViewImpl();
	private MapViewImpl mapInstance = new MapViewImpl();

	public CmiseViewImpl() {
		// Each reported list replaces the previous one in attributesList, with no merging.
		mapAttributes.setMapController(new MapController() {

			@Override
			public void mapChanged(List<Map.Entry<String, Object>> values) {
				attributesList = values;
			}
			// Handle Cmise Attribute ID / values
		});
		
		mapInstance.setMapController(new MapController() {

			@Override
			public void mapChanged(List<Map.Entry<String, Object>> values) {
				objectInstance = values;
			}
			// Handle Cmise Attribute ID / values
		});
	}
	
	
	
	private JLabel jLabelObjectClass;
	private JTextField jTextObjectClass;
	
	private JLabel jLabelActionType;
	private JTextField jTextActionType;

	private JScrollPane jScrollAttributes;
	private JList jListAttributes;
	private JButton jButtonAddAttribute;
	private JButton jButtonClearAttributes;
	
	private JButton jButtonMGet;
	private JButton jButtonMSet;
	private JButton jButtonMCreate;
	private JButton jButtonMDelete;
	private JButton jButtonMAction;

	private DefaultListModel attributeListModel = new DefaultListModel<>();

	/**
	 * Both lists stay null until their editor first reports a change. getCmiseObjectFromPanel
	 * treats null like an empty list.
	 */
	private List<Map.Entry<String, Object>> attributesList = null;
	private List<Map.Entry<String, Object>> objectInstance = null;


	public JPanel getPanel() {

		jPanel = new JPanel();
		GroupLayout layout = new GroupLayout(jPanel);
		jPanel.setLayout(layout);
		connectPanel = new ConnectPanel();
		connectPanel.setActionListener(this);
		JPanel jConnectPanel = connectPanel.getPanel();

		eventsPanel = new EventsPanel();
		JPanel jEventsPanel = eventsPanel.getPanel();

		jLabelObjectClass = new JLabel("ObjectClass:");
		jTextObjectClass = new JTextField();
		
		jLabelActionType = new JLabel("ActionType:");
		jTextActionType = new JTextField();
		
		jListAttributes = new JList<>();

		jScrollAttributes = new JScrollPane();
		jScrollAttributes.setViewportView(jListAttributes);
		
		jButtonAddAttribute = new JButton("Add");
		jButtonAddAttribute.addActionListener(this);
		jButtonClearAttributes = new JButton("Clear");
		jButtonClearAttributes.addActionListener(this);
		
		jButtonMGet = new JButton("Get");
		jButtonMGet.addActionListener(this);
		
		jButtonMSet = new JButton("Set");
		jButtonMSet.addActionListener(this);
		
		jButtonMCreate = new JButton("Create");
		jButtonMCreate.addActionListener(this);
		
		jButtonMDelete = new JButton("Delete");
		jButtonMDelete.addActionListener(this);
		
		jButtonMAction = new JButton("Action");
		jButtonMAction.addActionListener(this);

		layout.setAutoCreateGaps(true);
		layout.setAutoCreateContainerGaps(true);

		// The fields and the two editors form one column, and the buttons form a second column to
		// its right.
		layout.setHorizontalGroup(layout.createParallelGroup()
				.addComponent(jConnectPanel)
				.addComponent(jEventsPanel)
				.addGroup(layout.createSequentialGroup()
						.addGroup(layout.createParallelGroup()
								.addGroup(layout.createSequentialGroup()
										.addComponent(jLabelObjectClass)
										.addComponent(jTextObjectClass)
										.addComponent(jLabelActionType)
										.addComponent(jTextActionType)
										)
								.addComponent(mapInstance.getPanel())
								.addComponent(mapAttributes.getPanel()))
						.addGroup(layout.createParallelGroup()
								.addComponent(jButtonMGet)
								.addComponent(jButtonMSet)
								.addComponent(jButtonMCreate)
								.addComponent(jButtonMDelete)
								.addComponent(jButtonMAction)
								)
						)

				);

		// Vertically, the field row sits above the two editors, while the buttons stack from top
		// to bottom beside them.
		layout.setVerticalGroup(layout.createSequentialGroup()
				.addComponent(jConnectPanel)
				.addComponent(jEventsPanel)
				.addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
						.addGroup(layout.createSequentialGroup()
								.addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
										.addComponent(jLabelObjectClass)
										.addComponent(jTextObjectClass)
										.addComponent(jLabelActionType)
										.addComponent(jTextActionType)
										)
								.addComponent(mapInstance.getPanel())
								.addComponent(mapAttributes.getPanel())
								)
						.addGroup(layout.createSequentialGroup()
								.addComponent(jButtonMGet)
								.addComponent(jButtonMSet)
								.addComponent(jButtonMCreate)
								.addComponent(jButtonMDelete)
								.addComponent(jButtonMAction)
								)
						)
				);

		// Gives the five operation buttons the same size in both directions.
		layout.linkSize(new Component[] {jButtonMSet, jButtonMGet, jButtonMCreate, jButtonMDelete, jButtonMAction});


		// Default List Settings
		jListAttributes.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		jListAttributes.setModel(attributeListModel);
		return jPanel;
	}
	
	private List<Map.Entry<Integer, Object>> getObjectInstance() {
		List<Map.Entry<Integer, Object>> result = new ArrayList<>();
		for(Map.Entry<String, Object> entry: objectInstance) {
			Integer key = null;
			try {
				key = Integer.valueOf(entry.getKey());
			} catch(Exception e) { }
			result.add(new AbstractMap.SimpleEntry<Integer, Object>(key, entry.getValue()));
		}
		return result;
	}
	
	private List<Integer> getAttributeIdList() {
		if(attributesList == null) {
			return null;
		}
		List<Integer> result = new ArrayList<>(); 
		for(Map.Entry<String, Object> entry: attributesList) {
			Integer key = null;
			try {
				key = Integer.valueOf(entry.getKey());
			} catch(Exception e) { }
			result.add(key);
		}
		return result;
	}
	
	private List<Map.Entry<Integer, Object>> getAttributeList() {
		List<Map.Entry<Integer, Object>> result = new ArrayList<>(); 
		for(Map.Entry<String, Object> entry: attributesList) {
			Integer key = null;
			try {
				key = Integer.valueOf(entry.getKey());
			} catch(Exception e) { }
			result.add(new AbstractMap.SimpleEntry<Integer, Object>(key, entry.getValue()));
		}
		return result;
	}

	@Override
	public void actionPerformed(ActionEvent actionEvent) {
		// Commands are matched against the button texts and the connect area's commands. Any other
		// command is ignored.
		String cmd = actionEvent.getActionCommand();
		if(cmd.equals("Connect")) {
			controller.doConnect(connectPanel.getHostname(), connectPanel.getPort());
		} else if(cmd.equals("Disconnect")) {
			controller.doDisconnect();
		} else if(cmd.equals("Get")) {
			// Get, Set and Delete pass null as the second argument, while Create takes only the
			// object.
			controller.doGet(getCmiseObjectFromPanel(), null);
		} else if(cmd.equals("Set")) {			
			controller.doSet(getCmiseObjectFromPanel(), null);
		} else if(cmd.equals("Delete")) {
			controller.doDelete(getCmiseObjectFromPanel(), null);
		} else if(cmd.equals("Create")) {
			controller.doCreate(getCmiseObjectFromPanel());
		} else if(cmd.equals("Action")) {
			// Arguments are evaluated left to right, so an empty or non-numeric action type throws
			// NumberFormatException before the object is built, and no controller call is made.
			controller.doAction(getActionTypeFromPanel(), getCmiseObjectFromPanel(), null);
		}		
	}

	@Override
	public void setState(String state) {
		connectPanel.setState(state);
	}

	@Override
	public void changeHostName(String hostname) {
		connectPanel.changeHostName(hostname);		
	}

	@Override
	public void addEvent(String event, String details) {
		eventsPanel.addEvent(event, details);
	}
	
	/**
	 * Builds a fresh CmiseObject from the current field text and map snapshots on each call, so
	 * later edits do not alter objects already handed over.
	 */
	private CmiseObject getCmiseObjectFromPanel() {
		CmiseObject cmise = new CmiseObject();

		// Convert string to integer
		Integer objectClass = null;
		try {					  
			// Blank or non-numeric text, including text with surrounding spaces, leaves the object
			// class null instead of failing. For example, "42" gives 42.
			objectClass = Integer.parseInt(jTextObjectClass.getText());            
		} catch (final NumberFormatException e) { }
	
		cmise.setObjectClass(objectClass);
		List<CmiseAttribute> cmiseInstance = new ArrayList<>();
		List<CmiseAttribute> objectAttributes = new ArrayList<>();

		// A null or empty snapshot yields an empty list, so the setters below receive empty lists
		// rather than null.
		if(objectInstance != null && !objectInstance.isEmpty()) {
			for(Map.Entry<String, Object> entry: objectInstance) {
				CmiseAttribute ca = new CmiseAttribute();
				Integer classLabel = null;
				try {
					// Keys become numeric ids: "7" gives id 7. A non-numeric key gives a null id
					// instead of skipping the entry.
					classLabel = Integer.parseInt(entry.getKey());
				} catch (final NumberFormatException e) { }
				ca.setId(classLabel);
				// Values must be Asn1Object instances. Any other value type raises
				// ClassCastException here and aborts the operation.
				ca.setValue((Asn1Object)entry.getValue());
				cmiseInstance.add(ca);
			}
		}
		// Attribute entries go into a list separate from the instance entries, using the same key
		// parsing and value cast.
		if(attributesList != null && !attributesList.isEmpty()) {
			for(Map.Entry<String, Object> entry: attributesList) {
				CmiseAttribute ca = new CmiseAttribute();
				Integer classLabel = null;
				try {
					classLabel = Integer.parseInt(entry.getKey());
				} catch (final NumberFormatException e) { }
				ca.setId(classLabel);
				ca.setValue((Asn1Object)entry.getValue());
				objectAttributes.add(ca);
			}
		}
		
		cmise.setObjectInstance(cmiseInstance);
		cmise.setObjectAttributes(objectAttributes);
		
		return cmise;
		
	}

	/**
	 * Parses the action type text as it stands. Empty or non-numeric text throws
	 * NumberFormatException to the caller.
	 */
	public Integer getActionTypeFromPanel()
	{
		return Integer.parseInt(jTextActionType.getText());
	}
}
