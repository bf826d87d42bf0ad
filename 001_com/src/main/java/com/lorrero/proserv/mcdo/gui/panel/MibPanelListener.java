package com.lorrero.proserv.mcdo.gui.panel;

import com.lorrero.proserv.mcdo.mib.MibObject;

import java.util.Map;

/**
 * Listener for the MibPanel
 *
 */
public interface MibPanelListener {

	/**
	 * Selected object class has changed.
	 * @param objectClassLabel
	 */
	public void objectClassValueChanged(final String objectClassLabel);
	
	/**
	 * Clear all elements.
	 */
	public void clearObjectInstanceHierarchy();

	/**
	 * Add an object to the instance hierarchy
	 */
	public void addObjectInstanceHierarchy(final MibObject managedObjectClass);
	
	/**
	 * Add supported actions
	 */
	public void addActions(final Map<String, Integer> actions);
	
	/**
	 * Selected attribute has changed.
	 */
	public void attributeValueChanged(String attributeLabel);
}
