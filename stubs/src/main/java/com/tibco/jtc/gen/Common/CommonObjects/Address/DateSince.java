/*
 * Stand-in for the integration bus data class DateSince: a plain bean with the members that the callers use.
 */
package com.tibco.jtc.gen.Common.CommonObjects.Address;

public class DateSince {

	private java.util.Date date;

	public java.util.Date toDate() {
		return date;
	}
}
