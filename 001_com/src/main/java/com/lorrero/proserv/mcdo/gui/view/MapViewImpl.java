/*
 * Lets the user build a list of id/value attributes, each value typed as an Asn1 string, integer,
 * enum or boolean. After every Add or Clear, the whole list goes to a controller. Two collections
 * hold the state: attributeList keeps the key/value entries sent to the controller, and
 * attributeListModel keeps the display strings shown in the JList. They are added to and cleared
 * together, so entry i in one matches line i in the other. getPanel builds the widgets once and
 * caches them. The controller must be set before a button is pressed.
 */
package com.lorrero.proserv.mcdo.gui.view;

import com.lorrero.proserv.mcdo.asn1.Asn1Boolean;
import com.lorrero.proserv.mcdo.asn1.Asn1Integer;
import com.lorrero.proserv.mcdo.asn1.Asn1Object;
import com.lorrero.proserv.mcdo.asn1.Asn1OctetString;
import com.lorrero.proserv.mcdo.gui.controller.MapController;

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
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;

public class MapViewImpl implements MapView, ActionListener {
	
	private MapController controller;
	private JPanel jPanel;
	private JLabel jLabelAttributeId;
	private JTextField jTextAttributeId;
	private JLabel jLabelAttributeValue;
	private JTextField jTextAttributeValue;
	private JScrollPane jScrollAttributes;
    private JList jListAttributes;
    private JComboBox jComboAttributeType;
    private JButton jButtonAddAttribute;
    private JButton jButtonClearAttributes;
	
	public void setMapController(MapController controller) {
		this.controller = controller;
	}

	/**
	 * Holds SimpleEntry pairs of the raw Id text and its Asn1 value, in the order they were added.
	 */
	private ArrayList<Map.Entry<String,Object>> attributeList = 
		new ArrayList<Map.Entry<String,Object>>();

	/**
	 * Backs the JList and holds one display line per attributeList entry, at the same index.
	 */
	private DefaultListModel attributeListModel = new DefaultListModel();

	public JPanel getPanel() {

		// Returns the cached panel on repeat calls, so the widgets and their listeners are created
		// only once.
		if (jPanel != null) 
			return jPanel;
		
		jPanel = new JPanel();
		GroupLayout layout = new GroupLayout(jPanel);
		jPanel.setLayout(layout);

		jLabelAttributeId = new JLabel("Id:");
		jTextAttributeId = new JTextField();
		jLabelAttributeValue = new JLabel("Value:");
		jTextAttributeValue = new JTextField();
		// The selected item decides how the Value text is parsed in actionPerformed. Enum and
		// Integer both become an Asn1Integer.
		jComboAttributeType = new JComboBox(new String[] {
				"String", "Enum",  "Integer", "Boolean"
				});

		jListAttributes = new JList();
		jScrollAttributes = new JScrollPane();
		jScrollAttributes.setViewportView(jListAttributes);
		jButtonAddAttribute = new JButton("Add");
		jButtonAddAttribute.addActionListener(this);
		jButtonClearAttributes = new JButton("Clear");
		jButtonClearAttributes.addActionListener(this);
		
		layout.setAutoCreateGaps(true);
		layout.setAutoCreateContainerGaps(true);
		
		layout.setHorizontalGroup(layout.createSequentialGroup().
				addGroup( layout.createParallelGroup().
						addComponent(jLabelAttributeId).
						addComponent(jLabelAttributeValue)
				).addGroup( layout.createParallelGroup().
						addComponent(jTextAttributeId).
						addComponent(jTextAttributeValue)
				).addGroup( layout.createParallelGroup().
						addComponent(jComboAttributeType)
				).addGroup( layout.createParallelGroup()
						.addComponent(jButtonAddAttribute)
						.addComponent(jButtonClearAttributes)
				).addComponent(jScrollAttributes)
		);
		
		// Add sits on the Id row and Clear on the Value row. The list's scroll pane runs alongside
		// both rows, with its height fixed at 60 pixels (minimum, preferred and maximum).
		layout.setVerticalGroup( layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
				.addGroup( layout.createSequentialGroup()
						.addGroup ( layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
								.addComponent(jLabelAttributeId)			
								.addComponent(jTextAttributeId)
								.addComponent(jButtonAddAttribute)
						).addGroup( layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
								.addComponent(jLabelAttributeValue)
								.addComponent(jTextAttributeValue)
								.addComponent(jComboAttributeType)
								.addComponent(jButtonClearAttributes)
						) 
				).addComponent(jScrollAttributes,60,60,60)					 
		);	
		// Gives both buttons and the type combo the same size.
		layout.linkSize(new Component[] {jButtonClearAttributes,jButtonAddAttribute,jComboAttributeType});
		
		
		jListAttributes.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		jListAttributes.setModel(attributeListModel);

		return jPanel;
	}

	
	/**
	 * Only the Add and Clear buttons are wired to this listener. The controller is told after
	 * every successful Add and every Clear. A failed parse returns before the controller is told.
	 */
	public void actionPerformed(ActionEvent actionEvent) {
		String cmd = actionEvent.getActionCommand();
		if (cmd.equals("Add")) {
			String key = null;
			Asn1Object value = null;
			key = jTextAttributeId.getText();
			String type = (String) jComboAttributeType.getSelectedItem();
			// If parsing fails, an error message is shown and nothing is added or sent to the
			// controller.
			try {
				// parseInt throws NumberFormatException on text such as "12a" or an empty field,
				// and the catch shows its message. "42" becomes an Asn1Integer holding 42.
				if (type.equals("Integer") || type.equals("Enum")) 
					value = (new Asn1Integer()).setValue(Integer.parseInt(jTextAttributeValue.getText()));
				else if (type.equals("Boolean")) {
					// Only the exact text "0" gives false. "true", "false", "" and "yes" all give
					// true, because any text other than "0" passes the second test.
					Boolean b = jTextAttributeValue.getText().equals("true")||
					!jTextAttributeValue.getText().equals("0");
					value = (new Asn1Boolean()).setValue(b);
				}
				else 
					value = (new Asn1OctetString()).setValue(jTextAttributeValue.getText());
			} catch (Exception e) {
				JOptionPane.showMessageDialog(jPanel, "Invalid value: " + e.getMessage());
				return;
			}
			// The entry is appended before the display line, so both collections grow together and
			// stay index-aligned.
			attributeList.add(new AbstractMap.SimpleEntry(key, value));
			
			// The display line is "Id: " plus the key, then "Value: " plus the value's toString,
			// with the chosen type in parentheses. Example: key a, type Integer gives "Id: a,
			// Value: ... (Integer)".
			attributeListModel.addElement(
					((key != null) ? ("Id: "+key+", ") : "") +
					((value != null)? ("Value: "+value+" ("+type+")"): "")
					);

		} else if (cmd.equals("Clear")) {
			attributeList.clear();
			attributeListModel.clear();
		}
		// clone makes a shallow copy of the list. Later Adds and Clears here do not change the
		// list the controller received, though the entry objects are shared.
		controller.mapChanged((List<Map.Entry<String,Object>>)attributeList.clone());
	}
}
