/*
 * Contract for a model that creates Mcdo objects and notifies a listener.
 */
package com.lorrero.proserv.mcdo.gui.model;

public interface ApiModel {
	void setApiListener(ApiModelListener apiListener);	
	void newMcdo();
}
