/*
 * Shows label/value pairs as a two-column Swing table in which only the value column can be
 * edited. Rows are appended with addRow and kept in a map keyed by their position, so the view's
 * row index is the map key. Edits made in the value column are written back to the stored row, and
 * listeners are told about the changed cell.
 */
package com.lorrero.proserv.mcdo.gui.view.util;

import java.util.Map;
import java.util.TreeMap;

import javax.swing.table.AbstractTableModel;

public class MgrTableModel extends AbstractTableModel {

	private static final long serialVersionUID = 1L;

	private String[] columnNames = { "Attribute Id", "Value" };

	/**
	 * Keys are handed out as the map size at insertion time, so after n calls to addRow they run 0
	 * to n-1 with no gaps.
	 */
	private Map<Integer, RowInfo> data = new TreeMap<Integer, RowInfo>();

	/**
	 * Returns the new row's index. For example, the third call on an empty model returns 2.
	 */
	public int addRow(String label, String value) {
		RowInfo rowInfo = new RowInfo();
		rowInfo.row = data.size();
		rowInfo.label = label;
		rowInfo.value = value;
		data.put(rowInfo.row, rowInfo);
		return rowInfo.row;
	}

	public void clear() {
		data.clear();
	}

	public int getRowCount() {
		return data.size();
	}

	public int getColumnCount() {
		return columnNames.length;
	}

	public String getValueAt(int rowIndex, int columnIndex) {
		// The row index must be one returned by addRow since the last clear, or rowInfo is null
		// here.
		RowInfo rowInfo = data.get(rowIndex);
		String res = null;
		if (columnIndex == 0)
			res = rowInfo.label;
		else
			res = rowInfo.value;
		return res;
	}

	
	public Class<?> getColumnClass(int c) {
		return String.class;
	}

	public String getColumnName(int col) {
		return columnNames[col];
	}

	
	/**
	 * Column 0 holds the attribute id and stays read-only. Every other column index is editable.
	 */
	public boolean isCellEditable(int row, int col) { 
		boolean ret = true;
		if (col < 1)
			ret = false;
		return ret;
	}

	
	public void setValueAt(Object value, int row, int col) {
		if (col == 1) {
			String stringValue = String.valueOf(value);
			// Writes only when the text differs from the stored value, so an unchanged edit fires
			// no update event.
			if (stringValue != null && !stringValue.equals(data.get(row).value)) {
				data.get(row).value = stringValue;
				fireTableCellUpdated(row, col);
			}
		}
	}

}
