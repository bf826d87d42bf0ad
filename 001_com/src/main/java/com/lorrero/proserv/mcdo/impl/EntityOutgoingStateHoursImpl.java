/*
 * Selects the Entity_Outgoing_State_Hours object class for shared state-hours reads and writes.
 */
package com.lorrero.proserv.mcdo.impl;

public class EntityOutgoingStateHoursImpl extends EntityStateHoursImpl {

  @Override
  public String getRootElementName() {
    return "Entity_Outgoing_State_Hours";
  }

}
