/*
 * Contract for a panel showing connection state, host name and a list of events.
 */
package com.lorrero.proserv.mcdo.gui.view;

import javax.swing.JPanel;

public interface Dhs3View {
	JPanel getPanel();

	void addEvent(String event, String details);
	
	void setState(String state);
	void changeHostName(String hostname);
}
