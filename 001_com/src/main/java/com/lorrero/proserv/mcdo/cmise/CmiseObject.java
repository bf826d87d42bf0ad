package com.lorrero.proserv.mcdo.cmise;

import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/*
 * CmiseObject gather all info identifying a CMIS object : class and instance
 * it can be used for event report or query result
 */
public class CmiseObject
{
	// basic cmis object
	private Integer objectClass;
	private List<CmiseAttribute> objectInstance;
	
	// info related
	private List<CmiseAttribute> objectAttributes;
	
	// objectClass : integer
	public Integer getObjectClass()
	{
		return objectClass;
	}

	/**
	 * Setters return this for chaining; lists are kept by reference, not copied.
	 */
	public CmiseObject setObjectClass(Integer objectClass)
	{
		this.objectClass = objectClass;
		return this;
	}
	
	// objectInstance : list of attributes naming the instance
	public List<CmiseAttribute> getObjectInstance()
	{
		return objectInstance;
	}
	
	public CmiseObject setObjectInstance(List<CmiseAttribute> objectInstance)
	{
		this.objectInstance = objectInstance;
		return this;
	}
	
	// objectAttributes : list of attributes
	public List<CmiseAttribute> getObjectAttributes()
	{
		return objectAttributes;
	}

	public CmiseObject setObjectAttributes(List<CmiseAttribute> objectAttributes)
	{
		this.objectAttributes = objectAttributes;
		return this;
	}

	// toString equals hashCode

	@Override
	public int hashCode() 
	{
		// Hash and equality compare class, instance and attributes by reflection, so two objects
		// naming the same instance are unequal if their attributes differ. Do not mutate one while
		// it sits in a hash set.
		return HashCodeBuilder.reflectionHashCode(this);
	}

	@Override
	public boolean equals(Object object)
	{
		return EqualsBuilder.reflectionEquals(this, object);
	}

	@Override
	public String toString()
	{
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SIMPLE_STYLE);
	}
	

}
