/*
 * Holds an agent's skill number, level and activation flag, filled one attribute at a time through
 * setAttr from attributes returned by the mcdo layer. Equality uses only the number and the level,
 * and the hash uses only the number, so two objects that are equal by equals always hash alike.
 */
package com.lorrero.proserv.mcdo.impl;

import com.lorrero.proserv.mcdo.CcdAgentSkill;
import com.lorrero.proserv.mcdo.core.McdoAttribute;

/**
 * Object representing the CCD Skill for an agent
 *
 */
public class CcdAgentSkillImpl implements CcdAgentSkill, McdoAttributeSetter {

	private int skillLevel;
	private String skillNumber;
	private boolean skillActivate;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (!(object instanceof CcdAgentSkill)) {
			return false;
		}
		// Null skill numbers match only each other, and the activation flag plays no part in
		// equality.
		if (((CcdAgentSkill) object).getSkillNumber() == null && skillNumber != null) {
			return false;
		} else if (((CcdAgentSkill) object).getSkillNumber() != null
				&& !((CcdAgentSkill) object).getSkillNumber().equals(skillNumber)) {
			return false;
		}
		if (((CcdAgentSkill) object).getSkillLevel() != skillLevel) {
			return false;
		}
		return true;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int hashCode() {
		return (this.skillNumber == null ? 0 : this.skillNumber.hashCode());
	};

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setAttr(McdoAttribute attr) {
		try {
			// A null attribute or a null value leaves the object unchanged. Any parse or lookup
			// exception is swallowed by the catch below, so a bad value such as Skill_Level "x"
			// keeps the previous level.
			if (attr == null) {
				return;
			}
			Object value = attr.getValue();
			String id = attr.getId();
			if (value == null) {
				return;
			}
			// Ids are compared case-insensitively, and unknown ids are ignored.
			if (id.equalsIgnoreCase("Skill_Level")) {
				setSkillLevel(Integer.valueOf(value.toString()));
			} else if (id.equalsIgnoreCase("Skill_nb")) {
				setSkillNumber(String.valueOf(value));
			} else if (id.equalsIgnoreCase("Skill_Activate")) {
				// Boolean.valueOf yields true only for "true" in any letter case, so a value of
				// "1" sets the flag to false.
				setSkillActivate(Boolean.valueOf(value.toString()));
			}
		} catch (Exception e) {
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean getSkillActivate() {
		return skillActivate;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int getSkillLevel() {
		return skillLevel;
	}

	@Override
	public String getSkillNumber() {
		return skillNumber;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setSkillActivate(boolean skillActivate) {
		this.skillActivate = skillActivate;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setSkillLevel(int skillLevel) {
		this.skillLevel = skillLevel;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setSkillNumber(String skillNumber) {
		this.skillNumber = skillNumber;
	}
}
