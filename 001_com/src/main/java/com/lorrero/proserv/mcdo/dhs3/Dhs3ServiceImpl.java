package com.lorrero.proserv.mcdo.dhs3;

import com.lorrero.proserv.mcdo.asn1.Asn1Object;
import com.lorrero.proserv.mcdo.ber.BerService;
import com.lorrero.proserv.mcdo.connection.ConnectionProblem;
import com.lorrero.proserv.mcdo.connection.ConnectionService;
import com.lorrero.proserv.mcdo.java.ArraysWrapper;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Implementation of the DHS3 component
 * <br><hr>
 * It provides all the methods to receiver, and send messages
 * It also provides the method to connect/close a connection to
 * a remote host
 * This implementation uses the BerService to encode/decode the
 * different asn.1 objects that need to be send,and uses the 
 * service connection to establish connection between the 2 hosts
 */
public class Dhs3ServiceImpl implements Dhs3Component
{
	private Log log = LogFactory.getLog(this.getClass());

	private BerService berService;
	private ConnectionService connectionService;
	private Dhs3Listener dhs3Listener;
	
	/**
     * Set the Ber encoding/decoding service
     * @param berService service of encoding/decoding
     */
	@Override
	public void setBerService(BerService berService)
	{
		this.berService = berService;
	}
	
	/**
     * Set the connection service to be used
     * @param connectionService service of connection
     */
	@Override
	public void setConnectionService(ConnectionService connectionService)
	{
		this.connectionService = connectionService;
	}
	
	/**
     * Set the DHS3 listener
     * @param dhs3Listener listener for DHS3
     */
	@Override
	public void setDhs3Listener(Dhs3Listener dhs3Listener)
	{
		this.dhs3Listener = dhs3Listener;
	}
	
	private Dhs3Readers readers = new Dhs3Readers();
	

	/**
     * Set the Dhs3Readers to be used
     * @param readers service to be used that will handle the dhs3Reader
     */
	public void setDhs3Readers(Dhs3Readers readers)
	{
		this.readers = readers;
	}


    private ArraysWrapper arrays = new ArraysWrapper();

    public void setArraysWrapper(ArraysWrapper arrays) {
        this.arrays = arrays;
    }


    @Override
	public void connect(String name, String hostname, int port, int timeout)
	{
		// A null state means no connection of that name. A second connect on an existing one is
		// only logged.
		Dhs3State state = readers.getState(name);
		
		if (state == null) {
			connectionService.connect(name, hostname, port, timeout);
            // The reader is created after the connect request. A connected callback finds
            // Connecting only if it arrives after this line.
            readers.create(name);
		} else {
			log.warn("Connect on already open connection: " + name + ", state=" + state + ", hostname=" + hostname + ", port=" + port);
		}
	}


	@Override
	public void disconnect(String name)
	{
		Dhs3State state = readers.getState(name);
		
		if (state != null) 
		{
			// The state is kept until the disconnected callback removes it.
			connectionService.disconnect(name);
		} else {
			log.warn("Disconnect on unknown connection: " + name);
		}
	}


	@Override
	public void send(String name, Asn1Object data) {
		log.trace("--> send ");

		Dhs3State state = readers.getState(name);
		
		// Only Ready connections may send. Otherwise the data is dropped with a warning.
		if (state == Dhs3State.Ready)
		{
			byte[] bytes = berService.encode(data);
			if (bytes != null) {
				// 0x04 is the Data command, matching what MessageReader decodes.
				send(name, 0x04, bytes);
			} else {
				log.warn("Send failed on " + name + ": bytes are null");
			}
		} else {
			log.warn("Send failed on not Ready connection: " + name + ", state=" + state);
		}
	}
	

	/**
	 * Send DHS3 message over a named connection
	 * 
	 * @param name Name of the connection
	 * @param command Command value of the DHS3 message
	 * @param data Bytes of the DHS3 message (or <code>null</code> if message as no data)
	 */
	private void send(String name, int command, byte[] data)
	{
        log.trace("--> send ");

	    // Compute total length (data length + 1 byte for command)
	    int length = data != null ? data.length + 1 : 1;
	    if (length > 0xFFFF) {
	        log.warn("Send failed on " + name + ": frame length " + length + " exceeds 65535");
	        return;
	    }
	    // Frame layout: 2-byte big-endian length, command byte, then data. The length counts the
	    // command and the data but not itself. For example, 10 data bytes give length 11, a
	    // 13-byte array and header 0x00 0x0B.
	    byte[] bytes = arrays.createByteArray(length+2);  
	    
        bytes[0] = (byte) (length >> 8);    // length MSB
        bytes[1] = (byte) length;           // length LSB
        bytes[2] = (byte) command;          // command
        if (data != null)
        {
            System.arraycopy(data, 0, bytes, 3, data.length); // data
        } else {
            log.debug ("send : data=null.");
        }
        
        connectionService.send(name, bytes);
	}


