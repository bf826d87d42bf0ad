package com.lorrero.proserv.mcdo.core;

/**
 * The operation extends the abstract operation
 * <br><hr>
 * It will send a delete request when the checkOperation are called.
 */
public class DeleteOperation extends McdoOperation {

    /**
     * Call the smaseService to send the delete request
     */
    @Override
    public void execute() {
        smaseService.mDelete(name, invokeId, smaseObject, smaseFilter);
        sent = true;
    }
}
