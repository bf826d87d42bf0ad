/*
 * Contract for a top-level window that can be shown on screen.
 */
package com.lorrero.proserv.mcdo.gui.view;

public interface MainView {
	public void show();
}
