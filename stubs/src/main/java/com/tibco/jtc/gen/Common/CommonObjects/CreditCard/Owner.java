/*
 * Stand-in for the integration bus data class Owner: a plain bean with the members that the callers use.
 */
package com.tibco.jtc.gen.Common.CommonObjects.CreditCard;

public class Owner {

	private Address address;

	public Address getAddress() {
		return address;
	}

	private Person person;

	public Person getPerson() {
		return person;
	}
}
