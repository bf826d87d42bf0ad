/*
 * Turns the CMISE protocol wrapper objects into trees of Asn1 objects, with one overloaded build
 * method per wrapper type. The larger builders call the smaller ones: each request argument builds
 * its instance through build(DistinguishedName), which builds each RelativeDistinguishedName,
 * which builds each AttributeValueAssertion, and UserInfo builds ProtocolVersion and
 * FunctionalUnits. Every method returns null and logs a warning for a null argument rather than
 * throwing. Parts treated as optional are skipped with a warning when absent. A missing required
 * part, or one list element that fails to build, makes the method return null, and the caller
 * checks for that null.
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

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/*
 * CmiseBuilder can deeply build ASN1 object from the wrapping object
 */
public class CmiseBuilder
{
	/**
	 * The logger is looked up from the runtime class, so a subclass logs under its own name; it is
	 * the builder's only state.
	 */
	private Log log = LogFactory.getLog(this.getClass());

	public CmiseBuilder()
	{

	}

	// ASN1 build

	public Asn1Object build(External ex)
	{
		// The result list holds the object identifier first and the value second, the value
		// wrapped in its own inner list.
		if(ex == null)
		{
			log.warn("build, external=null.");
			return null;
		}
		Asn1List result = new Asn1List(40);
		if(ex.getObjectId() != null)
		{
			result.add(new Asn1ObjectIdentifier(6, ex.getObjectId()));
		}
		else
		{
			log.warn("build, external.objectId=null.");
		}
		// A missing identifier only drops that element, but a missing value discards the whole
		// result, so the caller gets null even when the identifier was set.
		if(ex.getValue() != null)
		{
			result.add(new Asn1List(160).add(ex.getValue()));
		}
		else
		{
			log.warn("build, external.value=null.");
			result = null;
		}
		return result;
	}

	public Asn1Object build(UserInfo ui)
	{
		// Both parts are optional here: a part that builds to null is only logged, so a UserInfo
		// with neither part yields an empty list, not null.
		if(ui == null)
		{
			log.warn("build, userInfo=null.");
			return null;
		}
		Asn1List result = new Asn1List(48);
		Asn1Object protocol = this.build(ui.getProtocolVersion());
		if(protocol != null)
		{
			// setObjectTag is applied to the bit string this call has just built, and its return
			// value is what gets added to the list.
			result.add(protocol.setObjectTag(128));
		}
		else
		{
			log.warn("build, protocol=null, protocoleVersion=" + ui.getProtocolVersion() + ".");
		}
		Asn1Object funcUnits = this.build(ui.getFunctionalUnits());
		if(funcUnits != null)
		{
			result.add(funcUnits.setObjectTag(129));
		}
		else
		{
			log.warn("build, funcUnits=null, functionalUnits=" + ui.getFunctionalUnits() + ".");
		}
		return result;
	}

	public Asn1Object build(ProtocolVersion pv)
	{
		// Array order fixes bit order: version1 is the first element and version2 the second, so
		// swapping them changes which version is announced.
		if(pv == null)
		{
			log.warn("build, protocolVersion=null.");
			return null;
		}
		return new Asn1BitString(3, new boolean[] {pv.getVersion1(), pv.getVersion2()});
	}

	public Asn1Object build(FunctionalUnits fu)
	{
		if(fu == null)
		{
			log.warn("build, functionalUnits=null.");
			return null;
		}
		// The five flags keep this fixed order, multipleObjectSelection first and cancelGet last;
		// each position carries its own meaning in the bit string, so inserting a flag would shift
		// every flag after it.
		return new Asn1BitString(3,
				new boolean[] {fu.isMultipleObjectSelection(), fu.isFilter(), fu.isMultipleReply(), fu.isExtendedService(), fu.isCancelGet()});
	}

	public Asn1Object build(OperationValue ov)
	{
		if(ov == null)
		{
			log.warn("build, operationValue=null.");
			return null;
		}
		// Each constant maps to a fixed integer from 0 to 10 in the order of the cases; for
		// example Get gives 3 and CancelGet gives 10.
		Asn1Integer result = new Asn1Integer();
		switch(ov)
		{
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
			// Any constant without a case above yields null, so the caller gets no operation code
			// at all.
			default:
				log.warn("OperationValue, unknown operationValue: " + ov);
				return null;
		}
		return result;
	}

	public Asn1Object build(AttributeValueAssertion assertion)
	{
		if(assertion == null)
		{
			log.warn("build, attributeValueAssertion=null.");
			return null;
		}
		// The list holds the type as an integer first and the raw assertion object second; both
		// are required, and if either is missing the method returns null rather than a half-filled
		// list.
		Asn1List result = new Asn1List();
		if(assertion.getType() != null)
		{
			result.add(new Asn1Integer(129, assertion.getType()));
			if(assertion.getAssertion() != null)
			{
				result.add(assertion.getAssertion());
			}
			else
			{
				log.warn("AttributeValueAssertion: no assertion.");
				result = null;
			}
		}
		else
		{
			log.warn("AttributeValueAssertion: no type.");
			result = null;
		}
		return result;
	}

