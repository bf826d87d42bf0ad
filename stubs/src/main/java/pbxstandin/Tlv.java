// Stand-in for the PBX (not part of the client): a minimal BER tag-length-value reader and writer.
package pbxstandin;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * One BER element with single-byte tag and definite length. raw holds the whole element, value its
 * contents. Values are kept as raw elements so that what is stored is echoed byte for byte.
 */
final class Tlv {
	final int tag;
	final byte[] raw;
	final byte[] value;

	private Tlv(int tag, byte[] raw, byte[] value) {
		this.tag = tag;
		this.raw = raw;
		this.value = value;
	}

	/** Reads the element at pos; null when the bytes are truncated or the length is indefinite. */
	static Tlv read(byte[] b, int pos) {
		if (pos + 2 > b.length) return null;
		int tag = b[pos] & 0xFF;
		int i = pos + 1;
		int len = b[i++] & 0xFF;
		if (len > 0x80) {
			int n = len & 0x7F;
			if (n > 3 || i + n > b.length) return null;
			len = 0;
			for (int k = 0; k < n; k++) len = (len << 8) | (b[i++] & 0xFF);
		} else if (len == 0x80) return null;
		if (i + len > b.length) return null;
		return new Tlv(tag, Arrays.copyOfRange(b, pos, i + len), Arrays.copyOfRange(b, i, i + len));
	}

	/** The elements inside this one; null when the contents are not a list of elements. */
	List<Tlv> children() {
		List<Tlv> list = new ArrayList<Tlv>();
		for (int pos = 0; pos < value.length; ) {
			Tlv t = read(value, pos);
			if (t == null) return null;
			list.add(t);
			pos += t.raw.length;
		}
		return list;
	}

	/** The child with this tag, or null. */
	Tlv child(int tag) {
		List<Tlv> list = children();
		if (list != null) for (Tlv t : list) if (t.tag == tag) return t;
		return null;
	}

	int intValue() {
		int v = value.length > 0 && value[0] < 0 ? -1 : 0;
		for (byte x : value) v = (v << 8) | (x & 0xFF);
		return v;
	}

	static byte[] enc(int tag, byte[]... parts) {
		ByteArrayOutputStream content = new ByteArrayOutputStream();
		for (byte[] p : parts) if (p != null) content.write(p, 0, p.length);
		int len = content.size();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		out.write(tag);
		if (len < 0x80) out.write(len);
		else if (len < 0x100) { out.write(0x81); out.write(len); }
		else { out.write(0x82); out.write(len >> 8); out.write(len); }
		out.write(content.toByteArray(), 0, len);
		return out.toByteArray();
	}

	static byte[] enc(int tag, List<byte[]> parts) {
		return enc(tag, parts.toArray(new byte[0][]));
	}

	static byte[] integer(int tag, int v) {
		return enc(tag, java.math.BigInteger.valueOf(v).toByteArray());
	}
}
