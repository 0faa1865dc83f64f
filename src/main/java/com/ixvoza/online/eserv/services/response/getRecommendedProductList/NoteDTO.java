/*
 * Carries the free text of one item reference's note. Content stays null until setContent is
 * called, and the setter stores whatever string it is given.
 */
package com.ixvoza.online.eserv.services.response.getRecommendedProductList;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

/**
 * NoteDTO. Used as below :
 * getRecommendedProductListResponseDTO.productListResponse.itemReference[].note
 */
public class NoteDTO extends BaseVodafoneDTO {

    private static final long serialVersionUID = 1L;
    private String content;

    public final void setContent(String content) {
        this.content = content;
    }

    public final String getContent() {
        return content;
    }

}
