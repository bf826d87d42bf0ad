/*
 * Shows label and value rows in a table whose second column is edited with a per-row editor. Each
 * addRow adds the row to the model and registers a text field or combo box for the row index the
 * model returns. The panel listens to its own model and records each change in elementsChanged,
 * keyed by the first column with the second column as the value. updateModel and clean empty that
 * record.
 */
package com.lorrero.proserv.mcdo.gui.panel;

import com.lorrero.proserv.mcdo.gui.view.util.MgrCellEditor;
import com.lorrero.proserv.mcdo.gui.view.util.MgrTableModel;

import java.util.HashMap;
import java.util.Map;

import javax.swing.GroupLayout;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

/**
 * Table Panel
 * To display all the MIB data
 */
public class TablePanel implements TableModelListener {
	
	private TablePanelListener tablePanelListener;
	
	/**
	 * Set a TablePanelListener.
	 * @param tablePanelListener
	 */
	public void setTablePanelListener(TablePanelListener tablePanelListener) {
		this.tablePanelListener = tablePanelListener;
	}
	
	private JPanel jPanel;
	private JTable table;
	private MgrTableModel tableModel;
	private MgrCellEditor mgrCellEditor;
	/**
	 * Last edited value per label; a label edited twice keeps only its latest value.
	 */
	private Map<String, String> elementsChanged = new HashMap<String, String>();
	
	/**
	 * Returns the live map, so callers see later edits and the clearing done by updateModel and
	 * clean.
	 */
	public Map<String, String> getElementsChanged() {return elementsChanged;}
	
	public JPanel getPanel() {
		// initialization
		jPanel = new JPanel();
		
		final GroupLayout layout = new GroupLayout(jPanel);
		jPanel.setLayout(layout);

		// table
		tableModel = new MgrTableModel();
		tableModel.addTableModelListener(this);
		mgrCellEditor = new MgrCellEditor();
		table = new JTable(tableModel);
		// Requires the model to have at least two columns; only the value column gets the per-row
		// editor.
		table.getColumnModel().getColumn(1).setCellEditor(mgrCellEditor);
		table.setColumnSelectionAllowed(false);
		JScrollPane scrollPane = new JScrollPane(table);
		
		layout.setAutoCreateGaps(true);
		layout.setHorizontalGroup(
				layout.createParallelGroup()
				.addComponent(scrollPane)
		);
		
		layout.setVerticalGroup(
				layout.createSequentialGroup()
				.addComponent(scrollPane)
		);
		
		return jPanel;
	}
	
	public void updateModel() {
		elementsChanged.clear();
		table.updateUI();
	}
	
	public void clean() {
		elementsChanged.clear();
		// The model and the editor are cleared together so that row indexes and their editors stay
		// in step for the next addRow calls.
		tableModel.clear();
		mgrCellEditor.clear();
		table.updateUI();
	}
	
	public void addRow(final String label, final String value) {
		final int row = tableModel.addRow(label, value);
		mgrCellEditor.addTextField(row, new JTextField(value));
	}
	
	public void addRow(final String label, final String value, final String[] model) {
		final int row = tableModel.addRow(label, value);
		// The combo box offers the given choices; the model still starts with value as the row's
		// content.
		mgrCellEditor.addComboBox(row, new JComboBox<String>(model));
	}
	
	public void tableChanged(TableModelEvent e) {
		// Only the event's first row is recorded, so a change that spans several rows records just
		// that one row.
		elementsChanged.put(tableModel.getValueAt(e.getFirstRow(), 0), tableModel.getValueAt(e.getFirstRow(), 1));
	}

}
