/*
 * Assembles the application window as a tabbed pane, with one tab per view. The views are supplied
 * through setters before show is called. show builds the frame and calls getPanel, which asks each
 * view for its panel in a fixed tab order. The Mcdo and Proxy views are optional. Every other view
 * must be set, or getPanel throws NullPointerException.
 */
package com.lorrero.proserv.mcdo.gui.view;

import java.awt.Color;
import java.awt.Container;

import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JTabbedPane;

public class MainViewImpl implements MainView {
	// Views
	private ConnectionView connectionView;
	private Dhs3View dhs3View;
	private AcseView acseView;
	private RoseView roseView;
	private CmiseView cmiseView;
	private SmaseView smaseView;
	private MgrView mgrView;
	private McdoView mcdoView;
	private ProxyView proxyView;
	
	// Components
	private JFrame frame;

	// Set views
	public void setConnectionView(ConnectionView connectionView) {
		this.connectionView = connectionView;
	}
	public void setDhs3View(Dhs3View dhs3View) {
		this.dhs3View = dhs3View;
	}
	public void setAcseView(AcseView acseView) {
		this.acseView = acseView;
	}
	public void setRoseView(RoseView roseView) {
		this.roseView = roseView;
	}
	public void setCmiseView(CmiseView cmiseView) {
		this.cmiseView = cmiseView;
	}
	public void setSmaseView(SmaseView smaseView) {
		this.smaseView = smaseView;
	}
	public void setMgrView(MgrView mgrView) {
		this.mgrView = mgrView;
	}
	public void setMcdoView(McdoView mcdoView) {
		this.mcdoView = mcdoView;
	}
	public void setProxyView(ProxyView proxyView) {
		this.proxyView = proxyView;
	}

	/**
	 * Tabs appear in this order: Mgr, Mcdo if set, Smase, Cmise, Rose, Acse, Dhs3, Connection,
	 * then Proxy if set. Each view's getPanel runs once, each time this method runs.
	 */
	private JComponent getPanel() {

		JTabbedPane panel = new JTabbedPane();
		panel.addTab("Mgr",mgrView.getPanel());
		if (mcdoView != null )
			panel.addTab("Mcdo",mcdoView.getPanel());
		panel.addTab("Smase",smaseView.getPanel());
		panel.addTab("Cmise",cmiseView.getPanel());
		panel.addTab("Rose",roseView.getPanel());
		panel.addTab("Acse",acseView.getPanel());
		panel.addTab("Dhs3",dhs3View.getPanel());
		panel.addTab("Connection",connectionView.getPanel());
		if (proxyView != null )
			panel.addTab("Proxy",proxyView.getPanel());
		return panel;
	}	
	
	public void show() {

		frame = new JFrame();
		frame.setTitle("-- MCDO TEST --");
		frame.setSize(750, 220);
		frame.setLocationRelativeTo(null);
		// Closing the window ends the whole JVM, not just this frame.
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
	  
		Container container = frame.getContentPane();
		container.setLayout(new BoxLayout(container, BoxLayout.PAGE_AXIS));
		container.setBackground(Color.white);
		frame.add(getPanel());
		// pack resizes the frame to its content's preferred size and replaces the 750 by 220 size.
		// The centering above was computed with the 750 by 220 size, not the packed one.
		frame.pack();
		frame.setVisible(true);
	}
}
