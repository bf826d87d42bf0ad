/*
 * Three states: initial, connected and changed.
 */
package com.lorrero.proserv.mcdo;

public enum EnumRainbowState {

	State_Init, State_Connected, State_Change;
	
}
