/*
 * Four states an agent reports through CcdAgent getAgentStatus.
 */
package com.lorrero.proserv.mcdo;

public enum CcdAgentStatus {
	ST_UNLOGGED, ST_AVAILABLE, ST_WITHDRAWN, ST_PRE_ASS;
}
