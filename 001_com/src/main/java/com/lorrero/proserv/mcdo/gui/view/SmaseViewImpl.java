/*
 * Builds the Swing window for a SMASE client and turns user input into controller calls. getPanel
 * assembles a vertical split, with connection and event panels above and a horizontal split of the
 * MIB browser and an object editor below. It also creates the sub-panels whose fields the other
 * methods use later, so it must run before setState, changeHostName, addEvent or mibResult.
 * actionPerformed receives the button clicks, reads the editor's text fields and the two "name =
 * value" list models, and passes a SmaseObject plus an optional filter to the controller. The MIB
 * panel calls back through MibPanelListener to fill the class, attribute, hierarchy and action
 * widgets, which the user completes before pressing an operation button.
 */
package com.lorrero.proserv.mcdo.gui.view;

import com.lorrero.proserv.mcdo.gui.controller.SmaseController;
import com.lorrero.proserv.mcdo.gui.panel.ConnectPanel;
import com.lorrero.proserv.mcdo.gui.panel.EventsPanel;
import com.lorrero.proserv.mcdo.gui.panel.MibPanel;
import com.lorrero.proserv.mcdo.gui.panel.MibPanelListener;
import com.lorrero.proserv.mcdo.mib.MibBase;
import com.lorrero.proserv.mcdo.mib.MibObject;
import com.lorrero.proserv.mcdo.smase.SmaseAttribute;
import com.lorrero.proserv.mcdo.smase.SmaseFilter;
import com.lorrero.proserv.mcdo.smase.SmaseObject;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.DefaultListModel;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JSplitPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;

/**
 * SMASE view.
 * 
 * This is the Swing implementation of a view.
 * 
 */
public class SmaseViewImpl implements SmaseView, ActionListener, MibPanelListener {

    /**
     * SMASE controller.
     */
    private SmaseController controller;
    /**
     * This is the main panel.
     */
    private JPanel jPanel;
    /**
     * This is the connect panel.
     */
    private ConnectPanel connectPanel;
    /**
     * This is the events panel.
     */
    private EventsPanel eventsPanel;
    /**
     * This is the MIB panel.
     */
    private MibPanel mibPanel;
    /**
     * Labels.
     */
    private JLabel jLabelObjectClass, jLabelObjectInstance, jLabelObjectInstanceValue, jLabelObjectAttributes,
            jLabelObjectAttributesValue, jLabelActionType, jLabelFilter;
    /**
     * Text fields.
     */
    private JTextField jTextObjectClass, jTextObjectInstanceValue, jTextObjectAttribute, jTextObjectAttributeValue,
            jTextFieldFilter;
    /**
     * Object Instance Action buttons.
     */
    private JButton jButtonGet, jButtonSet, jButtonCreate, jButtonDelete, jButtonAction, jButtonAddObjectInstance,
            jButtonClearObjectInstance;
    /**
     * Set the SMASE controller.
     */
    public void setSmaseController(SmaseController controller) {
        // Must be called before the first button click, because actionPerformed dereferences
        // controller for Connect, Disconnect and every operation command.
        this.controller = controller;
    }

    /**
     * Combo list of supported actions.
     */
    private JComboBox jComboActionList;
    /**
     * New Object Instance.
     */
    private JScrollPane jScrollObjectInstance;
    /**
     * Object Instance.
     */
    private JList jListObjectInstance;
    /**
     * The model that will manage the full list of objectInstance.
     */
    private DefaultListModel objectInstanceModel = new DefaultListModel();
    /**
     * New Object Instance With Value.
     */
    private JScrollPane jScrollObjectInstanceWithValue;
    /**
     * Object Instance With Value.
     */
    private JList jListObjectInstanceWithValue;
    /**
     * The model that will manage the full list of objectInstance with value.
     */
    private DefaultListModel objectInstanceModelWithValue = new DefaultListModel();
    /**
     * Object Attributes buttons.
     */
    private JButton jButtonAddAttribute, jButtonClearAttributes;
    /**
     * New Object Attributes With Value.
     */
    private JScrollPane jScrollObjectAttributesWithValue;
    /**
     * Object Attributes.
     */
    private JList jListObjectAttributesWithValue;
    /**
     * The model that will manage the full list of objectAttributes with value.
     */
    private DefaultListModel objectAttributesModelWithValue = new DefaultListModel();

