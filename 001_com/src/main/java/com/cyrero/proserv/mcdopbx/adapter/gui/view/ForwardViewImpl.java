/*
 * Builds one form row with IP, Qmcdu, forward and forward number fields plus Get and Set buttons,
 * and turns a button click into a controller call using the fields' current text. The panel is
 * built on the first getPanel call and cached; the controller must be set before any button is
 * clicked.
 */
package com.cyrero.proserv.mcdopbx.adapter.gui.view;

import com.cyrero.proserv.mcdopbx.adapter.gui.controller.AdapterController;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class ForwardViewImpl implements ForwardView, ActionListener {

    private AdapterController controller;
    private JButton jButtonGetForward;
    private JButton jButtonSetForward;
    private JLabel jLabelIP;
    private JLabel jLabelQmcdu;
    private JLabel jLabelForward;
    private JLabel jLabelForwardNumber;
    private JTextField jTextIP;
    private JTextField jTextQmcdu;
    private JTextField jTextForward;
    private JTextField jTextForwardNumber;
    private JPanel jPanel;

    public void setAdapterController(AdapterController controller) {
        this.controller = controller;
    }

    @Override
    public JPanel getPanel() {

        if (jPanel != null) return jPanel;
        
        jPanel = new JPanel();
        GroupLayout layout = new GroupLayout(jPanel);
        jPanel.setLayout(layout);
        
        jButtonGetForward = new JButton();
        jButtonGetForward.setText("GetForward");
        // This object handles both buttons. actionPerformed tells them apart by action command,
        // which for a JButton without an explicit command is its text, so changing these texts
        // changes the dispatch.
        jButtonGetForward.addActionListener(this);

        jButtonSetForward = new JButton();
        jButtonSetForward.setText("SetForward");
        jButtonSetForward.addActionListener(this);

        jLabelIP = new JLabel("IP:");
        jLabelQmcdu = new JLabel("Qmcdu:");
        jLabelForward = new JLabel("Forward:");
        jLabelForwardNumber = new JLabel("ForwardNumber:");
        
        // The fields start with sample values, and the default forward NO_RV is one of the codes
        // that McdoAdapter.checkForward accepts. setColumns only sets each field's preferred
        // width.
        jTextIP = new JTextField("172.25.175.51");
        jTextIP.setColumns(10);
        jTextQmcdu = new JTextField("33851");
        jTextQmcdu.setColumns(8);
        jTextForward = new JTextField("NO_RV");
        jTextForward.setColumns(8);
        jTextForwardNumber = new JTextField("33851");
        jTextForwardNumber.setColumns(10);

        // layout
        layout.setAutoCreateGaps(true);
        layout.setAutoCreateContainerGaps(true);

        // Horizontally, everything sits in one left-to-right sequence; vertically, it forms a
        // single baseline-aligned row, so labels and text line up.
        layout.setHorizontalGroup( 
            layout.createParallelGroup()
                .addGroup(layout.createSequentialGroup()
                        .addComponent(jLabelIP).addComponent(jTextIP)
                        .addComponent(jLabelQmcdu).addComponent(jTextQmcdu)
                        .addComponent(jLabelForward).addComponent(jTextForward)
                        .addComponent(jLabelForwardNumber).addComponent(jTextForwardNumber)
                        .addComponent(jButtonGetForward)
                        .addComponent(jButtonSetForward))
                 );

        layout.setVerticalGroup( 
            layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(jLabelIP).addComponent(jTextIP)
                        .addComponent(jLabelQmcdu).addComponent(jTextQmcdu)
                        .addComponent(jLabelForward).addComponent(jTextForward)
                        .addComponent(jLabelForwardNumber).addComponent(jTextForwardNumber)
                        .addComponent(jButtonGetForward)
                        .addComponent(jButtonSetForward))
                 );
        
        return jPanel;
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        String cmd = actionEvent.getActionCommand();
        // The text is read at click time, so edits made after the panel appears are what reach the
        // controller. Any other command is ignored.
        if (cmd.equals("GetForward")) {
            controller.doGetForward(jTextIP.getText(), jTextQmcdu.getText());
        } else if (cmd.equals("SetForward")) {
            controller.doSetForward(jTextIP.getText(), jTextQmcdu.getText(), jTextForward.getText(), jTextForwardNumber.getText());
        }
    }

}
