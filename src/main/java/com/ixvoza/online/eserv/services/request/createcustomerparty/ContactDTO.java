package com.ixvoza.online.eserv.services.request.createcustomerparty;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

/**
 * Wraps one IdentificationDTO. The field and accessors spell identifactionDTO, so bean-based
 * mapping sees that name and not identificationDTO.
 */
public class ContactDTO extends BaseVodafoneDTO {


    /**
     * Serializable UID.
     */
    private static final long serialVersionUID = 1L;

    /**
     * IdentifactionDTO attribute.
     */
    private IdentificationDTO identifactionDTO;

    /**
     * @param pIdentifactionDTO set the identifactionDTO attribute value
     */
    public final void setIdentifactionDTO(IdentificationDTO pIdentifactionDTO) {
        identifactionDTO = pIdentifactionDTO;
    }

    /**
     * @return the identifactionDTO
     */
    public final IdentificationDTO getIdentifactionDTO() {
        return identifactionDTO;
    }

}
