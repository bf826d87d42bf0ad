/*
 * Builds the proxy panel: a redirect form above an event log. Redirect and Stop actions from the
 * form are forwarded to a controller. getPanel builds new sub-panels each call, so addEvent and
 * the actions use the latest ones and need getPanel to have run first.
 */
package com.lorrero.proserv.mcdo.gui.view;

import com.lorrero.proserv.mcdo.gui.controller.ProxyController;
import com.lorrero.proserv.mcdo.gui.panel.EventsPanel;
import com.lorrero.proserv.mcdo.gui.panel.RedirectPanel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.GroupLayout;
import javax.swing.JPanel;

public class ProxyViewImpl implements ProxyView, ActionListener {
	
	private ProxyController controller;
	private JPanel jPanel;
	private RedirectPanel redirectPanel;
	private EventsPanel eventsPanel;
	
	public void setProxyController(ProxyController controller) {
		this.controller = controller;
	}
	
	public JPanel getPanel() {
		
		jPanel = new JPanel();
		GroupLayout layout = new GroupLayout(jPanel);
		jPanel.setLayout(layout);
		
		redirectPanel = new RedirectPanel();
		redirectPanel.setActionListener(this);
		JPanel jRedirectPanel = redirectPanel.getPanel();
		
		eventsPanel = new EventsPanel();
		JPanel jEventsPanel = eventsPanel.getPanel();
		
		layout.setAutoCreateGaps(true);
		layout.setAutoCreateContainerGaps(true);
		
		layout.setHorizontalGroup(layout.createParallelGroup()
				.addComponent(jRedirectPanel)
				.addComponent(jEventsPanel));
		
		layout.setVerticalGroup(layout.createSequentialGroup()
				.addComponent(jRedirectPanel)
				.addComponent(jEventsPanel));
		
		return jPanel;
	}

	public void actionPerformed(ActionEvent actionEvent) {
		String cmd = actionEvent.getActionCommand();
		// The redirect uses the form's name, local port, host name and port, exactly as they read
		// at click time.
		if (cmd.equals("Redirect")) {
			controller.doRedirect(
					redirectPanel.getName(), 
					redirectPanel.getLocalPort(), 
					redirectPanel.getHostname(), 
					redirectPanel.getPort()
			);
			// With the FTP option set, a second redirect named after the first plus "-FTP" maps
			// local port 21 to port 21 on the same host.
			if (redirectPanel.isFtp())
			controller.doRedirect(
					redirectPanel.getName()+"-FTP", 
					"21", 
					redirectPanel.getHostname(), 
					"21" 
			);
		} else if (cmd.equals("Stop")) {
			// Stop always sends stops for both the named redirect and its "-FTP" companion,
			// whether or not the FTP redirect was started.
			controller.doStop(redirectPanel.getName());
			controller.doStop(redirectPanel.getName()+"-FTP");
		}
	}
	
	public void addEvent(String name, String detail) {
		eventsPanel.addEvent(name,detail);
	}
}
