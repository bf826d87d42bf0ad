package com.lorrero.proserv.mcdo.core;

import com.lorrero.proserv.mcdo.smase.SmaseListener;
import com.lorrero.proserv.mcdo.smase.SmaseService;
import com.lorrero.proserv.mcdo.timer.TimerListener;

/**
 * The core layer as the stack wires it: the service for the API above, the listener of SMASE
 * below, and the listener of the core timer.
 */
public interface McdoComponent extends McdoService, SmaseListener, TimerListener {

    void setMcdoListener(McdoListener mcdoListener);

    void setSmaseService(SmaseService smaseService);

    /**
     * Milliseconds between two timer ticks.
     */
    void setTickInterval(int coreTickInterval);

    void shutdown();
}
