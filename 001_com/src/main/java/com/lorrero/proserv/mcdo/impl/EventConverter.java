/*
 * Maps each named SmaseEvent constant to the Event constant of the same name, so callers only see
 * Event. A null input gives Event.None, and any SmaseEvent constant not listed gives
 * Event.UnknownEvent.
 */
package com.lorrero.proserv.mcdo.impl;

import com.lorrero.proserv.mcdo.Event;
import com.lorrero.proserv.mcdo.smase.SmaseEvent;

public class EventConverter {

	public EventConverter() {
	}

	public Event convertEvent(SmaseEvent event) {
		if (event == null)
			return Event.None;
		switch (event) {
			case AttributeValueChange:
				return Event.AttributeValueChange;
			case TransmissionAlarm:
				return Event.TransmissionAlarm;
			case EnvironmentalAlarm:
				return Event.EnvironmentalAlarm;
			case EquipmentAlarm:
				return Event.EquipmentAlarm;
			case IntegrityViolation:
				return Event.IntegrityViolation;
			case ObjectCreation:
				return Event.ObjectCreation;
			case ObjectDeletion:
				return Event.ObjectDeletion;
			case OperationalViolation:
				return Event.OperationalViolation;
			case PhysicalViolation:
				return Event.PhysicalViolation;
			case ProcessingAlarm:
				return Event.ProcessingAlarm;
			case ServiceAlarm:
				return Event.ServiceAlarm;
			case RelationshipChange:
				return Event.RelationshipChange;
			case SecurityViolation:
				return Event.SecurityViolation;
			case StateChange:
				return Event.StateChange;
			case TimeViolation:
				return Event.TimeViolation;
			// Catches SmaseEvent constants added without a case here, so they report as
			// UnknownEvent instead of failing.
			default:
				return Event.UnknownEvent;
		}
	}

}
