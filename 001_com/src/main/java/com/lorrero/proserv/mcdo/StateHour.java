package com.lorrero.proserv.mcdo;

/**
 * One time slot of an entity's state hours: from hour:minute on, the entity is in state.
 * An hour or minute absent from the PBX's reply is -1.
 */
public class StateHour {

	private int hour;
	private int minute;
	private EntityStateHourType state;

	public StateHour(int hour, int minute, EntityStateHourType state) {
		this.hour = hour;
		this.minute = minute;
		this.state = state;
	}

	public int getHour() {
		return hour;
	}

	public int getMinute() {
		return minute;
	}

	public EntityStateHourType getState() {
		return state;
	}
}
