package com.ixvoza.online.eserv.services.request.createaddress;

import java.io.Serializable;

/**
 * Plain serializable holder for one postal address. Every field is an unchecked String that stays
 * null until its setter is called, and nothing here trims, validates or formats a value.
 */
public class Address implements Serializable {

    /**
     * Changing this value makes instances serialized under the old value fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    private String lineOne;

    private String lineTwo;

    private String lineThree;

    private String lineFour;

    private String building;

    private String cityName;

    private String countyName;

    private String countryCode;

    private String postalCode;

    private String addressTypeCode;

    private String citySubDivisionName;

    /**
     * Set the line1 attribute value.
     *
     * @param pLineOne Line1 value for setting the attribute
     */
    public final void setLineOne(String pLineOne) {
        // Stores the reference as given, so null or empty input is kept and later read back
        // unchanged.
        lineOne = pLineOne;
    }

    /**
     * Get the line1 attribute value.
     *
     * @return The Line1 property string value.
     */

    public final String getLineOne() {
        return lineOne;
    }

    /**
     * Set the line2 attribute value.
     *
     * @param pLineTwo Line2 value for setting the attribute
     */
    public final void setLineTwo(final String pLineTwo) {
        lineTwo = pLineTwo;
    }

    /**
     * Get the line2 attribute value.
     *
     * @return The Line2 property string value.
     */
    public final String getLineTwo() {
        return lineTwo;
    }

    /**
     * Set the line3 attribute value.
     *
     * @param pLineThree Line3 value for setting the attribute
     */
    public final void setLineThree(final String pLineThree) {
        lineThree = pLineThree;
    }

    /**
     * Get the line3 attribute value.
     *
     * @return The Line3 property string value.
     */
    public final String getLineThree() {
        return lineThree;
    }

    /**
     * Set the line4 attribute value.
     *
     * @param pLineFour Line4 value for setting the attribute
     */
    public final void setLineFour(final String pLineFour) {
        lineFour = pLineFour;
    }

    /**
     * Get the line4 attribute value.
     *
     * @return The Line4 property string value.
     */
    public final String getLineFour() {
        return lineFour;
    }

    /**
     * Set the building attribute value.
     *
     * @param pBuilding Building value for setting the attribute
     */
    public final void setBuilding(final String pBuilding) {
        building = pBuilding;
    }

    /**
     * Get the building attribute value.
     *
     * @return The Building property string value.
     */
    public final String getBuilding() {
        return building;
    }

    /**
     * Set the cityName attribute value.
     *
     * @param pCityName City Name value for setting the attribute
     */
    public final void setCityName(final String pCityName) {
        cityName = pCityName;
    }

    /**
     * Get the cityName attribute value.
     *
     * @return The city name property string value.
     */
    public final String getCityName() {
        return cityName;
    }

    /**
     * Set the county name attribute.
     *
     * @param pCountyName County Name value for setting the attribute
     */
    public final void setCountyName(final String pCountyName) {
        countyName = pCountyName;
    }

    /**
     * Get the county name attribute value.
     *
     * @return The county name property string value.
     */
    public final String getCountyName() {
        return countyName;
    }

    /**
     * Set the country code attribute.
     *
     * @param pCountryCode Country Code for setting the attribute
     */
    public final void setCountryCode(final String pCountryCode) {
        // No check against any code list is made; an unknown or lower-case code is stored
        // unchanged.
        countryCode = pCountryCode;
    }

    /**
     * Get the country code attribute value.
     *
     * @return The country code property string value.
     */
    public final String getCountryCode() {
        return countryCode;
    }

    /**
     * Set the post code attribute.
     *
     * @param pPostCode Postcode for setting the attribute
     */
    public final void setPostalCode(final String pPostCode) {
        // Kept exactly as typed, with no format check, so spacing and letter case pass through
        // unchanged.
        postalCode = pPostCode;
    }

    /**
     * Get the post code attribute value.
     *
     * @return The post code string value.
     */
    public final String getPostalCode() {
        return postalCode;
    }

    /**
     * Set the address type code attribute.
     *
     * @param pAddressTypeCode address type code for setting the attribute
     */
    public final void setAddressTypeCode(final String pAddressTypeCode) {
        addressTypeCode = pAddressTypeCode;
    }

    /**
     * Get the address type code attribute value.
     *
     * @return The address type code string value.
     */
    public final String getAddressTypeCode() {
        return addressTypeCode;
    }

    public final void setCitySubDivisionName(String citySubDivisionName) {
        // The parameter shadows the field, so the this qualifier is required; without it the
        // assignment would only change the parameter and the field would stay null.
        this.citySubDivisionName = citySubDivisionName;
    }

    public final String getCitySubDivisionName() {
        return citySubDivisionName;
    }

}
