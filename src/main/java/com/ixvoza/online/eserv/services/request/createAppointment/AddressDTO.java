package com.ixvoza.online.eserv.services.request.createAppointment;

/**
 * Holds one address in a create-appointment request. Every field starts null, and no setter
 * checks, trims or rejects input, so nulls and empty strings pass through as given.
 */
public class AddressDTO {
	/**
	 * This is the createAppointment IdentificationDTO, not the createSalesOrder class of the same
	 * name; the two have different fields.
	 */
	private IdentificationDTO identificationDTO;
	/**
	 * lineOne to lineFour are independent, and none is filled from another.
	 */
	private String lineOne;
	private String lineTwo;
	private String lineThree;
	private String lineFour;
	private String building;
	private String cityName;
	private String countyName;
	/**
	 * Free text; nothing here checks its length or case.
	 */
	private String countryCode;
	private String citySubDivisionName;
	private String postalCode;	
	/**
	 * @param lineOne the lineOne to set
	 */
	public final void setLineOne(String lineOne) {
		this.lineOne = lineOne;
	}
	/**
	 * @return the lineOne
	 */
	public final String getLineOne() {
		return lineOne;
	}
	/**
	 * @param lineTwo the lineTwo to set
	 */
	public final void setLineTwo(String lineTwo) {
		this.lineTwo = lineTwo;
	}
	/**
	 * @return the lineTwo
	 */
	public final String getLineTwo() {
		return lineTwo;
	}
	/**
	 * @param lineThree the lineThree to set
	 */
	public final void setLineThree(String lineThree) {
		this.lineThree = lineThree;
	}
	/**
	 * @return the lineThree
	 */
	public final String getLineThree() {
		return lineThree;
	}
	/**
	 * @param lineFour the lineFour to set
	 */
	public final void setLineFour(String lineFour) {
		this.lineFour = lineFour;
	}
	/**
	 * @return the lineFour
	 */
	public final String getLineFour() {
		return lineFour;
	}
	/**
	 * @param building the building to set
	 */
	public final void setBuilding(String building) {
		this.building = building;
	}
	/**
	 * @return the building
	 */
	public final String getBuilding() {
		return building;
	}
	/**
	 * @param cityName the cityName to set
	 */
	public final void setCityName(String cityName) {
		this.cityName = cityName;
	}
	/**
	 * @return the cityName
	 */
	public final String getCityName() {
		return cityName;
	}
	/**
	 * @param countyName the countyName to set
	 */
	public final void setCountyName(String countyName) {
		this.countyName = countyName;
	}
	/**
	 * @return the countyName
	 */
	public final String getCountyName() {
		return countyName;
	}
	/**
	 * @param countryCode the countryCode to set
	 */
	public final void setCountryCode(String countryCode) {
		this.countryCode = countryCode;
	}
	/**
	 * @return the countryCode
	 */
	public final String getCountryCode() {
		return countryCode;
	}
	/**
	 * @param citySubDivisionName the citySubDivisionName to set
	 */
	public final void setCitySubDivisionName(String citySubDivisionName) {
		this.citySubDivisionName = citySubDivisionName;
	}
	/**
	 * @return the citySubDivisionName
	 */
	public final String getCitySubDivisionName() {
		return citySubDivisionName;
	}
	/**
	 * @param postalCode the postalCode to set
	 */
	public final void setPostalCode(String postalCode) {
		this.postalCode = postalCode;
	}
	/**
	 * @return the postalCode
	 */
	public final String getPostalCode() {
		return postalCode;
	}
	/**
	 * @param identificationDTO the identificationDTO to set
	 */
	public final void setIdentificationDTO(IdentificationDTO identificationDTO) {
		this.identificationDTO = identificationDTO;
	}
	/**
	 * @return the identificationDTO
	 */
	public final IdentificationDTO getIdentificationDTO() {
		return identificationDTO;
	}
}
