package com.ixvoza.online.eserv.services.response.getmarketingofferlist;

import java.io.Serializable;

/**
 * 
 * MarketingOfferDTO
 * 
 */

public class MarketingOfferDTO implements Serializable{
	/**
	 * Fixed version id; every nested object must be Serializable when set for this object to
	 * serialize.
	 */
	private static final long serialVersionUID = 1L;
	private IdentificationDTO identificationDTO;
	/**
	 * Holds per-offer extras such as display name and customer party; null when none has been set.
	 */
	private CustomDTO customDTO;
	/**
	 * The type code, name and description are stored as given, with no trimming or checks.
	 */
	private String typeCode;
	private String name;
	private String description;
	/**
	 * Priority is a String code, so comparing it directly is text order: "10" sorts before "9"
	 * unless converted to a number first.
	 */
	private String priorityCode;
	private StatusDTO statusDTO;
	/**
	 * Null until set; an offer without a promotion keeps it null.
	 */
	private MarketingOfferPromotionDTO marketingOfferPromotionDTO;

	/**
	 * Sets the customDTO
	 *
	 * @param aValue the customDTO to set
	 */
	public final void setCustomDTO(CustomDTO aValue) {
		customDTO = aValue;
	}
	/**
	 * Returns the customDTO	 *
	 * @return the customDTO
	 */
	public final CustomDTO getCustomDTO() {
		return customDTO;
	}

	/**
	 * Sets the typeCode
	 *
	 * @param aValue the typeCode to set
	 */
	public final void setTypeCode(String aValue) {
		typeCode = aValue;
	}
	/**
	 * Returns the typeCode	 *
	 * @return the typeCode
	 */
	public final String getTypeCode() {
		return typeCode;
	}

	/**
	 * Sets the identificationDTO
	 *
	 * @param aValue the identificationDTO to set
	 */
	public final void setIdentificationDTO(IdentificationDTO aValue) {
		identificationDTO = aValue;
	}
	/**
	 * Returns the identificationDTO	 *
	 * @return the identificationDTO
	 */
	public final IdentificationDTO getIdentificationDTO() {
		return identificationDTO;
	}

	/**
	 * Sets the name
	 *
	 * @param aValue the name to set
	 */
	public final void setName(String aValue) {
		name = aValue;
	}
	/**
	 * Returns the name	 *
	 * @return the name
	 */
	public final String getName() {
		return name;
	}

	/**
	 * Sets the description
	 *
	 * @param aValue the description to set
	 */
	public final void setDescription(String aValue) {
		description = aValue;
	}
	/**
	 * Returns the description	 *
	 * @return the description
	 */
	public final String getDescription() {
		return description;
	}

	/**
	 * Sets the priorityCode
	 *
	 * @param aValue the priorityCode to set
	 */
	public final void setPriorityCode(String aValue) {
		priorityCode = aValue;
	}
	/**
	 * Returns the priorityCode	 *
	 * @return the priorityCode
	 */
	public final String getPriorityCode() {
		return priorityCode;
	}

	/**
	 * Sets the statusDTO
	 *
	 * @param aValue the statusDTO to set
	 */
	public final void setStatusDTO(StatusDTO aValue) {
		statusDTO = aValue;
	}
	/**
	 * Returns the statusDTO	 *
	 * @return the statusDTO
	 */
	public final StatusDTO getStatusDTO() {
		return statusDTO;
	}

	/**
	 * Sets the marketingOfferPromotionDTO
	 *
	 * @param aValue the marketingOfferPromotionDTO to set
	 */
	public final void setMarketingOfferPromotionDTO(MarketingOfferPromotionDTO aValue) {
		marketingOfferPromotionDTO = aValue;
	}
	/**
	 * Returns the marketingOfferPromotionDTO	 *
	 * @return the marketingOfferPromotionDTO
	 */
	public final MarketingOfferPromotionDTO getMarketingOfferPromotionDTO() {
		return marketingOfferPromotionDTO;
	}


}
