package com.ixvoza.online.eserv.services.request.getserviceavailability;

import java.io.Serializable;

/**
 * Address given by free-form strings plus an optional AddressIdentificationDTO; nothing here
 * checks that any field is set.
 */
public class AddressReferenceDTO implements Serializable{
	private static final long serialVersionUID = -3708932217728722572L;

	/**
	 * Must stay Serializable like this class, or serializing an address fails at runtime.
	 */
	private AddressIdentificationDTO addressIdentificationDTO;

	private String postalCode;

	private String lineOne;
	
	private String lineThree;
	
	private String cityName;
	
	/**
	 * The building accessors are not final, unlike the rest, so subclasses may override them.
	 */
	private String building;
	

	/**
	 * @param addressIdentificationDTO the addressIdentificationDTO to set
	 */
	public final void setAddressIdentificationDTO(
			AddressIdentificationDTO addressIdentificationDTO) {
		this.addressIdentificationDTO = addressIdentificationDTO;
	}

	/**
	 * @return the addressIdentificationDTO
	 */
	public final AddressIdentificationDTO getAddressIdentificationDTO() {
		return addressIdentificationDTO;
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
	 * @return the lineOne
	 */
	public final String getLineOne() {
		return lineOne;
	}

	/**
	 * @param lineOne the lineOne to set
	 */
	public final void setLineOne(String lineOne) {
		this.lineOne = lineOne;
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
     * @param building the building to set
     */
    public void setBuilding(String building) {
        this.building = building;
    }

    /**
     * @return the building
     */
    public String getBuilding() {
        return building;
    }
}
