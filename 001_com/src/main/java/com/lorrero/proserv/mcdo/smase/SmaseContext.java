package com.lorrero.proserv.mcdo.smase;

import com.lorrero.proserv.mcdo.mib.MibBase;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Holds the per-connection and per-MIB lookup maps. Each map is created on its first write, and
 * every reader treats a null map as empty, so no method needs the setters to have run first.
 */
public class SmaseContext {

	/**
	 * Key in mibVersionState under which getDefaultMibState looks up the default MIB.
	 */
	public static final String DEFAULT_MIB_NAME = "__defaultMib__";

	public enum MibState {None, Reading, Read, Error};
	
	/** connectionName <-> connection context (mibName) association */
	private Map<String, SmaseConnectionContext> connectionContext = null;
	/** mibName <-> mibVersion association */
	private Map<String, String> mibNames = null;
	/** mibVersion <-> mibObject association */
	private Map<String, MibBase> mibVersions = null;
	/** InvokeId <-> mibName association */
	private Map<Integer, String> idAssociation = null;
	/** InvokeId <-> objectClass association */
	private Map<Integer, String> operationContext = null;
	/** mibVersion <-> mibState association */
	private Map<String, MibState> mibVersionState = null;
	
	
	private Log log = LogFactory.getLog(this.getClass());

	/**
	 * The maps given to these setters are stored by reference, not copied, so later add and remove
	 * calls change the caller's map too.
	 */
	public void setConnectionContext(Map<String, SmaseConnectionContext> connectionContext) {
		this.connectionContext = connectionContext;
	}

	public void setIdAssociation(Map<Integer, String> idAssociation) {
		this.idAssociation = idAssociation;
	}

	public void setMibNames(Map<String, String> mibNames) {
		this.mibNames = mibNames;
	}

	public void setMibVersionState(Map<String, MibState> mibVersionState) {
		this.mibVersionState = mibVersionState;
	}

	public void setMibVersions(Map<String, MibBase> mibVersions) {
		this.mibVersions = mibVersions;
	}

	public void setOperationContext(Map<Integer, String> operationContext) {
		this.operationContext = operationContext;
	}
	
	/**
	 * Never returns null. An unknown name gets a new empty context that is registered here, so
	 * even a lookup adds the name to the map.
	 */
	public SmaseConnectionContext getSmaseConnectionContext(String connectionName) {
		SmaseConnectionContext scc = null;
		
		if (connectionContext == null) {
			connectionContext = new HashMap<String, SmaseConnectionContext>();
		}

		if (connectionContext.containsKey(connectionName)) {
			scc = connectionContext.get(connectionName);
		} else {
			scc = new SmaseConnectionContext();
		}

		// Re-putting an existing entry changes nothing. For a new entry, this put is what
		// registers it.
		connectionContext.put(connectionName, scc);
		
		return scc;
	}
	
	public boolean isMibAttached(String connectionName) {
		boolean res = false;
		
		// Unlike getSmaseConnectionContext, this check never creates a context for an unknown
		// name.
		if ((connectionContext != null) && (connectionContext.get(connectionName) != null) && (connectionContext.get(connectionName).getMibName() != null)) {
			res = true;
		}
		return res;
	}

	/** 
	 * Update the state of a mib. The mib is designated with its version.
	 * @param mibName
	 * @param mibState
	 */
	void updateMibVersionState(String mibName, MibState mibState) {
		// Package-private, so only code in this package can change a MIB state.
		if (mibVersionState == null) {
			mibVersionState = new HashMap<String, MibState>();
		}
		mibVersionState.put(mibName, mibState);
	}

	/**
	 * Return the state of a mib. The mib is designated with its version.
	 * @param mibName the mib name.
	 * @return the mib state.
	 */
	public MibState getMibState(String mibName) {
		// None is returned only while no state map exists. Once one exists, an unknown name gives
		// null, so callers must handle both None and null.
		MibState mibState = MibState.None;
		if (mibVersionState != null) {
			mibState = mibVersionState.get(mibName);
		}
		return mibState;
	}

	/**
	 * Return the default MIB state.
	 * @return
	 */
	public MibState getDefaultMibState() {
		// Same rule as getMibState: None only with no map, null for a missing default entry.
		MibState mibState = MibState.None;
		if (mibVersionState != null) {
			mibState = mibVersionState.get(DEFAULT_MIB_NAME);
		}
		return mibState;
	}

