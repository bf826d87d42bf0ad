/*
 * Joins the outward ACSE operations with the DHS3 callbacks, and adds setters for the lower
 * service and the upper listener, plus a shutdown hook.
 */
package com.lorrero.proserv.mcdo.acse;

import com.lorrero.proserv.mcdo.dhs3.Dhs3Listener;
import com.lorrero.proserv.mcdo.dhs3.Dhs3Service;

public interface AcseComponent extends AcseService, Dhs3Listener{
	public void setDhs3Service(Dhs3Service dhs3Service);
	public void setAcseListener(AcseListener acseListener);
	public void shutdown();
}
