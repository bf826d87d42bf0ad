/*
 * Carries the fields of an abbreviated number entry: an offset, the number to call, a node number,
 * and a name and first name. toString prints every field through reflection for logging.
 */
package com.lorrero.proserv.mcdo.impl;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class AbbreviatedNumberBean {
	/**
	 * Both int fields start at -1, so a value of -1 shows that the setter was never called.
	 */
	private int abreviatedNumberOffset = -1;
	private String callNumber;
	private int nodeNumber = -1;
	private String name;
	private String firstName;

	@Override
	public String toString() {
		// The short prefix style writes the simple class name followed by each field as
		// name=value.
		return ToStringBuilder.reflectionToString(this,
				ToStringStyle.SHORT_PREFIX_STYLE);
	}

	public int getAbreviatedNumberOffset() {
		return abreviatedNumberOffset;
	}

	public void setAbreviatedNumberOffset(int abreviatedNumberOffset) {
		this.abreviatedNumberOffset = abreviatedNumberOffset;
	}

	public String getCallNumber() {
		return callNumber;
	}

	public void setCallNumber(String callNumber) {
		this.callNumber = callNumber;
	}

	public int getNodeNumber() {
		return nodeNumber;
	}

	public void setNodeNumber(int nodeNumber) {
		this.nodeNumber = nodeNumber;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}
}
