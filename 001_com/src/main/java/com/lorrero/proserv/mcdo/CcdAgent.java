/*
 * Call-center agent view of a User, whose methods all declare McdoProblemException. It groups the
 * agent's associated set (read, write or delete), skill list, processing groups (preferred group,
 * membership list, attach and detach by name), status, operator data as McdoObject lists and
 * private MCDU. The self-assignable and dialing-secret-code flags are read separately but written
 * together through one setAgentFacility call, so both values must be supplied on each write.
 */
package com.lorrero.proserv.mcdo;

import com.lorrero.proserv.mcdo.core.McdoObject;

import java.util.List;

public interface CcdAgent extends User{

	@Override
	int getNodeNumber() throws McdoProblemException;
	
	String getAssociatedSet() throws McdoProblemException;
	
	void setAssociatedSet(String directoryNumber) throws McdoProblemException;
	
	void deleteAssociatedSet() throws McdoProblemException;
	
	List<CcdAgentSkill> getSkillSet() throws McdoProblemException;
	
	void setPreferedProcessingGroup(String processingGroupName) throws McdoProblemException;

	String getPreferedProcessingGroup() throws McdoProblemException;

	List<String> getProcessingGroups() throws McdoProblemException;	
	
	boolean isSelfAssignable() throws McdoProblemException;

	boolean isDialingSecretCode() throws McdoProblemException;

	void setAgentFacility(boolean selfAssignable, boolean dialingSecretCode) throws McdoProblemException;
	
	CcdAgentStatus getAgentStatus() throws McdoProblemException;
	
	public List<McdoObject> getOperatorData() throws McdoProblemException;

	public void setOperatorData(List<McdoObject> operatorData) throws McdoProblemException;

	void setPrivateMCDU(String directoryNumber) throws McdoProblemException;
	
	String getPrivateMCDU() throws McdoProblemException;
	
	void attachToProcessingGroup(String processingGroupName) throws McdoProblemException;
	
	void detachFromProcessingGroup(String processingGroup) throws McdoProblemException;
}
