package com.lorrero.proserv.mcdo.impl;

import com.lorrero.proserv.mcdo.MacAddress;

import lombok.Data;

/**
 * Representation of the IP Users data stored in the TSC switches
 */
@Data
public class TscIPUser {
	private String directoryNumber;
	private MacAddress macAddress;
	/**
	 * Boxed so it can be null when the attribute is absent or not a recognised boolean.
	 */
	private Boolean emulationSoftPhone;
	private int nodeNumber;
}
