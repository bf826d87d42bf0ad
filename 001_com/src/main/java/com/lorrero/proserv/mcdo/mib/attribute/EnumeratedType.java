package com.lorrero.proserv.mcdo.mib.attribute;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * class that represents an attribute type of enum type.
 */
public class EnumeratedType extends AttributeType {

	/**
	 * we use a {@link Map} to associate values to labels and vice-&-versa.
	 */
	Map<String, Integer> enumLabel;
	/**
	 * The reverse of enumLabel. Both maps are null until the first addEnum, which is why the
	 * lookups below check for null.
	 */
	Map<Integer, String> enumValue;

	/**
	 * get enumeration value matching a given label.
	 * @param label
	 * @return null if no matching label
	 */
	public Integer getEnumValue(String label) {
		return enumLabel != null ? enumLabel.get(label) : null;
	}

	/**
	 * get enumeration label matching a given value.
	 * @param value
	 * @return null if no matching value
	 */
	public String getEnumLabel(Integer value) {
		return enumValue != null ? enumValue.get(value) : null;
	}

	/**
	 * get Enum as a label to value Map.
	 * @return map, otherwise null
	 */
	public Map<String, Integer> getEnums() {
		return enumLabel;
	}

	/**
	 * add an enumerated value.
	 * @param label
	 * @param value
	 * @return this for call chaining
	 */
	public EnumeratedType addEnum(String label, Integer value) {
		if (enumLabel == null) {
			enumLabel = new HashMap<String, Integer>();
		}

		if (enumValue == null) {
			enumValue = new HashMap<Integer, String>();
		}

		// A duplicate label or value overwrites its own map but leaves the old pairing in the
		// other map.
		enumLabel.put(label, value);
		enumValue.put(value, label);

		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int hashCode() {
		// Built by reflection over both maps, so equality depends on the enumerations.
		return HashCodeBuilder.reflectionHashCode(this);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean equals(Object object) {
		return EqualsBuilder.reflectionEquals(this, object);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this,
			ToStringStyle.SIMPLE_STYLE);
	}
}
