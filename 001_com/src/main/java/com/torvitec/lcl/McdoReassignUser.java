/*
 * Command-line helper that opens one Mcdo connection to a PBX and uses it to look up a user by MAC
 * address, read or reassign a user's MAC after checking the user's secret code, and read names and
 * node numbers. init creates the factory, Mcdo and Connection that every other method shares, so
 * it must succeed before any lookup; destroy releases that connection and shuts the Mcdo down.
 * Failures come back as return values, -1 for ints and null, "" or a marker string for strings,
 * with errors printed to standard output.
 */
package com.torvitec.lcl;

import com.lorrero.proserv.mcdo.Answer;
import com.lorrero.proserv.mcdo.Connection;
import com.lorrero.proserv.mcdo.MacAddress;
import com.lorrero.proserv.mcdo.Mcdo;
import com.lorrero.proserv.mcdo.McdoException;
import com.lorrero.proserv.mcdo.McdoFactory;
import com.lorrero.proserv.mcdo.Node;
import com.lorrero.proserv.mcdo.Request;
import com.lorrero.proserv.mcdo.SingleAnswer;
import com.lorrero.proserv.mcdo.User;
import com.lorrero.proserv.mcdo.UserName;

import java.util.List;

public class McdoReassignUser 
{
	/**
	 * Object class and attribute names used to build the search in getUserExtentionFromMacAddress.
	 */
	private static final String NETWORK_NODE_NUMBER = "Network_Node_Number";
	private static final String ONE_INSTANCE = "One_Instance";
	private static final String SUBSCRIBER = "Tsc_IP_subscriber";
	private static final String DIRECTORY_NUMBER = "Directory_Number";
	private static final String ETHERNET_ADDRESS = "Ethernet_Address";

	
	/**
	 * Kept after init because getUserExtentionFromMacAddress builds its Request from it.
	 */
	private McdoFactory factory;
	private Mcdo mcdo;
	/**
	 * Shared by all lookups; stays null until makeConnection in init succeeds.
	 */
	private Connection connection;
	/**
	 * Constructor
	 */
	public McdoReassignUser()
	{
	}
	
	/**
	 * Returns 0 once the connection answers a version query and -1 if any step throws
	 * McdoException; both timeouts are 5 * 1000 = 5000 in the library's units.
	 */
	public int init(String oxeAddress)
	{
		this.factory = new McdoFactory();
		this.mcdo = factory.makeMcdo();
		this.mcdo.setRequestTimeout( 5 * 1000 );
		try
		{
			this.connection = this.mcdo.makeConnection(oxeAddress, null);
			this.connection.setConnectionTimeout( 5 * 1000 );
			// Do something with the java object to make sure that the connection is really setup
			// Just do a getVersion on the node
			Node myNode = null;
			myNode = this.connection.makeNode();
			String myVers = myNode.getVersion();
			System.out.println( "Connected to pbx: " + oxeAddress + " version " + myVers);

		}
		catch( McdoException ex )
		{
			System.out.println( ex );
			return -1;
		}
		
		return 0;
	}
	
	/**
	 * Acts only once init has created the Mcdo, releasing the connection before shutdown and
	 * printing any failure.
	 */
	public void destroy()
	{
		if( this.mcdo != null )
		{
			try
			{
				this.mcdo.releaseConnection(this.connection);
				this.mcdo.shutdown();
			}
			catch( McdoException ex )
			{
				System.out.println( ex );
			}
		}
	}

