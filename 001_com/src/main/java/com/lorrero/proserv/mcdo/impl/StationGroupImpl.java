/*
 * Manages one station group on the switch, identified by its directory number, through the
 * Station_Group object class. Requests are keyed by node number 1, One_Instance 1 and that number.
 * Reads go through the inherited connection's get and the object tool. Writes send the whole
 * attached-station list back, through set for an existing group or create for a new one.
 * addStation and removeStation read the list with getStations, change it locally and write it back
 * in full with the private set helper. The name is kept only in this object and is never sent.
 */
package com.lorrero.proserv.mcdo.impl;

import com.lorrero.proserv.mcdo.Attribute;
import com.lorrero.proserv.mcdo.CyclicSearchMode;
import com.lorrero.proserv.mcdo.McdoProblemException;
import com.lorrero.proserv.mcdo.StationGroup;
import com.lorrero.proserv.mcdo.core.McdoAttribute;
import com.lorrero.proserv.mcdo.core.McdoObject;

import java.util.ArrayList;
import java.util.List;

public class StationGroupImpl extends SimpleObjectImpl implements StationGroup
{
    /**
     * Key of the group on the switch; null until setDirectoryNumber runs, and every request uses
     * whatever value it holds at that moment.
     */
    private String directoryNumber;

    /**
     * Starts as an empty string rather than null and lives only in memory.
     */
    private String name = "";
    
    @Override
    public String getDirectoryNumber()
    {
        return directoryNumber;
    }
    
    protected void setDirectoryNumber( String directoryNumber )
    {
        this.directoryNumber = directoryNumber;
    }

    @Override
    public List<String> getStations() throws McdoProblemException
    {
        McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
        mcdoObject
                .setObjectClass( "Station_Group" )
                .addObjectInstance(
                        getMcdoObjectFactory().createMcdoAttribute().setId( "Network_Node_Number" ).setValue( 1 ) )
                .addObjectInstance(
                        getMcdoObjectFactory().createMcdoAttribute().setId( "One_Instance" ).setValue( 1 ) )
                .addObjectInstance(
                        getMcdoObjectFactory().createMcdoAttribute().setId( "Directory_Number" ).setValue(
                                directoryNumber ) )
                .addAttribute(
                        getMcdoObjectFactory().createMcdoAttribute().setId( "Attached_Stations" ) );
        List<McdoObject> result = getConnection().get( mcdoObject );
        // A new list on each call, so addStation and removeStation may change it freely before
        // writing it back.
        List<String> dns = new ArrayList<String>();
        // The tool returns Attached_Stations as a list of Attribute entries. Each value is turned
        // into text with toString, so a null value inside that list throws NullPointerException.
        List<Attribute> attachedStationsAttributes = getMcdoObjectTool().getListAttributeValue( result ,
                "Attached_Stations" );
        for ( Attribute attachedStationsAttribute : attachedStationsAttributes )
        {
            dns.add( attachedStationsAttribute.getValue().toString() );
        }
        return dns;
    }

    @Override
    public CyclicSearchMode getCyclicSearchMode() throws McdoProblemException
    {
        McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
        mcdoObject
                .setObjectClass( "Station_Group" )
                .addObjectInstance(
                        getMcdoObjectFactory().createMcdoAttribute().setId( "Network_Node_Number" ).setValue( 1 ) )
                .addObjectInstance(
                        getMcdoObjectFactory().createMcdoAttribute().setId( "One_Instance" ).setValue( 1 ) )
                .addObjectInstance(
                        getMcdoObjectFactory().createMcdoAttribute().setId( "Directory_Number" ).setValue(
                                directoryNumber ) )
                .addAttribute(
                        getMcdoObjectFactory().createMcdoAttribute().setId( "Cyclic_Search_Mode" ) );
        List<McdoObject> result = getConnection().get( mcdoObject );
        String value = getMcdoObjectTool().getStringAttributeValue( result , "Cyclic_Search_Mode" );
        // valueOf needs the returned text to match an enum constant name exactly. Any other text
        // throws IllegalArgumentException, and null throws NullPointerException.
        return CyclicSearchMode.valueOf( value );
    }

