/*
 * Sits directly under GetMarketingOfferListRequestDTO and pairs the offer description with an
 * IdentificationDTO.
 */
package com.ixvoza.online.eserv.services.request.getmarketingofferlist;

import java.io.Serializable;

public class CustomMarketingOfferDTO implements Serializable{

    private static final long serialVersionUID = 1L;

    /**
     * Path to the customer context: MarketingOfferDTO carries a type code and the CustomDTO.
     */
    private MarketingOfferDTO marketingOfferDTO;
    
    /**
     * Same key type used by contacts and party accounts, holding application and alternate
     * identities.
     */
    private IdentificationDTO identificationDTO;

    /**
     * @param marketingOfferDTO the marketingOfferDTO to set
     */
    public final void setMarketingOfferDTO(MarketingOfferDTO marketingOfferDTO) {
        this.marketingOfferDTO = marketingOfferDTO;
    }

    /**
     * @return the marketingOfferDTO
     */
    public final MarketingOfferDTO getMarketingOfferDTO() {
        return marketingOfferDTO;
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
