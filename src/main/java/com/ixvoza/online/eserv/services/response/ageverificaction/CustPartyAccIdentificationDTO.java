package com.ixvoza.online.eserv.services.response.ageverificaction;

import com.ixvoza.online.eserv.framework.jtc.dto.BaseVodafoneDTO;

/**
 * This class is used as the base for CustPartyAccIdentification parameters
 * present in Response for CheckIdentity Service
 */

public class CustPartyAccIdentificationDTO extends BaseVodafoneDTO {

    private static final long serialVersionUID = 1L;

    /**
     * The same key type that IdentificationDTO holds. It is kept by reference and is null until
     * set, so readers must check it before calling getIdentifierID.
     */
    private ApplicationObjectKeyDTO applicationObjectKeyDTO;

    /**
     * setter method for setting AppllicationObjectKey Details .
     *
     * @param applicationObjectKeyDTO
     */
    public final void setApplicationObjectKeyDTO(
            final ApplicationObjectKeyDTO applicationObjectKeyDTO) {
        this.applicationObjectKeyDTO = applicationObjectKeyDTO;
    }

    /**
     * getter method for getting ApplicationObjectKeyDTO.
     *
     * @return applicationObjectKeyDTO
     */
    public final ApplicationObjectKeyDTO getApplicationObjectKeyDTO() {
        return applicationObjectKeyDTO;
    }

}
