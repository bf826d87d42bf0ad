/*
 * Opens the application window, which holds a tabbed pane with the adapter tab.
 */
package com.cyrero.proserv.mcdopbx.adapter.gui.view;

import java.awt.Color;
import java.awt.Container;

import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JTabbedPane;

public class MainViewImpl implements MainView {

    private AdapterView adapterView;
    private JFrame frame;

    public void setAdapterView(AdapterView adapterView) {
        this.adapterView = adapterView;
    }

    private JComponent getPanel() {
        JTabbedPane panel = new JTabbedPane();
        // Without an adapter view, the tabbed pane stays empty.
        if (adapterView != null) panel.addTab("Mcdo Adapter", adapterView.getPanel());
        return panel;
    }

    @Override
    public void show() {
        // Each show call builds a new frame and a new tabbed pane, but the adapter view's cached
        // panel is reused.
        frame = new JFrame();
        frame.setTitle("Mcdo Test");
        frame.setSize(750, 220);
        // Passing null centers the frame on the screen; closing it ends the whole application.
        frame.setLocationRelativeTo(null);
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

        Container container = frame.getContentPane();
        container.setLayout(new BoxLayout(container, BoxLayout.PAGE_AXIS));
        container.setBackground(Color.white);

        frame.add(getPanel());

        frame.pack();
        frame.setVisible(true);
    }

}
