// Stand-in for the PBX (not part of the client): the managed objects it holds in memory.
package pbxstandin;

import com.lorrero.proserv.mcdo.mib.MibAttribute;
import com.lorrero.proserv.mcdo.mib.MibBase;
import com.lorrero.proserv.mcdo.mib.MibObject;
import com.lorrero.proserv.mcdo.mib.attribute.AttributeType;
import com.lorrero.proserv.mcdo.mib.attribute.BooleanType;
import com.lorrero.proserv.mcdo.mib.attribute.ByteStringType;
import com.lorrero.proserv.mcdo.mib.attribute.EnumeratedType;
import com.lorrero.proserv.mcdo.mib.attribute.IntegerType;
import com.lorrero.proserv.mcdo.mib.attribute.OctetStringType;
import com.lorrero.proserv.mcdo.mib.attribute.ReferenceType;
import com.lorrero.proserv.mcdo.mib.attribute.SetType;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Objects keyed by class and distinguished name, with numeric ids and raw BER values as on the
 * wire. The MIB is used only to read the start data by label and to tell known classes,
 * attributes and actions. Callers synchronize on the store.
 */
final class Store {

	/** One level of a distinguished name: attribute id and raw value element. */
	static final class Rdn {
		final int id;
		final byte[] value;

		Rdn(int id, byte[] value) {
			this.id = id;
			this.value = value;
		}

		/** An empty octet string as a name value stands for every instance. */
		boolean isWildcard() {
			return value.length == 2 && value[0] == 0x04 && value[1] == 0;
		}
	}

	static final class Mo {
		final int cls;
		final List<Rdn> dn;
		final Map<Integer, byte[]> attrs = new LinkedHashMap<Integer, byte[]>();

		Mo(int cls, List<Rdn> dn) {
			this.cls = cls;
			this.dn = dn;
		}
	}

	final MibBase mib;
	final List<Mo> objects = new ArrayList<Mo>();

	Store(MibBase mib) {
		this.mib = mib;
	}

	/** The class levels from the top down, Root left out, as the client builds names. */
	List<MibObject> hierarchy(MibObject moc) {
		List<MibObject> levels = new ArrayList<MibObject>();
		for (MibObject o = moc; o != null && !"Root".equals(o.getClassLabel()); o = o.getSuperiorObjectClass())
			levels.add(0, o);
		return levels;
	}

	/** Whether the class knows this attribute id, the naming attribute included. */
	boolean knowsAttribute(int cls, int id) {
		MibObject moc = mib.getObject(cls);
		return moc != null && (moc.getMibAttribute(id) != null
				|| moc.getAttribute() != null && moc.getAttribute().getRegisteredAs() == id);
	}

	/** The action's label, or null when the class has no action with this id. */
	String actionLabel(int cls, int actionId) {
		MibObject moc = mib.getObject(cls);
		if (moc != null && moc.getActions() != null)
			for (Map.Entry<String, Integer> e : moc.getActions().entrySet())
				if (e.getValue() == actionId) return e.getKey();
		return null;
	}

	/** A name shorter than the class's or with an empty value addresses several objects. */
	boolean isWildcard(int cls, List<Rdn> dn) {
		for (Rdn r : dn) if (r.isWildcard()) return true;
		return dn.size() < hierarchy(mib.getObject(cls)).size();
	}

	/** A scope under an object of a class the store holds, and that object is not there. */
	boolean baseMissing(int cls, List<Rdn> dn) {
		List<MibObject> levels = hierarchy(mib.getObject(cls));
		if (dn.isEmpty() || dn.size() >= levels.size() || dn.get(dn.size() - 1).isWildcard()) return false;
		int base = levels.get(dn.size() - 1).getObjectIdentifier();
		boolean held = false;
		for (Mo mo : objects) {
			if (mo.cls == base && sameDn(mo.dn, dn)) return false;
			held |= mo.cls == base;
		}
		return held;
	}