    @Override
    public void setCyclicSearchMode( CyclicSearchMode mode ) throws McdoProblemException
    {
        McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
        mcdoObject
                .setObjectClass( "Station_Group" )
                .addObjectInstance(
                        getMcdoObjectFactory().createMcdoAttribute().setId( "Network_Node_Number" ).setValue( 1 ) )
                .addObjectInstance(
                        getMcdoObjectFactory().createMcdoAttribute().setId( "One_Instance" ).setValue( 1 ) )
                .addObjectInstance(
                        getMcdoObjectFactory().createMcdoAttribute().setId( "Directory_Number" ).setValue(
                                directoryNumber ) )
                .addAttribute(
                        getMcdoObjectFactory().createMcdoAttribute().setId( "Cyclic_Search_Mode" ).setValue(
                                mode.toString() ) );
        // The new mode travels as text from toString and is written with set, which updates the
        // existing group. A null mode fails earlier, with NullPointerException, when the attribute
        // is built.
        getConnection().set( mcdoObject );
    }

    @Override
    public void addStation( String station ) throws McdoProblemException
    {
        List<String> attachedStations = getStations();
        // A station already present causes no write at all; otherwise the whole list plus the new
        // entry is sent. Example: with A and B attached, adding B sends nothing, while adding C
        // writes A, B, C.
        if ( !attachedStations.contains( station ) )
        {
            attachedStations.add( station );
            set( attachedStations );
        }
    }
    
    @Override
    public void create(List<String> stationsDns) throws McdoProblemException
    {
        // Each directory number becomes its own Attached_Stations attribute. The resulting list is
        // the value of one outer Attached_Stations attribute, and an empty input sends an empty
        // list.
        List<McdoAttribute> attachedStationList = new ArrayList<McdoAttribute>();
        for ( String stationDn : stationsDns )
        {
            attachedStationList.add( getMcdoObjectFactory().createMcdoAttribute().setId( "Attached_Stations" )
                    .setValue( stationDn ) );
        }
        McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
        mcdoObject
                .setObjectClass( "Station_Group" )
                .addObjectInstance(
                        getMcdoObjectFactory().createMcdoAttribute().setId( "Network_Node_Number" ).setValue( 1 ) )
                .addObjectInstance(
                        getMcdoObjectFactory().createMcdoAttribute().setId( "One_Instance" ).setValue( 1 ) )
                .addObjectInstance(
                        getMcdoObjectFactory().createMcdoAttribute().setId( "Directory_Number" ).setValue(
                                directoryNumber ) )
                .addAttribute(
                        getMcdoObjectFactory().createMcdoAttribute().setId( "Attached_Stations" )
                                .setValue( attachedStationList ) );
        // Uses create rather than set because the group does not exist yet; the private set helper
        // builds the same nested shape.
        getConnection().create( mcdoObject );
    }

    /**
     * Writes the given list as the group's complete attached-station list, in the same nested
     * shape as create, so the list sent is exactly the one passed in.
     */
    private void set(List<String> attachedStations) throws McdoProblemException
    {
        List<McdoAttribute> attachedStationsList = new ArrayList<McdoAttribute>();
        for ( String attachedStation : attachedStations )
        {
            attachedStationsList.add( getMcdoObjectFactory().createMcdoAttribute().setId( "Attached_Stations" )
                    .setValue( attachedStation ) );
        }
        McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
        mcdoObject
                .setObjectClass( "Station_Group" )
                .addObjectInstance(
                        getMcdoObjectFactory().createMcdoAttribute().setId( "Network_Node_Number" ).setValue( 1 ) )
                .addObjectInstance(
                        getMcdoObjectFactory().createMcdoAttribute().setId( "One_Instance" ).setValue( 1 ) )
                .addObjectInstance(
                        getMcdoObjectFactory().createMcdoAttribute().setId( "Directory_Number" ).setValue(
                                directoryNumber ) )
                .addAttribute(
                        getMcdoObjectFactory().createMcdoAttribute().setId( "Attached_Stations" )
                                .setValue( attachedStationsList ) );
        getConnection().set( mcdoObject );
    }
    
    @Override
    public void removeStation( String station ) throws McdoProblemException
    {
        List<String> stations = getStations();
        if ( stations.contains( station ) )
        {
            // List.remove(Object) drops only the first matching entry. A station that is not
            // present sends no request.
            stations.remove( station );
            set( stations );
        }
    }

    @Override
    public String getName()
    {
        return name;
    }

    @Override
    public void setName( String name )
    {
        this.name = name;
    }
}
