/*
 * Holds one CMIS attribute as a mutable id and value, with chained setters. equals, hashCode and
 * toString all work by reflection over both fields, so two attributes are equal when their ids are
 * equal and their values are equal.
 */
package com.lorrero.proserv.mcdo.cmise;

import com.lorrero.proserv.mcdo.asn1.Asn1Object;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/*
 * CmiseAttribute is one attribute of a CMIS object: its registered id and its encoded value.
 */
public class CmiseAttribute
{
	private Integer id;
	private Asn1Object value;

	public Integer getId()
	{
		return id;
	}

	public CmiseAttribute setId(Integer id)
	{
		this.id = id;
		return this;
	}

	public Asn1Object getValue()
	{
		return value;
	}

	public CmiseAttribute setValue(Asn1Object value)
	{
		this.value = value;
		return this;
	}

	// toString equals hashCode

	@Override
	public int hashCode()
	{
		// The hash follows the current fields, so a setter called on an attribute held in a hash
		// set or used as a map key leaves it unreachable there.
		return HashCodeBuilder.reflectionHashCode(this);
	}

	@Override
	public boolean equals(Object object)
	{
		return EqualsBuilder.reflectionEquals(this, object);
	}

	@Override
	public String toString()
	{
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SIMPLE_STYLE);
	}

}
