/*
 * Builds the adapter tab, with five identical forward rows stacked above one events panel, and
 * passes addEvent calls on to that events panel.
 */
package com.cyrero.proserv.mcdopbx.adapter.gui.view;

import com.cyrero.proserv.mcdopbx.adapter.gui.controller.AdapterController;

import java.util.ArrayList;
import java.util.List;

import javax.swing.GroupLayout;
import javax.swing.JPanel;

public class AdapterViewImpl implements AdapterView {

    private AdapterController controller;
    private EventsViewImpl eventsView;

    public void setAdapterController(AdapterController controller) {
        this.controller = controller;
    }

    private List<ForwardViewImpl> forwardView = new ArrayList<ForwardViewImpl>();
    private JPanel jPanel;
    
    @Override
    public JPanel getPanel() {

        // The panel is built once and then cached. eventsView exists only after this first call,
        // so addEvent needs getPanel to have run.
        if (jPanel != null) return jPanel;
        
        jPanel = new JPanel();
        GroupLayout layout = new GroupLayout(jPanel);
        jPanel.setLayout(layout);
        
        eventsView = new EventsViewImpl();

        // Each row gets the controller held at this moment, so setAdapterController must come
        // before the first getPanel.
        for (int i=0; i<5; i++) {
            ForwardViewImpl view = new ForwardViewImpl();
            view.setAdapterController(controller);
            forwardView.add(view);
        }

        // layout
        layout.setAutoCreateGaps(true);
        layout.setAutoCreateContainerGaps(true);

        GroupLayout.ParallelGroup hg = layout.createParallelGroup();
        GroupLayout.SequentialGroup sg = layout.createSequentialGroup(); 

        // GroupLayout needs every component in both groups. The parallel group gives all panels a
        // shared width, and the sequential group stacks them from top to bottom; each getPanel
        // call returns the same cached panel.
        for (ForwardViewImpl view : forwardView) {
            hg.addComponent(view.getPanel());
            sg.addComponent(view.getPanel());
        }
        
        layout.setHorizontalGroup(hg.addComponent(eventsView.getPanel()));
        layout.setVerticalGroup(sg.addComponent(eventsView.getPanel()));

        return jPanel;
    }

    @Override
    public void addEvent (String name, String detail) {
        eventsView.addEvent(name, detail);
    }
}
