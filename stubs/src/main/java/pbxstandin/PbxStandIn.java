// Stand-in for the PBX (not part of the client): it plays the switch on 127.0.0.1 so the client can run.
package pbxstandin;

import com.lorrero.proserv.mcdo.mib.MibBase;
import com.lorrero.proserv.mcdo.mib.MibListener;
import com.lorrero.proserv.mcdo.mib.MibObject;
import com.lorrero.proserv.mcdo.mib.MibServiceImpl;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Plays the PBX for the client: CMISE over ROSE, ACSE and DHS3 on TCP, on objects
 * held in memory and read at start from /pbxstandin/objects.txt by the labels of the default MIB
 * (/attr.def, /object.def); and the MIB files over FTP for clients that log in.
 * <p>
 * Settings (system properties): pbxstandin.host (127.0.0.1), pbxstandin.port (2535),
 * pbxstandin.ftpPort (21, 0 for no FTP), pbxstandin.ftpUser and pbxstandin.ftpPassword (mtcl).
 * Command line: {@code PbxStandIn [port [ftpPort]]}.
 */
public class PbxStandIn {
	private static final Logger log = LogManager.getLogger(PbxStandIn.class);

	private final String host;
	private final int port;
	private final int ftpPort;
	Store store;
	/** Class id of the event forwarding discriminator in the MIB, -1 without one. */
	int efdClass = -1;
	private ServerSocket serverSocket;
	private Thread accept;
	private MibFtp ftp;
	private final List<Session> sessions = new CopyOnWriteArrayList<Session>();
	private final AtomicInteger invokeIds = new AtomicInteger();

	public PbxStandIn(String host, int port, int ftpPort) {
		this.host = host;
		this.port = port;
		this.ftpPort = ftpPort;
	}

	/** Loads the MIB and the start objects, then listens; returns once it accepts clients. */
	public synchronized PbxStandIn start() throws IOException {
		final MibBase[] base = new MibBase[1];
		MibServiceImpl mibService = new MibServiceImpl();
		mibService.setMibListener(new MibListener() {
			public void mibResult(String name, Object context, MibBase mibBase) {
				base[0] = mibBase;
			}

			public void mibError(String name, Object context, String message) {
				log.error("default MIB: " + message);
			}
		});
		mibService.readMib("default", null);
		if (base[0] == null) throw new IOException("the default MIB (/attr.def, /object.def) can't be read");
		store = new Store(base[0]);
		MibObject efd = base[0].getObject("eventForwardingDiscriminator");
		efdClass = efd != null ? efd.getObjectIdentifier() : -1;
		InputStream data = PbxStandIn.class.getResourceAsStream("/pbxstandin/objects.txt");
		if (data == null) throw new IOException("/pbxstandin/objects.txt not on the classpath");
		try {
			store.load(data);
		} finally {
			data.close();
		}
		if (ftpPort > 0) {
			ftp = new MibFtp(host, ftpPort, System.getProperty("pbxstandin.ftpUser", "mtcl"),
					System.getProperty("pbxstandin.ftpPassword", "mtcl"));
			ftp.start();
		}
		serverSocket = new ServerSocket();
		serverSocket.setReuseAddress(true);
		serverSocket.bind(new InetSocketAddress(InetAddress.getByName(host), port));
		final ServerSocket listening = serverSocket;
		accept = new Thread(new Runnable() {
			public void run() {
				while (!listening.isClosed()) {
					try {
						Socket socket = listening.accept();
						Session session = new Session(PbxStandIn.this, socket);
						sessions.add(session);
						Thread t = new Thread(session, "pbxstandin-" + socket.getPort());
						t.setDaemon(true);
						t.start();
					} catch (IOException e) {
						if (!listening.isClosed()) log.warn("accept: " + e);
					}
				}
			}
		}, "pbxstandin-accept");
		accept.setDaemon(true);
		accept.start();
		log.info("PBX stand-in on " + host + ":" + port + (ftp != null ? ", FTP on port " + ftpPort : "") + ", "
				+ store.objects.size() + " objects");
		return this;
	}

	/** Closes the listening socket, every client and the FTP server. */
	public synchronized void stop() {
		try {
			if (serverSocket != null) serverSocket.close();
			// The port is free again only once the accept thread has left accept().
			if (accept != null) accept.join(2000);
		} catch (IOException e) {
			log.debug(e);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
		for (Session s : sessions) s.close();
		if (ftp != null) ftp.stop();
		ftp = null;
	}

	int nextInvokeId() {
		return invokeIds.incrementAndGet();
	}

	/** Sends event reports to every client that has a discriminator. */
	void broadcast(List<byte[]> events) {
		if (events.isEmpty()) return;
		List<Session> targets = new ArrayList<Session>();
		synchronized (store) {
			for (Session s : sessions) if (!s.discriminators.isEmpty()) targets.add(s);
		}
		for (Session s : targets) {
			for (byte[] e : events) {
				try {
					s.send(e);
				} catch (IOException ex) {
					log.debug("event not sent: " + ex);
				}
			}
		}
	}

	/** A deleted discriminator sends no more events; called with the store locked. */
	void forget(Store.Mo mo) {
		for (Session s : sessions) s.discriminators.remove(mo);
	}

	/** A client gone: its discriminators go with it. */
	void closed(Session session) {
		sessions.remove(session);
		synchronized (store) {
			store.objects.removeAll(new ArrayList<Store.Mo>(session.discriminators));
		}
		session.close();
	}

	public static void main(String[] args) throws IOException, InterruptedException {
		int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("pbxstandin.port", "2535"));
		int ftpPort = Integer.parseInt(args.length > 1 ? args[1] : System.getProperty("pbxstandin.ftpPort", "21"));
		String host = System.getProperty("pbxstandin.host", "127.0.0.1");
		new PbxStandIn(host, port, ftpPort).start();
		System.out.println("PBX stand-in on " + host + ":" + port + (ftpPort > 0 ? ", FTP on port " + ftpPort : ""));
		Thread.currentThread().join();
	}
}
