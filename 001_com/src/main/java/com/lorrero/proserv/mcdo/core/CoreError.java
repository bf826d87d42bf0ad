/*
 * Value holder for an error that CoreParser converts from a SmaseError. It carries a problem code,
 * a message, the object class and instance, a single attribute or an attribute list, and the
 * invoke id. Setters return this so they can be chained. Only the problem and message setters are
 * public; the rest are package-private, so code outside this package can set only those two.
 * Equality, hash code and text form are built by reflection over the fields, so any field added
 * later joins them automatically.
 */
package com.lorrero.proserv.mcdo.core;

import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class CoreError {

    private McdoProblem problem;

    private String message;

    private String objectClass;

    private List<McdoAttribute> objectInstance;

    private McdoAttribute attribute;

    private List<McdoAttribute> attributeList;

    private Integer invokeId;

    public CoreError() {
    }

    public McdoProblem getProblem() {
        return problem;
    }

    public CoreError setProblem(McdoProblem problem) {
        this.problem = problem;
        return this;
    }

    public String getMessage() {
        return message;
    }

    public CoreError setMessage(String message) {
        this.message = message;
        return this;
    }

    public String getObjectClass() {
        return objectClass;
    }

    CoreError setObjectClass(String objectClass) {
        this.objectClass = objectClass;
        return this;
    }

    public List<McdoAttribute> getObjectInstance() {
        return objectInstance;
    }

    CoreError setObjectInstance(List<McdoAttribute> objectInstance) {
        this.objectInstance = objectInstance;
        return this;
    }

    public McdoAttribute getAttribute() {
        return attribute;
    }

    CoreError setAttribute(McdoAttribute attribute) {
        this.attribute = attribute;
        return this;
    }

    public List<McdoAttribute> getAttributeList() {
        return attributeList;
    }

    CoreError setAttributeList(List<McdoAttribute> attributeList) {
        this.attributeList = attributeList;
        return this;
    }

    public Integer getInvokeId() {
        return invokeId;
    }

    CoreError setInvokeId(Integer invokeId) {
        this.invokeId = invokeId;
        return this;
    }

    @Override
    public int hashCode() {
        // Reflects over the same fields as equals, which keeps the two consistent; Commons Lang
        // skips transient and static fields here by default.
        return HashCodeBuilder.reflectionHashCode(this);
    }

    @Override
    public boolean equals(Object object) {
        // Two errors are equal only when every field matches, including the attribute lists, which
        // compare with their own equals.
        return EqualsBuilder.reflectionEquals(this, object);
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SIMPLE_STYLE);
    }
}
