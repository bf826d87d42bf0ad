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
import com.lorrero.proserv.mcdo.ConnectionCategory;
import com.lorrero.proserv.mcdo.ConnectionListener;
import com.lorrero.proserv.mcdo.EfdDisplay;
import com.lorrero.proserv.mcdo.Entity;
import com.lorrero.proserv.mcdo.EntityStateHours;
import com.lorrero.proserv.mcdo.EntityWeekState;
import com.lorrero.proserv.mcdo.HotelSuite;
import com.lorrero.proserv.mcdo.IPDomain;
import com.lorrero.proserv.mcdo.IPDomainAddress;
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

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

/**
 * Implementation of the simple, core object inside the API.
 * 
 * A Connection is responsible of managing the connection to the Lucent MCD API library.
 * 
 * When this Connection object is not required anymore, it should
 * be released by calling the {@link #release()} method to allow the API to release internal
 * resources that are associated with this Connection.
 *
 */
public class ConnectionImpl implements Connection
{
  // Inner MCD provider object
  private McdoImpl mcdo = null;

  // Unique identifier of this connection
  private String name = null;

  // Set once release() has sent the release request for this connection
  private volatile boolean released = false;

  /**
   * Event-forwarding id sent as the efdId instance by subscribeToAlarms(filter, listener). Only
   * the four-argument overload changes it, and the value stays for later subscriptions on this
   * connection.
   */
  private String efdId = "";

  private McdoExceptionFactory exceptionFactory = new McdoExceptionFactory();

  /**
   * getApi dereferences mcdo, so setMcdo must run before any method that talks to the API.
   */
  McdoImpl getMcdo( )
  {
    return mcdo;
  }

  void setMcdo( McdoImpl mcdo )
  {
    this.mcdo = mcdo;
  }

  public ApiService getApi( )
  {
    return this.mcdo.getApi( );
  }

  /**
   * Release the Lucent MCD API connection object to free internal resource associated to this {@link Connection}
   *
   * @throws McdoException if an error occurred
   */
  @Override
  public void release( ) throws McdoException
  {
    // Blocks on get() until the API reports the outcome, so release failures reach the caller as
    // McdoException.
    Response< Void > response = new ResponseImpl< Void >( );
    getApi( ).releaseConnection( response, name );
    released = true;
    response.get( );
  }

  /**
   * Runs on the garbage collector's thread. It passes no Response, so nothing waits for or reports
   * the result of this release.
   */
  @Override
  public void finalize( )
  {
    if ( released )
    {
      return;
    }
    getApi( ).releaseConnection( null, name );
  }

  /**
   * Create an {@link User} object to manage a user by its directory number.
   *
   * @param directoryNumber The directory number of the user to manage.
   *
   * @return
   * The {@link User} object.
   */
  @Override
  public User makeUser( String directoryNumber )
  {
    // The make* factories only build a local object bound to this connection and its key. No
    // request is sent until a method is called on the returned object.
    UserImpl user = new UserImpl( );
    user.setConnection( this );
    user.setDirectoryNumber( directoryNumber );
    return user;
  }

  /**
   * Create an {@link Attendant} object to manage an attendant by its directory number.
   *
   * @param directoryNumber The directory number of the attendant to manage.
   *
   * @return
   * The {@link Attendant} object.
   */
  @Override
  public Attendant makeAttendant( String directoryNumber )
  {
    AttendantImpl attendant = new AttendantImpl( );
    attendant.setConnection( this );
    attendant.setDirectoryNumber( directoryNumber );
    return attendant;
  }

  /**
   * Create a {@link StationGroup} object to manage a station group by its directory number.
   *
   * @param directoryNumber The directory number of the station group to manage.
   *
   * @return
   * The {@link StationGroup} object.
   */
  @Override
  public StationGroup makeStationGroup( String directoryNumber )
  {
    StationGroupImpl stationGroup = new StationGroupImpl( );
    stationGroup.setConnection( this );
    stationGroup.setDirectoryNumber( directoryNumber );
    return stationGroup;
  }

