package com.lorrero.proserv.mcdo.proxy;

import com.lorrero.proserv.mcdo.connection.ConnectionListener;
import com.lorrero.proserv.mcdo.connection.ConnectionProblem;
import com.lorrero.proserv.mcdo.connection.ConnectionService;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ProxyServiceImpl implements ProxyService,
	ConnectionListener {

	private ProxyListener listener;
	private ConnectionService connection;

	public void setProxyListener(ProxyListener listener) {
		this.listener = listener;
	}

	public void setConnectionService(ConnectionService connection) {
		this.connection = connection;
	}

	/**
	 * State of one redirect: the outgoing connection "<name>-redirect", the listening connection
	 * "<name>-listen", and nameToSend, the accepted client connection, which is null while no
	 * client is attached.
	 */
	class ConnectObject {

		// connection used to redirect queries

		String connectName;
		int port;
		String hostname;

		// connection used to listen for incoming queries

		String listenName;
		String nameToSend;

		String localName;

		protected String getConnectName() {
			return connectName;
		}

		protected void setConnectName(String connectName) {
			this.connectName = connectName;
		}

		protected int getPort() {
			return port;
		}

		protected void setPort(int port) {
			this.port = port;
		}

		protected String getHostname() {
			return hostname;
		}

		protected void setHostname(String hostname) {
			this.hostname = hostname;
		}

		protected String getListenName() {
			return listenName;
		}

		protected void setListenName(String listenName) {
			this.listenName = listenName;
		}

		protected String getNameToSend() {
			return nameToSend;
		}

		protected void setNameToSend(String nameToSend) {
			this.nameToSend = nameToSend;
		}

		protected String getLocalName() {
			return localName;
		}

		protected void setLocalName(String localName) {
			this.localName = localName;
		}
	}

	// this map is used to redirect name connection from listen port to connect

	private Map<String, ConnectObject> listenToConnect = new HashMap<String, ConnectObject>();
	/**
	 * Keyed by the outgoing connection name, so that data coming back from the remote host can be
	 * recognised.
	 */
	private Map<String, ConnectObject> redirectToConnect = new HashMap<String, ConnectObject>();

	// this map is used to redirect incoming messages from listen to connect

	private Map<String, ConnectObject> nameToConnect = new HashMap<String, ConnectObject>();

	@Override
	public void redirect(String name, int listenPort, String hostname, int port) {

		// we add "-listen" or "-redirect" to the connection names

		String redirectName = name + "-redirect";
		// For example, redirect("db", ...) uses "db-redirect" and "db-listen".
		String listenName = name + "-listen";

		ConnectObject connectObject = new ConnectObject();
		connectObject.setConnectName(redirectName);
		connectObject.setPort(port);
		connectObject.setHostname(hostname);
		connectObject.setListenName(listenName);
		connectObject.setLocalName(name);

		listenToConnect.put(listenName, connectObject);
		redirectToConnect.put(redirectName, connectObject);

		// The maps are filled before listening, so a client accepted at once finds its entry.
		connection.listen(listenName, listenPort);
	}

	@Override
	public void stop(String name) {
		// The named redirect is closed, and then its entries are removed from the three maps.
		ConnectObject connectObject = redirectToConnect.get(name + "-redirect");
		if (connectObject != null) {
			connection.disconnect(connectObject.getListenName());
			connection.disconnect(connectObject.getConnectName());

			redirectToConnect.remove(connectObject.getConnectName());
			listenToConnect.remove(connectObject.getListenName());
			nameToConnect.values().removeAll(Collections.singleton(connectObject));
		}
	}

	/**
	 * This overload signals that listening has started. name is the listen connection name, not
	 * the local name.
	 */
	@Override
	public void connected(String name, int port) {

		// we warn the client that the listen service is started

		listener.connected(name);
	}

	@Override
	public void connected(String listenName, String name) {
		ConnectObject connectObject = listenToConnect.get(listenName);
		if (connectObject != null) {

			// we warn the client that a new connection has been done

			listener.connected(connectObject.getLocalName());

			// we populate the connect object and redirect name map

			connectObject.setNameToSend(name);
			// A second client on the same listen port replaces nameToSend, so replies go only to
			// the newest client.
			nameToConnect.put(name, connectObject);

			// we connect to the remote host

			connection.connect(connectObject.getConnectName(),
				connectObject.getHostname(), connectObject.getPort(), 30 * 1000);
		}
	}

	@Override
	public void disconnected(String name, ConnectionProblem problem) {
		// Only accepted client connections are in nameToConnect. Other disconnections fall through
		// without effect.
		ConnectObject connectObject = nameToConnect.get(name);
		if (connectObject != null) {
			nameToConnect.remove(name);
			connectObject.setNameToSend(null);

			// Losing the client also closes the outgoing connection. The next client opens a new
			// one.
			connection.disconnect(connectObject.getConnectName());

			// we warn the client that we are disconnected

			listener.disconnected(connectObject.getLocalName());
		}
	}

	@Override
	public void received(String name, byte[] data) {
		// Data from the outgoing connection goes back to the client. Otherwise it is looked up as
		// client data bound for the remote host.
		ConnectObject connectObject = redirectToConnect.get(name);
		if (connectObject != null) {

			// information only

			listener.received(connectObject.getLocalName(), data);

			// we redirect data

			if (connectObject.getNameToSend() != null) {
				// With no client attached, the listener is still told, but the data is dropped.
				connection.send(connectObject.getNameToSend(), data);
			}
		} else {
			connectObject = nameToConnect.get(name);
			if (connectObject != null) {

				// information only

				listener.sent(connectObject.getLocalName(), data);

				// we redirect data

				if (connectObject.getConnectName() != null) {
					connection.send(connectObject.getConnectName(), data);
				}
			}
		}
	}
}
