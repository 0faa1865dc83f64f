package com.ixvoza.online.eserv.services.response.getcustomerpartylist;

import java.io.Serializable;

/**
 * Serializable postal address. Every part is an optional String with no validation, so any
 * combination, including all null, is accepted.
 */
public class AddressDTO implements Serializable {

	/**
	 * This value is also used by CustomerPartyAccountDTO and CustomerPartyAccountSiteDTO. The ID
	 * is checked per class, so sharing it has no effect, but changing it here stops earlier
	 * serialized addresses from loading.
	 */
	private static final long serialVersionUID = 8058098669559148618L;
	private String buildingName;
	private String buildingNumber;
	private String flatNumber;
	private String line1;
	private String line2;
	private String countryCode;
	private String county;
	private String city;
	private String postcode;
	/**
	 * custom is held by reference, and the setter and getter share the caller's instance. Changes
	 * made to it after setting show up here.
	 */
	private CustomAddress custom;

	/**
	 * @param pBuildingName
	 *            the buildingName to set
	 */
	public final void setBuildingName(final String pBuildingName) {
		this.buildingName = pBuildingName;
	}

	/**
	 * @return the buildingName
	 */
	public final String getBuildingName() {
		return buildingName;
	}

	/**
	 * @param pBuildingNumber
	 *            the buildingNumber to set
	 */
	public final void setBuildingNumber(final String pBuildingNumber) {
		this.buildingNumber = pBuildingNumber;
	}

	/**
	 * @return the buildingNumber
	 */
	public final String getBuildingNumber() {
		return buildingNumber;
	}

	/**
	 * @param pFlatNumber
	 *            the flatNumber to set
	 */
	public final void setFlatNumber(final String pFlatNumber) {
		this.flatNumber = pFlatNumber;
	}

	/**
	 * @return the flatNumber
	 */
	public final String getFlatNumber() {
		return flatNumber;
	}

	/**
	 * @param pLine1
	 *            the line1 to set
	 */
	public final void setLine1(final String pLine1) {
		this.line1 = pLine1;
	}

	/**
	 * @return the line1
	 */
	public final String getLine1() {
		return line1;
	}

	/**
	 * @param pLine2
	 *            the line2 to set
	 */
	public final void setLine2(final String pLine2) {
		this.line2 = pLine2;
	}

	/**
	 * @return the line2
	 */
	public final String getLine2() {
		return line2;
	}

	/**
	 * @param pCountryCode
	 *            the countryCode to set
	 */
	public final void setCountryCode(final String pCountryCode) {
		this.countryCode = pCountryCode;
	}

	/**
	 * @return the countryCode
	 */
	public final String getCountryCode() {
		return countryCode;
	}

	/**
	 * @param pCounty
	 *            the county to set
	 */
	public final void setCounty(final String pCounty) {
		this.county = pCounty;
	}

	/**
	 * @return the county
	 */
	public final String getCounty() {
		return county;
	}

	/**
	 * @param pCity
	 *            the city to set
	 */
	public final void setCity(final String pCity) {
		this.city = pCity;
	}

	/**
	 * @return the city
	 */
	public final String getCity() {
		return city;
	}

	/**
	 * @param pPostcode
	 *            the postcode to set
	 */
	public final void setPostcode(final String pPostcode) {
		this.postcode = pPostcode;
	}

	/**
	 * @return the postcode
	 */
	public final String getPostcode() {
		return postcode;
	}

	/**
	 * @param pCustom
	 *            the custom to set
	 */
	public final void setCustom(final CustomAddress pCustom) {
		this.custom = pCustom;
	}

	/**
	 * @return the custom
	 */
	public final CustomAddress getCustom() {
		return custom;
	}

}
