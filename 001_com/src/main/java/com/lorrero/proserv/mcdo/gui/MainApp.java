/*
 * Assembles and starts the full application: a stack of protocol layers from socket and connection
 * through DHS3, ACSE, ROSE, CMISE and SMASE up to the MCDO facade, each with a controller and
 * view, plus MIB, MGR and proxy parts. Between two adjacent layers the upper service reaches the
 * lower one only through the lower layer's controller, typed as the lower service interface, and
 * that controller names the upper service as its listener, so calls cross the controller both
 * ways. Wiring must finish before the MIB read is requested and the main window is shown.
 */
package com.lorrero.proserv.mcdo.gui;

import com.lorrero.proserv.mcdo.acse.AcseComponent;
import com.lorrero.proserv.mcdo.acse.AcseListener;
import com.lorrero.proserv.mcdo.acse.AcseService;
import com.lorrero.proserv.mcdo.acse.AcseServiceImpl;
import com.lorrero.proserv.mcdo.ber.BerService;
import com.lorrero.proserv.mcdo.ber.BerServiceImpl;
import com.lorrero.proserv.mcdo.cmise.CmiseComponent;
import com.lorrero.proserv.mcdo.cmise.CmiseListener;
import com.lorrero.proserv.mcdo.cmise.CmiseService;
import com.lorrero.proserv.mcdo.cmise.CmiseServiceImpl;
import com.lorrero.proserv.mcdo.connection.ConnectionComponent;
import com.lorrero.proserv.mcdo.connection.ConnectionListener;
import com.lorrero.proserv.mcdo.connection.ConnectionService;
import com.lorrero.proserv.mcdo.connection.ConnectionServiceImpl;
import com.lorrero.proserv.mcdo.core.McdoComponent;
import com.lorrero.proserv.mcdo.core.McdoListener;
import com.lorrero.proserv.mcdo.core.McdoServiceImpl;
import com.lorrero.proserv.mcdo.dhs3.Dhs3Component;
import com.lorrero.proserv.mcdo.dhs3.Dhs3Listener;
import com.lorrero.proserv.mcdo.dhs3.Dhs3Service;
import com.lorrero.proserv.mcdo.dhs3.Dhs3ServiceImpl;
import com.lorrero.proserv.mcdo.gui.controller.AcseController;
import com.lorrero.proserv.mcdo.gui.controller.AcseControllerImpl;
import com.lorrero.proserv.mcdo.gui.controller.CmiseController;
import com.lorrero.proserv.mcdo.gui.controller.CmiseControllerImpl;
import com.lorrero.proserv.mcdo.gui.controller.ConnectionController;
import com.lorrero.proserv.mcdo.gui.controller.ConnectionControllerImpl;
import com.lorrero.proserv.mcdo.gui.controller.Dhs3Controller;
import com.lorrero.proserv.mcdo.gui.controller.Dhs3ControllerImpl;
import com.lorrero.proserv.mcdo.gui.controller.McdoController;
import com.lorrero.proserv.mcdo.gui.controller.McdoControllerImpl;
import com.lorrero.proserv.mcdo.gui.controller.MgrController;
import com.lorrero.proserv.mcdo.gui.controller.MgrControllerImpl;
import com.lorrero.proserv.mcdo.gui.controller.MibControllerImpl;
import com.lorrero.proserv.mcdo.gui.controller.ProxyController;
import com.lorrero.proserv.mcdo.gui.controller.ProxyControllerImpl;
import com.lorrero.proserv.mcdo.gui.controller.RoseController;
import com.lorrero.proserv.mcdo.gui.controller.RoseControllerImpl;
import com.lorrero.proserv.mcdo.gui.controller.SmaseController;
import com.lorrero.proserv.mcdo.gui.controller.SmaseControllerImpl;
import com.lorrero.proserv.mcdo.gui.view.AcseView;
import com.lorrero.proserv.mcdo.gui.view.AcseViewImpl;
import com.lorrero.proserv.mcdo.gui.view.CmiseView;
import com.lorrero.proserv.mcdo.gui.view.CmiseViewImpl;
import com.lorrero.proserv.mcdo.gui.view.ConnectionView;
import com.lorrero.proserv.mcdo.gui.view.ConnectionViewImpl;
import com.lorrero.proserv.mcdo.gui.view.Dhs3View;
import com.lorrero.proserv.mcdo.gui.view.Dhs3ViewImpl;
import com.lorrero.proserv.mcdo.gui.view.MainView;
import com.lorrero.proserv.mcdo.gui.view.MainViewImpl;
import com.lorrero.proserv.mcdo.gui.view.McdoView;
import com.lorrero.proserv.mcdo.gui.view.McdoViewImpl;
import com.lorrero.proserv.mcdo.gui.view.MgrView;
import com.lorrero.proserv.mcdo.gui.view.MgrViewImpl;
import com.lorrero.proserv.mcdo.gui.view.ProxyView;
import com.lorrero.proserv.mcdo.gui.view.ProxyViewImpl;
import com.lorrero.proserv.mcdo.gui.view.RoseView;
import com.lorrero.proserv.mcdo.gui.view.RoseViewImpl;
import com.lorrero.proserv.mcdo.gui.view.SmaseView;
import com.lorrero.proserv.mcdo.gui.view.SmaseViewImpl;
import com.lorrero.proserv.mcdo.mib.MibComponent;
import com.lorrero.proserv.mcdo.mib.MibListener;
import com.lorrero.proserv.mcdo.mib.MibService;
import com.lorrero.proserv.mcdo.mib.MibServiceImpl;
import com.lorrero.proserv.mcdo.proxy.ProxyListener;
import com.lorrero.proserv.mcdo.proxy.ProxyService;
import com.lorrero.proserv.mcdo.proxy.ProxyServiceImpl;
import com.lorrero.proserv.mcdo.queue.QueueFactory;
import com.lorrero.proserv.mcdo.queue.QueueService;
import com.lorrero.proserv.mcdo.rose.RoseComponent;
import com.lorrero.proserv.mcdo.rose.RoseListener;
import com.lorrero.proserv.mcdo.rose.RoseService;
import com.lorrero.proserv.mcdo.rose.RoseServiceImpl;
import com.lorrero.proserv.mcdo.smase.SmaseComponent;
import com.lorrero.proserv.mcdo.smase.SmaseConfigurationListener;
import com.lorrero.proserv.mcdo.smase.SmaseListener;
import com.lorrero.proserv.mcdo.smase.SmaseService;
import com.lorrero.proserv.mcdo.smase.SmaseServiceImpl;
import com.lorrero.proserv.mcdo.socket.SocketComponent;
import com.lorrero.proserv.mcdo.socket.SocketServiceImpl;

