/*
 * Represents one node of a recursive filter tree. A node holds one of five things: a single item,
 * a list of sub-filters combined with and, a list combined with or, one negated sub-filter, or a
 * text expression. Setters and add methods return this for chaining, and getChoice tells a reader
 * which of the five is in use.
 */
package com.lorrero.proserv.mcdo.smase;

import java.util.LinkedList;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class SmaseFilter {

	public static enum Choice {Item, Ands, Ors, Not, Expr};
	
	private SmaseFilterItem item;
	private List<SmaseFilter> ands;
	private List<SmaseFilter> ors;
	private SmaseFilter not;
	private String expr;
	
	/**
	 * Tests the fields in the fixed order item, ands, ors, not, expr and returns the first one
	 * that is non-null. A node with both an item and ors set reports Item, and a node with nothing
	 * set returns null. An empty ands list still counts as Ands.
	 */
	public Choice getChoice() {
		if (item != null) return Choice.Item;
		if (ands != null) return Choice.Ands;
		if (ors != null) return Choice.Ors;
		if (not != null) return Choice.Not;
		if (expr != null) return Choice.Expr;
		return null;
	}
	
	public SmaseFilterItem getItem() {
		return item;
	}

	public SmaseFilter setItem(SmaseFilterItem item) {
		this.item = item;
		return this;
	}

	public List<SmaseFilter> getAnds() {
		return ands;
	}

	public SmaseFilter setAnds(List<SmaseFilter> ands) {
		this.ands = ands;
		return this;
	}
	
	public SmaseFilter addAnds(SmaseFilter filter) {
		if (ands == null) {
			ands = new LinkedList<SmaseFilter>();
		}
		ands.add(filter);
		return this;
	}

	public List<SmaseFilter> getOrs() {
		return ors;
	}

	public SmaseFilter setOrs(List<SmaseFilter> ors) {
		this.ors = ors;
		return this;
	}
	
	public SmaseFilter addOrs(SmaseFilter filter) {
		if (ors == null) {
			ors = new LinkedList<SmaseFilter>();
		}
		ors.add(filter);
		return this;
	}

	public SmaseFilter getNot() {
		return not;
	}

	public SmaseFilter setNot(SmaseFilter not) {
		this.not = not;
		return this;
	}

	public String getExpr() {
		return expr;
	}

	public SmaseFilter setExpr(String expr) {
		this.expr = expr;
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
