package com.lorrero.proserv.mcdo.core;

/**
 * The operation extends the abstract operation
 * <br><hr>
 * It will send a create request when the checkOperation are called. A create takes no filter.
 */
public class CreateOperation extends McdoOperation {

    /**
     * Call the smaseService to send the create request
     */
    @Override
    public void execute() {
        smaseService.mCreate(name, invokeId, smaseObject);
        sent = true;
    }
}
