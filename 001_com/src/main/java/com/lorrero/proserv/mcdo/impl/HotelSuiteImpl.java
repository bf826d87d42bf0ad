/*
 * Keeps a Hotel_Suite object on the connection, keyed by node 1, One_Instance and the main room's
 * directory number, whose affected_room attribute holds a list of room attributes. create, set,
 * delete and getAffectedRooms all build the same key, so they address one object. addAffectedRoom
 * and removeAffectedRoom read the current list, change it in memory, then create, replace or
 * delete the stored object. setDirectoryNumber must run before any of these calls.
 */
package com.lorrero.proserv.mcdo.impl;

import com.lorrero.proserv.mcdo.Attribute;
import com.lorrero.proserv.mcdo.HotelSuite;
import com.lorrero.proserv.mcdo.McdoProblemException;
import com.lorrero.proserv.mcdo.Problem;
import com.lorrero.proserv.mcdo.core.McdoAttribute;
import com.lorrero.proserv.mcdo.core.McdoObject;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class HotelSuiteImpl extends SimpleObjectImpl implements HotelSuite {

	/**
	 * Value of the main_room key attribute; it is null until set.
	 */
	private String directoryNumber;

	protected void setDirectoryNumber(String directoryNumber) {
		this.directoryNumber = directoryNumber;
	}

	public String getDirectoryNumber() {
		return directoryNumber;
	}

	@Override
	public void create(List<String> affectedRooms) throws McdoProblemException {
		// Each room becomes its own affected_room attribute, and the outer affected_room attribute
		// carries the whole list as its value.
		List<McdoAttribute> affectedRoomList = new ArrayList<McdoAttribute>();
		for (String affectedRoom : affectedRooms) {
			affectedRoomList.add(getMcdoObjectFactory().createMcdoAttribute().setId("affected_room").setValue(affectedRoom));
		}
		McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
		mcdoObject.setObjectClass("Hotel_Suite").
		addObjectInstance(getMcdoObjectFactory().createMcdoAttribute()
		        .setId("Network_Node_Number").setValue(1)).
		addObjectInstance(getMcdoObjectFactory().createMcdoAttribute()
		        .setId("One_Instance").setValue(1)).
		addObjectInstance(getMcdoObjectFactory().createMcdoAttribute()
		        .setId("One_Instance").setValue(1)).
		addObjectInstance(getMcdoObjectFactory().createMcdoAttribute()
		        .setId("main_room").setValue(directoryNumber)).
		addAttribute(getMcdoObjectFactory().createMcdoAttribute()
		        .setId("affected_room").setValue(affectedRoomList));
		// Used only when no suite exists yet; an existing suite is updated through set instead.
		getConnection().create(mcdoObject);
	}

	/**
	 * Replaces the stored list with the given one, so callers must pass the full list, not only
	 * the change.
	 */
	private void set(List<String> affectedRooms) throws McdoProblemException {
		List<McdoAttribute> affectedRoomList = new ArrayList<McdoAttribute>();
		for (String affectedRoom : affectedRooms) {
			affectedRoomList.add(getMcdoObjectFactory().createMcdoAttribute().setId("affected_room").setValue(affectedRoom));
		}
		McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
		mcdoObject.setObjectClass("Hotel_Suite").
		addObjectInstance(getMcdoObjectFactory().createMcdoAttribute()
		        .setId("Network_Node_Number").setValue(1)).
		addObjectInstance(getMcdoObjectFactory().createMcdoAttribute()
		        .setId("One_Instance").setValue(1)).
		addObjectInstance(getMcdoObjectFactory().createMcdoAttribute()
		        .setId("One_Instance").setValue(1)).
		addObjectInstance(getMcdoObjectFactory().createMcdoAttribute()
		        .setId("main_room").setValue(directoryNumber)).
		addAttribute(getMcdoObjectFactory().createMcdoAttribute()
		        .setId("affected_room").setValue(affectedRoomList));
		getConnection().set(mcdoObject);
	}

	@Override
	public void delete() throws McdoProblemException {
		McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
		mcdoObject.setObjectClass("Hotel_Suite").
		addObjectInstance(getMcdoObjectFactory().createMcdoAttribute()
		        .setId("Network_Node_Number").setValue(1)).
		addObjectInstance(getMcdoObjectFactory().createMcdoAttribute()
		        .setId("One_Instance").setValue(1)).
		addObjectInstance(getMcdoObjectFactory().createMcdoAttribute()
		        .setId("One_Instance").setValue(1)).
		addObjectInstance(getMcdoObjectFactory().createMcdoAttribute()
		        .setId("main_room").setValue(directoryNumber));
		// Only the key is sent, so the whole suite object goes, with all its rooms.
		getConnection().delete(mcdoObject);
	}

	@Override
	public List<String> getAffectedRooms() throws McdoProblemException {
		List<String> affectedRooms = new LinkedList<String>();
		McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
		// The valueless affected_room attribute tells the get which attribute to return.
		mcdoObject.setObjectClass("Hotel_Suite").
		addObjectInstance(getMcdoObjectFactory().createMcdoAttribute()
		        .setId("Network_Node_Number").setValue(1)).
		addObjectInstance(getMcdoObjectFactory().createMcdoAttribute()
		        .setId("One_Instance").setValue(1)).
		addObjectInstance(getMcdoObjectFactory().createMcdoAttribute()
		        .setId("One_Instance").setValue(1)).
		addObjectInstance(getMcdoObjectFactory().createMcdoAttribute()
		        .setId("main_room").setValue(directoryNumber)).
		addAttribute(getMcdoObjectFactory().createMcdoAttribute()
		        .setId("affected_room"));
		try {
			List<McdoObject> result = getConnection().get(mcdoObject);
			if (result != null) {
				List<Attribute> attrList = getMcdoObjectTool().getListAttributeValue(result, "affected_room");
				if (attrList != null) {
					for (Attribute attr : attrList) {
						// Only entries whose id is affected_room are kept; any other id in the
						// list is skipped.
						if ("affected_room".equals(attr.getId())) {
							affectedRooms.add((String) attr.getValue());
						}
					}
				}
			}
		} catch (McdoProblemException e) {
			// NoSuchObjectInstance means no suite exists yet and yields an empty list, which
			// addAffectedRoom reads as "create"; any other problem is rethrown.
			if (!e.getProblem().equals(Problem.NoSuchObjectInstance)) {
				throw e;
			}
		}
		return affectedRooms;
	}

	@Override
	public void addAffectedRoom(String affectedRoom) throws McdoProblemException {
		List<String> affectedRooms = getAffectedRooms();
		// An empty list leads to create; otherwise the room is added and the list replaced only if
		// absent. A first add of "201" creates the suite with ["201"]; adding "201" again does
		// nothing.
		if (affectedRooms.isEmpty()) {
			affectedRooms = new LinkedList<String>();
			affectedRooms.add(affectedRoom);
			create(affectedRooms);
		} else if (!affectedRooms.contains(affectedRoom)) { // set only if
			                                                // affectedRoom is
			                                                // not in
			                                                // affectedRooms
			affectedRooms.add(affectedRoom);
			set(affectedRooms);
		}
	}

	@Override
	public void removeAffectedRoom(String affectedRoom) throws McdoProblemException {
		List<String> affectedRooms = getAffectedRooms();
		// Removing an absent room does nothing. With ["201","202"], removing "202" stores ["201"];
		// removing "201" then deletes the suite instead of storing an empty list.
		if (affectedRooms.contains(affectedRoom)) {
			affectedRooms.remove(affectedRoom);
			if (affectedRooms.isEmpty()) {
				delete();
			} else {
				set(affectedRooms);
			}
		}
	}

}
