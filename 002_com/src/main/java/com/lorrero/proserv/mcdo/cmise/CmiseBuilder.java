/*
 * Turns CMISE protocol objects into trees of ASN.1 lists, integers, bit strings and object
 * identifiers, with one overloaded build method per type. The composite builders call the smaller
 * ones. A request argument builds its instance through build(DistinguishedName), which builds each
 * relative name, which in turn builds each assertion. Set and Create requests build each
 * modification or attribute in turn. Null means failure: every builder logs a warning and returns
 * null for a null input, and for some missing parts as well. The only field is the logger, so
 * calls do not depend on one another and may come in any order.
 */
package com.lorrero.proserv.mcdo.cmise;

import com.lorrero.proserv.mcdo.asn1.Asn1BitString;
import com.lorrero.proserv.mcdo.asn1.Asn1Integer;
import com.lorrero.proserv.mcdo.asn1.Asn1List;
import com.lorrero.proserv.mcdo.asn1.Asn1Object;
import com.lorrero.proserv.mcdo.asn1.Asn1ObjectIdentifier;
import com.lorrero.proserv.mcdo.cmise.protocol.ActionArgument;
import com.lorrero.proserv.mcdo.cmise.protocol.Attribute;
import com.lorrero.proserv.mcdo.cmise.protocol.AttributeValueAssertion;
import com.lorrero.proserv.mcdo.cmise.protocol.CreateArgument;
import com.lorrero.proserv.mcdo.cmise.protocol.DeleteArgument;
import com.lorrero.proserv.mcdo.cmise.protocol.DistinguishedName;
import com.lorrero.proserv.mcdo.cmise.protocol.External;
import com.lorrero.proserv.mcdo.cmise.protocol.FunctionalUnits;
import com.lorrero.proserv.mcdo.cmise.protocol.GetArgument;
import com.lorrero.proserv.mcdo.cmise.protocol.Modification;
import com.lorrero.proserv.mcdo.cmise.protocol.OperationValue;
import com.lorrero.proserv.mcdo.cmise.protocol.ProtocolVersion;
import com.lorrero.proserv.mcdo.cmise.protocol.RelativeDistinguishedName;
import com.lorrero.proserv.mcdo.cmise.protocol.SetArgument;
import com.lorrero.proserv.mcdo.cmise.protocol.UserInfo;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Encodes CMISE stack objects into ASN.1 trees.
 */
public class CmiseBuilder {
	/**
	 * Log4j names this logger after the runtime class, so a subclass logs under its own name.
	 */
	private Logger log = LogManager.getLogger(getClass());

	public CmiseBuilder() {
	}

	/**
	 * Wraps an External as a list tagged 40 holding the object identifier (tag 6) and then the
	 * value. A missing object id is only logged and the identifier is left out. A missing value
	 * makes the whole result null, even when the id was present.
	 */
	public Asn1Object build(External ex) {
		if (ex == null) {
			log.warn("build, external=null.");
			return null;
		}
		Asn1List result = new Asn1List(40);
		if (ex.getObjectId() != null) {
			result.add(new Asn1ObjectIdentifier(6, ex.getObjectId()));
		} else {
			log.warn("build, external.objectId=null.");
		}
		if (ex.getValue() != null) {
			// The value is nested one level deeper rather than added directly, giving list(40),
			// then list(160), then the value.
			result.add(new Asn1List(160).add(ex.getValue()));
		} else {
			log.warn("build, external.value=null.");
			return null;
		}
		return result;
	}

	/**
	 * Builds a list tagged 48 from the protocol version and functional units bit strings, retagged
	 * 128 and 129. A part that builds to null is only left out, so a UserInfo with both parts null
	 * still yields an empty list rather than null.
	 */
	public Asn1Object build(UserInfo ui) {
		if (ui == null) {
			log.warn("build, userInfo=null.");
			return null;
		}
		Asn1List result = new Asn1List(48);
		// build(ProtocolVersion) returns null for a null version, which is what sends control into
		// the warning branch below.
		Asn1Object protocol = build(ui.getProtocolVersion());
		if (protocol != null) {
			result.add(protocol.setObjectTag(128));
		} else {
			log.warn("build, protocol=null, protocoleVersion=" + ui.getProtocolVersion() + ".");
		}
		Asn1Object funcUnits = build(ui.getFunctionalUnits());
		if (funcUnits != null) {
			result.add(funcUnits.setObjectTag(129));
		} else {
			log.warn("build, funcUnits=null, functionalUnits=" + ui.getFunctionalUnits() + ".");
		}
		return result;
	}

