package com.lorrero.proserv.mcdo.mib;

import com.lorrero.proserv.mcdo.java.FileWrapper;
import com.lorrero.proserv.mcdo.java.ResourcesWrapper;

import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedList;
import java.util.List;

import org.antlr.runtime.ANTLRInputStream;
import org.antlr.runtime.CharStream;
import org.antlr.runtime.CommonTokenStream;
import org.antlr.runtime.RecognitionException;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Implementation of {@link MibService}. Every readMib variant builds a list of
 * input streams (or single streams) from the MIB files and parses each one
 * with parseStream(MibBase base, InputStream stream). <br>
 * In parseStream an ANTLRInputStream is created from given stream along with a
 * lexer, then a parser is created and called with the lexer. <br>
 * The result is reported to the {@link MibListener}.
 * 
 */
public class MibServiceImpl implements MibComponent {

	private Log log = LogFactory.getLog(this.getClass());

	/**
	 * Must be set before any readMib call; every variant reports through it.
	 */
	private MibListener mibListener;

	/**
	 * Setter for the MibListener.
	 **/
	public void setMibListener(MibListener mibListener) {

		this.mibListener = mibListener;
	}

	private FileWrapper files = new FileWrapper();

	/**
	 * Set a test instance of file wrapper
	 * 
	 * @param files
	 *            - the test instance
	 */
	public void setFileWrapper(FileWrapper files) {
		this.files = files;
	}

	private ResourcesWrapper resources = new ResourcesWrapper();

	/**
	 * Set a test instance of resources wrapper
	 * 
	 * @param resources
	 *            - the test instance
	 */
	public void setResourcesWrapper(ResourcesWrapper resources) {
		this.resources = resources;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.lorrero.proserv.mcdo.mib.MibService#readMib(java.lang.String,
	 * java.lang.Object)
	 */
	@Override
	public void readMib(String name, Object context) {

		List<InputStream> streams = new LinkedList<InputStream>();
		// The attribute file goes before the object file, the same order as in the other variants,
		// and both fill one MibBase.
		streams.add(resources.getResourceAsStream("/attr.def"));
		streams.add(resources.getResourceAsStream("/object.def"));

		readMib(name, context, streams);
	}


	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.lorrero.proserv.mcdo.mib.MibService#readMib(java.lang.String,
	 * java.lang.Object, java.lang.String, java.lang.String)
	 */
	@Override
	public void readMib(String name, Object context, String objectFilePath,
			String attributeFilePath) {

		List<InputStream> streams = new LinkedList<InputStream>();

		try {

			// A null or empty path is skipped. A file that cannot be opened reaches mibError
			// through the catch below.
			if (StringUtils.isNotEmpty(attributeFilePath))
				streams.add(files.createFileInputStream(attributeFilePath));
			if (StringUtils.isNotEmpty(objectFilePath))
				streams.add(files.createFileInputStream(objectFilePath));

			readMib(name, context, streams);

		} catch (Exception e) {
			for (InputStream is : streams) {
				try {
					is.close();
				} catch (IOException ignored) {
				}
			}
			log.error("readMib failed (" + e.toString()
					+ ") : name=" + name + ", objectFilePath="
					+ objectFilePath + ", attributeFilePath="
					+ attributeFilePath);
			mibListener.mibError(name, context, e.toString());
		}

	}

	private final String MIBPath = "/usr2/oneshot/mtcl/";
	private final String attributsFile = "attr.cry";
	private final String objectsFile = "object.cry";
	private final String attributsFileZipped = "attr.cry.Z";
	private final String objectsFileZipped = "object.cry.Z";

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.lorrero.proserv.mcdo.mib.MibService#readMib(java.lang.String,
	 * java.lang.Object, java.lang.String, java.lang.String, java.lang.String,
	 * java.lang.String)
	 */
	@Override
	public void readMib(String name, Object context, String ip1, String ip2,
			String ftpLogin, String ftpPassword) {

		// Every read starts from a base holding a Root object with identifier 0; a parsed object
		// with identifier 0 replaces it in the identifier index.
		MibBase base = new MibBase().addObject(new MibObject()
				.setClassLabel("Root"));

		FtpSession ftpSession = new FtpSession(ip1, ip2, ftpLogin, ftpPassword);

		try {

			ftpSession.openSession();

			// parseStream reads the whole file before the session closes. Each file is fetched in
			// its own session.
			parseStream(base, new DecryptStream(ftpSession
					.getFile(MIBPath + attributsFile)));

			ftpSession.closeSession();
			ftpSession.openSession();

			parseStream(base, new DecryptStream(ftpSession
					.getFile(MIBPath + objectsFile)));

			ftpSession.closeSession();

			mibListener.mibResult(name, context, base);

		} catch (Exception e) {
			try {
				ftpSession.closeSession();
			} catch (Exception ignored) {
			}
			log.error("readMib failed (" + e.toString() + ") : name=" + name);
			mibListener.mibError(name, context, e.toString());
		}

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.lorrero.proserv.mcdo.mib.MibService#readMib(java.lang.String,
	 * java.lang.Object, java.util.List<java.io.InputStream>)
	 */
	@Override
	public void readMib(String name, Object context, List<InputStream> streams) {

		MibBase base = new MibBase().addObject(new MibObject()
				.setClassLabel("Root"));

		String error = null;

		// Parsing continues after a failed stream; only the last error is reported, and no result
		// is sent if any stream failed.
		for (InputStream is : streams) {
			try {
				parseStream(base, is);
			} catch (IOException ex) {
				error = ex.toString();
			} catch (RecognitionException ex) {
				error = ex.toString();
			}
		}

		if (error == null) {
			mibListener.mibResult(name, context, base);
		} else {

			log.error("readMib failed (" + error + ") : name=" + name);
			mibListener.mibError(name, context, error);
		}
	}

	private void parseStream(MibBase base, InputStream stream)
			throws IOException, RecognitionException {

		// ANTLRInputStream reads the whole stream at construction, so the source is no longer
		// needed once this line returns.
		CharStream cs;
		try {
			cs = new ANTLRInputStream(stream);
		} finally {
			stream.close();
		}
		MibLexer lexer = new MibLexer(cs);
		CommonTokenStream tokens = new CommonTokenStream();

		tokens.setTokenSource(lexer);
		MibParser parser = new MibParser(tokens);

		parser.setMibBase(base);
		parser.parseStream();

		// The parser signals failure through the base rather than by throwing. The flag is not
		// reset here, so once it is set, every later stream parsed into this base also fails.
		if (base.hasParsingFailed()) {
			log.error("parseStream failed.");
			throw new RecognitionException();
		}
	}

}
