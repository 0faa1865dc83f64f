/*
 * Stand-in for the integration bus data class Dob: a plain bean with the members that the callers use.
 */
package com.tibco.jtc.gen.Common.CommonObjects.CreditCard;

public class Dob {

	private java.util.Date date;

	public java.util.Date toDate() {
		return date;
	}
}
