package com.lorrero.proserv.mcdo.core;

/**
 * The operation extends the abstract operation
 * <br><hr>
 * It will send a set request when the checkOperation are called.
 */
public class SetOperation extends McdoOperation {

    /**
     * Call the smaseService to send the set request
     */
    @Override
    public void execute() {
        smaseService.mSet(name, invokeId, smaseObject, smaseFilter);
        // Marked sent so connectedState does not send it again until resetSent.
        sent = true;
    }
}
