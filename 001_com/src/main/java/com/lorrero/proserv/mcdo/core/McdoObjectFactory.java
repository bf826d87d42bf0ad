/*
 * Each method builds a fresh instance and keeps no state, so two calls never return the same
 * object.
 */
package com.lorrero.proserv.mcdo.core;

/**
 * Creates the core objects, the errors reported through McdoListener.result, and the operations
 * that McdoSessionContext queues.
 */
public class McdoObjectFactory {

    public McdoObject createMcdoObject() {
        return new McdoObject();
    }

    public McdoAttribute createMcdoAttribute() {
        return new McdoAttribute();
    }

    /**
     * The error comes back with only its problem set; McdoProblem.None marks a success.
     */
    public CoreError createCoreError(McdoProblem problem) {
        return new CoreError().setProblem(problem);
    }

    /**
     * The execute of this operation sends mGet with its name, invokeId, object and filter, then
     * marks it sent. The create operation is the only one that sends no filter.
     */
    public McdoOperation createGetOperation() {
        return new GetOperation();
    }

    public McdoOperation createSetOperation() {
        return new SetOperation();
    }

    public McdoOperation createCreateOperation() {
        return new CreateOperation();
    }

    public McdoOperation createDeleteOperation() {
        return new DeleteOperation();
    }

    public McdoOperation createActionOperation() {
        return new ActionOperation();
    }
}
