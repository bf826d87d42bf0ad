package com.lorrero.proserv.mcdo;

/**
 * One CCD routing number (PBX class Routing_Number), keyed by its id.
 */
public interface RoutingTable {

	int getId();

	String getCallNumber() throws McdoProblemException;

	void setCallNumber(String callNumber) throws McdoProblemException;

	void create(String callNumber) throws McdoProblemException;

	void delete() throws McdoProblemException;
}