	Mo find(int cls, List<Rdn> dn) {
		for (Mo mo : objects) if (mo.cls == cls && sameDn(mo.dn, dn)) return mo;
		return null;
	}

	static boolean sameDn(List<Rdn> a, List<Rdn> b) {
		if (a.size() != b.size()) return false;
		for (int i = 0; i < a.size(); i++)
			if (a.get(i).id != b.get(i).id || !Arrays.equals(a.get(i).value, b.get(i).value)) return false;
		return true;
	}

	/** The objects of the class under the given name, kept by the filter when there is one. */
	List<Mo> select(int cls, List<Rdn> dn, Tlv filter) {
		List<Mo> found = new ArrayList<Mo>();
		for (Mo mo : objects) {
			if (mo.cls != cls || mo.dn.size() < dn.size()) continue;
			boolean under = true;
			for (int i = 0; i < dn.size() && under; i++) {
				Rdn r = dn.get(i);
				under = r.id == mo.dn.get(i).id && (r.isWildcard() || Arrays.equals(r.value, mo.dn.get(i).value));
			}
			if (under && (filter == null || matches(filter, mo))) found.add(mo);
		}
		return found;
	}

	/** CMIP filter: A8 item, A9 and, AA or, AB not. */
	boolean matches(Tlv filter, Mo mo) {
		List<Tlv> parts = filter.children();
		if (parts == null) return false;
		switch (filter.tag) {
		case 0xA8:
			return !parts.isEmpty() && item(parts.get(0), mo);
		case 0xA9:
			for (Tlv f : parts) if (!matches(f, mo)) return false;
			return true;
		case 0xAA:
			for (Tlv f : parts) if (matches(f, mo)) return true;
			return false;
		case 0xAB:
			return !parts.isEmpty() && !matches(parts.get(0), mo);
		default:
			return false;
		}
	}

	/** Items A0 equality, A1 substrings, A2 greater or equal, A3 less or equal, A4 present. */
	private boolean item(Tlv item, Mo mo) {
		if (item.tag == 0xA1) {
			List<Tlv> subs = item.children();
			if (subs == null) return false;
			for (Tlv s : subs) {
				Tlv[] av = assertion(s);
				byte[] stored = av == null ? null : mo.attrs.get(av[0].intValue());
				if (stored == null || av[1] == null) return false;
				String have = text(Tlv.read(stored, 0)), want = text(av[1]);
				if (s.tag == 0xA0 ? !have.startsWith(want) : s.tag == 0xA2 ? !have.endsWith(want) : !have.contains(want))
					return false;
			}
			return true;
		}
		Tlv[] av = assertion(item);
		if (av == null) return false;
		byte[] stored = mo.attrs.get(av[0].intValue());
		if (item.tag == 0xA4) return stored != null;
		if (stored == null || av[1] == null) return false;
		Tlv have = Tlv.read(stored, 0);
		switch (item.tag) {
		case 0xA0:
			// McdoReassignUser filters MAC addresses written with '_' where the PBX stores ':'.
			return Arrays.equals(stored, av[1].raw) || have.tag == 0x04 && av[1].tag == 0x04
					&& text(have).replace('_', ':').replace('-', ':').equalsIgnoreCase(text(av[1]).replace('_', ':').replace('-', ':'));
		case 0xA2:
			return compare(have, av[1]) >= 0;
		case 0xA3:
			return compare(have, av[1]) <= 0;
		default:
			return false;
		}
	}

	/** {81 id, value} of a filter item; the value is null when absent. */
	private static Tlv[] assertion(Tlv t) {
		List<Tlv> c = t.children();
		if (c == null || c.isEmpty() || c.get(0).tag != 0x81) return null;
		return new Tlv[] { c.get(0), c.size() > 1 ? c.get(1) : null };
	}

	private static int compare(Tlv a, Tlv b) {
		if (a.tag == 0x04) return text(a).compareTo(text(b));
		return Integer.compare(a.intValue(), b.intValue());
	}

