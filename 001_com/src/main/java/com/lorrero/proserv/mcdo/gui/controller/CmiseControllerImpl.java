/*
 * Sits between the GUI, a CMISE service and an optional application listener. The do* methods
 * build a connection name and an invoke id, then call this class's own CMISE-service methods,
 * which log a formatted event to the view and forward to the service. Service callbacks log to the
 * view, update its state, and then forward to the listener if one is set. The view and service are
 * used without null checks, so both must be set before any operation or callback. The localName
 * and mInvokeId fields are shared across all calls.
 */
package com.lorrero.proserv.mcdo.gui.controller;

import com.lorrero.proserv.mcdo.asn1.Asn1Object;
import com.lorrero.proserv.mcdo.cmise.CmiseAttribute;
import com.lorrero.proserv.mcdo.cmise.CmiseError;
import com.lorrero.proserv.mcdo.cmise.CmiseListener;
import com.lorrero.proserv.mcdo.cmise.CmiseObject;
import com.lorrero.proserv.mcdo.cmise.CmiseParser;
import com.lorrero.proserv.mcdo.cmise.CmiseProblem;
import com.lorrero.proserv.mcdo.cmise.CmiseService;
import com.lorrero.proserv.mcdo.gui.view.CmiseView;

import java.util.List;

/**
 * Controller implementation. This implementation passes method calls through to the service
 * and listener callbacks through to the view.
 */
public class CmiseControllerImpl implements CmiseController, CmiseListener, CmiseService 
{
	/** the service to control */
	private CmiseService cmipService;
	
	/** the view to update */
	private CmiseView cmipView;
	
	/** the application that implemented the CmiseListener interface. */
	private CmiseListener cmipListener;
	
	/**
	 * Connection name handed to the service. doConnect sets it to host:port and the connected
	 * callback overwrites it, then doDisconnect and every do* operation use it. It is null until
	 * one of those runs.
	 */
	private String localName;
	
	/**
	 * Set the CMISE Service to control.
	 * @param cmipService - the CMISE Service to control.
	 */
	public void setCmipService( CmiseService cmipService )
	{
		this.cmipService = cmipService;
	}
	
	/**
	 * Set the view to update when a notification is received.
	 * @param cmipView the view to update when a notification is received.
	 */
	public void setCmipView( CmiseView cmipView )
	{
		this.cmipView = cmipView;
	}
	
	public void setCmipListener( CmiseListener cmipListener )
	{
		// Optional; with a null listener, callbacks stop at the view.
		this.cmipListener = cmipListener;
	}
	
	/**
	 * A non-numeric port throws before anything is logged, and the exception is printed and shown
	 * as an Error event. A null or empty host does nothing.
	 */
	public void doConnect( String host, String port )
	{
		// No range check is made, so "-1" or "99999" parse and are passed on. For example, host
		// "hostA" and port "5000" give "hostA:5000" and a 30000 timeout. localName is set before
		// the service call, so doDisconnect can use it even if no connected callback ever arrives.
		try
		{
			int serverPort = Integer.parseInt(port);
			
			if( host != null && !host.equals("") )
			{
				localName = host + ":" + serverPort;
				
				connect( localName, host, serverPort, 30000 );
			}
		}
		catch ( Exception e )
		{
			// Exceptions thrown inside connect, including those from the service, are also caught
			// here.
			e.printStackTrace();
			cmipView.addEvent( "Error", "connect failed: " + e );
		}
	}
	
	public void doDisconnect()
	{
		// If neither doConnect nor connected has run, null is passed to the service as the name.
		disconnect( localName );
	}
	
	/**
	 * Starts at 1 and is post-incremented by each do* operation, so the first gets 1 and the
	 * second 2. It is never reset on connect or disconnect, and after 2147483647 operations it
	 * wraps to a negative value.
	 */
	private int mInvokeId = 1;

	/**
	 * Pass the connect method to the service and update the view.
	 * @param host the host to connect to.
	 * @param port the port to connect on.
	 */
	public void connect( String name, String host, int port, int timeout ) 
	{
		// The event is logged before the service call, so it appears even if the service throws.
		// changeHostName runs only after the service returns. The name is not included in the
		// message.
		cmipView.addEvent( "CONNECT", "connect( " + host + ", " + port + " );" );
		cmipService.connect( name, host, port, timeout );
		cmipView.changeHostName( host );
	}
	
	/**
	 * Pass the disconnect call to the service and update the view.
	 */
	public void disconnect( String name )
	{
		cmipView.addEvent( "DISCONNECT", "disconnect();" );
		cmipService.disconnect( name );
	}
	
