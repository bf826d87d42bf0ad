/*
 * Runs the action by passing the inherited request fields to smaseService.mAction, then marks the
 * operation as sent.
 */
package com.lorrero.proserv.mcdo.core;

public class ActionOperation extends McdoOperation {

    @Override
    public void execute() {
        smaseService.mAction(name, invokeId, actionType, smaseObject, smaseFilter);
        sent = true;
    }
}
