/*
 * Top-level request for a marketing offer update, extending the framework base DTO. Its one field
 * leads into the nested tree: CustomMarketingOfferDTO, then MarketingOfferDTO and
 * IdentificationDTO, down to CustomDTO and its party and product parts.
 */
package com.ixvoza.online.eserv.services.request.updatemarketingoffer;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

public class UpdateMarketingOfferRequestDTO extends BaseVodafoneDTO {

	private static final long serialVersionUID = 1L;

	private CustomMarketingOfferDTO customMarketingOfferDTO;

	
	
	/**
	 * @param customMarketingOfferDTO
	 *            Set customMarketingOfferDTO attribute.
	 */
	public final void setCustomMarketingOfferDTO(CustomMarketingOfferDTO customMarketingOfferDTO) {
		this.customMarketingOfferDTO = customMarketingOfferDTO;
	}

	/**
	 * @return customMarketingOfferDTO Get the value of customMarketingOfferDTO Attribute.
	 */
	public final CustomMarketingOfferDTO getCustomMarketingOfferDTO() {
		return this.customMarketingOfferDTO;
	}

}
