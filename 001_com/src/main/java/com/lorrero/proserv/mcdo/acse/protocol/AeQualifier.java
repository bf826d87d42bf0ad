package com.lorrero.proserv.mcdo.acse.protocol;

/**
 * AE-qualifier ::= CHOICE { ae-qualifier-form1 RelativeDistinguishedName, ... }, of which only
 * form1 is used.
 */
public class AeQualifier {
	private RelativeDistinguishedName form1;

	public RelativeDistinguishedName getForm1() {
		return form1;
	}
	public AeQualifier setForm1(RelativeDistinguishedName form1) {
		this.form1 = form1;
		return this;
	}
}
