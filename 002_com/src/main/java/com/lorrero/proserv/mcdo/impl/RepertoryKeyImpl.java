/*
 * Holds one repertory key in four fields that are filled either through setters or by setAttr,
 * which matches an attribute identifier case-insensitively and converts its value. A conversion
 * failure is swallowed, so the field keeps its earlier value. Unknown identifiers are ignored.
 */
package com.lorrero.proserv.mcdo.impl;

import com.lorrero.proserv.mcdo.RepertoryKey;
import com.lorrero.proserv.mcdo.core.McdoAttribute;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Class containing repertory key of subscriber
 */
public class RepertoryKeyImpl implements RepertoryKey, McdoAttributeSetter {

    /**
     * Filled from "Repertory_Key_Number"; setAttr parses the value's text, so Integer 4 and the
     * String "4" both give 4.
     */
    private Integer repertoryKeyNumber;

    private String mnemonic;

    private String directoryNumber;

    private String repertoryNumber;

    public String getMnemonic() {
        return mnemonic;
    }

    public void setMnemonic(String mnemonic) {
        this.mnemonic = mnemonic;
    }

    public Integer getRepertoryKeyNumber() {
        return repertoryKeyNumber;
    }

    public void setRepertoryKeyNumber(Integer repertoryKeyNumber) {
        this.repertoryKeyNumber = repertoryKeyNumber;
    }

    public String getDirectoryNumber() {
        return directoryNumber;
    }

    public void setDirectoryNumber(String directoryNumber) {
        this.directoryNumber = directoryNumber;
    }

    public String getRepertoryNumber() {
        return repertoryNumber;
    }

    public void setRepertoryNumber(String repertoryNumber) {
        this.repertoryNumber = repertoryNumber;
    }

    @Override
    public void setAttr(McdoAttribute attr) {

        try {
            // Returning early on a null attribute, identifier or value means setAttr can never
            // clear a field that is already set.
            if (attr == null || attr.getId() == null || attr.getValue() == null) {
                return;
            }
            String id = attr.getId();
            if (id.equalsIgnoreCase("Repertory_Key_Number")) {
                repertoryKeyNumber = Integer.parseInt(attr.getValue().toString());
            } else if (id.equalsIgnoreCase("Repertory_Mnemo")) {
                // The mnemonic comes from "Repertory_Mnemo"; a value that is not a String throws
                // ClassCastException, which is swallowed, keeping the old mnemonic.
                mnemonic = (String) attr.getValue();
            } else if (id.equalsIgnoreCase("Directory_Number")) {
                directoryNumber = (String) attr.getValue();
            } else if (id.equalsIgnoreCase("Repertory_Number")) {
                repertoryNumber = (String) attr.getValue();
            }
        } catch (Exception e) {
            // attributes whose value cannot be converted are ignored
        }
    }

    @Override
    public String toString() {
        // Renders all four fields by reflection, for example
        // RepertoryKeyImpl[repertoryKeyNumber=4,mnemonic=<null>,...].
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }

}
