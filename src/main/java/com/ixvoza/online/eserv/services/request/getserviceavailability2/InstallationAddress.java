/*
 * Serializable installation address filled in through setters: four free-form address lines, a
 * building, city, county, country code, city subdivision and postal code, plus an optional
 * identification object. Every field starts null, and each setter stores its value as given with
 * no validation or trimming, so readers must expect missing parts. All setters and getters are
 * final, so a subclass cannot change how values are stored or returned.
 */
package com.ixvoza.online.eserv.services.request.getserviceavailability2;

import java.io.Serializable;

public class InstallationAddress implements Serializable{

	private static final long serialVersionUID = -3708932217728722572L;
	/**
	 * The four lines are kept as separate fields rather than one joined string; their order and
	 * content are whatever the caller sets.
	 */
	private String lineOne;
	private String lineTwo;
	private String lineThree;
	private String lineFour;
	private String building;

	private String cityName;
	private String countyName;
	private String countryCode;
	private String citySubDivisionName;
	private String postalCode;
	/**
	 * Held by reference, so changes made to the passed object after it is set also show through
	 * this address.
	 */
	private InstallAddressIdentification installAddressIdentification;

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

	public final void setCitySubDivisionName(String citySubDivisionName) {
		this.citySubDivisionName = citySubDivisionName;
	}

	public final String getCitySubDivisionName() {
		return citySubDivisionName;
	}

	public final void setPostalCode(String postalCode) {
		this.postalCode = postalCode;
	}

	public final String getPostalCode() {
		return postalCode;
	}

	public final void setInstallAddressIdentification(InstallAddressIdentification installAddressIdentification_) {
		this.installAddressIdentification = installAddressIdentification_;
	}

	public final InstallAddressIdentification getInstallAddressIdentification() {
		return installAddressIdentification;
	}

}
