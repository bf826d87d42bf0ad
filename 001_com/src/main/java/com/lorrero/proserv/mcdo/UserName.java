/*
 * Read-only access to a user's last and first name strings.
 */
package com.lorrero.proserv.mcdo;

public interface UserName {
	
	String getLastName();
	
	String getFirstName();
}
