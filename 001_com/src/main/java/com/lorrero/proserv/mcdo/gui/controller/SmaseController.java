/*
 * Declares the GUI actions for an SMASE session: connect and disconnect by host and port text,
 * object requests taking filter text (except create), and MIB attachment.
 */
package com.lorrero.proserv.mcdo.gui.controller;

import com.lorrero.proserv.mcdo.smase.SmaseObject;

public interface SmaseController {

    void doConnect(String hostName, String port);

    void doDisconnect();

    void doGet(SmaseObject smaseObject, String filter);

    void doSet(SmaseObject smaseObject, String filter);

    void doDelete(SmaseObject smaseObject, String filter);

    void doCreate(SmaseObject smaseObject);

    void doAction(String actionType, SmaseObject smaseObject, String filter);

    void doAttachMib();

}
