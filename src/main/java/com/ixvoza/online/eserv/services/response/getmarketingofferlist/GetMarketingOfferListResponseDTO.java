package com.ixvoza.online.eserv.services.response.getmarketingofferlist;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

/**
 * 
 * GetMarketingOfferListResponseDTO
 * 
 */

public class GetMarketingOfferListResponseDTO extends BaseVodafoneDTO{
	
	/**
	 * Root of the response tree; null until set, so callers must check it before walking down to
	 * the offer list.
	 */
	private CustomMarketingOfferDTO customMarketingOfferDTO;
	
	/**
	 * Sets the customMarketingOfferDTO
	 *
	 * @param aValue the customMarketingOfferDTO to set
	 */
	public final void setCustomMarketingOfferDTO(CustomMarketingOfferDTO aValue) {
		customMarketingOfferDTO = aValue;
	}
	/**
	 * Returns the customMarketingOfferDTO	 *
	 * @return the customMarketingOfferDTO
	 */
	public final CustomMarketingOfferDTO getCustomMarketingOfferDTO() {
		return customMarketingOfferDTO;
	}

}