	/**
	 * Callback from service. Update the view when a connection state change occurs.
	 */
	public void connected( String name, String eventsRoutingDiscriminatorId ) 
	{
		cmipView.addEvent( "Connected", "Connected" );
		cmipView.setState( "+ Connected +" );
		
		// The name supplied by the service replaces the one doConnect built, and later operations
		// use it.
		localName = name;
		
		if ( cmipListener != null ) 
		{
			cmipListener.connected( name, eventsRoutingDiscriminatorId );
		}
	}

	/**
	 * Callback from service. Update the view when a disconnection state change occurs.
	 */
	public void disconnected( String name, CmiseProblem reason ) 
	{
		cmipView.addEvent( "Disconnected", "Disconnected : problem=" + reason );
		cmipView.setState( "- Disconnected -" );
		
		if ( cmipListener != null ) 
		{
			cmipListener.disconnected(name, reason);
		}
	}
	
	public void result( String name, Integer invokeId, List<CmiseObject> objects )
	{
		// A null list logs only the invoke id. Each object's instance list is iterated without a
		// check, so it must be non-null. The attributes section appears only when that list is
		// non-empty.
		StringBuilder sb = new StringBuilder();
		if(objects!=null)
		{
			for(CmiseObject object : objects) 
			{
				sb.append("\n    objectClass: ");
				sb.append(object.getObjectClass());
				sb.append("\n    objectInstance: ");
				for(CmiseAttribute attr : object.getObjectInstance())
				{
					sb.append("\n        " + attr.getId() + " = " + new Asn1DebugString().toString(attr.getValue()));
				}
				if(object.getObjectAttributes()!=null && !object.getObjectAttributes().isEmpty())
				{
					sb.append("\n    attributes: ");
					for(CmiseAttribute attr : object.getObjectAttributes())
					{
						sb.append("\n        " + attr.getId() + " = " + new Asn1DebugString().toString(attr.getValue()));
					}
				}
			}
		}
		
		// For example, invoke id 3 with one object gives "invokeId: 3" followed by indented
		// objectClass, objectInstance and attribute lines.
		cmipView.addEvent( "Result", "invokeId: " + invokeId + sb);
		
		if ( cmipListener != null ) 
		{
			cmipListener.result( name, invokeId, objects );
		}
	}
	
	@Override
	public void alarm( String name, Integer id, CmiseObject instance, int eventType, String time )
	{
		// Type and time are appended only when an instance is present, so a null instance logs
		// just the id.
		StringBuilder sb = new StringBuilder();
		if(instance!=null)
		{
			sb.append("\n    objectClass: ");
			sb.append(instance.getObjectClass());
			sb.append("\n    objectInstance: ");
			for(CmiseAttribute attr : instance.getObjectInstance())
			{
				sb.append("\n        " + attr.getId() + " = " + new Asn1DebugString().toString(attr.getValue()));
			}
			if(instance.getObjectAttributes()!=null && !instance.getObjectAttributes().isEmpty())
			{
				sb.append("\n    attributes: ");
				for(CmiseAttribute attr : instance.getObjectAttributes())
				{
					sb.append("\n        " + attr.getId() + " = " + new Asn1DebugString().toString(attr.getValue()));
				}
			}
			sb.append("\n    type: ");
			sb.append(eventType);
			sb.append("\n    time: ");
			sb.append(time);
		}
		cmipView.addEvent( "Alarm", "invokeId: " + id + sb);
		
		if ( cmipListener != null ) 
		{
			cmipListener.alarm( name, id, instance, eventType, time );
		}
	}
	
	/**
	 * Skips null values entirely, so the error text lists only the fields that are present, each
	 * as "name: value" on its own line.
	 */
	private void append( StringBuilder sb, String name, Object value ) 
	{
		if(value != null) 
		{
			sb.append(name + ": " + value + "\n");
		}
	}

	/**
	 * Prints "id=..., value=..." when both parts exist, or just the part that is present. An
	 * attribute with neither is skipped. Values go through one parser created per list.
	 */
	private void append( StringBuilder sb, String name, List<CmiseAttribute> attributeList ) 
	{
		if(attributeList != null) 
		{
			CmiseParser parser = new CmiseParser();
			sb.append(name + ": \n");
			for(CmiseAttribute attr : attributeList) 
			{
				if(attr.getId()!=null && attr.getValue()!=null)
				{
					sb.append("    id=" + attr.getId() + ", value=" + parser.parseObject(attr.getValue())+ "\n");
				}
				else if(attr.getId()!=null)
				{
					sb.append("    id=" + attr.getId()+ "\n");
				}
				else if(attr.getValue()!=null)
				{
					sb.append("    value=" + parser.parseObject(attr.getValue())+ "\n");
				}
			}
		}
	}
	
