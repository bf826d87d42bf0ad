package com.lorrero.proserv.mcdo.cmise;

import java.util.List;

/*
 * a CmiseListener doesn't need to know anything on asn1, or even under cmise layer
 */
public interface CmiseListener
{

	/**
	 * Every callback names the association; invokeId ties a result or error to the request that
	 * caused it.
	 */
	public void connected(String associationId, String status);
	
	public void disconnected(String associationId, CmiseProblem problem);
	
	public void result(String associationId, Integer invokeId, List<CmiseObject> result);

	public void error(String associationId, Integer invokeId, CmiseError error);
	
	public void alarm(String associationId, Integer invokeId, CmiseObject alarm, int eventType, String eventInfo);

}
