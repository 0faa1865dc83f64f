/*
 * Stand-in for the integration bus data class Address: a plain bean with the members that the callers use.
 */
package com.tibco.jtc.gen.Common.CommonObjects.CreditCard;

public class Address {

	private String city;

	public String getCity() {
		return city;
	}

	private String country;

	public String getCountry() {
		return country;
	}

	private String county;

	public String getCounty() {
		return county;
	}

	private String dateSince;

	public String getDateSince() {
		return dateSince;
	}

	private String flat;

	public String getFlat() {
		return flat;
	}

	private String houseName;

	public String getHouseName() {
		return houseName;
	}

	private String houseNumber;

	public String getHouseNumber() {
		return houseNumber;
	}

	private String postcode;

	public String getPostcode() {
		return postcode;
	}

	private String residentStatus;

	public String getResidentStatus() {
		return residentStatus;
	}

	private String streetLine1;

	public String getStreetLine1() {
		return streetLine1;
	}

	private String streetLine2;

	public String getStreetLine2() {
		return streetLine2;
	}
}
