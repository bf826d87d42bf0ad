/*
 * Wraps a commons-net FTPClient to fetch files in binary mode, trying a second server address when
 * the first cannot be reached. openSession must run before getFile, and a stream from getFile must
 * be closed before the next command on the same session, because its close completes the pending
 * transfer. closeSession disconnects, and openSession can later connect again with the same
 * client.
 */
package com.lorrero.proserv.mcdo.mib;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class FtpSession {
	
	private Logger log = LogManager.getLogger(this.getClass());
	
	private String login;
	private String password;
	private String ip1;
	private String ip2;
	
	public FtpSession(String ip1, String ip2, String login, String password) {
		this.ip1 = ip1;
		this.ip2 = ip2;
		this.login = login;
		this.password = password;
	}
	
	/**
	 * One client per session object, reused across open and close cycles.
	 */
	private FTPClient ftpClient = new FTPClient();
	
	public void openSession() throws IOException {
		// Fall back to the second address when the first one cannot be reached
		try {
			ftpClient.connect(ip1);
		}
		catch (IOException ioe) {
			// Without a second address the first connection error is rethrown unchanged.
			if (ip2 == null)
				throw ioe;
			ftpClient.connect(ip2);
		}
		if (ftpClient.login(login, password) == false)
			throw new IOException("Bad login or password.");
		// Binary mode hands the file bytes over unchanged instead of converting line endings.
		if (ftpClient.setFileType(FTP.BINARY_FILE_TYPE) == false)
			throw new IOException("Could not activate binary mode.");
	}
		
	public void closeSession() throws IOException {
		ftpClient.disconnect();
	}
	
	public InputStream getFile(String fileName) throws IOException {
		// Splits at the last slash: for a/b/c.txt it changes to a/b and then retrieves c.txt; a
		// name with no slash makes substring throw StringIndexOutOfBoundsException.
		String path = fileName.substring(0, fileName.lastIndexOf("/"));
		if (ftpClient.changeWorkingDirectory(path) == false)
			throw new IOException("Could not change path to " + path);
		InputStream in = ftpClient.retrieveFileStream(fileName.substring(fileName.lastIndexOf("/") + 1));
		// Null means the transfer could not be started, and the caller gets null rather than an
		// exception.
		if (in == null)
			return null;
		// Closing the stream finishes the transfer so the session can run further commands
		return new FilterInputStream(in) {
			private boolean closed = false;
			@Override
			public void close() throws IOException {
				// The flag makes repeated close calls harmless, so completePendingCommand runs
				// only once per transfer.
				if (closed)
					return;
				closed = true;
				super.close();
				if (ftpClient.completePendingCommand() == false)
					throw new IOException("Transfer of " + fileName + " did not complete.");
			}
		};
	}
	
}
