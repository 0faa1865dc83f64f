package com.ixvoza.online.eserv.services.request.getAppointmentList;

/**
 * Plain holder for address text fields plus a nested identification. Every field starts null and
 * no setter checks or trims its input, so readers must handle null for any part not set. There is
 * no equals or hashCode, so two instances with the same values compare unequal.
 */
public class AddressDTO {

	/**
	 * line One.
	 */
	private String lineOne;

	/**
	 * line Two.
	 */
	private String lineTwo;

	/**
	 * line Three.
	 */
	private String lineThree;

	/**
	 * line Four.
	 */
	private String lineFour;

	/**
	 * building.
	 */
	private String building;

	/**
	 * city Name.
	 */
	private String cityName;

	/**
	 * county Name.
	 */
	private String countyName;

	/**
	 * country Code.
	 */
	private String countryCode;

	/**
	 * city Sub Division Name.
	 */
	private String citySubDivisionName;

	/**
	 * postal Code.
	 */
	private String postalCode;

	/**
	 * identification DTO
	 */
	private IdentificationDTO identificationDTO;

	/**
	 * @param lineOne
	 *            the lineOne to set
	 */
	public final void setLineOne(String lineOne) {
		// Each line is an independent field; nothing requires lineOne to be set before lineTwo,
		// lineThree or lineFour.
		this.lineOne = lineOne;
	}

	/**
	 * @return the lineOne
	 */
	public final String getLineOne() {
		return lineOne;
	}

	/**
	 * @param lineTwo
	 *            the lineTwo to set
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
	 * @param lineThree
	 *            the lineThree to set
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
	 * @param lineFour
	 *            the lineFour to set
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
	 * @param building
	 *            the building to set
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
	 * @param cityName
	 *            the cityName to set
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
	 * @param countyName
	 *            the countyName to set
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
	 * @param countryCode
	 *            the countryCode to set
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
	 * @param citySubDivisionName
	 *            the citySubDivisionName to set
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
	 * @param postalCode
	 *            the postalCode to set
	 */
	public final void setPostalCode(String postalCode) {
		// Stored exactly as given, with no format or length check; an empty string and null stay
		// distinct values.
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
	public void setIdentificationDTO(IdentificationDTO identificationDTO) {
		// Unlike the other accessors in this class, this pair is not final, so a subclass may
		// override how the identification is stored or read.
		this.identificationDTO = identificationDTO;
	}

	/**
	 * @return the identificationDTO
	 */
	public IdentificationDTO getIdentificationDTO() {
		return identificationDTO;
	}
	
}
