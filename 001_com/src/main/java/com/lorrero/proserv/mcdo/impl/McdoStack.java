/*
 * Builds and tears down the layered protocol stack. init creates four named queues, creates most
 * services through a queue's create method with their interface class, and stores the returned
 * object in place of the plain implementation. It then wires each layer to the one beneath it as
 * its service, and the one beneath takes the upper one as listener. This forms the chain socket,
 * connection, dhs3, acse, rose, cmise, smase, mcdo, api, with side links for mib, BER, the
 * configuration listener and two timers. init must run before any getter or shutdown, since every
 * field stays null until then.
 */
package com.lorrero.proserv.mcdo.impl;

import com.lorrero.proserv.mcdo.acse.AcseComponent;
import com.lorrero.proserv.mcdo.acse.AcseServiceImpl;
import com.lorrero.proserv.mcdo.api.ApiComponent;
import com.lorrero.proserv.mcdo.api.ApiImpl;
import com.lorrero.proserv.mcdo.ber.BerService;
import com.lorrero.proserv.mcdo.ber.BerServiceImpl;
import com.lorrero.proserv.mcdo.cmise.CmiseComponent;
import com.lorrero.proserv.mcdo.cmise.CmiseServiceImpl;
import com.lorrero.proserv.mcdo.connection.ConnectionComponent;
import com.lorrero.proserv.mcdo.connection.ConnectionServiceImpl;
import com.lorrero.proserv.mcdo.core.McdoComponent;
import com.lorrero.proserv.mcdo.core.McdoServiceImpl;
import com.lorrero.proserv.mcdo.dhs3.Dhs3Component;
import com.lorrero.proserv.mcdo.dhs3.Dhs3ServiceImpl;
import com.lorrero.proserv.mcdo.mib.MibComponent;
import com.lorrero.proserv.mcdo.mib.MibServiceImpl;
import com.lorrero.proserv.mcdo.queue.QueueFactory;
import com.lorrero.proserv.mcdo.queue.QueueService;
import com.lorrero.proserv.mcdo.rose.RoseComponent;
import com.lorrero.proserv.mcdo.rose.RoseServiceImpl;
import com.lorrero.proserv.mcdo.smase.SmaseComponent;
import com.lorrero.proserv.mcdo.smase.SmaseServiceImpl;
import com.lorrero.proserv.mcdo.socket.SocketComponent;
import com.lorrero.proserv.mcdo.socket.SocketServiceImpl;
import com.lorrero.proserv.mcdo.timer.TimerComponent;
import com.lorrero.proserv.mcdo.timer.TimerImpl;

public class McdoStack {
	
	private QueueFactory queueFactory;
	private QueueService queueNetwork;
	private QueueService queueModel;
	private QueueService queueTimer;
	private QueueService queueApi;
	
	private ConnectionComponent connectionService;
	private SocketComponent socketService;
	private BerService berService;
	private Dhs3Component dhs3Service;
	private AcseComponent acseService;
	private RoseComponent roseService;
	private CmiseComponent cmiseComponent;
	private SmaseComponent smaseComponent;
	private TimerComponent cmiseTimerService;
	private TimerComponent coreTimerService;
	private MibComponent mibService;
	private McdoComponent mcdoService;
	private ApiComponent apiComponent;
	
