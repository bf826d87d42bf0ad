package com.lorrero.proserv.mcdo;

/**
 * Read-only view of one CCD skill (PBX class ACD2_SkillPar), keyed by its skill number.
 */
public interface Skill {

	String getSkillNumber();

	int getNodeNumber() throws McdoProblemException;

	String getSkillName() throws McdoProblemException;

	String getSkillAbvName() throws McdoProblemException;

	int getSkillDomain() throws McdoProblemException;
}
