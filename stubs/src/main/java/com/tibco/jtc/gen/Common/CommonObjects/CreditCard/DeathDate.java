/*
 * Stand-in for the integration bus data class DeathDate: a plain bean with the members that the callers use.
 */
package com.tibco.jtc.gen.Common.CommonObjects.CreditCard;

public class DeathDate {

	private java.util.Date date;

	public java.util.Date toDate() {
		return date;
	}
}
