/*
 * Records five on/off flags: multiple object selection, filter, multiple reply, extended service
 * and cancel get. As primitive booleans, every flag starts false until its setter is called, and
 * each setter returns this so flags can be chained, for example new
 * FunctionalUnits().setFilter(true).setCancelGet(true). Equality and hashing compare all five
 * flags by reflection, so two instances are equal exactly when their flag sets match.
 */
package com.lorrero.proserv.mcdo.cmise.protocol;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class FunctionalUnits {

	private boolean multipleObjectSelection;

	/**
	 * This is a boolean here, unlike the ASN.1 filter object held by the argument classes.
	 */
	private boolean filter;

	private boolean multipleReply;

	private boolean extendedService;

	private boolean cancelGet;

	public boolean isMultipleObjectSelection() {
		return multipleObjectSelection;
	}

	public FunctionalUnits setMultipleObjectSelection(final boolean multipleObjectSelection) {
		this.multipleObjectSelection = multipleObjectSelection;
		return this;
	}

	public boolean isFilter() {
		return filter;
	}

	public FunctionalUnits setFilter(final boolean filter) {
		this.filter = filter;
		return this;
	}

	public boolean isMultipleReply() {
		return multipleReply;
	}

	public FunctionalUnits setMultipleReply(final boolean multipleReply) {
		this.multipleReply = multipleReply;
		return this;
	}

	public boolean isExtendedService() {
		return extendedService;
	}

	public FunctionalUnits setExtendedService(final boolean extendedService) {
		this.extendedService = extendedService;
		return this;
	}

	public boolean isCancelGet() {
		return cancelGet;
	}

	public FunctionalUnits setCancelGet(final boolean cancelGet) {
		this.cancelGet = cancelGet;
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
