/*
 * Builds a one-row Swing panel with hostname and port fields, Connect and Disconnect buttons and a
 * status label, and exposes the field text and label to the caller. setActionListener has to run
 * before getPanel, since the listener is attached only while the buttons are created. getPanel in
 * turn has to run before the getters, setState or changeHostName, which use components that exist
 * only after it. Each getPanel call builds fresh components and replaces the ones held before.
 */
package com.lorrero.proserv.mcdo.gui.panel;

import java.awt.Component;
import java.awt.event.ActionListener;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class ConnectPanel {

	private JButton jButtonConnect;
	private JButton jButtonDisconnect;
	private JLabel jLabelState;
	private JLabel jLabelHostname;
	private JLabel jLabelPort;
	private JTextField jTextHostname;
	private JTextField jTextPort;
	private JPanel jPanel;
	/**
	 * Shared by both buttons; the handler can tell them apart by action command, which defaults to
	 * the button text.
	 */
	private ActionListener actionListener;

	public void setActionListener(ActionListener actionListener) {
		this.actionListener = actionListener;
	}

	public String getHostname() {
		return jTextHostname.getText();
	}

	public String getPort() {
		// Returns the raw text; parsing it into a number is left to the caller.
		return jTextPort.getText();
	}

	public JPanel getPanel() {
		jPanel = new JPanel();
		GroupLayout layout = new GroupLayout(jPanel);
		jPanel.setLayout(layout);
		jButtonConnect = new JButton();
		jButtonConnect.setText("Connect");
		jButtonConnect.addActionListener(actionListener);
		jButtonDisconnect = new JButton();
		jButtonDisconnect.setText("Disconnect");
		jButtonDisconnect.addActionListener(actionListener);
		jLabelState = new JLabel("- Disconnected -");
		jLabelHostname = new JLabel("Hostname:");
		jLabelPort = new JLabel("Port:");
		jTextHostname = new JTextField("172.25.153.113");
		jTextHostname.setColumns(12);
		jTextPort = new JTextField("2535");
		jTextPort.setColumns(4);

		layout.setAutoCreateGaps(true);
		layout.setHorizontalGroup(layout
				.createParallelGroup()
				.addGroup(
						layout.createSequentialGroup().addComponent(jLabelHostname).addComponent(jTextHostname)
								.addComponent(jLabelPort).addComponent(jTextPort).addComponent(jButtonConnect)
								.addComponent(jButtonDisconnect).addComponent(jLabelState)));
		layout.setVerticalGroup(layout
				.createSequentialGroup() 
				.addGroup( 
						layout.createParallelGroup( 
								GroupLayout.Alignment.BASELINE) 
								.addComponent(jLabelHostname) 
								.addComponent(jTextHostname) 
								.addComponent(jLabelPort)
								.addComponent(jTextPort)
								.addComponent(jButtonConnect) 
								.addComponent(jButtonDisconnect) 
								.addComponent(jLabelState)));

		// Makes both buttons equal in size.
		layout.linkSize(new Component[] { jButtonConnect, jButtonDisconnect});

		return jPanel;
	}

	public void setState(String state) {
		jLabelState.setText(state);
	}

	public void changeHostName(String hostName){
		jTextHostname.setText(hostName);
	}
}
