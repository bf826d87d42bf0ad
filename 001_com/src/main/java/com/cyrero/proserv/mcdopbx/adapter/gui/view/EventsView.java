package com.cyrero.proserv.mcdopbx.adapter.gui.view;

import javax.swing.JPanel;

/**
 * An event list, with a detail area for the selected event.
 */
public interface EventsView {

    JPanel getPanel();

    /**
     * Display an event on the events list.
     * @param name The name of the event, displayed in the list
     * @param detail The detail of the event, displayed when the event will be selected
     */
    void addEvent(String name, String detail);

}
