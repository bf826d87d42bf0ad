/*
 * Contract for a view that supplies its Swing panel on request.
 */
package com.lorrero.proserv.mcdo.gui.view;

import javax.swing.JPanel;

public interface MapView {

	public JPanel getPanel();
}
