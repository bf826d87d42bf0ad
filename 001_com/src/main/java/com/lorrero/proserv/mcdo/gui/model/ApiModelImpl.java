/*
 * Creates Mcdo objects from a factory, stores each under a sequential id such as "Mcdo-1", and
 * passes that id to the registered listener.
 */
package com.lorrero.proserv.mcdo.gui.model;

import com.lorrero.proserv.mcdo.Mcdo;
import com.lorrero.proserv.mcdo.McdoFactory;

import java.util.HashMap;
import java.util.Map;

public class ApiModelImpl implements ApiModel {

	private ApiModelListener apiListener;
	
	@Override
	public void setApiListener(ApiModelListener apiListener) {
		this.apiListener = apiListener;		
	}

	private McdoFactory mcdoFactory = new McdoFactory();
	private int mcdoNumber = 1;
	private final Map<String, Mcdo> mcdos = new HashMap<String, Mcdo>();

	@Override
	public void newMcdo() {
		Mcdo mcdo = mcdoFactory.makeMcdo();
		
		// setApiListener must have run first; one lock covers numbering, storing and notifying,
		// which keeps ids unique.
		synchronized (mcdos) {
			String id = "Mcdo-"+(mcdoNumber++);
			mcdos.put(id, mcdo);
			apiListener.newMcdo(id);
		}
	}
}
