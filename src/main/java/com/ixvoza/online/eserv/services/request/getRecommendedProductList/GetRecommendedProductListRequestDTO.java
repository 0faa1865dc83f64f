/*
 * Top of the recommended-product request, wrapping a single product list that carries the serial
 * number, requested product types, preferences and installed product references.
 */
package com.ixvoza.online.eserv.services.request.getRecommendedProductList;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

public class GetRecommendedProductListRequestDTO extends BaseVodafoneDTO {

    private static final long serialVersionUID = 1L;
    private ProductListDTO productList;

    public final void setProductList(ProductListDTO productList) {
        this.productList = productList;
    }

    public final ProductListDTO getProductList() {
        return productList;
    }


}