  /**
   * Create a {@link RemoteExtension} object to manage a station as a remote extension by its directory number.
   *
   * @param directoryNumber The directory number of the remote extension to manage.
   *
   * @return
   * The {@link RemoteExtension} object.
   */
  @Override
  public RemoteExtension makeRemoteExtension( String directoryNumber )
  {
    RemoteExtensionImpl remoteExtension = new RemoteExtensionImpl( );
    remoteExtension.setConnection( this );
    remoteExtension.setDirectoryNumber( directoryNumber );
    return remoteExtension;
  }

  /**
   * Get the unique identifier of this Connection
   *
   * @return The string identifying this connection
   */
  public String getName( )
  {
    return name;
  }

  /**
   * Set the unique name representing this connection
   *
   * @param name The connection name.
   */
  protected void setName( String name )
  {
    this.name = name;
  }

  /**
   * Create a {@link Node} object to manage a node.
   *
   * @return
   * The {@link Node} object.
   */
  @Override
  public Node makeNode( )
  {
    NodeImpl node = new NodeImpl( );
    node.setConnection( this );
    return node;
  }

  /**
   * Create a {@link IPDomain} object to manage IP domains.
   *
   * @param IPDomainNumber The IP domain number to manage.
   *
   * @return
   * The {@link IPDomain} object.
   */
  @Override
  public IPDomain makeIPDomain( int IPDomainNumber )
  {
    IPDomainImpl ipDomain = new IPDomainImpl( );
    ipDomain.setConnection( this );
    ipDomain.setIPDomainNumber( IPDomainNumber );
    return ipDomain;
  }

  /**
   * Create a {@link IPDomainAddress} object to manage IP domain's addresses.
   *
   * @param ipDomain The IP domain number to manage.
   * @param lowIpAddress the lower IP address of the domain address to manage.
   *
   * @return
   * The {@link IPDomainAddress} object.
   */
  @Override
  public IPDomainAddress makeIPDomainAddress( int ipDomain, String lowIpAddress )
  {
    IpDomainAddressImpl ipDomainAddress = new IpDomainAddressImpl( );
    ipDomainAddress.setConnection( this );
    ipDomainAddress.setIpDomainNumber( ipDomain );
    ipDomainAddress.setLowIpAddress( lowIpAddress );
    return ipDomainAddress;
  }

  /**
   * Shared path for the typed objects: reject null, send under this connection's name, then block
   * on get(). get returns the API's object list; set, create, delete and action discard theirs.
   */
  protected List< McdoObject > get( McdoObject mcdoObject ) throws McdoProblemException
  {
    if ( mcdoObject == null )
    {
      throw this.exceptionFactory.createMcdoProblemException( Problem.NullParameter, "'request' is null" );
    }
    Response< List< McdoObject > > response = new ResponseImpl< List< McdoObject > >( );
    getApi( ).get( response, name, mcdoObject );
    return response.get( );
  }

  protected void set( McdoObject mcdoObject ) throws McdoProblemException
  {
    if ( mcdoObject == null )
    {
      throw this.exceptionFactory.createMcdoProblemException( Problem.NullParameter, "'request' is null" );
    }
    Response< List< McdoObject > > response = new ResponseImpl< List< McdoObject > >( );
    getApi( ).set( response, name, mcdoObject );
    response.get( );
  }

  protected void create( McdoObject mcdoObject ) throws McdoProblemException
  {
    if ( mcdoObject == null )
    {
      throw this.exceptionFactory.createMcdoProblemException( Problem.NullParameter, "'request' is null" );
    }
    Response< List< McdoObject > > response = new ResponseImpl< List< McdoObject > >( );
    getApi( ).create( response, name, mcdoObject );
    response.get( );
  }

  protected void delete( McdoObject mcdoObject ) throws McdoProblemException
  {
    if ( mcdoObject == null )
    {
      throw this.exceptionFactory.createMcdoProblemException( Problem.NullParameter, "'request' is null" );
    }
    Response< List< McdoObject > > response = new ResponseImpl< List< McdoObject > >( );
    getApi( ).delete( response, name, mcdoObject );
    response.get( );
  }

