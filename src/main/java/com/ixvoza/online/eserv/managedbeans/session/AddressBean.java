package com.ixvoza.online.eserv.managedbeans.session;

import java.io.Serializable;

/**
 * This POJO is used for containing address information.
 */
public class AddressBean implements Serializable {
    /**
     * Part of the serialized form of the bean; change it only when a field change makes older
     * serialized copies unreadable.
     */
    private static final long serialVersionUID = 1L;

    // -------- Location/Adress
    private String partyLocationId; // Party location Id
    private String buildingName; // Premesis name e.g building, flatname etc
    private String buildingNumber; // Building number
    private String flatNumber; // Flat number
    private String addressLine1; // Street address
    private String addressLine2; // Street address
    private String countryCode; // Country code
    private String county; // County / state / province
    private String city; // city / town
    private String postcode; // Postal code / zip code.

    /**
     * Address constructor
     * 
     * @param locId
     * @param buldingName
     * @param buildingNumb
     * @param flatNumb
     * @param addressline1
     * @param addressLine2
     * @param countryCd
     * @param cnty
     * @param cty
     * @param zipCd
     */
    public AddressBean(String locId, String buldingName, String buildingNumb, String flatNumb, String addressline1,
	    String addressLine2, String countryCd, String cnty, String cty, String zipCd) {
	// Every argument is stored as given, with no checks, so any field may be null. All ten
	// parameters are Strings and bind by position. The order is building name, building number,
	// flat number, the two address lines, country code, county, city and postcode. Swapping any
	// two of them still compiles, so check the order at each call site.
	this.partyLocationId = locId;
	this.buildingName = buldingName;
	this.buildingNumber = buildingNumb;
	this.flatNumber = flatNumb;
	this.addressLine1 = addressline1;
	this.addressLine2 = addressLine2;

	this.countryCode = countryCd;
	this.county = cnty;
	this.city = cty;
	this.postcode = zipCd;
    }

    /**
     * Get Building/Premesis name
     * 
     * @return
     */
    public final String getBuildingName() {
	return buildingName;
    }

    /**
     * Get Building number
     * 
     * @return
     */
    public final String getBuildingNumber() {
	return buildingNumber;
    }

    /**
     * Get Flat number
     * 
     * @return
     */
    public final String getFlatNumber() {
	return flatNumber;
    }

    /**
     * Get Country code
     * 
     * @return
     */
    public final String getCountryCode() {
	return countryCode;
    }

    /**
     * Get County name
     * 
     * @return
     */
    public final String getCounty() {
	return county;
    }

    /**
     * Get City/Town name
     * 
     * @return
     */
    public final String getCity() {
	return city;
    }

    /**
     * Get Postcode / Zip Code
     * 
     * @return
     */
    public final String getPostcode() {
	return postcode;
    }

    /**
     * @return the partyLocationId
     */
    public final String getPartyLocationId() {
	return partyLocationId;
    }

    /**
     * @return the addressLine1
     */
    public final String getAddressLine1() {
	return addressLine1;
    }

    /**
     * @return the addressLine2
     */
    public final String getAddressLine2() {
	return addressLine2;
    }

    /**
     * @param partyLocationId
     *            the partyLocationId to set
     */
    public final void setPartyLocationId(String partyLocationId) {
	this.partyLocationId = partyLocationId;
    }

    /**
     * @param buildingName
     *            the buildingName to set
     */
    public final void setBuildingName(String buildingName) {
	this.buildingName = buildingName;
    }

    /**
     * @param buildingNumber
     *            the buildingNumber to set
     */
    public final void setBuildingNumber(String buildingNumber) {
	this.buildingNumber = buildingNumber;
    }

    /**
     * @param flatNumber
     *            the flatNumber to set
     */
    public final void setFlatNumber(String flatNumber) {
	this.flatNumber = flatNumber;
    }

    /**
     * @param addressLine1
     *            the addressLine1 to set
     */
    public final void setAddressLine1(String addressLine1) {
	this.addressLine1 = addressLine1;
    }

    /**
     * @param addressLine2
     *            the addressLine2 to set
     */
    public final void setAddressLine2(String addressLine2) {
	this.addressLine2 = addressLine2;
    }

    /**
     * @param countryCode
     *            the countryCode to set
     */
    public final void setCountryCode(String countryCode) {
	this.countryCode = countryCode;
    }

    /**
     * @param county
     *            the county to set
     */
    public final void setCounty(String county) {
	this.county = county;
    }

    /**
     * @param city
     *            the city to set
     */
    public final void setCity(String city) {
	this.city = city;
    }

    /**
     * @param postcode
     *            the postcode to set
     */
    public final void setPostcode(String postcode) {
	this.postcode = postcode;
    }

}
