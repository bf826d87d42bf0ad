package com.lorrero.proserv.mcdo.dhs3;

import java.util.HashMap;
import java.util.Map;

/**
 * Collection of MessageReader used for each connection and their associated connection states.
 */
public class Dhs3Readers {

    private MessageReaderFactory factory = new MessageReaderFactory();

    /**
     * Set the messageReaderFactory
     * @param factory factory that will generate the different message reader
     */
    public void setMessageReaderFactory(MessageReaderFactory factory) {
        this.factory = factory;
    }

	private Map<String, Dhs3State> states = new HashMap<String, Dhs3State>();
	private Map<String, MessageReader> readers = new HashMap<String, MessageReader>();
    private Map<String, Integer> ports = new HashMap<String, Integer>();


	/**
	 * Create a connection state and a message reader for the specified connection
	 * @param name Name of the connection
	 */
	public void create(String name) {
		// A new connection starts as Connecting with port 0 until the connected callback records
		// the real port.
		states.put(name, Dhs3State.Connecting);
		readers.put(name, factory.createMessageFactory());
        ports.put(name, 0);
	}


	/**
	 * Remove the specified connection state and message reader
	 * @param name Name of the connection
	 */
	public void remove(String name) {
		// All three maps are cleared together. Afterwards getState returns null, which the service
		// treats as an unknown connection.
		states.remove(name);
		readers.remove(name);
        ports.remove(name);
	}


	/**
	 * Retrieve the connection state of the specified connection
	 * @param name Name of the connection
	 * @return Connection state
	 */
	public Dhs3State getState(String name) {
		return states.get(name);
	}


	/**
	 * Update the state of the connection
	 * @param name Name of the connection
	 * @param state New connection state of the connection
	 */
	public void updateState(String name, Dhs3State state) {
		states.put(name, state);
	}


	/**
	 * Add a buffer of bytes to the DHS3 message reader
	 * @param name Name of the connection
	 * @param bytes Buffer of bytes received
	 */
	public void addBytes(String name, byte[] bytes) {
		// Throws NullPointerException for an unknown name. Callers check getState first.
		readers.get(name).addBytes(bytes);
	}


	/**
	 * Try to read a DHS3 message from the reader
	 * @param name Name of the connection
	 * @return The DHS3 message read from the reader, or <code>null</code> if no message could be read yet because data
	 * is truncated
	 */
	public Dhs3Message readMessage(String name) {
		return readers.get(name).readMessage();
	}


	public Integer getPort(String name)
    {
        return ports.get(name);
    }


	public void updatePort(String name, Integer port)
    {
        this.ports.put(name, port);
    }
}
