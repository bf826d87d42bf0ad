/*
 * Builds a MibBase by parsing attribute and object definition text with MibLexer and MibParser,
 * and reports the outcome to the registered MibListener as either mibResult or mibError. The input
 * comes from bundled resources, local files or an FTP server. Every readMib variant starts from a
 * fresh base holding a single Root object, and each stream is parsed into that same base in order,
 * attributes first. The listener must be set before any readMib call, since every path ends by
 * calling it.
 */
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
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class MibServiceImpl implements MibComponent {
	
	private Logger log = LogManager.getLogger(this.getClass());
	
	@Override
	public void setMibListener(MibListener mibListener) {
		this.mibListener = mibListener;
	}
	private MibListener mibListener;
	
	private FileWrapper files = new FileWrapper();
	
	public void setFileWrapper(FileWrapper files) {
		this.files = files;
	}
	
	private ResourcesWrapper resources = new ResourcesWrapper();
	
	public void setResourcesWrapper(ResourcesWrapper resources) {
		this.resources = resources;
	}

	@Override
	public void readMib(String name, Object context) {
		List<InputStream> streams = new LinkedList<InputStream>();
		// Attributes go before objects, the same order the file and FTP variants use.
		streams.add(resources.getResourceAsStream("/attr.def"));
		streams.add(resources.getResourceAsStream("/object.def"));
		readMib(name, context, streams);
	}

	@Override
	public void readMib(String name, Object context, String objectFilePath, String attributeFilePath) {
		List<InputStream> streams = new LinkedList<InputStream>();
		try {
			// The attribute file goes first even though the object path is the earlier parameter.
			// A null or empty path is skipped. If a file cannot be opened, nothing is parsed and
			// only mibError is called.
			if (StringUtils.isNotEmpty(attributeFilePath))
				streams.add(files.createFileInputStream(attributeFilePath));
			if (StringUtils.isNotEmpty(objectFilePath))
				streams.add(files.createFileInputStream(objectFilePath));
			readMib(name, context, streams);
		}
		catch (Exception e) {
			// Closes any stream opened before the failure, ignoring close errors so the listener
			// is still told of the original one.
			for (InputStream is : streams) {
				try {
					is.close();
				}
				catch (IOException ignored) {
				}
			}
			log.error("readMib failed (" + e.toString() + ") : name=" + name + ", objectFilePath=" + objectFilePath + ", attributeFilePath=" + attributeFilePath);
			mibListener.mibError(name, context, e.toString());
		}
	}
	
	/**
	 * The remote directory is joined with the file names below to form the full paths given to
	 * FtpSession.getFile.
	 */
	private final String MIBPath = "/usr2/oneshot/mtcl/";
	private final String attributsFile = "attr.cry";
	private final String objectsFile = "object.cry";
	private final String attributsFileZipped = "attr.cry.Z";
	private final String objectsFileZipped = "object.cry.Z";
	
	@Override
	public void readMib(String name, Object context, String ip1, String ip2, String ftpLogin, String ftpPassword) {
		MibBase base = new MibBase().addObject(new MibObject().setClassLabel("Root"));
		FtpSession ftpSession = new FtpSession(ip1, ip2, ftpLogin, ftpPassword);
		try {
			// Attributes are parsed before objects into the same base, each file over its own open
			// and close cycle; the listener gets the base only after both succeed.
			ftpSession.openSession();
			parseStream(base, new DecryptStream(ftpSession.getFile(MIBPath + attributsFile)));
			ftpSession.closeSession();
			ftpSession.openSession();
			parseStream(base, new DecryptStream(ftpSession.getFile(MIBPath + objectsFile)));
			ftpSession.closeSession();
			mibListener.mibResult(name, context, base);
		}
		catch (Exception e) {
			log.error("readMib failed (" + e.toString() + ") : name=" + name);
			try {
				// The session is closed again after any failure, even one during openSession; an
				// error from that close is only logged, so mibError still goes out.
				ftpSession.closeSession();
			}
			catch (Exception ce) {
				log.error("closeSession failed (" + ce.toString() + ") : name=" + name);
			}
			mibListener.mibError(name, context, e.toString());
		}
	}

	@Override
	public void readMib(String name, Object context, List<InputStream> streams) {
		MibBase base = new MibBase().addObject(new MibObject().setClassLabel("Root"));
		String error = null;
		// Every stream is parsed even after one fails, and only the last error message is kept;
		// any error drops the partly filled base and sends mibError instead of mibResult.
		for (InputStream is : streams) {
			try {
				parseStream(base, is);
			}
			catch (IOException ex) {
				error = ex.toString();				
			}
			catch (RecognitionException ex) {
				error = ex.toString();
			}
		}
		if (error == null)
			mibListener.mibResult(name, context, base);
		else {
			log.error("readMib failed (" + error + ") : name=" + name);
			mibListener.mibError(name, context, error);
		}
	}
	
	private void parseStream(MibBase base, InputStream stream) throws IOException, RecognitionException {
		CharStream cs;
		// ANTLRInputStream reads the whole stream into memory, and the stream is then closed
		// whether that succeeded or not, so callers need not close the streams they pass in.
		try {
			cs = new ANTLRInputStream(stream);
		}
		finally {
			stream.close();
		}
		MibLexer lexer = new MibLexer(cs);
		CommonTokenStream tokens = new CommonTokenStream();
		tokens.setTokenSource(lexer);
		MibParser parser = new MibParser(tokens);
		// The parser writes into the shared base, so objects from earlier streams stay and later
		// ones are added to them.
		parser.setMibBase(base);
		parser.parseStream();
		// The parser records a failure on the base instead of throwing, so this check turns it
		// into a RecognitionException for the caller.
		if (base.hasParsingFailed()) {
			log.error("parseStream failed.");
			throw new RecognitionException();
		}
	}
	
}