	public void error( String name, Integer invokeId, CmiseError error )
	{
		StringBuilder sb = new StringBuilder();
		// For example, invoke id 7 with a non-null error gives "invokeId: 7" and then one line for
		// each non-null field.
		append(sb, "invokeId", invokeId);
		if(error!=null)
		{
			append(sb, "problem", error.getProblem());
			append(sb, "message", error.getMessage());
			// The error's own invoke id is shown under a separate label, so it can be told apart
			// from the callback's id.
			append(sb, "wrongInvokeId", error.getInvokeId());
			append(sb, "actionType", error.getActionType());
			append(sb, "objectClass", error.getObjectClass());
			append(sb, "objectInstance", error.getObjectInstance());
			// Attribute id and value are listed only when the error carries a single attribute.
			if(error.getAttribute()!=null)
			{
				append(sb, "attributeId", error.getAttribute().getId());
				append(sb, "attributeValue", error.getAttribute().getValue());
			}
			append(sb, "attributes", error.getAttributeList());
		}
		
		cmipView.addEvent( "Error", sb.toString());
		
		if ( cmipListener != null ) 
		{
			cmipListener.error( name, invokeId, error );
		}
	}
	
	@Override
	public void setRequestTimeout( int ticks ) 
	{
		// Passed straight to the service without logging an event.
		cmipService.setRequestTimeout( ticks );
	}
	
	public void mGet( String name, Integer invokeId, CmiseObject cmiseObject, Asn1Object cmiseFilter)
	{
		// cmiseObject is dereferenced, so it must be non-null. Its instance and attribute lists
		// may be null and then show empty.
		String objectInstanceString = "";
		if ( cmiseObject.getObjectInstance() != null ) 
		{
			for ( CmiseAttribute cmiseAttribute : cmiseObject.getObjectInstance() ) 
			{
				objectInstanceString += "\n    Id = " + cmiseAttribute.getId() + ", Value = " + new Asn1DebugString().toString( cmiseAttribute.getValue() );
			}
		}
		
		String attributesString = "";
		if ( cmiseObject.getObjectAttributes() != null )
		{
			for ( CmiseAttribute cmiseAttribute : cmiseObject.getObjectAttributes() ) 
			{
				// For M-GET only attribute ids are listed, since values play no part in a get.
				// M-SET and M-CREATE list values too.
				attributesString += "\n    Id = " + cmiseAttribute.getId();
			}
		}
		
		// Logged before the service call, with the filter rendered as indented ASN.1 text, or
		// "null" when there is no filter.
		cmipView.addEvent( "M-GET", "invokeId: " + invokeId
				+ "\n  objectClass: " + cmiseObject.getObjectClass() 
				+ "\n  objectInstance: " + objectInstanceString 
				+ "\n  filter: " + new Asn1DebugString().toString( cmiseFilter ) 
				+ "\n  attributes: " + attributesString );
		
		cmipService.mGet( name, invokeId, cmiseObject, cmiseFilter );
	}
	
	public void mSet( String name, Integer invokeId, CmiseObject cmiseObject, Asn1Object cmiseFilter) 
	{
		String objectInstanceString = "";
		if ( cmiseObject.getObjectInstance() != null ) 
		{
			for ( CmiseAttribute cmiseAttribute : cmiseObject.getObjectInstance() ) 
			{
				objectInstanceString += "\n    Id = " + cmiseAttribute.getId() + ", Value = " + new Asn1DebugString().toString( cmiseAttribute.getValue() );
			}
		}
		
		String attributesString = "";
		if ( cmiseObject.getObjectAttributes() != null )
		{
			for ( CmiseAttribute cmiseAttribute : cmiseObject.getObjectAttributes() ) 
			{
				attributesString += "\n    Id = " + cmiseAttribute.getId() + ", Value = " + new Asn1DebugString().toString( cmiseAttribute.getValue() );
			}
		}
		
		cmipView.addEvent( "M-SET", "invokeId: " + invokeId
				+ "\n  objectClass: " + cmiseObject.getObjectClass() 
				+ "\n  objectInstance: " + objectInstanceString 
				+ "\n  filter: " + new Asn1DebugString().toString( cmiseFilter ) 
				+ "\n  attributes: " + attributesString );
		
		cmipService.mSet( name, invokeId, cmiseObject, cmiseFilter );
	}
	
