/*
 * Holds one repertory key as four plain fields, each of which setAttr can fill from an attribute
 * whose id matches without regard to case.
 */
package com.lorrero.proserv.mcdo.impl;

import com.lorrero.proserv.mcdo.RepertoryKey;
import com.lorrero.proserv.mcdo.core.McdoAttribute;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Implementation of RepertoryKey interface.
 */
public class RepertoryKeyImpl implements RepertoryKey, McdoAttributeSetter {

	private Integer repertoryKeyNumber;
	private String mnemonic;
	private String directoryNumber;
	private String repertoryNumber;
	
	public String getMnemonic() {
		return mnemonic;
	}
	public void setMnemonic(String mnemonic) {
		this.mnemonic = mnemonic;
	}
	public Integer getRepertoryKeyNumber() {
		return repertoryKeyNumber;
	}
	public void setRepertoryKeyNumber(Integer repertoryKeyNumber) {
		this.repertoryKeyNumber = repertoryKeyNumber;
	}
	public String getDirectoryNumber() {
		return directoryNumber;
	}
	public void setDirectoryNumber(String directoryNumber) {
		this.directoryNumber = directoryNumber;
	}
	public String getRepertoryNumber() {
		return repertoryNumber;
	}
	public void setRepertoryNumber(String repertoryNumber) {
		this.repertoryNumber = repertoryNumber;
	}
	/**
	 * A null attribute, id or value changes nothing, and any exception from parsing or casting is
	 * swallowed, so a value such as "x" for Repertory_Key_Number leaves the old number in place.
	 * Unknown ids are ignored and repeated ids overwrite.
	 */
	public void setAttr(McdoAttribute attr) {
		try	{
			if (attr == null || attr.getId() == null || attr.getValue() == null) {
				return;
			}
			String id = attr.getId();
			if (id.equalsIgnoreCase("Repertory_Key_Number")) {
				repertoryKeyNumber = Integer.parseInt(attr.getValue().toString());
			} else if (id.equalsIgnoreCase("Repertory_Mnemo")) {
				// The Repertory_Mnemo attribute fills the field named mnemonic.
				mnemonic = (String)attr.getValue();
			} else if (id.equalsIgnoreCase("Directory_Number")) {
				directoryNumber = (String)attr.getValue();
			} else if (id.equalsIgnoreCase("Repertory_Number")) {
				repertoryNumber = (String)attr.getValue();
			}
		} catch (Exception e) {
			// ignore
		}
	}

	/**
	 * Reflection prints all four fields, including any still null.
	 */
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
	}

}