  protected void action( Action actionType, McdoObject mcdoObject ) throws McdoProblemException
  {
    // The non-short-circuit | evaluates both checks. When both are null the message names
    // 'action'.
    if ( ( actionType == null ) | ( mcdoObject == null ) )
    {
      throw this.exceptionFactory.createMcdoProblemException( Problem.NullParameter,
                                                              ( actionType == null ? "'action' is null"
                                                                                   : "'request' is null" ) );
    }
    Response< List< McdoObject > > response = new ResponseImpl< List< McdoObject > >( );
    // The Action enum's constant name is what travels to the API, so renaming a constant changes
    // the request.
    getApi( ).action( response, name, actionType.name( ), mcdoObject );
    response.get( );
  }

  /**
   * Set a timeout for operation on this connection.
   * 
   * @param timeout
   *          The timeout for operations.
   * 
   * @throws McdoProblemException
   *           Invalid operation (the timeout was not successfully set).
   * 
   */
  @Override
  public void setConnectionTimeout( int timeout ) throws McdoProblemException
  {
    Response< Integer > response = new ResponseImpl< Integer >( );
    // Waits for the API to confirm; a rejected timeout surfaces from get() as
    // McdoProblemException.
    getApi( ).setConnectionTimeout( response, name, timeout );
    response.get( );
  }

  /**
   * Give a specific keepConnected time for the monitoring.
   * 
   * @param timeout
   *          The keepConnected time.
   * 
   * @throws McdoProblemException
   *           Invalid operation (the timeout was not successfully set).
   * 
   */
  @Override
  public void setKeepConnected( long timeout ) throws McdoProblemException
  {
    Response< Long > response = new ResponseImpl< Long >( );
    // Uses the same API keep-alive call that subscribeToAlarms and unsubscribeToAlarms issue with
    // -1L, so subscribing or unsubscribing replaces the value set here.
    getApi( ).setKeepAlive( response, name, timeout );
    response.get( );
  }

  /**
   * Get the current time for the monitoring.
   * 
   * @throws McdoProblemException
   *           Invalid operation.
   * 
   */
  @Override
  public long getKeepConnected( ) throws McdoProblemException
  {
    Response< Long > response = new ResponseImpl< Long >( );
    
    getApi( ).getKeepAlive( response, name );
    return response.get( );
  }

  /**
   * Set the maximum of operations on a get ActionGroup.
   * 
   * @throws McdoProblemException
   *           Invalid operation (the maximum was not successfully set).
   */
  @Override
  public void setMaxGetOperations( int maxOperation ) throws McdoProblemException
  {
    // Each setMax* method targets one ActionGroup kind and blocks until the API answers.
    Response< Long > response = new ResponseImpl< Long >( );

    getApi( ).setMaxGetOperations( response, name, maxOperation );
    response.get( );
  }

  /**
   * Set the maximum of operations on a set ActionGroup.
   * 
   * @throws McdoProblemException
   *           Invalid operation (the maximum was not successfully set).
   */
  @Override
  public void setMaxSetOperations( int maxOperation ) throws McdoProblemException
  {
    Response< Long > response = new ResponseImpl< Long >( );

    getApi( ).setMaxSetOperations( response, name, maxOperation );
    response.get( );
  }

  /**
   * Set the maximum of operations on a create ActionGroup.
   * 
   * @throws McdoProblemException
   *           Invalid operation (the maximum was not successfully set).
   */
  @Override
  public void setMaxCreateOperations( int maxOperation ) throws McdoProblemException
  {
    Response< Long > response = new ResponseImpl< Long >( );

    getApi( ).setMaxCreateOperations( response, name, maxOperation );
    response.get( );
  }

  /**
   * Set the maximum of operations on a delete ActionGroup.
   * 
   * @throws McdoProblemException
   *           Invalid operation (the maximum was not successfully set).
   */
  @Override
  public void setMaxDeleteOperations( int maxOperation ) throws McdoProblemException
  {
    Response< Long > response = new ResponseImpl< Long >( );

    getApi( ).setMaxDeleteOperations( response, name, maxOperation );
    response.get( );
  }

