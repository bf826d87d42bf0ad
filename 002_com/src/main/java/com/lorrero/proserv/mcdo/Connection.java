package com.lorrero.proserv.mcdo;

/**
 * The make* factories declare no checked exception. McdoProblemException is declared by the
 * request operations, the limits and the alarm subscription.
 */
public interface Connection {

   public void release() throws McdoException;

   public User makeUser(String value);

   public Attendant makeAttendant(String value);

   public StationGroup makeStationGroup(String value);

   public Entity makeEntity(int number);
   
   public Node makeNode();
   
   public IPDomain makeIPDomain(int number);

   public IPDomainAddress makeIPDomainAddress(int ipDomainNumber, String ipAddress);
   
   public RemoteExtension makeRemoteExtension(String value);

   /**
    * get returns the Answer directly and may throw. getAsync returns a Response instead and
    * declares no checked exception.
    */
   public Answer get(Request request) throws McdoProblemException;

   public Response<Answer> getAsync(Request request);

   public void set(Request request) throws McdoProblemException;

   /**
    * Returns a raw Response with no type argument, unlike getAsync.
    */
   public Response setAsync(Request request);

   public void create(Request request) throws McdoProblemException;

   public void delete(Request request) throws McdoProblemException;

   public void action(Action action, Request request)
            throws McdoProblemException;

   /**
    * The timeout takes an int, while keep-connected takes a long and can be read back with
    * getKeepConnected.
    */
   public void setConnectionTimeout(int value) throws McdoProblemException;

   public void setKeepConnected(long value) throws McdoProblemException;

   public long getKeepConnected() throws McdoProblemException;

   /**
    * Each operation kind has its own limit, and each limit is set by a separate call.
    */
   public void setMaxGetOperations(int maxGet) throws McdoProblemException;

   public void setMaxSetOperations(int maxSet) throws McdoProblemException;

   public void setMaxCreateOperations(int maxCreate)
            throws McdoProblemException;

   public void setMaxDeleteOperations(int maxDelete)
            throws McdoProblemException;

   public void setMaxActionOperations(int maxAction)
            throws McdoProblemException;

   public Skill makeSkill(String skillNumber);

   public CcdAgent makeCcdAgent(String agentDirectoryNumber);

   public CcdProcessingGroup makeCcdProcessingGroup(String processingGroupDirectoryNumber);

   public ConferenceList makeConferenceList(int listId);

   public ConferenceGroup makeConferenceGroup(int groupId);

   public RoutingTable makeRoutingTable(int routingTableId);

   /**
    * Subscription to Alarm is no more supported.
    * Please use
    * {@link #subscribeToAlarms(java.lang.String, com.lorrero.proserv.mcdo.ConnectionListener, com.lorrero.proserv.mcdo.EfdDisplay, java.lang.String)}
    * instead.
    * @param <T> JSON result format
    * @param statusFormat
    * @param connectionListener
    * @throws McdoProblemException
    */  
   @Deprecated
   public <T> Response<T> subscribeToAlarms(String statusFormat,
            ConnectionListener connectionListener)
            throws McdoProblemException;

   public void unsubscribeToAlarms() throws McdoProblemException;

   public HotelSuite makeHotelSuite(String directoryNumber);

   public AttendantGroup makeAttendantGroup(String directoryNumber);

   /**
    * Incoming and outgoing state hours are separate objects, each keyed by entity number and
    * weekday.
    */
   public EntityStateHours makeEntityIncomingStateHours(int entityNumber,
            WeekDay weekDay);

   public EntityStateHours makeEntityOutgoingStateHours(int entityNumber,
            WeekDay weekDay);
 

   public EntityWeekState makeEntityWeekStateHours(int entityNumber);   
  
   public ConnectionCategory makeConnectionCategory(int categoryNumber);
   
   /**
    * Note: statusFormat is no more used.
    *
    * @param <T> JSON result format
    * @param statusFormat
    * @param connectionListener
    * @param efdDisplay fixed text for the header of user alarms
    * @param efdPrefix if efdDisplay is set to {@link EfdDisplay#EFD_CUSTOM}, this field is used as prefix for the
    * header of user alarms.
    * @throws McdoProblemException in case of unexpected error
    */
   public <T> Response<T> subscribeToAlarms(String statusFormat,
            ConnectionListener connectionListener, EfdDisplay efdDisplay, String efdPrefix)
            throws McdoProblemException;

}
