/*
 * Mutable holder for the settings of an external voice mail: its directory number and name, type,
 * server number, URL domain and gateway number. The accessors store and return values as given,
 * without checks.
 */
package com.lorrero.proserv.mcdo.impl;

import com.lorrero.proserv.mcdo.ExternalVoiceMail;
import com.lorrero.proserv.mcdo.ExternalVoiceMailType;

public class ExternalVoiceMailImpl implements ExternalVoiceMail{
    private String directoryNumber;
    private ExternalVoiceMailType externalVoiceMailType;
    private String voiceMailServerNumber;
    private String directoryName;
    private String urlDomain;
    /**
     * Integer rather than int, so it stays null until it is set.
     */
    private Integer externalGatewayNumber;
	
	@Override
	public String getDirectoryNumber() {
		return directoryNumber;
	}
	
	@Override
	public void setDirectoryNumber(String directoryNumber) {
		this.directoryNumber = directoryNumber;
	}
	@Override
	public ExternalVoiceMailType getExternalVoiceMailType() {
		return externalVoiceMailType;
	}
	@Override
	public void setExternalVoiceMailType(ExternalVoiceMailType externalVoiceMailType) {
		this.externalVoiceMailType = externalVoiceMailType;
	}
	public String getVoiceMailServerNumber() {
		return voiceMailServerNumber;
	}
	public void setVoiceMailServerNumber(String voiceMailServerNumber) {
		this.voiceMailServerNumber = voiceMailServerNumber;
	}
	@Override
	public String getDirectoryName() {
		return directoryName;
	}
	@Override
	public void setDirectoryName(String directoryName) {
		this.directoryName = directoryName;
	}
	@Override
	public String getUrlDomain() {
		return urlDomain;
	}
	@Override
	public void setUrlDomain(String urlDomain) {
		this.urlDomain = urlDomain;
	}
	@Override
	public Integer getExternalGatewayNumber() {
		return externalGatewayNumber;
	}
	@Override
	public void setExternalGatewayNumber(Integer externalGatewayNumber) {
		this.externalGatewayNumber = externalGatewayNumber;
	}
}
