/*
 * Serializable holder for one address in the create-address flow, reached through
 * AddressDetailsResponse.getAddress(). Every field is a String set and read through final
 * accessors with no validation, formatting or defaulting. Unset parts stay null, and callers
 * decide how to combine the parts into a displayable address.
 */
package com.ixvoza.online.eserv.services.response.createaddress;

import java.io.Serializable;

public class AddressResponse implements Serializable{
	
	/**
	 * Kept constant so that adding fields stays compatible with older serialized forms; removing
	 * or retyping a field is not compatible.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Up to four free-form street lines, kept separate and in order; none is required, and nothing
	 * here joins them.
	 */
	private String lineOne;
	private String lineTwo;
	private String lineThree;
	private String lineFour;
	private String building;
	private String cityName;
	private String countyName;
	private String countryCode;
	private String postalCode;
	
	/**
	 * These two ids sit alongside the address parts but play no part in building the address here.
	 */
	private String applicationId;
	private String contextId;
	/**
	 * Stored separately from cityName; nothing here links the two values.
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
	
	
	public final void setApplicationId(String applicationId) {
		this.applicationId = applicationId;
	}
	public final String getApplicationId() {
		return applicationId;
	}
	public final void setCityName(String cityName) {
		this.cityName = cityName;
	}
	public final String getCityName() {
		return cityName;
	}
	public final void setContextId(String contextId) {
		this.contextId = contextId;
	}
	public final String getContextId() {
		return contextId;
	}
	
	public final void setCitySubDivisionName(String citySubDivisionName) {
		this.citySubDivisionName = citySubDivisionName;
	}
	public final String getCitySubDivisionName() {
		return citySubDivisionName;
	}

}
