/*
 * Kinds of connect failure that SocketServiceImpl reports through connectFailed.
 */
package com.lorrero.proserv.mcdo.socket;

public enum SocketProblem {
  UnknownHost,
  ConnectionFailed;
}
