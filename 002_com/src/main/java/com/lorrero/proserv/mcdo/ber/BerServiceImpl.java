/*
 * Decodes a byte array into one element and encodes typed element objects back into BER by
 * dispatching on their runtime type; lists recurse through the same dispatch for each child. Each
 * encoder writes the tag as a single byte, then the length, then the content. Failures are logged
 * and returned as null, and a null child makes the enclosing list null. Long-form lengths over 127
 * bytes are written only for lists and octet strings.
 */
package com.lorrero.proserv.mcdo.ber;

import com.lorrero.proserv.mcdo.asn1.Asn1BitString;
import com.lorrero.proserv.mcdo.asn1.Asn1Boolean;
import com.lorrero.proserv.mcdo.asn1.Asn1Integer;
import com.lorrero.proserv.mcdo.asn1.Asn1List;
import com.lorrero.proserv.mcdo.asn1.Asn1Null;
import com.lorrero.proserv.mcdo.asn1.Asn1Object;
import com.lorrero.proserv.mcdo.asn1.Asn1ObjectIdentifier;
import com.lorrero.proserv.mcdo.asn1.Asn1OctetString;

import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class BerServiceImpl implements BerService {
	private Logger log=LogManager.getLogger(getClass());
	
	public Asn1Object decode(byte[] bytes) {
		if (bytes!=null) {
			Asn1ObjectBer object=new Asn1ObjectBer();
			// Accepted only when the element spans the whole input, so trailing bytes or a
			// truncated element give null.
			if (object.decode(bytes, 0) == bytes.length) return object;
			else log.warn("decode failed: bytes="+bytes+", length="+bytes.length);
		}
		return null;
	}

	public byte[] encode(Asn1Object asn1Object) {
		if (asn1Object != null) {
			// If an object implements several of these types, the first matching check decides its
			// encoding.
			if (asn1Object instanceof Asn1List) return encodeList((Asn1List) asn1Object);
			if (asn1Object instanceof Asn1Boolean) return encodeBoolean((Asn1Boolean)asn1Object);
			if (asn1Object instanceof Asn1Integer) return encodeInteger((Asn1Integer)asn1Object);
			if (asn1Object instanceof Asn1ObjectIdentifier) return encodeObjectIdentifier((Asn1ObjectIdentifier)asn1Object);
			if (asn1Object instanceof Asn1BitString) return encodeBitString((Asn1BitString)asn1Object);
			if (asn1Object instanceof Asn1OctetString) return encodeOctetString((Asn1OctetString)asn1Object);
			if (asn1Object instanceof Asn1Null) return encodeNull((Asn1Null)asn1Object);
			log.warn("encode failed: type unknown: "+asn1Object.getClass());
		} else log.warn("encode failed: null object");
		return null;
	}

	private byte[] encodeNull(Asn1Null asn1Data) {
		byte[] bytes=new byte[2];
		bytes[0]=(byte)asn1Data.getTag();
		bytes[1]=0x00;
		return bytes;
	}

	private byte[] encodeBitString(Asn1BitString asn1Data) {
		byte[] bytes=null;
		boolean[] bitStringValue=asn1Data.getBitString();
		byte tag=(byte)asn1Data.getTag();
		
		if (bitStringValue != null) {
			int bitStringValueLength=bitStringValue.length;
			// Total is tag, length, unused-bits byte and ceil(n/8) content bytes; e.g. n=5 gives
			// 3+(4+4)/8=4 bytes, with 3 unused bits.
			int length=3+(bitStringValueLength-1 + (8-(bitStringValueLength-1)%8))/8;
			bytes=new byte[length];
			bytes[0]=tag;
			bytes[1]=(byte)(length-2);
			bytes[2]=(byte)((8-bitStringValueLength%8)%8);
			for (int i=3;i<length;i++) bytes[i]=0;
			// Bits are filled from the last one backward, stepping to the previous byte after each
			// index that is a multiple of 8; bit j goes to position 7-(j%8).
			int indice=length-1;
			for (int j=bitStringValueLength-1;j>=0;j--) {
				bytes[indice]=(byte)(bytes[indice]+ (bitStringValue[j] ? Math.pow(2, 7-(j%8)): 0));
				if (j%8 == 0) indice--;
			}
		} else  log.warn("encodeBitString :: bitStringValue=null");
		return bytes;
}

	private byte[] encodeOctetString(Asn1OctetString asn1Data) {
		byte[] bytes=null;
		String stringValue=asn1Data.getString();
		byte tag=(byte)asn1Data.getTag();
		String label=asn1Data.getLabel();
		if (stringValue != null) {
			byte[] valueBytes;
			try {
				// No label, or one starting with UTF8, gives UTF-8 bytes; any other label gives
				// ISO-8859-1.
				if (label != null && !label.startsWith("UTF8")) valueBytes=stringValue.getBytes("ISO-8859-1");
				else valueBytes=stringValue.getBytes("UTF-8");
			} catch (UnsupportedEncodingException uee) {
				log.warn("encodeOctetString failed: "+uee.getMessage());
				valueBytes=stringValue.getBytes();
			}
			// Long form over 127 bytes, as for lists.
			byte[] longLength=valueBytes.length>0x7F ? intToByteArray(valueBytes.length) : new byte[0];
			bytes=new byte[valueBytes.length+2+longLength.length];
			bytes[0]=tag;
			// E.g. 200 value bytes give the length octets 81 C8.
			bytes[1]=(byte)(longLength.length>0 ? 0x80+longLength.length : valueBytes.length);
			System.arraycopy(longLength, 0, bytes, 2, longLength.length);
			System.arraycopy(valueBytes, 0, bytes, 2+longLength.length, valueBytes.length);
		} else log.warn("encodeOctetString failed: stringValue=null");
		return bytes;
	}


	private byte[] encodeObjectIdentifier(Asn1ObjectIdentifier asn1Data) {
		byte[] bytes=null;
		int[] integerValue=asn1Data.getObjectIdentifier();
		byte tag=(byte)asn1Data.getTag();
		if (integerValue != null) {
			if (integerValue.length>=2) {
				// The first two arcs share one byte as first*40+second. Each later arc is written
				// base 128, with the high bit set on all but its last byte; e.g. 840 becomes 86
				// 48.
				byte firstByte=(byte)(integerValue[0]*40+integerValue[1]);
				// Five bytes per arc is the most a 32-bit value needs at seven bits per byte.
				byte[] b=new byte[(integerValue.length-2)*5];
				int indice=0;
				for (int i=2;i<integerValue.length;i++) {
					if (integerValue[i]>0x0FFFFFFF) b[indice++]=(byte)(((integerValue[i]&0xF0000000)>>28)+0x80);
					if (integerValue[i]>0x001FFFFF) b[indice++]=(byte)(((integerValue[i]&0x0FE00000)>>21)+0x80);
					if (integerValue[i]>0x00003FFF) b[indice++]=(byte)(((integerValue[i]&0x001FC000)>>14)+0x80);
					if (integerValue[i]>0x0000007F) b[indice++]=(byte)(((integerValue[i]&0x00003F80)>>7)+0x80);
					b[indice++]=(byte)(integerValue[i]&0x0000007F);
				}
				bytes=new byte[2+indice+1];
				bytes[0]=tag;
				bytes[1]=(byte)(indice+1);
				bytes[2]=firstByte;
				System.arraycopy(b, 0, bytes, 3, indice);
			} else  log.warn("integerValue length="+integerValue.length);
		} else log.warn("integerValue=null");
		return bytes;
	}

	private byte[] encodeInteger(Asn1Integer asn1Data) {
		byte[] bytes=null;
		Integer integerValue=asn1Data.getInteger();
		byte tag=(byte)asn1Data.getTag();
		
		if (integerValue != null) {
			// Minimal two's complement, so 128 gives content 00 80 with length 2.
			byte[] temp=BigInteger.valueOf(integerValue.intValue()).toByteArray();
			int length=temp.length+2;
			bytes=new byte[length];
			bytes[0]=tag;
			bytes[1]=(byte)temp.length;
			System.arraycopy(temp, 0, bytes, 2, temp.length);
		} else log.warn("integerValue=null");
		return bytes;
	}

	private byte[] encodeBoolean(Asn1Boolean asn1Data) {
		byte[] bytes=null;
		Boolean booleanValue=asn1Data.getBoolean();
		byte tag=(byte)asn1Data.getTag();
		if (booleanValue != null) {
			bytes=new byte[3];
			bytes[0]=tag;
			bytes[1]=1;
			// True is written as 0x11 and false as 0x00; getBoolean reads any nonzero byte as
			// true.
			byte b=(byte)(booleanValue.booleanValue() ? 0x11: 0x00);
			bytes[2]=b;
		} else log.warn("booleanValue=null");
		return bytes;
	}

	private byte[] encodeList(Asn1List asn1Sequence) {
		byte[] bytes=null;
		List<Asn1Object> sequenceValue=asn1Sequence.get();
		int nbElements=sequenceValue !=null ? sequenceValue.size(): 0;
		byte tag=(byte)asn1Sequence.getTag();
	
		// Children are encoded first, so the total content length is known before the header is
		// sized.
		byte[][] sequenceBytes=new byte[nbElements][];
		int length=0;
		for (int i=0;i<nbElements;i++) {
			byte[] asn1DataBytes=encode(sequenceValue.get(i));
			if (asn1DataBytes != null) {
				length+=asn1DataBytes.length;
				sequenceBytes[i]=asn1DataBytes;
			} else {
				log.warn("encodeSequence :: asn1DataBytes=null");
				return null;
			}
		}
		int position;
		// Long form: 0x80 plus the count of big-endian length bytes; e.g. 300 gives 82 01 2C.
		if (length>0x7F) {
			byte[] b=intToByteArray(length);
			bytes=new byte[length+2+b.length];
			bytes[1]=(byte)(0x80+b.length);
			System.arraycopy(b, 0, bytes, 2, b.length);
			position=2+b.length;
		} else {
			bytes=new byte[length+2];
			bytes[1]=(byte)length;
			position=2;
		}
		bytes[0]=tag;
		for (int i=0;i<nbElements;i++) {
			System.arraycopy(sequenceBytes[i], 0, bytes, position, sequenceBytes[i].length);
			position+=sequenceBytes[i].length;
		}
		return bytes;
	}
	
	/**
	 * Returns the fewest big-endian bytes, one to four, that hold a non-negative length; e.g.
	 * 0x012C gives {01, 2C}.
	 */
	private byte[] intToByteArray(int value) {
		if (value<=0xFF)						//1 octet
			return new byte[] {
				(byte)value
			};
		if (value<=0xFFFF)					//2 octets
			return new byte[] {
					(byte)(value>>>8),
					(byte)value
			};
		if (value<=0xFFFFFF)					//3 octets
			return new byte[] {
					(byte)(value>>>16),
					(byte)(value>>>8),
					(byte)value
			};
		else											//4 octets
			return new byte[] {
				(byte)(value>>>24),
				(byte)(value>>>16),
				(byte)(value>>>8),
				(byte)value
			};
	}
	
	public void shutdown() {
	}
}
