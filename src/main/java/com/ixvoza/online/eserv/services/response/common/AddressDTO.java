/*
 * Stores a postal address as eleven independent strings: flat, house number and name, two street
 * lines, city, county, country and postcode, plus dateSince and residentStatus. Nothing is parsed
 * or validated, and no field depends on another.
 */
package com.ixvoza.online.eserv.services.response.common;

import java.io.Serializable;

/**
 * AddressDTO towards address.
 * 
 * 
 */
public class AddressDTO implements Serializable {

	/**
	 * Serial version stamp for this Serializable class; keep it unchanged while serialized
	 * instances must stay readable.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Flat.
	 */
	private String flat;

	public final void setFlat(final String aFlat) {
		this.flat = aFlat;
	}

	public final String getFlat() {
		return flat;
	}

	/**
	 * House Number.
	 */
	private String houseNumber;

	public final void setHouseNumber(final String aHouseNumber) {
		this.houseNumber = aHouseNumber;
	}

	public final String getHouseNumber() {
		return houseNumber;
	}

	/**
	 * House Name.
	 */
	private String houseName;

	public final void setHouseName(final String aHouseName) {
		this.houseName = aHouseName;
	}

	public final String getHouseName() {
		return houseName;
	}

	/**
	 * Street Line1.
	 */
	private String streetLine1;

	public final void setStreetLine1(final String aStreetLine1) {
		this.streetLine1 = aStreetLine1;
	}

	public final String getStreetLine1() {
		return streetLine1;
	}

	/**
	 * Street Line2.
	 */
	private String streetLine2;

	public final void setStreetLine2(final String aStreetLine2) {
		this.streetLine2 = aStreetLine2;
	}

	public final String getStreetLine2() {
		return streetLine2;
	}

	/**
	 * City.
	 */
	private String city;

	public final void setCity(final String aCity) {
		this.city = aCity;
	}

	public final String getCity() {
		return city;
	}

	/**
	 * County.
	 */
	private String county;

	public final void setCounty(final String aCounty) {
		this.county = aCounty;
	}

	public final String getCounty() {
		return county;
	}

	/**
	 * Country.
	 */
	private String country;

	public final void setCountry(final String aCountry) {
		this.country = aCountry;
	}

	public final String getCountry() {
		return country;
	}

	/**
	 * Post Code.
	 */
	private String postcode;

	/**
	 * The postcode is stored exactly as given, with no trimming or change of case.
	 */
	public final void setPostcode(final String aPostcode) {
		this.postcode = aPostcode;
	}

	public final String getPostcode() {
		return postcode;
	}

	/**
	 * Date Since.
	 */
	private String dateSince;

	/**
	 * dateSince is a String, not a Date, so its format is whatever the caller supplies and no date
	 * checks happen here.
	 */
	public final void setDateSince(final String aDateSince) {
		this.dateSince = aDateSince;
	}

	public final String getDateSince() {
		return dateSince;
	}

	/**
	 * Resident Status.
	 */
	private String residentStatus;

	/**
	 * The resident status is a free string; no set of allowed values is enforced here.
	 */
	public final void setResidentStatus(final String aResidentStatus) {
		this.residentStatus = aResidentStatus;
	}

	public final String getResidentStatus() {
		return residentStatus;
	}

}
