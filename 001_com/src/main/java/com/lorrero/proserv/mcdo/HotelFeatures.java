/*
 * Mutable holder pairing a hotel function with an occupation type. The no-argument constructor
 * leaves both fields null until the setters run.
 */
package com.lorrero.proserv.mcdo;

public class HotelFeatures{

	private EnumHotelFunction function;
	
	private EnumHotelOccupationType occupationType;

	public HotelFeatures()
	{	
	}
	
	/**
	 * Stores both values exactly as given, nulls included.
	 */
	public HotelFeatures(EnumHotelFunction function, EnumHotelOccupationType occupationType) {
		this.function = function;
		this.occupationType = occupationType;
	}

	public EnumHotelFunction getFunction() {
		return function;
	}

	public void setFunction(EnumHotelFunction function) {
		this.function = function;
	}

	public EnumHotelOccupationType getOccupationType() {
		return occupationType;
	}

	public void setOccupationType(EnumHotelOccupationType occupationType) {
		this.occupationType = occupationType;
	}
}
