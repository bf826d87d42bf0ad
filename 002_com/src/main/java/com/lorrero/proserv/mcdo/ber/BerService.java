package com.lorrero.proserv.mcdo.ber;

import com.lorrero.proserv.mcdo.asn1.Asn1Object;

/**
 * Basic Encoding Rules: turns an Asn1 tree into bytes and back.
 */
public interface BerService {
	/**
	 * Decodes one element that spans the whole array.
	 *
	 * @param bytes the encoded element
	 * @return the decoded tree, or <code>null</code> when the bytes are not one element
	 */
	public Asn1Object decode(byte[] bytes);

	/**
	 * Encodes a tree.
	 *
	 * @param asn1Object the tree to encode
	 * @return the encoded bytes, or <code>null</code> when an element can't be encoded
	 */
	public byte[] encode(Asn1Object asn1Object);
}
