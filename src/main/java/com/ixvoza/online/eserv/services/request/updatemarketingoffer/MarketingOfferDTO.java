package com.ixvoza.online.eserv.services.request.updatemarketingoffer;

import java.io.Serializable;

/**
 * Marketing offer made of an identification, a name, priority and type codes, a promotion, a
 * customer response and a custom section. The codes are plain strings that are not checked here.
 * Nested DTOs are stored by reference, so changing one after setting it changes this offer too.
 */
public class MarketingOfferDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * This is separate from the identificationDTO on CustomMarketingOfferDTO, and setting one does
	 * not set the other.
	 */
	private IdentificationDTO identificationDTO;

	private String name;

	private String priorityCode;

	private String typeCode;

	private MarketingOfferPromotionDTO marketingOfferPromotionDTO;

	private MarketingOfferCustomerResponseDTO marketingOfferCustomerResponseDTO;

	/**
	 * If the same CustomDTO instance is set on two offers, it is shared between them rather than
	 * copied.
	 */
	private CustomDTO customDTO;

	/**
	 * @param identificationDTO
	 *            Set identificationDTO attribute.
	 */
	public final void setIdentificationDTO(IdentificationDTO identificationDTO) {
		this.identificationDTO = identificationDTO;
	}

	/**
	 * @return identificationDTO Get the value of identificationDTO Attribute.
	 */
	public final IdentificationDTO getIdentificationDTO() {
		return this.identificationDTO;
	}

	/**
	 * @param name
	 *            Set name attribute.
	 */
	public final void setName(String name) {
		this.name = name;
	}

	/**
	 * @return name Get the value of name Attribute.
	 */
	public final String getName() {
		return this.name;
	}

	/**
	 * @param priorityCode
	 *            Set priorityCode attribute.
	 */
	public final void setPriorityCode(String priorityCode) {
		this.priorityCode = priorityCode;
	}

	/**
	 * @return priorityCode Get the value of priorityCode Attribute.
	 */
	public final String getPriorityCode() {
		return this.priorityCode;
	}

	/**
	 * @param typeCode
	 *            Set typeCode attribute.
	 */
	public final void setTypeCode(String typeCode) {
		this.typeCode = typeCode;
	}

	/**
	 * @return typeCode Get the value of typeCode Attribute.
	 */
	public final String getTypeCode() {
		return this.typeCode;
	}

	/**
	 * @param marketingOfferPromotionDTO
	 *            Set marketingOfferPromotionDTO attribute.
	 */
	public final void setMarketingOfferPromotionDTO(MarketingOfferPromotionDTO marketingOfferPromotionDTO) {
		this.marketingOfferPromotionDTO = marketingOfferPromotionDTO;
	}

	/**
	 * @return marketingOfferPromotionDTO Get the value of
	 *         marketingOfferPromotionDTO Attribute.
	 */
	public final MarketingOfferPromotionDTO getMarketingOfferPromotionDTO() {
		return this.marketingOfferPromotionDTO;
	}

	/**
	 * @param marketingOfferCustomerResponseDTO
	 *            Set marketingOfferCustomerResponseDTO attribute.
	 */
	public final void setMarketingOfferCustomerResponseDTO(
			MarketingOfferCustomerResponseDTO marketingOfferCustomerResponseDTO) {
		this.marketingOfferCustomerResponseDTO = marketingOfferCustomerResponseDTO;
	}

	/**
	 * @return marketingOfferCustomerResponseDTO Get the value of
	 *         marketingOfferCustomerResponseDTO Attribute.
	 */
	public final MarketingOfferCustomerResponseDTO getMarketingOfferCustomerResponseDTO() {
		return this.marketingOfferCustomerResponseDTO;
	}

	/**
	 * @param customDTO
	 *            Set customDTO attribute.
	 */
	public final void setCustomDTO(CustomDTO customDTO) {
		this.customDTO = customDTO;
	}

	/**
	 * @return customDTO Get the value of customDTO Attribute.
	 */
	public final CustomDTO getCustomDTO() {
		return this.customDTO;
	}

}
