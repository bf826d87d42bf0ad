/*
 * Runs one-shot and repeating callbacks on a single java.util.Timer thread, passing each firing's
 * name and context to the listener. The listener is read when a timer fires, so it may be set
 * after timers start; with none set, firings are dropped. After shutdown cancels the Timer, later
 * timerStart calls throw IllegalStateException.
 */
package com.lorrero.proserv.mcdo.timer;

import java.util.Timer;
import java.util.TimerTask;

public class TimerImpl
implements TimerComponent
{

    /**
     * The true flag makes the thread a daemon, so pending timers never keep the JVM alive.
     */
    private Timer timer = new Timer(true);

    private TimerListener timerListener = null;


    public void setTimerListener(final TimerListener timerListener)
    {
        this.timerListener = timerListener;
    }


    public void timerStart(final String name, final Object context, final long delay)
    {
        TimerTask task = new TimerTask()
        {
            public void run()
            {
                notifyListener(name, context);
            }
        };

        timer.schedule(task, delay);
    }


    public void timerStart(final String name, final Object context, final long delay, final long period)
    {
        TimerTask task = new TimerTask()
        {
            public void run()
            {
                notifyListener(name, context);
            }
        };

        timer.schedule(task, delay, period);
    }


    private void notifyListener(final String name, final Object context)
    {
        TimerListener listener = timerListener;
        if (listener == null)
        {
            return;
        }
        try
        {
            listener.timeout(name, context);
        }
        catch (RuntimeException e)
        {
            // Keep the timer thread alive for the other timers.
        }
    }


    public void shutdown()
    {
        timer.cancel();
    }

}
