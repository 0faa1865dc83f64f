package com.ixvoza.online.eserv.services.response.getsalesorderlist;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

/**
 * A postal address compared by value: equals and hashCode both cover all twelve fields.
 */
public class Address extends BaseVodafoneDTO {

    /**
     * Fixed so that serialized addresses stay readable across builds, provided the fields stay
     * compatible.
     */
    private static final long serialVersionUID = 5112787642311675053L;
    /**
     * AddressID
     */
    private String addressID;

    /**
     * BuildingNumber
     */
    private String buildingNumber;

    /**
     * BuildingName
     */
    private String buildingName;

    /**
     * AddressLine1
     */
    private String addressLine1;

    /**
     * AddressLine2
     */
    private String addressLine2;

    /**
     * AddressType
     */
    private String addressType;

    /**
     * FAO
     */
    private String fao;

    /**
     * City
     */
    private String city;

    /**
     * Country
     */
    private String country;

    /**
     * Postcode
     */
    private String postcode;

    /**
     * Flat Number
     */
    private String flatNumber;

    /**
     * Country Code
     */
    private String countryCode;


    //----------------------------------------- Constructor -----------------------------------------

    /**
     * Address constructor
     */
    public Address() {
    }

    /**
     * Address constructor
     *
     * @param newAddressID      String containing addressID
     * @param newBuildingNumber String containing buildingNumber
     * @param newBuildingName   String containing buildingName
     * @param newAddressLine1   String containing AddressLine1
     * @param newAddressLine2   String containing AddressLine2
     * @param newCity           String containing city
     * @param newCountry        String containing country
     * @param newPostcode       String containing postcode
     * @param newFlatNumber     String containing Flat Number
     * @param newCountryCode    String CountryCode
     * @param newAddressType    AddressType of the Address
     * @param newFao            Fao of the address
     */
    public Address(String newAddressID, String newBuildingNumber, String newBuildingName, String newAddressLine1, String
            newAddressLine2,
                   String newCity, String newCountry, String newPostcode, String newFlatNumber, String newCountryCode,
                   String newAddressType,
                   String newFao) {
        // Type and FAO are the last two arguments, although they are declared earlier among the
        // fields. Positional callers depend on this argument order. Every argument may be null.
        addressID = newAddressID;
        buildingNumber = newBuildingNumber;
        buildingName = newBuildingName;
        addressLine1 = newAddressLine1;
        addressLine2 = newAddressLine2;
        city = newCity;
        country = newCountry;
        postcode = newPostcode;
        flatNumber = newFlatNumber;
        countryCode = newCountryCode;
        addressType = newAddressType;
        fao = newFao;
    }


    //----------------------------------------- Helpers ---------------------------------------------

    /**
     * setAddressID sets the AddressID
     *
     * @param addressID String containing the AddressID
     */
    public final void setAddressID(String addressID) {
        this.addressID = addressID;
    }

    /**
     * getAddressID returns the AddressID
     *
     * @return String containing the AddressID
     */
    public final String getAddressID() {
        return this.addressID;
    }

    /**
     * setBuildingNumber sets the BuildingNumber
     *
     * @param buildingNumber String containing the BuildingNumber
     */
    public final void setBuildingNumber(String buildingNumber) {
        this.buildingNumber = buildingNumber;
    }

    /**
     * getBuildingNumber returns the BuildingNumber
     *
     * @return String containing the BuildingNumber
     */
    public final String getBuildingNumber() {
        return this.buildingNumber;
    }

    /**
     * setBuildingName sets the BuildingName
     *
     * @param buildingName String containing the BuildingName
     */
    public final void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    /**
     * getBuildingName returns the BuildingName
     *
     * @return String containing the BuildingName
     */
    public final String getBuildingName() {
        return this.buildingName;
    }

    /**
     * setAddressLine1 sets the AddressLine1
     *
     * @param addressLine1 String containing the AddressLine1
     */
    public final void setAddressLine1(String addressLine1) {
        this.addressLine1 = addressLine1;
    }

    /**
     * getAddressLine1 returns the AddressLine1
     *
     * @return String containing the AddressLine1
     */
    public final String getAddressLine1() {
        return this.addressLine1;
    }

    /**
     * setAddressLine2 sets the AddressLine2
     *
     * @param addressLine2 String containing the AddressLine2
     */
    public final void setAddressLine2(String addressLine2) {
        this.addressLine2 = addressLine2;
    }

    /**
     * getAddressLine2 returns the AddressLine2
     *
     * @return String containing the AddressLine2
     */
    public final String getAddressLine2() {
        return this.addressLine2;
    }


    /**
     * setCity sets the City
     *
     * @param city String containing the City
     */
    public final void setCity(String city) {
        this.city = city;
    }

    /**
     * getCity returns the City
     *
     * @return String containing the City
     */
    public final String getCity() {
        return this.city;
    }

    /**
     * setCountry sets the Country
     *
     * @param country String containing the Country
     */
    public final void setCountry(String country) {
        this.country = country;
    }

    /**
     * getCountry returns the Country
     *
     * @return String containing the Country
     */
    public final String getCountry() {
        return this.country;
    }

    /**
     * setPostcode sets the Postcode
     *
     * @param postcode String containing the Postcode
     */
    public final void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    /**
     * getPostcode returns the Postcode
     *
     * @return String containing the Postcode
     */
    public final String getPostcode() {
        return this.postcode;
    }

