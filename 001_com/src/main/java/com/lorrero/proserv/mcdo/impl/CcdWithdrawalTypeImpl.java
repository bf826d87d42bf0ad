/*
 * Holds one withdrawal code, a number and a label, and fills both from a single MCDO attribute
 * whose id carries the number. CcdProcessingGroupImpl.getWithdrawalTypes creates one of these for
 * each withdrawal attribute of a processing group and calls setAttr on it. Equality compares
 * number and label, while the hash uses the label alone.
 */
package com.lorrero.proserv.mcdo.impl;

import com.lorrero.proserv.mcdo.CcdWithdrawalType;
import com.lorrero.proserv.mcdo.core.McdoAttribute;

public class CcdWithdrawalTypeImpl
   implements CcdWithdrawalType, McdoAttributeSetter {
   
    private int number;
    private String label;
   
    @Override
   public boolean equals(Object object)
   {
        if ( this == object )
            return true;
         if ( !(object instanceof CcdWithdrawalType) )
            return false;
         if ( ((CcdWithdrawalType)object).getNumber() != number )
            return false;
         if ( ((CcdWithdrawalType)object).getLabel() == null && label != null)
            return false;
         if ( ((CcdWithdrawalType)object).getLabel() != null && !((CcdWithdrawalType)object).getLabel().equals(label) )
            return false;
       return true;
   }
   
    @Override
    public int hashCode()
    {
        return (label==null?0:label.hashCode());
    }
    @Override
    public void setAttr(McdoAttribute attr) {
        Object value;
        String id;
        
        try {
            if (attr==null) return;
            
            value = attr.getValue();
            id = attr.getId();
            if (value==null) return;

           // The number comes from the id suffix and the label from the trimmed value, so id
           // "PG_StrWithd3" with value " Lunch " gives number 3 and label "Lunch". A non-numeric
           // suffix throws before either setter runs, and the catch below leaves both fields
           // untouched; other ids are ignored.
           if (id.startsWith("PG_StrWithd")) {
                this.setNumber(Integer.valueOf(id.replace("PG_StrWithd", "")));
                this.setLabel(value.toString().trim());
            } 
        }
        catch (Exception e) {}
    }
    @Override
    public int getNumber() {
        return number;
    }
    @Override
    public void setNumber(int number) {
        this.number = number;
    }
    @Override
    public String getLabel() {
        return label;
    }
    @Override
    public void setLabel(String label) {
        this.label = label;
    }
}
