/*
 * Holds a MAC address as a byte array and converts it to and from text. parse reads six hex parts
 * split by colons or dashes, and toString writes them back as lowercase hex joined by colons.
 * setAttr fills the address from an Ethernet_Address attribute. Equality and hash code depend on
 * the contents of the array.
 */
package com.lorrero.proserv.mcdo.impl;

import com.lorrero.proserv.mcdo.MacAddress;
import com.lorrero.proserv.mcdo.McdoInvalidParameterException;
import com.lorrero.proserv.mcdo.core.McdoAttribute;

import java.util.Arrays;
import java.util.StringTokenizer;

import org.apache.commons.lang.builder.EqualsBuilder;

/**
 * Implementation of MacAddress
 */
public class MacAddressImpl  implements MacAddress, McdoAttributeSetter{

	private McdoExceptionFactory exceptionFactory = new McdoExceptionFactory();
	/**
	 * Null until set or parsed, and reset to null when a parse fails.
	 */
	private byte[] macAddress;

	@Override
	public byte[] getMacAddress() {
		return macAddress;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null || getClass() != obj.getClass()) return false;
		// EqualsBuilder compares the two arrays element by element, which matches the
		// content-based hashCode below.
		return new EqualsBuilder().append(getClass(), obj.getClass())
				.append(macAddress, ((MacAddress) obj).getMacAddress()).isEquals();
	}

	@Override
	public int hashCode() {
		return Arrays.hashCode(macAddress);
	}
	
	@Override
	public void setMacAddress(byte[] macAddress) {
		// Stores the caller's array reference as it is; its length is not checked.
		this.macAddress = macAddress;
	}

	/**
	 * byte to hexadecimal representation of the address 
	 * #FF:#FF:#FF:#FF:#FF:#FF
	 */
	@Override
	public String toString() {

		if (macAddress == null) return "";
		
		StringBuilder sb = new StringBuilder();
		for (int i=0; i< macAddress.length; i++){
			// %02x prints a byte as two unsigned hex digits, so a byte of -1 becomes ff.
			sb.append(String.format("%02x", macAddress[i]));
			if (i<macAddress.length-1) sb.append(":");
		 }
		return sb.toString();
	}

	/**
	 *  #FF:#FF:#FF:#FF:#FF:#FF to a byte[6] -- FF byte -- 
	 */
	@Override
	public MacAddress parse(String macAddressStr) throws McdoInvalidParameterException {    
		// Both separators are accepted, so 00-1a-2b-3c-4d-5e parses like the colon form. Empty
		// parts between adjacent separators are not counted.
		StringTokenizer tokenizer = new StringTokenizer(macAddressStr,"-:");
		if( tokenizer.countTokens() == 6 ){
			macAddress = new byte[6];
		    int index = 0;
			try {
				while( tokenizer.hasMoreTokens() ){
			    	String token = tokenizer.nextToken();
	 				// Each part must fit in one byte, so "1FF" is not well formed.
	 				int value = Integer.parseInt(token,16);
	 				if (value > 0xFF) throw new NumberFormatException(token);
	 				// The cast keeps the low eight bits, so 255 is stored as -1.
	 				macAddress[index] = (byte)value;
		    		index++;
		    	}
		    } catch( Exception ex ){
		    	macAddress = null;
		    	throw exceptionFactory.createMcdoInvalidParameterException("The mac address format is ##:##:##:##:##:##. (At least one part is not well formed)");
		    }
		}
		else {
			macAddress = null;
			throw exceptionFactory.createMcdoInvalidParameterException("The mac address format is ##:##:##:##:##:##. (Only "+tokenizer.countTokens()+" parts of 6)");
		}	
		return this;
	}
	

	
	/**
	 * Set the param to the macAddress if the name of the param is equals to Ethernet_Address
	 */
	@Override
	public void setAttr(McdoAttribute attr){
		try{
			if (attr==null) return;
			if (attr.getValue()==null)return;			
			if ( attr.getId().equalsIgnoreCase("Ethernet_Address") ){
				 // A malformed value makes parse set the address to null before it throws, so a
				 // bad attribute clears any earlier address.
				 parse(String.valueOf(attr.getValue()));
			}
			
		} catch( Exception ex ){
	    	// invalid values are ignored
		}
	};
}
