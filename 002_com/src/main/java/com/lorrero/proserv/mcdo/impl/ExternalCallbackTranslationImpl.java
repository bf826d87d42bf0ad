/*
 * Data holder pairing an external callback id with a country name and code; Lombok @Data generates
 * the accessors and equality.
 */
package com.lorrero.proserv.mcdo.impl;

import com.lorrero.proserv.mcdo.ExternalCallbackTranslation;

import lombok.Data;

@Data
public class ExternalCallbackTranslationImpl implements
		ExternalCallbackTranslation {
	
	private int externalCallbackId;
	private String countryName;
	private int countryCode;

}
