package com.lorrero.proserv.mcdo.rose;

import com.lorrero.proserv.mcdo.acse.AcseListener;
import com.lorrero.proserv.mcdo.acse.AcseService;

/**
 * ROSE component, exposing the {@link #setAcseService(AcseService)} setter
 * and a method to stop.
 */
public interface RoseComponent extends RoseService, AcseListener {

	/**
	 * @param acse service.
	 */
	void setAcseService(AcseService acse);

	/**
	 * @param listener.
	 */
	void setRoseListener(RoseListener listener);

	/**
	 * shutdown component.
	 */
	void shutdown();
}
