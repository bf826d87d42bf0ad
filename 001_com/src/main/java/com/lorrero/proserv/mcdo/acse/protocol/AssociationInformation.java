package com.lorrero.proserv.mcdo.acse.protocol;

import com.lorrero.proserv.mcdo.asn1.Asn1Object;

import java.util.ArrayList;
import java.util.List;

/**
 * Association-information ::= SEQUENCE OF EXTERNAL, each already encoded as an ASN.1 tree.
 */
public class AssociationInformation {
	private List<Asn1Object> externals = new ArrayList<Asn1Object>();

	public List<Asn1Object> getExternals() {
		return externals;
	}
	public AssociationInformation addExternal(Asn1Object external) {
		externals.add(external);
		return this;
	}
}
