/*
 * Common accessor surface for the ASN.1 value classes: a settable tag and one typed getter per
 * kind of value.
 */
package com.lorrero.proserv.mcdo.asn1;

import java.util.List;

public interface Asn1Object {

	public int getTag();
	public Asn1Object setObjectTag( int tag );

	public Integer getInteger();
	
	public String getString();

	public int[] getObjectIdentifier();

	public Boolean getBoolean();	
	public boolean[] getBitString();
	
	public List<Asn1Object> getList();
	
}
