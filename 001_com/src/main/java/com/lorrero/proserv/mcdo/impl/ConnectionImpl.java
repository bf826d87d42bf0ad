/*
 * Binds a named connection to its parent McdoImpl and serves two purposes. It creates domain
 * objects (users, entities, groups, state-hours helpers and so on) already tied to itself. It also
 * forwards every get, set, create, delete, action, setting and alarm call to the parent's
 * ApiService with its own name attached. Each forwarding call builds a fresh ResponseImpl and
 * hands it to the API layer, and all but the Async variants then block on Response.get until the
 * outcome arrives. The parent must be set through setMcdo before any API call, and the released
 * flag keeps finalize from sending a second release after release has run.
 */
package com.lorrero.proserv.mcdo.impl;

import com.lorrero.proserv.mcdo.Action;
import com.lorrero.proserv.mcdo.Answer;
import com.lorrero.proserv.mcdo.Attendant;
import com.lorrero.proserv.mcdo.AttendantGroup;
import com.lorrero.proserv.mcdo.CcdAgent;
import com.lorrero.proserv.mcdo.CcdProcessingGroup;
import com.lorrero.proserv.mcdo.ConferenceGroup;
import com.lorrero.proserv.mcdo.ConferenceList;
import com.lorrero.proserv.mcdo.Connection;
import com.lorrero.proserv.mcdo.ConnectionListener;
import com.lorrero.proserv.mcdo.Entity;
import com.lorrero.proserv.mcdo.EntityStateHours;
import com.lorrero.proserv.mcdo.EntityWeekState;
import com.lorrero.proserv.mcdo.HotelSuite;
import com.lorrero.proserv.mcdo.IPDomain;
import com.lorrero.proserv.mcdo.McdoException;
import com.lorrero.proserv.mcdo.McdoProblemException;
import com.lorrero.proserv.mcdo.Node;
import com.lorrero.proserv.mcdo.Problem;
import com.lorrero.proserv.mcdo.RemoteExtension;
import com.lorrero.proserv.mcdo.Request;
import com.lorrero.proserv.mcdo.Response;
import com.lorrero.proserv.mcdo.RoutingTable;
import com.lorrero.proserv.mcdo.Skill;
import com.lorrero.proserv.mcdo.StationGroup;
import com.lorrero.proserv.mcdo.User;
import com.lorrero.proserv.mcdo.WeekDay;
import com.lorrero.proserv.mcdo.api.ApiService;
import com.lorrero.proserv.mcdo.core.McdoObject;

import java.util.List;

/**
 * Internal implementation of a MCDO connection
 * 
 */
public class ConnectionImpl implements Connection {

	/**
	 * Parent object that supplies the ApiService; it is null until setMcdo is called, so getApi
	 * and every forwarding method throw NullPointerException before then.
	 */
	private McdoImpl mcdo = null;
	/**
	 * Connection identifier passed with every API call; null until setName is called.
	 */
	private String name = null;

	// Set once release() has sent the release request for this connection
	private volatile boolean released = false;
	/**
	 * Builds the McdoProblemException raised when a required argument is null.
	 */
	private McdoExceptionFactory exceptionFactory = new McdoExceptionFactory();

	/**
	 * Returns the parent object
	 */
	McdoImpl getMcdo() {
		return mcdo;
	}

	/**
	 * Sets the parent object
	 */
	void setMcdo(McdoImpl mcdo) {
		this.mcdo = mcdo;
	}

	/**
	 * Returns the API service of the parent object
	 */
	public ApiService getApi() {
		// The parent is asked on each call, so this connection uses whatever ApiService the parent
		// holds at that moment.
		return mcdo.getApi();
	}

	@Override
	public void release() throws McdoException {
		Response response = new ResponseImpl<>();
		this.getApi().releaseConnection(response, this.name);
		// The flag is set after the request is sent but before waiting, so even if response.get
		// throws, finalize skips the release.
		released = true;
		response.get();
	}

	@Override
	public void finalize() {
		if (released) {
			return;
		}
		// Sent with no response object, so nothing waits for or reports the outcome; an explicitly
		// released connection returns above instead.
		this.getApi().releaseConnection(null, this.name);
	}

	// Factory

	@Override
	public User makeUser(String directoryNumber) {
		// Every factory method follows this pattern: create the implementation, bind it to this
		// connection so its later queries go through this object, then set the key it is addressed
		// by; nothing is sent to the API layer at this point.
		UserImpl entity = new UserImpl();
		entity.setConnection(this);
		entity.setDirectoryNumber(directoryNumber);
		return entity;
	}

	@Override
	public Attendant makeAttendant(String directoryNumber) {
		AttendantImpl entity = new AttendantImpl();
		entity.setConnection(this);
		entity.setDirectoryNumber(directoryNumber);
		return entity;
	}

