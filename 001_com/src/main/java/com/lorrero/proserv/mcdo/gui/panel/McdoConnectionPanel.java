/*
 * Builds a two-row Swing form. The first row takes a connection name and two IP addresses for
 * AddConnection. The second picks an existing connection name from a combo box for
 * RemoveConnection and sets a keep-alive value with SetConnectionKeepAlive. All three buttons and
 * the combo box report to one ActionListener, which must be set before getPanel because it is
 * attached only while the components are built. The caller keeps the combo box in step through
 * addConnectionName and removeConnectionName, and reads the form with the getters, which all need
 * getPanel to have run.
 */
package com.lorrero.proserv.mcdo.gui.panel;

import java.awt.Component;
import java.awt.event.ActionListener;

import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class McdoConnectionPanel {

	private JButton jButtonAddConnection;
	private JButton jButtonRemoveConnection;
	private JButton jButtonSetConnectionKeepAlive;
	private JLabel jLabelName;
	private JLabel jLabelConnectionName;
	private JLabel jLabelIp1;
	private JLabel jLabelIp2;
	private JLabel jLabelKeepAlive;
	private JTextField jTextName;
	private JTextField jTextIp1;
	private JTextField jTextIp2;
	private JTextField jTextKeepAlive;
	private JComboBox jComboBoxConnectionName;
	private JPanel jPanel;
	private ActionListener actionListener;

	public void setActionListener(ActionListener actionListener) {
		this.actionListener = actionListener;
	}

	public String getIp1(){
		return jTextIp1.getText();
	}
	public String getIp2(){
		return jTextIp2.getText();
	}
	/**
	 * Reads the keep-alive field as a long and gives 0 whenever the text does not parse: "30"
	 * yields 30, while "", " 30", "abc" or a value beyond the long range all yield 0.
	 */
	public Long getKeepAlive() {
		Long l=null;
		try{
			l= Long.parseLong(jTextKeepAlive.getText());
		}catch(NumberFormatException e){
			l =new Long(0);
		}
		return  l;
	}
	public String getName() {
		return jTextName.getText();		
	}
	
	public JPanel getPanel() {

		jPanel = new JPanel();


		GroupLayout layout = new GroupLayout(jPanel);        
		jPanel.setLayout(layout);        

		jButtonAddConnection = new JButton();
		jButtonAddConnection.setText("AddConnection");
		jButtonAddConnection.addActionListener(actionListener);
		jButtonRemoveConnection = new JButton();
		jButtonRemoveConnection.setText("RemoveConnection");
		jButtonRemoveConnection.addActionListener(actionListener);
		jButtonSetConnectionKeepAlive = new JButton();
		jButtonSetConnectionKeepAlive.setText("SetConnectionKeepAlive");
		jButtonSetConnectionKeepAlive.addActionListener(actionListener);
		jLabelIp1 = new JLabel("IP1:");
		jLabelIp2 = new JLabel("IP2:");
		jLabelName = new JLabel("Name:");
		jLabelKeepAlive = new JLabel("KeepAlive:");
		jLabelConnectionName = new JLabel("ConnectionName:");
		jTextIp1 = new JTextField("172.25.153.113");
		jTextIp1.setColumns(12);
		jTextIp2 = new JTextField();
		jTextIp2.setColumns(12);
		jTextName = new JTextField("connectionTest");
		jTextName.setColumns(14);
		// Starts empty, so getKeepAlive returns 0 until a number is typed.
		jTextKeepAlive = new JTextField();
		jTextKeepAlive.setColumns(6);
		jComboBoxConnectionName = new JComboBox(new DefaultComboBoxModel());
		// The combo box sends its own action events to the same listener as the buttons, so the
		// handler must tell the sources apart.
		jComboBoxConnectionName.addActionListener(actionListener);


		layout.setAutoCreateGaps(true);
		layout.setHorizontalGroup(layout.createParallelGroup()
				.addGroup(layout.createSequentialGroup()
						.addComponent(jLabelName)
						.addComponent(jTextName)
						.addComponent(jLabelIp1)
						.addComponent(jTextIp1)
						.addComponent(jLabelIp2)
						.addComponent(jTextIp2)
						.addComponent(jButtonAddConnection))
						.addGroup(layout.createSequentialGroup()
								.addComponent(jLabelConnectionName)
								.addComponent(jComboBoxConnectionName)
								.addComponent(jButtonRemoveConnection)
								.addComponent(jLabelKeepAlive)
								.addComponent(jTextKeepAlive)
								.addComponent(jButtonSetConnectionKeepAlive)));
		// Stacks the two rows, each aligned on the text baseline.
		layout.setVerticalGroup(layout.createSequentialGroup()
				.addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
						.addComponent(jLabelName)
						.addComponent(jTextName)
						.addComponent(jLabelIp1)
						.addComponent(jTextIp1)
						.addComponent(jLabelIp2)
						.addComponent(jTextIp2)
						.addComponent(jButtonAddConnection))
						.addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
								.addComponent(jLabelConnectionName)
								.addComponent(jComboBoxConnectionName)
								.addComponent(jButtonRemoveConnection)
								.addComponent(jLabelKeepAlive)
								.addComponent(jTextKeepAlive)
								.addComponent(jButtonSetConnectionKeepAlive)));

		// Gives the three buttons one common size.
		layout.linkSize(new Component[] { jButtonAddConnection, jButtonRemoveConnection,jButtonSetConnectionKeepAlive });

		return jPanel;
	}

	/**
	 * Adds without checking for duplicates, so the same name can appear twice.
	 */
	public void addConnectionName(String name){
		jComboBoxConnectionName.addItem(name);
	}
	public void removeConnectionName(String name){
		jComboBoxConnectionName.removeItem(name);
	}
	public String getConnectionName(){
		// Returns null when the combo box is empty.
		return (String)jComboBoxConnectionName.getSelectedItem();
	}

}
