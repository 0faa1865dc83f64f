/*
 * Wraps one recommendation object for an item reference, so callers reach the recommendation
 * through this custom level. The setter keeps the given reference as is, and the getter returns
 * null until it is set.
 */
package com.ixvoza.online.eserv.services.response.getRecommendedProductList;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

/**
 * CustomDTO. Used as below :
 * getRecommendedProductListResponseDTO.productListResponse.itemReference[].custom.recommendation
 */
public class CustomDTO extends BaseVodafoneDTO {

    private static final long serialVersionUID = 1L;
    private RecommendationDTO recommendation;

    public final void setRecommendation(RecommendationDTO recommendation) {
        this.recommendation = recommendation;
    }

    public final RecommendationDTO getRecommendation() {
        return recommendation;
    }
}
