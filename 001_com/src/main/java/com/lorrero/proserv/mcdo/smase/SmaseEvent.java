/*
 * Event kinds delivered as the event argument of SmaseListener.alarm; only the constant names are
 * defined here.
 */
package com.lorrero.proserv.mcdo.smase;

public enum SmaseEvent {

	AttributeValueChange,
	TransmissionAlarm,
	EnvironmentalAlarm,
	EquipmentAlarm,
	IntegrityViolation,
	ObjectCreation,
	ObjectDeletion,
	OperationalViolation,
	PhysicalViolation,
	ProcessingAlarm,
	ServiceAlarm,
	RelationshipChange,
	SecurityViolation,
	StateChange,
	TimeViolation
}