    /**
     * Get main panel.
     * 
     * @return the main panel
     */
    public JPanel getPanel() {
        // A new main panel and new child components are built on each call. The three list models
        // are fields created once, so entries added earlier survive a rebuild.
        jPanel = new JPanel();
        GroupLayout layout = new GroupLayout(jPanel);
        jPanel.setLayout(layout);

        // split main panel into top and bottom
        JSplitPane jSplitPane = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
        jSplitPane.setTopComponent(getTopPanel());
        jSplitPane.setBottomComponent(getBottomPanel());
        // A resize weight of 0.4 gives the top (connect and events) side 40% of any extra height
        // and the bottom 60%; for 500 extra pixels the top grows by 200 and the bottom by 300.
        jSplitPane.setResizeWeight(0.4);
        jSplitPane.setOneTouchExpandable(true);
        jSplitPane.setContinuousLayout(true);

        layout.setAutoCreateGaps(true);

        // horizontal setup
        layout.setHorizontalGroup(layout.createParallelGroup().addComponent(jSplitPane));

        // vertical setup
        layout.setVerticalGroup(layout.createSequentialGroup().addComponent(jSplitPane));

        return jPanel;
    }

    /**
     * Get top panel.
     * 
     * @return the top panel
     */
    public JPanel getTopPanel() {
        JPanel jTopPanel = new JPanel();
        GroupLayout layout = new GroupLayout(jTopPanel);
        jTopPanel.setLayout(layout);

        // Connect panel
        connectPanel = new ConnectPanel();
        // Passes this view as the connect panel's listener; the Connect and Disconnect branches of
        // actionPerformed expect those commands and read hostname and port back from connectPanel.
        connectPanel.setActionListener(this);
        JPanel jConnectPanel = connectPanel.getPanel();
        // Events panel
        eventsPanel = new EventsPanel();
        JPanel jEventsPanel = eventsPanel.getPanel();

        // GroupLayout needs each component placed in both the horizontal and the vertical group;
        // here the two panels share one column and are stacked one above the other.
        layout.setAutoCreateGaps(true);
        layout.setAutoCreateContainerGaps(true);

        // horizontal setup
        layout.setHorizontalGroup(layout.createParallelGroup().addComponent(jConnectPanel)
                .addComponent(jEventsPanel));

        // vertical setup
        layout.setVerticalGroup(layout.createSequentialGroup().addComponent(jConnectPanel)
                .addComponent(jEventsPanel));

        return jTopPanel;
    }

    /**
     * Get bottom panel.
     * 
     * @return the bottom panel
     */
    public JPanel getBottomPanel() {
        JPanel jBottomPanel = new JPanel();
        GroupLayout layout = new GroupLayout(jBottomPanel);
        jBottomPanel.setLayout(layout);

        // MIB panel
        mibPanel = new MibPanel();
        // Registering this view is what lets the MIB panel reach objectClassValueChanged,
        // attributeValueChanged, the hierarchy methods and addActions below.
        mibPanel.setMibPanelListener(this);
        JPanel jMibPanel = mibPanel.getPanel();

        // SMASE Object panel
        JSplitPane jSplitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);
        jSplitPane.setLeftComponent(jMibPanel);
        jSplitPane.setRightComponent(getSmaseObjectPanel());
        // A resize weight of 0.7 gives the MIB panel on the left 70% of extra width and the object
        // editor on the right 30%.
        jSplitPane.setResizeWeight(0.7);
        jSplitPane.setOneTouchExpandable(true);
        jSplitPane.setContinuousLayout(true);

