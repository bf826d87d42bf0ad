/*
 * Carries a get request with an integer object class, a distinguished-name instance, the integer
 * ids of the attributes wanted and an ASN.1 filter object. Setters assign and return this for
 * chaining, and equals, hashCode and toString reflect over all four fields.
 */
package com.lorrero.proserv.mcdo.cmise.protocol;

import com.lorrero.proserv.mcdo.asn1.Asn1Object;

import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class GetArgument {

	private Integer objectClass;

	private DistinguishedName objectInstance;

	/**
	 * Holds ids only, not attribute values; null and an empty list are different states and
	 * compare unequal.
	 */
	private List<Integer> attributeIdList;

	private Asn1Object filter;

	public Integer getObjectClass() {
		return objectClass;
	}

	public GetArgument setObjectClass(final Integer objectClass) {
		this.objectClass = objectClass;
		return this;
	}

	public DistinguishedName getObjectInstance() {
		return objectInstance;
	}

	public GetArgument setObjectInstance(final DistinguishedName objectName) {
		this.objectInstance = objectName;
		return this;
	}

	public List<Integer> getAttributeIdList() {
		return attributeIdList;
	}

	/**
	 * Stores the caller's list itself, so later edits to that list change this argument's hash and
	 * equality.
	 */
	public GetArgument setAttributeIdList(final List<Integer> objectAttributes) {
		this.attributeIdList = objectAttributes;
		return this;
	}

	public Asn1Object getFilter() {
		return filter;
	}

	public GetArgument setFilter(final Asn1Object filter) {
		this.filter = filter;
		return this;
	}

	@Override
	public int hashCode() {
		return HashCodeBuilder.reflectionHashCode(this);
	}

	@Override
	public boolean equals(final Object object) {
		return EqualsBuilder.reflectionEquals(this, object);
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SIMPLE_STYLE);
	}
}
