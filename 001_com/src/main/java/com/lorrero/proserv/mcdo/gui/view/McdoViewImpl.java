/*
 * Wraps one event log in a panel, and addEvent appends a named event with its detail to that log.
 * getPanel builds a new EventsPanel each time it is called. addEvent therefore reaches only the
 * latest one and fails with NullPointerException before the first getPanel.
 */
package com.lorrero.proserv.mcdo.gui.view;

import com.lorrero.proserv.mcdo.gui.controller.McdoController;
import com.lorrero.proserv.mcdo.gui.panel.EventsPanel;

import javax.swing.GroupLayout;
import javax.swing.JPanel;

public class McdoViewImpl implements McdoView {

	private McdoController controller;
	private JPanel jPanel;
	private EventsPanel eventsPanel;
	
	public void setMcdoController(McdoController controller) {
		this.controller = controller;
	}
	
	public JPanel getPanel() {
		
		jPanel = new JPanel();
		GroupLayout layout = new GroupLayout(jPanel);
		jPanel.setLayout(layout);
		
		eventsPanel = new EventsPanel();
		JPanel jEventsPanel = eventsPanel.getPanel();
		
		layout.setAutoCreateGaps(true);
		layout.setAutoCreateContainerGaps(true);
		
		layout.setHorizontalGroup(layout.createParallelGroup()
				.addComponent(jEventsPanel));
		
		layout.setVerticalGroup(layout.createSequentialGroup()
				.addComponent(jEventsPanel));
		
		return jPanel;
	}

	public void addEvent(String name, String detail) {
		eventsPanel.addEvent(name,detail);
	}

}
