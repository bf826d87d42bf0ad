package com.lorrero.proserv.mcdo.cmise;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Keeps two separate per-peer maps keyed by invoke id, one for collected objects and one for timer
 * ticks. Either can hold an entry without the other, and removeResponses clears both.
 */
public class Responses {

    /**
     * Maps all response objects returned from a device/application specified by 
     * <code>name</code>.
     * Objects are identified by an <code>invokeId</code>.
     */
    private Map<String, Map<Integer, List<CmiseObject>>> objectsResponses = 
        new HashMap<String, Map<Integer, List<CmiseObject>>>();
    
    /**
     * Contains the tick at which each request was created or last updated. 
     */
    private Map<String, Map<Integer, Integer>> objectsTicks = 
        new HashMap<String, Map<Integer, Integer>>();

    /**
     * Store a Cmise response.
     * 
     * @param name device's name.
     * @param invokeId invoke id.
     * @param object Cmise object.
     */
    public void storeResponse(String name, Integer invokeId, CmiseObject object) {
        
        // Maps are created lazily. Objects are kept in arrival order, and the tick map is left
        // untouched.
        Map<Integer, List<CmiseObject>> responses = objectsResponses.get(name);
        
        if (responses == null) {
            responses = new HashMap<Integer, List<CmiseObject>>();
            objectsResponses.put(name, responses);
        }
        
        List<CmiseObject> objects = responses.get(invokeId);
        if (objects == null) {
            objects = new ArrayList<CmiseObject>();
            responses.put(invokeId, objects);
        }
        objects.add(object);
    }

    /**
     * The <code>invokeId</code> and <code>name</code> tuple is removed from a 
     * set of sent and received objects. 
     * 
     * @param name device's name.
     * @param invokeId invoke id.
     * @return a set of objects.
     */
    public List<CmiseObject> removeResponses(String name, Integer invokeId) {
        
        /*
         * Removes the timer's invoke identifier.
         */
        Map<Integer, Integer> ticks = objectsTicks.get(name);

        // The inner tick map stays in place even when it becomes empty. Only the response map is
        // pruned per peer.
        if (ticks != null) {
            ticks.remove(invokeId);
        }
        
        /*
         * Removes the response's invoke identifier.
         */
        Map<Integer, List<CmiseObject>> responses = objectsResponses.get(name);
        
        if (responses != null) {
            // Returns null when objects exist for the peer but not for this invoke id.
            List<CmiseObject> objects = responses.remove(invokeId);
            if (responses.isEmpty()) {
                // Removes the peer entry once its last pending response is gone.
                objectsResponses.remove(name);
            }
            return objects;
        }

        return null;
    }

    /**
     * Clears all responses from an application or device specified by its name.
     * 
     * @param name application or device's name. 
     */
    public void clearResponses(String name) {
        // Forgets every request of the peer, both collected objects and timers.
        objectsResponses.remove(name);
        objectsTicks.remove(name);
    }

    /**
     * Creates a timer for this <code>invokeId</code> and <code>name</code> tuple.
     * 
     * @param name application or device's name. 
     * @param invokeId invoke id.
     * @param tick tick value.
     */
    public void createResponses(String name, Integer invokeId, Integer tick) {
        
        Map<Integer, Integer> ticks = objectsTicks.get(name);
        if (ticks == null) {
            ticks = new HashMap<Integer, Integer>();
            objectsTicks.put(name, ticks);
        }
        // A reused invoke id overwrites the old stamp, but any objects still stored under it are
        // kept.
        ticks.put(invokeId, tick);
    }
    
    
    /**
     * Updates a timer for this <code>invokeId</code> and <code>name</code> tuple.
     * 
     * @param name application or device's name. 
     * @param invokeId invoke id.
     * @param tick tick value.
     */
    public void updateResponses(String name, Integer invokeId, Integer tick) {

        Map<Integer, Integer> ticks = objectsTicks.get(name);
        // Only refreshes an existing timer. A reply arriving after timeout or removal does not
        // revive the request.
        if (ticks != null && ticks.get(invokeId)  != null) {
            ticks.put(invokeId, tick);
        }
    }

    /**
     * Returns a set of outdated objects.
     * 
     * @param currentTick the current tick value.
     * @param maxTick the maximum tick number before deleting these responses.
     * @return a set of outdated objects.
     */
    public Map<String, List<Integer>> getOutdatedResponses(Integer currentTick, Integer maxTick) {

        Map<String, List<Integer>> result = new HashMap<String, List<Integer>>();
        
        for(Map.Entry<String, Map<Integer, Integer>> e : objectsTicks.entrySet()) {
            
            if (e.getValue() != null) {
                List<Integer> requests = null;
                for (Map.Entry<Integer, Integer> req : e.getValue().entrySet()) {
                    // Age is current tick minus stamp. With a stamp of 10, a current tick of 14
                    // and a maxTick of 4, the age 4 counts as outdated. Entries are not removed
                    // here, so the caller has to remove them.
                    if (currentTick - req.getValue() >= maxTick) {
                        if (requests == null)
                            requests = new LinkedList<Integer>();
                        requests.add(req.getKey());
                    }
                }
                // Peers with no outdated requests are left out of the result.
                if (requests != null) {
                    result.put(e.getKey(), requests);
                }
            }
        }
        return result;
    }

}
