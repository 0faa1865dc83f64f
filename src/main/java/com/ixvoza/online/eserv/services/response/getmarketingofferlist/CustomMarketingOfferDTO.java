package com.ixvoza.online.eserv.services.response.getmarketingofferlist;

import java.io.Serializable;
import java.util.List;

/**
 * 
 * CustomMarketingOfferDTO
 * 
 */

public class CustomMarketingOfferDTO implements Serializable{
	private static final long serialVersionUID = 1L;
	private IdentificationDTO identificationDTO;
	/**
	 * Null until set; order is whatever the list passed to the setter holds.
	 */
	private List<MarketingOfferDTO> marketingOfferDTOList;
	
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
	 * Sets the marketingOfferDTOList
	 *
	 * @param aValue the marketingOfferDTOList to set
	 */
	public final void setMarketingOfferDTOList(List<MarketingOfferDTO> aValue) {
		// Keeps the given list reference, so this object and the caller share one list; null and
		// empty are both stored as given.
		marketingOfferDTOList = aValue;
	}
	/**
	 * Returns the marketingOfferDTOList	 *
	 * @return the marketingOfferDTOList
	 */
	public final List<MarketingOfferDTO> getMarketingOfferDTOList() {
		return marketingOfferDTOList;
	}
}
