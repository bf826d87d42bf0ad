/*
 * Keeps an ApiModel and an ApiView given through two setters, and acts as an ApiModelListener
 * whose newMcdo callback receives an id.
 */
package com.lorrero.proserv.mcdo.gui.controller;

import com.lorrero.proserv.mcdo.gui.model.ApiModel;
import com.lorrero.proserv.mcdo.gui.model.ApiModelListener;
import com.lorrero.proserv.mcdo.gui.view.ApiView;

/**
 * The Class ApiControllerImpl.
 */
public class ApiControllerImpl implements ApiController, ApiModelListener
{
	
	/** The api model. */
	private ApiModel apiModel;
	
	/** The api view. */
	private ApiView apiView;
	
	/* (non-Javadoc)
	 * @see com.lorrero.proserv.mcdo.gui.controller.ApiController#setApiModel(com.lorrero.proserv.mcdo.gui.model.ApiModel)
	 */
	public void setApiModel( ApiModel apiModel )
	{
		this.apiModel = apiModel;
	}

	/* (non-Javadoc)
	 * @see com.lorrero.proserv.mcdo.gui.controller.ApiController#setApiView(com.lorrero.proserv.mcdo.gui.view.ApiView)
	 */
	public void setApiView( ApiView apiView )
	{
		this.apiView = apiView;
	}

	/**
	 * The body is empty, so a new-id notification changes neither the stored model nor the view.
	 */
	@Override
	public void newMcdo( String id ) 
	{
	}
}
