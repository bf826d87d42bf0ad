/*
 * Turns one McdoObject into a TscIPUser by scanning its instance key values and its attributes in
 * one pass. The four recognised ids are copied into the matching fields.
 */
package com.lorrero.proserv.mcdo.impl;

import com.lorrero.proserv.mcdo.MacAddress;
import com.lorrero.proserv.mcdo.McdoProblemException;
import com.lorrero.proserv.mcdo.core.McdoAttribute;
import com.lorrero.proserv.mcdo.core.McdoObject;

import java.util.List;

import org.apache.commons.lang.BooleanUtils;
import org.apache.commons.lang.StringUtils;

/**
 * The factory which handles the transformation from an MCDO message to an TSC IP User
 */
public class TscIPUserFactory {
	public TscIPUser buildTscIpUser(McdoObject mcdoObject) throws McdoProblemException {
		TscIPUser tscIPUser = new TscIPUser();

		List<McdoAttribute> allAttributes = mcdoObject.getObjectInstance();
		// Instance values come first, then attributes. Ids other than the four below are ignored,
		// and when an id repeats the later value wins.
		allAttributes.addAll(mcdoObject.getAttributes());
		for (McdoAttribute attribute : allAttributes) {
			if (attribute.getId().equals("Directory_Number")) {
				tscIPUser.setDirectoryNumber(String.valueOf(attribute.getValue()));
			} else if (attribute.getId().equals("IP_Softphone_Emul")) {
				// BooleanUtils maps true, on or yes to TRUE and false, off or no to FALSE; other
				// text gives null.
				tscIPUser.setEmulationSoftPhone(BooleanUtils.toBooleanObject(String.valueOf(attribute.getValue())));
			} else if (attribute.getId().equals("Ethernet_Address")) {
				String value = String.valueOf(attribute.getValue());
				if (StringUtils.isNotBlank(value)) {
					MacAddress macAddress = new MacAddressImpl().parse(value);
					tscIPUser.setMacAddress(macAddress);
				}
			} else if (attribute.getId().equals("Network_Node_Number")) {
				// The value must print as a whole number, or Integer.valueOf throws
				// NumberFormatException.
				tscIPUser.setNodeNumber(Integer.valueOf((attribute.getValue()).toString()).intValue());
			}
		}
		return tscIPUser;
	}
}
