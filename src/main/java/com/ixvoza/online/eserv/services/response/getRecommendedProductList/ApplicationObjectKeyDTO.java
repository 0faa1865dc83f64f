/*
 * Holds the single identification string at the deepest level of a recommended item's key, reached
 * through the item reference and item identification. A null value is stored and returned
 * unchanged.
 */
package com.ixvoza.online.eserv.services.response.getRecommendedProductList;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

/**
 * ApplicationObjectKeyDTO. Used as below :
 * getRecommendedProductListResponseDTO.productListResponse.itemReference[].itemIdentification.
 * applicationObjectKey.identification
 */
public class ApplicationObjectKeyDTO extends BaseVodafoneDTO {

    private static final long serialVersionUID = 1L;
    private String identification;

    public final void setIdentification(String identification) {
        this.identification = identification;
    }

    public final String getIdentification() {
        return identification;
    }

}
