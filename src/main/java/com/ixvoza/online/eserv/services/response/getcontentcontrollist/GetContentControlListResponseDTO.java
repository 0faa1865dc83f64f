/*
 * Top of the content control list response: it adds one ContentControlDTO to the fields of the
 * framework base DTO, and from there the data fans out to profiles, domains and their nested DTOs.
 * The field is null until set.
 */
package com.ixvoza.online.eserv.services.response.getcontentcontrollist;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

import java.io.Serializable;

/**
 * Wrapper DTO extending BaseVodafoneDTO for GetContentControlList response.
 * 
 */

public class GetContentControlListResponseDTO extends BaseVodafoneDTO implements Serializable {

    /**
     * The serialVersionUID constant.
     */
    private static final long serialVersionUID = 164152378126L;

    private ContentControlDTO contentControlDTO;

    public final void setContentControlDTO(ContentControlDTO contentControlDTO) {
        this.contentControlDTO = contentControlDTO;
    }

    public final ContentControlDTO getContentControlDTO() {
        return contentControlDTO;
    }
}
