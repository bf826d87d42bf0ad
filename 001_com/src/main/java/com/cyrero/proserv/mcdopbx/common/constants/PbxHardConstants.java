/*
 * Mixes two kinds of string: key names for shelf type, shelf, board and terminal addresses, and
 * the values that the SHELF_TYPE key can hold.
 */
package com.cyrero.proserv.mcdopbx.common.constants;

public interface PbxHardConstants {

	public static final String SHELF_TYPE = "Rack_Size";
	public static final String SHELF_ADDRESS = "Equipement_Address_Rack";
	 
	/**
	 * Values stored under SHELF_TYPE, not key names; the ACT suffixes on the constant names do not
	 * show up in the strings.
	 */
	public static final String SHELF_TYPE_ACT_10 = "Rubys";
	public static final String SHELF_TYPE_ACT_14 = "Diamond";
	public static final String SHELF_TYPE_ACT_28 = "Emeralds";
	public static final String SHELF_TYPE_HYBRID = "Hybrid";
	public static final String SHELF_TYPE_VOICE_HUB = "VH";
	public static final String SHELF_TYPE_MEDIA_GATEWAY_SMALL = "MediaGateway_Small";
	public static final String SHELF_TYPE_MEDIA_GATEWAY_MEDIUM = "MediaGateway_Medium";
	public static final String SHELF_TYPE_MEDIA_GATEWAY_LARGE = "MediaGateway_Large";
	
	/**
	 * The board and terminal address strings equal the attendant equipment board and terminal
	 * keys.
	 */
	public static final String BOARD_TYPE="Board_Type";
	public static final String BOARD_ADDRESS = "Equipment_Address_Board";
	
	public static final String EQUIPMENT_ADDRESS="Equipment_Address_Terminal";
}
