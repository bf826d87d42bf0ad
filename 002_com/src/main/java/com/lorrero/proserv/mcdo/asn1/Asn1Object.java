package com.lorrero.proserv.mcdo.asn1;

import java.util.List;

/**
 * The value kind is read by which getter returns non-null. A null can also mean the value was
 * never set, and Asn1Null returns null from all of them.
 */
public interface Asn1Object {
	 /**
	 * Retrieves the tag of this object
	 * 
	 * @return the object tag
	 */
	public int getTag();
	 
	 
	 /**
	  * Sets the object tag
	  * 
	  * @param tag the object tag
	  * @return the updated object for call chaining
	  */
	 public Asn1Object setObjectTag(int tag);
	 
	 
	 /**
	  * Retrieve the value of an integer type object
	  *  
	  * @return the value of an integer type object
	  * <code>null</code> in all other cases.
	  */
	 public Integer getInteger();
	 
	 
	 /**
	  * Retrieve the value of an string type object
	  *  
	  * @return the value of an string type object
	  * <code>null</code> in all other cases.
	  */
	 public String getString();
	 
	 
	 /**
	  * Retrieve the value of an string type object as ascii string
	  *  
	  * @return the value of an string type object
	  * <code>null</code> in all other cases.
	  */
	 public String getAsciiString();
	 
	 
	 /**
	  * Retrieve the value of an object identifier type object
	  *  
	  * @return the value of an object identifier type object
	  * <code>null</code> in all other cases.
	  */
	 public int[] getObjectIdentifier();
	 
	 
	 /**
	  * Retrieve the value of a boolean type object
	  *  
	  * @return the value of a boolean type object
	  * <code>null</code> in all other cases.
	  */
	 public Boolean getBoolean();
	 
	 
	 /**
	  * Retrieve the value of a bitstring type object
	  *  
	  * @return the value of a bitstring type object
	  * <code>null</code> in all other cases.
	  */
	 public boolean[] getBitString();
	 
	 
	 /**
	  * Retrieve the list of sub-objects if this object is 
	  * a list (e.g. ASN1 Sequence, ASN1 Set, ASN1 Explicit Object) 
	  * 
	  * @return the list object
	  * <code>null</code> in all other cases.
	  */
	 public List<Asn1Object> getList();
}
