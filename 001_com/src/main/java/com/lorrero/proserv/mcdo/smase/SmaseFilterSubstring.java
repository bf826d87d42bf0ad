/*
 * Describes one piece of a substring match: a value at the start, anywhere, or at the end, with
 * getChoice naming the piece that is set.
 */
package com.lorrero.proserv.mcdo.smase;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class SmaseFilterSubstring {

	public static enum Choice {Initial, Any, Final};
	
	private SmaseAttribute initial;
	private SmaseAttribute any;
	/**
	 * Named mFinal because final is a Java keyword; getFinal and setFinal read and write it.
	 */
	private SmaseAttribute mFinal;
	
	/**
	 * The order is initial, any, final; the first non-null field wins, and null comes back when
	 * none is set.
	 */
	public Choice getChoice() {
		if (initial != null) return Choice.Initial;
		if (any != null) return Choice.Any;
		if (mFinal != null) return Choice.Final;
		return null;
	}

	public SmaseAttribute getInitial() {
		return initial;
	}

	public SmaseFilterSubstring setInitial(SmaseAttribute initial) {
		this.initial = initial;
		return this;
	}

	public SmaseAttribute getAny() {
		return any;
	}

	public SmaseFilterSubstring setAny(SmaseAttribute any) {
		this.any = any;
		return this;
	}

	public SmaseAttribute getFinal() {
		return mFinal;
	}

	public SmaseFilterSubstring setFinal(SmaseAttribute fin) {
		this.mFinal = fin;
		return this;
	}

	
	@Override
	public int hashCode() {
		return HashCodeBuilder.reflectionHashCode(this);
	}
	
	@Override
	public boolean equals(Object object) {
		return EqualsBuilder.reflectionEquals(this, object);
	}
	
	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SIMPLE_STYLE);
	}
}
