package com.lorrero.proserv.mcdo.smase;

import com.lorrero.proserv.mcdo.mib.MibBase;

import java.util.HashMap;
import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Per-session registry of connection contexts, MIB names, versions, states and pending invokeIds.
 * Every map is created lazily on first write, and every read tolerates a missing map by returning
 * null, None or false.
 */
public class SmaseContext {

	// for state management of the MibObjects
	public enum MibState {
		None, Reading, Read, Error
	};
	
	public static final String DEFAULT_MIB_NAME = "__defaultMib__";
	
	/**
	 * Keyed by connection name; entries are created on demand by getSmaseConnectionContext.
	 */
	private Map<String, SmaseConnectionContext> connectionContext = null;
	private Map<String, String> mibNames = null; // (mibName, version)
	private Map<String, MibBase> mibVersions = null; // (version, mibBase)
	private Map<Integer, String> idAssociation = null; // (invokeid, mibName)
	private Map<Integer, String> operationContext = null; // (invokeid, objectClass)
	private Map<String, MibState> mibVersionState = null; // (version, mibState)
	private Logger log = LogManager.getLogger(this.getClass());

	/**
	 * Setters keep the given map itself, so later adds, removes and clears here are visible to
	 * whoever passed it in.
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
	 * Never returns null. An unknown name gets a new empty context, which is registered under that
	 * name before returning.
	 */
	public SmaseConnectionContext getSmaseConnectionContext(String connectionName) {
		SmaseConnectionContext scc = null;
		if (connectionContext == null)
			connectionContext = new HashMap<String, SmaseConnectionContext>();
		
		if (connectionContext.containsKey(connectionName)) {
			scc = connectionContext.get(connectionName);
		} else {
			scc = new SmaseConnectionContext();				
		}
		connectionContext.put(connectionName, scc);
		return scc;
	}

	/**
	 * Read-only check: does not create a context. It is true only when the connection exists and
	 * already has a MIB name.
	 */
	public boolean isMibAttached(String connectionName) {
		boolean res = false;
		if ((connectionContext != null) && (connectionContext.get(connectionName) != null) && (connectionContext.get(connectionName).getMibName() != null))
			res = true;
		
		return res;
	}
	
	/**
	 * Fonction pour le changement de status d'une version de MIB 
	 * @param mibName version
	 * @param mibState
	 */
	void updateMibVersionState(String mibName, MibState mibState) {
		if (mibVersionState == null)
			mibVersionState = new HashMap<String, MibState>();
		
		// Keyed by version, as the javadoc notes; a repeated call overwrites the previous state.
		mibVersionState.put(mibName, mibState);
	}
	
	/**
	 * Fonction pour la récupération de status d'une MIB en fonction de son nom 
	 * @param mibName
	 * @return
	 */
	public MibState getMibState(String mibName) {
		// Returns None only while no state has ever been recorded. Once the map exists, an unknown
		// name yields null, so callers should handle both.
		MibState mibState = MibState.None;
		if (mibVersionState != null)
			mibState = mibVersionState.get(mibName);
		
		return mibState;
	}

	/**
	 * Fonction pour la récupération de status d'une MIB default uniquement 
	 * @return status
	 */
	public MibState getDefaultMibState() {
		MibState mibState = MibState.None;
		if (mibVersionState != null)
			mibState = mibVersionState.get(DEFAULT_MIB_NAME);
		
		return mibState;
	}
	
	/**
	 * Fonction pour ajouter une MIB à la map de MIB existantes (mibName, version) 
	 * @param mibName
	 * @param mibVersion
	 */
	public void addMibName(String mibName, String mibVersion) {
		if (mibNames == null)
			mibNames = new HashMap<String, String>();
		
		mibNames.put(mibName, mibVersion);
	}
	
	/**
	 * Fonction pour ajouter une MIB à la map de MIB existantes (version, mibObject) 
	 * @param mibVersion
	 * @param mibObject
	 */
	public void addMibVersion(String mibVersion, MibBase mibObject) {
		if (mibVersions == null)
			mibVersions = new HashMap<String, MibBase>();
		
		mibVersions.put(mibVersion, mibObject);
	}
	
	/**
	 * Fonction pour ajouter une association invokeId/nom de MIB à la map corrélant les invokeId avec les MIB
	 * @param invokeId
	 * @param mibName
	 */
	public void addIdAssociation(Integer invokeId, String mibName) {
		if (idAssociation == null)
			idAssociation = new HashMap<Integer, String>();
		
		idAssociation.put(invokeId, mibName);
	}
	
