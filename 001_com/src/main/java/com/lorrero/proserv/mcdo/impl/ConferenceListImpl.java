/*
 * Reads and changes a conference list through MCDO requests keyed by the list id, and creates or
 * deletes the list itself. Every method builds a Conference_List object whose instance is network
 * node 1 plus the list id, then passes it to the connection's get, set, create or delete. The list
 * id has to be set before any request is made. getDirectoryNumbers collects the list's numbered
 * directory-number slots into a map, and setDirectoryNumber writes one slot.
 */
package com.lorrero.proserv.mcdo.impl;

import com.lorrero.proserv.mcdo.ConferenceList;
import com.lorrero.proserv.mcdo.McdoProblemException;
import com.lorrero.proserv.mcdo.core.McdoObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This implements functionalities that apply to conference lists.
 *
 */
public class ConferenceListImpl extends SimpleObjectImpl
    implements ConferenceList {

    /**
     * Instance key of every request this class sends; it stays null until setListId is called.
     */
    private Integer listId;

    public void setListId(Integer listId) {
        this.listId = listId;
    }

    public Integer getListId() {
        return this.listId;
    }

    /**
     * Returns each slot position, counting from 1, mapped to the directory number held in that
     * slot as a string.
     */
    public Map<Integer,String> getDirectoryNumbers() throws McdoProblemException {
        //EXECUTE MCDO REQUEST

        McdoObject mcdoObject = this.getMcdoObjectFactory().createMcdoObject();
        // The request names no attribute, so the loop below looks up each Directory_Number_n in
        // whatever objects come back.
        mcdoObject
            .setObjectClass("Conference_List")
            .addObjectInstance(this.getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(Integer.valueOf(1)))
            .addObjectInstance(this.getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(Integer.valueOf(1)))
            .addObjectInstance(this.getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(Integer.valueOf(1)))
            .addObjectInstance(this.getMcdoObjectFactory().createMcdoAttribute().setId("List_Id").setValue(this.listId));


        List<McdoObject> result = this.getConnection().get(mcdoObject);

        boolean firstFound = false;
        int directoryNumber = 1;
        Map<Integer,String> map = new HashMap<Integer,String>();
        /* this is required since no command to get the number of elements on a list id */
        while (!firstFound) {
            try {
                String value = this.getMcdoObjectTool().getStringAttributeValue(result, "Directory_Number_" + directoryNumber);
                /*no exception but no value */
                if (value == null) return map;
                map.put(directoryNumber, value);
            } catch (Exception e) {
                firstFound = true;
            }
            directoryNumber++;
        }
        return map;
    }

    /**
     * Writes directoryNumber into the slot named after position, so position 3 targets
     * Directory_Number_3; position goes into the attribute name unchecked.
     */
    public void setDirectoryNumber(int position, String directoryNumber) throws McdoProblemException {
        McdoObject mcdoObject = this.getMcdoObjectFactory().createMcdoObject();
        mcdoObject
            .setObjectClass("Conference_List")
            .addObjectInstance(this.getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(Integer.valueOf(1)))
            .addObjectInstance(this.getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(Integer.valueOf(1)))
            .addObjectInstance(this.getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(Integer.valueOf(1)))
            .addObjectInstance(this.getMcdoObjectFactory().createMcdoAttribute().setId("List_Id").setValue(this.listId))
            .addAttribute(this.getMcdoObjectFactory().createMcdoAttribute().setId("Directory_Number_"+position).setValue(directoryNumber));
        this.getConnection().set(mcdoObject);
    }

    /**
     * List_Id is sent both as the instance key and as an attribute value, so the new list is
     * created under the id held in listId.
     */
    public void createConferenceList() throws McdoProblemException {
        McdoObject mcdoObject = this.getMcdoObjectFactory().createMcdoObject();
        mcdoObject
            .setObjectClass("Conference_List")
            .addObjectInstance(this.getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(Integer.valueOf(1)))
            .addObjectInstance(this.getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(Integer.valueOf(1)))
            .addObjectInstance(this.getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(Integer.valueOf(1)))
            .addObjectInstance(this.getMcdoObjectFactory().createMcdoAttribute().setId("List_Id").setValue(this.listId))
            .addAttribute(this.getMcdoObjectFactory().createMcdoAttribute().setId("List_Id").setValue(this.listId));
        this.getConnection().create(mcdoObject);
    }


    /**
     * Builds the same object as createConferenceList but sends it as a delete, removing the list
     * identified by listId.
     */
    public void deleteConferenceList() throws McdoProblemException {
        McdoObject mcdoObject = this.getMcdoObjectFactory().createMcdoObject();
        mcdoObject
            .setObjectClass("Conference_List")
            .addObjectInstance(this.getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(Integer.valueOf(1)))
            .addObjectInstance(this.getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(Integer.valueOf(1)))
            .addObjectInstance(this.getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(Integer.valueOf(1)))
            .addObjectInstance(this.getMcdoObjectFactory().createMcdoAttribute().setId("List_Id").setValue(this.listId))
            .addAttribute(this.getMcdoObjectFactory().createMcdoAttribute().setId("List_Id").setValue(this.listId));

        this.getConnection().delete(mcdoObject);
    }

}
