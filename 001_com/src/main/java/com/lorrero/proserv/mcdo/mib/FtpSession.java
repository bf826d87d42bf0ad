package com.lorrero.proserv.mcdo.mib;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;

/**
 * 
 * FTP session used to retrieve MIB files.
 *
 */
public class FtpSession {

	private Log log = LogFactory.getLog(this.getClass());

	private String login;
	private String password;

	private String ip1;
	private String ip2;

	/**
	 * Constructor.
	 * 
	 * 
	 * @param ip1
	 *            - first OMS ip address, not null
	 * @param ip2
	 *            - second OMS ip address, can be null
	 * @param login
	 *            - ftp login
	 * @param password
	 *            - ftp password
	 */
	public FtpSession(String ip1, String ip2, String login, String password) {

		this.ip1 = ip1;
		this.ip2 = ip2;
		this.login = login;
		this.password = password;
	}

	private FTPClient ftpClient = new FTPClient();

	/**
	 * Open ftp session
	 * 
	 */
	public void openSession() throws IOException {

		try {
			// ip2 is tried only when connecting to ip1 fails; a failed login does not fall back to
			// ip2.
			ftpClient.connect(ip1);
		} catch (IOException ioe) {
			if (ip2 == null) {
				throw ioe;
			} else {
				ftpClient.connect(ip2);
			}
		}

		if (!ftpClient.login(login, password)) {
			throw new IOException("Bad login or password.");
		}

		// Binary mode keeps the transferred bytes unchanged for byte-wise decryption.
		if (!ftpClient.setFileType(FTP.BINARY_FILE_TYPE)) {
			throw new IOException("Could not activate binary mode.");
		}
	}

	/**
	 * Close ftp session
	 * 
	 */
	public void closeSession() throws IOException {
		ftpClient.disconnect();
	}

	/**
	 * Retrieve file from OMS
	 * 
	 */
	public InputStream getFile(String fileName) throws IOException {

		// fileName must contain a slash, otherwise substring throws
		// StringIndexOutOfBoundsException.
		String path = fileName.substring(0, fileName.lastIndexOf("/"));

		if (!ftpClient.changeWorkingDirectory(path)) {
			throw new IOException("Could not change path to " + path);
		}

		// The stream holds the whole transferred file and is null when the
		// transfer cannot start.
		InputStream in = ftpClient.retrieveFileStream(fileName.substring(fileName
				.lastIndexOf("/") + 1));
		if (in == null) {
			return null;
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try {
			byte[] buffer = new byte[4096];
			int n;
			while ((n = in.read(buffer)) != -1) {
				out.write(buffer, 0, n);
			}
		} finally {
			in.close();
		}
		if (!ftpClient.completePendingCommand()) {
			throw new IOException("Could not complete transfer of " + fileName);
		}
		return new ByteArrayInputStream(out.toByteArray());
	}
}
