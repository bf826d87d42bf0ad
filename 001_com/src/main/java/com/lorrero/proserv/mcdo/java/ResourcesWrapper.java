package com.lorrero.proserv.mcdo.java;

import java.io.InputStream;

/**
 * 
 * Wrapper for Class#getResourceAsStream.
 *
 */
public class ResourcesWrapper {

	/**
	 * See {@link Class#getResourceAsStream(String)}
	 * 
	 */
	public InputStream getResourceAsStream(String name) {

		// A name without a leading slash resolves against this class's package; returns null when
		// no such resource exists.
		return getClass().getResourceAsStream(name);
	}

}
