/*
 * Masks for the two top class bits of an ASN.1 identifier octet.
 */
package com.lorrero.proserv.mcdo.asn1;

public interface Asn1Class {
	// Class of the tag
	int UNIVERSAL = 0x00;           // 00000000
	int APPLICATION = 0x40;         // 01000000
	int CONTEXT_SPECIFIC = 0x80;    // 10000000
	int PRIVATE = 0xC0;             // 11000000
}
