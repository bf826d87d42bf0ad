package com.cyrero.proserv.mcdopbx.client;

import com.cyrero.proserv.mcdopbx.common.McdoAnswer;

/**
 * Contains a connection to MCDo with a specific user on Pbx
 * and some common information.
 */
public class PbxUser
    extends Pbx
{
    /**
     * The qmcdu (301 for user 301)
     */
    private String QMCDU;

    /**
     * Constructs.
     */
    public PbxUser()
    {
        // The superclass constructor already sets these values; only QMCDU is new here.
        super();
        this.mcdoConnection = null;
        this.IP = "";
        this.QMCDU = "";
        this.makeControls = true;
    }

    /**
     * Initializes
     * 
     * @param mcdoConnection
     *            An existing or new connection the MCDo server
     * @param IP
     *            The IP or local name of the PBX on MCDo
     * @param QMCDU
     *            The user's qmcdu.
     */
    public void init(McdoConnection mcdoConnection, String IP, String QMCDU)
    {
        this.mcdoConnection = mcdoConnection;
        this.IP = IP;
        this.QMCDU = QMCDU;
        this.makeControls = true;
    }

    /**
     * Initializes from the connection and IP of <CODE>myPbx</CODE>.
     * 
     * @param myPbx
     * @param QMCDU
     */
    public void init(Pbx myPbx, String QMCDU)
    {
        // Takes the connection reference and IP as they are now; later changes to myPbx are not
        // seen. The connection, and with it the adapter, is shared with myPbx.
        this.mcdoConnection = myPbx.getMcdoConnection();
        this.IP = myPbx.getIP();
        this.QMCDU = QMCDU;
        this.makeControls = true;
    }

    /**
     * Constructs
     * 
     * @param mcdoConnection
     *            An existing or new connection the MCDo server
     * @param IP
     *            The IP or local name of the PBX on MCDo
     * @param QMCDU
     *            The user's qmcdu.
     */
    public PbxUser(McdoConnection mcdoConnection, String IP, String QMCDU)
    {
        // makeControls is already true from the superclass constructor.
        super(mcdoConnection, IP);
        this.QMCDU = QMCDU;
        this.makeControls = true;
    }

    /**
     * Constructs.
     * 
     * @param myPbx
     * @param QMCDU
     */
    public PbxUser(Pbx myPbx, String QMCDU)
    {
        super(myPbx.getMcdoConnection(), myPbx.getIP());
        this.QMCDU = QMCDU;
        this.makeControls = true;
    }

    /**
     * Returns the user.
     * @return String
     */
    public String getQMCDU()
    {
        return QMCDU;
    }

    /**
     * Sets the user.
     * @param user The user to set
     */
    public void setQMCDU(String user)
    {
        this.QMCDU = user;
    }

    /**
     * This method gets the PBX forward status for the user QMCDU.
     * 
     * @return PbxAnswer
     */
    public PbxAnswer getForward()
    {
        try
        {
            // The retry count is read from the connection at each call. Any exception, including a
            // NullPointerException when no connection is set, becomes a -1 or -2 answer instead of
            // being thrown.
            McdoAnswer ans = mcdoConnection.getAdapter().getForward(IP, QMCDU, makeControls, mcdoConnection.getRetry());
            // The answer arrays go through PbxAnswer's copying constructor, so the result shares
            // no arrays with ans.
            return new PbxAnswer(
                ans.getAnswer(),
                ans.getAnswerMeaning(),
                ans.getStrings(),
                ans.getStringsMeaning(),
                ans.getInts(),
                ans.getIntsMeaning(),
                ans.getBooleans(),
                ans.getBooleansMeaning());
        }
        catch (Exception e)
        {
            return treatException(e);
        }
    }

    /**
     * This method sets or resets the PBX forward for the user QMCDU.
     * 
     * @param forward
     *            The forward to apply
     * @param numberForward
     *            The forward number
     *            
     * @return PbxAnswer
     */
    public PbxAnswer setForward(String forward, String numberForward)
    {
        try
        {
            // forward and numberForward go to the adapter unchecked; null or empty values are
            // passed as given.
            McdoAnswer ans =
                mcdoConnection.getAdapter().setForward(
                    IP,
                    QMCDU,
                    forward,
                    numberForward,
                    makeControls,
                    mcdoConnection.getRetry());
            return new PbxAnswer(
                ans.getAnswer(),
                ans.getAnswerMeaning(),
                ans.getStrings(),
                ans.getStringsMeaning(),
                ans.getInts(),
                ans.getIntsMeaning(),
                ans.getBooleans(),
                ans.getBooleansMeaning());
        }
        catch (Exception e)
        {
            return treatException(e);
        }
    }

}