	/** Add mibName -> mibVersion association. */
	public void addMibName(String mibName, String mibVersion) {
		if (mibNames == null) {
			mibNames = new HashMap<String, String>();
		}
		mibNames.put(mibName, mibVersion);
	}

	/** Add mibVersion -> mibObject association. */
	public void addMibVersion(String mibVersion, MibBase mibObject) {
		if (mibVersions == null) {
			mibVersions = new HashMap<String, MibBase>();
		}
		mibVersions.put(mibVersion, mibObject);
	}

	/** Add InvokeId -> MibName association. */
	public void addIdAssociation(Integer invokeId, String mibName) {
		if (idAssociation == null) {
			idAssociation = new HashMap<Integer, String>();
		}
		idAssociation.put(invokeId, mibName);
	}
	
	
	/** Return the mibName associated with the invoke id and remove the invokeId from the map. */
	public String getMibNameFromInvokeIdAndRemoveIt(Integer invokeId) {
		String res = null;
		
		if (idAssociation != null) {
			res = idAssociation.remove(invokeId);
		}
		
		return res;
	}

	/** Return the version associated with the mibName. */
	public String getMibVersionFromMibName(String mibName) {
		String res = null;
		if (mibNames != null) {
			res = mibNames.get(mibName);
		}
		
		return res;
	}

	/** Return the mibName read from connectionName. */
	public String getMibNameFromConnectionName(String connectionName) {
		String mibName = null;
		
		if ((connectionContext != null) && (connectionContext.get(connectionName) != null)) {
			mibName = connectionContext.get(connectionName).getMibName();
		}
		
		return mibName;
	}

	/** Return the mibObjects read from connectionName. */
	public MibBase getMibObjectsFromConnectionName(String connectionName) {
		MibBase mb = null;
		
		if ((connectionContext != null) && (connectionContext.get(connectionName) != null)) {
			String mibName = connectionContext.get(connectionName).getMibName();
			if (mibVersions != null) {
				mb = mibVersions.get(mibName);
			}
		}
		
		return mb;
	}

	/** Remove connectionName -> mibName association. */
	public void removeConnectionName(String connectionName) {
		
		if (connectionContext != null) {
			connectionContext.remove(connectionName);
		}
	}

	/** Remove mibName -> mibVersion association. */
	public void removeMibName(String mibName) {
		if (mibNames != null) {
			mibNames.remove(mibName);
		}
	}

	/** Remove mibVersion -> mibObject association. */
	public void removeMibVersion(String mibVersion) {
		if (mibVersions != null) {
			mibVersions.remove(mibVersion);
		}
	}

	/** Clear connectionName -> mibName association. */
	public void clearConnectionNames() {
		if (connectionContext != null) {
			connectionContext.clear();
		}
	}

	/** Clear mibName -> mibVersion association. */
	public void clearMibNames() {
		if (mibNames != null) {
			mibNames.clear();
		}
	}

	/** Clear mibVersion -> mibObject association. */
	public void clearMibVersions() {
		if (mibVersions != null) {
			mibVersions.clear();
		}
	}

	/** Clear mibVersion -> mibState association. */
	public void clearMibVersionState() {
		if (mibVersionState != null) {
			mibVersionState.clear();
		}
	}

	/** Clear operationContext. */
	public void clearOperationContext() {
		if (operationContext != null) {
			operationContext.clear();
		}
	}

	public void saveOperationContext(Integer invokeId, String objectClass) {
		if (operationContext == null) {
			operationContext = new HashMap<Integer, String>();
		}
		operationContext.put(invokeId, objectClass);
	}
	
	public void removeOperationContext(Integer invokeId) {
		if (operationContext != null) {
			operationContext.remove(invokeId);
		}
	}

	public void removeMibVersionState(String mibVersion) {
		if (mibVersionState != null) {
			mibVersionState.remove(mibVersion);
		}
	}

	/** Return the object class related to the invokeId. */
	public String getOperationContext(Integer invokeId) {
		if (operationContext == null) {
			return null;
		}
		String objectClass = operationContext.get(invokeId);
		return objectClass;
	}
	
	/** Clean all related contexts. */
	void clearContext() {
		// Drops the map references instead of clearing them. Maps passed in through the setters
		// keep their contents, and later writes build new maps.
		connectionContext = null;
		mibNames = null;
		mibVersions = null;
		idAssociation = null;
		operationContext = null;
		mibVersionState = null;
	}

}
