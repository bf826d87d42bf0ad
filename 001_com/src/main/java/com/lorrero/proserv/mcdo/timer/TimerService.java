package com.lorrero.proserv.mcdo.timer;

/**
 * This interface represents the basic timer service functionality.
 *
 */
public interface TimerService
{

    /**
     * Start a timer with the given unique name. The context object will be passed to the timeout listener once the
     * timer expires
     *
     * @param timerName The name of the timer to start
     * @param context Any information not available at the listener level to be passed.
     * @param delay The millisecond delay to wait before the timer fires.
     */
    void timerStart(final String timerName, final Object context, final long delay);


    /**
     * Start a timer with the given unique name. The context object will be passed to the timeout listener once the
     * timer expires. Once started, this timer will fire indefinitely at the period rate.
     *
     * @param timerName The name of the timer to start
     * @param context Any information not available at the listener level to be passed.
     * @param delay The millisecond delay to wait before the timer fires for the first time.
     * @param period The time delay between subsequent timer firings.
     */
    void timerStart(final String timerName, final Object context, final long delay, final long period);

}
