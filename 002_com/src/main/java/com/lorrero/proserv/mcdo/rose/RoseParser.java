/*
 * Decodes received Asn1Object trees into the RoseApdus model. parseRoseApdus picks the kind from
 * the outer tag, 0xa1 to 0xa4, and each typed parser walks the element list by position. A missing
 * mandatory element makes that parser log at debug level and return null. Rejection problems are
 * read in two steps: the element's tag picks the problem category, and its integer value picks the
 * enum constant, with unlisted values giving null.
 */
package com.lorrero.proserv.mcdo.rose;

import com.lorrero.proserv.mcdo.asn1.Asn1Object;
import com.lorrero.proserv.mcdo.rose.protocol.GeneralProblem;
import com.lorrero.proserv.mcdo.rose.protocol.InvokeProblem;
import com.lorrero.proserv.mcdo.rose.protocol.Problem;
import com.lorrero.proserv.mcdo.rose.protocol.ReturnErrorProblem;
import com.lorrero.proserv.mcdo.rose.protocol.ReturnResultProblem;
import com.lorrero.proserv.mcdo.rose.protocol.RoerApdu;
import com.lorrero.proserv.mcdo.rose.protocol.RoivApdu;
import com.lorrero.proserv.mcdo.rose.protocol.RorjApdu;
import com.lorrero.proserv.mcdo.rose.protocol.RorsApdu;
import com.lorrero.proserv.mcdo.rose.protocol.RoseApdus;

