/*
 * Holds a user's forwarding type and target number, filled either through the setters or one
 * attribute at a time through setAttr. setAttr maps a "Forward" attribute to a ForwardType with
 * the converter and copies "Number_Forward" as text. equals accepts any UserForward and compares
 * both fields with null-aware checks, and hashCode agrees with it.
 */
package com.lorrero.proserv.mcdo.impl;

import com.lorrero.proserv.mcdo.ForwardType;
import com.lorrero.proserv.mcdo.UserForward;
import com.lorrero.proserv.mcdo.core.McdoAttribute;

/**
 * UserForward implementation class.
 */
public class UserForwardImpl implements UserForward, McdoAttributeSetter {

    /**
     * Each instance gets its own converter, and only setAttr uses it.
     */
    private ForwardTypeConverter converter = new ForwardTypeConverter();

    /**
     * type of forwarding
     */
    private ForwardType forwardType;

    /**
     * Number which the call is forwarding to.
     */
    private String forwardNumber;

    public ForwardType getForwardType() {
        return forwardType;
    }

    public void setForwardType(ForwardType forwardType) {
        this.forwardType = forwardType;
    }
    
    public String getForwardNumber() {
        return forwardNumber;
    }

    public void setForwardNumber(String forwardNumber) {
        this.forwardNumber= forwardNumber;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        // Any UserForward implementation can be equal, not just this class.
        if (!(object instanceof UserForward)) {
            return false;
        }

        // Both types null passes, and a null on one side only fails, e.g. other null and this
        // FORWARD type returns false.
        if ((((UserForward) object).getForwardType() == null) && (this.forwardType != null)
                || (((UserForward) object).getForwardType() != null
                        && !((UserForward) object).getForwardType().equals(this.forwardType))) {
            return false;
        }
        if ((((UserForward) object).getForwardNumber() == null) && (this.forwardNumber != null)
                || (((UserForward) object).getForwardNumber() != null
                        && !((UserForward) object).getForwardNumber().equals(this.forwardNumber))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null field counts as 0, so two instances with both fields null both hash to 0.
        return (forwardType == null ? 0 : forwardType.hashCode()) + (forwardNumber == null ? 0 : forwardNumber.hashCode());
    }

    /**
     * Set an attribute using McdoAttribute.
     * 
     * @param attr The McdoAttribute object to be set.
     */
    public void setAttr(McdoAttribute attr) {
        // Any exception, for example from a null id or from the converter, is swallowed, so
        // setAttr never throws and the fields keep their earlier values.
        try {
            // Check the Mcdo attribute
            if (attr == null) {
                return;
            }
            // A null attribute or value leaves both fields unchanged.
            if (attr.getValue() == null) {
                return;
            }

            // Ids match ignoring case, and String.valueOf turns non-string values such as an
            // Integer 3 into "3".
            if (attr.getId().equalsIgnoreCase("Forward")) {
                ForwardType type = converter.mibValueToForwardType(String.valueOf(attr.getValue()));
                // A value the converter cannot map keeps the previous forward type rather than
                // clearing it.
                if (type != null) {
                    setForwardType(type);
                }

            } else if (attr.getId().equalsIgnoreCase("Number_Forward")) {
                // Attributes with any other id are ignored.
                setForwardNumber(String.valueOf(attr.getValue()));
            }

        } catch (Exception ex) {
            /*
             * Do not set when an exception occurs.
             */
        }
    }

}
