/*
 * Reads and changes a conference group through MCDO requests keyed by the group id, and creates or
 * deletes the group itself. Each method builds a Conference_Group object whose instance is fixed
 * to network node 1 plus the group id, then sends it through the connection with get, set, create
 * or delete. The group id therefore has to be set before any request is made. getLists reads the
 * group's numbered list slots into a map, and setList writes one slot.
 */
package com.lorrero.proserv.mcdo.impl;

import com.lorrero.proserv.mcdo.ConferenceGroup;
import com.lorrero.proserv.mcdo.McdoProblemException;
import com.lorrero.proserv.mcdo.core.McdoObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This implements functionalities that apply to conference groups.
 *
 */
public class ConferenceGroupImpl extends SimpleObjectImpl
    implements ConferenceGroup {

    /**
     * Instance key of every request this class sends; it stays null until setGroupId is called.
     */
    private Integer groupId;

    public void setGroupId(Integer groupId) {
        this.groupId = groupId;
    }

    public Integer getGroupId() {
        return this.groupId;
    }

    /**
     * Returns each slot position, counting from 1, mapped to the list id stored in that slot.
     */
    public Map<Integer,Integer> getLists() throws McdoProblemException {
        //EXECUTE MCDO REQUEST

        McdoObject mcdoObject = this.getMcdoObjectFactory().createMcdoObject();
        // The request names no attribute, so the loop below looks up each List_Id_n in whatever
        // objects come back.
        mcdoObject
            .setObjectClass("Conference_Group")
            .addObjectInstance(this.getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(Integer.valueOf(1)))
            .addObjectInstance(this.getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(Integer.valueOf(1)))
            .addObjectInstance(this.getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(Integer.valueOf(1)))
            .addObjectInstance(this.getMcdoObjectFactory().createMcdoAttribute().setId("Group_Id").setValue(this.groupId));


        List<McdoObject> result = this.getConnection().get(mcdoObject);

        boolean firstFound = false;
        int listId = 1;
        Map<Integer,Integer> map = new HashMap<Integer,Integer>();
        /* this is required since no command to get the number of list on the group id */
        while (!firstFound) {
            try {
                Integer value = this.getMcdoObjectTool().getIntegerAttributeValue(result,
                                                                     "List_Id_" + listId);
                /*no exception but no value */
                if (value == null) return map;
                map.put(listId, value);
            } catch (Exception e) {
                firstFound = true;
            }
            listId++;
        }
        return map;
    }

    /**
     * Writes listId into the slot named after position, so position 2 targets List_Id_2; position
     * goes into the attribute name as given, unchecked.
     */
    public void setList(int position, int listId) throws McdoProblemException {
        McdoObject mcdoObject = this.getMcdoObjectFactory().createMcdoObject();
        mcdoObject
            .setObjectClass("Conference_Group")
            .addObjectInstance(this.getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(Integer.valueOf(1)))
            .addObjectInstance(this.getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(Integer.valueOf(1)))
            .addObjectInstance(this.getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(Integer.valueOf(1)))
            .addObjectInstance(this.getMcdoObjectFactory().createMcdoAttribute().setId("Group_Id").setValue(this.groupId))
            .addAttribute(this.getMcdoObjectFactory().createMcdoAttribute().setId("List_Id_"+position).setValue(Integer.valueOf(listId)));
        this.getConnection().set(mcdoObject);
    }

    /**
     * Group_Id is sent both as the instance key and as an attribute value, so the new group is
     * created under the id held in groupId.
     */
    public void createConferenceGroup() throws McdoProblemException {
        McdoObject mcdoObject = this.getMcdoObjectFactory().createMcdoObject();
        mcdoObject
            .setObjectClass("Conference_Group")
            .addObjectInstance(this.getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(Integer.valueOf(1)))
            .addObjectInstance(this.getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(Integer.valueOf(1)))
            .addObjectInstance(this.getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(Integer.valueOf(1)))
            .addObjectInstance(this.getMcdoObjectFactory().createMcdoAttribute().setId("Group_Id").setValue(this.groupId))
            .addAttribute(this.getMcdoObjectFactory().createMcdoAttribute().setId("Group_Id").setValue(this.groupId));
        this.getConnection().create(mcdoObject);
    }

    /**
     * Builds the same object as createConferenceGroup but sends it as a delete, removing the group
     * identified by groupId.
     */
    public void deleteConferenceGroup() throws McdoProblemException {
        McdoObject mcdoObject = this.getMcdoObjectFactory().createMcdoObject();
        mcdoObject
            .setObjectClass("Conference_Group")
            .addObjectInstance(this.getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(Integer.valueOf(1)))
            .addObjectInstance(this.getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(Integer.valueOf(1)))
            .addObjectInstance(this.getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(Integer.valueOf(1)))
            .addObjectInstance(this.getMcdoObjectFactory().createMcdoAttribute().setId("Group_Id").setValue(this.groupId))
            .addAttribute(this.getMcdoObjectFactory().createMcdoAttribute().setId("Group_Id").setValue(this.groupId));

        this.getConnection().delete(mcdoObject);
    }


}
