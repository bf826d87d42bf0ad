/*
 * Holds one test of a filter leaf, chosen among eight kinds. Every kind except substrings takes a
 * single SmaseAttribute, while substrings takes a list of SmaseFilterSubstring parts. getChoice
 * reports which test is set, and the fluent setters let a leaf be built and passed to
 * SmaseFilter.setItem in one expression.
 */
package com.lorrero.proserv.mcdo.smase;

import java.util.LinkedList;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class SmaseFilterItem {

	public static enum Choice {Equality, Substrings, GreaterOrEqual, LessOrEqual, Present, SubsetOf, SupersetOf, NonNullSetIntersection};
	
	private SmaseAttribute equality;
	private List<SmaseFilterSubstring> substrings;
	private SmaseAttribute greaterOrEqual;
	private SmaseAttribute lessOrEqual;
	private SmaseAttribute present;
	private SmaseAttribute subsetOf;
	private SmaseAttribute supersetOf;
	private SmaseAttribute nonNullSetIntersection;

	
	/**
	 * Checks the fields from equality through nonNullSetIntersection in declaration order and
	 * returns the first kind that is non-null. Setting equality and present together yields
	 * Equality, and with no field set it returns null.
	 */
	public Choice getChoice() {
		if (equality != null) return Choice.Equality;
		if (substrings != null) return Choice.Substrings;
		if (greaterOrEqual != null) return Choice.GreaterOrEqual;
		if (lessOrEqual != null) return Choice.LessOrEqual;
		if (present != null) return Choice.Present;
		if (subsetOf != null) return Choice.SubsetOf;
		if (supersetOf != null) return Choice.SupersetOf;
		if (nonNullSetIntersection != null) return Choice.NonNullSetIntersection;
		return null;
	}

	public SmaseAttribute getEquality() {
		return equality;
	}

	public SmaseFilterItem setEquality(SmaseAttribute equality) {
		this.equality = equality;
		return this;
	}

	public List<SmaseFilterSubstring> getSubstrings() {
		return substrings;
	}

	public SmaseFilterItem setSubstrings(List<SmaseFilterSubstring> substrings) {
		this.substrings = substrings;
		return this;
	}
	
	/**
	 * Creates a LinkedList on first use. If a list was set through setSubstrings, the new part is
	 * appended to that same caller-supplied list. A list that is set but empty already makes
	 * getChoice return Substrings.
	 */
	public SmaseFilterItem addSubstring(SmaseFilterSubstring substring) {
		if (substrings == null) {
			substrings = new LinkedList<SmaseFilterSubstring>();
		}
		substrings.add(substring);
		return this;
	}

	public SmaseAttribute getGreaterOrEqual() {
		return greaterOrEqual;
	}

	public SmaseFilterItem setGreaterOrEqual(SmaseAttribute greaterOrEqual) {
		this.greaterOrEqual = greaterOrEqual;
		return this;
	}

	public SmaseAttribute getLessOrEqual() {
		return lessOrEqual;
	}

	public SmaseFilterItem setLessOrEqual(SmaseAttribute lessOrEqual) {
		this.lessOrEqual = lessOrEqual;
		return this;
	}

	public SmaseAttribute getPresent() {
		return present;
	}

	public SmaseFilterItem setPresent(SmaseAttribute present) {
		this.present = present;
		return this;
	}

	public SmaseAttribute getSubsetOf() {
		return subsetOf;
	}

	public SmaseFilterItem setSubsetOf(SmaseAttribute subsetOf) {
		this.subsetOf = subsetOf;
		return this;
	}

	public SmaseAttribute getSupersetOf() {
		return supersetOf;
	}

	public SmaseFilterItem setSupersetOf(SmaseAttribute supersetOf) {
		this.supersetOf = supersetOf;
		return this;
	}

	public SmaseAttribute getNonNullSetIntersection() {
		return nonNullSetIntersection;
	}

	public SmaseFilterItem setNonNullSetIntersection(SmaseAttribute nonNullSetIntersection) {
		this.nonNullSetIntersection = nonNullSetIntersection;
		return this;
	}

	/**
	 * Hash and equality are computed by reflection over all eight fields, including the contents
	 * of the substrings list.
	 */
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
