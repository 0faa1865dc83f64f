/*
 * Root of the recommended product list response: it holds one product list, which in turn holds
 * the item references. Nothing is created by default, so code walking down the tree must check
 * getProductListResponse for null first.
 */
package com.ixvoza.online.eserv.services.response.getRecommendedProductList;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

/**
 * GetRecommendedProductListResponseDTO. This class forms the response data transfer object.
 * Used as below :
 * getRecommendedProductListResponseDTO.productListResponse
 */
public class GetRecommendedProductListResponseDTO extends BaseVodafoneDTO {
    private static final long serialVersionUID = 1L;
    private ProductListResponseDTO productListResponse;

    public final void setProductListResponse(ProductListResponseDTO productListResponse) {
        this.productListResponse = productListResponse;
    }

    public final ProductListResponseDTO getProductListResponse() {
        return productListResponse;
    }

}