	/**
	 * Returns the directory number of the first Tsc_IP_subscriber instance on node 1 whose
	 * Ethernet address matches mac, or "" when nothing matches or the query fails.
	 */
	public String getUserExtentionFromMacAddress( String mac )
	{		// Get extension no from mac address
		String theFilterString;

		String theExentionNb;

		// the get object filter needs mac addresses separator to be "_"
		mac = mac.replaceAll( ":", "_");
		Request theSearch = this.factory.makeRequest();
		theSearch.setObjectClass( SUBSCRIBER );
		theSearch.addObjectInstance( NETWORK_NODE_NUMBER, 1 );
		theSearch.addObjectInstance( DIRECTORY_NUMBER, "" );
		// For mac "0A:1B" the filter becomes "Ethernet_Address=0A_1B".
		theFilterString = ((((ETHERNET_ADDRESS + "=") + mac)));
		theSearch.setFilter( theFilterString);
		
		try {
			Answer theAnswer = this.connection.get(theSearch);

			// Read for the mac address
			List<SingleAnswer> theInstancesList = theAnswer.getAnswerList();
			if (theInstancesList == null)
			{
				return "";
			}
			if (theInstancesList.size() == 0)
			{
				return "";
			}
			SingleAnswer theFirstInstance = theInstancesList.get(0);
			theExentionNb = String.valueOf( theFirstInstance.getAttributeValue( DIRECTORY_NUMBER ) );
			System.out.println("Directory number = " +theExentionNb);

		}
		catch (McdoException eMcdo )
		{
			System.out.println( eMcdo );
			return "";
		}

		return theExentionNb;
	}
	
	/**
	 * Returns the MAC as colon-joined uppercase hex pairs when pin matches the secret code; null
	 * if getIpSoftphoneEmulation is false or a McdoException occurs, "" for a null secret or null
	 * MAC bytes, and "00:00:00:00:00:00" for a wrong pin.
	 */
	public String getUserMacAddress( String extentionNumber, String pin )
	{
	  	String theMacAddr = null;
		try 
		{
			User theUser = connection.makeUser(extentionNumber);
			
			if( !theUser.getIpSoftphoneEmulation() )
			{
				return theMacAddr;
			}
			
			// Set and verify pin code
			String theUserPin = theUser.getSecretCode();
			if( theUserPin == null )
			{
				System.out.println("user secret null.");
				return "";
			}
			
			if( theUserPin.compareTo(pin) == 0 )
			{
				// Correct PIN
				MacAddress theUserMacAddr = theUser.getMacAddress();
				if (theUserMacAddr.getMacAddress() == null)
				{
					System.out.println("Empty Mac address" );
					return "";
				}
				// Make it human-readable
				StringBuilder sbuf = new StringBuilder();
			    for (byte b : theUserMacAddr.getMacAddress())
			    {
			        // Each byte becomes two uppercase hex digits, so bytes 0x0A, 0xC2 give
			        // "0A:C2:", and the trailing colon is then cut.
			        sbuf.append(String.format("%02X:", b));
			    }
			    String theMac = sbuf.substring(0, sbuf.length()-1);
			    theMacAddr = theMac;
			}
			else
			{
				System.out.println("Invalid pin" );
				return "00:00:00:00:00:00";
			}
		}
		catch (McdoException ex)
		{
			System.out.println( ex );
		}
		
		return theMacAddr;
	}

	/**
	 * Returns the last name on a matching pin; "" for a null user, secret, UserName or last name;
	 * null for a wrong pin or a McdoException, since the result is set only on success.
	 */
	public String getUserDirectoryName( String extentionNumber, String pin )
	{
		String theUserDirectoryName = null;
		try 
		{
			User theUser = connection.makeUser(extentionNumber);
			if( theUser == null )
			{
				System.out.println("user not found.");
				return "";
			}

			// Set and verify pin code
			String theUserPin = theUser.getSecretCode();
			if( theUserPin == null )
			{
				System.out.println("user secret null.");
				return "";
			}

			if( theUserPin.compareTo(pin) == 0 )
			{
				// Correct PIN
				UserName userName = theUser.getUserName();
				if( userName == null )
				{
					System.out.println("userName null.");
					return "";
				}

				String directoryname = userName.getLastName();
				if( directoryname != null )
				{
					System.out.println("Directory name = " +directoryname);
					theUserDirectoryName = directoryname;
				}
				else
				{
					System.out.println("Empty Directory name.");
					return "";
				}
			}
		}
		catch (McdoException ex)
		{
			System.out.println( ex );
		}

		return theUserDirectoryName;
	}

