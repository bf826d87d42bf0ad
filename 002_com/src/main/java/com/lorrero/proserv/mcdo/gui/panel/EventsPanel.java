/*
 * Builds a two-column Swing panel: a list of event names on the left and the selected event's
 * detail text on the right. addEvent stores each detail in a map under a numbered label and
 * appends that same label to the list model, and the selection listener uses the selected label to
 * look the detail up again. The list model exists from construction, so events added before
 * getPanel is called still show up once the panel is built.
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
	
	/**
	 * Maps each numbered label shown in the list to its detail text, so the list entry is also the
	 * lookup key.
	 */
	private Map<String, String> events = new HashMap<>();
	
    /**
     * Created with the object rather than in getPanel, so addEvent can run before the panel
     * exists.
     */
    private DefaultListModel eventsModel = new DefaultListModel();


	public EventsPanel() {
		
	}

	/**
	 * Each call builds a new panel and new components and replaces the earlier ones, but the same
	 * model and map are reused.
	 */
	public JPanel getPanel() {
		jPanel = new JPanel();
		GroupLayout layout = new GroupLayout(jPanel);
		jPanel.setLayout(layout);

		jListEvents = new JList();
		jScrollEvents = new JScrollPane();
		jScrollEvents.setViewportView(jListEvents);

		jLabelEvents = new JLabel("Events");

		jAreaDetail = new JTextArea();
		jAreaDetail.setFont(new Font("Courier New", Font.PLAIN, 11));
		jScrollDetail = new JScrollPane();
		jScrollDetail.setViewportView(jAreaDetail);

		jLabelDetail = new JLabel("Detail");

		layout.setAutoCreateGaps(true);
		// The event list and the detail area sit side by side, each with its label above it, and
		// the vertical group keeps both labels on one row and both scroll panes on the next.
		layout.setHorizontalGroup(layout.createParallelGroup().addGroup(
				layout.createSequentialGroup()
						.addGroup(
								layout.createParallelGroup()
										.addComponent(jLabelEvents)
										.addComponent(jScrollEvents))
						.addGroup(
								layout.createParallelGroup()
										.addComponent(jLabelDetail)
										.addComponent(jScrollDetail))));

		layout.setVerticalGroup(layout
				.createSequentialGroup()
				.addGroup(
						layout.createParallelGroup().addComponent(jLabelEvents)
								.addComponent(jLabelDetail))
				.addGroup(
						layout.createParallelGroup().addComponent(jScrollEvents)
								.addComponent(jScrollDetail)));

		jListEvents.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
		jListEvents.setModel(eventsModel);
		jListEvents.addListSelectionListener(new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent e) {
				try {
					if (jListEvents.getSelectedIndex() != -1) {
						// The selected value is the numbered label, so it matches a key in events
						// exactly.
						jAreaDetail.setText(events.get(jListEvents.getSelectedValue()));
					} else {
						// Clears the detail when the selection is removed, so no stale text is
						// left showing.
						jAreaDetail.setText(null);
					}
				} catch (Exception ex) {
				}
			}
		});

		return jPanel;

	}
	
	public void addEvent(String name, String detail) {
		// Prefixing the current map size numbers events in arrival order and keeps equal names
		// apart: a first "start" becomes "0: start" and a second becomes "1: start".
		String newName = String.valueOf(events.size()) + ": " + name;
		events.put(newName, detail);
		eventsModel.addElement(newName);
	}
	

}
