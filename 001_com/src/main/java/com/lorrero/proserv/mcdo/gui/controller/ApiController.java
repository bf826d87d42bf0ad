package com.lorrero.proserv.mcdo.gui.controller;

import com.lorrero.proserv.mcdo.gui.model.ApiModel;
import com.lorrero.proserv.mcdo.gui.view.ApiView;

/**
 * The Interface ApiController.
 */
public interface ApiController 
{
	
	/**
	 * Sets the api model.
	 *
	 * @param apiModel the new api model
	 */
	public void setApiModel( ApiModel apiModel );
	
	/**
	 * Sets the api view.
	 *
	 * @param apiView the new api view
	 */
	public void setApiView( ApiView apiView );
}
