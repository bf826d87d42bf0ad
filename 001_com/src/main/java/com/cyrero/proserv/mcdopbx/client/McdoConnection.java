package com.cyrero.proserv.mcdopbx.client;

import com.cyrero.proserv.mcdopbx.adapter.McdoAdapter;
import com.cyrero.proserv.mcdopbx.common.constants.PbxObject;

/**
 * Contain all information to connect to Mcdo server.
 * Allows to add or delete Pbx to a mcdo server.
 */
public class McdoConnection
    implements PbxObject
{
    private String mcdoServer;
    private int mcdoPort;
    private String mcdoServiceName;
    private int retry;
    
    // Mcdo client version
    private static String mcDoVersion = "1.1";
    /**
     * Both parts are static, so every instance reports the same client version; getClientVersion
     * joins them with a dot, e.g. "1.1" and "0" give "1.1.0".
     */
    private static String mcDoRelease = "0";
    
    // Connection to Mcdo
    private McdoAdapter adapter = new McdoAdapter();

    /**
     * Package-private so that PbxUser can reach the adapter. Each McdoConnection creates its own
     * adapter, and every Pbx or PbxUser holding this connection shares that adapter.
     */
    McdoAdapter getAdapter() {
        return adapter;
    }

    /**
     * Constructs a connection to MCDo on localhost at port 43879 with
     * retry of 5 to connect to PBX.
     */
    public McdoConnection()
    {
        // The other constructors do not call this one; each sets the same defaults itself, so a
        // changed default must be changed in every constructor.
        super();
        this.mcdoServer = "localhost";
        this.mcdoPort = 43879;
        this.mcdoServiceName = "mcdo";
        this.retry = 5;
    }
    
    /**
     * Sets the MCDo address to <CODE>mcdoServer</CODE>.
     * 
     * @param mcdoServer The McDo address.
     */
    public void init(String mcdoServer)
    {
        // Only the address changes. Port, service name and retry keep their current values.
        this.mcdoServer = mcdoServer;
    }

    /**
     * Sets the MCDo address to <CODE>mcdoServer</CODE> and the port to
     * <CODE>mcdoPort</CODE>.
     * 
     * @param mcdoServer The McDo address.
     * @param mcdoPort The McDo port
     */
    public void init(String mcdoServer, int mcdoPort)
    {
        this.mcdoServer = mcdoServer;
        this.mcdoPort = mcdoPort;
    }

    /**
     * Sets the MCDo address to <CODE>mcdoServer</CODE>, the port to
     * <CODE>mcdoPort</CODE> and the service name to <CODE>mcdoServiceName</CODE>.
     * 
     * @param mcdoServer The McDo address.
     * @param mcdoPort The McDo port
     * @param mcdoServiceName The McDo service name (often "mcdo")
     */
    public void init(String mcdoServer, int mcdoPort, String mcdoServiceName)
    {
        this.mcdoServer = mcdoServer;
        this.mcdoPort = mcdoPort;
        this.mcdoServiceName = mcdoServiceName;
    }

    /**
     * Constructs a connection to MCDo on <CODE>mcdoServer</CODE> at port 43879 with
     * retry of 5 to connect to PBX.
     * 
     * @param mcdoServer The McDo address.
     */
    public McdoConnection(String mcdoServer)
    {
        this.mcdoServer = mcdoServer;
        this.mcdoPort = 43879;
        this.mcdoServiceName = "mcdo";
        this.retry = 5;
    }

    /**
     * Constructs a connection to MCDo on <CODE>mcdoServer</CODE> at port
     * <CODE>mcdoPort</CODE> with retry of 5 to connect to PBX.
     * 
     * @param mcdoServer The McDo address.
     * @param mcdoPort The McDo port
     */
    public McdoConnection(String mcdoServer, int mcdoPort)
    {
        this.mcdoServer = mcdoServer;
        this.mcdoPort = mcdoPort;
        this.mcdoServiceName = "mcdo";
        this.retry = 5;
    }

    /**
     * Constructs a connection to MCDo on <CODE>mcdoServer</CODE> at port
     * <CODE>mcdoPort</CODE> with service name <CODE>mcdoServiceName</CODE> and 
     * retry of 5 to connect to PBX.
     * 
     * @param mcdoServer The McDo address.
     * @param mcdoPort The McDo port
     * @param mcdoServiceName The McDo service name (often "mcdo")
     */
    public McdoConnection(String mcdoServer, int mcdoPort, String mcdoServiceName)
    {
        this.mcdoServer = mcdoServer;
        this.mcdoPort = mcdoPort;
        this.mcdoServiceName = mcdoServiceName;
        this.retry = 5;
    }

    /**
     * Returns the mcdoPort.
     * @return int
     */
    public int getMcdoPort()
    {
        return mcdoPort;
    }

    /**
     * Sets the mcdoPort.
     * @param mcdoPort The mcdoPort to set
     */
    public void setMcdoPort(int mcdoPort)
    {
        this.mcdoPort = mcdoPort;
    }

    /**
     * Returns the mcdoServer.
     * @return String
     */
    public String getMcdoServer()
    {
        return mcdoServer;
    }

    /**
     * Sets the mcdoServer.
     * @param mcdoServer The mcdoServer to set
     */
    public void setMcdoServer(String mcdoServer)
    {
        this.mcdoServer = mcdoServer;
    }

    /**
     * Returns the mcdoServiceName.
     * @return String
     */
    public String getMcdoServiceName()
    {
        return mcdoServiceName;
    }

    /**
     * Sets the mcdoServiceName.
     * @param mcdoServiceName The mcdoServiceName to set
     */
    public void setMcdoServiceName(String mcdoServiceName)
    {
        this.mcdoServiceName = mcdoServiceName;
    }

    /**
     * Returns the retry.
     * @return int
     */
    public int getRetry()
    {
        // Read by PbxUser on every request and handed to the adapter as the retry count.
        return retry;
    }

    /**
     * Sets the retry.
     * @param retry The retry to set
     */
    public void setRetry(int retry)
    {
        // No range check: zero or a negative value is stored as given.
        this.retry = retry;
    }
    
    /**
     * Gets the client version. 
     * Stored in String[0].
     * @return PbxAnswer The answer which contains the client version.
     */
    public PbxAnswer getClientVersion() {
        String[] resp = new String[1]; // Response zone
        String[] respMeaning = new String[1]; // Response zone meaning.

        // Built locally without contacting the server, so this answer is always code 0, "OK".
        resp[0] = mcDoVersion + "." + mcDoRelease;
        // This label lets callers fetch the version with getFirstString("MCDOCLIENTVERSION").
        respMeaning[0] = "MCDOCLIENTVERSION";

        return new PbxAnswer(OK_INT, "OK", resp, respMeaning, null, null, null, null);
    }

    /**
     * Adds a PBX on MCDo. MCDo will use its configuration to log on the PBX,
     * so you don't have to manage user names or passwords.
     * 
     * @param IP
     *            The main IP address of the PBX
     * @param secondIP
     *            The second IP address of the PBX (for a duplicated PBX
     *            configuration). Null or invalid if none.
     * @param localName
     *            The PBX local name on MCDo
     * @param login
     *            Not used
     * @param password
     *            Not used
     * @param secureFTP
     *            Not used
     * @param timeOut
     *            The timeOut for the connection keepAlive.
     * @return PbxAnswer The answer.
     */
    public PbxAnswer addPbx(String IP, String secondIP, String localName, String login, String password, boolean secureFTP, int timeOut) {
        // The keep-alive is set by local name, so the connection is first added under that name.
        adapter.addConnection(localName, IP, secondIP);
        adapter.setConnectionKeepAlive(localName, timeOut);
        
        // Always code 0, "OK". Nothing here catches an exception from the adapter; it goes
        // straight to the caller.
        return new PbxAnswer(OK_INT, "OK");
    }
    
    /**
     * Adds a PBX on MCDo. MCDo will use its configuration to log on the PBX,
     * so you don't have to manage user names or passwords.
     * 
     * @param IP
     *            The main IP address of the PBX
     * @param secondIP
     *            The second IP address of the PBX (for a duplicated PBX
     *            configuration). Null or invalid if none.
     * @param localName
     *            The PBX local name on MCDo
     * @param login
     *            Not used
     * @param password
     *            Not used
     * @param secureFTP
     *            Not used
     * @return PbxAnswer The answer.
     */
    public PbxAnswer addPbx(String IP, String secondIP, String localName, String login, String password, boolean secureFTP) {
        // login, password and secureFTP are ignored, and unlike the overload with timeOut, no
        // keep-alive is set.
        adapter.addConnection(localName, IP, secondIP);
        return new PbxAnswer(OK_INT, "OK");
    }

    /**
     * Adds a PBX on MCDo. MCDo will use its configuration to log on the PBX,
     * so you don't have to manage user names or passwords.
     * 
     * @param IP
     *            The main IP address of the PBX
     * @param secondIP
     *            The second IP address of the PBX (for a duplicated PBX
     *            configuration). Null or invalid if none.
     * @param localName
     *            The PBX local name on MCDo
     * @param login
     *            Not used
     * @param password
     *            Not used
     * @param numberOfConnections
     *            Not used
     * @param secureFTP
     *            Not used
     * @return PbxAnswer The answer.
     */
    public PbxAnswer addPbx(String IP, String secondIP, String localName, String login, String password,
            int numberOfConnections, boolean secureFTP) {
        // numberOfConnections is ignored along with the login data; no keep-alive is set.
        adapter.addConnection(localName, IP, secondIP);
        return new PbxAnswer(OK_INT, "OK");
    }
    
    /**
     * Adds a PBX on MCDo. MCDo will use its configuration to log on the PBX,
     * so you don't have to manage user names or passwords.
     * 
     * @param IP
     *            The main IP address of the PBX
     * @param localName
     *            The PBX local name on MCDo
     * @return PbxAnswer The answer.
     */
    public PbxAnswer addPbx(String IP, String localName) {
        // Add new Mcdo connection through adapter, without second IP
        adapter.addConnection(localName, IP, null);
        return new PbxAnswer(OK_INT, "OK");
    }
    
    /**
     * This method deletes the PBX <CODE>IP</CODE> from MCDo
     * 
     * @param IP
     *            The PBX to delete
     * @return PbxAnswer The answer.
     */
    public PbxAnswer deletePbx(String IP) {
        // Remove connection through adapter
        adapter.removeConnection(IP);
        // Always code 0, "OK". Any exception from removeConnection reaches the caller.
        return new PbxAnswer(OK_INT, "OK");
        
    }
    
    /**
     * Shutdown properly the MCDo connection and release the adapter.
     *
     */
    public void shutdown(){
        adapter.shutdown();
    }  
    
}
