package com.lorrero.proserv.mcdo.timer;

/**
 * Adds listener registration and shutdown to the basic TimerService timer operations.
 */
public interface TimerComponent
extends TimerService
{
    /**
     * Sets the timer listener class to notify when timers are done
     *
     * @param listener The object waiting for timers to finish
     */
    public void setTimerListener(final TimerListener listener);

    /**
     * shuts down any necessary timers in use by the timer component. All timers will be cancelled.
     */
    public void shutdown();

}
