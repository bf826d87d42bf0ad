package com.lorrero.proserv.mcdo;

/**
 * Read-only view of one repertory key of a user. User.setRepertoryKey writes one.
 */
public interface RepertoryKey {

	Integer getRepertoryKeyNumber();

	String getMnemonic();

	String getDirectoryNumber();

	String getRepertoryNumber();
}
