/*
 * Registry keyed by connection id that holds each id's ConnectionState and a first-in, first-out
 * queue of outbound byte arrays. put creates both entries together and remove drops both, so a
 * queue exists exactly while its state does. getData pops the oldest buffer, or returns null when
 * the queue is empty. getData and addData require an id that was put; for an unknown id the lookup
 * yields null and the call throws NullPointerException.
 */
package com.lorrero.proserv.mcdo.connection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Connections {

    private Map<String, ConnectionState> states = new HashMap<String, ConnectionState>();

    // A queue for each connectionid
    private Map<String, List<byte[]>> nameToData = new HashMap<String, List<byte[]>>();

    public void put(String connectionId, ConnectionState state) {
        this.states.put(connectionId, state);
        this.nameToData.put(connectionId, new ArrayList<byte[]>());
    }

    public void remove(String connectionId) {
        this.states.remove(connectionId);
        this.nameToData.remove(connectionId);
    }

    public ConnectionState getState(String connectionId) {
        return this.states.get(connectionId);
    }

    public void update(String connectionId, ConnectionState state) {
        this.states.put(connectionId, state);
    }

    public byte[] getData(String connectionId) {
        if (!nameToData.get(connectionId).isEmpty()) {
            return this.nameToData.get(connectionId).remove(0);
        }
        return null;
    }

    public void addData(String connectionId, byte[] data) {
        this.nameToData.get(connectionId).add(data);
    }
}
