/*
 * Shows a list of event names beside a text area holding the detail of the selected event. Names
 * and details are kept in a map keyed by the numbered name, which is also the entry in the list
 * model, and selecting a list entry looks its detail up there. The map and model are created with
 * the object, so events can be added before the panel is built.
 */
package com.cyrero.proserv.mcdopbx.adapter.gui.view;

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

public class EventsViewImpl implements EventsView {

    private JPanel jPanel;
    private JScrollPane jScrollEvents;
    private JList jListEvents;
    private JLabel jLabelEvents;
    private JScrollPane jScrollDetail;
    private JTextArea jAreaDetail;
    private JLabel jLabelDetail;

    /**
     * Keys are the numbered display names, so a name that repeats still gets its own entry.
     */
    private Map<String,String> events = new HashMap<String, String>();
    private DefaultListModel eventsModel = new DefaultListModel();
    
    @Override
    public JPanel getPanel() {

        if (jPanel != null) return jPanel;
        
        jPanel = new JPanel();

        GroupLayout layout = new GroupLayout(jPanel);
        jPanel.setLayout(layout);
        
        jListEvents = new JList();
        jScrollEvents = new JScrollPane();
        jScrollEvents.setViewportView(jListEvents);

        jLabelEvents = new JLabel("Events");

        jAreaDetail = new JTextArea();
        // A fixed-width font keeps the indented lines of formatted answers aligned.
        jAreaDetail.setFont(new Font("Courier New", Font.PLAIN, 11));
        jScrollDetail = new JScrollPane();
        jScrollDetail.setViewportView(jAreaDetail);

        jLabelDetail = new JLabel("Detail");

        layout.setAutoCreateGaps(true);
        layout.setAutoCreateContainerGaps(true);

        // Horizontally, the events column sits to the left of the detail column; vertically, the
        // two labels share a row above the two scroll panes.
        layout.setHorizontalGroup( 
            layout.createParallelGroup()
                .addGroup(layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup()
                                .addComponent(jLabelEvents).addComponent(jScrollEvents))
                        .addGroup(layout.createParallelGroup()
                                .addComponent(jLabelDetail).addComponent(jScrollDetail))
                     )
                 );

        layout.setVerticalGroup( 
            layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup()
                        .addComponent(jLabelEvents).addComponent(jLabelDetail))
                .addGroup(layout.createParallelGroup()
                        .addComponent(jScrollEvents).addComponent(jScrollDetail))
                 );

        // Single selection means the detail area shows at most one event at a time.
        jListEvents.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        jListEvents.setModel(eventsModel);

        // show the detail of the selected event
        jListEvents.addListSelectionListener(new ListSelectionListener() {
            @Override
            public void valueChanged(ListSelectionEvent e) {
                try {
                    // An index of -1 means nothing is selected, so the detail area is cleared.
                    if (jListEvents.getSelectedIndex() != -1) {
                        jAreaDetail.setText(events.get(jListEvents.getSelectedValue()));
                    } else {
                        jAreaDetail.setText(null);
                    }
                } catch (Exception ex) { }
            }
        });

        return jPanel;
    }

    @Override
    public void addEvent (String name, String detail) {
        // The prefix is the count before insertion. The first Answer becomes 0: Answer and a later
        // one becomes 3: Answer, so equal names never overwrite each other in the map.
        String newName = String.valueOf(events.size()) + ": " + name;
        events.put(newName, detail);
        eventsModel.addElement(newName);
    }
}
