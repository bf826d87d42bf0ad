/*
 * Callback given the string id under which a new Mcdo was stored.
 */
package com.lorrero.proserv.mcdo.gui.model;

public interface ApiModelListener {
	void newMcdo(String mcdo);
}