  /**
   * Set the maximum of operations on a action ActionGroup.
   * 
   * @throws McdoProblemException
   *           Invalid operation (the maximum was not successfully set).
   */
  @Override
  public void setMaxActionOperations( int maxOperation ) throws McdoProblemException
  {
    Response< Long > response = new ResponseImpl< Long >( );

    getApi( ).setMaxActionOperations( response, name, maxOperation );
    response.get( );
  }

  /**
   * Synchronous form of getAsync: blocks on the returned Response.
   */
  @Override
  public Answer get( Request request ) throws McdoProblemException
  {
    return getAsync( request ).get( );
  }

  @Override
  public Response< Answer > getAsync( Request request )
  {
    // Request goes to the API unchecked. Unlike create, delete and action, there is no null test
    // or RequestImpl cast here.
    Response< Answer > response = new ResponseImpl< Answer >( );
    getApi( ).get( response, name, request );
    return response;
  }

  @Override
  public void set( Request request ) throws McdoProblemException
  {
    // Synchronous form of setAsync.
    Response< Void > response = setAsync( request );
    response.get( );
  }

  @Override
  public Response< Void > setAsync( Request request )
  {
    Response< Void > response = new ResponseImpl< Void >( );
    getApi( ).set( response, name, request );
    return response;
  }

  @Override
  public void create( Request request ) throws McdoProblemException
  {
    if ( request == null )
    {
      throw this.exceptionFactory.createMcdoProblemException( Problem.NullParameter, "'request' is null" );
    }
    // Only RequestImpl is accepted; any other Request implementation fails this cast with
    // ClassCastException.
    RequestImpl requestImpl = ( RequestImpl ) request;
    create( requestImpl.getMcdoObject( ) );
  }

  @Override
  public void delete( Request request ) throws McdoProblemException
  {
    if ( request == null )
    {
      throw this.exceptionFactory.createMcdoProblemException( Problem.NullParameter, "'request' is null" );
    }
    RequestImpl requestImpl = ( RequestImpl ) request;
    delete( requestImpl.getMcdoObject( ) );
  }

  @Override
  public void action( Action action, Request request ) throws McdoProblemException
  {
    if ( action == null | request == null )
    {
      throw this.exceptionFactory.createMcdoProblemException( Problem.NullParameter,
                                                              ( action == null ? "'action' is null"
                                                                               : "'request' is null" ) );
    }
    RequestImpl requestImpl = ( RequestImpl ) request;
    action( action, requestImpl.getMcdoObject( ) );
  }

  /**
   * Create a {@link Skill} object to manage a skill.
   *
   * @param skillNumber The number of the skill to manage.
   *
   * @return
   * The {@link Skill} object.
   */
  @Override
  public Skill makeSkill( String skillNumber )
  {
    SkillImpl skill = new SkillImpl( );
    skill.setConnection( this );
    skill.setSkillNumber( skillNumber );
    return skill;
  }

  /**
   * Create a {@link CcdAgent} object to manage a CCD agent.
   *
   * @param agentDirectoryNumber The directory number of the CCD agent.
   *
   * @return
   * The {@link CcdAgent} object.
   */
  @Override
  public CcdAgent makeCcdAgent( String agentDirectoryNumber )
  {
    CcdAgentImpl ccdAgent = new CcdAgentImpl( );
    ccdAgent.setConnection( this );
    ccdAgent.setDirectoryNumber( agentDirectoryNumber );
    return ccdAgent;
  }
  /**
   * Create a {@link RoutingTable} object to manage a CCD Routing table.
   *
   * @param routingTableId The number of the Routing table.
   *
   * @return
   * The {@link RoutingTable} object.
   */
  @Override
  public RoutingTable makeRoutingTable( int routingTableId )
  {
    RoutingTableImpl routingTable = new RoutingTableImpl( );
    routingTable.setConnection( this );
    routingTable.setId( routingTableId );
    return routingTable;
  }
  /**
   * Create a {@link ConferenceList} object to manage a conference list.
   *
   * @param listId : the ID of the list.
   *
   * @return
   * The requested {@link ConferenceList} object.
   */
  @Override
  public ConferenceList makeConferenceList( int listId )
  {
    ConferenceListImpl conferenceList = new ConferenceListImpl();
    conferenceList.setConnection( this );
    conferenceList.setListId( listId );
    return conferenceList;
  }
  
