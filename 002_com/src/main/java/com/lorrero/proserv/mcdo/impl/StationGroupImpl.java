/*
 * Models a station group as locally held fields plus a remote Station_Group record reached through
 * the inherited connection. The name, ids, modes and overflow number are only stored in this
 * object. getStations, getCyclicSearchMode, setCyclicSearchMode and set each build a Station_Group
 * object keyed by network node 1, instance 1 and the current directoryNumber, then get or set one
 * attribute through getConnection(). directoryNumber must therefore be set before any of these
 * calls. addStation and removeStation read the attached list, change it in memory and write the
 * whole list back.
 */
package com.lorrero.proserv.mcdo.impl;

import com.lorrero.proserv.mcdo.Attribute;
import com.lorrero.proserv.mcdo.CyclicSearchMode;
import com.lorrero.proserv.mcdo.McdoProblemException;
import com.lorrero.proserv.mcdo.PbxType;
import com.lorrero.proserv.mcdo.StationGroup;
import com.lorrero.proserv.mcdo.core.McdoAttribute;
import com.lorrero.proserv.mcdo.core.McdoObject;

import java.util.ArrayList;
import java.util.List;

public class StationGroupImpl extends SimpleObjectImpl implements StationGroup {



    private String name="";
    private String directoryNumber;
    /**
     * The defaults are Cyclic and Pbx_Local; this field is local only and is separate from the
     * remote Cyclic_Search_Mode handled by getCyclicSearchMode and setCyclicSearchMode.
     */
    private CyclicSearchMode cyclicMode=CyclicSearchMode.Cyclic;
    private PbxType pabxMode=PbxType.Pbx_Local;
    private int networkCategoryId=0;
    private int entityNumberId=0;
    private String overflowDirNumber="";

    @Override
    public String getDirectoryNumber() {
        return directoryNumber;
    }

    @Override
    public void setDirectoryNumber(String directoryNumber) {
        this.directoryNumber = directoryNumber;
    }

    /**
     * Only the local field changes and nothing is sent over the connection; use
     * setCyclicSearchMode to change the stored group.
     */
    @Override
    public void setCyclicMode(CyclicSearchMode cyclicMode) {
        this.cyclicMode = cyclicMode;

    }

    @Override
    public void setPabxMode(PbxType pabxMode) {
        this.pabxMode = pabxMode;
    }

    @Override
    public CyclicSearchMode getCyclicMode() {
        return cyclicMode;
    }

    @Override
    public PbxType getPabxMode() {
        return pabxMode;
    }

    /**
     * Reads the same field as getOverflowDirNumber, so both accessor pairs stay in step.
     */
    @Override
    public String getOverflowDirectoryNumber() {
        return overflowDirNumber;
    }

    @Override
    public void setOverflowDirectoryNumber(String _overflowDirectoryNumber) {
        this.overflowDirNumber = _overflowDirectoryNumber;
        
    }

    /**
     * Reads the Attached_Stations attribute of the keyed record and converts each value with
     * toString. It returns a new ArrayList, which addStation and removeStation edit in place
     * before writing it back.
     */
    @Override
    public List<String> getStations() throws McdoProblemException{
        
       //list of attached stations
        McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
        mcdoObject.setObjectClass("Station_Group")
                  .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
                  .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(1))
                  .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Directory_Number").setValue(directoryNumber))
                  .addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Attached_Stations"));
        
        List<McdoObject> result = getConnection().get(mcdoObject);

        List<String> dns = new ArrayList<String>();
        List<Attribute> attachedStationsAttributes = getMcdoObjectTool().getListAttributeValue(result, "Attached_Stations");
        for (Attribute attachedStationsAttribute : attachedStationsAttributes) {
            dns.add(attachedStationsAttribute.getValue().toString()) ;
        }
                
