package com.lorrero.proserv.mcdo.mib.attribute;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * class that represents an attribute type of byte string type, with optional
 * enumerated values.
 */
public class ByteStringType extends AttributeType {

        /**
         * we use a {@link Map} to associate values to labels and
         * vice-&-versa.
         */
        Map<String, Integer> enumLabel;
        /**
         * The reverse of enumLabel, kept in step by addEnum. Both maps stay null until the first
         * addEnum, so every getter must accept null maps.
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
                // Returns the live map, or null before any addEnum. Entries put through it do not
                // reach enumValue.
                return enumLabel;
        }

        /**
         * add an enumerated value.
         * @param label
         * @param value
         * @return this for call chaining
         */
        public ByteStringType addEnum(String label, Integer value) {
                if (enumLabel == null) {
                        enumLabel = new HashMap<String, Integer>();
                }

                if (enumValue == null) {
                        enumValue = new HashMap<Integer, String>();
                }

                // put overwrites an existing key. Re-adding a label with a new value, or a value
                // with a new label, leaves the earlier pairing still reachable from the other map.
                enumLabel.put(label, value);
                enumValue.put(value, label);

                return this;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public int hashCode() {
                // Reflection includes both enum maps, so two types are equal only when their
                // enumerations match.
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