	public Asn1Object build(RelativeDistinguishedName name)
	{
		if(name == null)
		{
			log.warn("build, relativeDistinguishedName=null.");
			return null;
		}
		// Assertions are built in list order, and the first that fails nulls the result and stops
		// the loop, so for two assertions where the second has no type the whole name is null. An
		// empty assertion list gives an empty list, while a null one gives null.
		Asn1List result = new Asn1List(49);
		if(name.getAssertions() != null)
		{
			for(AttributeValueAssertion assertion : name.getAssertions())
			{
				Asn1Object obj = this.build(assertion);
				if(obj != null)
				{
					result.add(obj);
				}
				else
				{
					log.warn("RelativeDistinguishedName: assertion is null");
					result = null;
					break;
				}
			}
		}
		else
		{
			log.warn("RelativeDistinguishedName: no assertion.");
			result = null;
		}
		return result;
	}

	public Asn1Object build(DistinguishedName path)
	{
		if(path == null)
		{
			log.warn("build, distinguishedName=null.");
			return null;
		}
		// The same all-or-nothing rule applies one level up: a single failed relative name makes
		// the whole distinguished name null, and the request builders then treat it as a missing
		// instance.
		Asn1List result = new Asn1List();
		if(path.getPath() != null)
		{
			for(RelativeDistinguishedName name : path.getPath())
			{
				Asn1Object obj = this.build(name);
				if(obj != null)
				{
					result.add(obj);
				}
				else
				{
					log.warn("DistinguishedName: path is null.");
					result = null;
					break;
				}
			}
		}
		else
		{
			log.warn("DistinguishedName: no path.");
			result = null;
		}
		return result;
	}

	public Asn1Object build(GetArgument argument)
	{
		if(argument == null)
		{
			log.warn("build, getArgument=null.");
			return null;
		}
		// Elements are appended in a fixed order (object class, instance, filter, attribute ids),
		// and each is left out when absent, so the list may be partial or empty; it is null only
		// when the argument itself is null.
		Asn1List result = new Asn1List(48);

		if(argument.getObjectClass() != null)
		{
			result.add(new Asn1Integer(129, argument.getObjectClass()));
		}
		else
		{
			log.warn("build, get request : objectClass=null.");
		}

		Asn1Object instance = this.build(argument.getObjectInstance());
		if(instance != null)
		{
			// The distinguished name is retagged here, while build(DistinguishedName) keeps the
			// tag it was created with, so other callers of that method are unaffected.
			result.add(instance.setObjectTag(162));
		}
		else
		{
			log.warn("build, get request : instance=null, argument.instance=" + argument.getObjectInstance() + ".");
		}

		if(argument.getFilter() != null)
		{
			// The filter is added as given, with no build step of its own.
			result.add(argument.getFilter());
		}

		if(argument.getAttributeIdList() != null)
		{
			// Each id becomes its own integer element; an empty id list still adds an empty inner
			// list, whereas a null list leaves the element out.
			Asn1List attributes = new Asn1List(172);
			for(Integer attributeId : argument.getAttributeIdList())
			{
				attributes.add(new Asn1Integer(129, attributeId));
			}
			result.add(attributes);
		}

		return result;
	}

	public Asn1Object build(Modification modification)
	{
		if(modification == null)
		{
			log.warn("build, modification=null.");
			return null;
		}
		// Same required pair as an assertion: attribute id first, then value, and a missing part
		// makes the whole modification null.
		Asn1List result = new Asn1List();
		if(modification.getAttributeId() != null)
		{
			result.add(new Asn1Integer(129, modification.getAttributeId()));
			if(modification.getAttributeValue() != null)
			{
				result.add(modification.getAttributeValue());
			}
			else
			{
				log.warn("Modification: no value.");
				result = null;
			}
		}
		else
		{
			log.warn("Modification: no attributeId.");
			result = null;
		}
		return result;
	}

	public Asn1Object build(Attribute attribute)
	{
		if(attribute == null)
		{
			log.warn("build, attribute=null.");
			return null;
		}
		// Encoded with the same id-then-value layout, and the same null rule, as a Modification.
		Asn1List result = new Asn1List();
		if(attribute.getAttributeId() != null)
		{
			result.add(new Asn1Integer(129, attribute.getAttributeId()));
			if(attribute.getAttributeValue() != null)
			{
				result.add(attribute.getAttributeValue());
			}
			else
			{
				log.warn("Attribute: no value.");
				result = null;
			}
		}
		else
		{
			log.warn("Attribute: no attributeId.");
			result = null;
		}
		return result;
	}

