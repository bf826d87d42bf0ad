/*
 * Holds one agent skill (number, level, activation flag) and fills it from MCDO attributes through
 * setAttr, one attribute per call, with ids matched case-insensitively. Equality compares skill
 * number and level but not the activation flag. The hash uses the number alone, so equal objects
 * share a hash.
 */
package com.lorrero.proserv.mcdo.impl;

import com.lorrero.proserv.mcdo.CcdAgentSkill;
import com.lorrero.proserv.mcdo.core.McdoAttribute;

public class CcdAgentSkillImpl implements CcdAgentSkill, McdoAttributeSetter {

   
    private int skillLevel;
    private String skillNumber;
    private boolean skillActivate;
   
   /**
    * Two skills are equal when their numbers match, with both null counting as a match, and their
    * levels are equal; skillActivate plays no part, so an active and an inactive skill with number
    * "12" and level 3 are equal.
    */
   public boolean equals(Object object)
   {
        if ( this == object )
            return true;
         if ( !(object instanceof CcdAgentSkill) )
            return false;
         if ( ((CcdAgentSkill)object).getSkillNumber() == null && skillNumber != null)
            return false;
         if ( ((CcdAgentSkill)object).getSkillNumber() != null && !((CcdAgentSkill)object).getSkillNumber().equals(skillNumber) )
            return false;
         if ( ((CcdAgentSkill)object).getSkillLevel() != skillLevel )
            return false;
       return true;
   }
   
    public int hashCode()
    {
        return (skillNumber==null?0:skillNumber.hashCode());
    }

    /**
     * Any failure inside is caught and dropped, leaving the fields as they were; examples are a
     * non-numeric Skill_Level such as "abc" or a null id. Ids other than the three known ones are
     * ignored.
     */
    public void setAttr(McdoAttribute attr) {
        Object value;
        String id;
        
        try {
            if (attr==null) return;
            
            value = attr.getValue();
            id = attr.getId();
            if (value==null) return;

            // The level is parsed from the value's text, so "4" and Integer 4 both give 4; for
            // Skill_Activate only text equal to "true", ignoring case, sets true, and anything
            // else sets false.
            if (id.equalsIgnoreCase("Skill_Level"))
                this.setSkillLevel(Integer.valueOf(value.toString()));
            
            else if (id.equalsIgnoreCase("Skill_nb"))
                this.setSkillNumber(String.valueOf(value));
            
            else if (id.equalsIgnoreCase("Skill_Activate"))
                this.setSkillActivate(Boolean.valueOf(value.toString()));
            
        }
        catch (Exception e) {}
    }

    public boolean getSkillActivate() {
        return skillActivate;
    }

    public int getSkillLevel() {
        return skillLevel;
    }

    public String getSkillNumber() {
        return skillNumber;
    }

    public void setSkillActivate(boolean skillActivate) {
        this.skillActivate = skillActivate;
    }

    public void setSkillLevel(int skillLevel) {
        this.skillLevel = skillLevel;
    }

    public void setSkillNumber(String skillNumber) {
        this.skillNumber = skillNumber;
    }
}
