/*
 * Carries a set request with an integer object class, a distinguished-name instance, a list of
 * Modification entries and an ASN.1 filter object. Setters assign references and return this for
 * chaining, and no field is required or checked, so any may be null. Equality, hashing and
 * printing are reflective over all four fields.
 */
package com.lorrero.proserv.mcdo.cmise.protocol;

import com.lorrero.proserv.mcdo.asn1.Asn1Object;

import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class SetArgument {

	private Integer objectClass;

	private DistinguishedName objectInstance;

	/**
	 * Order and duplicates are kept as the caller's list holds them; this class neither sorts nor
	 * deduplicates.
	 */
	private List<Modification> modificationList;

	private Asn1Object filter;

	public Integer getObjectClass() {
		return objectClass;
	}

	public SetArgument setObjectClass(final Integer objectClass) {
		this.objectClass = objectClass;
		return this;
	}

	public DistinguishedName getObjectInstance() {
		return objectInstance;
	}

	public SetArgument setObjectInstance(final DistinguishedName objectName) {
		this.objectInstance = objectName;
		return this;
	}

	public List<Modification> getModificationList() {
		return modificationList;
	}

	public SetArgument setModificationList(final List<Modification> modificationList) {
		this.modificationList = modificationList;
		return this;
	}

	public Asn1Object getFilter() {
		return filter;
	}

	public SetArgument setFilter(final Asn1Object filter) {
		this.filter = filter;
		return this;
	}

	/**
	 * Mutating any field changes this hash.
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
