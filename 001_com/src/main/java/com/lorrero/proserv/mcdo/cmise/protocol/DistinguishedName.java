/*
 * Holds a distinguished name as an ordered list of relative names, built by appending with
 * addPath, top level first. getPath returns the live list, not a copy. equals and hashCode work by
 * reflection, which compares the lists element by element, so the same relative names in another
 * order make a different name.
 */
package com.lorrero.proserv.mcdo.cmise.protocol;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * DistinguishedName ::= SEQUENCE OF RelativeDistinguishedName, from the top level down. A new name
 * has an empty path, which names the root.
 */
public class DistinguishedName {

	private List<RelativeDistinguishedName> path = new ArrayList<RelativeDistinguishedName>();

	public List<RelativeDistinguishedName> getPath() {
		return path;
	}

	public DistinguishedName addPath(final RelativeDistinguishedName relativeDistinguishedName) {
		this.path.add(relativeDistinguishedName);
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
