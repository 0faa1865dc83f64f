/*
 * Holds the ordered list of item references in the recommended product response.
 */
package com.ixvoza.online.eserv.services.response.getRecommendedProductList;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

import java.util.List;

/**
 * ProductListResponseDTO. Used as below :
 * getRecommendedProductListResponseDTO.productListResponse.itemReference[]
 */
public class ProductListResponseDTO extends BaseVodafoneDTO {
    private static final long serialVersionUID = 1L;
    /**
     * Stored and returned as the same list object, so changes made through the getter's result
     * alter this DTO. Null means no list was set.
     */
    private List<ItemReferenceDTO> itemReference;

    public final void setItemReference(List<ItemReferenceDTO> itemReference) {
        this.itemReference = itemReference;
    }

    public final List<ItemReferenceDTO> getItemReference() {
        return itemReference;
    }

}
