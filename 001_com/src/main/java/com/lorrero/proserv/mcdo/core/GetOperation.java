package com.lorrero.proserv.mcdo.core;

/**
 * The operation extends the abstract operation
 * <br><hr>
 * It will send a get request when the checkOperation are called.
 */
public class GetOperation extends McdoOperation {

    /**
     * Call the smaseService to send the get request
     */
    @Override
    public void execute() {
        smaseService.mGet(name, invokeId, smaseObject, smaseFilter);
        sent = true;
    }
}
