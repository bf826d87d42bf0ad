/*
 * Wraps an McdoStack and an ApiListenerImpl behind the Mcdo interface. init must run before any
 * connection is made: it initialises the stack, wires the listener into the stack's API, sets the
 * CMISE request timeout and starts the CMISE and core timers. Each makeConnection overload sends
 * createConnection to the API with a fresh Response and returns what that Response yields. Request
 * timeouts are stored as a count of CMISE ticks, not as a time.
 */
package com.lorrero.proserv.mcdo.impl;

import com.lorrero.proserv.mcdo.Connection;
import com.lorrero.proserv.mcdo.Mcdo;
import com.lorrero.proserv.mcdo.McdoException;
import com.lorrero.proserv.mcdo.Response;
import com.lorrero.proserv.mcdo.api.ApiListener;
import com.lorrero.proserv.mcdo.api.ApiService;

public class McdoImpl implements Mcdo {

    private int coreTickInterval = 1000;
    private int cmiseTickInterval = 10000;
    private int tickTimeout = 3;

    /***************************************************************************
     * MCDO STACK                         *
     **************************************************************************/
    /** MCDO stack */
    private McdoStack stack = new McdoStack();
    /**
     * Set McdoStack
     *
     * @param stack The McdoStack instance to use.
     */
    public void setMcdoStack(McdoStack stack) {
        // Call this before init, because init initialises and wires the stack held at that moment.
        this.stack = stack;
    }
    /***************************************************************************
     * API LISTENER                        *
     **************************************************************************/
    /** API listener instance */
    private ApiListenerImpl listener = new ApiListenerImpl();

    /**
     * Set the API listener
     *
     * @param apiListener The listener instance to use.
     */
    public void setApiListener(ApiListenerImpl apiListener) {
        // Like the stack, this must be replaced before init, which passes the listener held then
        // to the stack's API.
        listener = apiListener;
    }

    //============ FACADE methods
    public ApiService getApi() {
        return stack.getApi();
    }

    @Override
    public Connection makeConnection(String ip1, String ip2) throws McdoException {
        // The API fills this Response; get returns the connection or throws McdoException.
        Response<Connection> result = new ResponseImpl<Connection>();
        getApi().createConnection(result, ip1, ip2);
        return result.get();
    }

    @Override
    public Connection makeConnection(String ip1, String ip2, String ftpLogin, String ftpPassword) throws McdoException {
        Response<Connection> result = new ResponseImpl<Connection>();
        getApi().createConnection(result, ip1, ip2, ftpLogin, ftpPassword);
        return result.get();
    }

    public void retryOnResourceLimitation() {
        getApi().retryOnResourceLimitation();
    }

    @Override
    public void releaseConnection(Connection connection) throws McdoException {
        // The facade keeps no list of connections, so the connection releases itself.
        connection.release();
    }

    public void init() {

        // Stack Init
        this.stack.init();

        // Build API listener
        listener.setMcdo(this);
        // setMcdo lets the listener call back into this facade. The API receives the object the
        // stack's queue creates from the listener for the ApiListener interface, not the listener
        // itself.
        this.stack.getApi().setApiListener(this.stack.getQueue().create(listener, ApiListener.class));

        // Configure and start timers
        this.stack.getCmise().setRequestTimeout(tickTimeout);
        // Both timers start with 0L and repeat at their own interval. The CMISE request timeout
        // counts ticks of this timer.
        this.stack.getCmiseTimer().timerStart("cmise", null, 0L, cmiseTickInterval);

        this.stack.getCore().setTickInterval(coreTickInterval);
        this.stack.getCoreTimer().timerStart("core", null, 0L, coreTickInterval);
    }

    @Override
    public void shutdown() {
        stack.shutdown();
    }

    @Override
    public void setRequestTimeout(long timeout) {
        // The division is done in long and capped to the int range. The result rounds up to whole ticks:
        // 25000 / 10000 = 2, then 2 × 10000 < 25000 gives 3. 0 gives 0 ticks.
        long ticks = timeout / cmiseTickInterval;
        if ((ticks * cmiseTickInterval) < timeout) {
            ticks++;
        }
        tickTimeout = (int) Math.min(ticks, Integer.MAX_VALUE);
        // The new value goes to CMISE at once, so it takes effect even after init. If it is set
        // before init, init applies the stored tickTimeout.
        stack.getCmise().setRequestTimeout(tickTimeout);
    }

    @Override
    public long getRequestTimeout() {
        // The result is the rounded-up tick count times the interval: after
        // setRequestTimeout(25000) this returns 30000. Casting to long before multiplying keeps
        // large tick counts from overflowing int.
        return (long) tickTimeout * cmiseTickInterval;
    }

	@Override
	public Connection makeConnection(String ip1, String ip2,
			ConnectionStatusListener listener) throws McdoException {
		Response<Connection> result = new ResponseImpl<Connection>();
        // This listener is the ConnectionStatusListener argument, which shadows the
        // ApiListenerImpl field of the same name.
        getApi().createConnection(result, ip1, ip2, listener);
        return result.get();
	}

	@Override
	public Connection makeConnection(String ip1, String ip2, String ftpLogin,
			String ftpPassword, ConnectionStatusListener listener)
			throws McdoException {
		Response<Connection> result = new ResponseImpl<Connection>();
        getApi().createConnection(result, ip1, ip2, ftpLogin, ftpPassword,
        		listener);
        return result.get();
	}
}
