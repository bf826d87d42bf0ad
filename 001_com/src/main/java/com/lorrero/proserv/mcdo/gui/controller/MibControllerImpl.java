/*
 * Passes MIB read requests to a MibService and sends its results on to every registered listener.
 * The doReadMib methods give each request a new context number from a counter. The readMib methods
 * pass their context through unchanged. As a MibListener, it repeats each mibResult and mibError
 * to the listeners in the order they were added, and does nothing when none are registered.
 * setMibService must be called before any read.
 */
package com.lorrero.proserv.mcdo.gui.controller;

import com.lorrero.proserv.mcdo.mib.MibBase;
import com.lorrero.proserv.mcdo.mib.MibListener;
import com.lorrero.proserv.mcdo.mib.MibService;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class MibControllerImpl implements MibController, MibService, MibListener {
	private MibService mibService;
	private List<MibListener> mibListener = null;
	/**
	 * The counter starts at 1 and goes up by one per doReadMib call, so the first two requests
	 * carry contexts 1 and 2.
	 */
	private int mInvokeId = 1;
	
	/**
	 * @param mibListener
	 *            the mibListener to add
	 */
	public void addMibListener(MibListener mibListener) {
		// The list is created on first registration. A listener added twice is called twice.
		if (this.mibListener == null) {
			this.mibListener = new ArrayList<>();
		}
		this.mibListener.add(mibListener);
		
	}
	
	/**
	 * @param mibService
	 *            the mibService to set
	 */
	public void setMibService(MibService mibService) {
		this.mibService = mibService;
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.lorrero.proserv.mcdo.gui.controller.MibController#doReadMib()
	 */
	@Override
	public void doReadMib(String path) {
		readMib(path, mInvokeId++);
	}

	
	/*
	 * (non-Javadoc)
	 * @see com.lorrero.proserv.mcdo.gui.controller.MibController#doReadMib()
	 */
	@Override
	public void doReadMib(String Path, String managedObjectFilePath, String attributeFilePath) {
		readMib(Path, mInvokeId++, managedObjectFilePath, attributeFilePath);		
	}
	
	@Override
	public void readMib(String path, Object context) {
		mibService.readMib(path, context);
	}

	@Override
	public void readMib(String connectionName, Object context, List<InputStream> streams) {
		mibService.readMib(connectionName, context, streams);
	}

	@Override
	public void readMib(String path, Object context, String managedObjectFilePath, String attributeFilePath) {
		mibService.readMib(path, context, managedObjectFilePath, attributeFilePath);
	}
	
	@Override
	public void readMib(String path, Object context, String ip1, String ip2, String ftpLogin, String ftpPassword) {
		mibService.readMib(path, context, ip1, ip2, ftpLogin, ftpPassword);
	}

	@Override
	public void mibResult(String connectionName, Object context, MibBase mibBase) {
		if (mibListener != null) {
			for (MibListener listener : mibListener) {
				listener.mibResult(connectionName, context, mibBase);
			}
		}
	}

	@Override
	public void mibError(String path, Object context, String error) {
		if (mibListener != null) {
			for (MibListener listener : mibListener) {
				listener.mibError(path, context, error);
			}
		}
	}

}
