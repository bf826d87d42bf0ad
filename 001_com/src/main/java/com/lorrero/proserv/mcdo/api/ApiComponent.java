package com.lorrero.proserv.mcdo.api;

import com.lorrero.proserv.mcdo.core.McdoListener;
import com.lorrero.proserv.mcdo.core.McdoService;
import com.lorrero.proserv.mcdo.smase.SmaseConfigurationListener;
import com.lorrero.proserv.mcdo.smase.SmaseConfigurationService;

/**
 * The API layer as the stack wires it: the service for the public library, the listener of the
 * core and of the SMASE configuration (MIB reading).
 */
public interface ApiComponent extends ApiService, McdoListener, SmaseConfigurationListener {

	public void setApiListener(ApiListener listener);

	public void setMcdoService(McdoService mcdoService);

	public void setSmaseConfigurationService(SmaseConfigurationService smaseConfService);
}
