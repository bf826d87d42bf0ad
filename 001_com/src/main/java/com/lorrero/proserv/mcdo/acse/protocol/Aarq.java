/*
 * Holds the fields of an AARQ as plain references, filled by chained setters and read back by the
 * getters. Each setter stores the object it is given, not a copy, and returns this, so new
 * Aarq().setApplicationContextName(n).setCallingApTitle(t) builds one in a single expression. A
 * field never set stays null, which is how an absent OPTIONAL element shows.
 */
package com.lorrero.proserv.mcdo.acse.protocol;

/**
 *  AARQ-apdu ::= [APPLICATION 0] IMPLICIT SEQUENCE {
 *  application-context-name [1] Application-context-name,
 *  called-AE-qualifier      [3] AE-qualifier OPTIONAL,
 *  calling-AP-title         [6] AP-title OPTIONAL,
 *  user-information         [30] IMPLICIT Association-information OPTIONAL }
 */
public class Aarq {
	/**
	 * Also null until set, although the ASN.1 definition does not mark this element OPTIONAL.
	 */
	private ApplicationContextName applicationContextName;
	private AeQualifier calledAeQualifier;
	private String callingApTitle;
	private AssociationInformation associationInformation;

	public ApplicationContextName getApplicationContextName() {
		return applicationContextName;
	}
	public Aarq setApplicationContextName(ApplicationContextName applicationContextName) {
		this.applicationContextName = applicationContextName;
		return this;
	}
	public AeQualifier getCalledAeQualifier() {
		return calledAeQualifier;
	}
	public Aarq setCalledAeQualifier(AeQualifier calledAeQualifier) {
		this.calledAeQualifier = calledAeQualifier;
		return this;
	}
	public String getCallingApTitle() {
		return callingApTitle;
	}
	public Aarq setCallingApTitle(String callingApTitle) {
		this.callingApTitle = callingApTitle;
		return this;
	}
	public AssociationInformation getAssociationInformation() {
		return associationInformation;
	}
	public Aarq setAssociationInformation(AssociationInformation associationInformation) {
		this.associationInformation = associationInformation;
		return this;
	}
}
