/*
 * Carries the class number, the instance's distinguished name and an optional filter tree of a
 * CMIP delete request. Equality, hash and text are computed by reflection over these three fields,
 * so two arguments are equal when each pair of fields is equal by its own equals or both are null.
 */
package com.lorrero.proserv.mcdo.cmise.protocol;

import com.lorrero.proserv.mcdo.asn1.Asn1Object;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Fluent holder for a delete request. Setters return this and every field may be null.
 */
public class DeleteArgument {

	private Integer objectClass;

	private DistinguishedName objectInstance;

	private Asn1Object filter;

	public Integer getObjectClass() {
		return objectClass;
	}

	public DeleteArgument setObjectClass(final Integer objectClass) {
		this.objectClass = objectClass;
		return this;
	}

	public DistinguishedName getObjectInstance() {
		return objectInstance;
	}

	public DeleteArgument setObjectInstance(final DistinguishedName objectInstance) {
		this.objectInstance = objectInstance;
		return this;
	}

	public Asn1Object getFilter() {
		return filter;
	}

	public DeleteArgument setFilter(final Asn1Object filter) {
		this.filter = filter;
		return this;
	}

	/**
	 * The hash follows the current fields, so changing one while the argument keys a hash-based
	 * collection makes it unfindable there.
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