        return dns;

    }

   /**
    * The stored text goes through CyclicSearchMode.valueOf, so it must match an enum constant name
    * exactly, or valueOf throws IllegalArgumentException.
    */
   @Override
    public CyclicSearchMode getCyclicSearchMode() throws McdoProblemException{

       //cyclic search mode
        McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
        mcdoObject.setObjectClass("Station_Group")
                  .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
                  .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(1))
                  .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Directory_Number").setValue(directoryNumber))
                  .addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Cyclic_Search_Mode"));
        
        List<McdoObject> result = getConnection().get(mcdoObject);
        String value = getMcdoObjectTool().getStringAttributeValue(result, "Cyclic_Search_Mode");
        
        return CyclicSearchMode.valueOf(value);

    }

    /**
     * Writes the mode's toString text, which getCyclicSearchMode later reads back with valueOf.
     */
    @Override
    public void setCyclicSearchMode(CyclicSearchMode mode) throws McdoProblemException{
        //set cyclic search mode
        McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
        mcdoObject.setObjectClass("Station_Group")
                  .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
                  .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(1))
                  .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Directory_Number").setValue(directoryNumber))
                  .addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Cyclic_Search_Mode").setValue(mode.toString()));
        
        getConnection().set(mcdoObject);

    }
    
    /**
     * Add a station to this group
     * @param station
     * @throws McdoProblemException 
     */
    @Override
    public void addStation(String station) throws McdoProblemException {

        List<String> attachedStations = getStations();

        // A station that is already attached causes no write, so adding "3001" twice sends only
        // one update.
        if(!attachedStations.contains(station)){
            attachedStations.add(station);
            set(attachedStations);
        }

    }


    /**
     * Builds one Attached_Stations attribute per directory number and nests the whole list as the
     * value of the outer Attached_Stations attribute. The list written replaces the stored one, so
     * it must hold every station to keep.
     */
    private void set(List<String> attachedStations) throws McdoProblemException {

        //build the attached stations attribute list
        List<McdoAttribute> attachedStationsList = new ArrayList<McdoAttribute>();
        for (String attachedStation : attachedStations) {
            attachedStationsList.add(getMcdoObjectFactory().createMcdoAttribute().setId("Attached_Stations").setValue(attachedStation));
        }

        McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
        mcdoObject.setObjectClass("Station_Group")
                  .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
                  .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(1))
                  .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Directory_Number").setValue(directoryNumber))
                  .addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Attached_Stations").setValue(attachedStationsList));
        
        getConnection().set(mcdoObject);

        
    }
    
    
    @Override
    public void removeStation(String station) throws McdoProblemException {

        List<String> stations = getStations();
        
        // List.remove(Object) drops only the first equal entry. An absent station leaves the
        // record untouched and sends no write.
        if(stations.contains(station)){
            stations.remove(station);
            set(stations);
        }

    }

    /**
     * @return the name
     */
    @Override
    public String getName() {
        return name;
    }

    /**
     * @param name the name to set
     */
    @Override
    public void setName(String name) {
        this.name = name;
    }

    /**
     * @return the networkCategoryId
     */
    @Override
    public int getNetworkCategoryId() {
        return networkCategoryId;
    }

    /**
     * @param networkCategoryId the networkCategoryId to set
     */
    @Override
    public void setNetworkCategoryId(int networkCategoryId) {
        this.networkCategoryId = networkCategoryId;
    }

    /**
     * @return the entityNumberId
     */
    @Override
    public int getEntityNumberId() {
        return entityNumberId;
    }

    /**
     * @param entityNumberId the entityNumberId to set
     */
    @Override
    public void setEntityNumberId(int entityNumberId) {
        this.entityNumberId = entityNumberId;
    }

    /**
     * @return the overflowDirNumber
     */
    public String getOverflowDirNumber() {
        return overflowDirNumber;
    }

    /**
     * @param overflowDirNumber the overflowDirNumber to set
     */
    public void setOverflowDirNumber(String overflowDirNumber) {
        this.overflowDirNumber = overflowDirNumber;
    }

}
