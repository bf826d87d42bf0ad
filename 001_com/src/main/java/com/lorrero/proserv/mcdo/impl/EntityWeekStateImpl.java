/*
 * Reads and writes an entity's weekly incoming and outgoing state hours through the connection,
 * keyed by network node 1 and the entity number. The two getters query one object class each, take
 * each returned object as one day, and build four StateHour slots from its Hour, Minute and State
 * attributes. The two setters ask the connection for one EntityStateHours handle per WeekDay and
 * hand it that day's hours. setEntityNumber must be called before any of these, since every
 * request uses it.
 */
package com.lorrero.proserv.mcdo.impl;

import com.lorrero.proserv.mcdo.Attribute;
import com.lorrero.proserv.mcdo.EntityStateHourType;
import com.lorrero.proserv.mcdo.EntityStateHours;
import com.lorrero.proserv.mcdo.EntityWeekState;
import com.lorrero.proserv.mcdo.McdoProblemException;
import com.lorrero.proserv.mcdo.StateHour;
import com.lorrero.proserv.mcdo.WeekDay;
import com.lorrero.proserv.mcdo.WeekState;
import com.lorrero.proserv.mcdo.core.McdoObject;

import java.util.List;

public class EntityWeekStateImpl extends SimpleObjectImpl implements EntityWeekState {

	/**
	 * Attribute ids of the four time slots, read in this order; the hours array is sized 4 to
	 * match this array's length, so both must change together.
	 */
	private static final String[] TIMES = new String[] { "State_Time1", "State_Time2", "State_Time3", "State_Time4" };

	/**
	 * Key for every request and handle; it stays 0 if never set.
	 */
	protected int entityNumber;

	public EntityWeekStateImpl() {
	}

	public void setEntityNumber(int entityNumber) {
		this.entityNumber = entityNumber;
	}

	public int getEntityNumber() {
		return entityNumber;
	}

	@Override
	public WeekState getIncomingWeekState() throws McdoProblemException {
		WeekState weekState = new WeekState();
		McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
		// The query names the object class plus its key attributes only, so the connection returns
		// every stored day for this entity.
		mcdoObject.setObjectClass("Entity_Incoming_State_Hours").addObjectInstance(
		        getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1)).addObjectInstance(
		        getMcdoObjectFactory().createMcdoAttribute().setId("Entity_Number").setValue(getEntityNumber()));
		List<McdoObject> result = getConnection().get(mcdoObject);
		for (McdoObject o : result.toArray(new McdoObject[0])) {
			// If the Day string names no WeekDay constant, Enum.valueOf throws
			// IllegalArgumentException and the whole read stops.
			WeekDay day = WeekDay.valueOf(getMcdoObjectTool().getStringAttributeValue(o, "Day"));
			StateHour[] hours = new StateHour[4];
			for (int i = 0; i < TIMES.length; i++) {
				List<Attribute> attributes = getMcdoObjectTool().getListAttributeValue(o, TIMES[i]);
				// The -1 values remain if a slot lacks Hour or Minute; a missing State leaves
				// null, and EntityStateHourType.valueOf(null) throws NullPointerException.
				int h = -1;
				int m = -1;
				String state = null;
				for (int j = 0; j < attributes.size(); j++) {
					Attribute att = attributes.get(j);
					if ("Hour".equals(att.getId())) {
						// The casts assume the connection returns Integer for Hour and Minute and
						// String for State; other types raise ClassCastException.
						h = (Integer) att.getValue();
					} else if ("Minute".equals(att.getId())) {
						m = (Integer) att.getValue();
					} else if ("State".equals(att.getId())) {
						state = (String) att.getValue();
					}
				}
				StateHour stateHour = new StateHour(h, m, EntityStateHourType.valueOf(state));
				hours[i] = stateHour;
			}
			weekState.set(hours, day);
		}
		return weekState;
	}

	@Override
	public void setIncomingWeekState(WeekState weekState) throws McdoProblemException {
		// for each weekday, get EntityStateHours interface and setStateHours
		for (WeekDay day : WeekDay.values()) {
			// Walks every WeekDay constant, so the given WeekState is read for all days, not only
			// the ones that changed.
			EntityStateHours entityStateHours = getConnection().makeEntityIncomingStateHours(entityNumber, day);
			StateHour[] hours = weekState.get(day);
			entityStateHours.setStateHours(hours);
		}
	}

	@Override
	public WeekState getOutgoingWeekState() throws McdoProblemException {
		// Same parsing as the incoming read, against the outgoing object class.
		WeekState weekState = new WeekState();
		McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
		mcdoObject.setObjectClass("Entity_Outgoing_State_Hours").addObjectInstance(
		        getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1)).addObjectInstance(
		        getMcdoObjectFactory().createMcdoAttribute().setId("Entity_Number").setValue(getEntityNumber()));
		List<McdoObject> result = getConnection().get(mcdoObject);
		for (McdoObject o : result.toArray(new McdoObject[0])) {
			WeekDay day = WeekDay.valueOf(getMcdoObjectTool().getStringAttributeValue(o, "Day"));
			StateHour[] hours = new StateHour[4];
			for (int i = 0; i < TIMES.length; i++) {
				List<Attribute> attributes = getMcdoObjectTool().getListAttributeValue(o, TIMES[i]);
				int h = -1;
				int m = -1;
				String state = null;
				for (int j = 0; j < attributes.size(); j++) {
					Attribute att = attributes.get(j);
					if ("Hour".equals(att.getId())) {
						h = (Integer) att.getValue();
					} else if ("Minute".equals(att.getId())) {
						m = (Integer) att.getValue();
					} else if ("State".equals(att.getId())) {
						state = (String) att.getValue();
					}
				}
				StateHour stateHour = new StateHour(h, m, EntityStateHourType.valueOf(state));
				hours[i] = stateHour;
			}
			weekState.set(hours, day);
		}
		return weekState;
	}

	@Override
	public void setOutgoingWeekState(WeekState weekState) throws McdoProblemException {
		// for each weekday, get EntityStateHours interface and setStateHours
		for (WeekDay day : WeekDay.values()) {
			// Same per-day write as the incoming setter, using outgoing handles.
			EntityStateHours entityStateHours = getConnection().makeEntityOutgoingStateHours(entityNumber, day);
			StateHour[] hours = weekState.get(day);
			entityStateHours.setStateHours(hours);
		}
	}
}
