/*
 * Builds a panel that stacks a connect form above an event log, and passes the form's Connect and
 * Disconnect actions to a controller. getPanel creates a new ConnectPanel and EventsPanel on each
 * call and registers this object as the form's action listener. setState, changeHostName and
 * addEvent forward to those panels, so they throw NullPointerException until getPanel has run. The
 * controller must be set before any button action arrives.
 */
package com.lorrero.proserv.mcdo.gui.view;

import com.lorrero.proserv.mcdo.gui.controller.Dhs3Controller;
import com.lorrero.proserv.mcdo.gui.panel.ConnectPanel;
import com.lorrero.proserv.mcdo.gui.panel.EventsPanel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.GroupLayout;
import javax.swing.JPanel;

public class Dhs3ViewImpl implements Dhs3View, ActionListener {
	
	private Dhs3Controller controller;
	private JPanel jPanel;
	private ConnectPanel connectPanel;
	private EventsPanel eventsPanel;
	
	public void setDhs3Controller(Dhs3Controller controller) {
		this.controller = controller;
	}
	
	public JPanel getPanel() {
		
		// Each call replaces jPanel and both sub-panels, so later setState, changeHostName and
		// addEvent calls reach only the panels from the latest call.
		jPanel = new JPanel();
		GroupLayout layout = new GroupLayout(jPanel);
		jPanel.setLayout(layout);
		
		connectPanel = new ConnectPanel();
		connectPanel.setActionListener(this);
		JPanel jConnectPanel = connectPanel.getPanel();
		
		eventsPanel = new EventsPanel();
		JPanel jEventsPanel = eventsPanel.getPanel();
		
		layout.setAutoCreateGaps(true);
		layout.setAutoCreateContainerGaps(true);
		
		// The horizontal parallel group gives both panels the same column. The vertical sequential
		// group puts the connect form above the events panel.
		layout.setHorizontalGroup(layout.createParallelGroup()
				.addComponent(jConnectPanel)
				.addComponent(jEventsPanel));
		
		layout.setVerticalGroup(layout.createSequentialGroup()
				.addComponent(jConnectPanel)
				.addComponent(jEventsPanel));
		
		return jPanel;
	}

	/**
	 * Commands are matched by exact action-command text, and any other command is ignored. Connect
	 * reads the host name and port from the form at the moment of the click.
	 */
	public void actionPerformed(ActionEvent actionEvent) {
		String cmd = actionEvent.getActionCommand();
		if (cmd.equals("Connect")) 
			controller.doConnect(connectPanel.getHostname() , connectPanel.getPort());
		else if (cmd.equals("Disconnect")) 
			controller.doDisconnect();
	}
	
	/**
	 * Passes the state text straight to the connect form for display.
	 */
	public void setState(String state) {
		connectPanel.setState(state);
	}

	public void changeHostName(String hostname) {
		connectPanel.changeHostName(hostname);
	}

	public void addEvent(String name, String detail) {
		eventsPanel.addEvent(name,detail);
	}

}