public class MainApp {

	public static void main(String[] argv) {
	
		/*-- 
		 * Queue initialisation
		 *--*/
		QueueFactory queueFactory = new QueueFactory();
		// queueMain carries the service implementations of every layer from connection to the MCDO
		// facade, including the proxy's own connection layer.
		QueueService queueMain = queueFactory.createSingleQueue( "Mcdo-Main" );
		// Only the two socket components are put on this multi queue.
		QueueService queueSocket = queueFactory.createMultiQueue( "Mcdo-Network" );
		QueueService queueMib = queueFactory.createSingleQueue( "Mcdo-Mib" );
		QueueService queueController = queueFactory.createSingleQueue( "Mcdo-Controller" );
		// queueModel carries the cross links outside the layer stack: MIB listeners and service,
		// MGR to MCDO controller, and the proxy service.
		QueueService queueModel = queueFactory.createSingleQueue( "Mcdo-Model" );
		QueueService queueView = queueFactory.createSwingQueue();

		/*--
		 * TCP socket component
		 *--*/
		SocketComponent socketComponent = queueSocket.create( new SocketServiceImpl(), SocketComponent.class);

		/*--
		 * Default "Connection" facade
		 *--*/
		ConnectionComponent connectionComponent = queueMain.create( new ConnectionServiceImpl(), ConnectionComponent.class);
		// Socket and connection point at each other through their queue handles: the connection
		// layer hears socket events as listener and sends through the socket as its service.
		socketComponent.setSocketListener(connectionComponent);
		connectionComponent.setSocketService(socketComponent);
		
		/*--
		 * MCDO components
		 *--*/

		//-- Connection Controller
		ConnectionViewImpl connectionView = new ConnectionViewImpl();
		ConnectionControllerImpl connectionController = new ConnectionControllerImpl();
		// Each layer below repeats this four-step pattern: the view gets its controller on the
		// controller queue, the controller gets its view on the Swing queue, the controller gets
		// the service handle from queueMain, and the service gets the controller back as its
		// listener.
		connectionView.setConnectionController( queueController.create(connectionController, ConnectionController.class));
		connectionController.setConnectionView(queueView.create( connectionView, ConnectionView.class));
		connectionController.setConnectionService( connectionComponent );
		connectionComponent.setConnectionListener( queueController.create(connectionController, ConnectionListener.class));

		//-- BER serialization
		BerService berService = new BerServiceImpl();
		
		//-- DHS3 view
		Dhs3ViewImpl dhs3View = new Dhs3ViewImpl();
		Dhs3ControllerImpl dhs3Controller = new Dhs3ControllerImpl();
		Dhs3Component dhs3Service = queueMain.create( new Dhs3ServiceImpl(), Dhs3Component.class);
		// berService is a plain object with no queue handle, and only the DHS3 service is given
		// it.
		dhs3Service.setBerService( berService );
		dhs3View.setDhs3Controller( queueController.create(dhs3Controller, Dhs3Controller.class));
		dhs3Controller.setDhs3View( queueView.create(dhs3View, Dhs3View.class));
		dhs3Controller.setDhs3Service(dhs3Service);
		dhs3Service.setDhs3Listener( queueController.create(dhs3Controller, Dhs3Listener.class) );

		//-- DHS3 connections
		dhs3Service.setConnectionService( queueController.create(connectionController, ConnectionService.class) );
		connectionController.setConnectionListener(dhs3Service);

		//-- ACSE view
		AcseViewImpl acseView = new AcseViewImpl();
		AcseControllerImpl acseController = new AcseControllerImpl();
		AcseComponent acseService = queueMain.create( new AcseServiceImpl(), AcseComponent.class);
		acseView.setAcseController( queueController.create(acseController, AcseController.class));
		acseController.setAcseView( queueView.create(acseView, AcseView.class));
		acseController.setAcseService(acseService);
		acseService.setAcseListener( queueController.create(acseController, AcseListener.class) );

		//-- ACSE/DHS3 connections
		acseService.setDhs3Service( queueController.create(dhs3Controller, Dhs3Service.class));
		dhs3Controller.setDhs3Listener(acseService);
		
		//-- ROSE view
		RoseViewImpl roseView = new RoseViewImpl();
		RoseControllerImpl roseController = new RoseControllerImpl();
		RoseComponent roseService = queueMain.create( new RoseServiceImpl(), RoseComponent.class);
		roseView.setRoseController( queueController.create(roseController, RoseController.class));
		roseController.setRoseView( queueView.create(roseView, RoseView.class));
		roseController.setRoseService(roseService);
		roseService.setRoseListener( queueController.create(roseController, RoseListener.class) );
		
		//-- ROSE/ACSE connections
		roseService.setAcseService( queueController.create(acseController, AcseService.class));
		acseController.setAcseListener(roseService);
		
		//-- CMISE view
		CmiseViewImpl cmiseView = new CmiseViewImpl();
		CmiseControllerImpl cmiseController = new CmiseControllerImpl();
		CmiseComponent cmiseService = queueMain.create( new CmiseServiceImpl(), CmiseComponent.class);
		cmiseView.setCmipController( queueController.create(cmiseController, CmiseController.class));
		cmiseController.setCmipView( queueView.create(cmiseView, CmiseView.class));
		cmiseController.setCmipService(cmiseService);
		cmiseService.setCmiseListener( queueController.create(cmiseController, CmiseListener.class) );

		//-- CMISE/ROSE connections
		cmiseService.setRoseService( queueController.create(roseController, RoseService.class));
		roseController.setRoseListener(cmiseService);

		//-- SMASE view
		SmaseViewImpl smaseView = new SmaseViewImpl();
		SmaseControllerImpl smaseController = new SmaseControllerImpl();
		SmaseComponent smaseService = queueMain.create( new SmaseServiceImpl(), SmaseComponent.class);
		smaseView.setSmaseController( queueController.create(smaseController, SmaseController.class));
		smaseController.setSmaseView( queueView.create(smaseView, SmaseView.class));
		smaseController.setSmaseService(smaseService);
		smaseService.setSmaseListener( queueController.create(smaseController, SmaseListener.class) );
		// SMASE has two listener roles, both filled by the same smaseController wrapped twice on
		// the controller queue.
		smaseService.setSmaseConfigurationListener( queueController.create(smaseController, SmaseConfigurationListener.class) );

		//-- SMASE/CMISE connections
		smaseService.setCmiseService( queueController.create(cmiseController, CmiseService.class));
		cmiseController.setCmipListener(smaseService);
		
		//-- MIBs
		MibControllerImpl mibController = new MibControllerImpl();
		// The MIB service runs on its own queue and only mibController holds it; everything else
		// reaches the MIB through that controller.
		MibComponent mibService = queueMib.create( new MibServiceImpl(), MibComponent.class);
		mibController.setMibService(mibService);
		// mibController collects listeners with addMibListener; three are added in all, here
		// smaseService through queueModel and two raw controllers further down.
		mibController.addMibListener( queueModel.create(smaseService, MibListener.class) );
		mibService.setMibListener( queueController.create(mibController, MibListener.class) );
		// SMASE asks for MIB work through mibController wrapped as MibService on queueModel, not
		// through the controller queue.
		smaseService.setMibService( queueModel.create(mibController, MibService.class));
						
		//-- MCDO facade view
		McdoViewImpl mcdoView = new McdoViewImpl();
		McdoControllerImpl mcdoController = new McdoControllerImpl();
		McdoComponent mcdoService = queueMain.create( new McdoServiceImpl(), McdoComponent.class);
		mcdoView.setMcdoController( queueController.create(mcdoController, McdoController.class));
		mcdoController.setMcdoView( queueView.create(mcdoView, McdoView.class));
		mcdoController.setMcdoService(mcdoService);
		mcdoService.setMcdoListener( queueController.create(mcdoController, McdoListener.class) );

		//-- MCDO facade/SMASE connections
		mcdoService.setSmaseService( queueController.create(smaseController, SmaseService.class));
		smaseController.setSmaseListener(mcdoService);

		//-- MGR model view
		MgrViewImpl mgrView = new MgrViewImpl();
		MgrControllerImpl mgrController = new MgrControllerImpl();
		mgrView.setMgrController( queueController.create(mgrController, MgrController.class));
		mgrController.setMgrView( queueView.create(mgrView, MgrView.class));
		// MGR has no service of its own; its controller drives mcdoController and gets
		// McdoListener callbacks from it, both wrapped on queueModel.
		mgrController.setMcdoController( queueModel.create(mcdoController, McdoController.class));
		// This listener is set on mcdoController, separate from mcdoService's listener, which is
		// mcdoController itself.
		mcdoController.setMcdoListener( queueModel.create(mgrController, McdoListener.class));
		
		//-- SMASE and MGR listen to MIB changes
		mibController.addMibListener( smaseController );
		mibController.addMibListener( mgrController );

		//-- Network proxys
		ProxyViewImpl proxyView = new ProxyViewImpl();
		ProxyControllerImpl proxyController = new ProxyControllerImpl();
		// Kept as the raw implementation because its listener and connection service are set on it
		// directly below; other parts get it only through queueModel handles.
		ProxyServiceImpl proxyService = new ProxyServiceImpl();

		proxyView.setProxyController( queueController.create(proxyController, ProxyController.class) );
		proxyController.setProxyView( queueView.create(proxyView, ProxyView.class) );
		proxyController.setProxyService( queueModel.create(proxyService, ProxyService.class) );
		proxyService.setProxyListener( queueController.create(proxyController, ProxyListener.class) );
		// The proxy has its own socket and connection layers, as the connection layer has one
		// listener, and it is that listener, on queueModel like its controller's calls.
		SocketComponent proxySocket = queueSocket.create( new SocketServiceImpl(), SocketComponent.class);
		// This second connection component is independent of connectionComponent, with its own
		// socket on the same network queue.
		ConnectionComponent proxyConnection = queueMain.create( new ConnectionServiceImpl(), ConnectionComponent.class);
		proxySocket.setSocketListener(proxyConnection);
		proxyConnection.setSocketService(proxySocket);
		proxyConnection.setConnectionListener( queueModel.create(proxyService, ConnectionListener.class) );
		// The proxy gets the connection handle from queueMain directly, without a controller
		// between them as the DHS3 layer has.
		proxyService.setConnectionService( proxyConnection );
		
		//-- Main view
		MainViewImpl mainView = new MainViewImpl();
		// mainView is given the raw view implementations, not Swing-queue handles, and holds one
		// view per part built above.
		mainView.setConnectionView( connectionView );
		mainView.setDhs3View( dhs3View );
		mainView.setAcseView( acseView );
		mainView.setRoseView( roseView );
		mainView.setCmiseView( cmiseView );
		mainView.setSmaseView( smaseView );
		mainView.setMcdoView( mcdoView );
		mainView.setMgrView( mgrView );
		mainView.setProxyView( proxyView );
		
		
		//-- Read default MIB and we're good to go!
		smaseService.readMib( "__defaultMib__", Integer.valueOf(1234) );

		// Showing the window goes through a Swing-queue handle as the last step of startup.
		queueView.create( mainView, MainView.class).show();
	}
}
