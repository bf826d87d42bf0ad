/*
 * Carries an event report with an integer object class and event type, a time held as an unparsed
 * string, a distinguished-name instance and an attribute list. Setters assign and return this for
 * chaining, and nothing is validated, so any field may stay null. Equality, hashing and printing
 * are reflective over all five fields, so two reports match only when every field, including the
 * list contents, compares equal.
 */
package com.lorrero.proserv.mcdo.cmise.protocol;

import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class EventReportArgument {

	private Integer objectClass;

	private Integer eventType;

	/**
	 * Stored as given, with no format checked or parsed here.
	 */
	private String time;

	private DistinguishedName objectInstance;

	private List<Attribute> attributeList;

	public Integer getObjectClass() {
		return objectClass;
	}

	public EventReportArgument setObjectClass(final Integer objectClass) {
		this.objectClass = objectClass;
		return this;
	}

	public Integer getEventType() {
		return eventType;
	}

	public EventReportArgument setEventType(final Integer eventType) {
		this.eventType = eventType;
		return this;
	}

	public String getTime() {
		return time;
	}

	public EventReportArgument setTime(final String time) {
		this.time = time;
		return this;
	}

	public DistinguishedName getObjectInstance() {
		return objectInstance;
	}

	public EventReportArgument setObjectInstance(final DistinguishedName objectName) {
		this.objectInstance = objectName;
		return this;
	}

	public List<Attribute> getAttributeList() {
		return attributeList;
	}

	public EventReportArgument setAttributeList(final List<Attribute> attributeList) {
		this.attributeList = attributeList;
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
