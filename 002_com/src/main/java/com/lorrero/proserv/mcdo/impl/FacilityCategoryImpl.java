/*
 * Holds a facility category's number and name on top of SimpleObjectImpl. Only the getters carry
 * @Override.
 */
package com.lorrero.proserv.mcdo.impl;

import com.lorrero.proserv.mcdo.FaciltyCategory;

public class FacilityCategoryImpl extends SimpleObjectImpl implements FaciltyCategory{

	/**
	 * Protected, so subclasses and the package can set these fields without going through the
	 * setters.
	 */
	protected int facilityCategoryNumber;
	protected String facilityCategoryName;

	@Override
	public int getFacilityCategoryNumber(){
		return facilityCategoryNumber;
	}
	
	public void setFacilityCategoryNumber(int facilityCategoryNumber) {
		this.facilityCategoryNumber = facilityCategoryNumber;
	}
	
	@Override
	public String getFacilityCategoryName() {
		return facilityCategoryName;
	}

	public void setFacilityCategoryName(String facilityCategoryName) {
		this.facilityCategoryName = facilityCategoryName;
	}
}
