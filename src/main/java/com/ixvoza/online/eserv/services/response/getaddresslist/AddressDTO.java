/*
 * A postal address with four free-text lines, building, city, county, country code, postal code,
 * format code, city subdivision and an AddressQualifier. Values are stored as given, with no
 * trimming, format check or default, and any field never set stays null. AddressDetailsDTO pairs
 * one of these with an Organisation.
 */
package com.ixvoza.online.eserv.services.response.getaddresslist;

import java.io.Serializable;

public class AddressDTO implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * The four line fields are independent, so an empty middle line is not moved up to close the
	 * gap.
	 */
	private String lineOne;
	private String lineTwo;
	private String lineThree;
	private String lineFour;
	private String building;
	private String cityName;
	private String countyName;
	/**
	 * Kept as a raw code string; nothing here checks its length or case.
	 */
	private String countryCode;
	private String postalCode;
	/**
	 * Stored as received; no method here reads it to choose a layout for the lines.
	 */
	private String formatCode;
	/**
	 * Null unless set; it carries the reference id and qualifier for this address.
	 */
	private AddressQualifier addressQualifier;
	/**
	 * Sits beside cityName rather than inside it, and both can be set at once.
	 */
	private String citySubDivisionName;

	public final void setLineOne(String lineOne) {
		this.lineOne = lineOne;
	}

	public final String getLineOne() {
		return lineOne;
	}

	public final void setLineTwo(String lineTwo) {
		this.lineTwo = lineTwo;
	}

	public final String getLineTwo() {
		return lineTwo;
	}

	public final void setLineThree(String lineThree) {
		this.lineThree = lineThree;
	}

	public final String getLineThree() {
		return lineThree;
	}

	public final void setLineFour(String lineFour) {
		this.lineFour = lineFour;
	}

	public final String getLineFour() {
		return lineFour;
	}

	public final void setBuilding(String building) {
		this.building = building;
	}

	public final String getBuilding() {
		return building;
	}

	public final void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public final String getCityName() {
		return cityName;
	}

	public final void setCountyName(String countyName) {
		this.countyName = countyName;
	}

	public final String getCountyName() {
		return countyName;
	}

	public final void setCountryCode(String countryCode) {
		this.countryCode = countryCode;
	}

	public final String getCountryCode() {
		return countryCode;
	}

	public final void setPostalCode(String postalCode) {
		this.postalCode = postalCode;
	}

	public final String getPostalCode() {
		return postalCode;
	}

	public final void setFormatCode(String formatCode) {
		this.formatCode = formatCode;
	}

	public final String getFormatCode() {
		return formatCode;
	}

	/**
	 * 
	 * @param addressQualifier sets addressQualifier
	 */
	public final void setAddressQualifier(AddressQualifier addressQualifier) {
		this.addressQualifier = addressQualifier;

	}

	/**
	 * 
	 * @return returns addressQualifier
	 */
	public final AddressQualifier getAddressQualifier() {
		return addressQualifier;

	}

	/**
	 * 
	 * @param citySubDivisionName sets citySubDivisionName
	 */
	public final void setCitySubDivisionName(String citySubDivisionName) {
		this.citySubDivisionName = citySubDivisionName;

	}

	/**
	 * 
	 * @return returns citySubDivisionName
	 */
	public final String getCitySubDivisionName() {
		return citySubDivisionName;

	}

}
