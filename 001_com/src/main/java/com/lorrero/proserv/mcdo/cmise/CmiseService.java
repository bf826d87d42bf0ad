package com.lorrero.proserv.mcdo.cmise;

import com.lorrero.proserv.mcdo.asn1.Asn1Object;

/*
 * CMIS service: confirmed management operations on named associations. Results, errors and
 * alarms come back through the CmiseListener, keyed by the invokeId given here.
 */
public interface CmiseService
{

	public void connect(String name, String hostname, int port, int timeout);

	public void disconnect(String name);

	/**
	 * The filter may be null; the object's attributes name the attributes to read, none meaning
	 * all.
	 */
	public void mGet(String name, Integer invokeId, CmiseObject cmiseObject, Asn1Object cmiseFilter);

	public void mSet(String name, Integer invokeId, CmiseObject cmiseObject, Asn1Object cmiseFilter);

	public void mDelete(String name, Integer invokeId, CmiseObject cmiseObject, Asn1Object cmiseFilter);

	public void mCreate(String name, Integer invokeId, CmiseObject cmiseObject);

	public void mAction(String name, Integer invokeId, Integer actionType, CmiseObject cmiseObject, Asn1Object cmiseFilter);

	/**
	 * Number of timer ticks a request may wait for its final result before a Timeout error.
	 */
	public void setRequestTimeout(int ticks);

}
