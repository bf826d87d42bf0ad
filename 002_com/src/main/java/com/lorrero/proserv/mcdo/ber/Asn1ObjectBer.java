/*
 * Parses one BER tag-length-value element out of a byte array, keeping its tag and content bytes,
 * and reads those bytes on demand as a bit string, boolean, integer, child element list or text.
 * decode must run first, because every getter works from the content array it fills. getList calls
 * decode again on that array to split it into children.
 */
package com.lorrero.proserv.mcdo.ber;

import com.lorrero.proserv.mcdo.asn1.Asn1Object;

import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.util.LinkedList;
import java.util.List;

public class Asn1ObjectBer implements Asn1Object {
	private byte[] data;
	private int tag;
	
	/**
	 * Returns the bytes consumed from pos: tag, length octets, content and, for indefinite length,
	 * the two end-of-contents zeros. Content is copied only when it fits, so a truncated element
	 * leaves data null while the count may exceed what remains. Example: 02 01 05 gives tag 2,
	 * data {5} and returns 3.
	 */
	public int decode(byte[] bytes, int pos) {
		int i=pos;
		int length=0;
		int trailingBytes=0;
		if (bytes != null) {
			//tag
			if (i<bytes.length) {
				//long tag
				if ( (bytes[i] & 0x1F) == 0x1F) {
					tag=0;
					i++;
					while (i<bytes.length) {
						// Each following byte adds seven bits, and a set high bit means more
						// follow; e.g. 1F 81 01 gives tag 129.
						tag=(tag<<7)+(bytes[i] & 0x7F);
						if ( (bytes[i++] & 0x80) == 0) break;
					}
				} else {
					tag=bytes[i] & 0xFF;
					i++;
				}
			}
			//length
			if (i<bytes.length) {
				if ( (bytes[i] & 0x80) == 0) {
					length=bytes[i++];
				} else {
					if ( (bytes[i] & 0x7F) == 0) {
						//undetermined length : 0x80...0x0000
						length=0;
						i++;
						// The contents are whole elements, so the end-of-contents pair is looked for
						// only between them: zeros inside an element don't end the scan.
						while (i+length+1<bytes.length && !(bytes[i+length]==0 && bytes[i+length+1]==0)) {
							length+=new Asn1ObjectBer().decode(bytes, i+length);
						}
						trailingBytes=2;
					} else {
						int n=i+(bytes[i] & 0x7F); //length bytes on [i+1..n]
						i++;
						long value=0;
						while (i<bytes.length && i<=n) {
							value=(value<<8)+(bytes[i++] & 0xFF);
							// Capping just past the array size keeps the shift from overflowing
							// and makes the fit check below reject the element.
							if (value>bytes.length) value=bytes.length+1L;
						}
						length=(int)value;
					}
				}
			}
			//data
			if (length>=0 && length<=bytes.length-trailingBytes-i) {
				data=new byte[length];
				System.arraycopy(bytes, i, data, 0, length);
			}
		}
		return i+length+trailingBytes-pos;
	}

	public boolean[] getBitString() {
		boolean[] bitStringValue=null;
		if (data != null && data.length>1 && (data[0] & 0xFF) <=7) {
			// The first content byte counts unused trailing bits; e.g. contents 03 A0 give 8-3=5
			// bits, most significant first.
			int bitStringLength=(data.length-1)*8-(data[0] & 0xFF);
			bitStringValue=new boolean[bitStringLength];
			int indice=1;
			int power=7;
			for (int i=0;i<bitStringLength;i++) {
				bitStringValue[i]=(data[indice] & (int)Math.pow(2,power))==(int)Math.pow(2,power);
				if (power == 0) {
					indice++;
					power=7;
				} else power--;
			}
		}
		return bitStringValue;
	}
	
	public Boolean getBoolean() {
		return data==null || data.length!=1 ?null: Boolean.valueOf(data[0]!=0);
	}

	public Integer getInteger() {
		return data==null || data.length<=0 || data.length>4?null: new Integer(new BigInteger(data).intValue());
	}

	public List<Asn1Object> getList() {
		if (data != null) {
			List<Asn1Object> asn1DataList=null;
			int used;
			for (int i=0;i<data.length;i+=used) {
				if (asn1DataList==null) asn1DataList=new LinkedList<Asn1Object>();
				Asn1ObjectBer object=new Asn1ObjectBer();
				used=object.decode(data, i);
				// One malformed or overrunning child makes the whole result null; empty content
				// also returns null.
				if (used>0 && i+used<=data.length) asn1DataList.add(object);
				else {
					asn1DataList=null;
					break;
				}
			}
			return asn1DataList;
		}
		return null;
	}

	public int[] getObjectIdentifier() {
		return null;
	}

	public String getString() {
		if (data != null) {
			try {
				return new String(data, "UTF-8");
			} catch (UnsupportedEncodingException uee) {
				return new String(data);
			}
		}
		return null;
	}

	public String getAsciiString() {
		if (data != null) {
			try {
				return new String(data, "ISO-8859-1");
			} catch (UnsupportedEncodingException uee) {
				return new String(data);
			}
		}
		return null;
	}

	public int getTag() {
		return tag;
	}

	public Asn1Object setObjectTag(int tag) {
		this.tag=tag;
		return this;
	}
}
