/*
 * Holds a MAC address as a byte array: parse turns text split on '-' or ':' into six bytes, and
 * toString prints lowercase two-digit hex joined by colons. setAttr fills it from an
 * Ethernet_Address attribute through parse. equals and hashCode both work on the array contents.
 */
package com.lorrero.proserv.mcdo.impl;

import com.lorrero.proserv.mcdo.MacAddress;
import com.lorrero.proserv.mcdo.McdoInvalidParameterException;
import com.lorrero.proserv.mcdo.core.McdoAttribute;

import java.util.Arrays;
import java.util.StringTokenizer;

import org.apache.commons.lang.builder.EqualsBuilder;

public class MacAddressImpl implements MacAddress, McdoAttributeSetter {

	private McdoExceptionFactory exceptionFactory = new McdoExceptionFactory();

	/**
	 * Null until parse or setMacAddress succeeds; setMacAddress stores the given array itself and
	 * the getter returns that same array.
	 */
	private byte[] macAddress;

	public MacAddressImpl() {
	}

	public byte[] getMacAddress() {
		return macAddress;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null || getClass() != obj.getClass())
			return false;
		// EqualsBuilder compares the arrays element by element, matching hashCode's use of
		// Arrays.hashCode.
		return new EqualsBuilder().append(getClass(), obj.getClass()).append(macAddress, ((MacAddress) obj).getMacAddress()).isEquals();
	}

	@Override
	public int hashCode() {
		return Arrays.hashCode(macAddress);
	}

	public void setMacAddress(byte[] macAddress) {
		this.macAddress = macAddress;
	}

	public String toString() {
		if (macAddress == null)
			return "";
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < macAddress.length; i++) {
			// Bytes {0x0A, 0xFF} print as "0a:ff"; a negative byte prints as its unsigned
			// two-digit form.
			sb.append(String.format("%02x", macAddress[i]));
			if (i < macAddress.length - 1)
				sb.append(":");
		}
		return sb.toString();
	}

	public MacAddress parse(String macAddressStr) throws McdoInvalidParameterException {
		// Empty tokens are never returned, so "00::11" counts as two parts, and '-' and ':' may be
		// mixed.
		StringTokenizer tokenizer = new StringTokenizer(macAddressStr, "-:");
		if (tokenizer.countTokens() == 6) {
			macAddress = new byte[6];
			int index = 0;
			try {
				while (tokenizer.hasMoreTokens()) {
					String token = tokenizer.nextToken();
					// Each token is read as hex; "100" gives 256 and "-1" gives -1, and both fail
					// the range check.
					int value = Integer.parseInt(token, 16);
					if (value < 0 || value > 0xFF)
						throw new NumberFormatException(token);
					macAddress[index] = (byte) value;
					index++;
				}
			} catch (Exception ex) {
				// A partly filled array is dropped so a failed parse leaves no half-set address.
				macAddress = null;
				throw exceptionFactory
				        .createMcdoInvalidParameterException("The mac address format is ##:##:##:##:##:##. (At least one part is not well formed)");
			}
		} else {
			macAddress = null;
			// The tokenizer has not been consumed here, so the count is the real one, e.g.
			// "00:11:22" reports "Only 3 parts of 6".
			throw exceptionFactory.createMcdoInvalidParameterException("The mac address format is ##:##:##:##:##:##. (Only " + tokenizer.countTokens()
			        + " parts of 6)");
		}
		// Returns this object so parsing can be chained.
		return this;
	}

	/**
	 * Null attributes, null values and other ids are ignored, and any parse failure is swallowed,
	 * leaving macAddress null.
	 */
	public void setAttr(McdoAttribute attr) {
		try {
			if (attr == null) {
				return;
			}

			if (attr.getValue() == null) {
				return;
			}

			if (attr.getId().equalsIgnoreCase("Ethernet_Address")) {
				parse(String.valueOf(attr.getValue()));
			}
		} catch (Exception e) {
		}
	}
}
