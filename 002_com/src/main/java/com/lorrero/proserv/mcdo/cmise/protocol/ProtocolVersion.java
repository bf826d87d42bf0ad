/*
 * Holds the two bits of the protocol version as booleans, and a new instance has both false.
 * version1 has no setter, so it keeps its initial false.
 */
package com.lorrero.proserv.mcdo.cmise.protocol;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * ProtocolVersion ::= BIT STRING { version1(0), version2(1) }. Only version 2 is ever set.
 */
public class ProtocolVersion {

	private boolean version1;

	private boolean version2;

	public boolean getVersion1() {
		return version1;
	}

	public boolean getVersion2() {
		return version2;
	}

	/**
	 * Passing true marks bit 1 of the bit string; passing false clears it again.
	 */
	public ProtocolVersion setVersion2(final boolean version2) {
		this.version2 = version2;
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