  @Override
  public ConferenceGroup makeConferenceGroup( int groupId )
  {
    ConferenceGroupImpl conferenceGroup = new ConferenceGroupImpl( );
    conferenceGroup.setConnection( this );
    conferenceGroup.setGroupId( groupId );
    return conferenceGroup;
  }
  
  /**
   * 
   * Subscribe to Events.
   *
   * @param filter : filter to apply for receiving events 
   * @param listener : listener for callback on receiving events
   * 
   * @return
   * The {@link Response} object to monitor the request
   * 
   * @throws
   * McdoProblemException : Invalid operation.
   */
  @Override
  public <T> Response< T > subscribeToAlarms( String filter, ConnectionListener listener ) 
      throws McdoProblemException
  {
    Response< T > response = null;
    Response< Object > kaResponse = new ResponseImpl< Object >( );
    // Keep-alive is set and awaited before the subscription is sent. If that get() throws, no
    // subscription request goes out.
    getApi( ).setKeepAlive( kaResponse, name, -1L );
    kaResponse.get( );
    // When the keep-alive response is not reported done, nothing is subscribed and null is
    // returned.
    if ( kaResponse.isDone( ) )
    {
      response = new ResponseImpl< T >( );
      Request request = new RequestImpl( );
      // The forwarding discriminator is always addressed on Network_Node_Number 1, keyed by the
      // current efdId, with automatic reconnection and unlocked state.
      request.setObjectClass( "eventForwardingDiscriminator" )
          .addObjectInstance( "Network_Node_Number", 1 )
          .addObjectInstance( "efdId", this.efdId )
          .addAttribute( "Reconnection_by_PABX", "automatic" )
          .addAttribute( "administrativeState", "unlocked" );
      getApi( )
          .subscribeToAlarms( name, response, listener, request, filter );
      // Waits for the subscription outcome before returning the Response to the caller.
      response.get( );
    }
    return response;
  }
  
  /**
   * 
   * Unsubscribe to Events.
   * 
   * @throws
   * McdoProblemException : Invalid operation.
   */  
  @Override
  public void unsubscribeToAlarms( ) throws McdoProblemException
  {
    
    Response< Object > kaResponse = new ResponseImpl< Object >( );
    // Same keep-alive step as in subscribeToAlarms, awaited before the unsubscribe is sent.
    getApi( ).setKeepAlive( kaResponse, name, -1L );
    kaResponse.get( );
    if ( kaResponse.isDone() )
    {
      Response< Void > response = new ResponseImpl< Void >( );
      // Takes no efdId; the API resolves the subscription from the connection name alone.
      getApi( ).unsubscribeToAlarms( name, response );
      response.get( );
    }
  }

  @Override
  public HotelSuite makeHotelSuite( String directoryNumber )
  {
    HotelSuiteImpl hotelSuite = new HotelSuiteImpl( );
    hotelSuite.setConnection( this );
    hotelSuite.setDirectoryNumber( directoryNumber );
    return hotelSuite;
  }

  @Override
  public AttendantGroup makeAttendantGroup( String directoryNumber )
  {
    AttendantGroupImpl attendantGroup = new AttendantGroupImpl( );
    attendantGroup.setConnection( this );
    attendantGroup.setDirectoryNumber( directoryNumber );
    return attendantGroup;
  }

  @Override
  public Entity makeEntity( int entityNumber )
  {
    EntityImpl entity = new EntityImpl( );
    entity.setConnection( this );
    entity.setEntityNumber( entityNumber );
    return entity;
  }

