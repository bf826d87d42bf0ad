/*
 * Builds, once and lazily, a Swing panel with a list of event labels on the left and a detail text
 * area on the right. addEvent stores each detail under a numbered label in a map and appends that
 * label to the list model. The selection listener looks up the selected label in the same map to
 * fill the detail area. The model exists from construction, so events added before getPanel appear
 * once the panel binds it.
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
     * Detail text keyed by the numbered label shown in the list; entries are never removed.
     */
    private Map<String, String> events = new HashMap<String, String>();
    private DefaultListModel eventsModel = new DefaultListModel();

    @Override
    public JPanel getPanel() {
        // Built once; later calls return the same panel, so the listener is attached only the
        // first time.
        if (jPanel != null) {
            return jPanel;
        }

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
        layout.setAutoCreateContainerGaps(true);

        // Horizontally two columns, each a label over its scroll pane; vertically a row of labels,
        // then a row of scroll panes, so both columns line up.
        GroupLayout.SequentialGroup hGroup = layout.createSequentialGroup();
        hGroup.addGroup(layout.createParallelGroup().addComponent(jLabelEvents)
                .addComponent(jScrollEvents));
        hGroup.addGroup(layout.createParallelGroup().addComponent(jLabelDetail)
                .addComponent(jScrollDetail));

        layout.setHorizontalGroup(
                layout.createParallelGroup().addGroup(hGroup));

        GroupLayout.SequentialGroup vGroup = layout.createSequentialGroup();
        vGroup.addGroup(layout.createParallelGroup().addComponent(jLabelEvents)
                .addComponent(jLabelDetail));
        vGroup.addGroup(layout.createParallelGroup().addComponent(jScrollEvents)
                .addComponent(jScrollDetail));

        layout.setVerticalGroup(vGroup);

        jListEvents.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        jListEvents.setModel(eventsModel);
        jListEvents.addListSelectionListener(new ListSelectionListener() {

            @Override
            public void valueChanged(ListSelectionEvent e) {
                try {
                    // Index -1 means nothing is selected, which empties the detail area.
                    if (jListEvents.getSelectedIndex() != -1) {
                        jAreaDetail.setText(events.get(jListEvents
                                .getSelectedValue()));
                    } else {
                        jAreaDetail.setText(null);
                    }
                } catch (Exception ex) {
                }

            }
        });

        return jPanel;
    }

    @Override
    public void addEvent(String name, String detail) {
        // Prefixing the count taken before the put keeps labels unique: with two events stored,
        // "Dial" becomes "2: Dial", so repeated names stay distinct entries.
        String newName = String.valueOf(events.size()) + ": " + name;
        events.put(newName, detail);
        eventsModel.addElement(newName);
    }

}
