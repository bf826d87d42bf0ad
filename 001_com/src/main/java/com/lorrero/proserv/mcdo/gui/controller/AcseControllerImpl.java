package com.lorrero.proserv.mcdo.gui.controller;

import com.lorrero.proserv.mcdo.acse.AcseListener;
import com.lorrero.proserv.mcdo.acse.AcseProblem;
import com.lorrero.proserv.mcdo.acse.AcseService;
import com.lorrero.proserv.mcdo.asn1.Asn1Object;
import com.lorrero.proserv.mcdo.gui.view.AcseView;

/**
 * Controller implementation. This implementation passes method calls through to the service
 * and listener callbacks through to the view.
 */
public class AcseControllerImpl implements AcseController, AcseListener, AcseService 
{
	/** the service to control */
	private AcseService acseService;
	
	/** the view to update */
	private AcseView acseView;
	
	/** the application that implemented the AcseListener interface. */
	private AcseListener acseListener;
	
	/**
	 * Name of the current association. doConnect sets it as "host:port", and connected replaces it
	 * with whatever name the service reports.
	 */
	private String localName;
	
	/**
	 * Set the MACSE Service to control.
	 * @param acseService - the MACSE Service to control.
	 */
	public void setAcseService( AcseService acseService )
	{
		this.acseService = acseService;
	}
	
	/**
	 * Set the view to update when a notification is received.
	 * @param acseView the view to update when a notification is received.
	 */
	public void setAcseView( AcseView acseView )
	{
		this.acseView = acseView;
	}
	
	public void setAcseListener( AcseListener acseListener )
	{
		this.acseListener = acseListener;
	}
	
	/**
	 * The port is parsed first, so a non-numeric port throws before anything is logged; the
	 * exception is printed and shown as an ERROR event. A null or empty host does nothing. For example, host "hostA" and
	 * port "5000" give the name "hostA:5000".
	 */
	public void doConnect( String host, String port )
	{
		try
		{
			int serverPort = Integer.parseInt(port);
			
			if( host != null && !host.equals("") )
			{
				localName = host + ":" + serverPort;
				
				connect( localName, host, serverPort, 30000, null );
			}
		}
		catch( Exception e )
		{
			e.printStackTrace();
			acseView.addEvent( "ERROR", "connect failed: " + e );
		}
	}

	public void doDisconnect()
	{
		// Passes null if neither doConnect nor connected has run yet.
		disconnect( localName );
	}
	
	/**
	 * Pass the connect method to the service and update the view.
	 * @param host the host to connect to.
	 * @param port the port to connect on.
	 */
	public void connect( String name, String host, int port, int timeout, Asn1Object associationInformation )
	{
		// The event is logged before the service call, so the attempt shows even if the service
		// throws. The host name changes only after connect returns.
		acseView.addEvent( "CONNECT", "connect( " + name + ", " + host + ", " + port + " );" );
		
		acseService.connect( name, host, port, timeout, associationInformation );
		
		acseView.changeHostName( host );
	}
	
	/**
	 * Pass the disconnect call to the service and update the view.
	 */
	public void disconnect( String name )
	{
		acseView.addEvent( "DISCONNECT", "disconnect();" );
		acseService.disconnect( name );
	}
	
	/**
	 * Pass the send call to the service and update the view.
	 * @param data the data to send.
	 */
	public void send( String name, Asn1Object data )
	{
		// Asn1DebugString returns null for null data, and that null goes to the view unchanged.
		acseView.addEvent( "SEND", new Asn1DebugString().toString( data ) );
		acseService.send( name, data );
	}

	/**
	 * Callback from service. Update the view when a connection state change occurs.
	 */
	public void connected( String name, String eventsRoutingDiscriminatorId )
	{
		acseView.addEvent( "Connected", "Connected" );
		acseView.setState( "+ Connected +" );
		
		localName = name;
		
		// The view is updated first. The application listener is optional, and callbacks are
		// dropped while it is unset.
		if ( acseListener != null ) 
		{
			acseListener.connected( name, eventsRoutingDiscriminatorId );
		}
	}

	/**
	 * Callback from service. Update the view when a disconnection state change occurs.
	 */
	public void disconnected( String name, AcseProblem reason )
	{
		acseView.addEvent( "Disconnected", "Disconnected : problem=" + reason );
		acseView.setState( "- Disconnected -" );
		
		if( acseListener != null ) 
		{
			acseListener.disconnected( name, reason );
		}
	}

	/**
	 * Callback from service. Pass the data through and update the view.
	 */
	public void received(String name, Asn1Object data )
	{
		acseView.addEvent( "Data", new Asn1DebugString().toString( data ) );
		
		if (acseListener != null) 
		{
			acseListener.received(name, data);
		}
	}
}
