/*
 * Builds the API screen's model, view and controller, wires them to each other through queue
 * handles, then shows the view. The model runs on a multi queue, the controller on a single queue
 * and the view on the Swing queue, and each object reaches another only as the value create
 * returns for the interface the receiver expects.
 */
package com.lorrero.proserv.mcdo.gui;

import com.lorrero.proserv.mcdo.gui.controller.ApiController;
import com.lorrero.proserv.mcdo.gui.controller.ApiControllerImpl;
import com.lorrero.proserv.mcdo.gui.model.ApiModel;
import com.lorrero.proserv.mcdo.gui.model.ApiModelImpl;
import com.lorrero.proserv.mcdo.gui.model.ApiModelListener;
import com.lorrero.proserv.mcdo.gui.view.ApiView;
import com.lorrero.proserv.mcdo.gui.view.ApiViewImpl;
import com.lorrero.proserv.mcdo.queue.QueueFactory;
import com.lorrero.proserv.mcdo.queue.QueueService;

public class ApiApp {

	public static void main(String[] argv) {
	
		//-- Create queues
		QueueFactory queueFactory = new QueueFactory();
		QueueService queueModel = queueFactory.createMultiQueue( "Mcdo-Api" );
		QueueService queueController = queueFactory.createSingleQueue( "Mcdo-Controller" );
		QueueService queueView = queueFactory.createSwingQueue();
	
		//-- Create API controller, model and view
		ApiControllerImpl apiController = new ApiControllerImpl();
		ApiModelImpl apiModel = new ApiModelImpl();
		ApiViewImpl apiView = new ApiViewImpl();
	
		//-- wire and run!
		apiView.setApiController( queueController.create( apiController, ApiController.class ) );
		apiController.setApiView( queueView.create( apiView, ApiView.class ) );
		apiController.setApiModel( queueModel.create( apiModel, ApiModel.class ) );
		// The controller is wrapped a second time, now as ApiModelListener, so the model sees it
		// only in its listener role, still on the controller queue.
		apiModel.setApiListener( queueController.create( apiController, ApiModelListener.class));
		// show goes through a fresh Swing-queue handle made from the same apiView, not the one
		// given to the controller.
		queueView.create( apiView, ApiView.class ).show();
	}
}
