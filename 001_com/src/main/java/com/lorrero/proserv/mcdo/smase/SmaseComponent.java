package com.lorrero.proserv.mcdo.smase;

import com.lorrero.proserv.mcdo.cmise.CmiseListener;
import com.lorrero.proserv.mcdo.cmise.CmiseService;
import com.lorrero.proserv.mcdo.mib.MibListener;
import com.lorrero.proserv.mcdo.mib.MibService;

/**
 * The SMASE layer as the stack wires it: served to the core and the API above, listening to the
 * CMISE and MIB layers below.
 */
public interface SmaseComponent extends SmaseService, SmaseConfigurationService, CmiseListener, MibListener {

	void setSmaseListener(SmaseListener smaseListener);

	void setSmaseConfigurationListener(SmaseConfigurationListener smaseConfigurationListener);

	void setCmiseService(CmiseService cmiseService);

	void setMibService(MibService mibService);

	void shutdown();

}
