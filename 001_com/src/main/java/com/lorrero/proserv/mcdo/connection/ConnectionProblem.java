/*
 * Causes reported with a disconnect; None marks a close that had no failure.
 */
package com.lorrero.proserv.mcdo.connection;

public enum ConnectionProblem {

    None,
    UnknownHost,
    ConnectionFailed,
    ConnectionClosed
}
