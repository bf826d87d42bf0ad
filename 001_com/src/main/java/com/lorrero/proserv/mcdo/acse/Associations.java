/*
 * Keeps three maps keyed by connection name: state, the association information passed to connect,
 * and the discriminator id set when DHS3 connects. A name counts as known while it has a state.
 * The maps are unsynchronized HashMaps.
 */
package com.lorrero.proserv.mcdo.acse;

import com.lorrero.proserv.mcdo.asn1.Asn1Object;

import java.util.HashMap;
import java.util.Map;

public class Associations {
	private Map<String, AcseState> states = new HashMap<String, AcseState>();
	private Map<String, Asn1Object> associationInformations = new HashMap<String, Asn1Object>();
	private Map<String, String> eventsRoutingDiscriminatorIds = new HashMap<String, String>();
	
	/**
	 * A second create for the same name overwrites its state and information. The discriminator id
	 * is left as it was.
	 */
	public void create(String connectionName, Asn1Object associationInformation) {
		states.put(connectionName, AcseState.Connecting);
		associationInformations.put(connectionName, associationInformation);
	}
	
	/**
	 * All three maps are cleared for the name, so a later create starts with no stale
	 * discriminator id.
	 */
	public void remove(String connectionName) {
		states.remove(connectionName);
		associationInformations.remove(connectionName);
		eventsRoutingDiscriminatorIds.remove(connectionName);
	}
	
	public AcseState getState(String connectionName) {
		return states.get(connectionName);
	}
	
	/**
	 * This also adds a state for a name that was never created, which makes that name known.
	 */
	public void updateState(String connectionName, AcseState newState) {
		states.put(connectionName, newState);
	}
	
	public Asn1Object getAssociationInformation(String connectionName) {
		return associationInformations.get(connectionName);
	}

	public String getEventsRoutingDiscriminatorId(String connectionName) {
		// Returns null until setEventsRoutingDiscriminatorId has been called for the name.
		return eventsRoutingDiscriminatorIds.get(connectionName);
	}
	
	public void setEventsRoutingDiscriminatorId(String connectionName, String eventsRoutingDiscriminatorId) {
		this.eventsRoutingDiscriminatorIds.put(connectionName, eventsRoutingDiscriminatorId);
	}
}
