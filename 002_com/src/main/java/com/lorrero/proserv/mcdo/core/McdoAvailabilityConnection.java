/*
 * Tracks the address list and connection state of one named session, and tells the session context
 * when that state changes. Addresses move from the available list to the tested list as they are
 * tried. resetAddresses puts them all back, so each round of attempts walks the full list again.
 * updateState tells the connection listener about each change into Connected and each change from
 * Connected to Idle. connect, connected, disconnected and disconnect drive the state changes, and
 * checkConnection then calls the context hook that matches the new state.
 */
package com.lorrero.proserv.mcdo.core;

import com.lorrero.proserv.mcdo.Mcdo;

import java.util.ArrayList;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class McdoAvailabilityConnection {
	
	private Logger log = LogManager.getLogger(getClass());
	
	/**
	 * Addresses not yet tried in the current round, in the order they will be tried; index 0 is
	 * the next one getNextAvailableAddress returns.
	 */
	private List<String> availableAddresses = new ArrayList<String>();
	/**
	 * Addresses already handed out in this round, oldest first, so the last entry is the one tried
	 * most recently.
	 */
	private List<String> testedAddresses = new ArrayList<String>();
	private McdoSessionContext context = null;
	private McdoState state = McdoState.Idle;
	private String eventsRoutingDiscriminatorId;
	/**
	 * Value of the service's tick counter, written when the session connects and each time it
	 * receives a result.
	 */
	private int tick;
	
	public void setState(McdoState state) {
		this.state = state;
	}
	
	/**
	 * Repeating the current state does nothing, so the listener hears only real transitions.
	 * Moving into Connected reports true. Moving into Idle reports false only when coming from
	 * Connected, so a failed attempt from Connecting produces no callback.
	 */
	public void updateState(McdoState newState) {
	    if (state != newState) {
	        McdoState oldstate = state;
	        state = newState;
	        switch(state) {
                case Connected:
	                notifyConnectionStatus(true);
	                break;
                case Idle:
                    if (oldstate == McdoState.Connected) {
                        notifyConnectionStatus(false);
	                }
                    break;
                default:
                    break;
            }
	    }
	}

	/**
	 * Does nothing without a context or listener, and any exception the listener throws is
	 * swallowed so the state change still completes.
	 */
	void notifyConnectionStatus(boolean connected) {
	    if (context != null) {
	        Mcdo.ConnectionStatusListener cnxListener = context.getConnectionListener();
	        if (cnxListener != null) {
	            try {
	                cnxListener.connectionStatus(connected);
                } catch (Exception e) {}
            }
        }
    }
	
	public int getTick() {
		return tick;
	}
	
    public McdoAvailabilityConnection(McdoSessionContext context) {
        this.context = context;
    }
    
	public McdoState getState() {
		return state;
	}
	
    protected List<String> getAvailableAddresses() {
    	return availableAddresses;
    }

    protected List<String> getTestedAddresses() {
    	return testedAddresses;
    }

    protected McdoSessionContext getContext() {
    	return context;
    }
    
    public String getEventsRoutingDiscriminatorId() {
		return eventsRoutingDiscriminatorId;
	}

	public void setEventsRoutingDiscriminatorId(String eventsRoutingDiscriminatorId) {
		this.eventsRoutingDiscriminatorId = eventsRoutingDiscriminatorId;
	}
	
	/**
	 * Reset the addresses and move the last available address to the front
	 * of the list.
	 */
	public void setMainAddress() {
	    resetAddresses();
        // After the reset, the tested addresses sit at the end. With available [B] and tested [A],
        // the list becomes [B, A], and A moves to the front to give [A, B].
        if (!availableAddresses.isEmpty()) {
            String mainAddress = availableAddresses.get(availableAddresses.size() - 1);
            availableAddresses.remove(mainAddress);
            availableAddresses.add(0, mainAddress);
        } else {
        	log.warn("setMainAddress, no available addresses.");
        }
	}
	
	/**
	 * Return the last tested address, or the first available one if none
	 * has been tested.
	 */
	public String getMainAddress() {
	    // Requires at least one known address: with both lists empty, get(0) throws
	    // IndexOutOfBoundsException.
	    if (testedAddresses.isEmpty()) {
            return availableAddresses.get(0);
        }
	    return testedAddresses.get(testedAddresses.size() - 1);
	}
	
	/**
	 * Add an address if it is not already known.
	 */
    public void addAddress(String address) {
    	if (address == null) {
    		log.warn("addAddress, address=null.");
    		return;
    	}
    	// Both lists are checked for duplicates.
    	if (!availableAddresses.contains(address) && !testedAddresses.contains(address)) {
    		availableAddresses.add(address);
    	}
    }

    /**
     * Return the next available address and move it to the tested list.
     * Returns null when no address is available.
     */
    public String getNextAvailableAddress() {
        if (availableAddresses.isEmpty()) {
        	log.warn("getNextAvailableAddress, availableAddresses is empty.");
            return null;
        }
        // remove takes out the first equal entry, which is this one because addAddress never
        // stores duplicates.
        String addr = availableAddresses.get(0);
        availableAddresses.remove(addr);
        testedAddresses.add(addr);
        return addr;
    }
	
	public boolean isAvailableAddress() {
        return !(availableAddresses.isEmpty());
    }

	public void resetAddresses() {
	    // Tested addresses go after any still untried, keeping their order, and the tested list
	    // ends empty.
	    for (String addr : testedAddresses) {
            availableAddresses.add(addr);
        }
        testedAddresses.clear();
	}
	
	protected void connect() {
	    updateState(McdoState.Connecting);
	}
	
	protected void connected() {
	    // A connect report that arrives while Idle is ignored. Otherwise the address round
	    // restarts so a later drop begins from the full list.
	    if (getState() != McdoState.Idle) {
	        updateState(McdoState.Connected);
	        resetAddresses();
	        checkConnection();
	    }
	}
	
	protected void disconnected(McdoProblem problem) {
	    switch(getState()) {
            case Connected:
                // The flag is read before the state changes and is reused after checkConnection,
                // so both uses reflect the list as it stood when the link dropped.
                boolean isAvailableAddress = isAvailableAddress();
                if (!isAvailableAddress) {
                    context.sendErrorForEachOperation(problem);
                }
                else {
                    // Another address remains, so the sent operations are reset rather than
                    // failed.
                    context.resetSentOperation();
                }
                updateState(McdoState.Idle);
                checkConnection();
                if (!isAvailableAddress) {
                    // Only once every address has failed is the list refilled, after the context's
                    // idle handling has run.
                    resetAddresses();
                }
                break;
            case Connecting:
                boolean isAvailableAddress2 = isAvailableAddress();
                if (!isAvailableAddress2) {
                    context.sendErrorForEachOperation(problem);
                }
                updateState(McdoState.Idle);
                checkConnection();
                if (!isAvailableAddress2) {
                    resetAddresses();
                }
                break;
            case Disconnecting:
                updateState(McdoState.Idle);
	            // On a requested disconnect, the most recently tried address is put first for the
	            // next attempt.
	            setMainAddress();
	            checkConnection();
	            break;
            default:
                break;
	    }
	}
	
	/**
	 * Calls the context hook that matches the current state. The service also calls this on every
	 * tick for sessions whose tick timeout is negative.
	 */
	protected void checkConnection() {
	    log.trace("checkConnection state=" + getState());
	    switch(getState()) {
            case Idle:
                context.idleState();
                break;
            case Connected:
                context.connectedState();
                break;
            case Connecting:
                context.connectingState();
                break;
            case Disconnecting:
                context.disconnectingState();
                break;
            default:
                break;
	    }
	}
	
	public void setTick(int tick) {
		this.tick = tick;
	}
	
	public void disconnect() {
	    updateState(McdoState.Disconnecting);
	}
}
