/*
 * Contract for a view that can be put on screen.
 */
package com.lorrero.proserv.mcdo.gui.view;

public interface ApiView {
	
	void show();
}
