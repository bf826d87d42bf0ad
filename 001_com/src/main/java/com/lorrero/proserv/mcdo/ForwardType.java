/*
 * Forward modes: immediate, immediate on busy, no reply, busy and no-reply, none.
 */
package com.lorrero.proserv.mcdo;

public enum ForwardType {
	IMMEDIATE_FORWARD,
	IMMEDIATE_FORWARD_ON_BUSY,
	FORWARD_ON_NO_REPLY,
	FORWARD_ON_BUSY_AND_NO_REPLY,
	NO_FORWARD;
}
