/*
 * Builds a one-row form for a redirect: a name, a local port, a remote host and port, an FTP check
 * box, and Redirect and Stop buttons. The getters return the current text of the fields as
 * entered, without parsing, so they only work after getPanel has built the fields. The single
 * action listener is attached to both buttons while getPanel runs, so it must be set first. The
 * listener can tell the buttons apart by their action command, which defaults to the button text.
 */
package com.lorrero.proserv.mcdo.gui.panel;

import java.awt.event.ActionListener;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * GUI for redirect.
 *
 */
public class RedirectPanel {

	// the fields
	private JButton jButtonRedirect;
	private JButton jButtonStop;
	private JLabel jLabelName;
	private JLabel jLabelHostname;
	private JLabel jLabelPort;
	private JLabel jLabelLocalPort;
	private JTextField jTextName;
	private JTextField jTextHostname;
	private JTextField jTextPort;
	private JTextField jTextLocalPort;
	private JCheckBox  jCheckBoxFtp;
	
	/**
	 * Holds the panel from the latest getPanel call; each call builds new fields, and the getters
	 * then read those.
	 */
	private JPanel jPanel;
	
	/**
	 * Shared by both buttons; a listener set after getPanel does not reach the buttons that are
	 * already built.
	 */
	private ActionListener actionListener;
	
	/**
	 * The ActionListener will listen to the events for all the buttons.
	 * @param actionListener
	 */
	public void setActionListener(final ActionListener actionListener) {
		this.actionListener = actionListener;
	}
	
	/**
	 * @return the alias name
	 */
	public String getName() {
		return jTextName.getText();
	}

	/**
	 * @return the hostname to connect
	 */
	public String getHostname() {
		return jTextHostname.getText();
	}

	/**
	 * @return the server port
	 */
	public String getPort() {
		return jTextPort.getText();
	}

	/**
	 * @return the local port.
	 */
	public String getLocalPort() {
		return jTextLocalPort.getText();
	}

	/**
	 * @return the FTP option
	 */
	public boolean isFtp() {
		return jCheckBoxFtp.isSelected();
	}

	public JPanel getPanel() {
		// initialization
		jPanel = new JPanel();

		final GroupLayout layout = new GroupLayout(jPanel);
		jPanel.setLayout(layout);

		// the fields
		jButtonRedirect = new JButton();
		jButtonRedirect.setText("Redirect");
		// If no listener was set yet, this adds nothing and the button fires to no one.
		jButtonRedirect.addActionListener(actionListener);

		jButtonStop = new JButton();
		jButtonStop.setText("Stop");
		jButtonStop.addActionListener(actionListener);

		jLabelName = new JLabel("Name:");
		jLabelLocalPort = new JLabel("Local Port:");
		jLabelHostname = new JLabel("Hostname:");
		jLabelPort = new JLabel("Port:");

		jTextName = new JTextField("Redirect-1");
		jTextName.setColumns(8);
		// The default local port and remote port are the same, so the form starts with the same
		// number in both fields.
		jTextLocalPort = new JTextField("2535");
		jTextLocalPort.setColumns(4);
		jTextHostname  = new JTextField("172.25.153.113");
		jTextHostname.setColumns(12);
		jTextPort = new JTextField("2535");
		jTextPort.setColumns(4);
		jCheckBoxFtp = new JCheckBox("Ftp", true);
		
		// Gaps are created between components but not at the panel edges.
		layout.setAutoCreateGaps(true);

		layout.setHorizontalGroup(
				layout.createParallelGroup()
				.addGroup(
						layout.createSequentialGroup()				
						.addComponent( jLabelName )
						.addComponent( jTextName )
						.addComponent(jButtonRedirect)
						.addComponent(jButtonStop)
						.addComponent( jLabelLocalPort )
						.addComponent( jTextLocalPort )
						.addComponent( jLabelHostname )
						.addComponent( jTextHostname )
						.addComponent( jLabelPort )
						.addComponent( jTextPort )
						.addComponent( jCheckBoxFtp )
				)
		);

		layout.setVerticalGroup(
				layout.createSequentialGroup()
				.addGroup(
						layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
						.addComponent( jLabelName )				
						.addComponent( jTextName )
						.addComponent(jButtonRedirect)
						.addComponent(jButtonStop)
						.addComponent( jLabelLocalPort )
						.addComponent( jTextLocalPort )
						.addComponent( jLabelHostname )
						.addComponent( jTextHostname )
						.addComponent( jLabelPort )
						.addComponent( jTextPort )
						.addComponent( jCheckBoxFtp )

				)
		);

		// Gives both buttons the same size, so "Stop" is as wide as "Redirect".
		layout.linkSize(jButtonRedirect, jButtonStop);
		
		return jPanel;
	}
	
	

}
