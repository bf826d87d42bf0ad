package com.lorrero.proserv.mcdo.gui.controller;

import com.lorrero.proserv.mcdo.connection.ConnectionListener;
import com.lorrero.proserv.mcdo.connection.ConnectionProblem;
import com.lorrero.proserv.mcdo.connection.ConnectionService;
import com.lorrero.proserv.mcdo.gui.view.ConnectionView;

/**
 * Controller implementation. This implementation passes method calls through to the service
 * and listener callbacks through to the view.
 */
public class ConnectionControllerImpl implements ConnectionController, ConnectionListener, ConnectionService 
{
	/** the service to control */
	private ConnectionService connectionService;
	
	/** the view to update */
	private ConnectionView connectionView;
	
	/** the application that implemented the ConnectionListener interface */
	private ConnectionListener connectionListener;
	
	/**
	 * Name the data is sent under. doConnect sets it as "host:port", and the connected(name, port)
	 * callback replaces it.
	 */
	private String localName;
	
	/**
	 * Set the Connection Service to control.
	 * @param connectionService - the Connection Service to control.
	 */
	public void setConnectionService( ConnectionService connectionService )
	{
		this.connectionService = connectionService;
	}
	
	/**
	 * Set the view to update when a notification is received.
	 * @param connectionView the view to update when a notification is received.
	 */
	public void setConnectionView( ConnectionView connectionView )
	{
		this.connectionView = connectionView;
	}
	
	public void setConnectionListener( ConnectionListener connectionListener )
	{
		this.connectionListener = connectionListener; 
	}
	
	public void doConnect( String host, String port )
	{
		try
		{
			int serverPort = Integer.parseInt(port);
			
			if( host != null && !host.equals("") )
			{
				localName = host + ":" + serverPort;
				
				connect( localName, host, serverPort, 30000 );
			}
		}
		catch( Exception e )
		{
			e.printStackTrace();
			connectionView.addEvent( "ERROR", "connect failed: " + e );
		}
	}
	
	public void doDisconnect()
	{
		disconnect( localName );
	}
	
	public void doSend( String text )
	{
		try
		{
			// The length is halved with integer division, so an odd last character is dropped:
			// "0a1" sends the single byte 0x0a.
			byte[] bytes = new byte[text.length()/2];
			
			for( int i = 0; i < text.length()/2; i++ )
			{
				// Radix 16 accepts either letter case. Values above 0x7f wrap when cast, so "ff"
				// becomes -1.
				bytes[i] = (byte)Integer.parseInt( text.substring( i*2, i*2+2 ), 16 );
			}
			
			send( localName, bytes );
		}
		catch( Exception e )
		{
			// invalid hex input is ignored
		}
	}
	
	/**
	 * Pass the connect method to the service and update the view.
	 * @param host the host to connect to.
	 * @param port the port to connect on.
	 */
	public void connect( String name, String host, int port, int timeout ) 
	{
		connectionView.addEvent( "CONNECT", "connect( " + host + ", " + port + " );" );
		connectionService.connect( name, host, port, timeout );
		connectionView.changeHostName( host );
	}
	
	/**
	 * Pass the listen method to the service and update the view.
	 * @param port the port to listen on.
	 */
	public void listen( String name, int port ) 
	{
		connectionView.addEvent( "LISTEN", "listen( " + port + " );" );
		connectionService.listen( name, port );
	}
	
	/**
	 * Pass the disconnect call to the service and update the view.
	 */
	public void disconnect( String name )
	{
		connectionView.addEvent( "DISCONNECT", "disconnect();" );
		connectionService.disconnect( name );
	}
	
	/**
	 * Pass the send call to the service and update the view.
	 * @param data the data to send.
	 */
	public void send( String name, byte[] data )
	{
		// data must be non-null, since its length is read for the event text.
		connectionView.addEvent( "SEND", "send " + data.length + " bytes \n\n" + formatData( data ) );
		connectionService.send( name, data );
	}
	
	/**
	 * Callback from service. Update the view when an accept state change occurs.
	 */
	public void connected( String listenName, String name )
	{
		connectionView.addEvent( "ClientConnected", "ClientConnected" );
		
		if( connectionListener != null ) 
		{
			connectionListener.connected( listenName, name );
		}
	}
	
	/**
	 * Callback from service. Update the view when a connection state change occurs.
	 */
	public void connected( String name, int port )
	{
		connectionView.addEvent( "Connected", "Connected" );
		// Later sends from doSend go to the name last reported here.
		localName = name;
		connectionView.setState( "+ Connected +" );
		
		if( connectionListener != null ) 
		{
			connectionListener.connected( name, port );
		}
	}

	/**
	 * Callback from service. Update the view when a disconnection state change occurs.
	 */
	public void disconnected( String name, ConnectionProblem reason )
	{
		connectionView.addEvent( "Disconnected", "Disconnected: problem=" + reason );
		connectionView.setState( "- Disconnected -" );
		
		if( connectionListener != null ) 
		{
			connectionListener.disconnected( name, reason );
		}
	}
	
	/**
	 * Formatting helper for byte array data. Formats a byte array into 16 byte wide lines 
	 * (each address offset in hex followed by the hex data and the printable ASCII characters).
	 * @param data the data to format.
	 * @return the formatted byte array.
	 */
	private String formatData( byte[] data )
	{
		// One line per 16 bytes: a 4-digit hex offset, the bytes, then their characters. For
		// example, 20 bytes give lines at offsets "   0:" and "  10:". The 12 missing slots on the
		// second line are padded so the character column lines up.
		StringBuilder sb = new StringBuilder();
		
		for( int j = 0; j < data.length; j+=16 )
		{
			if( j != 0 )
			{
				sb.append( "\n" );
			}
			
			sb.append( String.format( "%1$4x:", j ) );
			
			for( int i = 0; i < 16; i++ )
			{
				if( j + i < data.length )
				{
					// A byte formatted with %x prints unsigned, so -1 prints as ff.
					sb.append( String.format( " %1$02x", data[j + i] ) );
				}
				else
				{
					sb.append( "   " );
				}
			}
			
			sb.append( "    " );
			
			for( int i = 0; i < 16; i++ )
			{
				if( j + i < data.length )
				{
					// Bytes are signed, so 0x80 to 0xff are negative and show as '.'.
					if( data[j + i] >= 32 && data[i + j] <= 127 )
					{
						sb.append( (char)data[i + j] );
					}
					else
					{
						sb.append( "." );
					}
				}
				else
				{
					sb.append( " " );
				}
			}
		}
		
		return sb.toString();
	}
	
	/**
	 * Callback from service. Pass the data through and update the view.
	 */
	public void received(  String name, byte[] data )
	{
		connectionView.addEvent( "Data (" + data.length + " bytes)", formatData( data ) );
		
		if( connectionListener != null ) 
		{
			connectionListener.received( name, data );
		}
	}
}
