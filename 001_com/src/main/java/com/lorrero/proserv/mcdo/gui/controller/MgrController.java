/*
 * Declares the manager-side operations. These are adding and removing connections, setting their
 * keep-alive, switching the current connection by key, and notifications from a tree view about
 * clearing, node selection, node removal and addition, and table changes.
 */
package com.lorrero.proserv.mcdo.gui.controller;

import java.util.Map;

public interface MgrController {

    public void doAddConnection(String protocol, String ip);

    public void doAddConnection(String protocol, String ip1, String ip2);

    public void doRemoveConnection(String key);

    public void doSetConnectionKeepAlive(String key, long timeout);

    public void doConnectionChanged(String newKey);

    public void treeModelCleared();

    public void nodeSelected(String obj, String name, String[] path);

    public void nodeRemoved(String path);

    public void nodeAdded(String path);

    public void tableChanged(String path, Map<String, String> info);
}
