package com.ixvoza.online.eserv.managedbeans.sessioncontext;

import com.tangosol.io.pof.PofReader;
import com.tangosol.io.pof.PofWriter;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.productcatalog.PortableObjectFormate;

import java.io.IOException;
import java.util.Date;

/**
 * This bean will hold the Address details.
 * 
 * 
 */
public class Address implements PortableObjectFormate {

    /**
     * Holds the addressID.
     * 
     */
    private String addressID;
    
    /**
     * Holds buildingNumber.
     * 
     */
    private String buildingNumber;
    
    /**
     * Holds buildingName.
     * 
     */
   
    private String buildingName;
    
    /**
     * Holds addressLine1.
     * 
     */
    private String addressLine1;
    
    /**
     * Holds addressLine2.
     * 
     */
    private String addressLine2;
    
    /**
     * Holds the address type.
     * 
     */
    private String addressType;
    
    /**
     *  For attention of.
     * 
     */
    private String fao;
    
    /**
     * Holds city.
     * 
     */
    private String city;
    
    /**
     * Holds country.
     * 
     */
    private String country;
    
    /**
     * Holds postcode.
     * 
     */
    private String postcode;
    
    /**
     * Holds flatNumber.
     * 
     */
    private String flatNumber;
    
    /**
     * Holds countryCode.
     * 
     */
    private String countryCode;
    
    /** 
     * Date first occupied.
     *
     */
    private Date dateMovedIN;

    
    /**
     * This is the Bean Constructor.
     * 
     */
    public Address() {

    }

    /**
     * Constructor method for the Address.
     * @param addressID1
     * @param buildingNumber1
     * @param buildingName1
     * @param addressLine11
     * @param addressLine21
     * @param city1
     * @param country1
     * @param postcode1
     * @param flatNumber1
     * @param countryCode1
     * @param addrsType
     * @param forAttentionOf
     * @param dateMovedIn
     */
    public Address(final String addressID1, 
            final String buildingNumber1, 
            final String buildingName1, 
            final String addressLine11, 
            final String addressLine21, 
            final String city1, 
            final String country1, 
            final String postcode1,
            final String flatNumber1,
            final String countryCode1,
            final String addrsType,
            final String forAttentionOf, Date dateMovedIn) {
        // Arguments are stored as passed. dateMovedIn is kept by reference, so later changes to
        // that Date object show through this address.
        this.addressID = addressID1;
        this.buildingNumber = buildingNumber1;
        this.buildingName = buildingName1;
        this.addressLine1 = addressLine11;
        this.addressLine2 = addressLine21;
        this.city = city1;
        this.country = country1;
        this.postcode = postcode1;
        this.flatNumber = flatNumber1;
        this.countryCode = countryCode1;
        this.addressType = addrsType;
        this.fao = forAttentionOf;
        this.dateMovedIN = dateMovedIn;
    }
    
    /**
     * This method is used to set the addressID.
     * 
     * @param addressID1 The addressID to set.
     * 
     */
    public final void setAddressID(final String addressID1) {
        this.addressID = addressID1;
    }

    /**
     * This method returns the addressID.
     * 
     * @return String
     */
    public final String getAddressID() {
        return this.addressID;
    }
    
    /**
     * This method is used to set the buildingNumber.
     * 
     * @param buildingNumber1 The buildingNumber to set.
     * 
     */
    public final void setBuildingNumber(final String buildingNumber1) {
        this.buildingNumber = buildingNumber1;
    }

    /**
     * This method returns the buildingNumber.
     * 
     * @return buildingNumber
     * 
     */
    public final String getBuildingNumber() {
        return this.buildingNumber;
    }
    
    /**
     * This method is used to set the buildingName.
     * 
     * @param buildingName1 The buildingName to set.
     * 
     */
    public final void setBuildingName(final String buildingName1) {
        this.buildingName = buildingName1;
    }

    /**
     * This method returns the buildingName.
     * 
     * @return buildingName
     * 
     */
    public final String getBuildingName() {
        return this.buildingName;
    }
    
    /**
     * This method is used to set the addressLine1.
     * 
     * @param addressLine11 The addressLine1 to set.
     * 
     */
    public final void setAddressLine1(final String addressLine11) {
        this.addressLine1 = addressLine11;
    }

    /**
     * This method returns the addressLine1.
     * 
     * @return addressLine1
     * 
     */
    public final String getAddressLine1() {
        return this.addressLine1;
    }
    
    /**
     * This method is used to set the addressLine2.
     * 
     * @param addressLine21 The addressLine2 to set.
     * 
     */
    public final void setAddressLine2(final String addressLine21) {
        this.addressLine2 = addressLine21;
    }

    /**
     * This method returns the addressLine2.
     * 
     * @return addressLine2
     * 
     */
    public final String getAddressLine2() {
        return this.addressLine2;
    }
    
    /**
     * This method is used to set the city.
     * 
     * @param city1 The city to set.
     * 
     */
    public final void setCity(final String city1) {
        this.city = city1;
    }

