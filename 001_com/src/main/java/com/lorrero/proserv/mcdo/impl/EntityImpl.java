/*
 * Represents one entity, addressed by its number, through the connection that created it. Node
 * number and name come from the same Entity_Parameters query, which is sent once per call with the
 * node number fixed at 1. Day and week state hours are not read here: each accessor asks the
 * connection for a fresh helper keyed by this entity's number and hands the read or write to it.
 * Nothing is cached between calls.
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

public class EntityImpl extends SimpleObjectImpl implements Entity {

  /**
   * Key of every query; set by Connection.makeEntity, and 0 until then.
   */
  protected int entityNumber;

	@Override
	public int getEntityNumber() {
		return this.entityNumber;
	}

	public void setEntityNumber(int entityNumber) {
    this.entityNumber = entityNumber;
  }

	@Override
	public int getNodeNumber() throws McdoProblemException {
	  // The query carries node 1 and this entity number as instances; the returned value is read
	  // from the result objects, not taken from the request.
	  McdoObject mcdoObject = this.getMcdoObjectFactory().createMcdoObject();
    mcdoObject.setObjectClass("Entity_Parameters")
        .addObjectInstance(this.getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
        .addObjectInstance(this.getMcdoObjectFactory().createMcdoAttribute().setId("Entity_Number")
            .setValue(this.getEntityNumber()));
    List<McdoObject> result = this.getConnection().get(mcdoObject);
    return this.getMcdoObjectTool().getIntInstanceValue(result, "Network_Node_Number");
  }

	@Override
  public String getName() throws McdoProblemException {
    // Same query as getNodeNumber, read for the Name attribute instead, so each getter makes its
    // own round trip.
    McdoObject mcdoObject = this.getMcdoObjectFactory().createMcdoObject();
    mcdoObject.setObjectClass("Entity_Parameters")
        .addObjectInstance(this.getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
        .addObjectInstance(this.getMcdoObjectFactory().createMcdoAttribute().setId("Entity_Number")
            .setValue(this.getEntityNumber()));
    List<McdoObject> result = this.getConnection().get(mcdoObject);
    return this.getMcdoObjectTool().getStringAttributeValue(result, "Name");
  }

  @Override
  public StateHour[] getIncomingStateHours(WeekDay day) throws McdoProblemException {
    // A new helper is built on every call, so a get and a set for the same day send separate
    // requests.
    EntityStateHours entityStateHours = this.getConnection().makeEntityIncomingStateHours(entityNumber, day);
    return entityStateHours.getStateHours();
  }

  @Override
  public void setIncomingStateHours(StateHour[] hours, WeekDay day) throws McdoProblemException {
    EntityStateHours entityStateHours = this.getConnection().makeEntityIncomingStateHours(entityNumber, day);
    entityStateHours.setStateHours(hours);
  }

  @Override
  public StateHour[] getOutgoingStateHours(WeekDay day) throws McdoProblemException {
    EntityStateHours entityStateHours = this.getConnection().makeEntityOutgoingStateHours(entityNumber, day);
    return entityStateHours.getStateHours();
  }

  @Override
  public void setOutgoingStateHours(StateHour[] hours, WeekDay day) throws McdoProblemException {
    EntityStateHours entityStateHours = this.getConnection().makeEntityOutgoingStateHours(entityNumber, day);
    entityStateHours.setStateHours(hours);
  }

	@Override
	public WeekState getIncomingWeekStateHours() throws McdoProblemException{
		// The same week-state helper type serves both directions; only the method called on it
		// differs.
		EntityWeekState weekStateHours = this.getConnection().makeEntityWeekStateHours(entityNumber);
		return weekStateHours.getIncomingWeekState();
	}

	@Override
	public void setIncomingWeekStateHours(WeekState weekState) throws McdoProblemException{
		EntityWeekState weekStateHours = this.getConnection().makeEntityWeekStateHours(entityNumber);
		weekStateHours.setIncomingWeekState(weekState);
	}

	@Override
	public WeekState getOutgoingWeekStateHours() throws McdoProblemException{
		EntityWeekState weekStateHours = this.getConnection().makeEntityWeekStateHours(entityNumber);
		return weekStateHours.getOutgoingWeekState();
	}

	@Override
	public void setOutgoingWeekStateHours(WeekState weekState) throws McdoProblemException{
		EntityWeekState weekStateHours = this.getConnection().makeEntityWeekStateHours(entityNumber);
		weekStateHours.setOutgoingWeekState(weekState);
	}
}
