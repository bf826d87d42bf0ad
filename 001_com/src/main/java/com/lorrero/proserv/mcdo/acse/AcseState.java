/*
 * Per-connection lifecycle: Connecting after connect, Connected once the request is sent, Ready
 * after the reply arrives.
 */
package com.lorrero.proserv.mcdo.acse;

public enum AcseState {
	Idle, 
	Connecting, 
	Connected, 
	Ready
}
