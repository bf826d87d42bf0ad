/*
 * Mutable record tying an external callback id to a country name and country code.
 */
package com.lorrero.proserv.mcdo;

public interface ExternalCallbackTranslation {

	int getExternalCallbackId();

	void setExternalCallbackId(int externalCallbackId);

	String getCountryName();

	void setCountryName(String countryName);

	int getCountryCode();

	void setCountryCode(int countryCode);

}