	@Override
	public StationGroup makeStationGroup(String directoryNumber) {
		StationGroupImpl entity = new StationGroupImpl();
		entity.setConnection(this);
		entity.setDirectoryNumber(directoryNumber);
		return entity;
	}

	@Override
	public RemoteExtension makeRemoteExtension(String directoryNumber) {
		RemoteExtensionImpl entity = new RemoteExtensionImpl();
		entity.setConnection(this);
		entity.setDirectoryNumber(directoryNumber);
		return entity;
	}

	/**
	 * Returns the name of this connection (opaque identifier)
	 */
	public String getName() {
		return name;
	}

	/**
	 * Sets the name of this connection
	 */
	protected void setName(String name) {
		this.name = name;
	}

	@Override
	public Node makeNode() {
		// Unlike the other factories, a node takes no key and only receives the connection.
		NodeImpl node = new NodeImpl();
		node.setConnection(this);
		return node;
	}

	@Override
	public IPDomain makeIPDomain(int IPDomainNumber) {
		IPDomainImpl ipDomain = new IPDomainImpl();
		ipDomain.setConnection(this);
		ipDomain.setIPDomainNumber(IPDomainNumber);
		return ipDomain;
	}

	////////////////////////////////////////////////////////////////////////////
	// Internal facilities
	////////////////////////////////////////////////////////////////////////////

	/**
	 * Sends a get operation to the API layer and waits for the resulting objects.
	 * 
	 * @throws McdoProblemException 
	 */
	protected List<McdoObject> get(McdoObject mcdoObject) throws McdoProblemException {
		// The argument is checked before any API call, so a null object fails with a NullParameter
		// problem and nothing is sent.
		if (mcdoObject == null) {
			throw exceptionFactory.createMcdoProblemException(Problem.NullParameter, "'request' is null");
		}
		Response<List<McdoObject>> response = new ResponseImpl<List<McdoObject>>();
		getApi().get(response, this.name, mcdoObject);
		// Blocks on the response and returns the objects it carries; any McdoProblemException from
		// Response.get propagates to the caller.
		return response.get();
	}

	/**
	 * Sends a set operation to the API layer and waits for its completion.
	 * 
	 * @throws McdoProblemException
	 */
	protected void set(McdoObject mcdoObject) throws McdoProblemException {
		if (mcdoObject == null) {
			throw exceptionFactory.createMcdoProblemException(Problem.NullParameter, "'request' is null");
		}
		// The result list is awaited and then discarded; waiting makes the call synchronous and
		// lets a failure surface here, and create and delete below work the same way.
		Response<List<McdoObject>> response = new ResponseImpl<List<McdoObject>>();
		getApi().set(response, this.name, mcdoObject);
		response.get();
	}

	/**
	 * Sends a create operation to the API layer.
	 * 
	 * @throws McdoProblemException
	 */
	protected void create(McdoObject mcdoObject) throws McdoProblemException {
		if (mcdoObject == null) {
			throw exceptionFactory.createMcdoProblemException(Problem.NullParameter, "'request' is null");
		}
		Response<List<McdoObject>> response = new ResponseImpl<List<McdoObject>>();
		getApi().create(response, this.name, mcdoObject);
		response.get();
	}

	/**
	 * Sends a delete operation to the API layer.
	 * 
	 * @throws McdoProblemException
	 */
	protected void delete(McdoObject mcdoObject) throws McdoProblemException {
		if (mcdoObject == null) {
			throw exceptionFactory.createMcdoProblemException(Problem.NullParameter, "'request' is null");
		}
		Response<List<McdoObject>> response = new ResponseImpl<List<McdoObject>>();
		getApi().delete(response, this.name, mcdoObject);
		response.get();
	}

	/**
	 * Sends an action operation to the API layer.
	 * 
	 * @throws McdoProblemException
	 */
	protected void action(Action actionType, McdoObject mcdoObject) throws McdoProblemException {
		// The message is chosen by testing the action first, so action(null, null) reports
		// "'action' is null".
		if ((actionType == null) || (mcdoObject == null)) {
			throw exceptionFactory.createMcdoProblemException(Problem.NullParameter, actionType == null ? "'action' is null"
					: "'request' is null");
		}
		Response<List<McdoObject>> response = new ResponseImpl<List<McdoObject>>();
		// The action travels as its enum constant name string, not as the enum object.
		getApi().action(response, this.name, actionType.name(), mcdoObject);
		response.get();
	}

	@Override
	public void setConnectionTimeout(int timeout) throws McdoProblemException {
		// Each connection setting below is sent with this connection's name and awaited, so a
		// rejected value surfaces as McdoProblemException before the method returns.
		Response<Integer> response = new ResponseImpl<Integer>();
		getApi().setConnectionTimeout(response, this.name, timeout);
		response.get();
	}

