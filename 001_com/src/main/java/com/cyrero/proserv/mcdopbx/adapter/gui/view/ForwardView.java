/*
 * Supplies the Swing panel of one forward request row.
 */
package com.cyrero.proserv.mcdopbx.adapter.gui.view;

import javax.swing.JPanel;

public interface ForwardView {

    JPanel getPanel();

}