	/**
	 * Same checks and return values as getUserDirectoryName, but reads the first name.
	 */
	public String getUserDirectoryFirstName( String extentionNumber, String pin )
	{
		String theUserDirectoryFirstName = null;
		try 
		{
			User theUser = connection.makeUser(extentionNumber);
			if( theUser == null )
			{
				System.out.println("user not found.");
				return "";
			}

			// Set and verify pin code
			String theUserPin = theUser.getSecretCode();
			if( theUserPin == null )
			{
				System.out.println("user secret null.");
				return "";
			}

			if( theUserPin.compareTo(pin) == 0 )
			{
				// Correct PIN
				UserName userName = theUser.getUserName();
				if( userName == null )
				{
					System.out.println("userName null.");
					return "";
				}

				String directoryfirstname = userName.getFirstName();
				if( directoryfirstname != null )
				{
					System.out.println("Directory first name = " +directoryfirstname);
					theUserDirectoryFirstName = directoryfirstname;
				}
				else
				{
					System.out.println("Empty Directory first name.");
					return "";
				}
			}
		}
		catch (McdoException ex)
		{
			System.out.println( ex );
		}

		return theUserDirectoryFirstName;
	}

	/**
	 * After the pin check, any extension already holding newMacAddress has its MAC reset, then the
	 * address is parsed and written to this user; returns 0 on success and -1 for a wrong or null
	 * secret, a failed reset or a McdoException.
	 */
	public int setUserMacAddress( String extentionNumber, String newMacAddress, String pin )
	{
		try {
		connection.makeNode();
			User user = connection.makeUser(extentionNumber);

			String theUserPin = user.getSecretCode();
			if (theUserPin != null && theUserPin.compareTo(pin) == 0)
			{
		// If a phone is associated with this mac, free it
		String myExtensionNb = this.getUserExtentionFromMacAddress(newMacAddress);
		if (myExtensionNb.length() > 0)
		{
			// Any exception while freeing the address returns -1 before this user is changed.
			try
			{
				User myUser = connection.makeUser(myExtensionNb);
				myUser.resetMacAddress();
			}
			catch (Exception e)
			{
				System.out.println( e );
				return -1;
			}
		}

				// The current MacAddress is used only to call parse, whose result replaces it.
				MacAddress mac = user.getMacAddress();
				mac = mac.parse(newMacAddress);
				user.setMacAddressWithEmptyFirst(mac);
				return 0;
			}
			else
			{
				System.out.println("Invalid pin");
			}
		}
		catch ( McdoException ex )
		{
			System.out.println( ex );
		}

		return -1;
	}
	/**
	 * Returns the connected node's number, or -1 without a connection or on failure.
	 */
	public int getConnectionNodeNb()
	{
		try
		{
			
			Node theNode = null;
			if (this.connection == null)
				return -1;		
			theNode = this.connection.makeNode();
			int nodenb = theNode.getNodeNumber();
			return nodenb;
		}
		catch ( McdoException ex )
		{	
			System.out.println( ex );
		}
		
		return -1;
	}
	/**
	 * Same -1 cases as getConnectionNodeNb, for the given extension's node.
	 */
	public int getExtentionNodeNb(String extentionNumber)
	{
		try
		{
			if (this.connection == null)
				return -1;		
			User theUser = connection.makeUser(extentionNumber);
			int nodenb = theUser.getNodeNumber();
			return nodenb;
		}
		catch ( McdoException ex )
		{	
			System.out.println( ex );
		}
		
		return -1;
	}
  /**
   * Optional arguments are PBX address, extension and pin, each with a built-in default; the
   * lookups print their results, and destroy runs whether or not init succeeded.
   */
  public static void main(String[] args) {
	  
	  // Create non Static object to be able to use this.connection etc ...
	  McdoReassignUser obj = new McdoReassignUser();

// initialisation of the connexion to the PBX
// The PBX address, extension and pin may be given as arguments
if(  obj.init(args.length > 0 ? args[0] : "10.250.8.51") == 0 ) {
   
// Usage examples: extension and pin are for example
    obj.getUserDirectoryName(args.length > 1 ? args[1] : "32999", args.length > 2 ? args[2] : "0000");
    obj.getUserDirectoryFirstName(args.length > 1 ? args[1] : "32999", args.length > 2 ? args[2] : "0000");
    
    
  }
 else {
	 System.out.println("Failed to initialize");
 }
 
 obj.destroy();

 
  }
 
}
