/*
 * Extends User with agent operations: associated set, skills, processing groups, facility flags,
 * status, operator data, private MCDU, and the logon, logoff, cancelWithdraw, enterPG and exitPG
 * actions. Every method declares McdoProblemException.
 */
package com.lorrero.proserv.mcdo;

import com.lorrero.proserv.mcdo.core.McdoObject;

import java.util.List;

public interface CcdAgent extends User {
	
	/**
	 * Redeclares the User method with the same signature.
	 */
	@Override
	int getNodeNumber() throws McdoProblemException;
	
	String getAssociatedSet() throws McdoProblemException;
	
	void setAssociatedSet(String associatedSet) throws McdoProblemException;
	
	void deleteAssociatedSet() throws McdoProblemException;
	
	List<CcdAgentSkill> getSkillSet() throws McdoProblemException;
	
	void setPreferedProcessingGroup(String prefProcGroup) throws McdoProblemException;
	
	String getPreferedProcessingGroup() throws McdoProblemException;
	
	List<String> getProcessingGroups() throws McdoProblemException;
	
	boolean isSelfAssignable() throws McdoProblemException;
	
	boolean isDialingSecretCode() throws McdoProblemException;
	
	/**
	 * Writes both facility flags in one call, while reading them takes two getters.
	 */
	void setAgentFacility(boolean selfAssignable, boolean dialingSecretCode) throws McdoProblemException;

	CcdAgentStatus getAgentStatus() throws McdoProblemException;
	
	List<McdoObject> getOperatorData() throws McdoProblemException;
	
	void setOperatorData(List<McdoObject> operatorData) throws McdoProblemException;
	
	void setPrivateMCDU(String privateMcdu) throws McdoProblemException;

	String getPrivateMCDU() throws McdoProblemException;

	void attachToProcessingGroup(String procGroup) throws McdoProblemException;

	void detachFromProcessingGroup(String procGroup) throws McdoProblemException;

	void logon() throws McdoProblemException;
	
    void logoff() throws McdoProblemException;
    
    void cancelWithdraw() throws McdoProblemException;

    void enterPG() throws McdoProblemException;
    
    void exitPG() throws McdoProblemException;
	
}