    /**
     * This method returns the city.
     * 
     * @return city
     * 
     */
    public final String getCity() {
        return this.city;
    }

    /**
     * This method is used to set the country.
     * 
     * @param country1 The country to set.
     * 
     */
    public final void setCountry(final String country1) {
        this.country = country1;
    }

    /**
     * This method returns the country.
     * 
     * @return country
     * 
     */
    public final String getCountry() {
        return this.country;
    }

    /**
     * This method is used to set the postcode.
     * 
     * @param postcode1 The postcode to set.
     * 
     */
    public final void setPostcode(final String postcode1) {
        this.postcode = postcode1;
    }

    /**
     * This method returns the postcode.
     * 
     * @return postcode
     * 
     */
    public final String getPostcode() {
        return this.postcode;
    }

    /**
     * This method is used to set the flatNumber.
     * 
     * @param flatNumber1 The flatNumber to set.
     * 
     */
    public final void setFlatNumber(final String flatNumber1) {
        this.flatNumber = flatNumber1;
    }

    /**
     * This method returns the flatNumber.
     * 
     * @return flatNumber
     * 
     */
    public final String getFlatNumber() {
        return this.flatNumber;
    }
    
    /**
     * This method is used to set the countryCode.
     * 
     * @param countryCode1 The countryCode to set.
     * 
     */
    public final void setCountryCode(final String countryCode1) {
        this.countryCode = countryCode1;
    }

    /**
     * This method returns the countryCode.
     * 
     * @return String
     * 
     */
    public final String getCountryCode() {
        return this.countryCode;
    }

    /**
     * This method is used to set the addressType.
     * 
     * @param addressType1 The addressType to set.
     * 
     */
    public final void setAddressType(final String addressType1) {
        this.addressType = addressType1;
    }

    /**
     * This method returns the addressType.
     * 
     * @return String
     * 
     */
    public final String getAddressType() {
        return this.addressType;
    }
    
    /**
     * This method is used to set the fAO.
     * 
     * @param fAO1 The fAO to set.
     * 
     */
    public final void setFAO(final String fAO1) {
        this.fao = fAO1;
    }

    /**
     * This method returns the fAO.
     * 
     * @return String
     * 
     */
    public final String getFAO() {
        return this.fao;
    }
    
    /**
     * dateMovedIN is not part of equals or hashCode, so two addresses that differ only in move-in
     * date compare equal.
     */
    public void setDateMovedIN(Date dateMovedIN) {
    	this.dateMovedIN = dateMovedIN;
    }
    
    public Date getDateMovedIN(){
    	return this.dateMovedIN;
    }
    
    /**
     * This method will integrate the Address details
     * from the POF Format.
     * 
     * @param pofReader
     * 
     */
    public final void readExternal(final PofReader pofReader) {
        try {

            // Indices 0 to 12 are the layout shared with writeExternal. addressType and fao sit at
            // 5 and 6, before city, which differs from the constructor's parameter order. Any
            // change must be made in both methods.
            this.addressID = pofReader.readString(0);
            this.buildingNumber = pofReader.readString(1);
            this.buildingName = pofReader.readString(2);
            this.addressLine1 = pofReader.readString(3);
            this.addressLine2 = pofReader.readString(4);
            this.addressType = pofReader.readString(5);
            this.fao = pofReader.readString(6);
            this.city = pofReader.readString(7);
            this.country = pofReader.readString(8);
            this.postcode = pofReader.readString(9);
            this.flatNumber = pofReader.readString(10);
            this.countryCode = pofReader.readString(11);
            // Index 12 holds the move-in date and is the last field, so a new field takes index 13
            // in both methods.
            this.dateMovedIN = pofReader.readDate(12);
        }
        catch (IOException e) {
            // The IOException is logged and rethrown unchecked, and fields after the failing index
            // keep their earlier values.
            VodafoneLogger.log("ERROR",
                    " : Unable to push the POFobjects into the cache." + "Check log for more details  ::"
                            + e.getMessage());
            throw new IllegalStateException(e);
        }

    }
    
    /**
     * This method will serialize/compress the data for 
     * the Address data. 
     *
     * @param pofWriter
     * 
     */
    public final void writeExternal(final PofWriter pofWriter) {
        try {

            // The order and indices mirror readExternal one to one.
            pofWriter.writeString(0, this.addressID);
            pofWriter.writeString(1, this.buildingNumber);
            pofWriter.writeString(2, this.buildingName);
            pofWriter.writeString(3, this.addressLine1);
            pofWriter.writeString(4, this.addressLine2);
            pofWriter.writeString(5, this.addressType);
            pofWriter.writeString(6, this.fao);
            pofWriter.writeString(7, this.city);
            pofWriter.writeString(8, this.country);
            pofWriter.writeString(9, this.postcode);
            pofWriter.writeString(10, this.flatNumber);
            pofWriter.writeString(11, this.countryCode);
            pofWriter.writeDateTime(12, this.dateMovedIN);
        }
        catch (IOException e) {
            // A failure is logged and rethrown unchecked.
            VodafoneLogger.log("ERROR",
                    " : Unable to push the POFobjects into the cache. Check log"
                            + " for more details  ::" + e.getMessage());
            throw new IllegalStateException(e);
        }
    }

