package com.lorrero.proserv.mcdo.gui.controller;

import com.lorrero.proserv.mcdo.acse.*;
import com.lorrero.proserv.mcdo.asn1.Asn1Integer;
import com.lorrero.proserv.mcdo.asn1.Asn1OctetString;
import com.lorrero.proserv.mcdo.ber.BerServiceImpl;
import com.lorrero.proserv.mcdo.cmise.*;
import com.lorrero.proserv.mcdo.connection.*;
import com.lorrero.proserv.mcdo.core.McdoComponent;
import com.lorrero.proserv.mcdo.core.McdoListener;
import com.lorrero.proserv.mcdo.core.McdoServiceImpl;
import com.lorrero.proserv.mcdo.dhs3.*;
import com.lorrero.proserv.mcdo.gui.view.*;
import com.lorrero.proserv.mcdo.mib.*;
import com.lorrero.proserv.mcdo.proxy.ProxyListener;
import com.lorrero.proserv.mcdo.proxy.ProxyService;
import com.lorrero.proserv.mcdo.proxy.ProxyServiceImpl;
import com.lorrero.proserv.mcdo.queue.QueueFactory;
import com.lorrero.proserv.mcdo.queue.QueueService;
import com.lorrero.proserv.mcdo.rose.*;
import com.lorrero.proserv.mcdo.smase.*;
import com.lorrero.proserv.mcdo.socket.SocketComponent;
import com.lorrero.proserv.mcdo.socket.SocketServiceImpl;

import java.lang.reflect.Proxy;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import pbxstandin.PbxStandIn;

/**
 * The protocol console's controllers, joined as gui.MainApp joins them, against the PBX stand-in
 * started in-process; each view is a recorder of the calls it gets, in place of the Swing one.
 */
public class MainAppControllersTest {

	private static PbxStandIn pbx;
	/**
	 * Shared by all view proxies and all tests and written from the queue threads; the
	 * synchronized wrapper guards each add, while await locks the list by hand to iterate it.
	 */
	private static final List<String> calls = Collections.synchronizedList(new ArrayList<String>());
	private static SmaseController smase;
	private static CmiseController cmise;
	private static MgrController mgr;
	private static ProxyController proxy;
	private static ConnectionController raw;

