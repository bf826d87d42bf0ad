/*
 * Describes a station group identified by its directory number, with its member stations, name,
 * overflow number, cyclic search mode, PBX mode, network category id and entity number id. Only
 * the member and getCyclicSearchMode/setCyclicSearchMode accessors declare McdoProblemException.
 */
package com.lorrero.proserv.mcdo;

import java.util.List;

public interface StationGroup {

	public String getDirectoryNumber();
	
	public void setDirectoryNumber(String dn);

	public List<String> getStations() throws McdoProblemException;

	/**
	 * Membership changes one directory number at a time here rather than by replacing the list
	 * returned by getStations.
	 */
	public void addStation(String dn) throws McdoProblemException;

	public void removeStation(String dn) throws McdoProblemException;

	public CyclicSearchMode getCyclicSearchMode() throws McdoProblemException;

	public void setCyclicSearchMode(CyclicSearchMode mode) throws McdoProblemException;

	public String getName();

	public void setName(String name);

	public String getOverflowDirectoryNumber();

	public void setOverflowDirectoryNumber(String overflowDirectoryNumber);
        
        /**
         * Takes the same CyclicSearchMode type as setCyclicSearchMode, but declares no
         * McdoProblemException.
         */
        void setCyclicMode(CyclicSearchMode cyclicMode);

        CyclicSearchMode getCyclicMode();

        void setPabxMode(PbxType pabxMode);

        PbxType getPabxMode();

        void setNetworkCategoryId(int networkCategoryId);

        void setEntityNumberId(int entityNumberId);

        int getNetworkCategoryId();

        int getEntityNumberId();
}
