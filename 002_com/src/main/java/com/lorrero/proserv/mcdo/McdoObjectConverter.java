package com.lorrero.proserv.mcdo;

import com.lorrero.proserv.mcdo.impl.McdoExceptionFactory;

import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Strict type checks with no coercion; for example, the String "5" or a Long is refused by
 * convertToInt. Null always gives McdoObjectNullException and a wrong type gives
 * McdoFormatException, each logged as a warning first.
 */
public class McdoObjectConverter {
	
	private Logger log = LogManager.getLogger(this.getClass());
	private McdoExceptionFactory exceptionFactory = new McdoExceptionFactory();


	
	/**
	 * Attempt casting the provided object to type: Integer
	 * @param object the object to convert.
	 */
	public Integer convertToInt(Object object) throws McdoFormatException, McdoObjectNullException{
		if (object != null 
			) {
			if (object instanceof Integer){
				return (Integer)object;
			}
			log.warn("convertToInt, object=" + object + ". 'object' is not an Integer");
			throw exceptionFactory.createMcdoFormatException("'object' is not an Integer");
		} else {
			log.warn("convertToInt, object=null. Cannot convert a null object.");
			throw exceptionFactory.createMcdoObjectNullException();
		}		
	}

	
	
	/**
	 * Attempt casting the provided object to type: Boolean
	 * @param object the object to convert.
	 */
	public Boolean convertToBool(Object object) throws McdoFormatException, McdoObjectNullException{
		if (object != null 
			) {
			if (object instanceof Boolean){
				return (Boolean)object;
			}
			log.warn("convertToBool, object=" + object + ". 'object' is not a Boolean");
			throw exceptionFactory.createMcdoFormatException("'object' is not a Boolean");
		} else {
			log.warn("convertToBool, object=null. Cannot convert a null object.");
			throw exceptionFactory.createMcdoObjectNullException();
		}		
	}
	

	/**
	 * Attempt casting the provided object to type: String
	 * @param object the object to convert.
	 */
	public String convertToString(Object object) throws McdoFormatException, McdoObjectNullException{
		if (object != null 
			) {
			if (object instanceof String){
				return (String)object;
			}
			log.warn("convertToString, object=" + object + ". 'object' is not a String");
			throw exceptionFactory.createMcdoFormatException("'object' is not a String");
		} else {
			log.warn("convertToString, object=null. Cannot convert a null object.");
			throw exceptionFactory.createMcdoObjectNullException();
		}		
	}
	
	/**
	 * Attempt casting the provided object to type: List<Attribute>
	 * @param object the object to convert.
	 */
	public List<Attribute> convertToList(Object object) throws McdoFormatException, McdoObjectNullException{
		if (object != null 
			) {
			// Only the raw List type is checked, not the elements, so a list of other objects
			// passes here. It then fails with ClassCastException when an element is used as an
			// Attribute.
			if (object instanceof List){
				@SuppressWarnings("unchecked")
				List<Attribute> l = (List)object;
				return l;
			}
			log.warn("convertToString, object=" + object + ". 'object' is not a List");
			throw exceptionFactory.createMcdoFormatException("'object' is not a List");
		} else {
			log.warn("convertToList, object=null. Cannot convert a null object.");
			throw exceptionFactory.createMcdoObjectNullException();
		}		
	}
	
	
}
