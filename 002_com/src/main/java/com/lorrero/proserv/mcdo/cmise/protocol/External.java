package com.lorrero.proserv.mcdo.cmise.protocol;

import com.lorrero.proserv.mcdo.asn1.Asn1Object;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * EXTERNAL: an object identifier naming the syntax and the value it carries, already encoded.
 * Setters return this and every field may be null.
 */
public class External {

	private int[] objectId;

	private Asn1Object value;

	public int[] getObjectId() {
		return objectId;
	}

	public External setObjectId(final int[] objectId) {
		this.objectId = objectId;
		return this;
	}

	public Asn1Object getValue() {
		return value;
	}

	public External setValue(final Asn1Object value) {
		this.value = value;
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
