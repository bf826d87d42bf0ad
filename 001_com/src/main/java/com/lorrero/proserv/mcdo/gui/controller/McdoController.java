/*
 * Declares the user-facing operations. These are adding a connection by protocol and one or two
 * addresses, removing a connection or setting its keep-alive by key, attaching a MIB class, and
 * sending get, set, delete, create and action requests that carry an McdoObject for a key.
 */
package com.lorrero.proserv.mcdo.gui.controller;

import com.lorrero.proserv.mcdo.core.McdoObject;

public interface McdoController {

    public void doAddConnection(String protocol, String ip);

    public void doAddConnection(String protocol, String ip1, String ip2);

    public void doRemoveConnection(String connectionKey);

    public void doSetConnectionKeepAlive(String connectionKey, long timeout);

    public void doAttachMib(String connectionKey, String mibClass);

    public void doGet(String key, McdoObject mcdoObject);

    public void doSet(String key, McdoObject mcdoObject);

    public void doDelete(String key, McdoObject mcdoObject);

    public void doCreate(String key, McdoObject mcdoObject);

    public void doAction(String key, String action, McdoObject mcdoObject);

}
