/*
 * Two device states: set out of order or set in service.
 */
package com.lorrero.proserv.mcdo;

public enum DeviceStatus {
	Set_Out_Of_Order,
	Set_In_Service;
}
