package com.cyrero.proserv.mcdopbx.adapter.gui.view;

import javax.swing.JPanel;

/**
 * Receives results from the controller, through the Swing queue proxy.
 */
public interface AdapterView {

    JPanel getPanel();

    /**
     * Display an event on the events list.
     * @param name The name of the event, displayed in the list
     * @param detail The detail of the event, displayed when the event will be selected
     */
    void addEvent(String name, String detail);

}
