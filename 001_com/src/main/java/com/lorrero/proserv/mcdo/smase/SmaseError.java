/*
 * Carries the details of a failed operation as a mutable value object. Each setter stores its
 * argument and returns this, so an error can be built in one chained expression. Equality, hashing
 * and text form all come from reflection over the fields.
 */
package com.lorrero.proserv.mcdo.smase;

import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class SmaseError {

	private SmaseProblem problem;
	private String message;
	private String objectClass;
	private List<SmaseAttribute> objectInstance;
	private SmaseAttribute attribute;
	private List<SmaseAttribute> attributeList;
	private Integer invokeId;

	public SmaseProblem getProblem() {
		return problem;
	}

	public SmaseError setProblem(SmaseProblem problem) {
		this.problem = problem;
		return this;
	}

	public String getMessage() {
		return message;
	}

	public SmaseError setMessage(String message) {
		this.message = message;
		return this;
	}

	public String getObjectClass() {
		return objectClass;
	}

	public SmaseError setObjectClass(String objectClass) {
		this.objectClass = objectClass;
		return this;
	}

	public List<SmaseAttribute> getObjectInstance() {
		return objectInstance;
	}

	public SmaseError setObjectInstance(List<SmaseAttribute> objectInstance) {
		this.objectInstance = objectInstance;
		return this;
	}

	public SmaseAttribute getAttribute() {
		return attribute;
	}

	public SmaseError setAttribute(SmaseAttribute attribute) {
		this.attribute = attribute;
		return this;
	}

	public List<SmaseAttribute> getAttributeList() {
		return attributeList;
	}

	public SmaseError setAttributeList(List<SmaseAttribute> attributeList) {
		this.attributeList = attributeList;
		return this;
	}

	public Integer getInvokeId() {
		return invokeId;
	}

	public SmaseError setInvokeId(Integer invokeId) {
		this.invokeId = invokeId;
		return this;
	}

	/**
	 * The hash is computed by reflection from the current field values, so changing a field after
	 * the error is stored in a hash set or used as a map key leaves it in the wrong bucket.
	 */
	@Override
	public int hashCode() {
		return HashCodeBuilder.reflectionHashCode(this);
	}

	@Override
	public boolean equals(Object object) {
		return EqualsBuilder.reflectionEquals(this, object);
	}
	
	/**
	 * SIMPLE_STYLE prints only the field values, without field names or the class name, so the
	 * output is compact but unlabelled.
	 */
	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SIMPLE_STYLE);
	}
}
