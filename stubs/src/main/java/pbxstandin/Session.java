// Stand-in for the PBX (not part of the client): one client socket, DHS3 framing, ACSE, ROSE and CMISE.
package pbxstandin;

import pbxstandin.Store.Mo;
import pbxstandin.Store.Rdn;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Answers one client: the DHS3 hello, the association, then CMISE operations on the store. Events
 * are sent to the sessions that have created an event forwarding discriminator.
 */
final class Session implements Runnable {
	private static final Logger log = LogManager.getLogger(Session.class);

	// CMIP operation codes (ROIV/RORS), CMIP error codes (ROER) and event types
	static final int EVENT = 0, GET = 3, SET = 5, ACTION = 7, CREATE = 8, DELETE = 9;
	static final int NO_SUCH_CLASS = 0, NO_SUCH_INSTANCE = 1, NO_SUCH_ATTRIBUTE = 5, NO_SUCH_ACTION = 9, DUPLICATE = 11;
	static final int ATTRIBUTE_VALUE_CHANGE = 1, OBJECT_CREATION = 6, OBJECT_DELETION = 7;

	private static final byte[] AARE = { 0x61, 0x14, (byte) 0xA1, 0x06, 0x06, 0x04, 0x59, 0x00, 0x00, 0x02,
			(byte) 0xA2, 0x03, 0x02, 0x01, 0x00, (byte) 0xA3, 0x05, (byte) 0xA1, 0x03, 0x02, 0x01, 0x00 };

	private final PbxStandIn server;
	private final Socket socket;
	private final OutputStream out;
	/** The event forwarding discriminators this client created; events go to it while there are any. */
	final List<Mo> discriminators = new ArrayList<Mo>();
	/** Events made by the operation being handled, sent once it is answered. */
	private final List<byte[]> events = new ArrayList<byte[]>();

	Session(PbxStandIn server, Socket socket) throws IOException {
		this.server = server;
		this.socket = socket;
		this.out = socket.getOutputStream();
	}

	@Override
	public void run() {
		try {
			DataInputStream in = new DataInputStream(socket.getInputStream());
			while (true) {
				int len = in.readUnsignedShort();
				if (len == 0) continue;
				byte[] frame = new byte[len];
				in.readFully(frame);
				if (frame[0] == 0x43) write(new byte[] { 0, 1, 0x50 });
				else if (frame[0] == 0x04) {
					Tlv apdu = Tlv.read(frame, 1);
					if (apdu == null || apdu.raw.length != len - 1) log.warn("dropped a data frame that is not one element");
					else if (apdu.tag == 0x60) send(AARE);
					else if (apdu.tag == 0xA1) invoke(apdu);
				}
			}
		} catch (EOFException e) {
			log.debug("client closed");
		} catch (IOException e) {
			log.debug("session ended: " + e);
		} finally {
			server.closed(this);
		}
	}

	void close() {
		try {
			socket.close();
		} catch (IOException e) {
			log.debug(e);
		}
	}

	private synchronized void write(byte[] bytes) throws IOException {
		out.write(bytes);
		out.flush();
	}

	/** Sends one APDU in a DHS3 data frame. */
	void send(byte[] apdu) throws IOException {
		byte[] frame = new byte[apdu.length + 3];
		frame[0] = (byte) ((apdu.length + 1) >> 8);
		frame[1] = (byte) (apdu.length + 1);
		frame[2] = 0x04;
		System.arraycopy(apdu, 0, frame, 3, apdu.length);
		write(frame);
	}

	/** ROIV {02 invokeId, [80 linkedId], 02 opcode, [argument]}. */
	private void invoke(Tlv roiv) throws IOException {
		List<Tlv> f = roiv.children();
		if (f == null || f.size() < 2) return;
		int id = f.get(0).intValue();
		int k = f.get(1).tag == 0x80 ? 2 : 1;
		if (k >= f.size()) return;
		int op = f.get(k).intValue();
		Tlv arg = k + 1 < f.size() ? f.get(k + 1) : null;
		List<byte[]> replies;
		if (op != GET && op != SET && op != ACTION && op != CREATE && op != DELETE) replies = rorj(id, 1);
		else if (arg == null || arg.child(0x81) == null || arg.child(0xA2) == null) replies = rorj(id, 2);
		else {
			synchronized (server.store) {
				replies = operation(id, op, arg);
			}
		}
		for (byte[] r : replies) send(r);
		List<byte[]> made = new ArrayList<byte[]>(events);
		events.clear();
		server.broadcast(made);
	}

