package com.lorrero.proserv.mcdo.mib;

import java.io.InputStream;
import java.util.List;

/**
 * Read a MIB from OMS.
 * 
 */
public interface MibService {

	/**
	 * Read MIBs stored in FTP. readMib result will be provided later by the
	 * MibLtener (@see MibListener).
	 * 
	 * @param name
	 *            - used to associate request with listener
	 * @param context
	 *            - used to associate request with listener
	 * @param ip1
	 *            - first OMS ip address, not null
	 * @param ip2
	 *            - second OMS ip address, can be null
	 * @param login
	 *            - ftp login
	 * @param password
	 *            - ftp password
	 * 
	 */
	public void readMib(String name, Object context, String ip1, String ip2,
			String login, String password);

	/**
	 * Read given MIB file. readMib result will be provided later by the
	 * MibListener (@see MibListener).
	 * 
	 * @param name
	 *            - used to associate request with listener
	 * @param context
	 *            - used to associate request with listener
	 * @param objectFilePath
	 *            - URI to object.def objectFilePath can be null or empty
	 * @param attributeFilePath
	 *            - URI to attr.def objectFilePath can be null or empty
	 * 
	 */
	public void readMib(String name, Object context, String objectFilePath,
			String attributeFilePath);

	/**
	 * Read given MIB files. readMib result will be provided later by the
	 * MibLtener (@see MibListener).
	 * 
	 * @param name
	 *            -used to associate request with listener
	 * @param context
	 *            - used to associate request with listener
	 * @param streams
	 *            - list of streams (attribute file, object file, etc)
	 * 
	 */
	public void readMib(String name, Object context, List<InputStream> streams);

	/**
	 * Read MIBs stored in resources. readMib result will be provided later by
	 * the MibListener (@see MibListener).
	 * 
	 * @param name
	 *            - used to associate request with listener
	 * @param context
	 *            - used to associate request with listener
	 */
	public void readMib(String name, Object context);

}
