/*
 * Pairs an IdentificationDTO with a MarketingOfferDTO as the body of a marketing offer update
 * request; UpdateMarketingOfferRequestDTO holds one of these, and both parts are stored by
 * reference without checks.
 */
package com.ixvoza.online.eserv.services.request.updatemarketingoffer;

import java.io.Serializable;

public class CustomMarketingOfferDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private IdentificationDTO identificationDTO;

	private MarketingOfferDTO marketingOfferDTO;

	public final void setIdentificationDTO(IdentificationDTO identificationDTO) {
		this.identificationDTO = identificationDTO;
	}

	
	public final IdentificationDTO getIdentificationDTO() {
		return this.identificationDTO;
	}

	public final void setMarketingOfferDTO(MarketingOfferDTO marketingOfferDTO) {
		this.marketingOfferDTO = marketingOfferDTO;
	}

	
	public final MarketingOfferDTO getMarketingOfferDTO() {
		return this.marketingOfferDTO;
	}

}
