/*
 * One address match from a lookup: address lines, building, city, county, country, post code, a
 * reference, a gold flag, an organisation, a context string and a city subdivision, plus its own
 * outcome and error code. Every setter stores its value as given, and nothing is trimmed, checked
 * or derived. AddressResults holds a list of these.
 */
package com.ixvoza.online.eserv.services.response.getaddresslist;

import java.io.Serializable;

public class QualifiedAddress implements Serializable {
	private static final long serialVersionUID = 1L;
	private String line1;
	private String line2;
	private String line3;
	private String line4;
	private String building;
	private String city;
	private String county;
	/**
	 * Country as a free string, unlike countryCode in AddressDTO; no mapping between the two
	 * happens here.
	 */
	private String country;
	/**
	 * Named postCode here but postalCode in AddressDTO; nothing here copies one into the other.
	 */
	private String postCode;
	/**
	 * A raw reference string, not checked against AddressQualifier.
	 */
	private String addressRef;
	/**
	 * Defaults to false when never set.
	 */
	private boolean isGold;
	/**
	 * The same Organisation type that AddressDetailsDTO holds, stored by reference.
	 */
	private Organisation organisation;
	private String addressContext;
	private String citySubDivisionName;
	/**
	 * Per-address outcome and error code, separate from the ones on AddressResults; neither is
	 * copied to the other.
	 */
	private String outCome;
	private String errorCode;

	public final void setLine1(String line1) {
		this.line1 = line1;
	}

	public final String getLine1() {
		return line1;
	}

	public final void setLine2(String line2) {
		this.line2 = line2;
	}

	public final String getLine2() {
		return line2;
	}

	public final void setLine3(String line3) {
		this.line3 = line3;
	}

	public final String getLine3() {
		return line3;
	}

	public final void setLine4(String line4) {
		this.line4 = line4;
	}

	public final String getLine4() {
		return line4;
	}

	public final void setBuilding(String building) {
		this.building = building;
	}

	public final String getBuilding() {
		return building;
	}

	public final void setCity(String city) {
		this.city = city;
	}

	public final String getCity() {
		return city;
	}

	public final void setCounty(String county) {
		this.county = county;
	}

	public final String getCounty() {
		return county;
	}

	public final void setCountry(String country) {
		this.country = country;
	}

	public final String getCountry() {
		return country;
	}

	public final void setPostCode(String postCode) {
		this.postCode = postCode;
	}

	public final String getPostCode() {
		return postCode;
	}

	public final void setAddressRef(String addressRef) {
		this.addressRef = addressRef;
	}

	public final String getAddressRef() {
		return addressRef;
	}

	/**
	 * With setIsGold and isIsGold, bean tools see a boolean property named isGold, not gold.
	 */
	public final void setIsGold(boolean isGold) {
		this.isGold = isGold;
	}

	public final boolean isIsGold() {
		return isGold;
	}

	public final void setOrganisation(Organisation organisation) {
		this.organisation = organisation;
	}

	public final Organisation getOrganisation() {
		return organisation;
	}

	public final void setAddressContext(String addressContext) {
		this.addressContext = addressContext;
	}

	public final String getAddressContext() {
		return addressContext;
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

	/**
	 * 
	 * @param outCome sets outCome
	 */
	public final void setOutCome(String outCome) {
		this.outCome = outCome;

	}

	/**
	 * 
	 * @return returns outCome
	 */
	public final String getOutCome() {
		return outCome;

	}

	/**
	 * 
	 * @param errorCode sets errorCode
	 */
	public final void setErrorCode(String errorCode) {
		this.errorCode = errorCode;

	}

	/**
	 * 
	 * @return returns errorCode
	 */
	public final String getErrorCode() {
		return errorCode;

	}

}
