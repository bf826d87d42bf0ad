/*
 * Recognises incoming PDUs by their top tag. Only tag 0x61 yields an Apdu, which carries an Aare;
 * any other tag, or null input, gives null.
 */
package com.lorrero.proserv.mcdo.acse;

import com.lorrero.proserv.mcdo.acse.protocol.Aare;
import com.lorrero.proserv.mcdo.acse.protocol.Apdu;
import com.lorrero.proserv.mcdo.asn1.Asn1Object;

public class AcseParser {
	public Apdu parseApdu(Asn1Object data) {
		if (data != null) {
			Apdu result = new Apdu();
			switch(data.getTag()) {
			case 0x61:
				result.setAare(parseAare(data));
				break;
			default:
				result = null;
			}
			return result;
		}
		return null;
	}
	public Aare parseAare(Asn1Object data) {
		if (data != null) {
			// No fields are read from data, so every non-null input yields an empty Aare.
			Aare result = new Aare();
			
			return result;
		}
		return null;
	}
}
