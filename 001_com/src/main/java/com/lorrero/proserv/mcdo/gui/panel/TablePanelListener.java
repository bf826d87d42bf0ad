package com.lorrero.proserv.mcdo.gui.panel;

/**
 * Listener for the TablePanel.
 *
 */
public interface TablePanelListener {

}