	/**
	 * Two-bit string in the order version1, version2; for example version1=true and version2=false
	 * give the bits {true, false}. The 3 passed here is the tag, which build(UserInfo) then
	 * replaces with 128.
	 */
	public Asn1Object build(ProtocolVersion pv) {
		if (pv == null) {
			log.warn("build, protocolVersion=null.");
			return null;
		}
		return new Asn1BitString(3, new boolean[] { pv.getVersion1(), pv.getVersion2() });
	}

	/**
	 * Five-bit string in a fixed order: multiple object selection, filter, multiple reply,
	 * extended service, cancel get. For example, with only filter and cancel get enabled it yields
	 * {false, true, false, false, true}. Reordering the array would change which bit a peer reads
	 * as which unit.
	 */
	public Asn1Object build(FunctionalUnits fu) {
		if (fu == null) {
			log.warn("build, functionalUnits=null.");
			return null;
		}
		return new Asn1BitString(
				3,
				new boolean[] { fu.isMultipleObjectSelection(), fu.isFilter(), fu.isMultipleReply(),
						fu.isExtendedService(), fu.isCancelGet() });
	}

	/**
	 * Maps each listed operation to a fixed integer from 0 to 10, for example Get to 3 and
	 * CancelGet to 10. The default branch runs only for enum constants not listed here. It returns
	 * null rather than an integer whose value was never set.
	 */
	public Asn1Object build(OperationValue ov) {
		if (ov == null) {
			log.warn("build, operationValue=null.");
			return null;
		}
		Asn1Integer result = new Asn1Integer();
		switch (ov) {
		case EventReport:
			result.setValue(0);
			break;
		case EventReportConfirmed:
			result.setValue(1);
			break;
		case LinkedReply:
			result.setValue(2);
			break;
		case Get:
			result.setValue(3);
			break;
		case Set:
			result.setValue(4);
			break;
		case SetConfirmed:
			result.setValue(5);
			break;
		case Action:
			result.setValue(6);
			break;
		case ActionConfirmed:
			result.setValue(7);
			break;
		case Create:
			result.setValue(8);
			break;
		case Delete:
			result.setValue(9);
			break;
		case CancelGet:
			result.setValue(10);
			break;
		default:
			log.warn("OperationValue, unknown operationValue: " + ov);
			return null;
		}
		return result;
	}

	/**
	 * An assertion becomes a two-element untagged list: the type as an integer tagged 0x81, then
	 * the assertion object added as given. If either part is missing the result is null, not a
	 * partial list.
	 */
	public Asn1Object build(AttributeValueAssertion assertion) {
		if (assertion == null) {
			log.warn("build, attributeValueAssertion=null.");
			return null;
		}
		Asn1List result = new Asn1List();
		if (assertion.getType() != null) {
			result.add(new Asn1Integer(0x81, assertion.getType()));
		} else {
			log.warn("AttributeValueAssertion: no type.");
			return null;
		}
		if (assertion.getAssertion() != null) {
			result.add(assertion.getAssertion());
		} else {
			log.warn("AttributeValueAssertion: no assertion.");
			return null;
		}
		return result;
	}

	/**
	 * Collects the built assertions, in order, in a list tagged 49. A single assertion that fails
	 * to build discards the whole name, and a null assertion list also yields null. An empty
	 * assertion list yields an empty tagged list.
	 */
	public Asn1Object build(RelativeDistinguishedName name) {
		if (name == null) {
			log.warn("build, relativeDistinguishedName=null.");
			return null;
		}
		Asn1List result = new Asn1List(49);
		if (name.getAssertions() != null) {
			for (AttributeValueAssertion assertion : name.getAssertions()) {
				Asn1Object obj = build(assertion);
				if (obj != null) {
					result.add(obj);
				} else {
					log.warn("RelativeDistinguishedName: assertion is null");
					return null;
				}
			}
		} else {
			log.warn("RelativeDistinguishedName: no assertion.");
			return null;
		}
		return result;
	}

