/*
 * Root of a marketing-offer-list request: it extends BaseVodafoneDTO like the invoice requests and
 * holds the offer tree plus a requested offer count. The nested types below it implement
 * Serializable directly.
 */
package com.ixvoza.online.eserv.services.request.getmarketingofferlist;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

import java.math.BigInteger;

public class GetMarketingOfferListRequestDTO extends BaseVodafoneDTO {

    private CustomMarketingOfferDTO customMarketingOfferDTO;
    
    /**
     * BigInteger allows any size; the field is null until set, and no range or sign is checked
     * here.
     */
    private BigInteger noOfOffers;

    /**
     * @param customMarketingOfferDTO the customMarketingOfferDTO to set
     */
    public final void setCustomMarketingOfferDTO(CustomMarketingOfferDTO customMarketingOfferDTO) {
        this.customMarketingOfferDTO = customMarketingOfferDTO;
    }

    /**
     * @return the customMarketingOfferDTO
     */
    public final CustomMarketingOfferDTO getCustomMarketingOfferDTO() {
        return customMarketingOfferDTO;
    }

    /**
     * @param noOfOffers the noOfOffers to set
     */
    public final void setNoOfOffers(BigInteger noOfOffers) {
        this.noOfOffers = noOfOffers;
    }

    /**
     * @return the noOfOffers
     */
    public final BigInteger getNoOfOffers() {
        return noOfOffers;
    }

}
