/*
 * Bundles the protocol version and the functional units offered when an association is opened;
 * both start null and are filled one by one with chained setters.
 */
package com.lorrero.proserv.mcdo.cmise.protocol;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * CMIP user information sent in the association request. Setters return this and every field
 * may be null.
 */
public class UserInfo {

	private ProtocolVersion protocolVersion;

	private FunctionalUnits functionalUnits;

	public ProtocolVersion getProtocolVersion() {
		return protocolVersion;
	}

	/**
	 * Only the reference is kept, so a later change to the passed ProtocolVersion, such as
	 * setVersion2(true), shows through this object.
	 */
	public UserInfo setProtocolVersion(final ProtocolVersion protocolVersion) {
		this.protocolVersion = protocolVersion;
		return this;
	}

	public FunctionalUnits getFunctionalUnits() {
		return functionalUnits;
	}

	public UserInfo setFunctionalUnits(final FunctionalUnits functionalUnits) {
		this.functionalUnits = functionalUnits;
		return this;
	}

	/**
	 * Hash and equality follow the nested objects' own hashCode and equals.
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
