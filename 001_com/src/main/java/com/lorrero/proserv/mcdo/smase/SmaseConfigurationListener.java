package com.lorrero.proserv.mcdo.smase;

/**
 * Answers of SmaseConfigurationService.readMib, under the MIB name and context given there.
 */
public interface SmaseConfigurationListener {

	void mibRead(String name, Object context);

	void mibError(String name, Object context);

}
