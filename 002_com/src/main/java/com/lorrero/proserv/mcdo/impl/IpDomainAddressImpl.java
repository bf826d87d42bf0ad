/*
 * Holds one address range of an IP domain: the domain number, low and high addresses, netmask and
 * address mode. @Data adds equals, hashCode and toString over these five fields only, since
 * callSuper defaults to false. Lombok skips generating any getter or setter already written here,
 * so callers run the explicit ones.
 */
package com.lorrero.proserv.mcdo.impl;

import com.lorrero.proserv.mcdo.EnumIpAddressMode;
import com.lorrero.proserv.mcdo.IPDomainAddress;

import lombok.Data;

@Data
public class IpDomainAddressImpl extends SimpleObjectImpl implements IPDomainAddress {
	
	/**
	 * Number of the IP domain that this range belongs to.
	 */
	private int ipDomainNumber;
	private String lowIpAddress;
	private String highIpAddress;
	private String ipNetmask;
	private EnumIpAddressMode ipAddressMode;

	@Override
	public int getIpDomainNumber() {
		return ipDomainNumber;
	}
	@Override
	public String getLowIpAddress() {
		return lowIpAddress;
	}
	@Override
	public String getHighIpAddress() {
		return highIpAddress;
	}
	@Override
	public String getIpNetmask() {
		return ipNetmask;
	}
	
	@Override
	public EnumIpAddressMode getIpAddressMode() {
		return ipAddressMode;
	}
	@Override
	public void setIpDomainNumber(int ipDomainNumber) {
		this.ipDomainNumber = ipDomainNumber;
	}
	@Override
	public void setLowIpAddress(String lowIpAddress) {
		this.lowIpAddress = lowIpAddress;
	}
	@Override
	public void setHighIpAddress(String highIpAddress) {
		this.highIpAddress = highIpAddress;
	}
	@Override
	public void setIpNetmask(String ipNetmask) {
		this.ipNetmask = ipNetmask;
	}
	
	@Override
	public void setIpAddressMode(EnumIpAddressMode ipAddressMode) {
		this.ipAddressMode = ipAddressMode;
	}
}
