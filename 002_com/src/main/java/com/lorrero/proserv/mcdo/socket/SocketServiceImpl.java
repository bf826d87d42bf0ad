package com.lorrero.proserv.mcdo.socket;

import com.lorrero.proserv.mcdo.java.ArraysWrapper;
import com.lorrero.proserv.mcdo.java.InetSocketAddressWrapper;
import com.lorrero.proserv.mcdo.java.SocketFactory;

import java.io.Closeable;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.Collection;
import java.util.concurrent.ThreadLocalRandom;

import org.apache.commons.lang.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * This is the implementation of {@link SocketService}. It manages a pool of sockets, dealing with their lifecycle.
 * Once the pool has been created, requesting any action for one of the sockets in the pool involves using the name
 * associated to it. The notifications and response of these actions will be performed by using the callbacks defined
 * in the socket listener.
 * <br><br/>
 * Each new project should set the proper listeners using {@link #setSocketListener(SocketListener)}.
 * @see SocketService
 * @see SocketListener
 * @see Sockets
 */
public class SocketServiceImpl implements SocketComponent {
    private Logger log = LogManager.getLogger(getClass());

    /**
     * These fields are static, so every instance shares them and each constructor run rewrites
     * them from the same environment variable. -1 marks a bound as unset; the bounds are used only
     * once DYNAMIC_PORT_ALLOCATION is false.
     */
    private static boolean DYNAMIC_PORT_ALLOCATION = true;
    private static int LOCAL_PORT_RANGE_FROM = -1;
    private static int LOCAL_PORT_RANGE_TO = -1;

    /**
     * Initializes the attributes of the Object. If the environment variable MCDO_LOCAL_PORTS_RANGE is set,
     * the local port of outgoing connections is chosen within that range.
     */
    public SocketServiceImpl() {
        String envMcdoLocalPortsRange = System.getenv("MCDO_LOCAL_PORTS_RANGE");
        if (!StringUtils.isEmpty(envMcdoLocalPortsRange)) {
            try {
                // "65000-65200" gives FROM 65000 and TO 65200. A missing or non-numeric part
                // throws before the flag below is cleared, so allocation stays dynamic even if
                // FROM was already overwritten.
                LOCAL_PORT_RANGE_FROM = Integer.valueOf(envMcdoLocalPortsRange.split("-")[0]);
                LOCAL_PORT_RANGE_TO = Integer.valueOf(envMcdoLocalPortsRange.split("-")[1]);

                DYNAMIC_PORT_ALLOCATION = false;
                log.info("ENV VARIABLE variable found: MCDO_LOCAL_PORTS_RANGE=" + envMcdoLocalPortsRange);
                log.info("local port will be selected on range: " + LOCAL_PORT_RANGE_FROM + "-" + LOCAL_PORT_RANGE_TO);
            } catch (Exception e) {
                log.warn("ENV VARIABLE variable found: MCDO_LOCAL_PORTS_RANGE=" + envMcdoLocalPortsRange + " but is invalid. Expected localPortMin-localPortMax, ex: 65000-65200");
            }
        }
    }


    private SocketListener listener;

    /**
     * Sets the SocketListener.
     * Calling any of the {@link #disconnect(String)}, {@link #connect(String, String, int, int)}, {@link #listen(String, int)},
     * {@link #accept(String)}, {@link #read(String)}, {@link #send(String, byte[])} will trigger a callback to this implementation.
     * For further details, please refer to the documentation of {@link SocketListener}.
     *
     * @param listener the given SocketListener.
     * @see SocketListener
     */
    @Override
    public void setSocketListener(SocketListener listener) {
        this.listener = listener;
    }

    private InetSocketAddressWrapper inetSocketAddressWrapper = new InetSocketAddressWrapper();

    /**
     * Sets the InetSocketAddressWrapper.
     *
     * @param inetSocketAddressWrapper the given InetSocketAddressWrapper.
     * @see InetSocketAddressWrapper
     */
    public void setInetSocketAddressWrapper(InetSocketAddressWrapper inetSocketAddressWrapper) {
        this.inetSocketAddressWrapper = inetSocketAddressWrapper;
    }

    private SocketFactory socketFactory = new SocketFactory();

    /**
     * Sets the SocketFactory.
     *
     * @param socketFactory the given SocketFactory.
     * @see SocketFactory
     */
    public void setSocketFactory(SocketFactory socketFactory) {
        this.socketFactory = socketFactory;
    }

    private ArraysWrapper arrays = new ArraysWrapper();

    /**
     * Sets the ArraysWrapper.
     *
     * @param arrays the given ArraysWrapper.
     * @see ArraysWrapper
     */
    public void setArraysWrapper(ArraysWrapper arrays) {
        this.arrays = arrays;
    }

    private Sockets sockets = new Sockets();

    /**
     * Sets the Sockets.
     *
     * @param sockets the given Sockets.
     * @see Sockets
     */
    public void setSockets(Sockets sockets) {
        this.sockets = sockets;
    }

    /**
     * Accepts a connection on a ServerSocket. If the ServerSocket with the specified name exists it accepts the connection before
     * assigning a new name to the new socket. On ``accepted'' event, the new sockets can be identified by the new name reported
     * on the callback. Otherwise, a ``acceptFailed'' callback will be triggered.
     *
     * @param name the name of the ServerSocket which will wait for the connection.
     * @see #disconnect(String)
     * @see #listen(String, int)
     */
    @Override
    public void accept(String name) {
        try {
            ServerSocket socket = sockets.getServerSocket(name);
            Socket newConnection = socket.accept();
            // The new name is the server socket's name plus the accepted socket's remote port. For
            // example, "srv" accepting a client from port 51000 yields "srv-51000".
            String newName = name + "-" + newConnection.getPort();
            sockets.put(newName, newConnection);
            listener.accepted(name, newName);
        } catch (Exception e) {
            listener.acceptFailed(name, String.valueOf(e));
        }
    }

    /**
     * Creates a new ServerSocket bound on local port with the given name which listen to future connections. The new port associated
     * to the ServerSocket will be reported on the callback. Otherwise, a ``listenFailed'' callback will be triggered.
     *
     * @param name of the new ServerSocket that will be created.
     * @param port local port to listen on. Specify 0 to have a random port chosen.
     * @see #accept(String)
     */
    @Override
    public void listen(String name, int port) {
        try {
            ServerSocket socket = socketFactory.createServerSocket();
            // Port 0 lets the system choose. The real port is read back after binding and reported
            // through listening.
            try {
                socket.bind(inetSocketAddressWrapper.create(port));
            } catch (Exception e) {
                closeQuietly(socket);
                throw e;
            }
            sockets.put(name, socket);
            int portSocket = socket.getLocalPort();
            listener.listening(name, portSocket);
        } catch (Exception e) {
            listener.listenFailed(name, String.valueOf(e));
        }
    }

    /**
     * Tries to read 4096 bytes on the Socket connecting it to another one on a remote host.
     * If some data is read, the ``received'' callback is triggered with the list of bytes effectively read, then it can be read again.
     * If 0 data was read, the ``readFailed'' is triggered with a "No data" reason, and on end of stream with an "End of file" reason.
     * If a read attempt failed, the ``readFailed'' callback is triggered with the exception message.
     *
     * @param name of the Socket to read. It must have been created with {@link #connect(String, String, int, int)} or {@link #accept(String)}.
     * @see #connect(String, String, int, int)
     */
    @Override
    public void read(String name) {
        try {
            Socket socket = sockets.getSocket(name);
            byte[] buffer = arrays.createByteArray(4096);
            int length = socket.getInputStream().read(buffer);
            // The read blocks until data arrives. -1 means the peer closed the stream and is
            // reported as "End of file". Only the bytes actually read are copied, so 10 bytes read
            // gives a 10-byte array, not 4096.
            if (length > 0) {
                listener.received(name, arrays.copyByteArray(buffer, length));
            } else {
                listener.readFailed(name, length == 0 ? "No data" : "End of file");
            }
        } catch (Exception e) {
            // Any exception from the lookup or the read is reported through readFailed instead of
            // propagating.
            listener.readFailed(name, String.valueOf(e));
        }
    }

    /**
     * Connects to a remote address. If the connection fails, the ``connectFailed'' callback is triggered.
     * If the connection was established successfully, the local port to which is bound the new socket is reported on the ``connected'' callback.
     *
     * @param name of the new Socket belonging to the pool.
     * @param hostname that will be resolved before connecting.
     * @param port remote address port to connect to.
     * @param timeout the maximum time to wait for the connection, expressed in milliseconds.
     * @see #disconnect(String)
     */
    @Override
    public void connect(String name, String hostname, int port, int timeout) {
        try {
            Socket socket = socketFactory.create();
            InetSocketAddress inetSocketAddress = inetSocketAddressWrapper.create(hostname, port);

            try {
                // Without a configured range, the system picks the local port during connect.
                if (DYNAMIC_PORT_ALLOCATION) {
                    socket.connect(inetSocketAddress, timeout);
                } else {
                    // bind to a free local port of the configured range before connecting
                    int nextFreePort = nextFreePort(LOCAL_PORT_RANGE_FROM, LOCAL_PORT_RANGE_TO);
                    // The bind must come before connect, because connect on an unbound socket takes an
                    // ephemeral port and the range would be ignored.
                    socket.bind(new InetSocketAddress(nextFreePort));
                    socket.connect(inetSocketAddress, timeout);
                }
            } catch (Exception e) {
                closeQuietly(socket);
                throw e;
            }
            // The socket enters the pool only after a successful connect, so a failed attempt
            // leaves nothing under this name.
            sockets.put(name, socket);
            int localPort = socket.getLocalPort();
            listener.connected(name, localPort);
            log.debug("socket connected to " + hostname + ":" + port + " on local port: " + localPort);
        } catch (UnknownHostException uhe) {
            // UnknownHostException is a subclass of IOException, so it must be caught before the
            // general catch, which maps everything else to ConnectionFailed.
            listener.connectFailed(name, SocketProblem.UnknownHost, String.valueOf(uhe));
        } catch (Exception e) {
            listener.connectFailed(name, SocketProblem.ConnectionFailed, String.valueOf(e));
        }
    }

    /**
     * Disconnects a Socket or ServerSocket.
     * It releases all its resources and removes it from the pool.
     *
     * @param name of the Socket belonging to the pool.
     * @see #accept(String)
     * @see #connect(String, String, int, int)
     */
    @Override
    public void disconnect(String name) {
        try {
            // The name is looked up as a client socket first, then as a server socket. Close
            // failures are ignored. The name is removed and disconnected is sent in every case,
            // even for an unknown name.
            Socket socket = sockets.getSocket(name);
            if (socket != null) {
                socket.close();
            } else {
                ServerSocket serverSocket = sockets.getServerSocket(name);
                if (serverSocket != null) {
                    serverSocket.close();
                }
            }
        } catch (Exception e) {
        }
        sockets.remove(name);
        listener.disconnected(name);
    }

    /**
     * Writes data on the Socket connecting it to another one on a remote host.
     * If the write operation succeeded, the ``written'' callback is triggered with the list of bytes which were sent, otherwise the ``sendFailed'' is triggered.
     *
     * @param name of the Socket to send data onto. It must have been created with {@link #connect(String, String, int, int)} or {@link #accept(String)}.
     * @param data array of bytes to send.
     * @see #connect(String, String, int, int)
     */
    @Override
    public void send(String name, byte[] data) {

        try {
            Socket socket = sockets.getSocket(name);
            // write sends all of data or throws, so written always reports the full array.
            socket.getOutputStream().write(data);
            listener.written(name, data);
        } catch (Exception e) {
            listener.sendFailed(name, String.valueOf(e));
        }
    }

    /**
     * Closes all the sockets and server sockets in the pool.
     */
    @Override
    public void shutdown() {
        Collection<Socket> socketList = sockets.getSockets();
        if (socketList != null) {
            // A failure is swallowed per socket so that one failing close does not stop the rest.
            // The sockets stay in the pool, and no disconnected callback is sent.
            for (Socket socket : socketList)
                try {
                    socket.close();
                } catch (Exception e) {}
        }
        Collection<ServerSocket> serverSocketList = sockets.getServerSockets();
        if (serverSocketList != null) {
            for (ServerSocket socket : serverSocketList)
                try {
                    socket.close();
                } catch (Exception e) {}
        }
    }


    private int nextFreePort(int from, int to) {
        // nextInt(from, to) excludes to and throws IllegalArgumentException unless from is less
        // than to, which connect reports as ConnectionFailed. With 65000-65200 the candidates run
        // from 65000 to 65199. The probe starts at a random port and walks the range once,
        // wrapping around, until one passes the probe.
        int port = ThreadLocalRandom.current().nextInt(from, to);
        for (int i = 0; i < to - from; i++) {
            int candidate = from + (port - from + i) % (to - from);
            if (isLocalPortFree(candidate)) {
                return candidate;
            }
        }
        throw new IllegalStateException("No free local port in range " + from + "-" + to);
    }

    private void closeQuietly(Closeable socket) {
        try {
            socket.close();
        } catch (IOException e) { }
    }

    private boolean isLocalPortFree(int port) {
        ServerSocket socket = null;
        try {
            // A port counts as free if a ServerSocket can bind to it. The probe is always closed
            // in finally, so the port is released again before the real bind.
            socket = new ServerSocket(port);
            socket.setReuseAddress(true);
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            if (socket != null) {
                try {
                    socket.close();
                } catch (IOException e) { }
            }
        }
    }
}
