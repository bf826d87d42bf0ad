/*
 * Commands that the form rows issue to read or change a forward setting.
 */
package com.cyrero.proserv.mcdopbx.adapter.gui.controller;

public interface AdapterController {

    void doGetForward (String IP, String QMCDU);
    void doSetForward (String IP, String QMCDU, String forward, String forwardNumber);

}
