package com.lorrero.proserv.mcdo.gui.view;

import com.lorrero.proserv.mcdo.mib.MibBase;

import javax.swing.JPanel;

/**
 * SMASE view.
 * 
 * This is the definition to setup a view.
 * 
 */
public interface SmaseView {

    /**
     * 
     * @return the panel to display
     */
    public JPanel getPanel();

    public void addEvent(String level, String str);

    public void changeHostName(String inetAddress);

    public void setState(String state);

    /**
     * Receives the MIB objects to display; the Swing view hands them straight to the MIB panel.
     */
    public void mibResult(MibBase mibObjects);
}
