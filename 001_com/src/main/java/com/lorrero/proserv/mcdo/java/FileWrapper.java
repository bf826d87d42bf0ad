/*
 * Opens a named file as a FileInputStream; a missing or unreadable file raises
 * FileNotFoundException.
 */
package com.lorrero.proserv.mcdo.java;

import java.io.FileInputStream;
import java.io.FileNotFoundException;

/**
 * Wrapper for java.io.FileInputStream creation.
 *
 */
public class FileWrapper {

	/**
	 * See {@link FileInputStream#FileInputStream(String)}
	 * 
	 */
	public FileInputStream createFileInputStream(String name) throws FileNotFoundException {
		return new FileInputStream(name);
	}
}
