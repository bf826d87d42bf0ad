/*
 * Converts between ForwardType constants and the MIB string codes in both directions; the two
 * methods are inverses for the five listed pairs. Null input or an unmatched value gives null.
 */
package com.lorrero.proserv.mcdo.impl;

import com.lorrero.proserv.mcdo.ForwardType;

public class ForwardTypeConverter {

	public ForwardTypeConverter() {
	}

	public String forwardTypeToMibValue(ForwardType type) {
		if (type == null)
			return null;
		switch (type) {
			case FORWARD_ON_BUSY_AND_NO_REPLY:
				return "RV_OC_OR_NON_REP";
			case FORWARD_ON_NO_REPLY:
				return "RV_SU_NON_REP";
			case IMMEDIATE_FORWARD:
				return "RV_IMD";
			case IMMEDIATE_FORWARD_ON_BUSY:
				return "RV_SU_OCC";
			case NO_FORWARD:
				return "NO_RV";
		}
		// Reached only for a ForwardType constant that has no case above.
		return null;
	}

	public ForwardType mibValueToForwardType(String mibValue) {
		if (mibValue == null)
			return null;
		// Matching is exact and case-sensitive, so "rv_imd" returns null rather than
		// IMMEDIATE_FORWARD.
		if (mibValue.equals("RV_OC_OR_NON_REP"))
			return ForwardType.FORWARD_ON_BUSY_AND_NO_REPLY;
		else if (mibValue.equals("RV_SU_NON_REP"))
			return ForwardType.FORWARD_ON_NO_REPLY;
		else if (mibValue.equals("RV_IMD"))
			return ForwardType.IMMEDIATE_FORWARD;
		else if (mibValue.equals("RV_SU_OCC"))
			return ForwardType.IMMEDIATE_FORWARD_ON_BUSY;
		else if (mibValue.equals("NO_RV"))
			return ForwardType.NO_FORWARD;
		else
			return null;
	}

}