	/*
	 * Events from the connection layer
	 */
	
	@Override
	public void connected(String listenName, String name)
	{
		log.error("Connected a new client on connection: " + listenName + ", new=" + name);
	}

	
	@Override
	public void connected(String name, int port)
	{
		Dhs3State state = readers.getState(name);
		
		// The 'C' message is sent only from Connecting. The connection then waits in Connected for
		// 'P' or 'S'.
		if (state == Dhs3State.Connecting) 
		{
			// Send a client message (command code "C" with no data)
			send(name, 'C', null);
			
			// Update the connection state to connected
			readers.updateState(name, Dhs3State.Connected);
            // Update the port
            readers.updatePort(name, port);
		} else {
			log.debug("Connected on not connecting connection: " + name + ", state=" + state);;
		}
	}

	
	private Dhs3Problem convertProblem(ConnectionProblem problem)
	{
		// Null is returned for a null problem or an unmapped value.
		if (problem != null) {
			switch (problem)
			{
				case ConnectionClosed:
					return Dhs3Problem.ConnectionClosed;
				case ConnectionFailed:
					return Dhs3Problem.ConnectionFailed;
				case UnknownHost:
					return Dhs3Problem.UnknownHost;
                case None:
                    return Dhs3Problem.None;
				default:
					return null;
			}
		}
		return null;
	}
	
	
	@Override
	public void disconnected(String name, ConnectionProblem problem)
	{
		Dhs3State state = readers.getState(name);
		
		if (state != null)
		{
		    Dhs3Problem dhs3Problem = convertProblem(problem);
		    
			// A clean close that followed an 'S' or unknown command is reported as SlaveConnection
			// or UnknownConnection instead of None.
			if (problem == ConnectionProblem.None
			        && readers.getState(name) == Dhs3State.DisconnectingAsSlave)
			{
			    dhs3Problem = Dhs3Problem.SlaveConnection;
			}
			else if (problem == ConnectionProblem.None
                    && readers.getState(name) == Dhs3State.DisconnectingAsUnknown)
			{
                dhs3Problem = Dhs3Problem.UnknownConnection;
            }

			// The state is removed before the listener is notified, so the listener can reconnect
			// with the same name right away.
			readers.remove(name);
			dhs3Listener.disconnected(name, dhs3Problem);

		} else {
			log.debug("Disconnected on unknown connection: " + name + ", problem=" + problem);
		}
	}


	@Override
	public void received(String name, byte[] data) {
		log.trace("--> received ");

		Dhs3State state = readers.getState(name);
		
		if (state != null)
		{
			readers.addBytes(name, data);
			
			Dhs3Message message = readers.readMessage(name);
			
			// Drains every complete message now buffered. A partial frame stays in the reader for
			// the next call.
			while (message != null) 
			{
				received(name, message.getCommand(), message.getData());
				message = readers.readMessage(name);
			}
		} else {
			log.debug("Received on unknown connection: " + name);
		}
	}
	
	
	private void received(String name, Dhs3Command command, byte[] data)
	{
		log.trace("--> received ");

		Dhs3State state = readers.getState(name);
		
		switch (state)
		{
			case Connected:
				// Received the P command
				if (command == Dhs3Command.Primary)
				{
					// Update state, waiting data request
					readers.updateState(name, Dhs3State.Ready);
					

					// The upper layer is told of the connection only once 'P' arrives, using the
					// port recorded at TCP connect.
					dhs3Listener.connected(name, readers.getPort(name));
					
				} else if (command == Dhs3Command.Slave) { // Received the S command
					// The state is set before disconnecting so the disconnected callback can
					// report SlaveConnection.
					readers.updateState(name, Dhs3State.DisconnectingAsSlave);							
					// Slave => close connection
					connectionService.disconnect(name);
			        
				} else if (command == Dhs3Command.Unknown) {
                    readers.updateState(name, Dhs3State.DisconnectingAsUnknown);
                    // Unknown => close connection
                    connectionService.disconnect(name);
				} else {
					log.warn("Received unexpected command: " + name + ", state=" + state + ", command=" + command);
				}
				break;
			case Ready:
				if (command == Dhs3Command.Data)
				{
					// A frame that fails to decode is logged and dropped.
					Asn1Object asn1 = berService.decode(data);
					if (asn1 != null) {
						dhs3Listener.received(name, asn1);
					} else {
						log.debug("Received failed to decode data");
					}
				} else {
					log.warn("Received unexpected command: " + name + ", state=" + state + ", command=" + command);
				}
				break;
			default:
				log.warn("Unexpected received: " + name + ", state=" + state + ", command=" + command);
				break;
		}
	}

	@Override
	public void shutdown() {

	}

}
