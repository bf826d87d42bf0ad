/*
 * Processing group read by name, giving its withdrawal types and its logon-in-withdraw flag.
 */
package com.lorrero.proserv.mcdo;

import java.util.List;

public interface CcdProcessingGroup{
	
	String getProcessingGroupName() throws McdoProblemException;

	List<CcdWithdrawalType> getWithdrawalTypes() throws McdoProblemException;
	
	boolean getProcessingGroupLogonInWithdraw() throws McdoProblemException ;

}
