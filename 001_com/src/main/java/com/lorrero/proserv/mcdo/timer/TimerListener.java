/*
 * Receives the name and context of each timer when it fires.
 */
package com.lorrero.proserv.mcdo.timer;

public interface TimerListener
{
    void timeout(String timerName, Object context);
}
