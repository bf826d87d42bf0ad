/*
 * Mutable holder for a user's associated set number and two overflow flags, each null until its
 * setter is called.
 */
package com.lorrero.proserv.mcdo.impl;

import com.lorrero.proserv.mcdo.UserAssociate;

/**
 * UserAssociate implementation class.
 */
public class UserAssociateImpl implements UserAssociate {
    /**
     * Associated station Number.
     */
    private String associatedSetNo = null;

    /**
     * Flag if overflown associated.
     */
    private Boolean overflowAssociated = null;

    /**
     * Flag if overflown busy associated.
     */
    private Boolean overflowBusyAssociated = null;

    /**
     * The boxed Boolean keeps three states: null means never set, which is distinct from false, so
     * callers that unbox must check for null first.
     */
    public Boolean getOverflowAssociated() {
        return overflowAssociated;
    }

    public void setOverflowAssociated(Boolean overflowAssociated) {
        this.overflowAssociated = overflowAssociated;
    }

    public Boolean getOverflowBusyAssociated() {
        return overflowBusyAssociated;
    }

    public void setOverflowBusyAssociated(Boolean overflowBusyAssociated) {
        this.overflowBusyAssociated = overflowBusyAssociated;
    }

    public String getAssociatedSetNo() {
        return associatedSetNo;
    }

    /**
     * Stored as given, with no format check and null allowed.
     */
    public void setAssociatedSetNo(String associatedSetNo) {
        this.associatedSetNo = associatedSetNo;
    }

}
