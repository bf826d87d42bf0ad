/*
 * Event kinds passed to ConnectionListener alarm: change notices, alarm and violation categories,
 * plus None and UnknownEvent.
 */
package com.lorrero.proserv.mcdo;

public enum Event {

	AttributeValueChange, TransmissionAlarm, EnvironmentalAlarm, EquipmentAlarm, IntegrityViolation, ObjectCreation, ObjectDeletion, OperationalViolation, PhysicalViolation, ProcessingAlarm, ServiceAlarm, RelationshipChange, SecurityViolation, StateChange, TimeViolation, None, UnknownEvent;		
	
}
