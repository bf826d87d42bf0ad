/*
 * Mutable description of an external voice mail: directory number and name, Private or Public
 * type, URL domain, and a gateway number that, as an Integer, may be null.
 */
package com.lorrero.proserv.mcdo;

public interface ExternalVoiceMail {


	String getDirectoryNumber();

	ExternalVoiceMailType getExternalVoiceMailType();

	String getDirectoryName();

	String getUrlDomain();

	Integer getExternalGatewayNumber();

	void setDirectoryNumber(String directoryNumber);

	void setExternalVoiceMailType(ExternalVoiceMailType externalVoiceMailType);

	void setDirectoryName(String directoryName);

	void setUrlDomain(String urlDomain);

	void setExternalGatewayNumber(Integer externalGatewayNumber);

}
