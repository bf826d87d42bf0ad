/*
 * Runs a framed protocol over ConnectionService connections, tracking each named connection's
 * handshake state in Dhs3Readers. connect opens the transport and creates the reader entry; when
 * the transport reports connected, a command 67 frame is sent and the peer's reply decides whether
 * the connection becomes Ready or is closed as slave or unknown. In Ready, outgoing ASN.1 objects
 * are BER-encoded and sent as command 4 frames, and incoming frames are reassembled by the
 * readers, decoded and passed to the Dhs3Listener. disconnected removes the entry and reports a
 * problem derived from the transport problem and the state at close.
 */
package com.lorrero.proserv.mcdo.dhs3;

import com.lorrero.proserv.mcdo.asn1.Asn1Object;
import com.lorrero.proserv.mcdo.ber.BerService;
import com.lorrero.proserv.mcdo.connection.ConnectionProblem;
import com.lorrero.proserv.mcdo.connection.ConnectionService;
import com.lorrero.proserv.mcdo.java.ArraysWrapper;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class Dhs3ServiceImpl implements Dhs3Component {

    private Logger log = LogManager.getLogger(getClass());

    private BerService berService;
    private ConnectionService connectionService;
    private Dhs3Listener dhs3Listener;

    @Override
    public void setBerService(BerService berService) {
        this.berService = berService;
    }

    @Override
    public void setConnectionService(ConnectionService connectionService) {
        this.connectionService = connectionService;
    }

    @Override
    public void setDhs3Listener(Dhs3Listener dhs3Listener) {
        this.dhs3Listener = dhs3Listener;
    }
    
    private Dhs3Readers readers = new Dhs3Readers();

    public void setDhs3Readers(Dhs3Readers readers) {
        this.readers = readers;
    }
    
    private ArraysWrapper arrays = new ArraysWrapper();

    public void setArraysWrapper(ArraysWrapper arrays) {
        this.arrays = arrays;
    }

    @Override
    public void connect(String name, String hostname, int port, int timeout) {
        // A name that already has an entry is treated as open, and the call is only logged.
        Dhs3State state = readers.getState(name);
        if (state != null) {
            log.warn("Connect on already open connection: " + name + ", state=" + state + ", hostname=" + hostname + ", port=" + port);
        } else {
            connectionService.connect(name, hostname, port, timeout);
            readers.create(name);
            log.debug(new StringBuilder().append("Connected to ").append(hostname).append(" on port: ").append(port).toString());
        }
    }

    @Override
    public void disconnect(String name) {
        Dhs3State state = readers.getState(name);
        if (state != null) {
            connectionService.disconnect(name);
        } else {
            log.warn("Disconnect on unknown connection: " + name);
        }
    }

    @Override
    public void send(String name, Asn1Object data) {
        log.trace("--> send ");
        Dhs3State state = readers.getState(name);
        // Only a connection that finished the handshake can send; any other state, including none,
        // is logged and the data dropped.
        if (state != Dhs3State.Ready) {
            log.warn("Send failed on not Ready connection: " + name + ", state=" + state);
        } else {
            byte[] bytes = berService.encode(data);
            if (bytes != null) {
                // Command 4 is 0x04, which MessageReader reads back as Data.
                send(name, 4, bytes);
            } else {
                log.warn("Send failed on " + name + ": bytes are null");
            }
        }
    }

    // frame: 2-byte big-endian length (command + data), 1-byte command, then data
    private void send(String name, int command, byte[] data) {
        log.trace("--> send ");
        // The length counts the command byte plus the data: for 10 data bytes it is 11, and the
        // 13-byte frame starts 0x00, 0x0B, then the command.
        int length = data != null ? data.length + 1 : 1;
        // Lengths above 0xFFFF cannot be held in the two-byte prefix, so such a frame is not sent.
        if (length > 0xFFFF) {
            log.warn("Send failed on " + name + ": frame length " + length + " exceeds 65535");
            return;
        }
        byte[] bytes = arrays.createByteArray(length + 2);
        bytes[0] = (byte) (length >> 8);
        bytes[1] = (byte) length;
        bytes[2] = (byte) command;
        if (data != null) {
            System.arraycopy(data, 0, bytes, 3, data.length);
        } else {
            log.debug("send : data=null.");
        }
        connectionService.send(name, bytes);
    }

    @Override
    public void connected(String listenName, String name) {
        // Accepted incoming clients are only logged, at error level.
        log.error("Connected a new client on connection: " + listenName + ", new=" + name);
    }

    @Override
    public void connected(String name, int port) {
        Dhs3State state = readers.getState(name);
        // The handshake starts only from Connecting; command 67 is 0x43 and goes without data, and
        // the state moves to Connected to wait for the peer's reply.
        if (state == Dhs3State.Connecting) {
            send(name, 67, null);
            readers.updateState(name, Dhs3State.Connected);
            readers.updatePort(name, port);
        } else {
            log.debug("Connected on not connecting connection: " + name + ", state=" + state);
        }
    }

    /**
     * Returns null for a null problem or one not listed in the switch.
     */
    private Dhs3Problem convertProblem(ConnectionProblem problem) {
        if (problem != null) {
            switch (problem) {
            case ConnectionClosed:
                return Dhs3Problem.ConnectionClosed;
            case ConnectionFailed:
                return Dhs3Problem.ConnectionFailed;
            case UnknownHost:
                return Dhs3Problem.UnknownHost;
            case None:
                return Dhs3Problem.None;
            default:
                break;
            }
        }
        return null;
    }

    @Override
    public void disconnected(String name, ConnectionProblem problem) {
        Dhs3State state = readers.getState(name);
        if (state != null) {
            Dhs3Problem dhs3Problem = convertProblem(problem);
            // A close with no transport problem after this side closed on a Slave or Unknown reply
            // is reported as SlaveConnection or UnknownConnection instead of None; the state is
            // read before remove clears it.
            if (problem == ConnectionProblem.None && readers.getState(name) == Dhs3State.DisconnectingAsSlave) {
                dhs3Problem = Dhs3Problem.SlaveConnection;
            } else if (problem == ConnectionProblem.None && readers.getState(name) == Dhs3State.DisconnectingAsUnknown) {
                dhs3Problem = Dhs3Problem.UnknownConnection;
            }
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
        if (state != null) {
            // One chunk can hold several frames or only part of one, so every complete message is
            // drained here and any remainder stays buffered for the next call.
            readers.addBytes(name, data);
            Dhs3Message message = readers.readMessage(name);
            while (message != null) {
                received(name, message.getCommand(), message.getData());
                message = readers.readMessage(name);
            }
        } else {
            log.debug("Received on unknown connection: " + name);
        }
    }

    private void received(String name, Dhs3Command command, byte[] data) {
        log.trace("--> received ");
        Dhs3State state = readers.getState(name);
        switch (state) {
        case Connected:
            // In Connected, Primary completes the handshake and reports the stored port to the
            // listener; Slave and Unknown set a disconnecting state that disconnected later turns
            // into the matching problem.
            if (command == Dhs3Command.Primary) {
                readers.updateState(name, Dhs3State.Ready);
                dhs3Listener.connected(name, readers.getPort(name));
                break;
            } else if (command == Dhs3Command.Slave) {
                readers.updateState(name, Dhs3State.DisconnectingAsSlave);
                connectionService.disconnect(name);
                break;
            } else if (command == Dhs3Command.Unknown) {
                readers.updateState(name, Dhs3State.DisconnectingAsUnknown);
                connectionService.disconnect(name);
                break;
            }
            log.warn("Received unexpected command: " + name + ", state=" + state + ", command=" + command);
            break;
        case Ready:
            if (command == Dhs3Command.Data) {
                Asn1Object asn1 = berService.decode(data);
                // Data that BER decoding rejects is logged and dropped.
                if (asn1 != null) {
                    dhs3Listener.received(name, asn1);
                    break;
                }
                log.debug("Received failed to decode data");
                break;
            }
            log.warn("Received unexpected command: " + name + ", state=" + state + ", command=" + command);
            break;
        // Frames in any other state are logged and ignored.
        default:
            log.warn("Unexpected received: " + name + ", state=" + state + ", command=" + command);
            break;
        }
    }

    @Override
    public void shutdown() {
        // not implemented right now
    }

}