	@Override
	public void setKeepConnected(long timeout) throws McdoProblemException {
		Response<Long> response = new ResponseImpl<Long>();
		getApi().setKeepAlive(response, this.name, timeout);
		response.get();
	}

	@Override
	public long getKeepConnected() throws McdoProblemException {
		Response<Long> response = new ResponseImpl<Long>();
		getApi().getKeepAlive(response, this.name);
		return response.get();
	}

	@Override
	public void setMaxGetOperations(int maxOperation) throws McdoProblemException {
		Response<Long> response = new ResponseImpl<Long>();
		getApi().setMaxGetOperations(response, this.name, maxOperation);
		response.get();
	}

	@Override
	public void setMaxSetOperations(int maxOperation) throws McdoProblemException {
		Response<Long> response = new ResponseImpl<Long>();
		getApi().setMaxSetOperations(response, this.name, maxOperation);
		response.get();
	}

	@Override
	public void setMaxCreateOperations(int maxOperation) throws McdoProblemException {
		Response<Long> response = new ResponseImpl<Long>();
		getApi().setMaxCreateOperations(response, this.name, maxOperation);
		response.get();
	}

	@Override
	public void setMaxDeleteOperations(int maxOperation) throws McdoProblemException {
		Response<Long> response = new ResponseImpl<Long>();
		getApi().setMaxDeleteOperations(response, this.name, maxOperation);
		response.get();
	}

	@Override
	public void setMaxActionOperations(int maxOperation) throws McdoProblemException {
		Response<Long> response = new ResponseImpl<Long>();
		getApi().setMaxActionOperations(response, this.name, maxOperation);
		response.get();
	}

	@Override
	public Answer get(Request request) throws McdoProblemException {
		// Blocking form built on getAsync: the same request is sent, then the returned response is
		// awaited.
		return getAsync(request).get();
	}

	@Override
	public Response<Answer> getAsync(Request request) {
		// Returns as soon as the request is handed to the API layer; the caller decides when to
		// wait by calling get on the response.
		Response<Answer> response = new ResponseImpl<Answer>();
		getApi().get(response, this.name, request);
		return response;
	}

	@Override
	public void set(Request request) throws McdoProblemException {
		setAsync(request).get();
	}

	@Override
	public Response setAsync(Request request) {
		// Raw Response type: no typed result is declared, and set(Request) discards whatever it
		// holds once it has waited.
		Response response = new ResponseImpl();
		getApi().set(response, this.name, request);
		return response;
	}

	@Override
	public void create(Request request) throws McdoProblemException {
		if (request == null) {
			throw exceptionFactory.createMcdoProblemException(Problem.NullParameter, "'request' is null");
		}
		// Only RequestImpl requests are accepted; the inner McdoObject is unwrapped and sent
		// through the protected create, which checks it for null again. Any other Request
		// implementation fails here with ClassCastException.
		RequestImpl requestImpl = (RequestImpl) request;
		create(requestImpl.getMcdoObject());
	}

	@Override
	public void delete(Request request) throws McdoProblemException {
		if (request == null) {
			throw exceptionFactory.createMcdoProblemException(Problem.NullParameter, "'request' is null");
		}
		RequestImpl requestImpl = (RequestImpl) request;
		// Same unwrapping as create, routed to the protected delete.
		delete(requestImpl.getMcdoObject());
	}

	@Override
	public void action(Action action, Request request) throws McdoProblemException {
		// Both tests are evaluated; when both are null the message names the action, matching the
		// protected action method.
		if ((action == null) | (request == null)) {
			throw exceptionFactory.createMcdoProblemException(Problem.NullParameter, action == null ? "'action' is null"
					: "'request' is null");
		}
		RequestImpl requestImpl = (RequestImpl) request;
		action(action, requestImpl.getMcdoObject());
	}

  @Override
  public Skill makeSkill(String skillNumber) {
    SkillImpl skill = new SkillImpl();
    skill.setConnection(this);
    skill.setSkillNumber(skillNumber);
    return skill;
  }

  @Override
  public CcdAgent makeCcdAgent(String agentDirectoryNumber) {
    CcdAgentImpl ccdAgent = new CcdAgentImpl();
    ccdAgent.setConnection(this);
    ccdAgent.setDirectoryNumber(agentDirectoryNumber);
    return ccdAgent;
  }

  @Override
  public RoutingTable makeRoutingTable(int routingTableId) {
    RoutingTableImpl routingTable = new RoutingTableImpl();
    routingTable.setConnection(this);
    routingTable.setId(routingTableId);
    return routingTable;
  }

