// Stand-in for the PBX (not part of the client): the PBX's MIB files over FTP, served by Apache FtpServer.
package pbxstandin;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Collections;

import org.apache.ftpserver.FtpServer;
import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.ftplet.Authority;
import org.apache.ftpserver.ftplet.FtpException;
import org.apache.ftpserver.ftplet.UserManager;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.usermanager.ClearTextPasswordEncryptor;
import org.apache.ftpserver.usermanager.PropertiesUserManagerFactory;
import org.apache.ftpserver.usermanager.impl.BaseUser;
import org.apache.ftpserver.usermanager.impl.ConcurrentLoginPermission;

/**
 * Serves /usr2/oneshot/mtcl/attr.cry and object.cry, the default MIB files (/attr.def,
 * /object.def) in the file format that the client's mib.DecryptStream reads.
 */
final class MibFtp {
	private final String host;
	private final int port;
	private final String user;
	private final String password;
	private FtpServer server;
	private File home;

	MibFtp(String host, int port, String user, String password) {
		this.host = host;
		this.port = port;
		this.user = user;
		this.password = password;
	}

	void start() throws IOException {
		home = Files.createTempDirectory("pbxstandin-ftp").toFile();
		File dir = new File(home, "usr2/oneshot/mtcl");
		dir.mkdirs();
		Files.write(new File(dir, "attr.cry").toPath(), encode(resource("/attr.def")));
		Files.write(new File(dir, "object.cry").toPath(), encode(resource("/object.def")));
		try {
			PropertiesUserManagerFactory users = new PropertiesUserManagerFactory();
			users.setPasswordEncryptor(new ClearTextPasswordEncryptor());
			UserManager userManager = users.createUserManager();
			BaseUser u = new BaseUser();
			u.setName(user);
			u.setPassword(password);
			u.setHomeDirectory(home.getAbsolutePath());
			u.setAuthorities(Collections.<Authority>singletonList(new ConcurrentLoginPermission(0, 0)));
			userManager.save(u);
			ListenerFactory listener = new ListenerFactory();
			listener.setServerAddress(host);
			listener.setPort(port);
			FtpServerFactory factory = new FtpServerFactory();
			factory.addListener("default", listener.createListener());
			factory.setUserManager(userManager);
			server = factory.createServer();
			server.start();
		} catch (FtpException e) {
			throw new IOException("FTP server: " + e.getMessage(), e);
		}
	}

	void stop() {
		if (server != null) server.stop();
		if (home != null) for (String f : new String[] { "usr2/oneshot/mtcl/attr.cry", "usr2/oneshot/mtcl/object.cry", "usr2/oneshot/mtcl",
				"usr2/oneshot", "usr2", "" })
			new File(home, f).delete();
	}

	private static byte[] resource(String name) throws IOException {
		InputStream in = MibFtp.class.getResourceAsStream(name);
		if (in == null) throw new IOException(name + " not on the classpath");
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[8192];
			for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
			return out.toByteArray();
		} finally {
			in.close();
		}
	}

	/**
	 * The reverse of DecryptStream: bytes from 32 up are XORed with a key below 32, made from the
	 * previous plain byte and its position in the line; a newline starts the key over.
	 */
	static byte[] encode(byte[] plain) {
		byte[] out = new byte[plain.length];
		int key = 16;
		int position = 1;
		for (int i = 0; i < plain.length; i++) {
			int p = plain[i] & 0xFF;
			out[i] = (byte) (p >= 32 ? p ^ key : p);
			if (p == 0x0a) {
				key = 16;
				position = 1;
			} else key = (p * position++) % 0xff >> 3 & 0xff;
		}
		return out;
	}
}
