/*
 * Shows a list of event names beside a text area with the selected event's detail. addEvent
 * numbers each name, stores its detail in a map under the numbered name and appends that name to
 * the list model. Selecting a list entry looks the detail up again by the same string. The map and
 * model are built with the object, so events can be added before or after getPanel.
 */
package com.lorrero.proserv.mcdo.gui.panel;

import java.awt.Font;
import java.util.HashMap;
import java.util.Map;

import javax.swing.DefaultListModel;
import javax.swing.GroupLayout;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class EventsPanel {

	private JScrollPane jScrollEvents;
	private JList jListEvents;
	private JLabel jLabelEvents;	
	private JScrollPane jScrollDetail;
	private JTextArea jAreaDetail;
	private JLabel jLabelDetail;

	private JPanel jPanel;

	private Map<String, String> events = new HashMap<String, String>();
	private DefaultListModel eventsModel = new DefaultListModel();

	public JPanel getPanel() {

		jPanel = new JPanel();

		GroupLayout layout = new GroupLayout(jPanel);        
		jPanel.setLayout(layout);        

		jListEvents = new JList();
		jScrollEvents = new JScrollPane();
		jScrollEvents.setViewportView(jListEvents);		
		jLabelEvents = new JLabel("Events");
		
		jAreaDetail = new JTextArea();
		// Fixed-width font for the detail text.
		jAreaDetail.setFont(new Font("Courier New", Font.PLAIN, 11));
		jScrollDetail = new JScrollPane();
		jScrollDetail.setViewportView(jAreaDetail);		
		jLabelDetail = new JLabel("Detail");

		layout.setAutoCreateGaps(true);
		layout.setHorizontalGroup(layout.createParallelGroup()
				.addGroup(layout.createSequentialGroup()
						.addGroup(layout.createParallelGroup().addComponent(jLabelEvents).addComponent(jScrollEvents))
						.addGroup(layout.createParallelGroup().addComponent(jLabelDetail).addComponent(jScrollDetail))));
		layout.setVerticalGroup(layout.createSequentialGroup()
				.addGroup(layout.createParallelGroup().addComponent(jLabelEvents).addComponent(jLabelDetail))
				.addGroup(layout.createParallelGroup().addComponent(jScrollEvents).addComponent(jScrollDetail)));

		// Single selection keeps exactly one detail shown at a time.
		jListEvents.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		jListEvents.setModel(eventsModel);

		
		jListEvents.addListSelectionListener(
				new ListSelectionListener() {
					@Override
					public void valueChanged(ListSelectionEvent e) {
						try{
							// Index -1 means nothing is selected, so the detail area is cleared.
							if( jListEvents.getSelectedIndex() != -1)
								jAreaDetail.setText(events.get(jListEvents.getSelectedValue()));
							else
								jAreaDetail.setText(null);
						}catch(Exception x){
							
						}
					}
				});

		return jPanel;
	}

	public void addEvent(String name,String detail) {
		// Prefixing the current map size keeps keys distinct even for repeated names: after two
		// events, a third "Alarm" is stored as "2: Alarm".
		name = String.valueOf(events.size())+": "+name;
		events.put(name, detail);
		eventsModel.addElement(name);
	}

}
