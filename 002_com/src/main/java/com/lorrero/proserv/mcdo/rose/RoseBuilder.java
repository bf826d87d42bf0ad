/*
 * Encodes the RoseApdus model into Asn1Object trees for sending. build(RoseApdus) switches on the
 * choice, delegates to the matching typed build, and then stamps the outer tag on the result. Only
 * the RoivApdu and RorsApdu kinds are encoded. A null input yields null with a warning, while a
 * missing mandatory field only logs a warning and the list is built anyway.
 */
package com.lorrero.proserv.mcdo.rose;

import com.lorrero.proserv.mcdo.asn1.Asn1Integer;
import com.lorrero.proserv.mcdo.asn1.Asn1List;
import com.lorrero.proserv.mcdo.asn1.Asn1Object;
import com.lorrero.proserv.mcdo.rose.protocol.RoivApdu;
import com.lorrero.proserv.mcdo.rose.protocol.RorsApdu;
import com.lorrero.proserv.mcdo.rose.protocol.RoseApdus;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class RoseBuilder {
	private Logger log;

	public RoseBuilder() {
		log = LogManager.getLogger(getClass());
	}

	/**
	 * @param roseApdus
	 * @return the apdu as an Asn1Object
	 */
	public Asn1Object build(RoseApdus roseApdus) {
		Asn1Object result = null;
		if (roseApdus == null || roseApdus.getChoice() == null) {
			log.warn("buildRoseApdus, " + (roseApdus == null ? "roseApdus=null." : "roseApdus.choice=null."));
		} else {
			// Any other choice, such as RoerApdu or RorjApdu, falls to default and returns null.
			switch (roseApdus.getChoice()) {
			case RoivApdu:
				result = build(roseApdus.getRoivApdu());
				if (result != null) {
					// Tags 0xa1 and 0xa2 are the values RoseParser.parseRoseApdus switches on, so
					// output from this method parses back into the same kind.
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
				log.warn("buildRoseApdus, unknown choice:" + roseApdus.getChoice());
			}
		}
		return result;
	}

	/**
	 * @param roivApdu
	 * @return the roivApdu as an Asn1Object
	 */
	public Asn1Object build(RoivApdu roivApdu) {
		Asn1Object result = null;
		if (roivApdu == null) {
			log.warn("buildRoivApdu, roivApdu=null");
		} else {
			// Element order is invokeId (tag 2), optional linkId (tag 0x80), operationValue, then
			// optional argument. RoseParser reads the list by position and tells linkId apart from
			// operationValue only by its tag 0x80.
			Asn1List list = new Asn1List();
			result = list;
			if (roivApdu.getInvokeId() != null) {
				list.add(new Asn1Integer(2, roivApdu.getInvokeId()));
			} else {
				// The list is still returned without an invokeId. A parser reading it by position
				// would then take the next element as the invokeId.
				log.warn("RoivApdu: InvokeId is mandatory");
			}
			if (roivApdu.getLinkId() != null) {
				list.add(new Asn1Integer(0x80, roivApdu.getLinkId()));
			}
			if (roivApdu.getOperationValue() != null) {
				list.add(roivApdu.getOperationValue());
			} else {
				log.warn("RoivApdu: Operation is mandatory");
			}
			if (roivApdu.getArgument() != null) {
				list.add(roivApdu.getArgument());
			}
		}
		return result;
	}

	/**
	 * @param rorsApdu
	 * @return the rorsApdu as an Asn1Object
	 */
	public Asn1Object build(RorsApdu rorsApdu) {
		Asn1Object result = null;
		if (rorsApdu == null) {
			log.warn("buildRorsApdu, rorsApdu=null");
		} else {
			Asn1List list = new Asn1List();
			result = list;
			if (rorsApdu.getInvokeId() != null) {
				list.add(new Asn1Integer(2, rorsApdu.getInvokeId()));
			} else {
				log.warn("RorsApdu: InvokeId is mandatory");
			}
			// operationValue and result are nested in an inner list, so invokeId 5 with operation
			// op and result r becomes [5, [op, r]]. With no operationValue, the result is dropped
			// too, and the list holds only the invokeId.
			if (rorsApdu.getOperationValue() != null) {
				Asn1List sequence = new Asn1List();
				sequence.add(rorsApdu.getOperationValue());
				if (rorsApdu.getResult() != null) {
					sequence.add(rorsApdu.getResult());
				}
				list.add(sequence);
			}
		}
		return result;
	}
}
