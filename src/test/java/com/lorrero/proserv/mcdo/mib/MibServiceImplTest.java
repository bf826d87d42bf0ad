/*
 * Reads the default MIB and explicit MIB files with MibServiceImpl and checks them against what
 * the client's converters produce. An encoded Forward attribute goes out through SmaseBuilder and
 * comes back through SmaseParser. The test also checks that every ForwardType and StationType
 * value the callers send is a label of the MIB's enumerations.
 */
package com.lorrero.proserv.mcdo.mib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.lorrero.proserv.mcdo.ForwardType;
import com.lorrero.proserv.mcdo.StationType;
import com.lorrero.proserv.mcdo.cmise.CmiseObject;
import com.lorrero.proserv.mcdo.impl.ForwardTypeConverter;
import com.lorrero.proserv.mcdo.mib.attribute.EnumeratedType;
import com.lorrero.proserv.mcdo.smase.SmaseAttribute;
import com.lorrero.proserv.mcdo.smase.SmaseBuilder;
import com.lorrero.proserv.mcdo.smase.SmaseObject;
import com.lorrero.proserv.mcdo.smase.SmaseParser;

import java.util.Arrays;
import java.util.function.Consumer;

import org.junit.Test;

/**
 * The default MIB and error labels shipped in the main resources, read as the client reads them.
 */
public class MibServiceImplTest {

	/**
	 * The result is read right after the call, so this assumes readMib reports to the listener
	 * before it returns; without a report the result is null.
	 */
	private static MibBase readMib(Consumer<MibServiceImpl> read) {
		// A one-element array lets the anonymous listener store the MIB in a local of the
		// enclosing method.
		final MibBase[] result = new MibBase[1];
		MibServiceImpl service = new MibServiceImpl();
		service.setMibListener(new MibListener() {
			@Override
			public void mibResult(String name, Object context, MibBase mibBase) {
				result[0] = mibBase;
			}

			@Override
			public void mibError(String name, Object context, String message) {
				// A read error fails the test at once with the service's own message.
				throw new AssertionError(message);
			}
		});
		read.accept(service);
		return result[0];
	}

	@Test
	public void anEmptyFilePathIsSkipped() {
		// The empty string among the paths is skipped rather than reported as an error; the type
		// is then found in the attr.def path given after it.
		MibBase base = readMib(service -> service.readMib("files", null, "", "002_com/src/main/resources/attr.def"));
		assertNotNull(base.getType("ACD2_Action_Type"));
	}

	@Test
	public void defaultMibEncodesAndDecodesAForward() throws Exception {
		MibBase base = readMib(service -> service.readMib("default", null));
		ForwardTypeConverter converter = new ForwardTypeConverter();
		// The instance is named by three attributes, and the Forward value is the MIB label that
		// the converter gives for IMMEDIATE_FORWARD.
		SmaseObject forward = new SmaseObject().setObjectClass("Dynamic_State_Subscriber")
				.setObjectInstance(Arrays.asList(new SmaseAttribute().setId("Network_Node_Number").setValue(1),
						new SmaseAttribute().setId("Directory_Number").setValue("1000"),
						new SmaseAttribute().setId("One_Instance").setValue(1)))
				.setAttributes(Arrays.asList(new SmaseAttribute().setId("Forward")
						.setValue(converter.forwardTypeToMibValue(ForwardType.IMMEDIATE_FORWARD))));
		CmiseObject cmise = new SmaseBuilder().buildCmiseObject(base, forward);
		// All three naming attributes survive into the CMISE instance.
		assertEquals(3, cmise.getObjectInstance().size());

		MibObject dynamicState = base.getObject("Dynamic_State_Subscriber");
		assertEquals("Subscriber", dynamicState.getSuperiorObjectClass().getClassLabel());
		// Decoding the first CMISE attribute with the MIB's Forward definition yields a String
		// label, which must convert back to the same enum constant.
		Object decoded = new SmaseParser().parseCmiseAttribute(dynamicState.getMibAttribute("Forward"),
				cmise.getObjectAttributes().get(0)).getValue();
		assertEquals(ForwardType.IMMEDIATE_FORWARD, converter.mibValueToForwardType((String) decoded));

		// every value the callers convert is a label of the MIB enumerations
		EnumeratedType forwardType = (EnumeratedType) dynamicState.getMibAttribute("Forward").getAttributeType();
		// Each constant's name is the assertion message, so a failure names the value the MIB
		// lacks.
		for (ForwardType type : ForwardType.values()) {
			assertNotNull(type.name(), forwardType.getEnumValue(converter.forwardTypeToMibValue(type)));
		}
		EnumeratedType stationType = (EnumeratedType) base.getObject("Subscriber").getMibAttribute("Station_Type").getAttributeType();
		for (StationType type : StationType.values()) {
			// UNKNOWN has no MIB label; the other names are used unchanged as labels.
			if (type != StationType.UNKNOWN) {
				assertNotNull(type.name(), stationType.getEnumValue(type.name()));
			}
		}
		// The FORCED_DELETE action must exist on Subscriber for the forced delete to be sent.
		assertNotNull(base.getObject("Subscriber").getActionId("FORCED_DELETE"));
	}
}
