package com.ixvoza.online.eserv.services.response.matchaddress;

import com.ixvoza.online.eserv.framework.jtc.map.JTCMap;
import com.ixvoza.online.eserv.framework.jtc.map.JTCMappableBean;
import com.ixvoza.online.eserv.framework.jtc.map.JTCMaps;

/**
 * Address parts for one postcode result. Each getter and setter carries a JTCMap entry naming the
 * PostcodeMapper mapper and a field string. That string is written out separately from the method
 * name, so renaming a property does not update it. The getter and setter of one property carry the
 * same entry, so change them together.
 */
public class PostcodeBean implements JTCMappableBean {

    /**
     * All fields are plain strings with no defaults; any part never set stays null.
     */
    private String flat;
    private String houseNumber;
    private String houseName;
    private String streetLine1;
    private String streetLine2;
    private String city;
    private String county;
    private String country;
    /**
     * The postcode is held exactly as given, with no trimming or format check.
     */
    private String postcode;

    /**
     * @param val the flat to set
     */
    @JTCMaps(value = { @JTCMap(field = "flat", mapper = "PostcodeMapper") })
    public final void setFlat(final String val) {
        // Setters store the value as given; null and empty strings are accepted.
        this.flat = val;
    }

    /**
     * @return the flat
     */
    @JTCMaps(value = { @JTCMap(field = "flat", mapper = "PostcodeMapper") })
    public final String getFlat() {
        return this.flat;
    }

    /**
     * @param val the houseNumber to set
     */
    @JTCMaps(value = { @JTCMap(field = "houseNumber", mapper = "PostcodeMapper") })
    public final void setHouseNumber(final String val) {
        this.houseNumber = val;
    }

    /**
     * @return the houseNumber
     */
    @JTCMaps(value = { @JTCMap(field = "houseNumber", mapper = "PostcodeMapper") })
    public final String getHouseNumber() {
        return this.houseNumber;
    }

    /**
     * @param val the houseName to set
     */
    @JTCMaps(value = { @JTCMap(field = "houseName", mapper = "PostcodeMapper") })
    public final void setHouseName(final String val) {
        this.houseName = val;
    }

    /**
     * @return the houseName
     */
    @JTCMaps(value = { @JTCMap(field = "houseName", mapper = "PostcodeMapper") })
    public final String getHouseName() {
        return this.houseName;
    }

    /**
     * @param val the streetLine1 to set
     */
    @JTCMaps(value = { @JTCMap(field = "streetLine1", mapper = "PostcodeMapper") })
    public final void setStreetLine1(final String val) {
        this.streetLine1 = val;
    }

    /**
     * @return the streetLine1
     */
    @JTCMaps(value = { @JTCMap(field = "streetLine1", mapper = "PostcodeMapper") })
    public final String getStreetLine1() {
        return this.streetLine1;
    }

    /**
     * @param val the streetLine2 to set
     */
    @JTCMaps(value = { @JTCMap(field = "streetLine2", mapper = "PostcodeMapper") })
    public final void setStreetLine2(final String val) {
        this.streetLine2 = val;
    }

    /**
     * @return the streetLine2
     */
    @JTCMaps(value = { @JTCMap(field = "streetLine2", mapper = "PostcodeMapper") })
    public final String getStreetLine2() {
        return this.streetLine2;
    }

    /**
     * @param val the city to set
     */
    @JTCMaps(value = { @JTCMap(field = "city", mapper = "PostcodeMapper") })
    public final void setCity(final String val) {
        this.city = val;
    }

    /**
     * @return the city
     */
    @JTCMaps(value = { @JTCMap(field = "city", mapper = "PostcodeMapper") })
    public final String getCity() {
        return this.city;
    }

    /**
     * @param val the county to set
     */
    @JTCMaps(value = { @JTCMap(field = "county", mapper = "PostcodeMapper") })
    public final void setCounty(final String val) {
        this.county = val;
    }

    /**
     * @return the county
     */
    @JTCMaps(value = { @JTCMap(field = "county", mapper = "PostcodeMapper") })
    public final String getCounty() {
        return this.county;
    }

    /**
     * @param val the country to set
     */
    @JTCMaps(value = { @JTCMap(field = "country", mapper = "PostcodeMapper") })
    public final void setCountry(final String val) {
        this.country = val;
    }

    /**
     * @return the country
     */
    @JTCMaps(value = { @JTCMap(field = "country", mapper = "PostcodeMapper") })
    public final String getCountry() {
        return this.country;
    }

    /**
     * @param val the postcode to set
     */
    @JTCMaps(value = { @JTCMap(field = "postcode", mapper = "PostcodeMapper") })
    public final void setPostcode(final String val) {
        this.postcode = val;
    }

    /**
     * @return the postcode
     */
    @JTCMaps(value = { @JTCMap(field = "postcode", mapper = "PostcodeMapper") })
    public final String getPostcode() {
        return this.postcode;
    }
}
