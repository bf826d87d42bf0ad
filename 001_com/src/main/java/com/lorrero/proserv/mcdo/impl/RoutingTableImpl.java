/*
 * Manages one routing number record, identified by routingTableId, through the connection
 * inherited from SimpleObjectImpl. Each of the four operations builds a fresh Routing_Number
 * object keyed by node 1, One_Instance 1 and the id, then calls get, set, create or delete on the
 * connection. setId should be called first, since the id defaults to 0 and the connection starts
 * null.
 */
package com.lorrero.proserv.mcdo.impl;

import com.lorrero.proserv.mcdo.McdoProblemException;
import com.lorrero.proserv.mcdo.RoutingTable;
import com.lorrero.proserv.mcdo.core.McdoObject;

import java.util.List;

/**
 * Implements the interface for routing table
 * 
 */
public class RoutingTableImpl extends SimpleObjectImpl implements RoutingTable {

    /**
     * Routing table (call number) id
     */
    private int routingTableId;

    public int getId() {
        return routingTableId;
    }

    /**
     * Protected, so only code in this package or a subclass fixes the id; changing it later
     * redirects all following operations to another record.
     */
    protected void setId(int routingTableId) {
        this.routingTableId = routingTableId;
    }

    /**
     * Requests only Call_Number for the keyed record and returns it as a string picked from the
     * result list by the object tool.
     */
    public String getCallNumber() throws McdoProblemException {
        McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
        mcdoObject.setObjectClass("Routing_Number")
        .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute()  
                .setId("Network_Node_Number").setValue(1))
        .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute()  
                .setId("One_Instance").setValue(1))
        .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute()  
                .setId("Routing_Number_Id").setValue(routingTableId))
        .addAttribute(getMcdoObjectFactory().createMcdoAttribute()  
                .setId("Call_Number"));
        List<McdoObject> result = getConnection().get(mcdoObject);
        return getMcdoObjectTool().getStringAttributeValue(result, "Call_Number");
    }

    /**
     * Uses the same three keys as the getter, with Call_Number carrying the new value and sent
     * through set.
     */
    public void setCallNumber(String callNumber) throws McdoProblemException {
        McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
        mcdoObject.setObjectClass("Routing_Number")
        .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute()  
                .setId("Network_Node_Number").setValue(1))
        .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute()  
                .setId("One_Instance").setValue(1))
        .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute()  
                .setId("Routing_Number_Id").setValue(routingTableId))
        .addAttribute(getMcdoObjectFactory().createMcdoAttribute()
                .setId("Call_Number").setValue(callNumber));
        getConnection().set(mcdoObject);
    }

    /**
     * Builds the same object that setCallNumber builds but passes it to create, so the record for
     * routingTableId is made with its call number in one request.
     */
    public void create(String callNumber) throws McdoProblemException {
        McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
        mcdoObject.setObjectClass("Routing_Number")
        .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute()  
                .setId("Network_Node_Number").setValue(1))
        .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute()  
                .setId("One_Instance").setValue(1))
        .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute()  
                .setId("Routing_Number_Id").setValue(routingTableId))
        .addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId(
                "Call_Number").setValue(callNumber));
        getConnection().create(mcdoObject);
    }

    /**
     * Sends only the three instance keys, with no attributes, to the connection's delete.
     */
    public void delete() throws McdoProblemException {
        McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
        mcdoObject.setObjectClass("Routing_Number")
        .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute()  
                .setId("Network_Node_Number").setValue(1))
        .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute()  
                .setId("One_Instance").setValue(1))
        .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute()  
                .setId("Routing_Number_Id").setValue(routingTableId));
        getConnection().delete(mcdoObject); 
    }

}