	/**
	 * Returns this so construction and init can be chained. Calling shutdown before init throws
	 * NullPointerException on the null queue fields.
	 */
	public McdoStack init() {
		
		queueFactory = new QueueFactory();
		// The network uses a multi-queue, while model, timer and api use single queues. Every
		// layer from connection up to api is created on the model queue.
		queueNetwork = queueFactory.createMultiQueue("Mcdo-Network");
		queueModel = queueFactory.createSingleQueue("Mcdo-Model");
		queueTimer = queueFactory.createSingleQueue("Mcdo-Timer");
		queueApi = queueFactory.createSingleQueue("Mcdo-Api");
		
		// Setup Layers
		socketService = queueNetwork.create(new SocketServiceImpl(), SocketComponent.class);
		connectionService = queueModel.create(new ConnectionServiceImpl(), ConnectionComponent.class);
		// The BER service is a plain object, not created through a queue, and only dhs3 is given
		// it.
		berService = new BerServiceImpl();
		dhs3Service = queueModel.create(new Dhs3ServiceImpl(), Dhs3Component.class);
		acseService = queueModel.create(new AcseServiceImpl(), AcseComponent.class);
		roseService = queueModel.create(new RoseServiceImpl(), RoseComponent.class);
		cmiseComponent = queueModel.create(new CmiseServiceImpl(), CmiseComponent.class);
		smaseComponent = queueModel.create(new SmaseServiceImpl(), SmaseComponent.class);
		mibService = queueModel.create(new MibServiceImpl(), MibComponent.class);
		mcdoService = queueModel.create(new McdoServiceImpl(), McdoComponent.class);
		// Two separate TimerImpl instances share the timer queue. The first drives cmise and the
		// second drives the core service, as wired at the end of init.
		cmiseTimerService = queueTimer.create(new TimerImpl(), TimerComponent.class);
        coreTimerService = queueTimer.create(new TimerImpl(), TimerComponent.class);
        apiComponent = queueModel.create(new ApiImpl(), ApiComponent.class);
		
		// Wire up layers
		socketService.setSocketListener(connectionService);
		connectionService.setSocketService(socketService);
		dhs3Service.setBerService(berService);
		dhs3Service.setConnectionService(connectionService);
		connectionService.setConnectionListener(dhs3Service);
		acseService.setDhs3Service(dhs3Service);
		dhs3Service.setDhs3Listener(acseService);
		roseService.setAcseService(acseService);
		acseService.setAcseListener(roseService);
		cmiseComponent.setRoseService(roseService);
		roseService.setRoseListener(cmiseComponent);
		smaseComponent.setCmiseService(cmiseComponent);
		cmiseComponent.setCmiseListener(smaseComponent); 
		mibService.setMibListener(smaseComponent);
		smaseComponent.setMibService(mibService);
		mcdoService.setSmaseService(smaseComponent);
		smaseComponent.setSmaseListener(mcdoService);
		apiComponent.setMcdoService(mcdoService);
		mcdoService.setMcdoListener(apiComponent);
		// Besides the mcdo link, the api layer is also tied straight to smase for configuration
		// calls and callbacks.
		apiComponent.setSmaseConfigurationService(smaseComponent);
		smaseComponent.setSmaseConfigurationListener(apiComponent);
		// Timer expiries are delivered to cmise and to the core service respectively.
		cmiseTimerService.setTimerListener(cmiseComponent);
		coreTimerService.setTimerListener(mcdoService);
			
		return this;
	}
	
	public void shutdown() {
		//Stop listening
        queueApi.shutdown();
		queueModel.shutdown();
		queueTimer.shutdown();
        queueNetwork.shutdown();
        
		//Shutdown services
        socketService.shutdown();
        dhs3Service.shutdown();
        acseService.shutdown();
        roseService.shutdown();
        cmiseComponent.shutdown();
        smaseComponent.shutdown();
        mcdoService.shutdown();
        
        cmiseTimerService.shutdown();
        coreTimerService.shutdown();
	}

	public ApiComponent getApi() {		
		return apiComponent;
	}
	
    public TimerComponent getCmiseTimer() {
    	return cmiseTimerService;
    }
    
    public TimerComponent getCoreTimer() {
    	return coreTimerService;
    }

	public McdoComponent getCore() {
		return mcdoService;
	}
	
	public SmaseComponent getSmase() {
		return smaseComponent;
	}
	
	public CmiseComponent getCmise() {
		return cmiseComponent;
	}
	
	/**
	 * Returns the api queue. init creates it but attaches no component to it.
	 */
	public QueueService getQueue(){
	    return queueApi;
	}
}
