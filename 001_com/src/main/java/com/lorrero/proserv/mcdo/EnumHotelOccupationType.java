/*
 * Occupation types held by HotelFeatures: normal, multi occupation, badge or client.
 */
package com.lorrero.proserv.mcdo;

public enum EnumHotelOccupationType {
	
	Normal,
	Multi_Occupation,
	Badge,
	Client;
}