	/**
	 * Fonction pour récupérer (et supprimer) le nom de MIB associé avec l'invokeId passé en paramètre
	 * @param invokeId
	 * @return MIB name
	 */
	public String getMibNameFromInvokeIdAndRemoveIt(Integer invokeId) {
		String res = null;
		if (idAssociation != null) {
			// Each association is single use: a second lookup of the same invokeId returns null.
			res = idAssociation.remove(invokeId);
		}
		return res;
	}
	
	/**
	 * Fonction pour récupérer la version à partir du nom de la MIB en paramètre
	 * @param mibName
	 * @return
	 */
	public String getMibVersionFromMibName(String mibName) {
		String res = null;
		if (mibNames != null)
			res = mibNames.get(mibName);
		
		return res;
	}
	/**
	 * Fonction pour récupérer le nom du mib associé à la connexion passée en paramètre
	 * @param connectionName
	 * @return mibName
	 */
	public String getMibNameFromConnectionName(String connectionName) {
		String mibName = null;
		if ((connectionContext != null) && (connectionContext.get(connectionName) != null)) 
			mibName = connectionContext.get(connectionName).getMibName();
		
		return mibName;
	}

	/**
	 * Looks up mibVersions using the connection's MIB name as the key. Returns null when there is
	 * no context, no map or no matching entry.
	 */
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

	/**
	 * Fonction pour supprimer le contexte de la connexion de la map de connexions existantes 
	 * @param connectionName
	 */
	public void removeConnectionName(String connectionName) {
		// Drops only the connection entry; the MIB name, version and state maps are left
		// untouched.
		if (connectionContext != null) {
			connectionContext.remove(connectionName);
		}
	}

	/**
	 * Fonction pour supprimer le nom du mib de la map de mib existantes (mibName, version) 
	 * @param mibName
	 */
	public void removeMibName(String mibName) {
		if (mibNames != null) {
			mibNames.remove(mibName);
		}
	}

	/**
	 * Fonction pour supprimer la version du mib de la map de mib existantes 
	 * @param mibVersion
	 */
	public void removeMibVersion(String mibVersion) {
		if (mibVersions != null) {
			mibVersions.remove(mibVersion);
		}
	}

	/**
	 * Fonction pour supprimer tous les contextes de connexion de la map de connexions existantes 
	 */
	public void clearConnectionNames() {
		if (connectionContext != null) {
			connectionContext.clear();
		}
	}

	/**
	 * Fonction pour supprimer toutes les noms de mib de la map de mib existantes (mibName, version) 
	 */
	public void clearMibNames() {
		if (mibNames != null) {
			mibNames.clear();
		}
	}

	/**
	 * Fonction pour supprimer toutes les versions de mib de la map de mib existantes 
	 */
	public void clearMibVersions() {
		if (mibVersions != null) {
			mibVersions.clear();
		}
	}

	/**
	 * Fonction pour supprimer tous les status de mib 
	 */
	public void clearMibVersionState() {
		if (mibVersionState != null) {
			mibVersionState.clear();
		}
	}

	/**
	 * Fonction pour supprimer tous les operationContext 
	 */
	public void clearOperationContext() {
		if (operationContext != null) {
			operationContext.clear();
		}
	}

	/**
	 * Fonction pour sauvegarder l'objectClass associé à un invokeId  
	 */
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

	/**
	 * Removes the state of the MIB from the map
	 * @param mibVersion
	 */
	public void removeMibVersionState(String mibVersion) {
		if (mibVersionState != null) {
			mibVersionState.remove(mibVersion);
		}
	}

	/**
	 * 
	 * @param invokeId
	 * @return the operation context
	 */
	public String getOperationContext(Integer invokeId) {
		if (operationContext == null) {
			return null;
		}
		// Unlike getMibNameFromInvokeIdAndRemoveIt, this keeps the entry; removeOperationContext
		// must be called separately.
		String objectClass = operationContext.get(invokeId);
		return objectClass;
	}

	/**
	 * Resets all the maps of the context
	 */
	void clearContext() {
		// Detaches the maps instead of clearing them, so maps supplied through the setters keep
		// their content. The next write starts a fresh HashMap.
		connectionContext = null;
		mibNames = null;
		mibVersions = null;
		idAssociation = null;
		operationContext = null;
		mibVersionState = null;
	}
}
