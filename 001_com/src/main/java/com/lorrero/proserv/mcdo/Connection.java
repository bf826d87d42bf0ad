package com.lorrero.proserv.mcdo;

/**
 * A <code>Connection</code> represents a communication channel between a device and a PBX.
 * 
 * A <code>Connection</code> is the entry point of the Mcdo API to PBX.
 * 
 *
 */
public interface Connection {

	/**
	 * Releases this connection.
	 * @throws McdoException 
	 */
	public void release() throws McdoException;
	
	/**
	 * Creates and returns a <code>User</code> object for specified directory number.
	 */
	User makeUser(String directoryNumber);
	
	/**
	 * Creates and returns an <code>Attendant</code> object for specified directory number.
	 */
	public Attendant makeAttendant(String directoryNumber);
	
	/**
	 * Creates and returns a <code>StationGroup</code> object for specified directory number.
	 */
	public StationGroup makeStationGroup(String directoryNumber);
	
	/**
	 * Creates and returns an <code>Entity</code> object for specified entity number.
	 */
	public Entity makeEntity(int entityNumber);
	
	/**
	 * Creates and returns a <code>Node</code> object for this connection.
	 */
	Node makeNode();
	
	/**
	 * Creates and returns an <code>IPDomain</code> object for specified IP domain number.
	 */
	IPDomain makeIPDomain(int IPDomainNumber);
	
	/**
	 * Creates and returns a <code>RemoteExtension</code> object for specified directory number.
	 */
	RemoteExtension makeRemoteExtension(String directoryNumber);

	/**
	 * Execute a get operation.
	 * @param request The incoming request.
	 * @return An <code>Answer</code> containing the incoming request's query response. 
	 */
	Answer get(Request request) throws McdoProblemException;

	/**
	 * Execute an asynchronous get operation.
	 * @param request The incoming request.
	 * @return An <code>Response</code> object containing the incoming request's query response. 
	 */
	Response<Answer> getAsync(Request request);
	
	/**
	 * Execute a set operation.
	 * @param request The incoming request.
	 */
	void set(Request request) throws McdoProblemException;
	
	/**
	 * Execute an asynchronous set operation.
	 * @param request The incoming request.
	 * @return A <code>Response</code> for asynchronous set operation. 
	 */
	Response setAsync(Request request);
	
	/**
	 * Execute a create operation.
	 * @param request The incoming request.
	 */
	void create(Request request) throws McdoProblemException;
	
	/**
	 * Execute a delete operation.
	 * @param request The incoming request.
	 */
	void delete(Request request) throws McdoProblemException;
	
	/**
	 * Execute an action.
	 * @param action The action to be executed.
	 * @param request The incoming request.
	 */
	void action(Action action, Request request) throws McdoProblemException;
	
	/**
	 * The connection timeout is the delay for which the MCD object
	 * can be queried. If the delay expires, the connection is no longer valid
	 * and the application should create a new one.
	 * 
	 * @param value The connection timeout.
	 */
	void setConnectionTimeout(int value) throws McdoProblemException;

	/**
	 * Define the delay during which is kept the
	 * connection, if no query is done.
	 * 
	 * @param value The connection timeout.
	 */
	
	void setKeepConnected(long value) throws McdoProblemException;

	/**
	 * Return the delay for which the connection is kept if 
	 * no query is done. 
	 * 
	 * @return The connection timeout.
	 */
	
	long getKeepConnected() throws McdoProblemException;

	/**
	 * Set maximum number of get operations allowed for this connection.
	 * 
	 * @param value The maximum number of get operations
	 */
	void setMaxGetOperations(int value) throws McdoProblemException;

	/**
	 * Set maximum number of set operations allowed for this connection.
	 * 
	 * @param value The maximum number of set operations
	 */
	void setMaxSetOperations(int value) throws McdoProblemException;

	/**
	 * Set maximum number of create operations allowed for this connection.
	 * 
	 * @param value The maximum number of create operations
	 */
	void setMaxCreateOperations(int value) throws McdoProblemException;

	/**
	 * Set maximum number of delete operations allowed for this connection.
	 * 
	 * @param value The maximum number of delete operations
	 */
	void setMaxDeleteOperations(int value) throws McdoProblemException;

	/**
	 * Set maximum number of action operations allowed for this connection.
	 * 
	 * @param value The maximum number of action operations
	 */
	void setMaxActionOperations(int value) throws McdoProblemException;

	Skill makeSkill(String number);

	CcdAgent makeCcdAgent(String directoryNumber);

	CcdProcessingGroup makeCcdProcessingGroup(String name);
	
	ConferenceList makeConferenceList(int listId);

	ConferenceGroup makeConferenceGroup(int groupId);	

	RoutingTable makeRoutingTable(int routingTableId);	
        
        /**
         * Create an event subscription to alarms.
         * 
         * @param objectClass Object class to subscribe to, e.g "Subscriber".
         * @param listener Listener to be notified when an event occurred.
         * 
         * @return The response of the subscription to alarm request.
         */
        public abstract <T> Response<T> subscribeToAlarms(String objectClass, ConnectionListener listener) throws McdoProblemException;

        /**
         * Remove alarm subscription for this connection.
         */
        public abstract void unsubscribeToAlarms() throws McdoProblemException;

	/** Creates and returns a <code>HotelSuite</code> object for specified directory number.
		 */
		public abstract HotelSuite makeHotelSuite(String directoryNumber);

		/**
		 * Creates and returns an <code>AttendantGroup</code> object for specified directory number.
		 */
		public abstract AttendantGroup makeAttendantGroup(String directoryNumber);
		
		public EntityStateHours makeEntityIncomingStateHours(int entityNo, WeekDay day);

		public EntityStateHours makeEntityOutgoingStateHours(int entityNo, WeekDay day);
		
		public EntityWeekState makeEntityWeekStateHours(int entityNo);
}