	private static String text(Tlv t) {
		return new String(t.value, StandardCharsets.ISO_8859_1);
	}

	/**
	 * Reads the start objects, one a line: {@code Class | naming label=value; ... | label=value; ...}.
	 * Names go from the top class down; '#' starts a comment line.
	 */
	void load(InputStream in) throws IOException {
		BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
		String line;
		int n = 0;
		while ((line = reader.readLine()) != null) {
			n++;
			line = line.trim();
			if (line.isEmpty() || line.startsWith("#")) continue;
			String[] parts = line.split("\\|", -1);
			MibObject moc = mib.getObject(parts[0].trim());
			if (moc == null || parts.length < 2) throw new IOException("line " + n + ": unknown class or no name");
			List<MibObject> levels = hierarchy(moc);
			List<Rdn> dn = new ArrayList<Rdn>();
			for (String[] pair : pairs(parts[1])) {
				MibAttribute a = dn.size() < levels.size() ? levels.get(dn.size()).getMibAttribute(pair[0]) : null;
				if (a == null) throw new IOException("line " + n + ": no naming attribute " + pair[0]);
				dn.add(new Rdn(a.getRegisteredAs(), encode(a, pair[1])));
			}
			Mo mo = new Mo(moc.getObjectIdentifier(), dn);
			mo.attrs.put(dn.get(dn.size() - 1).id, dn.get(dn.size() - 1).value);
			for (String[] pair : pairs(parts.length > 2 ? parts[2] : "")) {
				MibAttribute a = moc.getMibAttribute(pair[0]);
				if (a == null) throw new IOException("line " + n + ": no attribute " + pair[0] + " in " + parts[0].trim());
				mo.attrs.put(a.getRegisteredAs(), encode(a, pair[1]));
			}
			// What the file leaves out takes the MIB's default value, as the client's creates do.
			if (moc.getMibAttributes() != null)
				for (MibAttribute a : moc.getMibAttributes().values())
					if (a.getDefaultValue() != null && !mo.attrs.containsKey(a.getRegisteredAs())) {
						try {
							mo.attrs.put(a.getRegisteredAs(), encode(a, a.getDefaultValue()));
						} catch (IllegalArgumentException e) {
							// a default of a type the file can't write stays out
						}
					}
			objects.add(mo);
		}
	}

	private static List<String[]> pairs(String text) {
		List<String[]> list = new ArrayList<String[]>();
		for (String p : text.split(";")) {
			int eq = p.indexOf('=');
			if (eq > 0) list.add(new String[] { p.substring(0, eq).trim(), p.substring(eq + 1).trim() });
		}
		return list;
	}

	/** A value written as text, encoded as the MIB types the attribute. */
	byte[] encode(MibAttribute a, String v) {
		AttributeType t = a.getAttributeType();
		if (t instanceof ReferenceType) t = mib.getType(((ReferenceType) t).getName());
		if (t instanceof BooleanType)
			return Tlv.enc(0x01, new byte[] { (byte) (Boolean.parseBoolean(v) ? 0xFF : 0) });
		if (t instanceof IntegerType) return Tlv.integer(0x02, Integer.parseInt(v));
		if (t instanceof EnumeratedType) {
			Integer e = ((EnumeratedType) t).getEnumValue(v);
			return Tlv.integer(0x0A, e != null ? e : Integer.parseInt(v));
		}
		if (t instanceof SetType && v.isEmpty()) return Tlv.enc(0x31, new byte[0]);
		if (t instanceof OctetStringType || t instanceof ByteStringType) {
			boolean utf8 = a.getLabel() != null && a.getLabel().startsWith("UTF8");
			return Tlv.enc(0x04, v.getBytes(utf8 ? StandardCharsets.UTF_8 : StandardCharsets.ISO_8859_1));
		}
		throw new IllegalArgumentException("type of " + a.getLabel() + " not written by the stand-in: " + t);
	}
}
