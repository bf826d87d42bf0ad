package com.lorrero.proserv.mcdo.gui.controller;

import com.lorrero.proserv.mcdo.asn1.Asn1Object;
import com.lorrero.proserv.mcdo.cmise.CmiseObject;

/**
 * CMISE Service Controller. A controller is responsible for checking the validity of any method calls before passing them
 * along to the service.
 */
public interface CmiseController 
{
	public void doConnect( String host, String port );

	public void doDisconnect();

	/**
	 * The implementation assigns the invoke id and uses the current connection name, so callers
	 * pass only the object and filter.
	 */
	public void doGet( CmiseObject cmiseObject, Asn1Object cmiseFilter );
	
	public void doSet( CmiseObject cmiseObject, Asn1Object cmiseFilter );

	public void doDelete( CmiseObject cmiseObject, Asn1Object cmiseFilter );
	
	public void doCreate( CmiseObject cmiseObject );
	
	/**
	 * actionType is passed to the service unchanged.
	 */
	public void doAction( Integer actionType, CmiseObject cmiseObject, Asn1Object cmiseFilter );
}
