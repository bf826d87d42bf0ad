/*
 * Contract for a view that shows its panel and logs named events.
 */
package com.lorrero.proserv.mcdo.gui.view;

import javax.swing.JPanel;

public interface ProxyView {

	public void addEvent(String name, String detail);

	public JPanel getPanel();
}
