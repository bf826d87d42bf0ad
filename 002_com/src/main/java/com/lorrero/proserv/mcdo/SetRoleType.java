package com.lorrero.proserv.mcdo;

/**
 * Role of a user's set. The name is the PBX's Set_Role value: it is written with name() and read
 * back with valueOf.
 */
public enum SetRoleType {
	PRIMARY,
	ALTERNATE,
	AUTOMATIC;
}
