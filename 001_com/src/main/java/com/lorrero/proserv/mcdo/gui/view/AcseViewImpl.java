/*
 * Builds a panel with a connect area above an events list and forwards the connect area's button
 * commands to an AcseController. getPanel must run before setState, changeHostName or addEvent,
 * since it creates the subpanels those methods delegate to. The controller must be set before any
 * button is pressed.
 */
package com.lorrero.proserv.mcdo.gui.view;

import com.lorrero.proserv.mcdo.gui.controller.AcseController;
import com.lorrero.proserv.mcdo.gui.panel.ConnectPanel;
import com.lorrero.proserv.mcdo.gui.panel.EventsPanel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.GroupLayout;
import javax.swing.JPanel;

public class AcseViewImpl implements AcseView, ActionListener {
 	private AcseController controller;

 	public void setAcseController(AcseController controller) {
	this.controller = controller;
}

	private JPanel jPanel;
	private ConnectPanel connectPanel;
	private EventsPanel eventsPanel;

	/**
	 * Each call creates fresh subpanels and replaces the ones the other methods delegate to.
	 */
	public JPanel getPanel() {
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

		layout.setHorizontalGroup(layout.createParallelGroup()
				.addComponent(jConnectPanel)
				.addComponent(jEventsPanel)
				);

		layout.setVerticalGroup(layout.createSequentialGroup()
				.addComponent(jConnectPanel)
				.addComponent(jEventsPanel)
				);

		return jPanel;
	}

	@Override
	public void actionPerformed(ActionEvent actionEvent) {
		// Commands are matched by exact text, and any other command is ignored. Host and port are
		// read from the connect area at the moment of the click.
		String cmd = actionEvent.getActionCommand();
		if(cmd.equals("Connect")) {
			controller.doConnect(connectPanel.getHostname(), connectPanel.getPort());
		} else if(cmd.equals("Disconnect")) {
			controller.doDisconnect();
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
}