	/** Argument 30 {81 class, A2 name, [filter], then A7 attributes, or AC attributes or action}. */
	private List<byte[]> operation(int id, int op, Tlv arg) {
		Store store = server.store;
		int cls = arg.child(0x81).intValue();
		Tlv dnTlv = arg.child(0xA2);
		List<Rdn> dn = parseDn(dnTlv);
		if (dn == null) return rorj(id, 2);
		if (store.mib.getObject(cls) == null) return roer(id, NO_SUCH_CLASS, Tlv.integer(0x81, cls));
		Tlv filter = null;
		for (Tlv t : arg.children()) if (t.tag >= 0xA8 && t.tag <= 0xAB) filter = t;
		Tlv ac = arg.child(0xAC);

		if (op == CREATE) {
			if (store.find(cls, dn) != null) return roer(id, DUPLICATE, dnTlv.raw);
			Mo mo = new Mo(cls, dn);
			Tlv a7 = arg.child(0xA7);
			List<Tlv> given = a7 == null ? null : a7.children();
			if (given != null) for (Tlv a : given) {
				List<Tlv> av = a.children();
				if (av != null && av.size() > 1) mo.attrs.put(av.get(0).intValue(), av.get(1).raw);
			}
			store.objects.add(mo);
			Integer destination = mo.cls == server.efdClass ? store.mib.getObject(cls).getMibAttribute("destination").getRegisteredAs() : null;
			// A discriminator forwards to the client that created it, unless it names a destination.
			if (destination != null && !mo.attrs.containsKey(destination))
				mo.attrs.put(destination, Tlv.enc(0x04, socket.getInetAddress().getHostAddress().getBytes()));
			if (mo.cls == server.efdClass) discriminators.add(mo);
			else event(mo, OBJECT_CREATION, attributeList(mo, null));
			List<byte[]> r = new ArrayList<byte[]>();
			r.add(rors(id, op, result(mo, attributeList(mo, null))));
			return r;
		}

		List<Integer> ids = new ArrayList<Integer>();
		List<byte[]> values = new ArrayList<byte[]>();
		Integer actionId = null;
		if (ac != null && ac.children() != null) {
			for (Tlv t : ac.children()) {
				List<Tlv> av = t.children();
				if (t.tag == 0x81) ids.add(t.intValue());
				else if (t.tag == 0x83) actionId = t.intValue();
				else if (av != null && av.size() > 1 && av.get(0).tag == 0x81) {
					ids.add(av.get(0).intValue());
					values.add(av.get(av.size() - 1).raw);
				}
			}
		}
		for (int a : ids)
			if (!store.knowsAttribute(cls, a)) return roer(id, NO_SUCH_ATTRIBUTE, Tlv.enc(0x30, Tlv.integer(0x81, a)));
		String action = null;
		if (op == ACTION) {
			action = actionId == null ? null : store.actionLabel(cls, actionId);
			if (action == null)
				return roer(id, NO_SUCH_ACTION, Tlv.enc(0x30, Tlv.integer(0x81, cls), Tlv.integer(0x83, actionId == null ? 0 : actionId)));
		}

		boolean several = store.isWildcard(cls, dn);
		List<Mo> found = store.select(cls, dn, filter);
		if (found.isEmpty() && (!several || store.baseMissing(cls, dn))) return roer(id, NO_SUCH_INSTANCE, dnTlv.raw);
		List<byte[]> results = new ArrayList<byte[]>();
		for (Mo mo : found) {
			if (op == GET) {
				results.add(result(mo, attributeList(mo, ids.isEmpty() ? null : ids)));
			} else if (op == SET) {
				for (int i = 0; i < ids.size(); i++) {
					mo.attrs.put(ids.get(i), values.get(i));
					// A new value of the naming attribute moves the object (User.moveProgrammableKey).
					if (ids.get(i) == mo.dn.get(mo.dn.size() - 1).id) mo.dn.set(mo.dn.size() - 1, new Rdn(ids.get(i), values.get(i)));
				}
				List<byte[]> changed = attributeList(mo, ids);
				results.add(result(mo, changed));
				if (mo.cls != server.efdClass) event(mo, ATTRIBUTE_VALUE_CHANGE, changed);
			} else {
				results.add(result(mo, null));
				// Deleting, or the forced delete action that UserImpl.forcedDelete asks for.
				if (op == DELETE || "FORCED_DELETE".equals(action)) {
					store.objects.remove(mo);
					server.forget(mo);
					if (mo.cls != server.efdClass) event(mo, OBJECT_DELETION, null);
				}
			}
		}
		List<byte[]> r = new ArrayList<byte[]>();
		if (!several && results.size() == 1) r.add(rors(id, op, results.get(0)));
		else {
			// Several objects: one linked reply each (A0, or A2 for a set), then an empty result.
			for (byte[] res : results)
				r.add(Tlv.enc(0xA1, Tlv.integer(0x02, server.nextInvokeId()), Tlv.integer(0x80, id), Tlv.integer(0x02, 2),
						Tlv.enc(op == SET ? 0xA2 : 0xA0, Tlv.read(res, 0).value)));
			r.add(Tlv.enc(0xA2, Tlv.integer(0x02, id), Tlv.enc(0x30, Tlv.integer(0x02, op))));
		}
		return r;
	}

