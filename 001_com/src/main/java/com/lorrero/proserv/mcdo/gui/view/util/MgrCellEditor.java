package com.lorrero.proserv.mcdo.gui.view.util;

import java.awt.Component;
import java.util.HashMap;
import java.util.Map;

import javax.swing.AbstractCellEditor;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.TableCellEditor;

/**
 * Cell editor of the value column: each row edits through its own text field, or through a combo
 * box of the allowed values. Keys are the row indexes of MgrTableModel.
 */
public class MgrCellEditor extends AbstractCellEditor implements TableCellEditor {

	private static final long serialVersionUID = 1L;

	private Map<Integer, Component> editors = new HashMap<Integer, Component>();
	private Component current;
	/** true while a combo box is loaded with the cell's value, whose action event is no choice. */
	private boolean loading;

	public void addTextField(int row, JTextField textField) {
		textField.addActionListener(e -> stopCellEditing());
		editors.put(row, textField);
	}

	public void addComboBox(int row, JComboBox<String> comboBox) {
		comboBox.addActionListener(e -> {
			if (!loading) {
				stopCellEditing();
			}
		});
		editors.put(row, comboBox);
	}

	public void clear() {
		editors.clear();
		current = null;
	}

	public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
		current = editors.get(row);
		if (current == null) {
			current = new JTextField();
		}
		String text = value == null ? "" : value.toString();
		if (current instanceof JComboBox) {
			loading = true;
			((JComboBox<?>) current).setSelectedItem(text);
			loading = false;
		} else {
			((JTextField) current).setText(text);
		}
		return current;
	}

	public Object getCellEditorValue() {
		if (current instanceof JComboBox) {
			return ((JComboBox<?>) current).getSelectedItem();
		}
		return current == null ? null : ((JTextField) current).getText();
	}
}