    /**
     * This method will compare the incoming object's fields
     * with the fields of this object this 
     * method overrides super class Object method.
     * @param object
     * @return boolean
     */
    @Override
    public final boolean equals(final Object object) {
        // The same reference is equal without comparing any fields.
        if (this == object) { 
            return true; 
        } 
        // This also covers null, since null is never an instance of Address.
        if (!(object instanceof Address)) {
            return false;
        }
        Address other = (Address)object;

        // Each field uses the same null-safe test: two nulls match, a single null does not, and
        // otherwise String.equals decides. The comparison is case-sensitive and does not trim, so
        // "AB1" and "ab1" differ.
        if (this.addressID == null ? other. addressID != null : !this.addressID.equals(other.addressID)) {
            return false;
        }
        if (this.buildingNumber == null ? other.buildingNumber != null : 
                !this.buildingNumber.equals(other. buildingNumber)) {
            return false;
        }
        if (this.buildingName == null ? other. buildingName != null : !this.buildingName
                .equals(other. buildingName)) {
            return false;
        }
        if (this.addressLine1 == null ? other. addressLine1 != null : !this.addressLine1
                .equals(other. addressLine1)) {
            return false;
        }
        if (this.addressLine2 == null ? other. addressLine2 != null : !this.addressLine2
                .equals(other. addressLine2)) {
            return false;
        }
        if (this.addressType == null ? other. addressType != null : !this.addressType
                .equals(other. addressType)) {
            return false;
        }
        if (this.fao == null ? other. fao != null : !this.fao.equals(other. fao)) {
            return false;
        }
        if (this.city == null ? other. city != null : !this.city.equals(other. city)) {
            return false;
        }
        if (this.country == null ? other. country != null : !this.country.equals(other. country)) {
            return false;
        }
        if (this.postcode == null ? other. postcode != null : !this.postcode.equals(other. postcode)) {
            return false;
        }
        if (this.flatNumber == null ? other. flatNumber != null : !this.flatNumber.equals(other. flatNumber)) {
            return false;
        }
        if (this.countryCode == null ? other. countryCode != null : !this.countryCode.equals(other. countryCode)) {
            return false;
        }

        // All twelve string fields matched; dateMovedIN is not compared.
        return true;
    }

    /**
     * This will calculate the hash code for the address object.
     * @return int
     */
    @Override
    public final int hashCode() {
        // This must hash exactly the fields that equals compares, so equal addresses always give
        // equal hashes.
        final int PRIME = 37;
        // Worked example: with hashes h1 and h2 for the first two fields, result is 37 * (37 * 1 +
        // h1) + h2 = 1369 + 37*h1 + h2. int overflow wraps silently, which does no harm for a
        // hash.
        int result = 1;
        
        if (this.addressID == null) {
            // A null field adds 0 but still multiplies by 37, so a value's position in the field
            // order still changes the result.
            result = PRIME * result + 0;
        }
        else {
            result = PRIME * result + this.addressID.hashCode();
        }
        if (this.buildingNumber == null) {
            result = PRIME * result + 0;
        }
        else {
            result = PRIME * result + this.buildingNumber.hashCode();
        }
        if (this.buildingName == null) {
            result = PRIME * result + 0;
        }
        else {
            result = PRIME * result + this.buildingName.hashCode();
        }
        if (this.addressLine1 == null) {
            result = PRIME * result + 0;
        }
        else {
            result = PRIME * result + this.addressLine1.hashCode();
        }
        if (this.addressLine2 == null) {
            result = PRIME * result + 0;
        }
        else {
            result = PRIME * result + this.addressLine2.hashCode();
        }
        if (this.addressType == null) {
            result = PRIME * result + 0;
        }
        else {
            result = PRIME * result + this.addressType.hashCode();
        }
        if (this.fao == null) {
            result = PRIME * result + 0;
        }
        else {
            result = PRIME * result + this.fao.hashCode();
        }
        if (this.city == null) {
            result = PRIME * result + 0;
        }
        else {
            result = PRIME * result + this.city.hashCode();
        }
        if (this.country == null) {
            result = PRIME * result + 0;
        }
        else {
            result = PRIME * result + this.country.hashCode();
        }
        if (this.postcode == null) {
            result = PRIME * result + 0;
        }
        else {
            result = PRIME * result + this.postcode.hashCode();
        }
        if (this.flatNumber == null) {
            result = PRIME * result + 0;
        }
        else {
            result = PRIME * result + this.flatNumber.hashCode();
        }
        if (this.countryCode == null) {
            result = PRIME * result + 0;
        }
        else {
            result = PRIME * result + this.countryCode.hashCode();
        }
        // dateMovedIN does not contribute, which matches equals.
        return result;
    }
}