	/**
	 * Builds the path as an untagged list of relative names, passing on null from any element. For
	 * example, a path of two names with one assertion each becomes a list of two lists tagged 49,
	 * each holding one two-element assertion list. The request builders below retag this result
	 * 0xa2.
	 */
	public Asn1Object build(DistinguishedName path) {
		if (path == null) {
			log.warn("build, distinguishedName=null.");
			return null;
		}
		Asn1List result = new Asn1List();
		if (path.getPath() != null) {
			for (RelativeDistinguishedName name : path.getPath()) {
				Asn1Object obj = build(name);
				if (obj != null) {
					result.add(obj);
				} else {
					log.warn("DistinguishedName: path is null.");
					return null;
				}
			}
		} else {
			log.warn("DistinguishedName: no path.");
			return null;
		}
		return result;
	}

	/**
	 * Get request: the class id tagged 0x81, the instance name retagged 0xa2, an optional filter,
	 * then the attribute ids, each tagged 0x81, inside a list tagged 0xac. Unlike the element
	 * builders, a missing class or instance is only logged and skipped, so this method returns
	 * null only for a null argument.
	 */
	public Asn1Object build(GetArgument argument) {
		if (argument == null) {
			log.warn("build, getArgument=null.");
			return null;
		}
		Asn1List result = new Asn1List(48);
		// object class
		if (argument.getObjectClass() != null) {
			result.add(new Asn1Integer(0x81, argument.getObjectClass()));
		} else {
			log.warn("build, get request : objectClass=null.");
		}
		// object instance
		Asn1Object instance = build(argument.getObjectInstance());
		if (instance != null) {
			result.add(instance.setObjectTag(0xa2));
		} else {
			log.warn("build, get request : instance=null, argument.instance=" + argument.getObjectInstance() + ".");
		}
		// filter
		if (argument.getFilter() != null) {
			// The filter is added without retagging, so it keeps whatever tag it already carries;
			// the same holds in the Set, Delete and Action builders.
			result.add(argument.getFilter());
		}
		// attribute id (optional)
		if (argument.getAttributeIdList() != null) {
			// An empty id list still adds an empty 0xac list; only a null list leaves it out.
			Asn1List attributes = new Asn1List(0xac);
			for (Integer attributeId : argument.getAttributeIdList()) {
				attributes.add(new Asn1Integer(0x81, attributeId));
			}
			result.add(attributes);
		}
		// done
		return result;
	}

	/**
	 * A modification encodes as an untagged list of its id, tagged 0x81, followed by the value as
	 * given. A missing id or value makes the result null, and build(SetArgument) then drops the
	 * whole request.
	 */
	public Asn1Object build(Modification modification) {
		if (modification == null) {
			log.warn("build, modification=null.");
			return null;
		}
		Asn1List result = new Asn1List();
		// attribute id
		if (modification.getAttributeId() != null) {
			result.add(new Asn1Integer(0x81, modification.getAttributeId()));
		} else {
			log.warn("Modification: no attributeId.");
			return null;
		}
		// attribute value
		if (modification.getAttributeValue() != null) {
			result.add(modification.getAttributeValue());
		} else {
			log.warn("Modification: no value.");
			return null;
		}
		// done
		return result;
	}

	/**
	 * Encodes the same way as a modification: the id tagged 0x81, then the value unchanged, with
	 * null if either is missing. A null here makes build(CreateArgument) return null.
	 */
	public Asn1Object build(Attribute attribute) {
		if (attribute == null) {
			log.warn("build, attribute=null.");
			return null;
		}
		Asn1List result = new Asn1List();
		// attribute id
		if (attribute.getAttributeId() != null) {
			result.add(new Asn1Integer(0x81, attribute.getAttributeId()));
		} else {
			log.warn("Attribute: no attributeId.");
			return null;
		}
		// attribute value
		if (attribute.getAttributeValue() != null) {
			result.add(attribute.getAttributeValue());
		} else {
			log.warn("Attribute: no value.");
			return null;
		}
		// done
		return result;
	}

