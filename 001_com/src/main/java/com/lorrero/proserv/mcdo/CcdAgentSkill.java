/*
 * Mutable skill entry of an agent: skill number, level and activation flag.
 */
package com.lorrero.proserv.mcdo;

public interface CcdAgentSkill{
	
	String getSkillNumber();
	
	void setSkillNumber(String skillNumber);
	
	int getSkillLevel();
	
	void setSkillLevel(int skillLevel);
	
	boolean getSkillActivate();
	
	void setSkillActivate(boolean activate);
}
