/*
 * Holds one table row's index, label and value for the table model.
 */
package com.lorrero.proserv.mcdo.gui.view.util;

class RowInfo {
	Integer row;
	String label;
	String value;
}
