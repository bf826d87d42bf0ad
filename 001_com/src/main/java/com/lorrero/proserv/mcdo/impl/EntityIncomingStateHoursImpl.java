/*
 * Selects the Entity_Incoming_State_Hours object class for shared state-hours reads and writes.
 */
package com.lorrero.proserv.mcdo.impl;

public class EntityIncomingStateHoursImpl extends EntityStateHoursImpl {
  
  @Override
  public String getRootElementName() {
    return "Entity_Incoming_State_Hours";
  }


}
