/*
 * Opens a window holding an empty tabbed pane.
 */
package com.lorrero.proserv.mcdo.gui.view;

import com.lorrero.proserv.mcdo.gui.controller.ApiController;

import java.awt.Color;
import java.awt.Container;

import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JTabbedPane;

public class ApiViewImpl implements ApiView {
	private ApiController apiController;

	public void setApiController(ApiController apiController) {
		this.apiController = apiController;
	}
	private JFrame frame;
	
	private JComponent getPanel() {
		JTabbedPane panel = new JTabbedPane();
		return panel;		
	}
	
	public void show() {
		// Each call builds a new frame.
		frame = new JFrame();
		frame.setTitle("Mcdo Api");
		frame.setSize(750, 220);
		frame.setLocationRelativeTo(null);
		// Closing this window ends the whole application.
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		Container container = frame.getContentPane();
		container.setLayout(new BoxLayout(container, BoxLayout.PAGE_AXIS));
		container.setBackground(Color.white);
		frame.add(getPanel());
		// pack resizes the frame to its content's preferred size, replacing the 750 by 220 size
		// set above.
		frame.pack();
		frame.setVisible(true);
	}
}
