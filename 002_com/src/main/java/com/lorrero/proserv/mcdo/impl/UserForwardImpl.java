/*
 * Represents one call-forward setting as a forward type and a target number, with value equality
 * over both fields. It fills itself from McdoAttribute values passed one at a time to setAttr: id
 * Forward is turned into a ForwardType by the converter, id Number_Forward becomes the number, and
 * any other id is ignored.
 */
package com.lorrero.proserv.mcdo.impl;

import com.lorrero.proserv.mcdo.ForwardType;
import com.lorrero.proserv.mcdo.UserForward;
import com.lorrero.proserv.mcdo.core.McdoAttribute;

public class UserForwardImpl implements UserForward, McdoAttributeSetter {
	
	private ForwardTypeConverter converter = new ForwardTypeConverter();
	
	private ForwardType forwardType;
	private String forwardNumber;
	
	@Override
	public ForwardType getForwardType() {
		return forwardType;
	}
	
	@Override
	public void setForwardType(ForwardType forwardType) {
		this.forwardType = forwardType;
	}

	@Override
	public String getForwardNumber() {
		return forwardNumber;
	}

	@Override
	public void setForwardNumber(String forwardNumber) {
		this.forwardNumber = forwardNumber;
	}

	@Override
	public boolean equals(Object object) {
		if (this == object)
			return true;
		// Any UserForward implementation can compare equal, because the other side's fields are
		// read through the interface getters.
		if ((object instanceof UserForward) == false)
			return false;
		// Null matches only null: with the next check, a pair of nulls counts as equal and a null
		// on just one side does not.
		if (((UserForward)object).getForwardType() == null && forwardType != null)
			return false;
		if (((UserForward)object).getForwardType() != null && ((UserForward)object).getForwardType().equals(forwardType) == false)
			return false;
		if (((UserForward)object).getForwardNumber() == null && forwardNumber != null)
			return false;
		if (((UserForward)object).getForwardNumber() != null && ((UserForward)object).getForwardNumber().equals(forwardNumber) == false)
			return false;
		return true;
	}
	
	@Override
	public int hashCode() {
		// Summing the two hashes stays consistent with equals, which compares the same two fields;
		// a null field adds 0.
		return (forwardType == null ? 0 : forwardType.hashCode()) + (forwardNumber == null ? 0 : forwardNumber.hashCode());
	}
	
	@Override
	public void setAttr(McdoAttribute attr) {
		// Any exception inside, such as a null id or a failing conversion, ends the call quietly
		// and leaves both fields as they were.
		try {
			if (attr == null)
				return;
			if (attr.getValue() == null)
				return;
			if (attr.getId().equalsIgnoreCase("Forward")) {
				// The value becomes text through String.valueOf whatever its type; a null result
				// from the converter keeps the current type.
				ForwardType type = converter.mibValueToForwardType(String.valueOf(attr.getValue()));
				if (type != null)
					setForwardType(type);
			}
			else if (attr.getId().equalsIgnoreCase("Number_Forward")) {
				setForwardNumber(String.valueOf(attr.getValue()));
			}
		}
		catch (Exception e) {
			return;
		}
	}

}
