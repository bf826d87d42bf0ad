package com.lorrero.proserv.mcdo.cmise;

import com.lorrero.proserv.mcdo.rose.RoseListener;
import com.lorrero.proserv.mcdo.rose.RoseService;
import com.lorrero.proserv.mcdo.timer.TimerListener;

/**
 * The CmiseComponent interface should be implemented by all components providing cmise services 
 */
public interface CmiseComponent extends CmiseService, RoseListener, TimerListener {

	/**
	 * Combines the CMIS service with ROSE and timer callbacks; these setters supply its
	 * collaborators.
	 */
	public void setRoseService(RoseService roseService);
	
	public void setCmiseListener(CmiseListener cmiseListener);

	public void shutdown();

}
