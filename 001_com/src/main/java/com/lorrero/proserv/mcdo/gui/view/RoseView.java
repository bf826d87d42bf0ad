/*
 * Contract for a connect/disconnect view: its panel, an event log, a connection state and a host
 * name that the controller can change.
 */
package com.lorrero.proserv.mcdo.gui.view;

import javax.swing.JPanel;

public interface RoseView {

	public void addEvent(String name, String detail);

	public JPanel getPanel();

	public void setState(String state);

	public void changeHostName(String hostname);
	
}
