/*
 * Holds one promotion identifier at the bottom of the recommended-product request tree, reached
 * through the identification inside each installed product reference.
 */
package com.ixvoza.online.eserv.services.request.getRecommendedProductList;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

public class ApplicationObjectKeyDTO extends BaseVodafoneDTO {

    private static final long serialVersionUID = 1L;
    private String promotionId;

    public final void setPromotionId(String promotionId) {
        this.promotionId = promotionId;
    }

    public final String getPromotionId() {
        return promotionId;
    }


}
