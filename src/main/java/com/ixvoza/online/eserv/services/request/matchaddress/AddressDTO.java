package com.ixvoza.online.eserv.services.request.matchaddress;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

import java.util.Date;

/**
 * The Class AddressDTO.
 */
public class AddressDTO extends BaseVodafoneDTO {


    /**
     * The Enum ResidentStatus.
     */
    public enum ResidentStatus {
        /**
         * These constant names are the values callers see, so renaming one changes what is passed
         * around.
         */
        Owner, Tenant, Parents;

        private static final long serialVersionUID = 1L;

    }

    /**
     * All text parts are free strings with no format checks, and any of them may be null.
     */
    private String flat;
    private String houseNumber;
    private String houseName;
    private String streetLine1;
    private String streetLine2;
    private String city;
    private String county;
    private String country;
    private String postcode;
    /**
     * Date is mutable, so both accessors copy it and this field is never shared with a caller.
     */
    private Date dateSince;
    private ResidentStatus residentStatus;


    /**
     * Sets the flat.
     *
     * @param flat the flat to set
     */
    public final void setFlat(final String flat) {
        this.flat = flat;
    }


    /**
     * Gets the flat.
     *
     * @return the flat
     */
    public final String getFlat() {
        return flat;
    }


    /**
     * Sets the house number.
     *
     * @param houseNumber the houseNumber to set
     */
    public final void setHouseNumber(final String houseNumber) {
        this.houseNumber = houseNumber;
    }


    /**
     * Gets the house number.
     *
     * @return the houseNumber
     */
    public final String getHouseNumber() {
        return houseNumber;
    }


    /**
     * Sets the house name.
     *
     * @param houseName the houseName to set
     */
    public final void setHouseName(final String houseName) {
        this.houseName = houseName;
    }


    /**
     * Gets the house name.
     *
     * @return the houseName
     */
    public final String getHouseName() {
        return houseName;
    }


    /**
     * Sets the street line1.
     *
     * @param streetLine1 the streetLine1 to set
     */
    public final void setStreetLine1(final String streetLine1) {
        this.streetLine1 = streetLine1;
    }


    /**
     * Gets the street line1.
     *
     * @return the streetLine1
     */
    public final String getStreetLine1() {
        return streetLine1;
    }


    /**
     * Sets the street line2.
     *
     * @param streetLine2 the streetLine2 to set
     */
    public final void setStreetLine2(final String streetLine2) {
        this.streetLine2 = streetLine2;
    }


    /**
     * Gets the street line2.
     *
     * @return the streetLine2
     */
    public final String getStreetLine2() {
        return streetLine2;
    }


    /**
     * Sets the city.
     *
     * @param city the city to set
     */
    public final void setCity(final String city) {
        this.city = city;
    }


    /**
     * Gets the city.
     *
     * @return the city
     */
    public final String getCity() {
        return city;
    }


    /**
     * Sets the county.
     *
     * @param county the county to set
     */
    public final void setCounty(final String county) {
        this.county = county;
    }


    /**
     * Gets the county.
     *
     * @return the county
     */
    public final String getCounty() {
        return county;
    }


    /**
     * Sets the country.
     *
     * @param country the country to set
     */
    public final void setCountry(final String country) {
        this.country = country;
    }


    /**
     * Gets the country.
     *
     * @return the country
     */
    public final String getCountry() {
        return country;
    }


    /**
     * Sets the postcode.
     *
     * @param postcode the postcode to set
     */
    public final void setPostcode(final String postcode) {
        this.postcode = postcode;
    }


    /**
     * Gets the postcode.
     *
     * @return the postcode
     */
    public final String getPostcode() {
        return postcode;
    }


    /**
     * Sets the date since.
     *
     * @param dateSince the new date since
     */
    public final void setDateSince(final Date dateSince) {
        // Copies the incoming Date, so a caller changing it later (for example with setTime(0))
        // leaves the stored date as it was. Null stays null.
        this.dateSince = dateSince == null ? null : new Date(dateSince.getTime());
    }


    /**
     * Gets the date since.
     *
     * @return the date since
     */
    public final Date getDateSince() {
        // Returns a fresh copy on each call. Two calls give equal but distinct objects, and
        // changing the result does not reach this address.
        return this.dateSince == null ? null : new Date(this.dateSince.getTime());
    }


    /**
     * Sets the resident status.
     *
     * @param residentStatus the residentStatus to set
     */
    public final void setResidentStatus(final ResidentStatus residentStatus) {
        this.residentStatus = residentStatus;
    }


    /**
     * Gets the resident status.
     *
     * @return the residentStatus
     */
    public final ResidentStatus getResidentStatus() {
        return residentStatus;
    }


}
