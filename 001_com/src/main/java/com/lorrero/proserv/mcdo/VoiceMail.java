/*
 * Getter and setter pairs for a voice mail entry: its directory number and name, server number and
 * VoiceMailType.
 */
package com.lorrero.proserv.mcdo;

public interface VoiceMail {
	
	String getDirectory_Number ();
	
	VoiceMailType getVoice_Mail_Type ();
	
	String getVoice_Mail_Server_Number ();
	
	String getDirectory_Name ();
	
	void setDirectory_Number (String directoryNumber);
	
	void setVoice_Mail_Type (VoiceMailType vmType);
	
	void setVoice_Mail_Server_Number (String vmNumber);
	
	void setDirectory_Name (String directoryName);
}
