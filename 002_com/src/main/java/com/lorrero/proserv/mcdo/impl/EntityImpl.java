/*
 * Represents one entity keyed by its entity number, which ConnectionImpl.makeEntity sets together
 * with the connection. The name and node number are fetched on each call by querying the
 * Entity_Parameters class through the connection's blocking get. The remaining fields are plain
 * local values. Per-day and weekly state hours are delegated to helper objects that the connection
 * builds anew on every call from this entity number.
 */
package com.lorrero.proserv.mcdo.impl;

import com.lorrero.proserv.mcdo.Entity;
import com.lorrero.proserv.mcdo.EntityStateHours;
import com.lorrero.proserv.mcdo.EntityWeekState;
import com.lorrero.proserv.mcdo.McdoProblemException;
import com.lorrero.proserv.mcdo.StateHour;
import com.lorrero.proserv.mcdo.WeekDay;
import com.lorrero.proserv.mcdo.WeekState;
import com.lorrero.proserv.mcdo.core.McdoObject;

import java.util.List;

public class EntityImpl extends SimpleObjectImpl implements Entity
{
  
  /**
   * Key for every query and helper built here; an entity from makeEntity has it set, otherwise it
   * stays 0.
   */
  protected int entityNumber;
  /**
   * Set locally only; getName below ignores it and asks the connection instead.
   */
  protected String entityName;
  protected int externalCallbackId;
  protected String installationNumber;
  protected String suppInstallationNumber;
  
  @Override
  public int getEntityNumber( )
  {
    return this.entityNumber;
  }

  public void setEntityNumber( int number )
  {
    this.entityNumber = number;
  }
  
  @Override
  public int getNodeNumber() throws McdoProblemException
  {
    // The query pins the node instance to 1 and the entity instance to this entity's number.
    McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
    mcdoObject.setObjectClass( "Entity_Parameters" )
        .addObjectInstance( this.getMcdoObjectFactory().createMcdoAttribute()
            .setId( "Network_Node_Number" ).setValue( 1 ) )
        .addObjectInstance( this.getMcdoObjectFactory().createMcdoAttribute()
            .setId( "Entity_Number" ).setValue( this.getEntityNumber( ) ) );
    // ConnectionImpl.get throws McdoProblemException for a null object and otherwise waits on the
    // response before returning the list.
    List< McdoObject > result = getConnection().get( mcdoObject );
	
    // The node number is read from the returned objects' instance keys, not from an attribute.
    return getMcdoObjectTool().getIntInstanceValue( result, "Network_Node_Number" );
  }

  @Override
  public String getName() throws McdoProblemException
  {
    // Same Entity_Parameters query as getNodeNumber, but built separately, so each call sends its
    // own request.
    McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
    mcdoObject.setObjectClass( "Entity_Parameters" )
        .addObjectInstance( this.getMcdoObjectFactory().createMcdoAttribute()
            .setId( "Network_Node_Number" ).setValue( 1 ) )
        .addObjectInstance( this.getMcdoObjectFactory().createMcdoAttribute()
            .setId( "Entity_Number" ).setValue( this.getEntityNumber( ) ) );
    List< McdoObject > result = getConnection().get( mcdoObject );
    
    // The result comes from the Name attribute and is independent of the local entityName field.
    return getMcdoObjectTool().getStringAttributeValue( result, "Name" );
  }

  public void setEntityName( String name )
  {
    this.entityName = name;
  }

  @Override
  public String getEntityName( )
  {
    return this.entityName;
  }

  @Override
  public int getExternalCallbackId( )
  {
    return this.externalCallbackId;
  }

  public void setExternalCallbackId( int id )
  {
    this.externalCallbackId = id;
  }

  @Override
  public String getInstallationNumber( )
  {
    return this.installationNumber;
  }

  public void setInstallationNumber( String number )
  {
    this.installationNumber = number;
  }

  @Override
  public String getSupplementInstalllationNumber( )
  {
    return this.suppInstallationNumber;
  }

  public void setSupplementInstallationNumber( String number )
  {
    this.suppInstallationNumber = number;
  }
  
  @Override
  public StateHour[] getIncomingStateHours( WeekDay day ) throws McdoProblemException
  {
    // A new helper carrying this entity number and the given day is built per call; no state hours
    // are kept on this object.
    EntityStateHours entityStateHours = getConnection( ).makeEntityIncomingStateHours( this.entityNumber, day);
    return entityStateHours.getStateHours();
  }
  
  @Override
  public void setIncomingStateHours( StateHour[] hours, WeekDay day ) throws McdoProblemException 
  {
    // The write happens only through that helper's setStateHours; this object keeps no copy of the
    // hours.
    EntityStateHours entityStateHours = getConnection( ).makeEntityIncomingStateHours( this.entityNumber, day);
    entityStateHours.setStateHours( hours );
  }
  
  @Override
  public StateHour[] getOutgoingStateHours( WeekDay day ) throws McdoProblemException 
  {
    // Uses the outgoing helper class but otherwise mirrors the incoming pair.
    EntityStateHours entityStateHours = getConnection( ).makeEntityOutgoingStateHours( this.entityNumber, day);
    return entityStateHours.getStateHours();
  }
  
  @Override
  public void setOutgoingStateHours( StateHour[] hours, WeekDay day ) throws McdoProblemException
  {
    EntityStateHours entityStateHours = getConnection( ).makeEntityOutgoingStateHours( this.entityNumber, day);
    entityStateHours.setStateHours( hours );
  }

  @Override
  public WeekState getIncomingWeekStateHours() throws McdoProblemException
  {
    // One week-state helper covers both directions; the method called on it picks incoming or
    // outgoing.
    EntityWeekState weekStateHours = getConnection().makeEntityWeekStateHours( this.entityNumber );
    return weekStateHours.getIncomingWeekState();
  }

  @Override
  public void setIncomingWeekStateHours( WeekState weekState ) throws McdoProblemException
  {
    EntityWeekState weekStateHours = getConnection().makeEntityWeekStateHours( this.entityNumber );
    weekStateHours.setIncomingWeekState( weekState );
  }

  @Override
  public WeekState getOutgoingWeekStateHours() throws McdoProblemException
  {
    EntityWeekState weekStateHours = getConnection().makeEntityWeekStateHours( this.entityNumber );
    return weekStateHours.getOutgoingWeekState();
  }

  @Override
  public void setOutgoingWeekStateHours( WeekState weekState ) throws McdoProblemException
  {
    // Like the other setters, each call creates its own helper, so repeated calls share no state.
    EntityWeekState weekStateHours = getConnection().makeEntityWeekStateHours( this.entityNumber );
    weekStateHours.setOutgoingWeekState( weekState );
  }
}
