/*
 * Adds to a user its remote extension number and a deactivation flag; every accessor may throw
 * McdoProblemException.
 */
package com.lorrero.proserv.mcdo;

public interface RemoteExtension extends User {

  void setRemoteExtensionNumber(String remoteNumber) throws McdoProblemException;

  String getRemoteExtensionNumber() throws McdoProblemException;

  boolean isRemoteExtensionDeactivated() throws McdoProblemException;

  void setRemoteExtensionDeactivation(boolean value) throws McdoProblemException;

}
