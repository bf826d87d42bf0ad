/*
 * Five ACD type constants, from IVR and AGENT to PRO_ACD.
 */
package com.lorrero.proserv.mcdo;

public enum ACDType {
	IVR, AGENT, No_ACD, SUPERV, PRO_ACD
}
