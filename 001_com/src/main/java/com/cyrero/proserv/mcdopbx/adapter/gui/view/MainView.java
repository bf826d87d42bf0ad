/*
 * Exposes the single action of displaying the application window.
 */
package com.cyrero.proserv.mcdopbx.adapter.gui.view;

public interface MainView {

    void show();

}