        layout.setAutoCreateGaps(true);
        layout.setAutoCreateContainerGaps(true);

        // horizontal setup
        layout.setHorizontalGroup(layout.createParallelGroup().addComponent(jSplitPane));

        // vertical setup
        layout.setVerticalGroup(layout.createSequentialGroup().addComponent(jSplitPane));

        return jBottomPanel;
    }

    /**
     * Get SMASE Object panel.
     * 
     * @return the SMASE Object panel
     */
    public JPanel getSmaseObjectPanel() {
        JPanel jSmaseObjectPanel = new JPanel();
        GroupLayout layout = new GroupLayout(jSmaseObjectPanel);
        jSmaseObjectPanel.setLayout(layout);

        // The ObjectClass text, the filter field and the list models behind the sub-panels are the
        // inputs later read by getSmaseObjectFromPanel and getFilter.
        jLabelObjectClass = new JLabel("ObjectClass:");
        jLabelActionType = new JLabel("ActionType:");
        jTextObjectClass = new JTextField();
        jTextObjectClass.setColumns(20);
        jComboActionList = new JComboBox();
        jLabelFilter = new JLabel("Filter");
        jTextFieldFilter = new JTextField();

        JSeparator jSeparator1 = new JSeparator(JSeparator.HORIZONTAL);
        JSeparator jSeparator2 = new JSeparator(JSeparator.HORIZONTAL);
        JSeparator jSeparator3 = new JSeparator(JSeparator.HORIZONTAL);
        JSeparator jSeparator4 = new JSeparator(JSeparator.HORIZONTAL);
        JSeparator jSeparator5 = new JSeparator(JSeparator.HORIZONTAL);

        jLabelObjectInstance = new JLabel("ObjectInstance (Hierarchy):");

        // buttons
        jButtonGet = new JButton("Get");
        jButtonSet = new JButton("Set");
        jButtonCreate = new JButton("Create");
        jButtonDelete = new JButton("Delete");
        jButtonAction = new JButton("Action");

        // A JButton with no explicit action command reports its label, which is the string
        // actionPerformed compares against: Get, Set, Create, Delete or Action.
        jButtonGet.addActionListener(this);
        jButtonSet.addActionListener(this);
        jButtonCreate.addActionListener(this);
        jButtonDelete.addActionListener(this);
        jButtonAction.addActionListener(this);

        // Building the sub-panels creates the list widgets and the Add and Clear buttons that
        // actionPerformed identifies by event source.
        JPanel jPanelObjectInstance = getObjectInstancePanel();

        JPanel jPanelObjectAttributes = getObjectAttributesPanel();

        layout.setAutoCreateGaps(true);
        layout.setAutoCreateContainerGaps(true);

        layout.setHorizontalGroup(layout
                .createParallelGroup(Alignment.CENTER)
                .addGroup(layout.createSequentialGroup().addComponent(jLabelObjectClass)
                        .addComponent(jTextObjectClass))
                .addComponent(jSeparator1)
                .addComponent(jPanelObjectInstance)
                .addComponent(jSeparator2)
                .addComponent(jPanelObjectAttributes)
                .addComponent(jSeparator3)
                .addGroup(
                        layout.createSequentialGroup().addComponent(jLabelActionType).addComponent(jComboActionList))
                .addComponent(jSeparator4)
                .addGroup(layout.createSequentialGroup().addComponent(jLabelFilter).addComponent(jTextFieldFilter))
                .addComponent(jSeparator5)
                .addGroup(
                        layout.createSequentialGroup().addComponent(jButtonGet).addComponent(jButtonSet)
                                .addComponent(jButtonAction))
                .addGroup(layout.createSequentialGroup().addComponent(jButtonCreate).addComponent(jButtonDelete)));

        layout.setVerticalGroup(layout
                .createSequentialGroup()
                .addGroup(
                        layout.createParallelGroup(Alignment.BASELINE).addComponent(jLabelObjectClass)
                                .addComponent(jTextObjectClass))
                .addComponent(jSeparator1)
                .addComponent(jPanelObjectInstance)
                .addComponent(jSeparator2)
                .addComponent(jPanelObjectAttributes)
                .addComponent(jSeparator3)
                .addGroup(
                        layout.createParallelGroup(Alignment.BASELINE).addComponent(jLabelActionType)
                                .addComponent(jComboActionList)).addComponent(jSeparator4)
                .addGroup(layout.createParallelGroup(Alignment.BASELINE).addComponent(jLabelFilter).addComponent(jTextFieldFilter))
                .addComponent(jSeparator5)
                .addGroup(layout.createParallelGroup().addComponent(jButtonGet).addComponent(jButtonSet).addComponent(jButtonAction))
                .addGroup(layout.createParallelGroup().addComponent(jButtonCreate).addComponent(jButtonDelete)));

        // linkSize with no axis gives the four listed buttons equal width and height;
        // jButtonAction is not in the set and keeps its own size.
        layout.linkSize(new Component[] {jButtonGet, jButtonSet, jButtonCreate, jButtonDelete});

        return jSmaseObjectPanel;
    }

    /**
     * Get Object Instance panel.
     * 
     * @return the Object Instance panel
     */
    public JPanel getObjectInstancePanel() {
        JPanel jSmaseObjectPanel = new JPanel();
        GroupLayout layout = new GroupLayout(jSmaseObjectPanel);
        jSmaseObjectPanel.setLayout(layout);

        jLabelObjectInstance = new JLabel("ObjectInstance (Hierarchy):");
        jLabelObjectInstanceValue = new JLabel("Instance Value:");
        // These buttons carry the same Add and Clear labels as the attribute buttons, so
        // actionPerformed tells them apart by event source, not by command string.
        jButtonAddObjectInstance = new JButton("Add");
        jButtonClearObjectInstance = new JButton("Clear");

        jButtonAddObjectInstance.addActionListener(this);
        jButtonClearObjectInstance.addActionListener(this);

        jTextObjectInstanceValue = new JTextField();
        jTextObjectInstanceValue.setColumns(8);

        // The upper list shows the class hierarchy from addObjectInstanceHierarchy; single
        // selection means Add always reads at most one entry.
        jListObjectInstance = new JList();
        jScrollObjectInstance = new JScrollPane();
        jScrollObjectInstance.setViewportView(jListObjectInstance);
        jListObjectInstance.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        jListObjectInstance.setModel(objectInstanceModel);

        // The lower list holds the "id = value" strings that getSmaseObjectFromPanel turns into
        // the object instance.
        jListObjectInstanceWithValue = new JList();
        jScrollObjectInstanceWithValue = new JScrollPane();
        jScrollObjectInstanceWithValue.setViewportView(jListObjectInstanceWithValue);
        jListObjectInstanceWithValue.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        jListObjectInstanceWithValue.setModel(objectInstanceModelWithValue);

        layout.setAutoCreateGaps(true);

        // horizontal setup
        layout.setHorizontalGroup(layout
                .createParallelGroup()
                .addComponent(jLabelObjectInstance)
                .addComponent(jScrollObjectInstance)
                .addGroup(layout.createSequentialGroup().addComponent(jLabelObjectInstanceValue)
                .addComponent(jTextObjectInstanceValue))
                .addGroup(layout.createSequentialGroup().addComponent(jButtonAddObjectInstance)
                        .addComponent(jButtonClearObjectInstance)).addComponent(jScrollObjectInstanceWithValue));

        // vertical setup
        layout.setVerticalGroup(layout
                .createSequentialGroup()
                .addComponent(jLabelObjectInstance)
                .addComponent(jScrollObjectInstance)
                .addGroup(
                        layout.createParallelGroup(Alignment.BASELINE).addComponent(jLabelObjectInstanceValue)
                                .addComponent(jTextObjectInstanceValue))
                .addGroup(layout.createParallelGroup().addComponent(jButtonAddObjectInstance).addComponent(jButtonClearObjectInstance))
                .addComponent(jScrollObjectInstanceWithValue));

        // Keeps the instance Add and Clear buttons the same size in both directions.
        layout.linkSize(new Component[] {jButtonAddObjectInstance, jButtonClearObjectInstance});

        return jSmaseObjectPanel;
    }

    /**
     * Get Object Attributes panel.
     * 
     * @return the Object Attributes panel
     */
    public JPanel getObjectAttributesPanel() {
        JPanel jSmaseObjectPanel = new JPanel();
        GroupLayout layout = new GroupLayout(jSmaseObjectPanel);
        jSmaseObjectPanel.setLayout(layout);

        jLabelObjectAttributes = new JLabel("ObjectAttribute:");
        jLabelObjectAttributesValue = new JLabel("Attribute Value:");
        // Labelled Add and Clear like the instance buttons, so these too are recognised in
        // actionPerformed only by their source.
        jButtonAddAttribute = new JButton("Add");
        jButtonClearAttributes = new JButton("Clear");

        jButtonAddAttribute.addActionListener(this);
        jButtonClearAttributes.addActionListener(this);

        jTextObjectAttribute = new JTextField();
        jTextObjectAttribute.setColumns(20);
        jTextObjectAttributeValue = new JTextField();
        jTextObjectAttributeValue.setColumns(8);

        // Holds "attribute = value" strings built by the attribute Add button; a value beginning
        // with filter: is later converted to a SmaseFilter.
        jListObjectAttributesWithValue = new JList();
        jScrollObjectAttributesWithValue = new JScrollPane();
        jScrollObjectAttributesWithValue.setViewportView(jListObjectAttributesWithValue);
        jListObjectAttributesWithValue.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        jListObjectAttributesWithValue.setModel(objectAttributesModelWithValue);

        layout.setAutoCreateGaps(true);

        layout.setHorizontalGroup(layout
                .createParallelGroup()
                .addGroup(
                        layout.createSequentialGroup().addComponent(jLabelObjectAttributes)
                                .addComponent(jTextObjectAttribute))
                .addGroup(
                        layout.createSequentialGroup().addComponent(jLabelObjectAttributesValue)
                                .addComponent(jTextObjectAttributeValue))
                .addGroup(
                        layout.createSequentialGroup().addComponent(jButtonAddAttribute)
                                .addComponent(jButtonClearAttributes)).addComponent(jScrollObjectAttributesWithValue));

        layout.setVerticalGroup(layout
                .createSequentialGroup()
                .addGroup(
                        layout.createParallelGroup(Alignment.BASELINE).addComponent(jLabelObjectAttributes)
                                .addComponent(jTextObjectAttribute))
                .addGroup(
                        layout.createParallelGroup(Alignment.BASELINE).addComponent(jLabelObjectAttributesValue)
                                .addComponent(jTextObjectAttributeValue))
                .addGroup(layout.createParallelGroup().addComponent(jButtonAddAttribute).addComponent(jButtonClearAttributes))
                .addComponent(jScrollObjectAttributesWithValue));

        // Keeps the attribute Add and Clear buttons the same size in both directions.
        layout.linkSize(new Component[] {jButtonAddAttribute, jButtonClearAttributes});

        return jSmaseObjectPanel;
    }

    /**
     * Used to retrieve the filter expression or null.
     * 
     * @return The filter expression set by the user or null
     */
    private String getFilter() {
        // The null check covers calls made before getSmaseObjectPanel has created the field. Text
        // is not trimmed, so a field holding only spaces is returned as is, while an empty field
        // yields null and the controller gets no filter.
        if ((jTextFieldFilter != null) && !jTextFieldFilter.getText().isEmpty()) {
            return jTextFieldFilter.getText();
        }
        return null;
    }

    /**
     * Handle Actions.
     * 
     * @param actionEvent
     */
    public void actionPerformed(ActionEvent actionEvent) {
        // Operation commands are matched first by string. The two Add and the two Clear buttons
        // share labels, so they fall through to the source checks below. An event matching no
        // command and coming from none of the four sources is ignored.
        String cmd = actionEvent.getActionCommand();
        if (cmd.equals("Connect")) {
            // Hostname and port are read from the connect panel at the moment of the click.
            controller.doConnect(connectPanel.getHostname(), connectPanel.getPort());
        } else if (cmd.equals("Disconnect")) {
            controller.doDisconnect();
        } else if (cmd.equals("Get")) {
            // The SmaseObject is rebuilt from the current widgets for every operation; Create is
            // the only operation sent without a filter.
            controller.doGet(getSmaseObjectFromPanel(), getFilter());
        } else if (cmd.equals("Set")) {
            controller.doSet(getSmaseObjectFromPanel(), getFilter());
        } else if (cmd.equals("Create")) {
            controller.doCreate(getSmaseObjectFromPanel());
        } else if (cmd.equals("Delete")) {
            controller.doDelete(getSmaseObjectFromPanel(), getFilter());
        } else if (cmd.equals("Action")) {
            // The selected item is an action name put there by addActions; with an empty combo it
            // is null and is passed on unchanged.
            controller.doAction((String) jComboActionList.getSelectedItem(), getSmaseObjectFromPanel(), getFilter());
        } else if (actionEvent.getSource().equals(jButtonAddObjectInstance)) {
            // Nothing is added when no hierarchy entry is selected.
            String obj = (String) jListObjectInstance.getSelectedValue();
            if (obj != null) {
                // Entries in the hierarchy list have the form "ClassLabel (AttributeLabel)", as
                // built in addObjectInstanceHierarchy, so only the text between the first "(" and
                // the first ")" is kept. For example, "Cell (cellId)" with value "3" gives "cellId
                // = 3".
                obj = obj.substring(obj.indexOf("(") + 1, obj.indexOf(")"));
                // The instance value is taken as typed, so an empty field gives "cellId = ", which
                // getSmaseObjectFromPanel later reads as a null value.
                String s = obj + " = " + jTextObjectInstanceValue.getText();
                objectInstanceModelWithValue.addElement(s);
            }
        } else if (actionEvent.getSource().equals(jButtonClearObjectInstance)) {
            // Only the valued instance list is emptied; the hierarchy list stays until
            // clearObjectInstanceHierarchy is called.
            objectInstanceModelWithValue.clear();
        } else if (actionEvent.getSource().equals(jButtonAddAttribute)) {
            // Name and value are joined without checks: name "size" and value "5" give "size = 5",
            // while an empty name gives " = 5", read back later as id "" and value "5".
            String s = jTextObjectAttribute.getText() + " = " + jTextObjectAttributeValue.getText();
            objectAttributesModelWithValue.addElement(s);
        } else if (actionEvent.getSource().equals(jButtonClearAttributes)) {
            // Removes every pending attribute, so the next request carries an empty attribute
            // list.
            objectAttributesModelWithValue.clear();
        }
    }

    @Override
    public void setState(String state) {
        // Delegates to connectPanel, which exists only after getPanel has run; the same holds for
        // eventsPanel and mibPanel below.
        connectPanel.setState(state);
    }

    @Override
    public void changeHostName(String hostname) {
        connectPanel.changeHostName(hostname);
    }

    @Override
    public void addEvent(String name, String detail) {
        // Events are appended through the events panel built in getTopPanel.
        eventsPanel.addEvent(name, detail);
    }

    @Override
    public void objectClassValueChanged(String classLabel) {
        // Called from the MIB panel; the chosen class label overwrites whatever the user typed
        // into the ObjectClass field.
        jTextObjectClass.setText(classLabel);
    }

    @Override
    public void attributeValueChanged(String classLabel) {
        // Fills only the attribute name field; the user still supplies a value and presses Add to
        // put the pair into the list.
        jTextObjectAttribute.setText(classLabel);
    }

    @Override
    public void clearObjectInstanceHierarchy() {
        // Clears only the hierarchy choices; valued instance entries already added are kept.
        objectInstanceModel.clear();
    }

    @Override
    public void addObjectInstanceHierarchy(MibObject managedObjectClass) {
        if ((managedObjectClass != null) && (managedObjectClass.getAttribute() != null)) {
            // Each entry is inserted at index 0, so the list ends up in reverse call order: adding
            // A and then B shows B above A. The "ClassLabel (AttributeLabel)" form is what the
            // instance Add branch parses, and a class with no attribute is skipped.
            objectInstanceModel.add(0, managedObjectClass.getClassLabel() + " ("
                    + managedObjectClass.getAttribute().getLabel() + ")");
        }
    }

    @Override
    public void addActions(Map<String, Integer> actions) {
        // Old actions are removed first so the combo shows only the latest set. Only the map keys
        // are used, in the map's iteration order, and a null map leaves the combo empty.
        jComboActionList.removeAllItems();
        if (actions != null) {
            for (Map.Entry<String, Integer> action : actions.entrySet()) {
                jComboActionList.addItem(action.getKey());
            }
        }
    }

    /**
     * Builds the request from the editor: the class comes from the text field, and the instance
     * and attributes are parsed from the two "id = value" models.
     */
    private SmaseObject getSmaseObjectFromPanel() {
        SmaseObject smaseObject = new SmaseObject();

        smaseObject.setObjectClass(jTextObjectClass.getText());
        List<SmaseAttribute> smaseInstance = null;
        // With no valued instance entries the instance is null rather than an empty list, whereas
        // the attribute list below is never null.
        if (!objectInstanceModelWithValue.isEmpty()) {
            smaseInstance = new ArrayList<SmaseAttribute>();
            for (int i = 0; i < objectInstanceModelWithValue.getSize(); i++) {
                String s = (String) objectInstanceModelWithValue.getElementAt(i);
                SmaseAttribute sa = new SmaseAttribute();
                // The id is the text before the first " =" and the value the text after the first
                // "= ". So "cellId = 3" gives id "cellId" and value "3", "cellId = " gives value
                // null, and "a = b = c" gives id "a" and value "b = c".
                sa.setId(s.substring(0, s.indexOf(" =")));
                sa.setValue(s.substring(s.indexOf("= ") + 2).equals("") ? null : s.substring(s.indexOf("= ") + 2));
                smaseInstance.add(sa);
            }
        }
        smaseObject.setObjectInstance(smaseInstance);
        // Starts as an empty list so setAttributes receives a list even when no attribute was
        // added.
        List<SmaseAttribute> objectAttributes = new ArrayList<SmaseAttribute>();
        if (!objectAttributesModelWithValue.isEmpty()) {
            objectAttributes = new ArrayList<SmaseAttribute>();
            for (int i = 0; i < objectAttributesModelWithValue.getSize(); i++) {
                String s = (String) objectAttributesModelWithValue.getElementAt(i);
                SmaseAttribute sa = new SmaseAttribute();
                sa.setId(s.substring(0, s.indexOf(" =")));
                String value = s.substring(s.indexOf("= ") + 2).equals("") ? null : s.substring(s.indexOf("= ") + 2);
                // A value starting with filter: is replaced by the result of setExpr on a new
                // SmaseFilter, holding the rest of the text; "name = filter:x>1" gives expression
                // "x>1". Other values stay plain strings.
                if (value != null && value.startsWith("filter:")) {
                    sa.setValue(new SmaseFilter().setExpr(value.substring("filter:".length())));
                } else {
                    sa.setValue(value);
                }
                objectAttributes.add(sa);
            }
        }
        smaseObject.setAttributes(objectAttributes);
        return smaseObject;
     }

    @Override
    public void mibResult(MibBase mibObjects) {
        // Hands the MIB tree to the MIB panel for display; mibPanel exists only after getPanel has
        // built the bottom panel.
        mibPanel.setMibObjects(mibObjects);
    }
}
