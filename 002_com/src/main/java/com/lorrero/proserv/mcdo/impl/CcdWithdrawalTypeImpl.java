/*
 * Holds a numbered withdrawal-type label, filled by setAttr from an attribute whose id carries the
 * number as a suffix. Equality compares the number and the label, and the hash uses the label
 * alone.
 */
package com.lorrero.proserv.mcdo.impl;

import com.lorrero.proserv.mcdo.CcdWithdrawalType;
import com.lorrero.proserv.mcdo.core.McdoAttribute;

/**
 * Withdrawal type
 *
 */
public class CcdWithdrawalTypeImpl implements CcdWithdrawalType, McdoAttributeSetter {

	private int number;
	private String label;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (!(object instanceof CcdWithdrawalType)) {
			return false;
		}
		if (((CcdWithdrawalType) object).getNumber() != this.number) {
			return false;
		}
		if (((CcdWithdrawalType) object).getLabel() == null && label != null) {
			return false;
		} else if (((CcdWithdrawalType) object).getLabel() != null
				&& !((CcdWithdrawalType) object).getLabel().equals(label)) {
			return false;
		}
		return true;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int hashCode() {
		return (label == null ? 0 : label.hashCode());
	};

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setAttr(McdoAttribute attr) {
		try {
			// A null attribute or a null value is ignored. Any exception, such as one from a
			// non-numeric suffix, is swallowed and leaves the fields as they were.
			if (attr == null) {
				return;
			}
			Object value = attr.getValue();
			String id = attr.getId();
			if (value == null) {
				return;
			}
			// For example, id PG_StrWithd3 with value " Break " sets number 3 and label "Break";
			// ids without the prefix are ignored.
			if (id.startsWith("PG_StrWithd")) {
				setNumber(Integer.valueOf(id.replace("PG_StrWithd", "")));
				setLabel(value.toString().trim());
			}
		} catch (Exception e) {
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int getNumber() {
		return number;
	}

	@Override
	public void setNumber(int number) {
		this.number = number;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getLabel() {
		return label;
	}

	@Override
	public void setLabel(String label) {
		this.label = label;
	}
}