	/**
	 * Same logging as mGet but with no attributes section.
	 */
	public void mDelete( String name, Integer invokeId, CmiseObject cmiseObject, Asn1Object cmiseFilter) 
	{
		String objectInstanceString = "";
		if ( cmiseObject.getObjectInstance() != null ) 
		{
			for ( CmiseAttribute cmiseAttribute : cmiseObject.getObjectInstance() ) 
			{
				objectInstanceString += "\n    Id = " + cmiseAttribute.getId() + ", Value = " + new Asn1DebugString().toString( cmiseAttribute.getValue() );
			}
		}
		
		cmipView.addEvent( "M-DELETE", "invokeId: " + invokeId
				+ "\n  objectClass: " + cmiseObject.getObjectClass() 
				+ "\n  objectInstance: " + objectInstanceString 
				+ "\n  filter: " + new Asn1DebugString().toString( cmiseFilter ) );
		
		cmipService.mDelete( name, invokeId, cmiseObject, cmiseFilter );
	}

	/**
	 * No filter applies here, so the event has object class, instance and attributes only.
	 */
	public void mCreate( String name, Integer invokeId, CmiseObject cmiseObject ) 
	{
		String objectInstanceString = "";
		if ( cmiseObject.getObjectInstance() != null ) 
		{
			for ( CmiseAttribute cmiseAttribute : cmiseObject.getObjectInstance() ) 
			{
				objectInstanceString += "\n    Id = " + cmiseAttribute.getId() + ", Value = " + new Asn1DebugString().toString( cmiseAttribute.getValue() );
			}
		}
		
		String attributesString = "";
		if ( cmiseObject.getObjectAttributes() != null )
		{
			for ( CmiseAttribute cmiseAttribute : cmiseObject.getObjectAttributes() ) 
			{
				attributesString += "\n    Id = " + cmiseAttribute.getId() + ", Value = " + new Asn1DebugString().toString( cmiseAttribute.getValue() );
			}
		}
		
		cmipView.addEvent( "M-CREATE", "invokeId: " + invokeId
				+ "\n  objectClass: " + cmiseObject.getObjectClass() 
				+ "\n  objectInstance: " + objectInstanceString 
				+ "\n  attributes: " + attributesString );
		
		cmipService.mCreate( name, invokeId, cmiseObject );
	}
	
	/**
	 * The action type is logged on its own line ahead of the object fields.
	 */
	public void mAction( String name, Integer invokeId, Integer actionType, CmiseObject cmiseObject, Asn1Object cmiseFilter) 
	{
		String objectInstanceString = "";
		if ( cmiseObject.getObjectInstance() != null ) 
		{
			for ( CmiseAttribute cmiseAttribute : cmiseObject.getObjectInstance() ) 
			{
				objectInstanceString += "\n    Id = " + cmiseAttribute.getId() + ", Value = " + new Asn1DebugString().toString( cmiseAttribute.getValue() );
			}
		}
		
		cmipView.addEvent( "M-ACTION", "invokeId: " + invokeId
				+ "\n  actionType: " + actionType 
				+ "\n  objectClass: " + cmiseObject.getObjectClass() 
				+ "\n  objectInstance: " + objectInstanceString 
				+ "\n  filter: " + new Asn1DebugString().toString( cmiseFilter ) );
		
		cmipService.mAction( name, invokeId, actionType, cmiseObject, cmiseFilter );
	}
	
	public void doGet( CmiseObject cmiseObject, Asn1Object cmiseFilter )
	{
		// Uses the current localName and the next invoke id; for example, a counter at 1 sends 1
		// and leaves 2. The connection state is not checked first.
		mGet( localName, mInvokeId++, cmiseObject, cmiseFilter );
	}
	
	public void doSet( CmiseObject cmiseObject, Asn1Object cmiseFilter )
	{
		mSet( localName, mInvokeId++, cmiseObject, cmiseFilter );
	}
	
	public void doDelete( CmiseObject cmiseObject, Asn1Object cmiseFilter )
	{
		mDelete( localName, mInvokeId++, cmiseObject, cmiseFilter );
	}
	
	public void doCreate( CmiseObject cmiseObject )
	{
		mCreate( localName, mInvokeId++, cmiseObject );
	}
	
	public void doAction( Integer actionType, CmiseObject cmiseObject, Asn1Object cmiseFilter )
	{
		// Consumes an invoke id like every other operation, so ids are unique across all operation
		// types.
		mAction( localName, mInvokeId++, actionType, cmiseObject, cmiseFilter );
	}
}
