package com.cyrero.proserv.mcdopbx.client;

import com.cyrero.proserv.mcdopbx.common.constants.PbxObject;

/**
 * Contains a connection to MCDo for a specific Pbx (no user)
 * and some common information.
 */
public class Pbx
    implements PbxObject
{
    /**
     * The McDo connection
     */
    protected McdoConnection mcdoConnection;

    /**
     * The IP or local name of the PBX on MCDo
     */
    protected String IP;
    
    /**
     * Passed to MCDo with each operation; true by default.
     */
    protected boolean makeControls;

    /**
     * Constructs.
     */
    public Pbx()
    {
        // Until init or setMcdoConnection supplies a connection, requests that use it fail and
        // come back through treatException.
        super();
        this.mcdoConnection = null;
        this.IP = "";
        this.makeControls = true;
    }

    /**
     * Initializes
     * 
     * @param mcdoConnection
     *            An existing or new connection the MCDo server
     * @param IP
     *            The IP or local name of the PBX on MCDo
     */
    public void init(McdoConnection mcdoConnection, String IP)
    {
        this.mcdoConnection = mcdoConnection;
        this.IP = IP;
        this.makeControls = true;
    }

    /**
     * Constructs
     * 
     * @param mcdoConnection
     *            An existing or new connection the MCDo server
     * @param IP
     *            The IP or local name of the PBX on MCDo
     */
    public Pbx(McdoConnection mcdoConnection, String IP)
    {
        this.mcdoConnection = mcdoConnection;
        this.IP = IP;
        this.makeControls = true;
    }

    /**
     * Returns the makeControls.
     * @return boolean
     */
    public boolean makeControls()
    {
        return makeControls;
    }

    /**
     * Sets the makeControls.
     * @param makeControls The makeControls to set
     */
    public void makeControls(boolean makeControls)
    {
        this.makeControls = makeControls;
    }

    /**
     * Returns the mcdoConnection.
     * @return McdoConnection
     */
    public McdoConnection getMcdoConnection()
    {
        return mcdoConnection;
    }

    /**
     * Sets the mcdoConnection.
     * @param mcdoConnection The mcdoConnection to set
     */
    public void setMcdoConnection(McdoConnection mcdoConnection)
    {
        this.mcdoConnection = mcdoConnection;
    }

    /**
     * Returns the IP.
     * @return String
     */
    public String getIP()
    {
        return IP;
    }

    /**
     * Sets the IP.
     * @param IP The IP to set
     */
    public void setIP(String IP)
    {
        this.IP = IP;
    }

    /**
     * Matches on the text of Class.toString, "class " plus the full name, ignoring case. Only
     * these exact classes match: a subclass, or java.net.UnknownHostException and
     * java.net.ConnectException, fall through to -2.
     */
    protected static PbxAnswer treatException(Exception e)
    {
        // Mcdo client exception
        if ((e.getClass().toString()
            .equalsIgnoreCase("class java.rmi.UnknownHostException"))
            || (e.getClass().toString().equalsIgnoreCase("class java.net.MalformedURLException"))
            || (e.getClass().toString().equalsIgnoreCase("class java.rmi.NotBoundException"))
            || (e.getClass().toString().equalsIgnoreCase("class java.rmi.ConnectException")))
        {
            // Negative codes mark failures; 0 is success.
            return new PbxAnswer(SERVER_UNREACHABLE_INT, "SERVER UNREACHABLE");
        }
        else { // Others exceptions
            return new PbxAnswer(REMOTE_FAILURE_INT, "REMOTE FAILURE");
        }
    }

}
