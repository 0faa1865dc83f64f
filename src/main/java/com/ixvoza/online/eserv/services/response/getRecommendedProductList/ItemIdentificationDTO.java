/*
 * Links an item reference to its application object key, the middle step of the path item
 * reference, item identification, application object key, identification. The key field starts
 * null, and the setter accepts null.
 */
package com.ixvoza.online.eserv.services.response.getRecommendedProductList;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

/**
 * ItemIdentificationDTO. Used as below :
 * getRecommendedProductListResponseDTO.productListResponse.itemReference[].itemIdentification.applicationObjectKey
 */
public class ItemIdentificationDTO extends BaseVodafoneDTO {
    private static final long serialVersionUID = 1L;
    private ApplicationObjectKeyDTO applicationObjectKey;

    public final void setApplicationObjectKey(ApplicationObjectKeyDTO applicationObjectKey) {
        this.applicationObjectKey = applicationObjectKey;
    }

    public final ApplicationObjectKeyDTO getApplicationObjectKey() {
        return applicationObjectKey;
    }

}
