/*
 * Reads and replaces the connection rights of the category identified by its number.
 */
package com.lorrero.proserv.mcdo;

import java.util.List;

public interface ConnectionCategory {

	int getCategoryNumber();

	int getNbCategories() throws McdoProblemException;
	
	List<String> getConnectionRights() throws McdoProblemException;

	void setConnectionRights(List<String> connectionRightsToEdit) throws McdoProblemException;

}
