/*
 * Builds a panel with a connect area, an events list and a one-line data field with a Send button,
 * and forwards each button press to a ConnectionController. getPanel must run before setState,
 * changeHostName or addEvent, which delegate to the subpanels it creates. The controller must be
 * set before any button is pressed.
 */
package com.lorrero.proserv.mcdo.gui.view;

import com.lorrero.proserv.mcdo.gui.controller.ConnectionController;
import com.lorrero.proserv.mcdo.gui.panel.ConnectPanel;
import com.lorrero.proserv.mcdo.gui.panel.EventsPanel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class ConnectionViewImpl implements ConnectionView, ActionListener
{
	private ConnectionController controller;
	
	public void setConnectionController(ConnectionController controller)
	{
		this.controller = controller;
	}

	private JPanel jPanel;
	private ConnectPanel connectPanel;
	private EventsPanel eventsPanel;

	private JLabel jLabelData;
	private JTextField jTextData;
	private JButton jButtonSend;

	@Override
	public JPanel getPanel()
	{
		jPanel = new JPanel();
		GroupLayout layout = new GroupLayout(jPanel);
		jPanel.setLayout(layout);
		
		connectPanel = new ConnectPanel();
		connectPanel.setActionListener(this);
		JPanel jConnectPanel = connectPanel.getPanel();
		
		eventsPanel = new EventsPanel();
		JPanel jEventsPanel = eventsPanel.getPanel();

		jButtonSend = new JButton();
		jButtonSend.setText("Send");
		jButtonSend.addActionListener(this);

		jLabelData = new JLabel("Data:");
		jTextData = new JTextField();
		// Fifteen columns sets the field's preferred width, though the layout may still stretch it
		// horizontally.
		jTextData.setColumns(15);

		layout.setAutoCreateGaps(true);
		layout.setAutoCreateContainerGaps(true);

		layout.setHorizontalGroup(layout.createParallelGroup()
				.addComponent(jConnectPanel)
				.addComponent(jEventsPanel)		
				.addGroup(layout.createSequentialGroup()
						.addComponent(jLabelData)
						.addComponent(jTextData)
						.addComponent(jButtonSend)
						)
				);

		// Baseline alignment lines up the label, field and button text on one row below the events
		// list.
		layout.setVerticalGroup(layout.createSequentialGroup()
				.addComponent(jConnectPanel)
				.addComponent(jEventsPanel)
				.addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
						.addComponent(jLabelData)
						.addComponent(jTextData)
						.addComponent(jButtonSend)
						)
				);

		return jPanel;
	}

	@Override
	public void actionPerformed(ActionEvent actionEvent) {
		String cmd = actionEvent.getActionCommand();
		// Host and port are read from the connect area at the moment of the click, and any
		// unlisted command is ignored.
		if(cmd.equals("Connect")) {
			controller.doConnect(connectPanel.getHostname(), connectPanel.getPort());
		} else if(cmd.equals("Disconnect")) {
			controller.doDisconnect();
		} else if(cmd.equals("Send")) {
			// The field text is sent as typed, including an empty string, and the field is not
			// cleared afterwards.
			controller.doSend(jTextData.getText());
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
