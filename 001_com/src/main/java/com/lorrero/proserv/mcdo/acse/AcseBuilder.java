/*
 * Turns an association request model into a tree of ASN.1 objects ready to send. Each build
 * overload returns null for null input, and build(Aarq) skips null results, so any absent field
 * simply leaves its element out. build(Aarq) is the entry point: it calls the other overloads and
 * wraps most results in their own tagged list. Association information is the exception, since its
 * list's own tag is replaced instead.
 */
package com.lorrero.proserv.mcdo.acse;

import com.lorrero.proserv.mcdo.acse.protocol.Aarq;
import com.lorrero.proserv.mcdo.acse.protocol.AeQualifier;
import com.lorrero.proserv.mcdo.acse.protocol.ApplicationContextName;
import com.lorrero.proserv.mcdo.acse.protocol.AssociationInformation;
import com.lorrero.proserv.mcdo.acse.protocol.AttributeValueAssertion;
import com.lorrero.proserv.mcdo.acse.protocol.RelativeDistinguishedName;
import com.lorrero.proserv.mcdo.asn1.Asn1Integer;
import com.lorrero.proserv.mcdo.asn1.Asn1List;
import com.lorrero.proserv.mcdo.asn1.Asn1Object;
import com.lorrero.proserv.mcdo.asn1.Asn1ObjectIdentifier;
import com.lorrero.proserv.mcdo.asn1.Asn1OctetString;

public class AcseBuilder {
	public Asn1Object build(Aarq aarq) {
		if (aarq == null)
			return null;
		// The outer list is always returned for a non-null request, even if every field is absent
		// and it ends up with no members.
		Asn1List result = new Asn1List().setTag(0x60);
		Asn1Object applicationContextName = build(aarq.getApplicationContextName());
		if (applicationContextName != null) {
			result.add(new Asn1List().setTag(0xa1).add(applicationContextName));
		}
		Asn1Object calledAeQualifier = build(aarq.getCalledAeQualifier());
		if (calledAeQualifier != null) {
			result.add(new Asn1List().setTag(0xa3).add(calledAeQualifier));
		}
		Asn1Object callingApTitle = buildCallingApTitle(aarq.getCallingApTitle());
		if (callingApTitle != null) {
			result.add(new Asn1List().setTag(0xa6).add(callingApTitle));
		}
		Asn1Object associationInformation = build(aarq.getAssociationInformation());
		if (associationInformation != null) {
			// The 0x30 list from build(AssociationInformation) is retagged to 0xbe rather than
			// wrapped, so the externals sit directly under that tag.
			result.add(associationInformation.setObjectTag(0xbe));
		}
		return result;
	}
	public Asn1Object buildCallingApTitle(String callingApTitle) {
		if (callingApTitle == null)
			return null;
		// The title string is encoded as one octet string with tag 0x04 and no extra wrapping; the
		// caller adds the 0xa6 list around it.
		return new Asn1OctetString(0x04, callingApTitle); 
	}
	public Asn1Object build(ApplicationContextName applicationContextName) {
		if (applicationContextName == null)
			return null;
		// A name without an object identifier yields null, and build(Aarq) then leaves out the
		// whole 0xa1 element.
		if (applicationContextName.getObjectIdentifier() != null) {
			return new Asn1ObjectIdentifier(0x06, applicationContextName.getObjectIdentifier());
		} 
		return null;
	}
	public Asn1Object build(AeQualifier aeQualifier) {
		if (aeQualifier == null)
			return null;
		// Only form1 is encoded, and its result is returned as is; when it is null the called
		// qualifier is omitted.
		Asn1Object form1 = build(aeQualifier.getForm1());
		if (form1 != null) {
			return form1;
		}
		return null;
	}
	public Asn1Object build(RelativeDistinguishedName relativeDistinguishedName) {
		if (relativeDistinguishedName == null)
			return null;
		// The 0x31 set is returned even with no assertions, so an empty set is still encoded; null
		// entries in the list are skipped.
		Asn1List result = new Asn1List().setTag(0x31);
		if (relativeDistinguishedName.getAttributesValueAssertions() != null) {
			for (AttributeValueAssertion attributeValueAssertion : relativeDistinguishedName.getAttributesValueAssertions()) {
				Asn1Object aveData = build(attributeValueAssertion);
				if (aveData != null) {
					result.add(aveData);
				}
			}
		}
		return result;
	}
	public Asn1Object build(AttributeValueAssertion attributeValueAssertion) {
		if (attributeValueAssertion == null)
			return null;
		// Each assertion becomes a 0x30 pair: the type as an integer with tag 0x02, then the
		// assertion as an octet string with tag 0x04.
		Asn1List result = new Asn1List().setTag(0x30);
		result.add(new Asn1Integer(0x02, attributeValueAssertion.getType()));
		result.add(new Asn1OctetString(0x04, attributeValueAssertion.getAssertion()));
		return result;
	}
	public Asn1Object build(AssociationInformation associationInformation) {
		if (associationInformation == null)
			return null;
		Asn1List result = new Asn1List().setTag(0x30);
		if (associationInformation.getExternals() != null) {
			// Externals are already ASN.1 objects and are added unchanged in list order; a null
			// list gives an empty 0x30 list.
			for (Asn1Object external : associationInformation.getExternals()) {
				result.add(external);
			}
		}
		return result;
	}
}