	public Asn1Object build(SetArgument argument)
	{
		if(argument == null)
		{
			log.warn("build, setArgument=null.");
			return null;
		}
		Asn1List result = new Asn1List(48);

		if(argument.getObjectClass() != null)
		{
			result.add(new Asn1Integer(129, argument.getObjectClass()));
		}
		else
		{
			log.warn("build, set request : objectClass=null.");
		}

		Asn1Object instance = this.build(argument.getObjectInstance());
		if(instance != null)
		{
			result.add(instance.setObjectTag(162));
		}
		else
		{
			log.warn("build, set request : instance=null, argument.instance=" + argument.getObjectInstance() + ".");
		}

		if(argument.getFilter() != null)
		{
			result.add(argument.getFilter());
		}

		// Unlike a missing class or instance, a bad modification is fatal: the method returns null
		// at once, so with three modifications where the second lacks its value nothing is
		// returned, not a list of two.
		if(argument.getModificationList() != null)
		{
			Asn1List modifications = new Asn1List(172);
			for(Modification modification : argument.getModificationList())
			{
				Asn1Object obj = this.build(modification);
				if(obj != null)
				{
					modifications.add(obj);
				}
				else
				{
					log.warn("SetArgument: modification is null.");
					return null;
				}
			}
			result.add(modifications);
		}
		else
		{
			log.warn("build, set request : no modification list.");
		}

		return result;
	}

	public Asn1Object build(CreateArgument argument)
	{
		if(argument == null)
		{
			log.warn("build, createArgument=null.");
			return null;
		}
		// Create carries no filter; its attributes go into an inner list created with 167 rather
		// than the 172 used by get and set, and a null attribute list is skipped without a
		// warning.
		Asn1List result = new Asn1List(48);

		if(argument.getObjectClass() != null)
		{
			result.add(new Asn1Integer(129, argument.getObjectClass()));
		}
		else
		{
			log.warn("build, create request : objectClass=null.");
		}

		Asn1Object instance = this.build(argument.getObjectInstance());
		if(instance != null)
		{
			result.add(instance.setObjectTag(162));
		}
		else
		{
			log.warn("build, create request : instance=null, argument.instance=" + argument.getObjectInstance() + ".");
		}

		if(argument.getAttributeList() != null)
		{
			Asn1List attributes = new Asn1List(167);
			for(Attribute attribute : argument.getAttributeList())
			{
				Asn1Object obj = this.build(attribute);
				if(obj != null)
				{
					attributes.add(obj);
				}
				else
				{
					// As in SetArgument, one attribute that fails to build makes the whole request
					// null.
					log.warn("CreateArgument: attribute is null.");
					return null;
				}
			}
			result.add(attributes);
		}

		return result;
	}

	public Asn1Object build(DeleteArgument argument)
	{
		if(argument == null)
		{
			log.warn("build, deleteArgument=null.");
			return null;
		}
		// Delete carries only class, instance and filter, each optional as in the get request, so
		// the result is never null for a non-null argument.
		Asn1List result = new Asn1List(48);

		if(argument.getObjectClass() != null)
		{
			result.add(new Asn1Integer(129, argument.getObjectClass()));
		}
		else
		{
			log.warn("build, delete request : objectClass=null.");
		}

		Asn1Object instance = this.build(argument.getObjectInstance());
		if(instance != null)
		{
			result.add(instance.setObjectTag(162));
		}
		else
		{
			log.warn("build, delete request : instance=null, argument.instance=" + argument.getObjectInstance() + ".");
		}

		if(argument.getFilter() != null)
		{
			result.add(argument.getFilter());
		}

		return result;
	}

	public Asn1Object build(ActionArgument argument)
	{
		if(argument == null)
		{
			log.warn("build, actionArgument=null.");
			return null;
		}
		Asn1List result = new Asn1List(48);

		if(argument.getObjectClass() != null)
		{
			result.add(new Asn1Integer(129, argument.getObjectClass()));
		}
		else
		{
			log.warn("build, action request : objectClass=null.");
		}

		Asn1Object instance = this.build(argument.getObjectInstance());
		if(instance != null)
		{
			result.add(instance.setObjectTag(162));
		}
		else
		{
			log.warn("build, action request : instance=null, argument.instance=" + argument.getObjectInstance() + ".");
		}

		if(argument.getFilter() != null)
		{
			result.add(argument.getFilter());
		}

		// The action type is wrapped alone in an inner list as an integer created with 131;
		// nothing beyond the type is encoded as action information.
		if(argument.getActionType() != null)
		{
			Asn1List actionInfo = new Asn1List(172);
			actionInfo.add(new Asn1Integer(131, argument.getActionType()));
			result.add(actionInfo);
		}
		else
		{
			log.warn("build, action request : no action type.");
		}

		return result;
	}

}
