package com.lorrero.proserv.mcdo.impl;

/**
 * Factory to use to create converter objects
 * 
 *
 */
public class ConverterFactory {

	/**
	 * Creates a {@link ForwardTypeConverter} object
	 */
	ForwardTypeConverter createForwardTypeConverter() {
		// Returns a new converter on every call; none is cached or shared.
		return new ForwardTypeConverter();
	}

}
