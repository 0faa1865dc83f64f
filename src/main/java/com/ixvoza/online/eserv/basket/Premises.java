package com.ixvoza.online.eserv.basket;

import com.tangosol.io.pof.PofReader;
import com.tangosol.io.pof.PofWriter;
import com.ixvoza.online.eserv.framework.utility.Basket.IBasketDataModel;
import com.ixvoza.online.eserv.framework.utility.logger.VodafoneLogger;
import com.ixvoza.online.eserv.productcatalog.PortableObjectFormate;

import java.io.IOException;

/**
 * Class Declaration - This class stores the AddressData.
 * 
 */
public class Premises implements PortableObjectFormate, IBasketDataModel {

	/** the flat */
	private String flat;
	/** the houseNumber */
	private String houseNumber;
	/** the building */
	private String building;
	/** the streetName */
	private String streetName;
	/** the locality */
	private String locality;
	/** the city */
	private String city;
	/** the county */
	private String county;
	/** the country */
	private String country;
	/** the districtCode */
	private String districtCode;
	/** the postcode */
	private String postcode;
	/** the addressRef */
	private String addressRef;
	/** the addressType */
	private String addressType;

	/**
	 * Sets the flat.
	 * 
	 * @param flat
	 *            the flat to set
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
	 * @param houseNumber
	 *            the houseNumber to set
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
	 * Sets the building.
	 * 
	 * @param building
	 *            the building to set
	 */
	public final void setBuilding(final String building) {
		this.building = building;
	}

	/**
	 * Gets the building.
	 * 
	 * @return the building
	 */
	public final String getBuilding() {
		return building;
	}

	/**
	 * Sets the street name.
	 * 
	 * @param streetName
	 *            the streetName to set
	 */
	public final void setStreetName(final String streetName) {
		this.streetName = streetName;
	}

	/**
	 * Gets the street name.
	 * 
	 * @return the streetName
	 */
	public final String getStreetName() {
		return streetName;
	}

	/**
	 * Sets the locality.
	 * 
	 * @param locality
	 *            the locality to set
	 */
	public final void setLocality(final String locality) {
		this.locality = locality;
	}

	/**
	 * Gets the locality.
	 * 
	 * @return the locality
	 */
	public final String getLocality() {
		return locality;
	}

	/**
	 * Sets the city.
	 * 
	 * @param city
	 *            the city to set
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
	 * @param county
	 *            the county to set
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
	 * @param country
	 *            the country to set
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
	 * Sets the district code.
	 * 
	 * @param districtCode
	 *            the districtCode to set
	 */
	public final void setDistrictCode(final String districtCode) {
		this.districtCode = districtCode;
	}

	/**
	 * Gets the district code.
	 * 
	 * @return the districtCode
	 */
	public final String getDistrictCode() {
		return districtCode;
	}

	/**
	 * Sets the postcode.
	 * 
	 * @param postcode
	 *            the postcode to set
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
	 * Sets the address reference.
	 * 
	 * @param addressRef
	 *            the addressRef to set
	 */
	public final void setAddressRef(final String addressRef) {
		this.addressRef = addressRef;
	}

	/**
	 * Gets the address reference.
	 * 
	 * @return the addressRef
	 */
	public final String getAddressRef() {
		return addressRef;
	}

	/**
	 * Sets the address type.
	 * 
	 * @param addressType
	 *            the addressType to set
	 */
	public final void setAddressType(final String addressType) {
		this.addressType = addressType;
	}

	/**
	 * Gets the address type.
	 * 
	 * @return the addressType
	 */
	public final String getAddressType() {
		return addressType;
	}

	/**
	 * Reads the Premises object values from the POF byte stream.
	 * 
	 * @param pofReader
	 *            PofReader
	 */
	@Override
	public final void readExternal(final PofReader pofReader) {
		try {
			// Indices 0 to 11 must match writeExternal field for field and type for type. POF
			// expects properties to be read in ascending index order, so keep these calls sorted.
			// Renumbering any index breaks data serialized with the old layout.
			setFlat(pofReader.readString(0));
			setHouseNumber(pofReader.readString(1));
			setBuilding(pofReader.readString(2));
			setStreetName(pofReader.readString(3));
			setLocality(pofReader.readString(4));
			setCity(pofReader.readString(5));
			setCounty(pofReader.readString(6));
			setCountry(pofReader.readString(7));
			setDistrictCode(pofReader.readString(8));
			setPostcode(pofReader.readString(9));
			setAddressRef(pofReader.readString(10));
			setAddressType(pofReader.readString(11));
		} catch (IOException ie) {
			// The IOException is logged and rethrown unchecked. Fields read before the failure keep
			// their new values, and the rest keep what they held before (null on a fresh instance),
			// so the address may be left partly filled.
			VodafoneLogger.log("ERROR", " : Unable to push the POFobjects into the cache."
					+ "Check log for more details  ::" + ie.getMessage());
			throw new IllegalStateException(ie);
		}
	}

	/**
	 * Writes the Premises object values to the POF byte stream.
	 * 
	 * @param pofWriter
	 *            PofWriter
	 */
	@Override
	public final void writeExternal(final PofWriter pofWriter) {
		try {
			// This order and these indices are the layout readExternal depends on. A new field
			// should take the next free index, 12, on both sides at once.
			pofWriter.writeString(0, getFlat());
			pofWriter.writeString(1, getHouseNumber());
			pofWriter.writeString(2, getBuilding());
			pofWriter.writeString(3, getStreetName());
			pofWriter.writeString(4, getLocality());
			pofWriter.writeString(5, getCity());
			pofWriter.writeString(6, getCounty());
			pofWriter.writeString(7, getCountry());
			pofWriter.writeString(8, getDistrictCode());
			pofWriter.writeString(9, getPostcode());
			pofWriter.writeString(10, getAddressRef());
			pofWriter.writeString(11, getAddressType());
		} catch (IOException ie) {
			// A write failure is logged and rethrown unchecked, so the caller sees an exception if
			// the stream stopped part way.
			VodafoneLogger.log("ERROR", " : Unable to push the POFobjects into the cache. Check log for more details  ::"
					+ ie.getMessage());
			throw new IllegalStateException(ie);
		}
	}

	/**
	 * Valid only when postcode, addressRef and addressType are all non-null; the other nine fields
	 * are optional. Only null is tested, so an empty string passes.
	 */
	@Override
	public final boolean validate() {
		// mandatory fields: Postcode, AddressRef, AddressType
		if (null != getPostcode() && null != getAddressRef() && null != getAddressType()) {
			return true;
		}
		// One message covers any missing mandatory field and does not say which of the three was
		// null.
		VodafoneLogger.log("ERROR", "Premises object is invalid");
		return false;
	}

}
