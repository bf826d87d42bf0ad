/*
 * Holds an action request as a mutable bean with an integer object class, a distinguished-name
 * instance, an ASN.1 filter object and an integer action type. Each setter assigns the given
 * reference and returns this for chaining, and equality, hashing and text form are derived by
 * reflection over all four fields.
 */
package com.lorrero.proserv.mcdo.cmise.protocol;

import com.lorrero.proserv.mcdo.asn1.Asn1Object;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class ActionArgument {

	private Integer objectClass;

	private DistinguishedName objectInstance;

	private Asn1Object filter;

	private Integer actionType;

	public Integer getObjectClass() {
		return objectClass;
	}

	public ActionArgument setObjectClass(final Integer objectClass) {
		this.objectClass = objectClass;
		return this;
	}

	public DistinguishedName getObjectInstance() {
		return objectInstance;
	}

	public ActionArgument setObjectInstance(final DistinguishedName objectName) {
		this.objectInstance = objectName;
		return this;
	}

	public Asn1Object getFilter() {
		return filter;
	}

	public ActionArgument setFilter(final Asn1Object filter) {
		this.filter = filter;
		return this;
	}

	public Integer getActionType() {
		return actionType;
	}

	public ActionArgument setActionType(final Integer actionType) {
		this.actionType = actionType;
		return this;
	}

	/**
	 * The hash covers every field, so changing one after the object is used as a map key or set
	 * member makes it unfindable.
	 */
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
