/*
 * Renders an Asn1Object tree as indented text. Each node becomes its tag in hex inside brackets,
 * followed by a value for the integer, enumerated, boolean and octet-string tags. Constructed
 * nodes recurse into their children, one per line, each level indented four more spaces.
 */
package com.lorrero.proserv.mcdo.gui.controller;

import com.lorrero.proserv.mcdo.asn1.Asn1Form;
import com.lorrero.proserv.mcdo.asn1.Asn1Object;

/**
 * Utility class for generating debug output for an Asn1Object.
 */
public class Asn1DebugString 
{
	public String toString( Asn1Object obj )
	{
		return toString( obj, "" );
	}
	
	public String toString( Asn1Object obj, String tab )
	{
		// A null node gives null, not text, so a caller that concatenates the result gets the word
		// null.
		if( obj == null )
		{
			return null;
		}
		
		int tag = obj.getTag();
		
		StringBuilder sb = new StringBuilder( tab + "[" + Integer.toHexString( tag ) + "] " );
		
		// INTEGER or ENUMERATED
		if( tag == 2 || tag == 10 )
		{
			sb.append( obj.getInteger() );
		}		
		// BOOLEAN
		else if( tag == 1 )
		{
			sb.append( obj.getBoolean() );
		}
		// OCTET STRING
		else if( tag == 4 )
		{
			sb.append( obj.getString() );
		}
		// constructed encoding
		else if( ( tag & Asn1Form.CONSTRUCTED ) != 0 && obj.getList() != null )
		{
			for( Asn1Object o : obj.getList() )
			{
				sb.append( "\n" ).append( toString( o, tab + "    " ) );
			}
		}
		
		// Any other primitive tag, or a constructed one with a null list, yields only the
		// bracketed tag, for example "[5] ".
		return sb.toString();
	}
}