	@SuppressWarnings("unchecked")
	private static <T> T view(Class<T> type) {
		// Records each view call as the interface's simple name, the method name and, when there
		// are arguments, Arrays.deepToString of them. The handler returns null, so a view method
		// with a primitive return type would throw NullPointerException.
		return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class[] { type }, (p, method, args) -> {
			calls.add(type.getSimpleName() + "." + method.getName() + (args == null ? "" : Arrays.deepToString(args)));
			return null;
		});
	}

	/** Waits for a recorded call that starts with the given text and holds the other one. */
	private static void await(String start, String holding) throws InterruptedException {
		// 200 rounds of 50 ms give about ten seconds before the AssertionError.
		for (int i = 0; i < 200; i++) {
			// Iterating a synchronizedList needs the list's own lock; without it, an add from a
			// queue thread during the loop could throw ConcurrentModificationException.
			synchronized (calls) {
				for (String c : calls) if (c.startsWith(start) && c.contains(holding)) return;
			}
			Thread.sleep(50);
		}
		throw new AssertionError(start + " holding " + holding + " never came, calls: " + calls);
	}

	@BeforeClass
	public static void startStackAndPbx() throws Exception {
		pbx = new PbxStandIn("127.0.0.1", 2535, 0).start();
		// Every component below is reached through queue.create(implementation, interface), which
		// gives an object of that interface for that queue; the socket components use the one
		// multi queue, the other layers single queues.
		QueueFactory queueFactory = new QueueFactory();
		QueueService queueMain = queueFactory.createSingleQueue("Mcdo-Main");
		QueueService queueSocket = queueFactory.createMultiQueue("Mcdo-Network");
		QueueService queueMib = queueFactory.createSingleQueue("Mcdo-Mib");
		QueueService queueController = queueFactory.createSingleQueue("Mcdo-Controller");
		QueueService queueModel = queueFactory.createSingleQueue("Mcdo-Model");

		SocketComponent socket = queueSocket.create(new SocketServiceImpl(), SocketComponent.class);
		ConnectionComponent connection = queueMain.create(new ConnectionServiceImpl(), ConnectionComponent.class);
		socket.setSocketListener(connection);
		connection.setSocketService(socket);
		ConnectionControllerImpl connectionController = new ConnectionControllerImpl();
		raw = queueController.create(connectionController, ConnectionController.class);
		connectionController.setConnectionView(view(ConnectionView.class));
		connectionController.setConnectionService(connection);
		// The connection controller is created under ConnectionController for the tests,
		// ConnectionListener for the layer below and ConnectionService for the layer above, so it
		// sits between two layers while its view records the traffic.
		connection.setConnectionListener(queueController.create(connectionController, ConnectionListener.class));

		Dhs3ControllerImpl dhs3Controller = new Dhs3ControllerImpl();
		Dhs3Component dhs3 = queueMain.create(new Dhs3ServiceImpl(), Dhs3Component.class);
		dhs3.setBerService(new BerServiceImpl());
		dhs3Controller.setDhs3View(view(Dhs3View.class));
		dhs3Controller.setDhs3Service(dhs3);
		dhs3.setDhs3Listener(queueController.create(dhs3Controller, Dhs3Listener.class));
		dhs3.setConnectionService(queueController.create(connectionController, ConnectionService.class));
		// DHS3 reaches the connection layer through the connection controller, and the
		// controller's listener is DHS3, so traffic both ways passes the controller. ACSE, ROSE,
		// CMISE, SMASE and the core repeat this one level up each.
		connectionController.setConnectionListener(dhs3);

		AcseControllerImpl acseController = new AcseControllerImpl();
		AcseComponent acse = queueMain.create(new AcseServiceImpl(), AcseComponent.class);
		acseController.setAcseView(view(AcseView.class));
		acseController.setAcseService(acse);
		acse.setAcseListener(queueController.create(acseController, AcseListener.class));
		acse.setDhs3Service(queueController.create(dhs3Controller, Dhs3Service.class));
		dhs3Controller.setDhs3Listener(acse);

		RoseControllerImpl roseController = new RoseControllerImpl();
		RoseComponent rose = queueMain.create(new RoseServiceImpl(), RoseComponent.class);
		roseController.setRoseView(view(RoseView.class));
		roseController.setRoseService(rose);
		rose.setRoseListener(queueController.create(roseController, RoseListener.class));
		rose.setAcseService(queueController.create(acseController, AcseService.class));
		acseController.setAcseListener(rose);

		CmiseControllerImpl cmiseController = new CmiseControllerImpl();
		CmiseComponent cmiseService = queueMain.create(new CmiseServiceImpl(), CmiseComponent.class);
		cmise = queueController.create(cmiseController, CmiseController.class);
		cmiseController.setCmipView(view(CmiseView.class));
		cmiseController.setCmipService(cmiseService);
		cmiseService.setCmiseListener(queueController.create(cmiseController, CmiseListener.class));
		cmiseService.setRoseService(queueController.create(roseController, RoseService.class));
		roseController.setRoseListener(cmiseService);

		SmaseControllerImpl smaseController = new SmaseControllerImpl();
		SmaseComponent smaseService = queueMain.create(new SmaseServiceImpl(), SmaseComponent.class);
		smase = queueController.create(smaseController, SmaseController.class);
		smaseController.setSmaseView(view(SmaseView.class));
		smaseController.setSmaseService(smaseService);
		smaseService.setSmaseListener(queueController.create(smaseController, SmaseListener.class));
		smaseService.setSmaseConfigurationListener(queueController.create(smaseController, SmaseConfigurationListener.class));
		smaseService.setCmiseService(queueController.create(cmiseController, CmiseService.class));
		cmiseController.setCmipListener(smaseService);

		MibControllerImpl mibController = new MibControllerImpl();
		MibComponent mibService = queueMib.create(new MibServiceImpl(), MibComponent.class);
		mibController.setMibService(mibService);
		// The MIB controller passes MIB events to its listeners: the SMASE service through the
		// model queue here, and the SMASE and manager controllers directly further down; SMASE
		// reads the MIB through that controller on the model queue.
		mibController.addMibListener(queueModel.create(smaseService, MibListener.class));
		mibService.setMibListener(queueController.create(mibController, MibListener.class));
		smaseService.setMibService(queueModel.create(mibController, MibService.class));

		McdoControllerImpl mcdoController = new McdoControllerImpl();
		McdoComponent mcdoService = queueMain.create(new McdoServiceImpl(), McdoComponent.class);
		mcdoController.setMcdoView(view(McdoView.class));
		mcdoController.setMcdoService(mcdoService);
		mcdoService.setMcdoListener(queueController.create(mcdoController, McdoListener.class));
		mcdoService.setSmaseService(queueController.create(smaseController, SmaseService.class));
		smaseController.setSmaseListener(mcdoService);

		MgrControllerImpl mgrController = new MgrControllerImpl();
		mgr = queueController.create(mgrController, MgrController.class);
		mgrController.setMgrView(view(MgrView.class));
		// The manager drives the core through the core controller on the model queue, and gets the
		// core's answers back on the same queue.
		mgrController.setMcdoController(queueModel.create(mcdoController, McdoController.class));
		mcdoController.setMcdoListener(queueModel.create(mgrController, McdoListener.class));
		mibController.addMibListener(smaseController);
		mibController.addMibListener(mgrController);

		// The proxy on its own socket and connection layers, and their listener (as MainApp wires them).
		ProxyControllerImpl proxyController = new ProxyControllerImpl();
		ProxyServiceImpl proxyService = new ProxyServiceImpl();
		proxy = queueController.create(proxyController, ProxyController.class);
		proxyController.setProxyView(view(ProxyView.class));
		proxyController.setProxyService(queueModel.create(proxyService, ProxyService.class));
		proxyService.setProxyListener(queueController.create(proxyController, ProxyListener.class));
		// The proxy gets socket and connection components of its own, so relayed traffic never
		// enters the protocol stack.
		SocketComponent proxySocket = queueSocket.create(new SocketServiceImpl(), SocketComponent.class);
		ConnectionComponent proxyConnection = queueMain.create(new ConnectionServiceImpl(), ConnectionComponent.class);
		proxySocket.setSocketListener(proxyConnection);
		proxyConnection.setSocketService(proxySocket);
		proxyConnection.setConnectionListener(queueModel.create(proxyService, ConnectionListener.class));
		proxyService.setConnectionService(proxyConnection);

		// Loads the default MIB and blocks until the SMASE view reports it, since the SMASE and
		// CMISE gets and the manager's tree rely on it; the empty second text in await matches any
		// mibResult.
		smaseService.readMib("__defaultMib__", Integer.valueOf(1234));
		await("SmaseView.mibResult", "");
	}

	@AfterClass
	public static void stopPbx() {
		pbx.stop();
	}

	private static SmaseAttribute attr(String id, String value) {
		SmaseAttribute a = new SmaseAttribute();
		a.setId(id);
		a.setValue(value);
		return a;
	}

	private static SmaseObject subscriber(String number, SmaseAttribute attribute) {
		return new SmaseObject().setObjectClass("Subscriber").addObjectInstance(attr("Network_Node_Number", "1"))
				.addObjectInstance(attr("Directory_Number", number)).addAttribute(attribute);
	}

	@Test
	public void smaseSetIsReadBackBySmaseAndByCmiseWithIntegerIds() throws Exception {
		smase.doConnect("127.0.0.1", "2535");
		// Waiting for the Connected state keeps the set from going out before the connection is
		// up.
		await("SmaseView.setState", "+ Connected +");
		smase.doSet(subscriber("1001", attr("Annu_Name", "Martel")), null);
		await("SmaseView.addEvent[Result", "Annu_Name, Value = Martel");
		smase.doGet(new SmaseObject().setObjectClass("Subscriber").addObjectInstance(attr("Network_Node_Number", "1"))
				.addAttribute(attr("Annu_Name", null)), "Annu_First_Name = Bruno");
		// The get names only the node number and passes a text as its second argument; its answer
		// must list Directory_Number 1001, the subscriber set above.
		await("SmaseView.addEvent[Result", "Directory_Number, Value = 1001");

		// Subscriber is class 104, Network_Node_Number 1, Directory_Number 6 and Annu_Name 7 in the MIB.
		CmiseObject get = new CmiseObject();
		get.setObjectClass(104);
		get.setObjectInstance(Arrays.asList(cmiseAttr(1, new Asn1Integer().setValue(1)),
				cmiseAttr(6, new Asn1OctetString().setValue("1001"))));
		// Attribute 7 is asked for with a null value, as SMASE did with Annu_Name.
		get.setObjectAttributes(Arrays.asList(cmiseAttr(7, null)));
		cmise.doGet(get, null);
		await("CmiseView.addEvent[Result", "7 = [4] Martel");
		get.getObjectInstance().get(1).setValue(new Asn1OctetString().setValue("9999"));
		cmise.doGet(get, null);
		await("CmiseView.addEvent[Error", "problem: NoSuchObjectInstance");
		smase.doDisconnect();
		await("SmaseView.setState", "- Disconnected -");
	}

	private static CmiseAttribute cmiseAttr(int id, com.lorrero.proserv.mcdo.asn1.Asn1Object value) {
		CmiseAttribute a = new CmiseAttribute();
		a.setId(id);
		a.setValue(value);
		return a;
	}

	@Test
	public void mgrBrowsesAndChangingTheConnectionRebuildsItsTree() throws Exception {
		mgr.doAddConnection("pbxA", "127.0.0.1");
		await("MgrView.initTreeModel", "Node");
		mgr.nodeSelected("pbxA", "Node", new String[] { "Node" });
		await("MgrView.addRowToTable", "Software_Version, V1.0.3");
		await("MgrView.addTreeNode", "Node, Subscriber");
		mgr.doAddConnection("pbxB", "127.0.0.1");
		await("McdoView.addEvent[mibAttached", "pbxB");
		Thread.sleep(1000); // the manager gets it next, through the model queue
		// calls is shared and await scans all of it, so clearing here makes the next awaits match
		// only calls made after the connection change.
		calls.clear();
		// The MIB attached to pbxA is found under the connection's name.
		mgr.doConnectionChanged("pbxA");
		await("MgrView.initTreeModel", "Node");
		await("MgrView.cleanTable", "");
	}

	@Test
	public void connectionTabThroughTheProxyIsRelayedBothWaysAndShown() throws Exception {
		proxy.doRedirect("r", "12535", "127.0.0.1", "2535");
		await("ProxyView.addEvent[[r-listen] Connected", "");
		raw.doConnect("127.0.0.1", "12535");
		await("ConnectionView.setState", "+ Connected +");
		raw.doSend("000143");
		await("ConnectionView.addEvent[Data (3 bytes)", "00 01 50");
		await("ProxyView.addEvent[[r] Sent (3 bytes)", "00 01 43");
		await("ProxyView.addEvent[[r] Received (3 bytes)", "00 01 50");
		raw.doDisconnect();
		proxy.doStop("r");
	}
}
