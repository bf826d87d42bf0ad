/*
 * Holds the details of one CMIS error: the problem and its text, the parameters the error names,
 * and the invoke id of the request it answers. Every setter returns this, so an error can be
 * filled in a single chained expression. Equality, hash code and text form are all derived by
 * reflection over every field. Two errors are equal only when each field matches, including the
 * invoke id and the list contents.
 */
package com.lorrero.proserv.mcdo.cmise;

import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/*
 * CmiseError provides all the information contained in a CMIS error.
 */
public class CmiseError
{
	// direct error info : problem
	private CmiseProblem problem;
	private String message;
	// errorParameter : problem, message, objectClass, objectInstance, attribute, attributeList, action
	private Integer objectClass;
	private List<CmiseAttribute> objectInstance;
	private CmiseAttribute attribute;
	private List<CmiseAttribute> attributeList;
	private Integer actionType;
	// associated cmise request
	private Integer invokeId;

	public CmiseProblem getProblem()
	{
		return problem;
	}

	public CmiseError setProblem(CmiseProblem problem)
	{
		this.problem = problem;
		return this;
	}

	public String getMessage()
	{
		return message;
	}

	public CmiseError setMessage(String message)
	{
		this.message = message;
		return this;
	}

	public Integer getObjectClass()
	{
		return objectClass;
	}

	public CmiseError setObjectClass(Integer objectClass)
	{
		this.objectClass = objectClass;
		return this;
	}

	public List<CmiseAttribute> getObjectInstance()
	{
		return objectInstance;
	}

	public CmiseError setObjectInstance(List<CmiseAttribute> objectInstance)
	{
		this.objectInstance = objectInstance;
		return this;
	}

	public CmiseAttribute getAttribute()
	{
		return attribute;
	}

	public CmiseError setAttribute(CmiseAttribute attribute)
	{
		this.attribute = attribute;
		return this;
	}

	public List<CmiseAttribute> getAttributeList()
	{
		return attributeList;
	}

	public CmiseError setAttributeList(List<CmiseAttribute> attributeList)
	{
		this.attributeList = attributeList;
		return this;
	}

	public Integer getActionType()
	{
		return actionType;
	}

	public CmiseError setActionType(Integer actionType)
	{
		this.actionType = actionType;
		return this;
	}

	public Integer getInvokeId()
	{
		return invokeId;
	}

	public CmiseError setInvokeId(Integer invokeId)
	{
		this.invokeId = invokeId;
		return this;
	}

	// toString equals hashCode

	@Override
	public int hashCode() 
	{
		// Because the hash follows every field, changing a field of an error already stored in a
		// hash-based set or map leaves it under its old hash, where lookups no longer find it.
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
