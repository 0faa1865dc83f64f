package com.ixvoza.online.eserv.services.request.ageverificaction;

import java.io.Serializable;

/*
 This class represents type of address for which address is populated.
 Class holds value for twelve parameters.
 */

public class AddressTypeDTO implements Serializable {

	/**
	 * This class represents type of address for which address is populated.
Class holds value for twelve parameters.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * All twelve fields are plain references with no defaults, so each getter returns null until
	 * its setter runs. Both nested objects are Serializable, which keeps the whole address
	 * serializable.
	 */
	private IdentificationDTO identificationDTO;
	private CustomAddressTypeDTO customAddressTypeDTO;
	
    /**
     * The four address lines, building, city, province, country and postal code are stored as
     * given. Nothing here trims or validates them, or checks that countryName and countryCode
     * agree.
     */
    private String lineOne;

    private String lineTwo;

    private String lineThree;

    private String lineFour;

    private String building;

    private String cityName;
    
    private String provinceName;

    private String countryName;

    private String countryCode;

    private String postalCode;
	/**
	 * This method is used to set IdentificationDTO
	 */
	public final void setIdentificationDTO(IdentificationDTO identificationDTO) {
		// Stores the reference, not a copy, so later changes to the passed IdentificationDTO show
		// through this object.
		this.identificationDTO = identificationDTO;
	}
	/**
	 * This method is used to get IdentificationDTO
	 */
	public final IdentificationDTO getIdentificationDTO() {
		return identificationDTO;
	}
	/**
	 * This method is used to set LineOne
	 */
	public final void setLineOne(String lineOne) {
		this.lineOne = lineOne;
	}
	/**
	 * This method is used to get LineOne
	 */
	public final String getLineOne() {
		return lineOne;
	}
	/**
	 * This method is used to set LineTwo
	 */
	public final void setLineTwo(String lineTwo) {
		this.lineTwo = lineTwo;
	}
	/**
	 * This method is used to get LineTwo
	 */
	public final String getLineTwo() {
		return lineTwo;
	}
	/**
	 * This method is used to set LineThree
	 */
	public final void setLineThree(String lineThree) {
		this.lineThree = lineThree;
	}
	/**
	 * This method is used to get LineThree
	 */
	public final String getLineThree() {
		return lineThree;
	}
	/**
	 * This method is used to set LineFour
	 */
	public final void setLineFour(String lineFour) {
		this.lineFour = lineFour;
	}
	/**
	 * This method is used to get LineFour
	 */
	public final String getLineFour() {
		return lineFour;
	}
	/**
	 * This method is used to set Building
	 */
	public final void setBuilding(String building) {
		this.building = building;
	}
	/**
	 * This method is used to get Building
	 */
	public final String getBuilding() {
		return building;
	}
	/**
	 * This method is used to set CityName
	 */
	public final void setCityName(String cityName) {
		this.cityName = cityName;
	}
	/**
	 * This method is used to get CityName
	 */
	public final String getCityName() {
		return cityName;
	}
	/**
	 * This method is used to set ProvinceName
	 */
	public final void setProvinceName(String provinceName) {
		this.provinceName = provinceName;
	}
	/**
	 * This method is used to get ProvinceName
	 */
	public final String getProvinceName() {
		return provinceName;
	}
	/**
	 * This method is used to set CountryName
	 */
	public final void setCountryName(String countryName) {
		this.countryName = countryName;
	}
	/**
	 * This method is used to get CountryName
	 */
	public final String getCountryName() {
		return countryName;
	}
	/**
	 * This method is used to set CountryCode
	 */
	public final void setCountryCode(String countryCode) {
		this.countryCode = countryCode;
	}
	/**
	 * This method is used to get CountryCode
	 */
	public final String getCountryCode() {
		return countryCode;
	}
	/**
	 * This method is used to set PostalCode
	 */
	public final void setPostalCode(String postalCode) {
		this.postalCode = postalCode;
	}
	/**
	 * This method is used to get PostalCode
	 */
	public final String getPostalCode() {
		return postalCode;
	}
	/**
	 * This method is used to set CustomAddressTypeDTO
	 */
	public final void setCustomAddressTypeDTO(CustomAddressTypeDTO customAddressTypeDTO) {
		// Category and time-at-address details live in CustomAddressTypeDTO rather than in this
		// class. Leaving it null leaves them all unset.
		this.customAddressTypeDTO = customAddressTypeDTO;
	}
	/**
	 * This method is used to get CustomAddressTypeDTO
	 */
	public final CustomAddressTypeDTO getCustomAddressTypeDTO() {
		return customAddressTypeDTO;
	}

}