  @Override
  public EntityStateHours makeEntityIncomingStateHours( int entityNumber, WeekDay day )
  {
    EntityIncomingStateHoursImpl stateHours = new EntityIncomingStateHoursImpl( );
    stateHours.setConnection( this );
    stateHours.setEntityNumber( entityNumber );
    stateHours.setDay( day );
    return stateHours;
  }

  @Override
  public EntityStateHours makeEntityOutgoingStateHours( int entityNumber, WeekDay day )
  {
    EntityOutgoingStateHoursImpl stateHours = new EntityOutgoingStateHoursImpl( );
    stateHours.setConnection( this );
    stateHours.setEntityNumber( entityNumber );
    stateHours.setDay( day );
    return stateHours;
  }

  @Override
  public EntityWeekState makeEntityWeekStateHours( int entityNumber )
  {
    EntityWeekStateImpl weekState = new EntityWeekStateImpl( );
    weekState.setConnection( this );
    weekState.setEntityNumber( entityNumber );
    return weekState;
  }

  @Override
  public CcdProcessingGroup makeCcdProcessingGroup( String processingGroupDirectoryNumber )
  {
    CcdProcessingGroupImpl ccdProcessingGroup = new CcdProcessingGroupImpl( );
    ccdProcessingGroup.setConnection( this );
    ccdProcessingGroup.setDirectoryNumber( processingGroupDirectoryNumber );
    return ccdProcessingGroup;
  }

  @Override
  public ConnectionCategory makeConnectionCategory( int categoryNumber )
  {
    ConnectionCategoryImpl connectionCategory = new ConnectionCategoryImpl( );
    connectionCategory.setConnection( this );
    connectionCategory.setCategoryNumber( categoryNumber );
    return connectionCategory;
  }

  /**
   * Chooses the efdId from display and identity, then delegates to the two-argument overload. A
   * null display, or a constant outside the listed cases, keeps the previous efdId.
   */
  @Override
  public <T> Response< T > subscribeToAlarms( String filter, ConnectionListener listener, EfdDisplay display,
                                              String identity )
    throws McdoProblemException
  {
    if ( display != null )
    {
        switch ( display )
        {
            case EFD_DEFAULT:
                // Resets any id left by an earlier custom or prefixed subscription.
                this.efdId = "";
                break;

            case EFD_CUSTOM:
                // A custom id needs a non-empty identity. Otherwise the call throws before
                // anything is sent, and the previous efdId stays.
                if ( identity != null && identity.isEmpty( ) == false )
                {
                    this.efdId = identity;
                }
                else
                {
                    throw new McdoProblemException("Can't subscribe to events : identity must not be empty");
                }
                this.efdId = identity != null ? identity : "";
                break;

            case EFD_PREFIX_FQDN:
                try
                {

                    // Host name, optionally prefixed. Identity "ops" on host "host1" gives
                    // "ops-host1"; a null or empty identity gives "host1".
                    InetAddress inet = InetAddress.getLocalHost();
                    this.efdId = ( identity != null && identity.isEmpty() == false ?
                                                                                    identity + '-' + inet.getHostName() :
                                                                                                                        inet.getHostName() );

                }
                catch ( UnknownHostException e)
                {
                    // Lookup failure leaves efdId unchanged and nothing is sent.
                    throw new McdoProblemException( "Can't subscribe to events : " + e.getMessage( ) );
                }
                break;

            case EFD_PREFIX_IP:
                try
                {
                  // Same shape as EFD_PREFIX_FQDN but with the textual local address, joined to a
                  // non-empty identity by '-'.
                  InetAddress inet = InetAddress.getLocalHost();
                  this.efdId = ( identity != null && identity.isEmpty() == false ?
                                                                                   identity + '-' + inet.getHostAddress() :
                                                                                                                           inet.getHostAddress() );
                }
                catch ( UnknownHostException e )
                {
                  throw new McdoProblemException( "Can't subscribe to events : " + e.getMessage( ) );
                }
                break;
            default: break;
        }
    }
    return this.subscribeToAlarms( filter, listener );
  }

}
