/*
 * Hotel function choices held by HotelFeatures: Administrative, Room or Booth.
 */
package com.lorrero.proserv.mcdo;

public enum EnumHotelFunction {
	
	Administrative,
	Room,
	Booth;
}
