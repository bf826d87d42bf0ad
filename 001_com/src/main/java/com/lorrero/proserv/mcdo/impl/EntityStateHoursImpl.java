/*
 * Reads and writes the state changes of one entity for one day, stored as four timed slots.
 * Subclasses supply only the object class name, and the query key is always node 1, the entity
 * number and the day name. A read maps each slot's Hour, Minute and State sub-attributes to a
 * StateHour; a write builds the same structure from a StateHour array and sends it in a single set
 * call.
 */
package com.lorrero.proserv.mcdo.impl;

import com.lorrero.proserv.mcdo.Attribute;
import com.lorrero.proserv.mcdo.EntityStateHourType;
import com.lorrero.proserv.mcdo.EntityStateHours;
import com.lorrero.proserv.mcdo.McdoProblemException;
import com.lorrero.proserv.mcdo.StateHour;
import com.lorrero.proserv.mcdo.WeekDay;
import com.lorrero.proserv.mcdo.core.McdoAttribute;
import com.lorrero.proserv.mcdo.core.McdoObject;

import java.util.LinkedList;
import java.util.List;

public abstract class EntityStateHoursImpl extends SimpleObjectImpl implements EntityStateHours {

  /**
   * Slot names in order; array index i in both directions maps to TIMES[i], so reads always
   * produce four entries and writes accept at most four.
   */
  private static final String[] TIMES = new String[] { "State_Time1", "State_Time2", "State_Time3", "State_Time4" };

  protected int entityNumber;
  /**
   * Must be set before getStateHours or setStateHours, because both call getDay().toString(); a
   * null day throws NullPointerException.
   */
  protected WeekDay day;

  @Override
  public int getNodeNumber() throws McdoProblemException {
    McdoObject mcdoObject = this.getMcdoObjectFactory().createMcdoObject();
    mcdoObject.setObjectClass("Entity_Parameters")
        .addObjectInstance(this.getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
        .addObjectInstance(this.getMcdoObjectFactory().createMcdoAttribute().setId("Entity_Number")
            .setValue(this.getEntityNumber()));
    List<McdoObject> result = this.getConnection().get(mcdoObject);
    return this.getMcdoObjectTool().getIntInstanceValue(result, "Network_Node_Number");
  }

  @Override
  public int getEntityNumber() {
    return this.entityNumber;
  }

  @Override
  public WeekDay getDay() {
    return this.day;
  }

  public void setEntityNumber(int entityNumber) {
    this.entityNumber = entityNumber;
  }

  public void setDay(WeekDay day) {
    this.day = day;
  }

  /**
   * Object class of the query; it is the only point where the incoming and outgoing subclasses
   * differ.
   */
  public abstract String getRootElementName();

  @Override
  public StateHour[] getStateHours() throws McdoProblemException {
    StateHour[] hours = null;
    McdoObject mcdoObject = this.getMcdoObjectFactory().createMcdoObject();
    mcdoObject
        .setObjectClass(this.getRootElementName())
        .addObjectInstance(
            this.getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
        .addObjectInstance(
            this.getMcdoObjectFactory().createMcdoAttribute().setId("Entity_Number").setValue(this.getEntityNumber()))
        .addObjectInstance(this.getMcdoObjectFactory().createMcdoAttribute().setId("Day").setValue(this.getDay().toString()));
    List<McdoObject> result = this.getConnection().get(mcdoObject);
    hours = new StateHour[4];
    // Each slot's attribute list is scanned by id; a missing Hour or Minute stays -1, and a
    // missing State leaves null, which makes EntityStateHourType.valueOf throw
    // NullPointerException.
    for (int i =0; i < 4; i++) {
      List<Attribute> attributes = this.getMcdoObjectTool().getListAttributeValue(result, TIMES[i]);
      int h = -1;
      int m = -1;
      String state = null;
      for (int j =0; j < attributes.size(); j++) {
        Attribute att = attributes.get(j);
        if ("Hour".equals(att.getId())) {
          // The value must already be an Integer; any other type throws ClassCastException.
          h = (Integer) att.getValue();
        } else if ("Minute".equals(att.getId())) {
          m = (Integer) att.getValue();
        } else if ("State".equals(att.getId())) {
          state = (String) att.getValue();
        }
      }
      // The state text must match an EntityStateHourType constant name exactly; any other text
      // throws IllegalArgumentException and no array is returned.
      StateHour stateHour = new StateHour(h, m, EntityStateHourType.valueOf(state));
      hours[i] = stateHour;
    }
    return hours;
  }

  @Override
  public void setStateHours(StateHour[] hours) throws McdoProblemException {
    McdoObject mcdoObject = this.getMcdoObjectFactory().createMcdoObject();
    mcdoObject
        .setObjectClass(this.getRootElementName())
        .addObjectInstance(
            this.getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
        .addObjectInstance(
            this.getMcdoObjectFactory().createMcdoAttribute().setId("Entity_Number").setValue(this.getEntityNumber()))
        .addObjectInstance(this.getMcdoObjectFactory().createMcdoAttribute().setId("Day").setValue(this.getDay().toString()));
    // Each StateHour becomes a list attribute named after its slot, holding Hour, Minute and State
    // sub-attributes. For example, an array of length 2 fills State_Time1 and State_Time2 and
    // leaves the other slots out of the request, while a length of 5 throws
    // ArrayIndexOutOfBoundsException before anything is sent.
    for (int i =0; i < hours.length; i++) {
      List<McdoAttribute> selfAssignableAttribute = new LinkedList<McdoAttribute>();
      selfAssignableAttribute.add(this.getMcdoObjectFactory().createMcdoAttribute().setId("Hour").setValue(hours[i].getHour()));
      selfAssignableAttribute.add(this.getMcdoObjectFactory().createMcdoAttribute().setId("Minute").setValue(hours[i].getMinute()));
      selfAssignableAttribute.add(this.getMcdoObjectFactory().createMcdoAttribute().setId("State").setValue(hours[i].getState().toString()));
      mcdoObject.addAttribute(this.getMcdoObjectFactory().createMcdoAttribute().setId(TIMES[i]).setValue(selfAssignableAttribute));
    }
    // One blocking set call sends every slot, so a failure surfaces as McdoProblemException after
    // the whole object is built.
    this.getConnection().set(mcdoObject);
  }

}