	/** A2 {31 {30 {81 id, value}}...}; null when malformed. */
	static List<Rdn> parseDn(Tlv dn) {
		List<Tlv> rdns = dn.children();
		if (rdns == null) return null;
		List<Rdn> list = new ArrayList<Rdn>();
		for (Tlv rdn : rdns) {
			Tlv ava = rdn.child(0x30);
			List<Tlv> av = ava == null ? null : ava.children();
			if (av == null || av.size() < 2 || av.get(0).tag != 0x81) return null;
			list.add(new Rdn(av.get(0).intValue(), av.get(1).raw));
		}
		return list;
	}

	static byte[] dn(Mo mo) {
		List<byte[]> rdns = new ArrayList<byte[]>();
		for (Rdn r : mo.dn) rdns.add(Tlv.enc(0x31, Tlv.enc(0x30, Tlv.integer(0x81, r.id), r.value)));
		return Tlv.enc(0xA2, rdns);
	}

	/** The stored attributes asked for (all when ids is null) as 30{81 id, v} each; null when none. */
	private static List<byte[]> attributeList(Mo mo, List<Integer> ids) {
		List<byte[]> list = new ArrayList<byte[]>();
		Iterator<Integer> it = ids == null ? mo.attrs.keySet().iterator() : ids.iterator();
		while (it.hasNext()) {
			int a = it.next();
			if (mo.attrs.containsKey(a)) list.add(Tlv.enc(0x30, Tlv.integer(0x81, a), mo.attrs.get(a)));
		}
		return list.isEmpty() ? null : list;
	}

	/** 30 {81 class, A2 name, [A6 attributes]}. */
	private static byte[] result(Mo mo, List<byte[]> attributes) {
		return Tlv.enc(0x30, Tlv.integer(0x81, mo.cls), dn(mo), attributes == null ? null : Tlv.enc(0xA6, attributes));
	}

	private static byte[] rors(int id, int op, byte[] result) {
		return Tlv.enc(0xA2, Tlv.integer(0x02, id), Tlv.enc(0x30, Tlv.integer(0x02, op), result));
	}

	private static List<byte[]> roer(int id, int error, byte[] parameter) {
		List<byte[]> r = new ArrayList<byte[]>();
		r.add(Tlv.enc(0xA3, Tlv.integer(0x02, id), Tlv.integer(0x02, error), parameter));
		return r;
	}

	/** RORJ with an invoke problem: 1 unrecognised operation, 2 mistyped argument. */
	private static List<byte[]> rorj(int id, int problem) {
		List<byte[]> r = new ArrayList<byte[]>();
		r.add(Tlv.enc(0xA4, Tlv.integer(0x02, id), Tlv.integer(0x81, problem)));
		return r;
	}

	/** ROIV opcode 0: 30 {81 class, A2 name, 85 time, 87 event type, [A8 attributes]}. */
	private void event(Mo mo, int type, List<byte[]> attributes) {
		String time = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
		events.add(Tlv.enc(0xA1, Tlv.integer(0x02, server.nextInvokeId()), Tlv.integer(0x02, EVENT),
				Tlv.enc(0x30, Tlv.integer(0x81, mo.cls), dn(mo), Tlv.enc(0x85, time.getBytes()), Tlv.integer(0x87, type),
						attributes == null ? null : Tlv.enc(0xA8, attributes))));
	}
}
