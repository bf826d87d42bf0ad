package com.lorrero.proserv.mcdo.asn1;

/**
 * Bit 0x20 of the identifier octet; when set, the form is constructed.
 */
public interface Asn1Form {
	// Form of the tag
	int PRIMITIVE = 0x00;           // 00000000
	int CONSTRUCTED = 0x20;         // 00100000
}
