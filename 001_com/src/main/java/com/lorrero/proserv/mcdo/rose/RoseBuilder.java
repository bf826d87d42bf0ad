/*
 * Builds ASN.1 trees for outgoing ROSE invoke and return-result APDUs. The RoseApdus entry point
 * picks the APDU variant, builds its sequence and then retags it with the variant's context tag.
 * Missing mandatory fields produce only a warning, so a partial sequence is still returned.
 */
package com.lorrero.proserv.mcdo.rose;

import com.lorrero.proserv.mcdo.asn1.Asn1Integer;
import com.lorrero.proserv.mcdo.asn1.Asn1List;
import com.lorrero.proserv.mcdo.asn1.Asn1Object;
import com.lorrero.proserv.mcdo.rose.protocol.RoivApdu;
import com.lorrero.proserv.mcdo.rose.protocol.RorsApdu;
import com.lorrero.proserv.mcdo.rose.protocol.RoseApdus;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * ROSE APDU builder.
 * <p>
 * ITU-T Recommandation X.880 + Annexe A.
 */
public class RoseBuilder {

	private Log log = LogFactory.getLog(getClass());

	public Asn1Object build(RoseApdus roseApdus) {
		Asn1Object result = null;
		if (roseApdus != null && roseApdus.getChoice() != null) {
			// Only the invoke and return-result choices are built; any other choice is logged and
			// gives null.
			switch (roseApdus.getChoice()) {
				case RoivApdu:
					result = build(roseApdus.getRoivApdu());
					if (result != null) {
						// 0xa1 is the BER context-specific constructed tag [1], which X.880 uses
						// for invoke. The 0xa2 below is tag [2], used for returnResult.
						result.setObjectTag(0xa1);
					}
					break;
				case RorsApdu:
					result = build(roseApdus.getRorsApdu());
					if (result != null) {
						result.setObjectTag(0xa2);
					}
					break;
				default:
					log.warn("buildRoseApdus, unknown choice:"
						+ roseApdus.getChoice());
					break;
			}
		} else {
			log.warn("buildRoseApdus, "
				+ (roseApdus == null ? "roseApdus=null."
					: "roseApdus.choice=null."));
		}
		return result;
	}

	public Asn1Object build(RoivApdu roivApdu) {
		if (roivApdu == null) {
			log.warn("buildRoivApdu, roivApdu=null");
			return null;
		}
		Asn1List result = new Asn1List();
		if (roivApdu.getInvokeId() != null) {
			// 0x02 is the universal INTEGER tag for the invoke id.
			result.add(new Asn1Integer(0x02, roivApdu.getInvokeId()));
		} else {
			log.warn("RoivApdu: InvokeId is mandatory");
		}
		if (roivApdu.getLinkId() != null) {
			// 0x80 is the context-specific primitive tag [0] for the optional linked id.
			result.add(new Asn1Integer(0x80, roivApdu.getLinkId()));
		}
		if (roivApdu.getOperationValue() != null) {
			// The operation and argument are appended as given, keeping whatever tags they already
			// carry.
			result.add(roivApdu.getOperationValue());
		} else {
			log.warn("RoivApdu: Operation is mandatory");
		}
		if (roivApdu.getArgument() != null) {
			result.add(roivApdu.getArgument());
		}
		return result;
	}

	public Asn1Object build(RorsApdu rorsApdu) {
		if (rorsApdu == null) {
			log.warn("buildRorsApdu, rorsApdu=null");
			return null;
		}
		Asn1List result = new Asn1List();
		if (rorsApdu.getInvokeId() != null) {
			result.add(new Asn1Integer(0x02, rorsApdu.getInvokeId()));
		} else {
			log.warn("RorsApdu: InvokeId is mandatory");
		}
		// The operation and result are nested in an inner sequence. A result without an operation
		// value is dropped, and if both are absent only the invoke id remains.
		if (rorsApdu.getOperationValue() != null) {
			Asn1List sequence = new Asn1List();
			sequence.add(rorsApdu.getOperationValue());
			if (rorsApdu.getResult() != null) {
				sequence.add(rorsApdu.getResult());
			}
			result.add(sequence);
		}
		return result;
	}
}
