/*
 * Converts decoded ASN.1 objects into CMISE model objects: operation and error codes, operation
 * results, event report arguments, processing failures, attribute lists and distinguished names.
 * Each record parser walks a constructed object's child list once, front to back, with a single
 * iterator. It tests one optional field per stage by context tag, in a fixed order, and advances
 * only when the tag matches, so an absent field does not consume the element that follows it.
 * Nested parts are handed downward: a distinguished name to its relative names, then to value
 * assertions; an attribute list to single attributes. The only field is the logger.
 */
package com.lorrero.proserv.mcdo.cmise;

import com.lorrero.proserv.mcdo.asn1.Asn1Object;
import com.lorrero.proserv.mcdo.cmise.protocol.Attribute;
import com.lorrero.proserv.mcdo.cmise.protocol.AttributeValueAssertion;
import com.lorrero.proserv.mcdo.cmise.protocol.DistinguishedName;
import com.lorrero.proserv.mcdo.cmise.protocol.EventReportArgument;
import com.lorrero.proserv.mcdo.cmise.protocol.LinkedReplyArgument;
import com.lorrero.proserv.mcdo.cmise.protocol.OperationResult;
import com.lorrero.proserv.mcdo.cmise.protocol.OperationValue;
import com.lorrero.proserv.mcdo.cmise.protocol.ProcessingFailure;
import com.lorrero.proserv.mcdo.cmise.protocol.RelativeDistinguishedName;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class CmiseParser {

	private Logger log = LogManager.getLogger(getClass());

	/**
	 * Maps codes 0 through 10 to the matching OperationValue constants. Any other code is logged
	 * with the whole object and yields null; null input also yields null after a warning.
	 */
	public OperationValue parseOperationValue(Asn1Object data) {
		if (data != null) {
			switch (data.getInteger().intValue()) {
			case 0x0:
				return OperationValue.EventReport;
			case 0x1:
				return OperationValue.EventReportConfirmed;
			case 0x2:
				return OperationValue.LinkedReply;
			case 0x3:
				return OperationValue.Get;
			case 0x4:
				return OperationValue.Set;
			case 0x5:
				return OperationValue.SetConfirmed;
			case 0x6:
				return OperationValue.Action;
			case 0x7:
				return OperationValue.ActionConfirmed;
			case 0x8:
				return OperationValue.Create;
			case 0x9:
				return OperationValue.Delete;
			case 0xA:
				return OperationValue.CancelGet;
			default:
				log.warn("parseOperationValue, unknown operation value : " + data.getInteger() +
					", data=" + data + ".");
			}
		} else {
			log.warn("parseOperationValue, data=null.");
		}
		return null;
	}

	/**
	 * Only a primitive context tag 1 (0x81) carries the class as an integer. Any other tag yields
	 * null without logging, unlike null input.
	 */
	public Integer parseObjectClass(Asn1Object data) {
		if (data == null) {
			log.warn("parseObjectClass, data=null.");
			return null;
		}

		switch(data.getTag()) {
		case 0x81:
			return data.getInteger();
		default:
		}
		return null;
	}

	/**
	 * Context tags 2 and 4 (0xA2, 0xA4) are both read as a distinguished name; any other tag
	 * yields null without logging.
	 */
	public DistinguishedName parseObjectInstance(Asn1Object data) {
		if (data == null) {
			log.warn("parseObjectInstance, data=null.");
			return null;
		}

		switch (data.getTag()) {
		case 0xA2:
			return parseDistinguishedName(data);
		case 0xA4:
			return parseDistinguishedName(data);
		default:
		}
		return null;
	}

	/**
	 * Reads up to four stages in a fixed order: class (128/129), instance (131/162/164), a skipped
	 * stage (133/165) and attributes (166). If an element's tag fits none of the stages, it is
	 * never consumed, and every field after it stays unset. Example: children [129 with value 42,
	 * 162, 166] give objectClass 42, the parsed instance and the attribute list. Children [162,
	 * 166] skip stage one untouched, so the same element is then matched by stage two. Elements
	 * left after stage four are ignored.
	 */
	public OperationResult parseOperationResult(Asn1Object data) {
		if ((data == null) || (data.getList() == null)) {
			log.warn("parseOperationResult, data=" + data + ".");
			return null;
		}

		OperationResult result = new OperationResult();

		Iterator<Asn1Object> iterator = data.getList().iterator();
		Asn1Object item = null;

		// An empty child list yields null here, whereas parseEventReportArgument returns an empty
		// result for the same input.
		if (iterator.hasNext()) {
			item = iterator.next();
		} else {
			log.debug("Parsing OperationResult: empty data");
			return null;
		}

		if (item != null) {
			// Tag 128 is consumed without storing anything; only 129 sets the object class.
			switch (item.getTag()) {
			case 128:
				item = iterator.hasNext() ? iterator.next() : null;
				break;
			case 129:
				result.setObjectClass(item.getInteger());
				item = iterator.hasNext() ? iterator.next() : null;
				break;
			default:
				break;
			}
		}

		if (item != null) {
			// 162 and 164 both become the object instance; 131 is stepped over without being read.
			switch (item.getTag()) {
			case 131:
				item = iterator.hasNext() ? iterator.next() : null;
				break;
			case 162:
				result.setObjectInstance(parseDistinguishedName(item));
				item = iterator.hasNext() ? iterator.next() : null;
				break;
			case 164:
				result.setObjectInstance(parseDistinguishedName(item));
				item = iterator.hasNext() ? iterator.next() : null;
				break;
			default:
				break;
			}
		}

		if (item != null) {
			// Either tag is consumed and discarded, so it cannot block the attribute stage that
			// follows.
			switch (item.getTag()) {
			case 133:
			case 165:
				item = iterator.hasNext() ? iterator.next() : null;
				break;
			default:
				break;
			}
		}

		if (item != null) {
			switch (item != null ? item.getTag() : null) {
			case 166:
				result.setAttributeList(parseAttributeList(item));
				item = iterator.hasNext() ? iterator.next() : null;
				break;
			default:
				break;
			}
		}
		// Fields whose stage found no matching tag are left as the new OperationResult holds them.
		return result;
	}

	/**
	 * For tag 0xA0 or 0xA2, the whole object is read as an operation result and wrapped. A null
	 * operation result, or any other tag, falls through to the final return null.
	 */
	public LinkedReplyArgument parseLinkedReplyArgument(Asn1Object data) {
		if (data == null) {
			log.warn("parseLinkedReplyArgument, data=null.");
			return null;
		}

		switch (data.getTag()) {
		case 0xA0:
		case 0xA2:
            OperationResult operationResult = parseOperationResult(data);
            if (operationResult != null) {
                return new LinkedReplyArgument()
                        .setOperationResult(operationResult);
            }
		default:
		}
		return null;
	}

	/**
	 * Uses the same staged walk as parseOperationResult, with five stages: class, instance, time
	 * (133), event type (135) and attributes (168). Example: children [129, 133, 135] set the
	 * class, the time string and the event type, and leave the attribute list unset. An empty
	 * child list returns the empty result rather than null.
	 */
	public EventReportArgument parseEventReportArgument(Asn1Object data) {
		if ((data == null) || (data.getList() == null)) {
			log.warn("parseEventReportArgument, data=" + data + ".");
			return null;
		}

		EventReportArgument result = new EventReportArgument();

		Iterator<Asn1Object> iterator = data.getList().iterator();
		Asn1Object item = null;

		if (iterator.hasNext()) {
			item = iterator.next();
		} else {
			log.debug("Parsing EventReportArgument: empty data");
			return result;
		}

		if (item != null) {
			switch (item.getTag()) {
			case 128:
				item = iterator.hasNext() ? iterator.next() : null;
				break;
			case 129:
				result.setObjectClass(item.getInteger());
				item = iterator.hasNext() ? iterator.next() : null;
				break;
			default:
				break;
			}
		}

		if (item != null) {
			switch (item.getTag()) {
			case 131:
				item = iterator.hasNext() ? iterator.next() : null;
				break;
			case 162:
				result.setObjectInstance(parseDistinguishedName(item));
				item = iterator.hasNext() ? iterator.next() : null;
				break;
			case 164:
				result.setObjectInstance(parseDistinguishedName(item));
				item = iterator.hasNext() ? iterator.next() : null;
				break;
			default:
				break;
			}
		}

		// Tag 133 is kept as the event time, read as a string; 165 is consumed without being read.
		if (item != null) {
			switch (item.getTag()) {
			case 133:
				result.setTime(item.getString());
				item = iterator.hasNext() ? iterator.next() : null;
				break;
			case 165:
				item = iterator.hasNext() ? iterator.next() : null;
				break;
			default:
				break;
			}
		}

		// Tag 134 is stepped over; 135 supplies the event type as an integer.
		if (item != null) {
			switch (item.getTag()) {
			case 134:
				item = iterator.hasNext() ? iterator.next() : null;
				break;
			case 135:
				result.setEventType(item.getInteger());
				item = iterator.hasNext() ? iterator.next() : null;
				break;
			default:
				break;
			}
		}

		// The attribute list here is under tag 168, unlike tag 166 in parseOperationResult.
		if (item != null) {
			switch (item != null ? item.getTag() : null) {
			case 168:
				result.setAttributeList(parseAttributeList(item));
				item = iterator.hasNext() ? iterator.next() : null;
				break;
			default:
				break;
			}
		}
		return result;
	}

	/**
	 * The first two stages match parseOperationResult. A third stage accepts only tag 165 and
	 * reads the error details inside it. An empty child list yields null.
	 */
	public ProcessingFailure parseProcessingFailure(Asn1Object data) {
	    if ((data == null) || (data.getList() == null)) {
            log.warn("parseProcessingFailure, data=" + data + ".");
            return null;
        }

        ProcessingFailure result = new ProcessingFailure();

        Iterator<Asn1Object> iterator = data.getList().iterator();
        Asn1Object item = null;

        if (iterator.hasNext()) {
            item = iterator.next();
        } else {
            log.debug("Parsing ProcessingFailure: empty data");
            return null;
        }

        if (item != null) {
            switch (item.getTag()) {
                case 128:
                    item = iterator.hasNext() ? iterator.next() : null;
                    break;
                case 129:
                    result.setObjectClass(item.getInteger());
                    item = iterator.hasNext() ? iterator.next() : null;
                    break;
                default:
                    break;
            }
        }

        if (item != null) {
            switch (item.getTag()) {
                case 131:
                    item = iterator.hasNext() ? iterator.next() : null;
                    break;
                case 162:
                    result.setObjectInstance(parseDistinguishedName(item));
                    item = iterator.hasNext() ? iterator.next() : null;
                    break;
                case 164:
                    result.setObjectInstance(parseDistinguishedName(item));
                    item = iterator.hasNext() ? iterator.next() : null;
                    break;
                default:
                    break;
            }
        }

        // Only the first child of the 165 element is passed to parseSpecificErrorInfo, and its
        // list becomes the attribute list. Because the iterator variable is reassigned to that
        // inner list, outer elements after 165 are never read.
        if (item != null) {
            switch (item.getTag()) {
                case 165:
                    if (item.getList() != null) {
                        iterator = item.getList().iterator();
                        if (iterator.hasNext())
                            result.setAttributeList(parseSpecificErrorInfo(iterator.next()));
                    }
                    break;
                default:
                    break;
            }
        }

        return result;
	}

	/**
	 * The first child decides the layout. With tag 129 it is the id, and the next child, or null,
	 * becomes the value. With tag 128 it is skipped. With any other tag it is itself the value,
	 * and the id stays unset. Example: [129 with value 5, INTEGER 7] gives id 5, with the INTEGER
	 * element stored unparsed as the value.
	 */
	public Attribute parseAttribute(Asn1Object data) {
        if ((data == null) || (data.getList() == null)) {
            log.warn("parseAttribute, data=" + data + ".");
            return null;
        }

        Attribute result = new Attribute();

        Iterator<Asn1Object> iterator = data.getList().iterator();
        Asn1Object item = null;

        if (iterator.hasNext()) {
            item = iterator.next();
        } else {
            log.debug("Parsing Attribute: empty data");
            return null;
        }

        switch (item.getTag()) {
            case 129:
                result.setAttributeId(item.getInteger());
                item = iterator.hasNext() ? iterator.next() : null;
                break;
            case 128:
                item = iterator.hasNext() ? iterator.next() : null;
                break;
            default:
                break;
        }

        // The value is stored as the raw Asn1Object; callers can convert it with parseObject.
        result.setAttributeValue(item);

        return result;
    }

    /**
     * Unlike parseAttribute, the first child's tag is not checked: its integer is always taken as
     * the id. The second child, or null when it is absent, becomes the value. Any further children
     * are ignored.
     */
    public Attribute parseErrorInfo(Asn1Object data) {
        if ((data == null) || (data.getList() == null)) {
            log.warn("parseErrorInfo, data=" + data + ".");
            return null;
        }

        Attribute result = new Attribute();

        Iterator<Asn1Object> iterator = data.getList().iterator();
        Asn1Object item = null;

        if (iterator.hasNext()) {
            item = iterator.next();
        } else {
            log.debug("Parsing ErrorInfo: empty data");
            return null;
        }

        result.setAttributeId(item.getInteger());
        item = iterator.hasNext() ? iterator.next() : null;
        result.setAttributeValue(item);

        return result;
    }

    /**
     * Expects a constructed wrapper and reads only its first child. An id is returned only when
     * that child has tag 129; otherwise the result is null.
     */
    public Integer parseAttributeId(Asn1Object data) {
        if ((data == null) || (data.getList() == null)) {
            log.warn("parseAttributeId, data=" + data + ".");
            return null;
        }

        Iterator<Asn1Object> iterator = data.getList().iterator();
        Asn1Object item = null;

        if (iterator.hasNext()) {
            item = iterator.next();
        } else {
            log.debug("Parsing AttributeId: empty data");
            return null;
        }

        switch (item.getTag()) {
            case 129:
                return item.getInteger();
            default:
        }
        return null;
    }

    /**
     * Each child is parsed as an attribute. Children that yield null, such as primitives or empty
     * lists, are dropped, so the list can be shorter than the input. An empty input gives an empty
     * list, not null.
     */
    public List<Attribute> parseAttributeList(Asn1Object data) {
        if ((data == null) || (data.getList() == null)) {
            log.warn("parseAttributeList, data=" + data + ".");
            return null;
        }

        List<Attribute> result = new ArrayList<>();
        for (Asn1Object a : data.getList()) {
            Attribute attr = parseAttribute(a);
            if (attr != null)
                result.add(attr);
        }
        return result;

    }

    /**
     * Same filtering as parseAttributeList, but each child goes through parseErrorInfo, so no tag
     * check is made on the id.
     */
    public List<Attribute> parseSpecificErrorInfo(Asn1Object data) {
        if ((data == null) || (data.getList() == null)) {
            log.warn("parseSpecificErrorInfo, data=" + data + ".");
            return null;
        }

        List<Attribute> result = new ArrayList<>();
        for (Asn1Object a : data.getList()) {
            Attribute attr = parseErrorInfo(a);
            if (attr != null)
                result.add(attr);
        }
        return result;

    }

    /**
     * Children without a 129-tagged first element are dropped, so a list can contain fewer ids
     * than the input.
     */
    public List<Integer> parseAttributeIdList(Asn1Object data) {
        if ((data == null) || (data.getList() == null)) {
            log.warn("parseAttributeIdList, data=" + data + ".");
            return null;
        }

        List<Integer> result = new ArrayList<>();
        for (Asn1Object a : data.getList()) {
            Integer id = parseAttributeId(a);
            if (id != null)
                result.add(id);
        }
        return result;
    }

	/**
	 * Converts universal primitive values. INTEGER and ENUMERATED both come back as Integer and
	 * cannot be told apart. Any other tag, including constructed ones, yields null without
	 * logging.
	 */
	public Object parseObject(Asn1Object data) {
		if (data != null) {
			switch (data.getTag()) {
			case 0x01: // BOOLEAN
				return data.getBoolean();
			case 0x02: // INTEGER
				return data.getInteger();
			case 0x04: // OCTET STRING
				return data.getString();
			case 0x0A: // ENUMERATED
				return data.getInteger();
			}
		} else {
			log.warn("parseObject, data=null.");
		}
		return null;
	}

    /**
     * Tags are not checked here. The first child's integer is the type, and the second child is
     * kept unparsed as the assertion. Missing children leave those fields unset; extra children
     * are ignored.
     */
    public AttributeValueAssertion parseAttributeValueAssertion(Asn1Object data) {
        if ((data == null) || (data.getList() == null)) {
            log.warn("parseAttributeValueAssertion, data=" + data + ".");
            return null;
        }

        AttributeValueAssertion result = new AttributeValueAssertion();

        Iterator<Asn1Object> iterator = data.getList().iterator();

        if (iterator.hasNext())
            result.setType(iterator.next().getInteger());
        if (iterator.hasNext())
            result.setAssertion(iterator.next());

        return result;
    }

    /**
     * Each child becomes one value assertion, in input order; children that yield null are
     * dropped.
     */
    public RelativeDistinguishedName parseRelativeDistinguishedName(Asn1Object data) {
        if ((data == null) || (data.getList() == null)) {
            log.warn("parseRelativeDistinguishedName, data=" + data + ".");
            return null;
        }

        RelativeDistinguishedName result = new RelativeDistinguishedName();
        for (Asn1Object a : data.getList()) {
            AttributeValueAssertion ava = parseAttributeValueAssertion(a);
            if (ava != null)
                result.addAssertion(ava);
        }
        return result;
    }

    /**
     * The tag of data is not checked, so context-tagged wrappers such as 0xA2 or 0xA4 can be
     * passed directly. Each child is one relative name, appended in order. A missing child list
     * returns null without the warning given for null input.
     */
    public DistinguishedName parseDistinguishedName(Asn1Object data) {
        if (data == null) {
            log.warn("parseDistinguishedName, data=null.");
            return null;
        }

        List<Asn1Object> paths = data.getList();
        if (paths == null) {
            return null;
        }

        DistinguishedName result = new DistinguishedName();
        for (Asn1Object a: paths) {
            RelativeDistinguishedName rdn = parseRelativeDistinguishedName(a);
            if (rdn != null) {
                result.addPath(rdn);
            }
        }
        return result;
    }

    /**
     * Maps codes 0 through 0x17 (0 to 23) to CmiseProblem constants in order. A null integer or
     * any code outside that range yields null without logging.
     */
    public CmiseProblem parseErrorValue(Asn1Object data) {
        if (data == null) {
            log.warn("parseErrorValue, data=null");
            return null;
        }

        Integer value = data.getInteger();
        if (value != null) {
            switch(value) {
                case 0x00:
                    return CmiseProblem.NoSuchObjectClass;
                case 0x01:
                    return CmiseProblem.NoSuchObjectInstance;
                case 0x02:
                    return CmiseProblem.AccessDenied;
                case 0x03:
                    return CmiseProblem.SyncNotSupported;
                case 0x04:
                    return CmiseProblem.InvalidFilter;
                case 0x05:
                    return CmiseProblem.NoSuchAttribute;
                case 0x06:
                    return CmiseProblem.InvalidAttributeValue;
                case 0x07:
                    return CmiseProblem.GetListError;
                case 0x08:
                    return CmiseProblem.SetListError;
                case 0x09:
                    return CmiseProblem.NoSuchAction;
                case 0x0A:
                    return CmiseProblem.ProcessingFailure;
                case 0x0B:
                    return CmiseProblem.DuplicateManagedObjectInstance;
                case 0x0C:
                    return CmiseProblem.NoSuchReferenceObject;
                case 0x0D:
                    return CmiseProblem.NoSuchEventType;
                case 0x0E:
                    return CmiseProblem.NoSuchArgument;
                case 0x0F:
                    return CmiseProblem.InvalidArgumentValue;
                case 0x10:
                    return CmiseProblem.InvalidScope;
                case 0x11:
                    return CmiseProblem.InvalidObjectInstance;
                case 0x12:
                    return CmiseProblem.MissingAttributeValue;
                case 0x13:
                    return CmiseProblem.ClassInstanceConflict;
                case 0x14:
                    return CmiseProblem.ComplexityLimitation;
                case 0x15:
                    return CmiseProblem.MistypedOperation;
                case 0x16:
                    return CmiseProblem.NoSuchInvokeId;
                case 0x17:
                    return CmiseProblem.OperationCancelled;
            }
        }

        return null;
    }

    /**
     * Only for tag 0xA0, scans the children and returns the integer of the first one tagged 0x83.
     * If none matches, or the tag differs, the result is null. A missing list is logged before
     * falling through.
     */
    Integer parseInvalidArgumentValue(Asn1Object data) {
        if (data == null) {
            log.warn("parseInvalidArgumentValue, data=null.");
            return null;
        }

        switch (data.getTag()) {
            case 0xA0: {
                if (data.getList() != null) {
                    for (Asn1Object asn1Object : data.getList()) {
                        switch (asn1Object.getTag()) {
                            case 0x83: {
                                return asn1Object.getInteger();
                            }
                        }
                    }
                } else {
                    log.warn("parseInvalidArgumentValue, data.list=null.");
                }
            }
            default:
                break;
        }

        return null;
    }

    /**
     * Fills the caller's error in place and returns it. Null data or a null list return null
     * instead of the error. Only tag 0x30 (universal SEQUENCE) is scanned. 0x81 sets the class and
     * 0x83 the action type, and a later duplicate overwrites an earlier one. Any other tag returns
     * the error unchanged.
     */
    CmiseError parseNoSuchAction(CmiseError error, Asn1Object data) {
        if (data == null) {
            log.warn("parseNoSuchAction, data=null.");
            return null;
        }
        if (data.getList() == null) {
            log.warn("parseNoSuchAction, data.list=null.");
            return null;
        }
        switch (data.getTag()) {
            case 0x30: {
                for (Asn1Object asn1Object : data.getList()) {
                    switch (asn1Object.getTag()) {
                        case 0x81: {
                            error.setObjectClass(asn1Object.getInteger());
                            break;
                        }
                        case 0x83: {
                            error.setActionType(asn1Object.getInteger());
                            break;
                        }
                    }
                }
            }
            default:
                break;
        }

        return error;
    }

    /**
     * Same as parseNoSuchAction, except the wrapper must carry tag 0xA0. Tag 0x83 is still written
     * to the action type field.
     */
    CmiseError parseNoSuchArgument(CmiseError error, Asn1Object data) {
        if (data == null) {
            log.warn("parseNoSuchArgument, data=null.");
            return null;
        }
        if (data.getList() == null) {
            log.warn("parseNoSuchArgument, data.list=null.");
            return null;
        }
        switch (data.getTag()) {
            case 0xA0: {
                for (Asn1Object asn1Object : data.getList()) {
                    switch (asn1Object.getTag()) {
                        case 0x81: {
                            error.setObjectClass(asn1Object.getInteger());
                            break;
                        }
                        case 0x83: {
                            error.setActionType(asn1Object.getInteger());
                            break;
                        }
                    }
                }
            }
            default:
                break;
        }

        return error;
    }
    
}