  @Override
  public ConferenceList makeConferenceList(int listId) {
    ConferenceListImpl conferenceList = new ConferenceListImpl();
    conferenceList.setConnection(this);
    conferenceList.setListId(listId);
    return conferenceList;
  }

  @Override
  public ConferenceGroup makeConferenceGroup(int groupId) {
    ConferenceGroupImpl conferenceGroup = new ConferenceGroupImpl();
    conferenceGroup.setConnection(this);
    conferenceGroup.setGroupId(groupId);
    return conferenceGroup;
  }

	@Override
	public <T> Response<T> subscribeToAlarms(String filter, ConnectionListener listener) throws McdoProblemException {
		Response kaResponse = new ResponseImpl();
		// Keep-alive is set to -1 and awaited before subscribing; if that call throws, no
		// subscription is sent.
		this.getApi().setKeepAlive(kaResponse, this.name, -1L);
		kaResponse.get();
		// After get has returned, isDone decides whether to proceed; when it is false the method
		// returns null and no subscription is made.
		if (kaResponse.isDone()) {
			Response response = new ResponseImpl();
			Request request = new RequestImpl();
			// The subscription target is an eventForwardingDiscriminator on node 1 with automatic
			// reconnection and unlocked administrative state; the caller's filter and listener are
			// passed alongside the request, not inside it.
			request.setObjectClass("eventForwardingDiscriminator").addObjectInstance("Network_Node_Number", 1)
					.addAttribute("Reconnection_by_PABX", "automatic").addAttribute("administrativeState", "unlocked")
					.addObjectInstance("efdId", "");
			this.getApi().subscribeToAlarms(this.name, response, listener, request, filter);
			response.get();
			// Returned only after completion, so the caller receives a response that is already
			// finished.
			return response;
		}
		return null;
	}

	@Override
	public void unsubscribeToAlarms() throws McdoProblemException {
		Response kaResponse = new ResponseImpl();
		// The same keep-alive step as in subscribeToAlarms runs before the unsubscribe request; if
		// it is not done, nothing is unsubscribed and the method returns without an error.
		this.getApi().setKeepAlive(kaResponse, this.name, -1L);
		kaResponse.get();
		if (kaResponse.isDone()) {
			Response response = new ResponseImpl();
			this.getApi().unsubscribeToAlarms(this.name, response);
			response.get();
		}
	}

  @Override
  public HotelSuite makeHotelSuite(String directoryNumber) {
    HotelSuiteImpl hotelSuite = new HotelSuiteImpl();
    hotelSuite.setConnection(this);
    hotelSuite.setDirectoryNumber(directoryNumber);
    return hotelSuite;
  }

  @Override
  public AttendantGroup makeAttendantGroup(String directoryNumber) {
    AttendantGroupImpl attendantGroup = new AttendantGroupImpl();
    attendantGroup.setConnection(this);
    attendantGroup.setDirectoryNumber(directoryNumber);
    return attendantGroup;
  }

	@Override
	public Entity makeEntity(int entityNumber) {
		EntityImpl entity = new EntityImpl();
		entity.setConnection(this);
		entity.setEntityNumber(entityNumber);
		return entity;
	}

	@Override
	public EntityStateHours makeEntityIncomingStateHours(int entityNumber, WeekDay day) {
		// The incoming and outgoing helpers differ only in their subclass, which selects the
		// object class; both are keyed by entity number and day.
		EntityIncomingStateHoursImpl entityIncomingSH = new EntityIncomingStateHoursImpl();
		entityIncomingSH.setConnection(this);
		entityIncomingSH.setEntityNumber(entityNumber);
		entityIncomingSH.setDay(day);
		return entityIncomingSH;
	}

	@Override
	public EntityStateHours makeEntityOutgoingStateHours(int entityNumber, WeekDay day) {
		EntityOutgoingStateHoursImpl entityOutgoingSH = new EntityOutgoingStateHoursImpl();
		entityOutgoingSH.setConnection(this);
		entityOutgoingSH.setEntityNumber(entityNumber);
		entityOutgoingSH.setDay(day);
		return entityOutgoingSH;
	}
	
	@Override
	public EntityWeekState makeEntityWeekStateHours(int entityNumber) {
		// The week-state helper is keyed by entity number only, with no day.
		EntityWeekStateImpl entityWSH = new EntityWeekStateImpl();
		entityWSH.setConnection(this);
		entityWSH.setEntityNumber(entityNumber);
		return entityWSH;
	}

  @Override
  public CcdProcessingGroup makeCcdProcessingGroup(String processingGroupDirectoryNumber) {
   CcdProcessingGroupImpl ccdProcessingGroup = new CcdProcessingGroupImpl();
   ccdProcessingGroup.setConnection(this);
   ccdProcessingGroup.setDirectoryNumber(processingGroupDirectoryNumber);
   return ccdProcessingGroup;
  }

}
