/*
 * Getters and setters for a user's associate set: the associated set number and two boxed Boolean
 * overflow flags, either of which can be null.
 */
package com.lorrero.proserv.mcdo;

public interface UserAssociate {
        
        Boolean getOverflowAssociated ();
        
        void setOverflowAssociated (Boolean overflowAssociated);
        
        Boolean getOverflowBusyAssociated ();
        
        void setOverflowBusyAssociated (Boolean overflowBusyAssociated);
        
        String getAssociatedSetNo ();
        
        void setAssociatedSetNo (String associatedSetNo);
}