import java.util.Iterator;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class RoseParser {
	private Logger log;

	public RoseParser() {
		log = LogManager.getLogger(getClass());
	}

	/**
	 * @param data
	 * @return the data as a RoseApdus
	 */
	public RoseApdus parseRoseApdus(Asn1Object data) {
		RoseApdus result = null;
		if (data == null) {
			log.warn("parseRoseApdus, data=null.");
		} else {
			result = new RoseApdus();
			// For example, tag 0xa3 sends data to parseRoerApdu. Any tag outside 0xa1 to 0xa4 sets
			// nothing.
			switch (data.getTag()) {
			case 0xa1:
				result.setRoivApdu(parseRoivApdu(data));
				break;
			case 0xa2:
				result.setRorsApdu(parseRorsApdu(data));
				break;
			case 0xa3:
				result.setRoerApdu(parseRoerApdu(data));
				break;
			case 0xa4:
				result.setRorjApdu(parseRorjApdu(data));
				break;
			default:
			}
			// A RoseApdus without a choice is dropped, so callers get either null or an object
			// with a set choice. RoseServiceImpl.received relies on this before it switches on
			// getChoice().
			if (result.getChoice() == null) {
				result = null;
			}
		}
		return result;
	}

	/**
	 * @param data
	 * @return the data as a RoivApdu
	 */
	public RoivApdu parseRoivApdu(Asn1Object data) {
		RoivApdu result = null;
		if (data == null || data.getList() == null) {
			log.warn("parseRoseApdus, " + (data == null ? "data=null" : "data.getList()=null"));
		} else {
			result = new RoivApdu();
			// Only invokeId and operationValue are mandatory. Any elements after the argument are
			// ignored.
			Iterator<Asn1Object> iterator = data.getList().iterator();
			Asn1Object item = null;

			if (!iterator.hasNext()) {
				log.debug("Parsing Roiv: invokeId is missing");
				result = null;
			} else {
				item = iterator.next();
				result.setInvokeId(item.getInteger());

				if (!iterator.hasNext()) {
					log.debug("Parsing Roiv: operationValue is missing");
					result = null;
				} else {
					item = iterator.next();
					// Any second element tagged 0x80 is read as the linkId. So [7, 0x80:3, op,
					// arg] gives invokeId 7, linkId 3, operation op and argument arg, while [7,
					// op] gives operation op, and [7, 0x80:3] alone gives null.
					if (item.getTag() == 0x80) {
						result.setLinkId(item.getInteger());
						if (!iterator.hasNext()) {
							log.debug("Parsing Roiv: operationValue is missing but linkId was present");
							result = null;
						} else {
							item = iterator.next();
						}
					}
					
					// Reached with a null result only when a linkId had no operationValue after
					// it.
					if(result != null) {
						result.setOperationValue(item);
						if (iterator.hasNext()) {
							item = iterator.next();
							result.setArgument(item);
						}
					}
				}
			}
		}
		return result;
	}

	/**
	 * @param data
	 * @return the data as a RorsApdu
	 */
	public RorsApdu parseRorsApdu(Asn1Object data) {
		RorsApdu result = null;
		if (data == null || data.getList() == null) {
			log.warn("parseRorsApdu, " + (data == null ? "data=null" : "data.getList()=null"));
		} else {
			result = new RorsApdu();
			Iterator<Asn1Object> iterator = data.getList().iterator();
			Asn1Object item = null;

			if (!iterator.hasNext()) {
				log.debug("Parsing Rors: invokeId is missing");
				result = null;
			} else {
				item = iterator.next();
				result.setInvokeId(item.getInteger());

				// Only the invokeId is required here. [5] alone yields a RorsApdu with invokeId 5
				// and no operationValue or result, and a second element that is not a list is only
				// logged.
				if (iterator.hasNext()) {
					item = iterator.next();
					if (item.getList() == null) {
						log.debug("Parsing Rors: parameter is missing");
					} else {
						// The outer iterator is replaced by one over the inner list, so any outer
						// elements after the second are never read.
						iterator = item.getList().iterator();
						if (!iterator.hasNext()) {
							log.debug("Parsing Rors: operationValue is missing");
						} else {
							result.setOperationValue(iterator.next());
							if (!iterator.hasNext()) {
								log.debug("Parsing Rors: result is missing");
							} else {
								result.setResult(iterator.next());
							}
						}
					}
				}
			}
		}
		return result;
	}

	/**
	 * @param data
	 * @return the data as a RoerApdu
	 */
	public RoerApdu parseRoerApdu(Asn1Object data) {
		RoerApdu result = null;
		if (data == null || data.getList() == null) {
			log.warn("parseRoerApdu, " + (data == null ? "data=null" : "data.getList()=null"));
		} else {
			result = new RoerApdu();

			Iterator<Asn1Object> iterator = data.getList().iterator();
			Asn1Object item = null;

			if (!iterator.hasNext()) {
				log.debug("Parsing Roer: invokeId is missing");
				result = null;
			} else {
				item = iterator.next();
				result.setInvokeId(item.getInteger());

				if (!iterator.hasNext()) {
					log.debug("Parsing Roer: errorValue is missing");
					result = null;
				} else {
					// errorValue is the mandatory second element, and the optional third becomes
					// the parameter.
					item = iterator.next();
					result.setErrorValue(item);
					if (iterator.hasNext()) {
						item = iterator.next();
						result.setParameter(item);
					}
				}
			}
		}
		return result;
	}

	/**
	 * @param data
	 * @return the data as a RorjApdu
	 */
	public RorjApdu parseRorjApdu(Asn1Object data) {
		RorjApdu result;
		if (data == null || data.getList() == null) {
			log.warn("parseRorjApdu, " + (data == null ? "data=null" : "data.getList()=null"));
			result = null;
		} else {
			result = new RorjApdu();

			Iterator<Asn1Object> iterator = data.getList().iterator();
			Asn1Object item = null;

			if (!iterator.hasNext()) {
				log.debug("Parsing Rorj: invokeId is missing");
				result = null;
			} else {
				item = iterator.next();
				// a NULL (tag 5) in place of the invokeId leaves it unset
				if (item.getTag() != 0x05) {
					result.setInvokeId(item.getInteger());
				}

				if (!iterator.hasNext()) {
					log.debug("Parsing Rorj: problem is missing");
					result = null;
				} else {
					item = iterator.next();
					// parseProblem can return null for an unrecognised problem, in which case the
					// RorjApdu is still returned with a null problem.
					result.setProblem(parseProblem(item));
				}
			}
		}
		return result;
	}

	/**
	 * @param data
	 * @return the data as a Problem
	 */
	public Problem parseProblem(Asn1Object data) {
		// Tags 0x80, 0x81, 0x82 and 0x83 select general, invoke, return-result and return-error
		// problems. If getChoice() is still null after the switch, null is returned instead of an
		// empty Problem.
		Problem result = new Problem();
		switch (data.getTag()) {
		case 0x80:
			result.setGeneralProblem(parseGeneralProblem(data));
			break;
		case 0x81:
			result.setInvokeProblem(parseInvokeProblem(data));
			break;
		case 0x82:
			result.setReturnResultProblem(parseReturnResultProblem(data));
			break;
		case 0x83:
			result.setReturnErrorProblem(parseReturnErrorProblem(data));
			break;
		default:
		}
		if (result.getChoice() == null) {
			result = null;
		}
		return result;
	}

	/**
	 * @param data
	 * @return the data as a GeneralProblem
	 */
	public GeneralProblem parseGeneralProblem(Asn1Object data) {
		GeneralProblem result = null;
		// Codes 0 to 7 map in order, so 5 gives TimeLimitExceeded. Any other value yields null.
		switch (data.getInteger()) {
		case 0:
			result = GeneralProblem.UnrecognisedApdu;
			break;
		case 1:
			result = GeneralProblem.MistypedApdu;
			break;
		case 2:
			result = GeneralProblem.BadlyStructuredApdu;
			break;
		case 3:
			result = GeneralProblem.AssociationAborted;
			break;
		case 4:
			result = GeneralProblem.CommunicationsProblem;
			break;
		case 5:
			result = GeneralProblem.TimeLimitExceeded;
			break;
		case 6:
			result = GeneralProblem.TooManyOperations;
			break;
		case 7:
			result = GeneralProblem.AuthenticationFailure;
			break;
		default:
		}
		return result;
	}

	/**
	 * @param data
	 * @return the data as a InvokeProblem
	 */
	public InvokeProblem parseInvokeProblem(Asn1Object data) {
		InvokeProblem result = null;
		// Codes 0 to 7 map in order, so 2 gives MistypedArgument. Any other value yields null.
		switch (data.getInteger()) {
		case 0:
			result = InvokeProblem.DuplicateInvocation;
			break;
		case 1:
			result = InvokeProblem.UnrecognisedOperation;
			break;
		case 2:
			result = InvokeProblem.MistypedArgument;
			break;
		case 3:
			result = InvokeProblem.ResourceLimitation;
			break;
		case 4:
			result = InvokeProblem.InitiatorReleasing;
			break;
		case 5:
			result = InvokeProblem.UnrecognisedLinkedId;
			break;
		case 6:
			result = InvokeProblem.LinkedResponseUnexpected;
			break;
		case 7:
			result = InvokeProblem.UnexpectedChildOperation;
			break;
		default:
		}
		return result;
	}

	/**
	 * @param data
	 * @return the data as a ReturnResultProblem
	 */
	public ReturnResultProblem parseReturnResultProblem(Asn1Object data) {
		ReturnResultProblem result = null;
		// Only codes 0 to 2 are known. Any other value yields null.
		switch (data.getInteger()) {
		case 0:
			result = ReturnResultProblem.UnrecognisedInvocation;
			break;
		case 1:
			result = ReturnResultProblem.ResultResponseUnexpected;
			break;
		case 2:
			result = ReturnResultProblem.MistypedResult;
			break;
		default:
		}
		return result;
	}

	/**
	 * @param data
	 * @return the data as a ReturnErrorProblem
	 */
	public ReturnErrorProblem parseReturnErrorProblem(Asn1Object data) {
		ReturnErrorProblem result = null;
		// Only codes 0 to 4 are known, so 4 gives MistypedParameter. Any other value yields null.
		switch (data.getInteger()) {
		case 0:
			result = ReturnErrorProblem.UnrecognisedInvocation;
			break;
		case 1:
			result = ReturnErrorProblem.ErrorResponseUnexpected;
			break;
		case 2:
			result = ReturnErrorProblem.UnrecognisedError;
			break;
		case 3:
			result = ReturnErrorProblem.UnexpectedError;
			break;
		case 4:
			result = ReturnErrorProblem.MistypedParameter;
			break;
		default:
		}
		return result;
	}
}
