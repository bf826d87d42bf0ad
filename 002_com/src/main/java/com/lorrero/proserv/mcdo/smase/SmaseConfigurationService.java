package com.lorrero.proserv.mcdo.smase;

import java.io.InputStream;
import java.util.List;

/**
 * Reads a MIB under a name, from the classpath, streams, local files or FTP (see MibService). The
 * answer comes back through the SmaseConfigurationListener.
 */
public interface SmaseConfigurationService {

	void readMib(String mibName, Object context);

	void readMib(String mibName, Object context, List<InputStream> streams);

	void readMib(String mibName, Object context, String ip1, String ip2, String ftpLogin, String ftpPassword);

	void readMib(String mibName, Object context, String objectFilePath, String attributeFilePath);

}
