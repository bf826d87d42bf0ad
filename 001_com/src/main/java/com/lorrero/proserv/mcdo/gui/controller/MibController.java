/*
 * Declares reading a MIB by path, or by path plus two file paths.
 */
package com.lorrero.proserv.mcdo.gui.controller;

public interface MibController {
	void doReadMib(String path);
	void doReadMib(String Path, String managedObjectFilePath, String attributeFilePath);

}