	/**
	 * Set request follows Get for the class, instance and filter, then places each built
	 * modification in a list tagged 0xac. One modification that fails to build nulls the entire
	 * request, whereas a missing modification list is only logged.
	 */
	public Asn1Object build(SetArgument argument) {
		if (argument == null) {
			log.warn("build, setArgument=null.");
			return null;
		}
		Asn1List result = new Asn1List(48);
		// object class
		if (argument.getObjectClass() != null) {
			result.add(new Asn1Integer(0x81, argument.getObjectClass()));
		} else {
			log.warn("build, set request : objectClass=null.");
		}
		// object instance
		Asn1Object instance = build(argument.getObjectInstance());
		if (instance != null) {
			result.add(instance.setObjectTag(0xa2));
		} else {
			log.warn("build, set request : instance=null, argument.instance=" + argument.getObjectInstance() + ".");
		}
		// filter
		if (argument.getFilter() != null) {
			result.add(argument.getFilter());
		}
		// modification list
		if (argument.getModificationList() != null) {
			Asn1List modifications = new Asn1List(0xac);
			for (Modification modification : argument.getModificationList()) {
				Asn1Object obj = build(modification);
				if (obj != null) {
					modifications.add(obj);
				} else {
					log.warn("SetArgument: modification is null.");
					return null;
				}
			}
			result.add(modifications);
		} else {
			log.warn("build, set request : no modification list.");
		}
		// done
		return result;
	}
	
	/**
	 * Create request has no filter step, and its attributes go into a list tagged 0xa7 rather than
	 * 0xac. One attribute that fails to build nulls the request. A null attribute list is left out
	 * without a warning.
	 */
	public Asn1Object build(CreateArgument argument) {
		if (argument == null) {
			log.warn("build, createArgument=null.");
			return null;
		}
		Asn1List result = new Asn1List(48);
		// object class
		if (argument.getObjectClass() != null) {
			result.add(new Asn1Integer(0x81, argument.getObjectClass()));
		} else {
			log.warn("build, create request : objectClass=null.");
		}
		// object instance
		Asn1Object instance = build(argument.getObjectInstance());
		if (instance != null) {
			result.add(instance.setObjectTag(0xa2));
		} else {
			log.warn("build, create request : instance=null, argument.instance=" + argument.getObjectInstance() + ".");
		}
		// attribute list
		if (argument.getAttributeList() != null) {
			Asn1List attributes = new Asn1List(0xa7);
			for (Attribute attribute : argument.getAttributeList()) {
				Asn1Object obj = build(attribute);
				if (obj != null) {
					attributes.add(obj);
				} else {
					log.warn("CreateArgument: attribute is null.");
					return null;
				}
			}
			result.add(attributes);
		}
		// done
		return result;
	}
	
	/**
	 * Delete carries only the class, instance and filter, so it returns null only for a null
	 * argument.
	 */
	public Asn1Object build(DeleteArgument argument) {
		if (argument == null) {
			log.warn("build, deleteArgument=null.");
			return null;
		}
		Asn1List result = new Asn1List(48);
		// object class
		if (argument.getObjectClass() != null) {
			result.add(new Asn1Integer(0x81, argument.getObjectClass()));
		} else {
			log.warn("build, delete request : objectClass=null.");
		}
		// object instance
		Asn1Object instance = build(argument.getObjectInstance());
		if (instance != null) {
			result.add(instance.setObjectTag(0xa2));
		} else {
			log.warn("build, delete request : instance=null, argument.instance=" + argument.getObjectInstance() + ".");
		}
		// filter
		if (argument.getFilter() != null) {
			result.add(argument.getFilter());
		}
		// done
		return result;
	}
	
	/**
	 * Action request wraps the action type, as an integer tagged 0x83, in its own list tagged
	 * 0xac. With no type that list is left out and only a warning is logged, so this method too
	 * returns null only for a null argument.
	 */
	public Asn1Object build(ActionArgument argument) {
		if (argument == null) {
			log.warn("build, actionArgument=null.");
			return null;
		}
		Asn1List result = new Asn1List(48);
		// object class
		if (argument.getObjectClass() != null) {
			result.add(new Asn1Integer(0x81, argument.getObjectClass()));
		} else {
			log.warn("build, action request : objectClass=null.");
		}
		// object instance
		Asn1Object instance = build(argument.getObjectInstance());
		if (instance != null) {
			result.add(instance.setObjectTag(0xa2));
		} else {
			log.warn("build, action request : instance=null, argument.instance=" + argument.getObjectInstance() + ".");
		}
		// filter
		if (argument.getFilter() != null) {
			result.add(argument.getFilter());
		}
		// action info (optional)
		if (argument.getActionType() != null) {
			Asn1List actionInfo = new Asn1List(0xac);
			actionInfo.add(new Asn1Integer(0x83, argument.getActionType()));
			result.add(actionInfo);
		} else {
			log.warn("build, action request : no action type.");
		}
		return result;
	}
}