    /**
     * setFlatNumber sets the Flat Number
     *
     * @param flatNumber String containing the Flat Number
     */
    public final void setFlatNumber(String flatNumber) {
        this.flatNumber = flatNumber;
    }

    /**
     * getFlatNumber returns the Flat Number
     *
     * @return String containing the Flat Number
     */
    public final String getFlatNumber() {
        return this.flatNumber;
    }

    /**
     * setCountryCode sets the Country Code
     *
     * @param countryCode String containing the Country Code
     */
    public final void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    /**
     * getCountryCode returns the Country Code
     *
     * @return String containing the Country Code
     */
    public final String getCountryCode() {
        return this.countryCode;
    }


    /**
     * sets the AddressType of the Address
     *
     * @param addressType AddressType of the Address
     */
    public final void setAddressType(String addressType) {
        this.addressType = addressType;
    }

    /**
     * Method to return the AddressType of the Address
     *
     * @return String address type of the Address
     */
    public final String getAddressType() {
        return addressType;
    }

    /**
     * Method to set the FAO
     *
     * @param fAO FAO
     */
    public final void setFAO(String fAO) {
        fao = fAO;
    }

    /**
     * Method to return the FAO
     *
     * @return String FAO
     */
    public final String getFAO() {
        return fao;
    }

    /**
     * equals
     *
     * @param obj Object
     * @return boolean
     */
    @Override
    public final boolean equals(Object obj) {
        // Shortcut for the same reference, which also covers comparing an object with itself.
        if (this == obj) {
            return true;
        }
        // instanceof rejects null and other types but accepts subclass instances. Because equals
        // and hashCode are final, subclasses cannot change this rule.
        if (!(obj instanceof Address)) {
            return false;
        }

        // Each field check treats two nulls as equal, and null never equals a non-null value.
        // Strings compare case-sensitively, so "London" and "LONDON" differ.
        Address other = (Address) obj;
        // comparing equality of addressID
        if (addressID == null ? other.addressID != null : !addressID.equals(other.addressID)) {
            return false;
        }

        // comparing equality of buildingNumber
        if (buildingNumber == null ? other.buildingNumber != null : !buildingNumber.equals(other.buildingNumber)) {
            return false;
        }

        // comparing equality of buildingName
        if (buildingName == null ? other.buildingName != null : !buildingName.equals(other.buildingName)) {
            return false;
        }

        // comparing equality of addressLine1
        if (addressLine1 == null ? other.addressLine1 != null : !addressLine1.equals(other.addressLine1)) {
            return false;
        }

        // comparing equality of addressLine2
        if (addressLine2 == null ? other.addressLine2 != null : !addressLine2.equals(other.addressLine2)) {
            return false;
        }

        // comparing equality of AddressType
        if (addressType == null ? other.addressType != null : !addressType.equals(other.addressType)) {
            return false;
        }

        // comparing equality of FAO
        if (fao == null ? other.fao != null : !fao.equals(other.fao)) {
            return false;
        }

        // comparing equality of city
        if (city == null ? other.city != null : !city.equals(other.city)) {
            return false;
        }

        // comparing equality of country
        if (country == null ? other.country != null : !country.equals(other.country)) {
            return false;
        }

        // comparing equality of postcode
        if (postcode == null ? other.postcode != null : !postcode.equals(other.postcode)) {
            return false;
        }

        // comparing equality of flatNumber
        if (flatNumber == null ? other.flatNumber != null : !flatNumber.equals(other.flatNumber)) {
            return false;
        }

        // comparing equality of countryCode
        if (countryCode == null ? other.countryCode != null : !countryCode.equals(other.countryCode)) {
            return false;
        }

        // the objects are equal (the two objects' data members are the same!)
        return true;
    }

    /**
     * hashCode
     *
     * @return int
     */
    @Override
    public final int hashCode() {
        // Any field added to equals must also be added here, or equal addresses may get different
        // hash codes. Each step is result = 37 * result + fieldHash, so field order changes the
        // value but not which addresses are equal.
        final int PRIME = 37;
        // With every field null, each step only multiplies by 37, giving 37 to the power 12
        // wrapped into int range. Overflow simply wraps and is expected.
        int result = 1;
        result = PRIME * result + (addressID == null ? 0 : addressID.hashCode());
        result = PRIME * result + (buildingNumber == null ? 0 : buildingNumber.hashCode());
        result = PRIME * result + (buildingName == null ? 0 : buildingName.hashCode());
        result = PRIME * result + (addressLine1 == null ? 0 : addressLine1.hashCode());
        result = PRIME * result + (addressLine2 == null ? 0 : addressLine2.hashCode());
        result = PRIME * result + (addressType == null ? 0 : addressType.hashCode());
        result = PRIME * result + (fao == null ? 0 : fao.hashCode());
        result = PRIME * result + (city == null ? 0 : city.hashCode());
        result = PRIME * result + (country == null ? 0 : country.hashCode());
        result = PRIME * result + (postcode == null ? 0 : postcode.hashCode());
        result = PRIME * result + (flatNumber == null ? 0 : flatNumber.hashCode());
        result = PRIME * result + (countryCode == null ? 0 : countryCode.hashCode());
        // The fields are mutable. Changing one after an Address is put in a HashSet, or used as a
        // HashMap key, leaves it filed under its old hash, where lookups no longer find it.
        return result;
    }
}
