package com.lorrero.proserv.mcdo;

/**
 * Mutable bean holding a low and a high address with a netmask; the mode tells whether the strings
 * are IPv4 or IPv6.
 */
public interface IPDomainAddress {

	int getIpDomainNumber();

	void setIpDomainNumber(int ipDomainNumber);

	String getLowIpAddress();

	void setLowIpAddress(String lowIpAddress);

	String getHighIpAddress();

	void setHighIpAddress(String highIpAddress);

	String getIpNetmask();

	void setIpNetmask(String ipNetmask);

	/**
	 * The IP address mode used by an IP domain address.
	 */
	EnumIpAddressMode getIpAddressMode();

	/**
	 * The IP address mode used by an IP domain address.
	 */
	void setIpAddressMode(EnumIpAddressMode ipAddressMode);
}
