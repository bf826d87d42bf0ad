package com.lorrero.proserv.mcdo.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.lorrero.proserv.mcdo.EntityStateHourType;
import com.lorrero.proserv.mcdo.ProgrammableKeyType;
import com.lorrero.proserv.mcdo.RingingMode;
import com.lorrero.proserv.mcdo.StateHour;
import com.lorrero.proserv.mcdo.WeekDay;
import com.lorrero.proserv.mcdo.WeekState;
import com.lorrero.proserv.mcdo.core.McdoAttribute;

import org.junit.Test;

/** The PBX values that the key and week-state code reads back into the enums. */
public class KeyAndWeekValuesTest {

	private static McdoAttribute attr(String id, Object value) {
		return new McdoAttribute().setId(id).setValue(value);
	}

	@Test
	public void keyTypeAndRingingModeReadFromPbxValues() {
		ProgrammableKeyImpl key = new ProgrammableKeyImpl();
		// UserImpl writes the type and ringing mode with name(); setAttr reads them with valueOf.
		key.setAttr(attr("Type", ProgrammableKeyType.Station_Supervision.name()));
		key.setAttr(attr("Ringing_Mode", RingingMode.No_Ringing.name()));
		assertEquals(ProgrammableKeyType.Station_Supervision, key.getProgrammableKeyType());
		assertEquals(RingingMode.No_Ringing, key.getRingingMode());
		// Key types the PBX reports besides the ones UserImpl programs.
		key.setAttr(attr("Type", "SPK_Three_party_Conference"));
		assertEquals(ProgrammableKeyType.SPK_Three_party_Conference, key.getProgrammableKeyType());
		// An unknown type keeps the previous one.
		key.setAttr(attr("Type", "No_Such_Type"));
		assertEquals(ProgrammableKeyType.SPK_Three_party_Conference, key.getProgrammableKeyType());
	}

	@Test
	public void weekStateKeepsOneSlotPerDay() {
		WeekState week = new WeekState();
		StateHour[][] hours = new StateHour[7][];
		for (WeekDay day : WeekDay.values()) {
			hours[day.ordinal()] = new StateHour[] { new StateHour(day.ordinal(), 30, EntityStateHourType.Day) };
			week.set(hours[day.ordinal()], day);
		}
		assertSame(hours[0], week.getMondayHours());
		assertSame(hours[2], week.getWednesdayHours());
		assertSame(hours[5], week.getSaturdayHours());
		assertSame(hours[6], week.getSundayHours());
		// The Day instance value is written with toString and read back with valueOf.
		assertEquals(WeekDay.Friday, WeekDay.valueOf(WeekDay.Friday.toString()));
		assertTrue(week.getSundayHours()[0].getHour() == 6 && week.getSundayHours()[0].getMinute() == 30);
	}
}
