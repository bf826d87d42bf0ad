/*
 * Lists eleven operation kinds; reordering them changes every ordinal() value.
 */
package com.lorrero.proserv.mcdo.cmise.protocol;

public enum OperationValue {

	EventReport, EventReportConfirmed, LinkedReply, Get, Set, SetConfirmed, Action, ActionConfirmed, Create, Delete, CancelGet;

}
